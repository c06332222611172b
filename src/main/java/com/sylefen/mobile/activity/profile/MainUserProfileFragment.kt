/*
 * Shows the signed-in user's own profile header and post feed, switching a ViewFlipper between
 * loading, content, error and empty children. After the view exists, the fragment observes
 * MainUserProfileViewModel, and each successful session or new-login event reloads the profile by
 * user id. Content pushes the user and posts into CurrentProfileAdapter, and network states drive
 * the swipe-refresh indicator and error toasts. Tabs swap the RecyclerView between list and grid
 * layout managers, each with its own load-more listener. The adapter, the empty-view helper and
 * the share manager call back into this fragment for clicks, which mostly open screens built by
 * IntentFactory.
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
import android.view.ViewStub
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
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
import com.sylefen.mobile.activity.main.fragment.BaseMainFragment
import com.sylefen.mobile.adapter.CurrentProfileAdapter
import com.sylefen.mobile.adapter.paging.EndlessRecyclerViewScrollListener
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog
import com.sylefen.mobile.domain.share.ShareUseCase
import com.sylefen.mobile.model.Brand
import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.presentation.LoginDetectionViewModel
import com.sylefen.mobile.presentation.MainUserProfileViewModel
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.ShareViewModel
import com.sylefen.mobile.presentation.post.PostViewModel
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.ShareContentManager
import com.sylefen.mobile.util.SoundPoolManager
import com.sylefen.mobile.view.GenericActionViewGroup
import com.sylefen.mobile.view.stubholder.EmptyCurrentProfileHelper
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.talbedor.sdk.core.J8Client
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import timber.log.Timber
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_main_user_profile.*
import com.alvevo.lib.dialog.CommonAlertDialog.showCopyDialog
import com.alvevo.lib.util.copyToClipboard

/**
 * Acts as the delegate for the adapter, the empty view, paging and sharing, and serves the
 * injector for child fragments.
 */
