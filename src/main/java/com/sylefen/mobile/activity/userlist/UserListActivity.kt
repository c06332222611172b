/*
 * Shows a list of users: followers, accounts followed, or likers of a post, chosen by an int extra
 * on the launching intent. onCreate injects dependencies, wires the RecyclerView and error view,
 * then observes the view model's LiveData. First-load and paging network states decide which
 * ViewFlipper child shows and when an error snackbar appears, the current-user flag picks owner or
 * visitor wording, and list pages go to the adapter. Adapter callbacks and the empty-view action
 * send follow, like, retry and refresh requests back to the view model.
 */
package com.sylefen.mobile.activity.userlist

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.manager.SnackbarManager
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.ActivityUtil
import com.alvevo.lib.util.ViewUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.adapter.UserListAdapter
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.presentation.UserListViewModel
import com.sylefen.mobile.util.SoundPoolManager
import com.sylefen.mobile.view.GenericActionViewGroup
import com.google.android.material.snackbar.Snackbar
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.event.J8Event
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_user_list.*

class UserListActivity : NewSylefenActivity(), UserListAdapter.Delegate, GenericActionViewGroup.Action, HasSupportFragmentInjector {

    // These fields are filled by AndroidInjection.inject in onCreate, so nothing may read them
    // before that call.
    @Inject lateinit var soundPoolManager: SoundPoolManager
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject lateinit var viewModel: UserListViewModel
    @Inject lateinit var intentFactory: IntentFactory
    @Inject lateinit var adapter: UserListAdapter

    // Holds the visible error snackbar so a later state can dismiss it. consumeNetworkState treats
    // null as "none showing" when deciding whether to create another one.
    private var snackbar: Snackbar? = null

    // Created with the activity as context when the object is built; setupRecyclerView configures
    // it and hands it to the list.
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(this)

    // Stays false until currentUser succeeds and picks owner or visitor texts. Like lists never
    // observe currentUser, so it stays false for them.
    private var isCurrentUser = false

    // Read from the intent on every access. It defaults to LIST_TYPE_FOLLOWER when the extra is
    // absent; a value outside 0..2 matches no branch, so that list gets no title, empty text or
    // tracking.
    private val listType: Int
        get() {
            return intent.getIntExtra(EXTRA_LIST_TYPE, LIST_TYPE_FOLLOWER)
        }

    // Hands fragments hosted here the injected dispatcher so they can be injected too.
    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any injected field is used below.
        AndroidInjection.inject(this)

        setContentView(R.layout.activity_user_list)

        setupRecyclerView()
        setupErrorView()

        viewModel.initialState.observe(this, Observer {
            consumeInitialState(it)
        })

        viewModel.networkState.observe(this, Observer {
            consumeNetworkState(it)
        })

        // Like lists do not depend on who is viewing, so they are set up at once. Follower and
        // following lists wait for currentUser because their texts depend on isCurrentUser.
        if (listType == LIST_TYPE_LIKE) {
            setupToolbar()
            setupEmptyView()
        } else {
            // Runs on every emission, loading and error included, so the toolbar and empty view
            // are rebuilt each time. A non-success status keeps the previous isCurrentUser.
            viewModel.currentUser.observe(this, Observer { responseRes ->
                when (responseRes?.status) {
                    ResourceState.SUCCESS -> {
                        isCurrentUser = responseRes.data!!
                    }
                    else -> {}
                }
                setupToolbar()
                setupEmptyView()
            })
        }

        // Only a successful session result reaches the adapter; other statuses leave its current
        // user unchanged.
        viewModel.sessionLiveData.observe(this, Observer {
            when (it?.status) {
                ResourceState.SUCCESS -> {
                    adapter.currentUser = it.data
                }
                else -> {}
            }
        })

        viewModel.userListLiveData.observe(this, Observer {
            adapter.submitList(it)
        })

