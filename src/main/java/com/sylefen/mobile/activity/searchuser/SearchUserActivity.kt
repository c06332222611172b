/*
 * Shows a paged user list from UserListViewModel through UserListAdapter, with a ViewFlipper
 * switching by index between loading, content, empty and error children. The first load's state
 * drives the flipper, while later paging state goes to the adapter. The adapter reports empty or
 * non-empty content through onContentChanged, which only acts once the network state is LOADED.
 * Row callbacks open a profile, follow a user, or retry the failed request.
 */
package com.sylefen.mobile.activity.searchuser

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.manager.SnackbarManager
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.ActivityUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.adapter.UserListAdapter
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.presentation.UserListViewModel
import com.sylefen.mobile.util.SoundPoolManager
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * All user results of a search ("see all" on the search screen), or the suggested users when the
 * query is empty, as a paged list with follow buttons.
 */
class SearchUserActivity : NewSylefenActivity(), UserListAdapter.Delegate {

    @Inject lateinit var viewModel: UserListViewModel
    @Inject lateinit var adapter: UserListAdapter
    @Inject lateinit var intentFactory: IntentFactory
    @Inject lateinit var soundPoolManager: SoundPoolManager

    /**
     * displayedChild picks children by position, so the index constants below must match the order
     * of the flipper's children.
     */
    private val viewFlipper: ViewFlipper get() = findViewById(R.id.viewFlipper)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_search_user)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        // A null or empty query shows the find-people title instead.
        findViewById<TextView>(R.id.titleTextView).text = intent.getStringExtra(EXTRA_QUERY_KEY)
                ?.takeIf { it.isNotEmpty() } ?: getString(R.string.find_people_title)
        findViewById<View>(R.id.headerTextView).visibility =
                if (intent.getBooleanExtra(EXTRA_SHOW_HEADER, false)) View.VISIBLE else View.GONE

        findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@SearchUserActivity)
            adapter = this@SearchUserActivity.adapter
        }

        viewModel.sessionLiveData.observe(this, Observer {
            // Only a successful session sets the adapter's current user; loading and error states
            // leave the previous value.
            if (it?.status == ResourceState.SUCCESS) adapter.currentUser = it.data
        })
        // Any status other than LOADING or SUCCESS, null included, shows the error child.
        viewModel.initialState.observe(this, Observer {
            when (it?.status) {
                ResourceState.LOADING -> viewFlipper.displayedChild = LOADING_VIEW
                ResourceState.SUCCESS -> viewFlipper.displayedChild = CONTENT_VIEW
                else -> viewFlipper.displayedChild = ERROR_VIEW
            }
        })
        // Later paging states go to the adapter, which can show loading or retry rows, instead of
        // to the flipper.
        viewModel.networkState.observe(this, Observer { state -> state?.let { adapter.setNetworkState(it) } })
        viewModel.userListLiveData.observe(this, Observer { adapter.submitList(it) })
    }

    override fun onDestroy() {
        soundPoolManager.release()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish on every call, so each exit through finish() animates left to
        // right.
        ActivityUtil.transitionLeftToRight(this)
    }

    override fun viewProfileClicked(user: User) {
        // Users without an id cannot be opened.
        user.id?.let { startActivity(intentFactory.createProfileScreen(this, it)) }
    }

    override fun followUserClicked(user: User) {
        // Each click observes a new LiveData returned by follow, and only errors are reported, as
        // the default snackbar.
        viewModel.follow(user).observe(this, Observer {
            if (it?.status == ResourceState.ERROR) SnackbarManager.showDefaultErrorMessage(this)
        })
    }

    override fun onRetryClicked() {
        viewModel.retryFailedRequest()
    }

    override fun onContentChanged(hasEmptyContent: Boolean) {
        // The content check is skipped until loading is done, so an empty list during a load does
        // not switch to the empty child.
        if (viewModel.networkState.value == NetworkState.LOADED) {
            viewFlipper.displayedChild = if (hasEmptyContent) EMPTY_VIEW else CONTENT_VIEW
        }
    }

    companion object {
        const val EXTRA_SHOW_HEADER = "extra-key-show-header"
        const val EXTRA_QUERY_KEY = "extra-key-query-key"

        private const val LOADING_VIEW = 0
        private const val CONTENT_VIEW = 1
        private const val EMPTY_VIEW = 2
        private const val ERROR_VIEW = 3
    }
}
