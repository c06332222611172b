/*
 * Shows one user's profile header and posts in a RecyclerView, and switches a ViewFlipper between
 * loading, content, error, empty and not-found children. The injected UserProfileViewModel
 * publishes contents, errors and network state as LiveData. The fragment subscribes to them in
 * onActivityCreated, fills the adapter, and manages a snackbar and the pull-to-refresh spinner.
 * Adapter and header callbacks either call the view model or open screens built by IntentFactory,
 * and many of them first require SessionViewModel to report a logged-in user. The list and grid
 * tabs swap the layout manager along with the endless scroll listener that calls loadNextPage.
 */
package com.sylefen.mobile.activity.profile

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.autofocus.AutoFocusSupport
import com.alvevo.lib.entity.FeedImpl
import com.alvevo.lib.entity.UserImpl
import com.alvevo.lib.listener.RecycleSwipeRefreshListener
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.presentation.Content
import com.alvevo.lib.presentation.ContentState
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.presentation.SnackBarMessage
import com.alvevo.lib.util.ActivityUtil
import com.alvevo.lib.util.ViewUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.comment.CommentActivity
import com.sylefen.mobile.adapter.UserProfileAdapter
import com.sylefen.mobile.adapter.paging.EndlessRecyclerViewScrollListener
import com.sylefen.mobile.base.NewSylefenFragment
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog
import com.sylefen.mobile.domain.share.ShareUseCase
import com.sylefen.mobile.exception.UserNotFoundException
import com.sylefen.mobile.model.Brand
import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.ShareViewModel
import com.sylefen.mobile.presentation.UserProfileViewModel
import com.sylefen.mobile.presentation.factory.ViewModelFactory
import com.sylefen.mobile.presentation.post.PostViewModel
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.ShareContentManager
import com.sylefen.mobile.util.SoundPoolManager
import com.sylefen.mobile.view.GenericActionViewGroup
import com.sylefen.mobile.view.UserInfoViewGroup
import com.sylefen.mobile.view.stubholder.EmptyProfileHelper
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout

import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_user_profile.*

import app.logging.AppLogger
import com.alvevo.lib.dialog.CommonAlertDialog.showCopyDialog
import com.alvevo.lib.util.copyToClipboard

/**
 * Receives post and header callbacks from the adapter and user-info view, load-more callbacks from
 * the endless scroll listener, and share results. It also handles tab selection events.
 */
