/*
 * Shows a paged, pull-to-refresh list of posts and sends each post action to another screen, a
 * sound or a view-model call. onActivityCreated sets up the RecyclerView, swipe refresh and error
 * view, then observes four LiveData streams from viewModel. Content state picks the viewFlipper
 * child, errors become snackbars, network state goes to the adapter, and the just-loaded signal
 * stops the refresh spinner. Scrolling calls onLoadMore; a swipe or the error view's action calls
 * resetState, which reloads the data and resets paging together. Most actions that change data or
 * open user lists check the session first and show the login screen otherwise.
 */
package com.sylefen.mobile.activity.discover

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.alvevo.lib.presentation.SnackBarMessage
import com.alvevo.lib.util.ViewUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.comment.CommentActivity
import com.sylefen.mobile.adapter.PostAdapter
import com.sylefen.mobile.adapter.paging.EndlessRecyclerViewScrollListener
import com.sylefen.mobile.base.NewSylefenFragment
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog
import com.sylefen.mobile.domain.share.ShareUseCase
import com.sylefen.mobile.model.Brand
import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.ShareViewModel
import com.sylefen.mobile.presentation.factory.ViewModelFactory
import com.sylefen.mobile.presentation.post.PostViewModel
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.ShareContentManager
import com.sylefen.mobile.util.SoundPoolManager
import com.sylefen.mobile.view.GenericActionViewGroup
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import timber.log.Timber
import kotlinx.android.synthetic.main.fragment_discover_post.*
import com.alvevo.lib.dialog.CommonAlertDialog.showCopyDialog
import com.alvevo.lib.util.copyToClipboard

class DiscoverPostFragment : NewSylefenFragment(), PostAdapter.Delegate, EndlessRecyclerViewScrollListener.Callback, ShareViewModel.ShareListener {

