/*
 * Shows the user's pending posts from PendingPublishFragmentViewModel in a paged RecyclerView, and
 * uses a view flipper to switch between the loading, content, empty and error views. The view
 * model's LiveData feeds four observers, which update the adapter, the flipper, the refresh
 * spinner and snackbars. Pull-to-refresh and the error view's action both call resetState, and
 * scrolling near the end calls onLoadMore to fetch the next page. Post taps open other screens or
 * call the view model. A pending-publish request copies the text, may show a copy dialog, then
 * binds and runs a share through ShareContentManager; onShareSuccess reports the publish to
 * PostViewModel.
 */
package com.sylefen.mobile.activity.pendingpublish

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
import com.sylefen.mobile.presentation.PendingPublishFragmentViewModel
import com.sylefen.mobile.presentation.ShareViewModel
import com.sylefen.mobile.presentation.post.PostViewModel
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.ShareContentManager
import com.sylefen.mobile.util.SoundPoolManager
import com.sylefen.mobile.view.GenericActionViewGroup
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import kotlinx.android.synthetic.main.fragment_pending_publish.*
import app.logging.AppLogger
import com.alvevo.lib.dialog.CommonAlertDialog.showCopyDialog
import com.alvevo.lib.util.copyToClipboard

/**
 * Receives post row callbacks, load-more requests from the endless scroll listener, and share
 * results through the overrides below.
 */
