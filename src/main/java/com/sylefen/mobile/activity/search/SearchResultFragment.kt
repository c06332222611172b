/*
 * Shows search results as one list of posts and one list of users from SearchResultViewModel in a
 * RecyclerView. A ViewFlipper switches between loading, content, empty and error screens by the
 * content state. onActivityCreated sets up the list, the error view's retry and three LiveData
 * observers. The endless scroll listener asks the model for more pages, and the retry action
 * invalidates the model and resets paging. Adapter callbacks open other screens or change data,
 * and like, follow, comment, location, like-count and view-all actions open the login screen when
 * no user is logged in.
 */
package com.sylefen.mobile.activity.search

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ViewFlipper
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.autofocus.AutoFocusSupport
import com.alvevo.lib.entity.FeedImpl
import com.alvevo.lib.libs.adapter.SectionHeader
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.presentation.Content
import com.alvevo.lib.presentation.ContentState
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.SnackBarMessage
import com.alvevo.lib.util.ActivityUtil
import com.alvevo.lib.util.ViewUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.comment.CommentActivity
import com.sylefen.mobile.adapter.SearchablesAdapter
import com.sylefen.mobile.adapter.paging.EndlessRecyclerViewScrollListener
import com.sylefen.mobile.base.NewSylefenFragment
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog
import com.sylefen.mobile.domain.share.ShareUseCase
import com.sylefen.mobile.model.Brand
import com.sylefen.mobile.model.SearchParam
import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.presentation.SearchResultViewModel
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.ShareViewModel
import com.sylefen.mobile.presentation.factory.ViewModelFactory
import com.sylefen.mobile.presentation.post.PostViewModel
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.ShareContentManager
import com.sylefen.mobile.util.SoundPoolManager
import com.sylefen.mobile.view.GenericActionViewGroup
import app.logging.AppLogger
import com.alvevo.lib.dialog.CommonAlertDialog.showCopyDialog
import com.alvevo.lib.util.copyToClipboard