class UserProfileFragment : NewSylefenFragment(), UserProfileAdapter.Delegate,
    EndlessRecyclerViewScrollListener.Callback, ShareViewModel.ShareListener, UserInfoViewGroup.Delegate {
    companion object {

        private const val TAG = "UserProfileFragment"

        /**
         * The user id is stored under "extra-user-id" in the arguments Bundle, which the Fragment
         * framework restores when it recreates the fragment.
         */
        fun newInstance(userId: String): UserProfileFragment = with(UserProfileFragment()) {
            arguments = Bundle().apply {
                putString("extra-user-id", userId)
            }
            this
        }
    }

    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var soundPoolManager: SoundPoolManager

    @Inject
    lateinit var emptyViewHelper: EmptyProfileHelper

    @Inject
    lateinit var imageManager: ImageManager

    @Inject
    lateinit var adapter: UserProfileAdapter

    @Inject
    lateinit var shareContentManager: ShareContentManager

    @Inject
    lateinit var postViewModel: PostViewModel

    @Inject
    lateinit var viewModel: UserProfileViewModel

    /**
     * Lazy, so the ViewModel is fetched on first use, after onAttach has injected
     * viewModelFactory, and is scoped to this fragment.
     */
    private val sessionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SessionViewModel::class.java)
    }

    /**
     * Created in onActivityCreated. onResume, onPause and setUserVisibleHint enable or disable it
     * only after that point.
     */
    private lateinit var autoFocusSupport: AutoFocusSupport

    /**
     * Both managers are built once in setupRecyclerView and reused each time the tabs switch.
     */
    private lateinit var listLayoutManager: LinearLayoutManager
    private lateinit var gridLayoutManager: GridLayoutManager

    /**
     * Set in setupRecyclerView and replaced on every tab switch. onTabSelected unwraps the old
     * value with !!, so setup must have run first.
     */
    private var loadMoreScrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Non-null while an indefinite error snackbar is on screen. observeNetworkState checks this so
     * it does not stack a second one, and maybeDismissSnackbar resets it to null.
     */
    private var snackbar: Snackbar? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so every @Inject field is filled before any later
        // lifecycle callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_profile, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The tagged helper is attached to the RecyclerView here and detached in onDestroyView.
        autoFocusSupport = AutoFocusSupport.addTo(recyclerView)
            .tag(TAG)
            .create()

        setupRefreshLayout()
        // setupRecyclerView adds a RecycleSwipeRefreshListener bound to swipeRefreshLayout, so the
        // refresh layout is configured just before it.
        setupRecyclerView()
        setupErrorView()
        setupNotFoundView()

        // Each pull-to-refresh gesture calls resetState. The subscription is kept in
        // disposableContainer.
        disposableContainer.add(RxSwipeRefreshLayout.refreshes(swipeRefreshLayout)
            .subscribe { resetState() })

        // The observers are registered only after the views and adapter are configured, because
        // they write to both as soon as a value arrives.
        viewModel.contents.observe(this, Observer(::observeContents))
        viewModel.errors.observe(this, Observer(::observeErrors))
        viewModel.networkState.observe(this, Observer(::observeNetworkState))
    }

    /**
     * Maps the content status to a ViewFlipper child index. LOADING gives 0, NEW and CACHED give
     * 1, INTERRUPTED gives 4 or 2, EMPTY gives 3, and a null content or status gives null. For
     * example, CACHED with (user, posts) passes both to the adapter and shows child 1.
     */
    private fun observeContents(content: Content<Pair<User?, List<Post>?>>?) {
        // Each emission first clears the refresh spinner and any earlier snackbar. An INTERRUPTED
        // state then shows a fresh snackbar.
        hideRefreshIfRefreshing()

        maybeDismissSnackbar()

        val contentOption: Content<Pair<User?, List<Post>?>>? = content
        val state: Int? = contentOption?.let {
            val userOption: ContentState? = contentOption.status
            if (userOption != null) {
                when (userOption) {
                    ContentState.LOADING -> {
                        0
                    }
                    ContentState.NEW -> {
                        contentOption.data?.let { data ->
                            adapter.setUser(data.first)
                            adapter.setPosts(data.second)
                        }
                        1
                    }
                    ContentState.CACHED -> {
                        contentOption.data?.let { data ->
                            adapter.setUser(data.first)
                            adapter.setPosts(data.second)
                        }
                        1
                    }
                    ContentState.EMPTY -> {
                        // The safe-call chain inflates the empty stub only when the stub reference
                        // is non-null and the data carries a user.
                        emptyViewStub
                            ?.apply {
                                contentOption.data
                                    ?.first
                                    ?.let { user ->
                                        setOnInflateListener { _, view -> emptyViewHelper.bind(view, user) }
                                        inflate()
                                    }
                            }

                        contentOption.data?.let { data ->
                            adapter.setUser(data.first)
                            // On EMPTY the user stays in the adapter, so the header can still
                            // render, but the post list is cleared.
                            adapter.setPosts(null)
                        }
                        3
                    }
                    ContentState.INTERRUPTED -> {

                        // A missing user leads to the not-found child (4). Any other failure shows
                        // an indefinite snackbar whose action restarts loading, and selects the
                        // error child (2).
                        if (contentOption.throwable is UserNotFoundException) {
                            swipeRefreshLayout.isRefreshing = false

                            4
                        } else {
                            snackbar = Snackbar
                                .make(view!!, R.string.snackbar_errornointernet, Snackbar.LENGTH_INDEFINITE)
                                .setAction(R.string.all_refresh) {
                                    // The spinner is turned on by hand because resetState is
                                    // called here directly, not through a swipe gesture.
                                    swipeRefreshLayout.isRefreshing = true
                                    resetState()
                                }
                                .apply { show() }
                            snackbar?.show()

                            2
                        }
                    }
                    else -> {
                        null
                    }
                }
            } else {
                null
            }
        }
        ViewUtil.setDistinctDisplayedChild(viewFlipper, state)
    }

    /**
     * Handles paging network state. LOADING dismisses the snackbar and SUCCESS hides the spinner,
     * and both return early. Any other status, or a null state, falls through to the retry
     * snackbar below.
     */
    private fun observeNetworkState(networkState: NetworkState?) {
        if (networkState != null) {
            // The adapter also receives the state, only when it is non-null.
            adapter.setNetworkState(networkState)
        }

        val status: ResourceState? = networkState?.status
        if (status != null) {
            when (status) {
                ResourceState.LOADING -> {
                    maybeDismissSnackbar()
                    return
                }
                ResourceState.SUCCESS -> {
                    hideRefreshIfRefreshing()
                    return
                }
                else -> { /* no-op */
                }
            }
        }

        // Child 1 is the content view. The retry snackbar appears only over loaded content, and
        // only if none is already showing. Example: the next page fails while posts are visible,
        // so a snackbar offers retryFailedRequest.
        if (viewFlipper.displayedChild == 1 && snackbar == null) {
            snackbar = Snackbar
                .make(view!!, R.string.snackbar_errornointernet, Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.all_refresh) {
                    viewModel.retryFailedRequest()
                }
                .apply { show() }
            snackbar?.show()
        }

        // The spinner is also cleared on a failure, so a refresh that fails does not keep
        // spinning.
        hideRefreshIfRefreshing()
    }

    private fun observeErrors(errors: SnackBarMessage?) {
        // Messages are shown only while the fragment has a view to anchor them to.
        view?.let { view -> errors?.show(view) }
    }

    override fun onResume() {
        super.onResume()
        // Autofocus is enabled on resume only if the fragment is marked visible to the user.
        if (userVisibleHint) {
            autoFocusSupport.enable()
        }
    }

    override fun onPause() {
        super.onPause()
        autoFocusSupport.disable()
    }

    override fun onDestroyView() {
        // Autofocus is removed and the sound pool released before super.onDestroyView.
        AutoFocusSupport.removeFrom(recyclerView)
        soundPoolManager.release()
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Visibility changes take effect here only while resumed. Otherwise onResume and onPause
        // handle the toggle.
        if (isResumed) {
            when {
                isVisibleToUser -> autoFocusSupport.enable()
                else -> autoFocusSupport.disable()
            }
        }
    }

    /**
     * A tab switch sets the matching layout manager and creates a new endless listener bound to
     * that manager. It then removes the old listener and adds the new one, so only one load-more
     * listener is attached. It also switches the adapter mode and tints the selected tab icon with
     * the accent colour.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (tab.position) {
            TAB_LIST_VIEW -> {
                recyclerView.layoutManager = listLayoutManager
                val oldScrollListener = loadMoreScrollListener
                loadMoreScrollListener = EndlessRecyclerViewScrollListener(listLayoutManager, this)
                recyclerView.removeOnScrollListener(oldScrollListener!!)
                recyclerView.addOnScrollListener(loadMoreScrollListener!!)
                adapter.viewPostsAsList()
            }
            TAB_GRID_VIEW -> {
                recyclerView.layoutManager = gridLayoutManager
                val oldScrollListener = loadMoreScrollListener
                loadMoreScrollListener = EndlessRecyclerViewScrollListener(gridLayoutManager, this)
                recyclerView.removeOnScrollListener(oldScrollListener!!)
                recyclerView.addOnScrollListener(loadMoreScrollListener!!)
                adapter.viewPostsAsGrid()
            }
        }

        tab.icon?.setColorFilter(ContextCompat.getColor(context!!, R.color.all_accent), PorterDuff.Mode.SRC_IN)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.icon?.clearColorFilter()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // TAB_LIST_VIEW has the value 0 here and is used as an adapter position, so reselecting a
        // tab scrolls to position 0.
        recyclerView.smoothScrollToPosition(TAB_LIST_VIEW)
    }

    /**
     * On API 21 and above, the detail screen opens with a shared-element transition keyed by the
     * clicked view's transition name. Both that name and post.id are unwrapped with !!.
     */
    override fun onPostClick(post: Post, view: View) {
        activity?.let { activity ->
            if (Build.VERSION.SDK_INT >= 21) {
                val intent = intentFactory.createDetailScreen(activity, post.id!!)

                val transitionName = ViewCompat.getTransitionName(view)!!
                val options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(activity, view, transitionName).toBundle()
                startActivity(intent, options)
            } else {
                startActivity(intentFactory.createDetailScreen(activity, post.id!!))
            }
        }
    }

    override fun userAvatarClicked() {
        // The current content value is cast to a non-null pair, and its user is then cast to
        // UserImpl for the avatar preview intent.
        activity?.let { activity ->
            (viewModel.contents.value as Content<Pair<User, List<Post>>>?)
                ?.data
                ?.first
                ?.let { user ->
                    soundPoolManager.playSoundEffect(R.raw.sound_menu)
                    activity.startActivity(intentFactory.createPreviewAvatarScreen(activity, user as UserImpl))
                }
        }
    }

    override fun userPostsClicked() {
        recyclerView.smoothScrollToPosition(TAB_GRID_VIEW)
    }

    /**
     * Does nothing while the view model has no user id. Otherwise it opens the user list screen
     * with type 0 (userFollowingClicked passes 1), or the login screen when logged out.
     */
    override fun userFollowersClicked() {
        activity?.let { activity ->
            viewModel.userId.value
                ?.let {
                    if (sessionViewModel.isUserLogged()) {
                        soundPoolManager.playSoundEffect(R.raw.sound_menu)
                        startActivity(
                            intentFactory.createUserListScreen(
                                activity,
                                it,
                                0
                            )
                        )
                    } else {
                        showLoginScreen()
                    }
                }
        }
    }

    override fun userFollowingClicked() {
        activity?.let { activity ->
            viewModel.userId.value
                ?.let {
                    if (sessionViewModel.isUserLogged()) {
                        soundPoolManager.playSoundEffect(R.raw.sound_menu)
                        startActivity(
                            intentFactory.createUserListScreen(
                                activity,
                                it,
                                1
                            )
                        )
                    } else {
                        showLoginScreen()
                    }
                }
        }
    }

    override fun userUnfollowClicked() {
        viewModel.unfollowUser()
    }

    override fun userFollowClicked() {
        // The context check plays the sound and follows only while the fragment is attached.
        if (sessionViewModel.isUserLogged()) {
            context?.let {
                soundPoolManager.playSoundEffect(R.raw.like)
                viewModel.followUser()
            }
        } else {
            showLoginScreen()
        }
    }

    override fun postLikeClicked(post: Post, hasLike: Boolean) {
        if (sessionViewModel.isUserLogged()) {
            context?.let {
                // hasLike selects the like or unlike sound, and the view model toggles the post's
                // like.
                soundPoolManager.playSoundEffect(if (hasLike) R.raw.like else R.raw.unlike)
                viewModel.toggleLikeInPost(post)
            }
        } else {
            showLoginScreen()
        }
    }

    override fun postCommentsClicked(post: Post) {
        if (sessionViewModel.isUserLogged()) {
            activity?.let {
                CommentActivity.startActivity(it, post)
            }
        } else {
            showLoginScreen()
        }
    }

    override fun postShareClicked(post: Post) {
        shareContentManager.showBottomSheetShareChoices(post)
    }

    override fun postOptionsClicked(post: Post) {
        activity?.let {
            MenuOptionFragmentDialog
                .newDialog(post)
                .show(it.supportFragmentManager, MenuOptionFragmentDialog::class.java.simpleName)
        }
    }

    /**
     * Acts only when the post has at least one like and a non-null id. It then opens the user list
     * with type 2 when logged in, or the login screen otherwise.
     */
    override fun postLikeCountClicked(post: Post) {
        activity?.let { activity ->
            (post.takeIf { post.likeCount > 0 }
                ?.id
                ?.let { id ->
                    if (sessionViewModel.isUserLogged()) {
                        ActivityUtil.transitionRightToLeft(
                            activity,
                            intentFactory.createUserListScreen(activity, id, 2)
                        )
                    } else {
                        showLoginScreen()
                    }
                })
        }
    }

    override fun postHashTagClicked(post: Post, hashtag: String) {
        activity?.let {
            ActivityUtil.transitionRightToLeft(
                it,
                intentFactory.createHashtagFeedScreen(it, hashtag)
            )
        }
    }

    override fun postBrandNameCLicked(brand: Brand?) {
        activity?.let {
            val brandId = brand?.id
            val brandName = brand?.name
            // The brand feed opens only when both the id and name are present. The id is converted
            // with toInt() before being turned into a string.
            if (brandId != null && brandName != null) {
                ActivityUtil.transitionRightToLeft(
                    it,
                    intentFactory.createBrandFeedScreen(it, brandName, brandId.toInt().toString())
                )
            }
        }
    }

    override fun postLocationClicked(post: Post) {
        if (sessionViewModel.isUserLogged()) {
            activity?.let {
                startActivity(intentFactory.createMapPreviewScreen(it, post as FeedImpl))
            }
        } else {
            showLoginScreen()
        }
    }

    override fun postFollowClicked(post: Post) {
        if (sessionViewModel.isUserLogged()) {
            viewModel.followUser()
        } else {
            showLoginScreen()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            // For request code 101, the pending share runs only if every entry in grantResults is
            // PERMISSION_GRANTED.
            101 ->
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    shareContentManager.executeShareContent()
                }
        }
    }

    override fun postPendingPublishRequested(socialNetwork: SocialNetwork, post: Post) {
        activity?.let {
            // The post text is copied to the clipboard before either path. Both dialog actions
            // publish, and the second also stops the dialog from appearing again.
            copyToClipboard(it, post.text)
            // Show dialog
            if (preferenceProvider.isDialogShowAgain()) {
                showCopyDialog(it, {
                    publishPendingPost(post, socialNetwork)
                }, {
                    preferenceProvider.setDialogShowAgain(false)
                    publishPendingPost(post, socialNetwork)
                })
            } else {
                publishPendingPost(post, socialNetwork)
            }
        }
    }

    /**
     * bindShareData must run before executeShareContent, which acts on the data bound here.
     */
    private fun publishPendingPost(post: Post, socialNetwork: SocialNetwork) {
        shareContentManager.bindShareData(
            fromBottomSheet = false,
            shareParam = ShareUseCase.ShareParam(type = -1, post = post),
            socialNetwork = socialNetwork
        )
        shareContentManager.executeShareContent()
    }

    override fun onShareSuccess(post: Post, network: SocialNetwork?) {
        network?.let {
            // The empty observer keeps the returned LiveData observed for this fragment's
            // lifecycle. When the network is null, nothing is published.
            postViewModel.socialPublish(post, it)
                .observe(this, Observer { /* no-op */ })
        }
    }

    override fun onShareError(post: Post, network: SocialNetwork?) {
        AppLogger.d("error on share ${post.id} to ${network?.getName()}")
    }

    override fun onRetryClicked() {
        viewModel.retryFailedRequest()
    }

    override fun onLoadMore() {
        viewModel.loadNextPage()
    }

    /**
     * Pull-to-refresh, the snackbar action and the error view all come through here. It
     * invalidates the view model and resets the current endless listener so load-more can trigger
     * again on the refreshed list.
     */
    private fun resetState() {
        viewModel.invalidate()
        loadMoreScrollListener?.resetState()
    }

    private fun maybeDismissSnackbar() {
        snackbar?.dismiss()
        snackbar = null
    }

    private fun hideRefreshIfRefreshing() {
        context?.let {
            // The release sound plays only when the spinner was actually showing, and only while a
            // context exists.
            if (swipeRefreshLayout.isRefreshing) {
                soundPoolManager.playSoundEffect(R.raw.sound_release)
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun setupRecyclerView(): RecyclerView {
        recyclerView.also { recyclerView ->

            gridLayoutManager = GridLayoutManager(recyclerView.context, 3)
            gridLayoutManager.spanSizeLookup = adapter.spanSizeLookup
            gridLayoutManager.recycleChildrenOnDetach = true

            listLayoutManager = LinearLayoutManager(recyclerView.context)
            listLayoutManager.recycleChildrenOnDetach = true

            // The first endless listener is bound to the list manager, matching the list layout
            // set just below.
            loadMoreScrollListener = EndlessRecyclerViewScrollListener(listLayoutManager, this)

            recyclerView.layoutManager = listLayoutManager
            recyclerView.addOnScrollListener(loadMoreScrollListener!!)
            recyclerView.adapter = adapter

            // This listener is added once and stays through tab switches, since onTabSelected
            // removes only the endless listener.
            recyclerView.addOnScrollListener(RecycleSwipeRefreshListener(swipeRefreshLayout))

            return recyclerView
        }
    }

    private fun setupRefreshLayout(): SwipeRefreshLayout {
        swipeRefreshLayout.also {
            it.setColorSchemeResources(R.color.all_accent)
            return it
        }
    }

    private fun setupErrorView() {
        // The error view's action restarts loading through resetState.
        errorView.setAction(action = object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                resetState()
            }
        })
    }

    private fun setupNotFoundView() {
        // The not-found view's action opens the explore shortcut intent from the action's context.
        notFoundView.setAction(action = object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                startActivity(intentFactory.createExploreShortcutIntent(context))
            }
        })
    }
}

/**
 * These match the child indices that observeContents returns as literal numbers.
 */
private const val VIEW_LOADING = 0
private const val VIEW_CONTENT = 1
private const val VIEW_ERROR = 2
private const val VIEW_EMPTY = 3
private const val VIEW_NOT_FOUND = 4

/**
 * These match the tab positions checked in onTabSelected, and are also passed to
 * smoothScrollToPosition as positions 0 and 1.
 */
private const val TAB_LIST_VIEW = 0
private const val TAB_GRID_VIEW = 1
