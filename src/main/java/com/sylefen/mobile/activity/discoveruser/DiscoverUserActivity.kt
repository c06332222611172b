/*
 * Shows users from an injected view model in a RecyclerView and switches a ViewFlipper among
 * loading, content, empty and error panes. Both the initial-load state and the adapter's content
 * callback move the flipper, and session data sets the adapter's current user. Adapter callbacks
 * handle retry, opening a profile and following; following needs a logged-in session and otherwise
 * opens the login screen.
 */
package com.sylefen.mobile.activity.discoveruser

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.manager.SnackbarManager
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.presentation.ResourceState
import com.sylefen.mobile.R
import com.sylefen.mobile.adapter.UserListAdapter
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.presentation.DiscoverUserViewModel
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.factory.ViewModelFactory

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_user_discovery.*

class DiscoverUserActivity : NewSylefenActivity(), UserListAdapter.Delegate {

  companion object {
    const val EXTRA_TITLE = "extra_title"
    const val EXTRA_USER_IDS = "extra_user_ids"
    /**
     * These are child positions given to viewFlipper, so each must match the pane at that position
     * in the layout.
     */
    private const val VIEW_LOADING = 0
    private const val VIEW_CONTENT = 1
    private const val VIEW_EMPTY = 2
    private const val VIEW_ERROR = 3
  }

  // Lazy because viewModelFactory is only injected in onCreate; reading this earlier would hit an
  // uninitialized lateinit.
  private val sessionViewModel: SessionViewModel by lazy {
    ViewModelProviders.of(this, viewModelFactory)
        .get(SessionViewModel::class.java)
  }

  @Inject
  lateinit var viewModelFactory: ViewModelFactory
  @Inject
  lateinit var intentFactory: IntentFactory

  @Inject
  lateinit var title: String
  @Inject
  lateinit var viewModel: DiscoverUserViewModel
  @Inject
  lateinit var adapter: UserListAdapter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Must run before any injected field below is read, including title, viewModel and adapter.
    AndroidInjection.inject(this)
    setContentView(R.layout.activity_user_discovery)

    this.setupToolbar()
    this.setupRecyclerView()

    titleTextView.text = title
    viewModel.initialState.observe(this, Observer { consumeInitialState(it) })
    viewModel.sessionLiveData.observe(this, Observer {
      if (it?.status == ResourceState.SUCCESS) {
        adapter.currentUser = it.data
      }
    })
    viewModel.discoverUserListLiveData
        .observe(this, Observer { adapter.submitList(it) })
  }

  private fun consumeInitialState(state: NetworkState?) {
    when(state?.status) {
      ResourceState.LOADING -> {
        // A loading update while content is already shown leaves the items visible instead of
        // covering them with the spinner.
        if (viewFlipper.displayedChild != VIEW_CONTENT) viewFlipper.displayedChild = VIEW_LOADING
      }
      ResourceState.SUCCESS -> {
        viewFlipper.displayedChild = VIEW_CONTENT
        // Only an empty adapter is told to refresh; non-empty data already arrives through
        // submitList.
        if (adapter.itemCount == 0) {
          adapter.notifyDataSetChanged()
        }
      }
      else -> {
        // Any other status, including a null state, shows the error pane.
        viewFlipper.displayedChild = VIEW_ERROR
      }
    }
  }

  private fun setupRecyclerView() {
    val layoutManager = LinearLayoutManager(this)
    // Views are returned to the shared pool when the RecyclerView is detached.
    layoutManager.setRecycleChildrenOnDetach(true)

    recyclerView.layoutManager = layoutManager
    recyclerView.setHasFixedSize(true)
    recyclerView.adapter = adapter
  }

  private fun setupToolbar() {
    setSupportActionBar(toolbar)
    supportActionBar?.let {
      it.setDisplayHomeAsUpEnabled(true)
      it.setDisplayShowTitleEnabled(false)
    }
  }

  override fun onRetryClicked() {
    viewModel.retryFailedRequest()
  }

  override fun onContentChanged(isEmpty: Boolean) {
    when {
      // States are compared by equality with the LOADING and LOADED constants; any other state,
      // such as an error, leaves the pane unchanged. For example, an empty list after LOADED shows
      // the empty pane.
      isEmpty && viewModel.initialState.value == NetworkState.LOADING -> viewFlipper.setDisplayedChild(VIEW_LOADING)
      isEmpty && viewModel.initialState.value == NetworkState.LOADED -> viewFlipper.setDisplayedChild(VIEW_EMPTY)
      !isEmpty && viewModel.initialState.value == NetworkState.LOADED -> viewFlipper.setDisplayedChild(VIEW_CONTENT)
    }
  }

  override fun viewProfileClicked(user: User) {
    // Users without an id are ignored.
    user.id?.let { startActivity(intentFactory.createProfileScreen(this, it)) }
  }

  override fun followUserClicked(user: User) {
    if (sessionViewModel.isUserLogged()) {
      // Each click adds a new observation of the follow result. A null result returns early, and
      // only an error shows a snackbar.
      viewModel.follow(user).observe(this, Observer {
        when (it?.status ?: return@Observer) {
          ResourceState.ERROR -> SnackbarManager.showDefaultErrorMessage(this)
            else -> {}
        }
      })
    } else {
      showLoginScreen()
    }
  }
}