class SearchResultFragment : NewSylefenFragment(),
    SearchablesAdapter.Delegate,
    EndlessRecyclerViewScrollListener.Callback,
    ShareViewModel.ShareListener {

    companion object {
        private const val TAG = "SearchResultFragment"

        /**
         * The search parameters go into the arguments bundle as a Serializable, which Android
         * keeps and restores when it recreates the fragment.
         */
        fun newInstance(searchParam: SearchParam): SearchResultFragment {
            return SearchResultFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("extra-search-params", searchParam)
                }
            }
        }

        /**
         * These values are passed as child indexes to the ViewFlipper in contentObserver, so they
         * must follow the order of its children.
         */
        private const val VIEW_LOADING = 0
        private const val VIEW_CONTENT = 1
        private const val VIEW_EMPTY = 2
        private const val VIEW_ERROR = 3
    }

    lateinit var intentFactory: IntentFactory

    lateinit var preferenceProvider: PreferenceProvider

    lateinit var viewModelFactory: ViewModelFactory

    lateinit var adapter: SearchablesAdapter

    lateinit var imageManager: ImageManager

    lateinit var viewModel: SearchResultViewModel

    lateinit var postViewModel: PostViewModel

    lateinit var soundPoolManager: SoundPoolManager

    lateinit var shareContentManager: ShareContentManager

    /**
     * Lazy, so viewModelFactory is first read at the first login check, not when the fragment is
     * constructed.
     */
    private val sessionViewModel: SessionViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SessionViewModel::class.java)
    }

    /**
     * Tied to the current view: assigned in setupRecyclerView for each new view and first read in
     * onResume; reading it before then throws.
     */
    private lateinit var autoFocusSupport: AutoFocusSupport

    private val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

    /**
     * One listener for the fragment's lifetime; resetState clears its tracking together with
     * viewModel.invalidate so paging starts over.
     */
    private val loadMoreScrollListener = EndlessRecyclerViewScrollListener(layoutManager, this)

    /**
     * Only inflates; the views are wired in onActivityCreated, once view is set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_search_results, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupRecyclerView()
        setupErrorView()

        // Observers are registered with the view as owner, so they are removed with the view and
        // each new view gets the latest values again.
        viewModel.getNetworkState().observe(viewLifecycleOwner, networkObserver)
        viewModel.getErrors().observe(viewLifecycleOwner, errorObserver)
        viewModel.getContents().observe(viewLifecycleOwner, contentObserver)

    }

    override fun onResume() {
        super.onResume()
        // Paired with disable in onPause, so auto focus runs only while the fragment is resumed.
        autoFocusSupport.enable()
    }

    override fun onPause() {
        super.onPause()
        autoFocusSupport.disable()
    }

    /**
     * layoutManager is a fragment field that outlives the view, so it is detached here before
     * setupRecyclerView attaches it to the next view's RecyclerView; a LayoutManager already
     * attached to another RecyclerView is rejected. The sound pool is released with each view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        AutoFocusSupport.removeFrom(recyclerView)
        recyclerView.layoutManager = null
        soundPoolManager.release()
    }

    /**
     * Used by the error view's action: the model reloads and the scroll listener forgets earlier
     * pages.
     */
    private fun resetState() {
        viewModel.invalidate()
        loadMoreScrollListener.resetState()
    }

    private fun setupRecyclerView() {
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // Children are recycled into the pool when the RecyclerView detaches from the window.
        layoutManager.recycleChildrenOnDetach = true
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(loadMoreScrollListener)
        recyclerView.adapter = adapter
        autoFocusSupport = AutoFocusSupport.addTo(recyclerView).tag(TAG).create()
    }

    private fun setupErrorView() {
        view!!.findViewById<GenericActionViewGroup>(R.id.errorView).setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                resetState()
            }
        })
    }

    /**
     * Maps the content state to a flipper index. For NEW with 3 posts and 2 users, the adapter
     * gets both lists and child 1 is shown. EMPTY clears both lists and shows child 2. A null
     * content or any other state gives a null index, which is still passed to the helper.
     */
    private val contentObserver = Observer<Content<Pair<List<Post>, List<User>>>> { content ->
        val viewIndex = when (content?.status) {
            ContentState.LOADING -> VIEW_LOADING
            ContentState.NEW -> {
                // If NEW arrives with null data, the adapter keeps its previous lists but the
                // content screen is still shown.
                content.data?.let { (trending, suggestion) ->
                    adapter.setPosts(trending)
                    adapter.setUsers(suggestion)
                }
                VIEW_CONTENT
            }
            ContentState.INTERRUPTED -> VIEW_ERROR
            ContentState.EMPTY -> {
                adapter.setPosts(null)
                adapter.setUsers(null)
                VIEW_EMPTY
            }
            else -> null
        }

        // The observers are owned by viewLifecycleOwner, so they only run while the view exists.
        val viewFlipper = view!!.findViewById<ViewFlipper>(R.id.viewFlipper)
        ViewUtil.setDistinctDisplayedChild(viewFlipper, viewIndex)
    }

    /**
     * The message is dropped if no view is attached.
     */
    private val errorObserver = Observer<SnackBarMessage> { message ->
        view?.let { message?.show(it) }
    }

    /**
     * The adapter gets the paging network state; its retry comes back through onRetryClicked.
     */
    private val networkObserver = Observer<NetworkState> {
        it?.let { adapter.setNetworkState(it) }
    }

    override fun onRetryClicked() {
        viewModel.retryFailedRequest()
    }

    override fun postProfileClicked(post: Post) {
        activity?.let { activity ->
            post.user?.id?.let {
                startActivity(intentFactory.createProfileScreen(activity, it))
            }
        }
    }

    override fun postLocationClicked(post: Post) {
        if (sessionViewModel.isUserLogged()) {
            activity?.let { activity ->
                startActivity(intentFactory.createMapPreviewScreen(activity, post as FeedImpl))
            }
        } else {
            showLoginScreen()
        }
    }

    override fun postFollowClicked(post: Post) {
        // Only other users' posts whose author is not followed yet
        if (post.isMine == false) {
            post.user?.let { user ->
                if (user.isFollowing == false) {
                    // Login is checked only after both follow conditions hold, so an own post or
                    // an already-followed author does nothing, even when logged out.
                    if (sessionViewModel.isUserLogged()) {
                        soundPoolManager.playSoundEffect(R.raw.like)
                        viewModel.followUser(user)
                    } else {
                        showLoginScreen()
                    }
                }
            }
        }
    }

    override fun postLikeClicked(post: Post, viewAnimation: Boolean) {
        if (sessionViewModel.isUserLogged()) {
            // viewAnimation picks the like or unlike sound; the model toggles the like either way.
            soundPoolManager.playSoundEffect(if (viewAnimation) R.raw.like else R.raw.unlike)
            viewModel.toggleLikeInPost(post)
        } else {
            showLoginScreen()
        }
    }

    override fun postCommentsClicked(post: Post) {
        if (sessionViewModel.isUserLogged()) {
            activity?.let { activity -> CommentActivity.startActivity(activity, post) }
        } else {
            showLoginScreen()
        }
    }

    override fun postShareClicked(post: Post) {
        shareContentManager.showBottomSheetShareChoices(post)
    }

    override fun postOptionsClicked(post: Post) {
        activity?.let { activity ->
            MenuOptionFragmentDialog
                .newDialog(post)
                .show(activity.supportFragmentManager, MenuOptionFragmentDialog::class.java.simpleName)
        }
    }

    override fun postLikeCountClicked(post: Post) {
        activity?.let { activity ->
            val postId = if (post.likeCount > 0L) post.id else null
            postId?.let {
                if (sessionViewModel.isUserLogged()) {
                    ActivityUtil.transitionRightToLeft(
                        activity, intentFactory.createUserListScreen(activity, it, 2))
                } else {
                    showLoginScreen()
                }
            }
        }
    }

    override fun postHashTagClicked(post: Post, hashtag: String) {
        activity?.let {
            ActivityUtil.transitionRightToLeft(it, intentFactory.createHashtagFeedScreen(it, hashtag))
        }
    }

    override fun postBrandNameCLicked(brand: Brand?) {
        activity?.let { activity ->
            val brandId = brand?.id
            val brandName = brand?.name
            // Both id and name are needed; a null brand or either missing field ignores the tap.
            if (brandId != null && brandName != null) {
                ActivityUtil.transitionRightToLeft(
                    activity,
                    intentFactory.createBrandFeedScreen(activity, brandName, brandId.toString()))
            }
        }
    }

    override fun postPendingPublishRequested(socialNetwork: SocialNetwork, post: Post) {
        activity?.let { activity ->
            copyToClipboard(activity, post.text)
            if (preferenceProvider.isDialogShowAgain()) {
                // Both callbacks publish; the second also stores that the dialog should not be
                // shown again, so later requests go straight to publishPendingPost.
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
    }

    private fun publishPendingPost(post: Post, network: SocialNetwork){
        // executeShareContent takes no arguments and works on what bindShareData stored.
        // onRequestPermissionsResult relies on that to re-run the last bound share.
        shareContentManager.bindShareData(false, ShareUseCase.ShareParam(-1, post), network)

        shareContentManager.executeShareContent()
    }

    override fun onShareSuccess(post: Post, socialNetwork: SocialNetwork?) {
        // The publish is recorded only when the network is known; the LiveData is observed with
        // the fragment as owner.
        socialNetwork?.let {
            postViewModel.socialPublish(post, socialNetwork).observe(this, object : Observer<Resource<Post>> {
                override fun onChanged(t: Resource<Post>?) {
                }
            })
        }
    }

    override fun onShareError(post: Post, socialNetwork: SocialNetwork?) {
        AppLogger.d("error on share ${post.id} to ${socialNetwork?.getName()}")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only request code 101 is handled. An empty grantResults array also passes all(), so the
        // share runs in that case too.
        if (requestCode == 101) {
            val granted = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (granted) shareContentManager.executeShareContent()
        }
    }

    override fun onFollowUserClicked(user: User) {
        // Same rule as postFollowClicked without the ownership check: only users not yet followed,
        // and only after the login check.
        if (user.isFollowing == false) {
            if (sessionViewModel.isUserLogged()) {
                soundPoolManager.playSoundEffect(R.raw.like)
                viewModel.followUser(user)
            } else {
                showLoginScreen()
            }
        }
    }

    /**
     * Called by EndlessRecyclerViewScrollListener when the list scrolls near its end.
     */
    override fun onLoadMore() {
        viewModel.loadNextPage()
    }

    override fun onViewAllClicked(sectionHeader: SectionHeader.LabelWithMoreSectionHeader) {
        if (sessionViewModel.isUserLogged()) {
            activity?.let { activity ->
                viewModel.getSearchParams().value?.let {
                    activity.startActivity(intentFactory.createSearchUserScreen(activity, it.name, false))
                }
            }
        } else {
            showLoginScreen()
        }
    }

    /**
     * No login check here; a user with a null id is ignored.
     */
    override fun onProfileCliked(user: User) {
        activity?.let { activity ->
            user.id?.let { startActivity(intentFactory.createProfileScreen(activity, it)) }
        }
    }
}