    /**
     * Must be assigned before onActivityCreated runs, which observes its streams; reading a
     * lateinit property before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DiscoverPostFragmentViewModel
    lateinit var adapter: PostAdapter
    lateinit var postViewModel: PostViewModel

    lateinit var imageManager: ImageManager
    lateinit var preferenceProvider: PreferenceProvider
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var soundPoolManager: SoundPoolManager
    lateinit var shareContentManager: ShareContentManager
    lateinit var intentFactory: IntentFactory

    /**
     * Built on first access, which happens only in click handlers, so viewModelFactory only has to
     * be set by then; the instance is scoped to this fragment.
     */
    private val sessionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SessionViewModel::class.java)
    }

    /**
     * Created in onActivityCreated; onResume enables it and onPause disables it, so it is active
     * only while the fragment is in the foreground.
     */
    private lateinit var autoFocusSupport: AutoFocusSupport

    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Reset in resetState together with viewModel.invalidate, so its paging state matches the
     * reloaded data.
     */
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_discover_post, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Views are configured before any observer is added, so the adapter and swipeRefreshLayout
        // exist when the first values arrive.
        setupRecyclerView()
        setupSwipeRefreshLayout()
        setupErrorView()
        autoFocusSupport = AutoFocusSupport.addTo(recyclerView)
                .tag(TAG)
                .create()
        autoFocusSupport.enable()

        // Every swipe gesture triggers a full reload; the subscription is kept in
        // disposableContainer with the fragment's other subscriptions.
        disposableContainer.add(RxSwipeRefreshLayout.refreshes(swipeRefreshLayout)
                .subscribe { resetState() })

        // Observers are tied to the view's lifecycle, so updates arriving while it is stopped are
        // held until it starts again, and a new view gets the latest values.
        viewModel.getContents().observe(viewLifecycleOwner, contentObserver)
        viewModel.getJustLoaded().observe(viewLifecycleOwner, justLoadedObserver)
        viewModel.getErrors().observe(viewLifecycleOwner, errorObserver)
        viewModel.getNetworkState().observe(viewLifecycleOwner, networkObserver)
    }

    override fun onResume() {
        super.onResume()
        autoFocusSupport.enable()
    }

    override fun onPause() {
        super.onPause()
        autoFocusSupport.disable()
    }

    override fun onDestroyView() {
        // Detaches auto focus from the list and releases the sound pool before the base class
        // tears down the view.
        AutoFocusSupport.removeFrom(recyclerView)
        soundPoolManager.release()
        super.onDestroyView()
    }

    /**
     * Maps content state to a viewFlipper child: NEW shows posts (1), EMPTY clears the adapter and
     * shows 2, LOADING shows 0, INTERRUPTED shows 3. A null content or any other status yields
     * null, which is passed on to setDistinctDisplayedChild.
     */
    private val contentObserver = Observer<Content<List<Post>>> { content: Content<List<Post>>? ->

        hideRefreshIfRefreshing()

        val stateValue = when (content?.status) {
            ContentState.NEW -> {
                // NEW with null data keeps the previous posts in the adapter but still switches to
                // the content child.
                content.data?.let(adapter::setPosts)
                VIEW_CONTENT
            }

            ContentState.EMPTY -> {
                adapter.setPosts(null)
                VIEW_EMPTY
            }

            ContentState.LOADING -> VIEW_LOADING
            ContentState.INTERRUPTED -> VIEW_ERROR

            else -> null
        }

        ViewUtil.setDistinctDisplayedChild(viewFlipper, stateValue)
    }

    /**
     * Only stops the refresh spinner; the emitted value is ignored.
     */
    private val justLoadedObserver = Observer<Any?> {
        hideRefreshIfRefreshing()
    }


    /**
     * A snackbar needs an anchor view; if the fragment has no view at that moment, the message is
     * dropped.
     */
    private val errorObserver = Observer<SnackBarMessage> { it?.show(view ?: return@Observer) }

    private val networkObserver = Observer<NetworkState> { networkState ->
        networkState?.let(adapter::setNetworkState)
    }

    override fun onRetryClicked() {
        viewModel.retryFailedRequest()
    }

    /**
     * Shared by swipe refresh and the error view's action.
     */
    private fun resetState() {
        viewModel.invalidate()
        scrollListener.resetState()
    }

    /**
     * Checking isRefreshing first means the release sound plays only when a spinner was actually
     * showing, not on every content update.
     */
    private fun hideRefreshIfRefreshing() {
        if (swipeRefreshLayout.isRefreshing) {
            soundPoolManager.playSoundEffect(R.raw.sound_release)
            swipeRefreshLayout.isRefreshing = false
        }
    }


    private fun setupRecyclerView() {

        layoutManager = LinearLayoutManager(context)
        // Lets child views go back to the shared recycled pool when the RecyclerView is detached.
        layoutManager.recycleChildrenOnDetach = true

        scrollListener = EndlessRecyclerViewScrollListener(layoutManager, this)

        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(RecycleSwipeRefreshListener(swipeRefreshLayout))
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.adapter = adapter
    }

    private fun setupSwipeRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.all_accent)
    }

    private fun setupErrorView() {
        errorView.setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                resetState()
            }
        })
    }

    /**
     * Callback from scrollListener, which was given this fragment in setupRecyclerView.
     */
    override fun onLoadMore() {
        viewModel.loadNextPage()
    }

    override fun postProfileClicked(post: Post) {

        val context: Context = this.context ?: return
        // Posts with no user or no user id do nothing.
        val id = post.user?.id ?: return
        startActivity(intentFactory.createProfileScreen(context, id))
    }

    override fun postLocationClicked(post: Post) {

        if (sessionViewModel.isUserLogged()) {

            val context: Context = this.context ?: return
            // The post must also be a FeedImpl, or the cast throws ClassCastException.
            startActivity(intentFactory.createMapPreviewScreen(context, post as FeedImpl))
        } else {
            showLoginScreen()
        }
    }

    override fun postFollowClicked(post: Post) {

        // Continues only for another user's post whose author is not yet followed; a null isMine
        // or isFollowing also stops here, since only an explicit false passes. This filter runs
        // before the login check, so a guest tapping follow on a filtered post sees nothing.
        val user = post.takeIf { it.isMine == false }?.user
                ?.takeIf { it.isFollowing == false } ?: return

        if (sessionViewModel.isUserLogged()) {
            soundPoolManager.playSoundEffect(R.raw.like)
            viewModel.followUser(user)
            return
        }

        showLoginScreen()
    }

    override fun postLikeClicked(post: Post, like: Boolean) {

        if (sessionViewModel.isUserLogged()) {
            // The sound follows the new like state passed in by the adapter.
            soundPoolManager.playSoundEffect(if (like) R.raw.like else R.raw.unlike)
            viewModel.toggleLikeInPost(post)
        } else {
            showLoginScreen()
        }
    }

    override fun postCommentsClicked(post: Post) {

        if (sessionViewModel.isUserLogged()) {
            val activity: Activity = activity ?: return
            CommentActivity.startActivity(activity, post)
        } else {
            showLoginScreen()
        }
    }

    override fun postShareClicked(post: Post) {
        shareContentManager.showBottomSheetShareChoices(post)
    }

    override fun postOptionsClicked(post: Post) {
        val activity = activity ?: return
        MenuOptionFragmentDialog.newDialog(post).show(activity.supportFragmentManager, MenuOptionFragmentDialog::class.java.simpleName)
    }

    override fun postLikeCountClicked(post: Post) {

        val context: Context = this.context ?: return

        // A post with zero likes or no id does nothing, even for a guest.
        val postId = post.takeIf { it.likeCount > 0 }?.id ?: return

        if (sessionViewModel.isUserLogged()) {
            // 2 selects the list of users who liked the post
            startActivity(intentFactory.createUserListScreen(context, postId, 2))
        } else {
            showLoginScreen()
        }
    }

    override fun postHashTagClicked(post: Post, hashtag: String) {
        val context: Context = this.context ?: return
        startActivity(intentFactory.createHashtagFeedScreen(context, hashtag))
    }

    override fun postBrandNameCLicked(brand: Brand?) {
        val context: Context = this.context ?: return

        // Needs both id and name; name is passed as it is and id as its string form.
        brand?.takeIf { it.id != null && it.name != null }?.apply {
            startActivity(intentFactory.createBrandFeedScreen(context, name, id.toString()))
        }
    }

    override fun postPendingPublishRequested(socialNetwork: SocialNetwork, post: Post) {

        val activity = activity ?: return

        // The text is copied before any dialog, so it is on the clipboard whichever path follows.
        copyToClipboard(activity, post.text)

        if (preferenceProvider.isDialogShowAgain()) {
            // Both dialog callbacks publish; the second also clears the preference so later calls
            // skip the dialog.
            showCopyDialog(
                    activity,
                    { publishPendingPost(post, socialNetwork) },
                    {
                        preferenceProvider.setDialogShowAgain(false)
                        publishPendingPost(post, socialNetwork)
                    })
        } else {
            publishPendingPost(post, socialNetwork)
        }
    }

    private fun publishPendingPost(post: Post, network: SocialNetwork) {
        shareContentManager.bindShareData(false, ShareUseCase.ShareParam(-1, post), network)
        shareContentManager.executeShareContent()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // permission request issued before sharing content
            101 -> {
                // all returns true on an empty array, so a result with no entries also counts as
                // granted here.
                val isGranted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                if (isGranted) {
                    shareContentManager.executeShareContent()
                }
            }
        }
    }

    override fun onShareSuccess(post: Post, network: SocialNetwork?) {
        // Reports the publish only when a network is known; the empty Observer just keeps the
        // returned LiveData observed, tied to the fragment's lifecycle rather than the view's.
        network?.let { postViewModel.socialPublish(post, it).observe(this, Observer { }) }
    }

    override fun onShareError(post: Post, network: SocialNetwork?) {
        Timber.d("error on share ${post.id} to ${network?.getName()}")
    }

    companion object {

        private const val TAG = "DiscoverPostFragment"
        /**
         * Indices of viewFlipper children used by contentObserver; they have to match the child
         * order in the layout.
         */
        private const val VIEW_LOADING = 0
        private const val VIEW_CONTENT = 1
        private const val VIEW_EMPTY = 2
        private const val VIEW_ERROR = 3

        /**
         * Stores the endpoint in the arguments bundle, which the framework keeps when it
         * re-creates the fragment.
         */
        fun newInstance(endpoint: String): DiscoverPostFragment {
            return DiscoverPostFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("extra-custom-posts-endpoint", endpoint)
                }
            }
        }
    }
}