class PendingPublishFragment : NewSylefenFragment(), PostAdapter.Delegate, EndlessRecyclerViewScrollListener.Callback,
        ShareViewModel.ShareListener {

    companion object {
        /**
         * These are the child indices that contentObserver passes to the view flipper, so each
         * must match the position of its child view in the layout.
         */
        private const val VIEW_LOADING: Int = 0
        private const val VIEW_CONTENT: Int = 1
        private const val VIEW_EMPTY: Int = 2
        private const val VIEW_ERROR: Int = 3
        /**
         * Used as the autofocus tag for this fragment's list.
         */
        private const val TAG = "PendingPublishFragment"

        fun newInstance(): PendingPublishFragment {
            return PendingPublishFragment()
        }
    }

    /**
     * These lateinit fields must be assigned before onActivityCreated runs; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PendingPublishFragmentViewModel

    lateinit var adapter: PostAdapter

    lateinit var intentFactory: IntentFactory

    lateinit var imageManager: ImageManager

    lateinit var shareContentManager: ShareContentManager

    lateinit var postViewModel: PostViewModel

    lateinit var preferenceProvider: PreferenceProvider

    lateinit var soundPoolManager: SoundPoolManager

    /**
     * Created in setupRecyclerView, so resetState must not run before that setup.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * Created in onActivityCreated; onResume and onPause rely on that call having run first.
     */
    private lateinit var autoFocusSupport: AutoFocusSupport

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_pending_publish, container, false)
    }

    /**
     * The setup calls come first because the refresh subscription and the observers below use
     * recyclerView, adapter and scrollListener.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupRecyclerView()
        setupSwipeRefreshLayout()
        setupErrorView()
        // Enabled here at once and again in each onResume, because onPause disables it.
        autoFocusSupport = AutoFocusSupport.addTo(view!!.findViewById<RecyclerView>(R.id.recyclerView)).tag(TAG).create()
        autoFocusSupport.enable()

        // Each refresh gesture calls resetState, the same path as the error view's action.
        disposableContainer.add(
                RxSwipeRefreshLayout.refreshes(swipeRefreshLayout).subscribe {
                    resetState()
                }
        )

        // The fragment's view is the lifecycle owner, so the observers stop receiving updates once
        // the view is destroyed.
        viewModel.contents.observe(viewLifecycleOwner, contentObserver)
        viewModel.justLoaded.observe(viewLifecycleOwner, justLoadedObserver)
        viewModel.errors.observe(viewLifecycleOwner, errorObserver)
        viewModel.networkState.observe(viewLifecycleOwner, networkObserver)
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
        // view!! throws if there is no view, but the view still exists here, so autofocus is
        // removed from the same RecyclerView it was added to.
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        AutoFocusSupport.removeFrom(recyclerView)

        // Release sound pool
        soundPoolManager.release()

        // super runs last so the view lookups above still work.
        super.onDestroyView()
    }

    /**
     * Invalidates the view model's data and resets the scroll listener, so paging can start again
     * from a fresh list.
     */
    private fun resetState() {
        viewModel.invalidate()
        scrollListener.resetState()
    }

    override fun onRetryClicked() {
        viewModel.retryFailedRequest()
    }

    /**
     * Maps the content status to a flipper child. For example, EMPTY clears the adapter and shows
     * child 2, and LOADING shows child 0 and leaves the posts as they are.
     */
    private val contentObserver = Observer<Content<List<Post>>> { postListContent ->
        hideRefreshIfRefreshing()

        // A null content gives a null status, so the else branch passes null as the child to show.
        val displayedViewIndex: Int? = when (postListContent?.status) {
            ContentState.EMPTY -> {
                adapter.setPosts(null)
                VIEW_EMPTY
            }
            ContentState.NEW -> {
                // NEW with null data keeps the adapter's previous posts but still shows the
                // content view.
                if (postListContent.data != null) {
                    adapter.setPosts(postListContent.data)
                }
                VIEW_CONTENT
            }
            ContentState.LOADING -> VIEW_LOADING
            ContentState.INTERRUPTED -> VIEW_ERROR
            else -> null
        }
        ViewUtil.setDistinctDisplayedChild(view!!.findViewById(R.id.viewFlipper), displayedViewIndex)
    }

    /**
     * The payload is unused; a signal only stops the refresh spinner.
     */
    private val justLoadedObserver = Observer<Void?> {
        hideRefreshIfRefreshing()
    }

    /**
     * Shows a message only while the fragment still has a view, since a snackbar needs one to
     * attach to.
     */
    private val errorObserver = Observer<SnackBarMessage> { snackBarMessage ->
        snackBarMessage?.let { view?.let { snackBarMessage.show(it) } }
    }

    /**
     * Null states are dropped; each other state goes to the adapter.
     */
    private val networkObserver = Observer<NetworkState> { networkState ->
        networkState?.let { adapter.setNetworkState(networkState) }
    }

    /**
     * Plays the release sound only when a refresh was running, so repeated content updates do not
     * replay it.
     */
    private fun hideRefreshIfRefreshing() {
        if (swipeRefreshLayout.isRefreshing) {
            soundPoolManager.playSoundEffect(R.raw.sound_release)
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setupRecyclerView() {
        layoutManager = LinearLayoutManager(context)
        // When the RecyclerView is detached from the window, its children are recycled into the
        // shared pool.
        layoutManager.setRecycleChildrenOnDetach(true)
        scrollListener = EndlessRecyclerViewScrollListener(layoutManager, this)
        recyclerView.layoutManager = layoutManager
        // Scroll listeners are called in the order they were added, so this one runs before the
        // paging listener.
        recyclerView.addOnScrollListener(RecycleSwipeRefreshListener(swipeRefreshLayout))
        recyclerView.addOnScrollListener(scrollListener)
        recyclerView.adapter = adapter
    }

    private fun setupSwipeRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(R.color.all_accent)
    }

    private fun setupErrorView() {
        // Makes the error view's action retry the same way as pull-to-refresh.
        errorView.setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                resetState()
            }
        })
    }

    /**
     * Called by scrollListener when the list nears its end.
     */
    override fun onLoadMore() {
        viewModel.loadNextPage()
    }

    override fun postProfileClicked(post: Post) {
        // Returns without doing anything if the fragment is detached or the post has no user id.
        val context = this.context ?: return
        val userId = post.user?.id ?: return
        startActivity(intentFactory.createProfileScreen(context, userId))
    }

    override fun postLocationClicked(post: Post) {
        val context = this.context ?: return
        // The cast throws ClassCastException unless the post is a FeedImpl.
        startActivity(intentFactory.createMapPreviewScreen(context, post as FeedImpl))
    }

    override fun postFollowClicked(post: Post) {
        // A null isMine or isFollowing is not equal to false, so it blocks the follow. For
        // example, isMine = null means nothing happens.
        val userToFollow = post.user.takeIf { post.isMine == false }
                ?.takeIf { it.isFollowing == false }
        if (userToFollow != null) {
            // Play follow sound
            soundPoolManager.playSoundEffect(R.raw.like)
            viewModel.followUser(userToFollow)
        }
    }

    override fun postLikeClicked(post: Post, liked: Boolean) {
        // Play like or unlike sound
        soundPoolManager.playSoundEffect(if (liked) R.raw.like else R.raw.unlike)
        // The sound follows the liked flag, but the view model only toggles and is never given
        // that flag.
        viewModel.toggleLikeInPost(post)
    }

    override fun postCommentsClicked(post: Post) {
        // Needs a host activity; it returns without doing anything when detached.
        val activity = activity ?: return
        CommentActivity.startActivity(activity, post)
    }

    override fun postShareClicked(post: Post) {
        shareContentManager.showBottomSheetShareChoices(post)
    }

    override fun postOptionsClicked(post: Post) {
        val activity = activity ?: return
        // The dialog's class name is used as the fragment tag.
        MenuOptionFragmentDialog.newDialog(post)
                .show(activity.supportFragmentManager, MenuOptionFragmentDialog::class.java.simpleName)
    }

    override fun postLikeCountClicked(post: Post) {
        val context = this.context ?: return
        // Only posts with likeCount > 0 open the list. For example, likeCount 0 gives a null id,
        // so no screen opens.
        val postId = post.takeIf { post.likeCount > 0 }?.id
        postId?.let {
            startActivity(intentFactory.createUserListScreen(context, postId, 2))
        }
    }

    override fun postHashTagClicked(post: Post, hashtag: String) {
        val context = this.context ?: return
        startActivity(intentFactory.createHashtagFeedScreen(context, hashtag))
    }

    override fun postBrandNameCLicked(brand: Brand?) {
        val context = this.context ?: return
        // The brand, its id and its name must all be present; the id is passed on as a string.
        if (brand != null && brand.id != null && brand.name != null) {
            startActivity(intentFactory.createBrandFeedScreen(context, brand.name, brand.id.toString()))
        }
    }

    override fun postPendingPublishRequested(socialNetwork: SocialNetwork, post: Post) {
        // When the fragment is detached it returns before copying anything.
        val context = activity ?: return

        // Copy text to clipboard
        copyToClipboard(context, post.text)

        // Both dialog callbacks publish; the second one also turns the preference off, so later
        // requests skip the dialog.
        if (preferenceProvider.isDialogShowAgain()) {
            showCopyDialog(context,
                    { publishPendingPost(post, socialNetwork) },
                    {
                        preferenceProvider.setDialogShowAgain(false)
                        publishPendingPost(post, socialNetwork)
                    })
        } else {
            // Start publishing
            publishPendingPost(post, socialNetwork)
        }
    }

    /**
     * executeShareContent takes no arguments and works from what bindShareData stored, so the bind
     * must come first.
     */
    private fun publishPendingPost(post: Post, network: SocialNetwork) {
        shareContentManager.bindShareData(false, ShareUseCase.ShareParam(-1, post), network)
        shareContentManager.executeShareContent()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Runs the share again with the data already bound, only for this request code and only
        // when every result is granted.
        if (requestCode == 101 &&
                grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            shareContentManager.executeShareContent()
        }
    }

    override fun onShareSuccess(post: Post, network: SocialNetwork?) {
        // A null network skips the publish report entirely.
        if (network != null) {
            // The fragment is the lifecycle owner here. A null resource or status returns early,
            // and only SUCCESS shows a toast.
            postViewModel.socialPublish(post, network).observe(this, Observer { resource ->
                val status = resource?.status ?: return@Observer
                when (status) {
                    ResourceState.SUCCESS -> {
                        // Share complete
                        val message = resources.getString(R.string.all_toast_sharesuccess)
                        Toast.makeText(requireActivity(), message, Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                    }
                }
            })
        }
    }

    override fun onShareError(post: Post, network: SocialNetwork?) {
        // Failures are only logged; the user sees no message.
        AppLogger.d("error on share ${post.id} to ${network?.getName()}")
    }
}
