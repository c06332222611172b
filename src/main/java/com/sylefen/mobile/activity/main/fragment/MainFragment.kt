/*
 * Shows the main feed of posts in a RecyclerView inside a ViewFlipper that switches between
 * loading, content, empty and error panels. When the view is created it sets up the list and
 * starts MainFragmentViewModel with the current login state. It then observes the view model's
 * LiveData (contents, network state, pending upload count, errors, new-post notifications) and the
 * upload items from the publish manager. Pull-to-refresh, a local "action-refresh" broadcast and
 * the error view's action all lead to resetState. Adapter callbacks route each post action,
 * several of them sending a logged-out user to showLoginScreen. Item auto-focus runs only while
 * the fragment is resumed and visible to the user.
 */
package com.sylefen.mobile.activity.main.fragment

import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.autofocus.AutoFocusSupport
import com.alvevo.lib.entity.FeedImpl
import com.alvevo.lib.listener.RecycleSwipeRefreshListener
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.presentation.Content
import com.alvevo.lib.presentation.ContentState
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.presentation.SnackBarMessage
import com.alvevo.lib.rx.RxBroadcast
import com.alvevo.lib.util.ActivityUtil
import com.alvevo.lib.util.ViewUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.comment.CommentActivity
import com.sylefen.mobile.adapter.MainPostAdapter
import com.sylefen.mobile.adapter.paging.EndlessRecyclerViewScrollListener
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog
import com.sylefen.mobile.domain.share.ShareUseCase
import com.sylefen.mobile.model.Brand
import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.publish.UploadTask
import com.sylefen.mobile.presentation.LoginDetectionViewModel
import com.sylefen.mobile.presentation.MainFragmentViewModel
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.ShareViewModel
import com.sylefen.mobile.presentation.factory.ViewModelFactory
import com.sylefen.mobile.presentation.post.PostViewModel
import com.sylefen.mobile.publish.PublishManagerImpl
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.ShareContentManager
import com.sylefen.mobile.util.SoundPoolManager
import com.sylefen.mobile.view.GenericActionViewGroup
import com.jakewharton.rxbinding2.support.v4.widget.refreshes
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_main.*
import timber.log.Timber
import com.alvevo.lib.dialog.CommonAlertDialog.showCopyDialog
import com.alvevo.lib.util.copyToClipboard
import com.alvevo.lib.util.isNull