class MainUserProfileFragment : BaseMainFragment(), ShareViewModel.ShareListener,
        EndlessRecyclerViewScrollListener.Callback,
        EmptyCurrentProfileHelper.Delegate, CurrentProfileAdapter.Delegate,
        HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    lateinit var emptyViewHelper: EmptyCurrentProfileHelper

    @Inject
    lateinit var adapter: CurrentProfileAdapter

    @Inject
    lateinit var preferenceProvider: PreferenceProvider

    @Inject
    lateinit var imageManager: ImageManager

    @Inject
    lateinit var intentFactory: IntentFactory

    @Inject
    lateinit var shareContentManager: ShareContentManager

    @Inject
    lateinit var soundPoolManager: SoundPoolManager

    @Inject
    lateinit var viewModel: MainUserProfileViewModel
    @Inject
    lateinit var sessionViewModel: SessionViewModel
    @Inject
    lateinit var loginDetectionViewModel: LoginDetectionViewModel
    @Inject
    lateinit var postViewModel: PostViewModel

    /**
     * Created in onActivityCreated; enabled only while the fragment is both resumed and visible to
     * the user.
     */
    private lateinit var autoFocusSupport: AutoFocusSupport
    private lateinit var listLayoutManager: LinearLayoutManager
    /**
     * Both layout managers are built once in setupRecyclerView and reused on every tab switch.
     */
    private lateinit var gridLayoutManager: GridLayoutManager
    /**
     * Null until setupRecyclerView runs; replaced on each tab selection so that it always matches
     * the layout manager in use.
     */
    private var loadMoreScrollListener: EndlessRecyclerViewScrollListener? = null

    companion object {
        private const val TAG = "MainProfileFeedFragment"
        /**
         * Indices of viewFlipper's children, compared with displayedChild, so they must follow the
         * child order in the layout.
         */
        private const val VIEW_LOADING = 0
        private const val VIEW_CONTENT = 1
        private const val VIEW_ERROR = 2
        private const val VIEW_EMPTY = 3
        /**
         * Positions of the layout tabs, read as tab.position in onTabSelected.
         */
        private const val TAB_LIST_VIEW = 0
        private const val TAB_GRID_VIEW = 1

        fun newInstance(): MainUserProfileFragment {
            return MainUserProfileFragment()
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every @Inject field is set before any later
        // lifecycle callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun titleResId() = R.string.feeds_title_profile

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_main_user_profile, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // All view setup happens here rather than in onCreateView, because the synthetic view
        // properties need the inflated view. The adapter must be attached before the observers
        // below deliver content.
        autoFocusSupport = AutoFocusSupport.addTo(recyclerView)
                .tag(TAG)
                .create()
        setupRefreshLayout()
        setupRecyclerView()
        setupErrorView()
        userSettingButton.setOnClickListener { startActivity(intentFactory.createUserSettingScreen(requireActivity())) }

        // A pull-to-refresh gesture invalidates the data and resets paging through resetState.
        compositeDisposable.add(RxSwipeRefreshLayout.refreshes(swipeRefreshLayout)
                .subscribe { resetState() })

        viewModel.getContents().observe(viewLifecycleOwner, Observer { content -> observeContents(content) })
        viewModel.getErrors().observe(viewLifecycleOwner, Observer { message -> observeErrors(message) })
        viewModel.getNetworkState().observe(viewLifecycleOwner, Observer { networkState -> observeNetworkState(networkState) })

        // Only a SUCCESS resource with data triggers a load, and its user is expected to carry an
        // id.
        sessionViewModel.getSession().observe(viewLifecycleOwner, Observer { resource ->
            if (resource.status == ResourceState.SUCCESS) {
                resource.data?.let {
                    viewModel.loadUserProfile(it.id!!)
                }
            }
        })

        // A new login reloads the profile the same way as a session update, so switching accounts
        // refreshes the screen.
        compositeDisposable.add(loginDetectionViewModel.newLoginSubject.subscribe { resource ->
            if (resource.status == ResourceState.SUCCESS) {
                resource.data?.let {
                    viewModel.loadUserProfile(it.id!!)
                }
            }
        })
    }

    /**
     * Any content update ends an active pull-to-refresh first. childView stays null for null
     * content or statuses not listed below.
     */
    private fun observeContents(content: Content<Pair<User, List<Post>>>?) {
        hideRefreshIfRefreshing()
        var childView: Int? = null
        when (content?.status) {
            ContentState.LOADING -> childView = VIEW_LOADING
            // Fresh and cached data are shown the same way.
            ContentState.NEW,
            ContentState.CACHED -> {
                childView = VIEW_CONTENT
                content?.data?.let {
                    adapter.setUser(it.first)
                    adapter.setPosts(it.second)
                }
            }
            ContentState.EMPTY -> {
                childView = VIEW_EMPTY
                // The stub is inflated only once; after that the lookup resolves to null and the
                // empty view keeps its first binding.
                view?.findViewById<ViewStub>(R.id.emptyViewStub)?.let { view ->
                    content?.data?.first?.let { user ->
                        view.setOnInflateListener { _, inflatedView -> emptyViewHelper.bind(inflatedView, user) }
                        view.inflate()
                    }
                }
                // The header still shows the user, with the post list cleared.
                content?.data?.let {
                    adapter.setUser(it.first)
                    adapter.setPosts(null)
                }
            }
            // The error child is shown together with a short no-internet toast.
            ContentState.INTERRUPTED -> {
                childView = VIEW_ERROR
                Toast.makeText(requireActivity(), R.string.snackbar_errornointernet, Toast.LENGTH_SHORT).show()
            }
            else -> {
            }
        }

        ViewUtil.setDistinctDisplayedChild(viewFlipper, childView)
    }

    /**
     * The adapter receives every non-null state. A null state or null status stops here, after
     * that hand-off.
     */
    private fun observeNetworkState(networkState: NetworkState?) {
        networkState?.let { adapter.setNetworkState(it) }
        val status = networkState?.status ?: return
        when (status) {
            ResourceState.LOADING -> {
            }
            ResourceState.ERROR -> {
                hideRefreshIfRefreshing()
                // The toast shows only when content is already displayed; in the other children it
                // is skipped.
                if (viewFlipper.displayedChild == VIEW_CONTENT) {
                    Toast.makeText(requireActivity(), R.string.snackbar_errornointernet, Toast.LENGTH_SHORT).show()
                }
            }
            ResourceState.SUCCESS -> {
                hideRefreshIfRefreshing()
            }
            else -> {
            }
        }
    }

    private fun observeErrors(message: SnackBarMessage?) {
        // Messages are dropped when the fragment has no view.
        if (view != null) {
            message?.show(view!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume and setUserVisibleHint each check the other condition, so auto-focus is enabled
        // whichever of the two happens last.
        if (userVisibleHint) {
            autoFocusSupport.enable()
        }
    }

    override fun onPause() {
        super.onPause()
        autoFocusSupport.disable()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while recyclerView is still reachable. The sound pool
        // is released together with the view.
        AutoFocusSupport.removeFrom(recyclerView)
        soundPoolManager.release()
        super.onDestroyView()
    }

    @SuppressWarnings("deprecation")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before resume, only the hint is stored, and onResume applies it.
        if (isResumed) {
            if (isVisibleToUser) autoFocusSupport.enable()
            else autoFocusSupport.disable()
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        // Each EndlessRecyclerViewScrollListener is built around one layout manager, so switching
        // managers creates a new listener. The old one is removed so only one load-more listener
        // stays attached. The adapter is then told which presentation to render.
        when (tab.position) {
            TAB_LIST_VIEW -> {
                recyclerView.layoutManager = listLayoutManager
                val curLoadMoreScrollListener = loadMoreScrollListener
                loadMoreScrollListener = EndlessRecyclerViewScrollListener(listLayoutManager, this)
                recyclerView.removeOnScrollListener(curLoadMoreScrollListener!!)
                recyclerView.addOnScrollListener(loadMoreScrollListener!!)
                adapter.viewPostsAsList()
            }
            TAB_GRID_VIEW -> {
                recyclerView.layoutManager = gridLayoutManager
                val curLoadMoreScrollListener = loadMoreScrollListener
                loadMoreScrollListener = EndlessRecyclerViewScrollListener(gridLayoutManager, this)
                recyclerView.removeOnScrollListener(curLoadMoreScrollListener!!)
                recyclerView.addOnScrollListener(loadMoreScrollListener!!)
                adapter.viewPostsAsGrid()
            }
        }
        // The selected tab's icon is tinted with the accent colour; onTabUnselected clears the
        // tint.
        tab.icon?.setColorFilter(ContextCompat.getColor(context!!, R.color.all_accent), PorterDuff.Mode.SRC_IN)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.icon?.clearColorFilter()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        recyclerView.smoothScrollToPosition(TAB_LIST_VIEW)
    }

    override fun onPostClick(post: Post, view: View) {
        val actvity = activity ?: return
        // On Lollipop and later, the clicked view becomes a shared element, so it must carry a
        // transition name. Older versions start the detail screen without a transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val intentSocial = intentFactory.createDetailScreen(actvity, post.id!!)
            val transitionName = ViewCompat.getTransitionName(view)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(actvity, view, transitionName!!)
            startActivity(intentSocial, options.toBundle())
        } else {
            startActivity(intentFactory.createDetailScreen(actvity, post.id!!))
        }
    }

    /**
     * Long smooth scrolls are shortened by jumping close to the top first and then animating the
     * rest. For example, in grid mode with the first fully visible item at 250, the list jumps to
     * 100 and then smooth-scrolls to 0. In list mode the jump point is 15, and positions at or
     * below it animate directly.
     */
    override fun scrollContentToTop() {
        val position: Int
        val scrollDestination: Int
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            position = layoutManager.findFirstCompletelyVisibleItemPosition()
            scrollDestination = 100
        } else if (layoutManager is LinearLayoutManager) {
            position = layoutManager.findFirstVisibleItemPosition()
            scrollDestination = 15
        } else {
            position = -1
            scrollDestination = 0
        }
        if (position > scrollDestination) {
            recyclerView.scrollToPosition(scrollDestination)
        }
        recyclerView.smoothScrollToPosition(0)
    }

    override fun userAvatarClicked() {
        val activity = activity ?: return
        soundPoolManager.playSoundEffect(R.raw.sound_menu)
        // Opens nothing when the session has no data. The session user is cast to UserImpl for the
        // preview screen.
        sessionViewModel.getSession().value?.data?.let {
            activity.startActivity(intentFactory.createPreviewAvatarScreen(activity, it as UserImpl))
        }

    }

    override fun userPostsClicked() {
        recyclerView.smoothScrollToPosition(TAB_GRID_VIEW)
    }

    override fun userFollowersClicked() {
        val activity = activity ?: return
        // Needs a known user id from the view model; clicks before one is loaded are ignored.
        val userId = viewModel.getUserId().value ?: return
        soundPoolManager.playSoundEffect(R.raw.like)
        // The third argument differs between the user-list screens: 0 here, 1 in
        // userFollowingClicked, and 2 in postLikeCountClicked, which passes the post id instead of
        // a user id.
        startActivity(intentFactory.createUserListScreen(activity, userId, 0))
    }

    override fun userFollowingClicked() {
        val activity = activity ?: return
        val userId = viewModel.getUserId().value ?: return
        soundPoolManager.playSoundEffect(R.raw.unlike)
        startActivity(intentFactory.createUserListScreen(activity, userId, 1))
    }

    override fun postLikeClicked(post: Post, isLiked: Boolean) {
        // Sound and toggle are skipped while detached. The sound follows the isLiked value passed
        // in, and the like state change itself is left to the view model.
        context ?: return
        soundPoolManager.playSoundEffect(if (isLiked) R.raw.like else R.raw.unlike)
        viewModel.toggleLikeInPost(post)
    }

    override fun postCommentsClicked(post: Post) {
        val context = activity ?: return
        CommentActivity.startActivity(context, post)
    }

    override fun postShareClicked(post: Post) {
        shareContentManager.showBottomSheetShareChoices(post)
    }

    override fun postOptionsClicked(post: Post) {
        val activity = activity ?: return
        MenuOptionFragmentDialog.newDialog(post).show(activity.supportFragmentManager, MenuOptionFragmentDialog::class.java.simpleName)
    }

    override fun postLikeCountClicked(post: Post) {
        val activity = activity ?: return
        // With zero likes there is nothing to list, so the click is ignored. A post without an id
        // is also ignored.
        if (post.likeCount > 0) {
            post.id?.let {
                val userListIntent = intentFactory.createUserListScreen(activity, it, 2)
                ActivityUtil.transitionRightToLeft(activity, userListIntent)
            }
        }
    }

    override fun postHashTagClicked(post: Post, hashtag: String) {
        val activity = activity ?: return
        ActivityUtil.transitionRightToLeft(activity, intentFactory.createHashtagFeedScreen(activity, hashtag))
    }

    override fun postBrandNameCLicked(brand: Brand?) {
        val activity = activity ?: return
        val brandId = brand?.id
        val brandName = brand?.name
        // Both id and name are needed for the brand feed; the id is passed as a string.
        if (brandId != null && brandName != null) {
            ActivityUtil.transitionRightToLeft(activity, intentFactory.createBrandFeedScreen(
                    activity, brandName, brandId.toString()))
        }
    }

    override fun postLocationClicked(post: Post) {
        val activity = activity ?: return
        // Assumes the post is a FeedImpl, as the map preview requires.
        startActivity(intentFactory.createMapPreviewScreen(activity, post as FeedImpl))
    }

    override fun postPendingPublishRequested(socialNetwork: SocialNetwork, post: Post) {
        val activity = activity ?: return
        // The post text is copied to the clipboard before any dialog, so it is available when the
        // post is published. Both dialog callbacks publish; the second also turns the preference
        // off, so later requests publish without the dialog.
        copyToClipboard(activity, post.text)
        if (preferenceProvider.isDialogShowAgain()) {
            showCopyDialog(activity, { publishPendingPost(post, socialNetwork) },
                    {
                        preferenceProvider.setDialogShowAgain(false)
                        publishPendingPost(post, socialNetwork)
                    })
        } else {
            publishPendingPost(post, socialNetwork)
        }
    }

    private fun publishPendingPost(post: Post, socialNetwork: SocialNetwork) {
        // The post is bound before execution, because executeShareContent is also called after a
        // permission grant and then acts on whatever was bound last.
        shareContentManager.bindShareData(false, ShareUseCase.ShareParam(-1, post), socialNetwork)
        shareContentManager.executeShareContent()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // For request code 101, the share runs again only when no result in grantResults is
        // denied.
        when (requestCode) {
            101 -> {
                var permissionGranted = true
                grantResults.forEach { result ->
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        permissionGranted = false
                        return@forEach
                    }
                }
                if (permissionGranted) {
                    shareContentManager.executeShareContent()
                }
            }
        }
    }

    override fun onShareSuccess(post: Post, socialNetwork: SocialNetwork?) {
        if (socialNetwork != null) {
            // Observing with an empty observer keeps the returned LiveData active for this
            // fragment's lifecycle; its values are ignored.
            postViewModel.socialPublish(post, socialNetwork).observe(this, Observer { })
        }
    }

    override fun onShareError(post: Post, socialNetwork: SocialNetwork?) {
        // Failures are only logged.
        Timber.d("error on share ${post.id} to ${socialNetwork?.getName()}")
    }

    // EmptyCurrentProfileHelper

    override fun showJet8FAQ() {
        val activity = activity ?: return
        soundPoolManager.playSoundEffect(R.raw.sound_menu)
        J8Client.showFAQ(activity)
    }

    override fun onViewPendingPosts() {
        val activity = activity
        // The pending screen opens only when the loaded user has a socialPublish with a non-null
        // pendingCount; a count of zero still opens it.
        val socialPublish = viewModel.getContents().value?.data?.first?.socialPublish
        val pendingCount = socialPublish?.pendingCount
        if (activity != null) {
            if (pendingCount != null) {
                soundPoolManager.playSoundEffect(R.raw.sound_menu)
                ActivityUtil.transitionRightToLeft(activity,
                        intentFactory.createPendingPublishFeedScreen(activity))
            }
        }
    }

    override fun onRetryClicked() {
        viewModel.retryFailedRequest()
    }

    //endregion

    //region EndlessRecyclerViewScrollListener.Callback
    override fun onLoadMore() {
        viewModel.loadNextPage()
    }
    //endregion

    // Support Injection
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    //region Private Functions
    private fun resetState() {
        // Shared by pull-to-refresh and the error view's action: the view model reloads, and the
        // current scroll listener's paging state starts over.
        viewModel.invalidate()
        loadMoreScrollListener?.resetState()
    }

    private fun hideRefreshIfRefreshing() {
        // Nothing to do while detached from a context
        context ?: return
        // The release sound plays only when a refresh was actually showing, so repeated updates
        // don't replay it.
        if (swipeRefreshLayout.isRefreshing) {
            soundPoolManager.playSoundEffect(R.raw.sound_release)
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setupRecyclerView(): RecyclerView {
        val rv = recyclerView

        // Three columns, with each item's span size supplied by the adapter.
        gridLayoutManager = GridLayoutManager(rv.context, 3)
        gridLayoutManager.spanSizeLookup = adapter.spanSizeLookup
        // With recycleChildrenOnDetach, children go back to the view pool when a manager is
        // detached on a tab switch.
        gridLayoutManager.recycleChildrenOnDetach = true

        listLayoutManager = LinearLayoutManager(rv.context)
        listLayoutManager.recycleChildrenOnDetach = true

        loadMoreScrollListener = EndlessRecyclerViewScrollListener(listLayoutManager, this)

        // Starts in list mode, matching TAB_LIST_VIEW.
        rv.layoutManager = listLayoutManager
        rv.addOnScrollListener(loadMoreScrollListener!!)
        rv.adapter = adapter

        rv.addOnScrollListener(RecycleSwipeRefreshListener(swipeRefreshLayout))

        return rv
    }

    private fun setupRefreshLayout(): SwipeRefreshLayout {
        val layout = swipeRefreshLayout
        layout.setColorSchemeResources(R.color.all_accent)
        return layout
    }

    private fun setupErrorView() {
        // The retry action on the error child resets state just as pull-to-refresh does.
        errorView.setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                resetState()
            }
        })
    }

    //endregion
}