        swipeRefreshLayout.setColorSchemeResources(R.color.all_accent)
        // Pulling calls refresh; hideRefreshIfRefreshing stops the spinner once the adapter
        // reports new content.
        swipeRefreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
    }

    // Handles the state of the first page. During LOADING with a pull-to-refresh spinner active,
    // the loading child is not forced and child stays null. SUCCESS shows the content child. ERROR
    // or null falls through to the error handling below.
    private fun consumeInitialState(networkState: NetworkState?) {
        when (networkState?.status) {
            ResourceState.LOADING -> {
                var child: Int? = null
                if (!swipeRefreshLayout.isRefreshing) {
                    child = LOADING_VIEW
                    viewFlipper.displayedChild = LOADING_VIEW
                }
                ViewUtil.setDistinctDisplayedChild(viewFlipper, child)
                return
            }
            ResourceState.SUCCESS -> {
                viewFlipper?.displayedChild = CONTENT_VIEW
                ViewUtil.setDistinctDisplayedChild(viewFlipper, CONTENT_VIEW)
                return
            }
            else -> {}
        }

        // On error, content that is already showing stays visible and a snackbar offers a refresh
        // that also restarts the spinner. Otherwise the full-screen error view is shown, and its
        // button retries.
        snackbar?.dismiss()
        val resource = if (viewFlipper?.displayedChild == CONTENT_VIEW) {
            snackbar = Snackbar.make(parentLayout, R.string.snackbar_errornointernet, Snackbar.LENGTH_LONG)
                    .setAction(R.string.all_refresh) {
                        swipeRefreshLayout.isRefreshing = true
                        viewModel.refresh()
                    }
                    .apply { show() }
            snackbar?.show()
            CONTENT_VIEW
        } else {
            viewFlipper?.displayedChild = ERROR_VIEW
            ERROR_VIEW
        }
        ViewUtil.setDistinctDisplayedChild(viewFlipper, resource)
    }

    // Handles loads after the first page. The adapter gets every non-null state so it can reflect
    // it in the list. LOADING clears the snackbar reference so a later error can create a new one.
    private fun consumeNetworkState(networkState: NetworkState?) {
        networkState?.let { adapter.setNetworkState(networkState) }

        when (networkState?.status) {
            ResourceState.LOADING -> {
                snackbar?.dismiss()
                snackbar = null
                return
            }
            ResourceState.SUCCESS -> {
                return
            }
            else -> {}
        }

        // A snackbar appears only over visible content and only when none is held, so repeated
        // errors do not stack. Its action retries the failed request instead of refreshing the
        // whole list.
        if (viewFlipper?.displayedChild == CONTENT_VIEW && snackbar == null) {
            snackbar = Snackbar.make(parentLayout, R.string.snackbar_errornointernet, Snackbar.LENGTH_LONG)
                    .setAction(R.string.all_refresh) {
                        viewModel.retryFailedRequest()
                    }
                    .apply { show() }
            snackbar?.show()
        }
    }

    // The slide transition is applied after super.finish for every way this screen closes.
    override fun finish() {
        super.finish()

        ActivityUtil.transitionLeftToRight(this)
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume, so coming back from a profile logs the screen view again.
        trackScreen()
    }

    override fun onDestroy() {
        // The sound pool is released before the activity is torn down.
        soundPoolManager.release()

        super.onDestroy()
    }

    // Sends one "view_screen" event whose attribute names the screen for the list type.
    private fun trackScreen() {
        when (listType) {
            LIST_TYPE_FOLLOWER -> {
                val event = J8Event("view_screen")
                event.addAttribute("viewed_screen", "followers_screen")
                J8Client.sendEvent(event)
            }
            LIST_TYPE_FOLLOWING -> {
                val event = J8Event("view_screen")
                event.addAttribute("viewed_screen", "following_screen")
                J8Client.sendEvent(event)
            }
            LIST_TYPE_LIKE -> {
                val event = J8Event("view_screen")
                event.addAttribute("viewed_screen", "postLikes_screen")
                J8Client.sendEvent(event)
            }
        }
    }

    // The title goes into the layout's own titleTextView, so the action bar's built-in title is
    // hidden. This method may run on each currentUser emission and sets the support action bar
    // again each time.
    private fun setupToolbar() {
        when (listType) {
            LIST_TYPE_FOLLOWER -> {
                val title = if (isCurrentUser) R.string.ft_title_actionbar_ownerfollower else R.string.ft_title_actionbar_follower
                titleTextView.text = getString(title)
            }
            LIST_TYPE_FOLLOWING -> {
                val title = if (isCurrentUser) R.string.ft_title_actionbar_ownerfollowing else R.string.ft_title_actionbar_following
                titleTextView.text = getString(title)
            }
            LIST_TYPE_LIKE -> {
                titleTextView.text = getString(R.string.ft_title_actionbar_liker)
            }
        }

        setSupportActionBar(toolbar)

        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowTitleEnabled(false)
        }
    }

    private fun setupErrorView() {
        errorView.setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                viewModel.retryFailedRequest()
            }
        })
    }

    // Follower and like lists pass resource ids. The following list builds strings, formatting the
    // owner's description with the app name. For another user's following list actionRes is 0, and
    // onActionClick does nothing in that case because isCurrentUser is false.
    private fun setupEmptyView() {
        when (listType) {
            LIST_TYPE_FOLLOWER -> {
                val mainInfoRes = if (isCurrentUser) R.string.empty_title_followers else R.string.empty_title_followers_other
                val subInfoRes = if (isCurrentUser) R.string.empty_desc_followers else R.string.empty_desc_followers_other
                val actionRes = if (isCurrentUser) R.string.empty_action_followers else R.string.empty_action_followers_other
                emptyView.setDetails(mainInfoRes, subInfoRes)
                emptyView.setAction(actionRes, this)
            }
            LIST_TYPE_FOLLOWING -> {
                val mainInfoRes = if (isCurrentUser) R.string.empty_title_following else R.string.empty_title_following_other
                val subInfo = if (isCurrentUser) getString(R.string.empty_desc_following, getString(R.string.app_name)) else getString(R.string.empty_desc_following_other)
                val actionRes = if (isCurrentUser) R.string.empty_action_following else 0
                emptyView.setDetails(getString(mainInfoRes), subInfo)
                emptyView.setAction(actionRes, this)
            }
            LIST_TYPE_LIKE -> {
                emptyView.setDetails(R.string.empty_title_likes, R.string.empty_desc_likes)
                emptyView.setAction(R.string.empty_action_likes, this)
            }
        }
    }

    private fun setupRecyclerView() {
        // Detached children go back to the shared pool; setHasFixedSize tells the list that item
        // changes do not alter its own bounds.
        layoutManager.setRecycleChildrenOnDetach(true)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        recyclerView.setHasFixedSize(true)
    }

    // The release sound plays only when a refresh spinner was active, so ordinary content changes
    // stay silent.
    private fun hideRefreshIfRefreshing() {
        if (swipeRefreshLayout.isRefreshing) {
            soundPoolManager.playSoundEffect(R.raw.sound_release)
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun viewProfileClicked(user: User) {
        // Users without an id are ignored instead of opening a profile.
        user.id?.let { userId ->
            startActivity(intentFactory.createProfileScreen(this, userId))
        }
    }

    override fun followUserClicked(user: User) {
        // The result is observed on this activity's lifecycle, and only an ERROR status gives
        // visible feedback here.
        viewModel.follow(user).observe(this, Observer { followRes ->
            when (followRes?.status) {
                ResourceState.ERROR -> {
                    SnackbarManager.showDefaultErrorMessage(this)
                }
                else -> {}
            }
        })
    }

    override fun onRetryClicked() {
        viewModel.retryFailedRequest()
    }

    // Called by the adapter. For example, paged true with LOADED shows EMPTY_VIEW, paged true with
    // LOADING shows LOADING_VIEW, and paged false with LOADED shows CONTENT_VIEW. Any other pair
    // yields null and leaves the flipper unchanged.
    override fun onContentChanged(paged: Boolean) {
        hideRefreshIfRefreshing()

        val resource = when {
            paged && viewModel.networkState.value == NetworkState.LOADING -> LOADING_VIEW
            paged && viewModel.networkState.value == NetworkState.LOADED -> EMPTY_VIEW
            !paged && viewModel.networkState.value == NetworkState.LOADED -> CONTENT_VIEW
            else -> null
        }
        if (resource != null) {
            viewFlipper.displayedChild = resource
        }
        ViewUtil.setDistinctDisplayedChild(viewFlipper, resource)
    }

    // Empty-view button. An owner's empty follower list opens post creation. A visitor's follower
    // list follows this user and refreshes on success. An owner's following list opens the main
    // screen with the explore action. A like list sends a like.
    override fun onActionClick(context: Context) {
        when (listType) {
            LIST_TYPE_FOLLOWER -> {
                if (isCurrentUser) {
                    val intent = intentFactory.createPostCreationScreen(this)
                    startActivity(intent)
                } else {
                    viewModel.followThisUser().observe(this, Observer {
                        when (it?.status) {
                            ResourceState.SUCCESS -> {
                                viewModel.refresh()
                            }
                            ResourceState.ERROR -> {
                                SnackbarManager.showDefaultErrorMessage(this)
                            }
                            else -> {}
                        }
                    })
                }
            }
            LIST_TYPE_FOLLOWING -> {
                if (isCurrentUser) {
                    val intent = intentFactory.startMainWithAction(this, "android.intent.action.EXPLORE")
                    startActivity(intent)
                }
            }
            LIST_TYPE_LIKE -> {
                // Every emission except ERROR, null status included, reaches the refresh below.
                viewModel.like().observe(this, Observer {
                    when (it?.status) {
                        ResourceState.ERROR -> {
                            SnackbarManager.showDefaultErrorMessage(this)
                            return@Observer
                        }
                        else -> {}
                    }

                    viewModel.refresh()
                })
            }
        }
    }

    companion object {

        /**
         * The key listType reads from the launching intent.
         */
        const val EXTRA_LIST_TYPE: String = "extra-list-type"

        const val LIST_TYPE_FOLLOWER: Int = 0
        const val LIST_TYPE_FOLLOWING: Int = 1
        const val LIST_TYPE_LIKE: Int = 2
        const val EXTRA_KEY_USER_ID = "extra-user-id"

        /**
         * These are indices of the ViewFlipper's children and must match their order in
         * activity_user_list.
         */
        private const val LOADING_VIEW = 0
        private const val CONTENT_VIEW = 1
        private const val EMPTY_VIEW = 2
        private const val ERROR_VIEW = 3
    }
}