class MainFragment : BaseMainFragment(), MainPostAdapter.Delegate,
        EndlessRecyclerViewScrollListener.Callback,
        ShareViewModel.ShareListener,
        HasSupportFragmentInjector {

    companion object {
        private val TAG = "MainFragment"

        // ViewFlipper View
        private val VIEW_LOADING = 0
        private val VIEW_CONTENT = 1
        private val VIEW_EMPTY = 2
        private val VIEW_ERROR = 3

        fun newInstance(): MainFragment {
            return MainFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var intentFactory: IntentFactory
    @Inject
    lateinit var imageManager: ImageManager
    @Inject
    lateinit var preferenceProvider: PreferenceProvider
    @Inject
    lateinit var soundPoolManager: SoundPoolManager
    @Inject
    lateinit var adapter: MainPostAdapter
    @Inject
    lateinit var publishManager: PublishManagerImpl
    @Inject
    lateinit var viewModel: MainFragmentViewModel
    @Inject
    lateinit var loginDetectionViewModel: LoginDetectionViewModel
    @Inject
    lateinit var postViewModel: PostViewModel
    @Inject
    lateinit var shareContentManager: ShareContentManager

    private lateinit var autoFocusSupport: AutoFocusSupport

    /**
     * Built lazily on first use, because viewModelFactory is only injected in onAttach and would
     * throw if read earlier.
     */
    private val sessionViewModel: SessionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SessionViewModel::class.java)
    }

    /**
     * One instance is shared by the RecyclerView and the load-more listener, so both work from the
     * same visible positions.
     */
    private val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
    /**
     * Calls back into onLoadMore through the Callback interface; resetState also resets it.
     */
    private val loadMoreScrollListener = EndlessRecyclerViewScrollListener(layoutManager, this)

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so every @Inject field is set before any later
        // callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_main, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These setup calls must come before the observers below, since contentObserver reads
        // autoFocusSupport, which setupRecyclerView initialises.
        setupSwipeRefreshLayout()
        setupRecyclerView()
        setupNoContentView()
        setupErrorView()

        with(viewModel) {
            start(sessionViewModel.isUserLogged())
        }

        // Each emitted upload list updates both the view model's pending count and the rows the
        // adapter shows for the pending uploads.
        publishManager.observeUploadItems(viewLifecycleOwner, {
            viewModel.updatePendingUploads(it.size)
            adapter.setPendingUploads(it)
        })

        with(viewModel) {
            contents.observe(viewLifecycleOwner, contentObserver)
            networkState.observe(viewLifecycleOwner, networkObserver)
            pendingUploadSize.observe(viewLifecycleOwner, pendingUploadSizeObserver)
            errors.observe(viewLifecycleOwner, errorObserver)
            // A new-post notification jumps the list to the top without animation, whatever its
            // payload.
            newPostNotification.observe(viewLifecycleOwner, Observer {
                mainRecyclerView.scrollToPosition(0)
            })
        }

        compositeDisposable.add(swipeRefreshLayout.refreshes()
                .subscribe { resetState() }
        )

        // Uses context!!, so this depends on the fragment still being attached when onViewCreated
        // runs.
        compositeDisposable += RxBroadcast.createLocal(context!!, IntentFilter("action-refresh"))!!
                .subscribe { resetState() }

        compositeDisposable += RxBroadcast.createLocal(context!!, IntentFilter("action-new-upload"))!!
                .subscribe { viewModel.updatePendingUploads(it.intent?.getIntExtra("extra-added-upload", 0)) }

        compositeDisposable += loginDetectionViewModel.newLoginSubject.subscribe {
            // Only a successful login that carries data restarts the view model in logged-in mode;
            // loading or error results are ignored.
            if (it.status == ResourceState.SUCCESS && it.data != null) {
                viewModel.start(true)
            }
        }
    }

    private fun setupRecyclerView() {
        // autoFocusSupport is created here and read later by the observers and the lifecycle
        // callbacks, so this must run first.
        autoFocusSupport = AutoFocusSupport.addTo(mainRecyclerView)
                .tag(TAG)
                .create()

        mainRecyclerView.adapter = adapter
        mainRecyclerView.addOnScrollListener(RecycleSwipeRefreshListener(swipeRefreshLayout))
        mainRecyclerView.addOnScrollListener(loadMoreScrollListener)
        with(mainRecyclerView) {
            layoutManager = this@MainFragment.layoutManager
            // Tells the layout manager to recycle its children when it is detached, which happens
            // in onDestroyView when it is set to null.
            this@MainFragment.layoutManager.recycleChildrenOnDetach = true
        }
    }

    private fun setupSwipeRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.all_accent)
    }

    /**
     * Maps each content status to a panel. Example: EMPTY with pendingUploadSize 2 gives
     * VIEW_CONTENT, so the pending upload rows stay visible. EMPTY with 0 or null gives
     * VIEW_EMPTY. An unknown or null status passes null as the child.
     */
    private val contentObserver = Observer<Content<List<Post>>> { it ->
        hideRefreshIfRefreshing()

        val viewToDisplay = when (it?.status) {
            ContentState.CACHED -> {
                it.data?.let { adapter.setPosts(it) }
                // Auto-focus is enabled 500 ms later through the RecyclerView's message queue, not
                // at once.
                mainRecyclerView.postDelayed({ autoFocusSupport.enable() }, 500)
                VIEW_CONTENT
            }

            ContentState.NEW -> {
                it.data?.let { adapter.setPosts(it) }
                mainRecyclerView.postDelayed({ autoFocusSupport.enable() }, 500)
                VIEW_CONTENT
            }

            ContentState.EMPTY -> {
                adapter.setPosts(emptyList())
                // The pending-upload count decides between the content and empty panels, because
                // the adapter shows pending uploads even with no posts.
                if (!viewModel.pendingUploadSize.value.isNull()) {
                    val pendingUploadSize = viewModel.pendingUploadSize.value
                    when {
                        pendingUploadSize != 0 -> VIEW_CONTENT
                        else -> VIEW_EMPTY
                    }
                } else {
                    VIEW_EMPTY
                }
            }

            ContentState.INTERRUPTED -> {
                // An interrupted load shows both a toast and the error panel, whose action calls
                // resetState.
                Toast.makeText(requireActivity(), R.string.snackbar_errornointernet, Toast.LENGTH_SHORT).show()
                VIEW_ERROR
            }

            ContentState.LOADING -> VIEW_LOADING
            else -> null
        }

        ViewUtil.setDistinctDisplayedChild(viewFlipper, viewToDisplay)
    }

    private val pendingUploadSizeObserver = Observer<Int> { pendingUploadSize ->
        val viewToDisplay = if (pendingUploadSize.isNull() || pendingUploadSize == 0) {
            if (viewModel.contents.value?.status == ContentState.EMPTY) {
                VIEW_EMPTY
            } else {
                VIEW_CONTENT
            }
        } else {
            VIEW_CONTENT
        }
        ViewUtil.setDistinctDisplayedChild(viewFlipper, viewToDisplay)
    }

    private val networkObserver = Observer<NetworkState> {
        // A non-null state is always passed to the adapter. The status switch then returns early
        // on null, and only SUCCESS or ERROR stops the refresh spinner.
        if (it != null) adapter.setNetworkState(it)
        when (it?.status ?: return@Observer) {
            ResourceState.SUCCESS -> {
                hideRefreshIfRefreshing()
            }

            ResourceState.ERROR -> {
                hideRefreshIfRefreshing()
                Toast.makeText(requireActivity(), R.string.snackbar_errornointernet, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }

    private val errorObserver = Observer<SnackBarMessage> {
        // The snackbar message is shown over the activity's root content view, not this fragment's
        // view.
        val view = activity?.findViewById<View>(android.R.id.content) as View

        it?.show(view)
    }

    /**
     * Plays the release sound and stops the spinner only when a refresh is actually showing, so
     * calling it repeatedly from several observers is harmless.
     */
    private fun hideRefreshIfRefreshing() {
        if (swipeRefreshLayout.isRefreshing) {
            if (activity != null) {
                soundPoolManager.playSoundEffect(R.raw.sound_release)
            }
            swipeRefreshLayout.isRefreshing = false
        }
    }

    override fun scrollContentToTop() {
        // Limits the animated scroll to at most 15 items. Example: with item 200 at the top, the
        // list jumps to 15 and then animates from there to 0.
        if (layoutManager.findFirstVisibleItemPosition() <= 15) {
            mainRecyclerView.smoothScrollToPosition(0)
        } else {
            mainRecyclerView.scrollToPosition(15)
            mainRecyclerView.smoothScrollToPosition(0)
        }
    }

    override fun titleResId(): Int = R.string.mainfragment_title

    override fun onLoadMore() {
        // Called by loadMoreScrollListener when scrolling nears the end of the list.
        viewModel.loadNextPage()
    }

    private fun setupNoContentView() {
        mainEmptyView.setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                // The empty-view action hands off to the host through switchToTab(1).
                mainActivityDelegate.switchToTab(1)
            }
        })
    }

    private fun setupErrorView() {
        errorView.setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                resetState()
            }
        })
    }

    /**
     * Clears the view model's data and the scroll listener's state together, so loading more
     * starts again from the refreshed list.
     */
    private fun resetState() {
        viewModel.invalidate()
        loadMoreScrollListener.resetState()
    }

    override fun onRetryClicked() {
        viewModel.retryFailedRequest()
    }

    override fun onRetryUploadClicked(task: UploadTask) {
        publishManager.retry(task)
    }

    override fun onCancelUploadClicked(task: UploadTask) {
        publishManager.cancel(task)
    }

    override fun postProfileClicked(post: Post) {
        // Needs no login. A post without a user or user id does nothing.
        post.user?.id?.let {
            startActivity(intentFactory.createProfileScreen(this.activity!!, it))
        }
    }

    override fun postLocationClicked(post: Post) {
        if (sessionViewModel.isUserLogged()) {
            activity?.let { it ->
                startActivity(intentFactory.createMapPreviewScreen(it, post as FeedImpl))
            }
            return
        }
        showLoginScreen()
    }

    override fun postFollowClicked(post: Post) {
        // Acts only when isMine and isFollowing are explicitly false. A null value in either makes
        // takeIf return null, so nothing happens.
        val user = post
                .takeIf { it.isMine == false }  // Not mine.
                ?.user?.takeIf { it.isFollowing == false }  // Not following.

        // The follow sound plays before the request, and only for a logged-in user.
        user?.let {
            if (sessionViewModel.isUserLogged()) {
                soundPoolManager.playSoundEffect(R.raw.like)
                viewModel.followUser(it)
                return
            }
            showLoginScreen()
        }
    }

    override fun postLikeClicked(post: Post, liked: Boolean) {
        if (sessionViewModel.isUserLogged()) {
            // The sound reflects the new state passed in by the adapter, while toggleLikeInPost
            // itself receives only the post.
            soundPoolManager.playSoundEffect(if (liked) R.raw.like else R.raw.unlike)
            viewModel.toggleLikeInPost(post)
            return
        }
        showLoginScreen()
    }

    override fun postCommentsClicked(post: Post) {
        if (sessionViewModel.isUserLogged()) {
            // For a logged-in user with no attached activity, the call does nothing and the login
            // screen is not shown either.
            activity?.let { CommentActivity.startActivity(it, post) }
            return
        }
        showLoginScreen()
    }

    override fun postShareClicked(post: Post) {
        // Sharing needs no login. The result comes back through onShareSuccess and onShareError.
        shareContentManager.showBottomSheetShareChoices(post)
    }

    override fun postOptionsClicked(post: Post) {
        activity?.let {
            MenuOptionFragmentDialog.newDialog(post).show(it.supportFragmentManager, MenuOptionFragmentDialog::class.java.simpleName)
        }
    }

    override fun postLikeCountClicked(post: Post) {
        activity?.let {
            // Acts only for a post with at least one like and a non-null id. The return exits
            // postLikeCountClicked, so showLoginScreen runs only when logged out.
            post.takeIf { it.likeCount > 0 }
                    ?.id?.let { postId ->
                        if (sessionViewModel.isUserLogged()) {
                            ActivityUtil.transitionRightToLeft(
                                    it, intentFactory.createUserListScreen(it, postId, 2))
                            return
                        }
                        showLoginScreen()
                    }
        }
    }

    override fun postHashTagClicked(post: Post, hashtag: String) {
        activity?.let {
            ActivityUtil.transitionRightToLeft(it, intentFactory.createHashtagFeedScreen(it, hashtag))
        }
    }

    override fun postBrandNameCLicked(brand: Brand?) {
        activity?.let {
            // Both id and name must be non-null. The id is converted to Int and then to a String
            // before it goes into the intent.
            val brandId = brand?.id
            val brandName = brand?.name

            brandId?.let {
                brandName?.let {
                    ActivityUtil.transitionRightToLeft(this.activity!!, intentFactory.createBrandFeedScreen(this.activity!!, brandName, brandId.toInt().toString()))
                }
            }
        }
    }

    override fun postPendingPublishRequested(socialNetwork: SocialNetwork, post: Post) {
        activity?.let {
            // The post text is copied to the clipboard before any dialog, so it is available
            // whichever way publishing continues.
            copyToClipboard(it, post.text)
            if (preferenceProvider.isDialogShowAgain()) {
                // Both dialog buttons publish. The negative one also stores the preference, so
                // later calls go straight to publishPendingPost.
                showCopyDialog(it,
                        positiveActionUnit = {
                            publishPendingPost(post, socialNetwork)
                        },
                        negativeActionUnit = {
                            preferenceProvider.setDialogShowAgain(false)
                            publishPendingPost(post, socialNetwork)
                        })
            } else {
                publishPendingPost(post, socialNetwork)
            }
        }
    }

    private fun publishPendingPost(post: Post, network: SocialNetwork) {
        // bindShareData must run before executeShareContent, which shares whatever was last bound.
        // The same bound data is reused when permission is granted in onRequestPermissionsResult.
        shareContentManager.bindShareData(false, ShareUseCase.ShareParam(-1, post), network)
        shareContentManager.executeShareContent()
    }

    override fun onResume() {
        super.onResume()

        // When resumed while hidden, auto-focus stays off until setUserVisibleHint turns it on.
        if (userVisibleHint) {
            autoFocusSupport.enable()
        }
    }

    override fun onPause() {
        super.onPause()

        autoFocusSupport.disable()
    }

    override fun onDestroyView() {
        // Detaches auto-focus and the shared layoutManager field from the destroyed RecyclerView,
        // so they are not left tied to the old view. The sound pool is released here too.
        AutoFocusSupport.removeFrom(mainRecyclerView)
        mainRecyclerView.layoutManager = null
        soundPoolManager.release()
        super.onDestroyView()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Acts only while resumed. Otherwise onResume and onPause handle the toggle, which also
        // keeps autoFocusSupport from being touched before setupRecyclerView has created it.
        if (isResumed) {
            if (isVisibleToUser) {
                autoFocusSupport.enable()
            } else {
                autoFocusSupport.disable()
            }
        }
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            // For request 101, the share bound earlier is executed only when all of the requested
            // permissions were granted.
            101 -> {
                val executeShareStory = grantResults.all { granted ->
                    granted == PackageManager.PERMISSION_GRANTED
                }
                if (executeShareStory) shareContentManager.executeShareContent()
            }
        }
    }

    override fun onShareSuccess(post: Post, network: SocialNetwork?) {
        network?.let {
            // A share with no network recorded is not reported. The LiveData is observed with a
            // no-op Observer bound to this fragment, and its result is not used.
            postViewModel.socialPublish(post, it).observe(this, Observer {})
        }
    }

    override fun onShareError(post: Post, network: SocialNetwork?) {
        // A failed share is only logged at debug level, with no message to the user.
        Timber.d("error on share ${post.id} to ${network?.getName()}")
    }
}
