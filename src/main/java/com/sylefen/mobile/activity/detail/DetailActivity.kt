/*
 * Shows one post on its own screen and routes every interaction with that post to other screens,
 * dialogs or the injected view models. The detail view model's post data drives a view flipper
 * through loading, content, error and not-found states, and each successful result rebuilds a
 * photo or video view holder inside the container. The holder currently shown is kept in one
 * field, so resume, pause and destroy can switch its focus on and off and clean it up. The enter
 * transition is postponed in onCreate and resumed once the photo has loaded or failed, or at once
 * for a video. Sharing runs through the share content manager, and login-only actions send
 * logged-out users to the login screen.
 */
package com.sylefen.mobile.activity.detail

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.core.fcm.CoreNotificationHandler
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.manager.SnackbarManager
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.ResourceState
import com.alvevo.lib.util.ActivityUtil
import com.facebook.CallbackManager
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.comment.CommentActivity
import com.sylefen.mobile.adapter.PostAdapter
import com.sylefen.mobile.adapter.viewholder.PhotoPostViewHolder
import com.sylefen.mobile.adapter.viewholder.VideoPostViewHolder
import com.sylefen.mobile.adapter.viewholder.ViewHolder
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog
import com.sylefen.mobile.domain.share.ShareUseCase
import com.sylefen.mobile.exception.PostNotFoundException
import com.sylefen.mobile.libs.exoplayer.VideoManager
import com.sylefen.mobile.model.Brand
import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.presentation.DetailViewModel
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.ShareViewModel
import com.sylefen.mobile.presentation.factory.ViewModelFactory
import com.sylefen.mobile.presentation.post.PostViewModel
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.ShareContentManager
import com.sylefen.mobile.util.SoundPoolManager
import com.sylefen.mobile.view.GenericActionViewGroup
import com.sylefen.mobile.view.SquareImageView
import com.jakewharton.rxbinding2.support.v4.widget.RxSwipeRefreshLayout
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.event.J8Event

import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_detail.*
import com.alvevo.lib.dialog.CommonAlertDialog.showCopyDialog
import com.alvevo.lib.util.copyToClipboard

class DetailActivity : NewSylefenActivity(),
        PostAdapter.Delegate,
        ShareViewModel.ShareListener, HasSupportFragmentInjector {

    /**
     * The VIEW_* values are child indices of viewFlipper, so their order must match the order of
     * the children in the layout.
     */
    companion object {
        const val EXTRA_POST_ID = "extra-post-id"

        private const val VIEW_LOADING = 0
        private const val VIEW_CONTENT = 1
        private const val VIEW_ERROR = 2
        private const val VIEW_NOT_FOUND = 3
    }

    @field:Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    @Inject lateinit var viewModelFactory: ViewModelFactory
    /**
     * Lazy because viewModelFactory is only set by AndroidInjection.inject in onCreate, so the
     * view model cannot be built when the activity is constructed.
     */
    private val sessionViewModel: SessionViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(SessionViewModel::class.java) }

    @Inject lateinit var detailViewModel: DetailViewModel
    @Inject lateinit var postViewModel: PostViewModel

    @Inject lateinit var intentFactory: IntentFactory
    @Inject lateinit var imageManager: ImageManager
    @Inject lateinit var videoManager: VideoManager
    @Inject lateinit var soundPoolManager: SoundPoolManager
    @Inject lateinit var coreNotificationHandler: CoreNotificationHandler
    @Inject lateinit var shareContentManager: ShareContentManager
    @Inject lateinit var preferenceProvider: PreferenceProvider
    @Inject lateinit var callbackManager: CallbackManager

    /**
     * Holder of the post view on screen now, null before the first successful load and after
     * onDestroy; each rebuild cleans the old one before it is replaced.
     */
    private var viewHolderRef: ViewHolder<in Post>? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before any injected field is read, which includes the observers and click
        // actions set up below.
        AndroidInjection.inject(this)

        // postpone entering transition until image is loaded
        supportPostponeEnterTransition()

        setContentView(R.layout.activity_detail)

        setSupportActionBar(toolbar)

        titleTextView.text = getString(R.string.detailscreen_title)

        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }

        // Retry from the error state shows the loading child at once and fetches again; a later
        // SUCCESS is what turns swipe-to-refresh back on after an error disabled it.
        errorView.setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                viewFlipper.displayedChild = VIEW_LOADING
                detailViewModel.fetchPost()
            }
        })
        // The not-found action leaves the not-found child showing and opens the explore shortcut
        // on top of it.
        notFoundView.setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                viewFlipper.displayedChild = VIEW_NOT_FOUND
                startActivity(intentFactory.createExploreShortcutIntent(context))
            }
        })

        with(postDetailSwipeRefreshLayout) {
            setColorSchemeResources(R.color.all_accent)

            // Each refresh gesture disables the layout before fetching, and the filter drops
            // gestures while it is disabled, so only one fetch runs at a time until the result
            // handler re-enables it.
            disposableContainer.add(
                    RxSwipeRefreshLayout.refreshes(this)
                            .filter { isEnabled }
                            .doOnNext { isEnabled = false }
                            .subscribe { detailViewModel.fetchPost() })
        }

        with(detailViewModel) {
            likeResult.observe(this@DetailActivity, Observer { consumeLikeResult(it) })
            // As with likes, only a failed follow is surfaced.
            followResult.observe(this@DetailActivity, Observer { result ->
                if (result?.status == ResourceState.ERROR) result.errorMessage?.show(this@DetailActivity)
            })

            // A LOADING result shows the spinner child, a SUCCESS result shows the content and
            // rebuilds the post view, and any other status is treated as a failure and routed by
            // the exception type.
            postData.observe(this@DetailActivity, Observer { resource ->
                when (resource?.status) {
                    ResourceState.LOADING -> viewFlipper.displayedChild = VIEW_LOADING
                    ResourceState.SUCCESS -> {
                        viewFlipper.displayedChild = VIEW_CONTENT

                        // If SUCCESS carries no data, the content child is shown but the previous
                        // post view stays in place unchanged.
                        val post = resource.data
                        if (post != null) {
                            // The old holder is cleaned before its view is removed, so a video
                            // being replaced does not keep playing in the background.
                            viewHolderRef?.clean()
                            layout_container.removeAllViews()
                            if (Post.isPostImage(post)) {
                                createPhotoPostView(post)
                            } else {
                                createVideoPostView(post)
                            }
                        }

                        // Both branches end the refresh animation, but only success turns swiping
                        // back on, so after an error the only way to fetch again is the error
                        // view's action.
                        finishRefresh()
                        postDetailSwipeRefreshLayout.isEnabled = true
                    }
                    else -> {
                        // Handle exception
                        when (resource!!.exception) {
                            is PostNotFoundException -> viewFlipper.displayedChild = VIEW_NOT_FOUND
                            else -> {
                                viewFlipper.displayedChild = VIEW_ERROR
                                SnackbarManager.showNoConnectionMessage(this@DetailActivity)
                            }
                        }

                        finishRefresh()
                        postDetailSwipeRefreshLayout.isEnabled = false
                    }
                }
            })
        }
    }

    /**
     * The new intent is passed only to the notification handler, and the post shown is not
     * reloaded here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        coreNotificationHandler.reset(intent)
    }

    override fun onResume() {
        super.onResume()

        // Sent on every resume, including the return from a screen opened on top of this one, not
        // only on first display.
        J8Client.sendEvent(J8Event("view_screen").apply {
            addAttribute("viewed_screen", "postDetail_screen")
        })

        // Paired with deactivateFocus in onPause, so only a visible screen keeps its post view
        // active.
        viewHolderRef?.activateFocus()
    }

    override fun onPause() {
        super.onPause()

        // Ensure Video footprint is deactivated
        viewHolderRef?.deactivateFocus()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Ensure Video is cleaned
        viewHolderRef?.clean()
        // Dropping the reference stops any later lifecycle call from reaching a holder that has
        // already been cleaned.
        viewHolderRef = null

        soundPoolManager.release()
    }

    private fun createPhotoPostView(post: Post) {

        // The holder is bound before its view is added to the container, and only after that is
        // the full-size image loaded into it.
        val photoViewHolder = PhotoPostViewHolder.create(layout_container, imageManager, true, this).apply {
            bind(post)
        }
        layout_container.addView(photoViewHolder.itemView)

        imageManager.loadFullSizePost(post.image,
                photoViewHolder.itemView.findViewById<SquareImageView>(R.id.feedItemPhotoView),
                object : RequestListener<Drawable> {
                    // Both callbacks resume the postponed transition, so a failed load cannot
                    // leave the screen stuck. Returning false lets Glide go on and update the
                    // target as normal.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        supportStartPostponedEnterTransition()
                        return false
                    }

                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        supportStartPostponedEnterTransition()
                        return false
                    }
                })

        viewHolderRef = photoViewHolder
    }

    /**
     * The video view does not wait for an image, so the transition is resumed right after the view
     * is added, and focus is turned on at once to start playback.
     */
    private fun createVideoPostView(post: Post) {
        val videoViewHolder = VideoPostViewHolder.create(layout_container, imageManager, videoManager, true, this).apply {
            bind(post)
        }
        layout_container.addView(videoViewHolder.itemView)
        // no need to wait for this, just remove start transition delay and play video
        supportStartPostponedEnterTransition()

        videoViewHolder.activateFocus()

        viewHolderRef = videoViewHolder
    }

    /**
     * Smoothly return to original state
     */
    private fun finishRefresh() {
        // The release sound plays only when a pull-to-refresh was in progress, so results from the
        // initial load or a retry finish silently.
        if (postDetailSwipeRefreshLayout.isRefreshing) {
            soundPoolManager.playSoundEffect(R.raw.sound_release)

            postDetailSwipeRefreshLayout.setRefreshing(false)
        }
    }

    override fun onRetryClicked() {}

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentInjector

    override fun postProfileClicked(post: Post) {
        // Does nothing when the post has no user or the user has no id.
        post.user?.id?.run { startActivity(intentFactory.createProfileScreen(this@DetailActivity, this)) }
    }

    override fun postLocationClicked(post: Post) {
        if (sessionViewModel.isUserLogged()) {
            startActivity(intentFactory.createMapPreviewScreen(this@DetailActivity, post))
        } else {
            showLoginScreen()
        }
    }

    override fun postFollowClicked(post: Post) {
        // Acts only when isMine is exactly false and the author's isFollowing is exactly false, so
        // a null flag in either place also skips the follow.
        post.takeIf { it.isMine == false }
                ?.user
                ?.takeIf { it.isFollowing == false }
                ?.apply {
                    if (sessionViewModel.isUserLogged()) {
                        detailViewModel.followUser(this)
                    } else {
                        showLoginScreen()
                    }
                }
    }

    override fun postLikeClicked(post: Post, liked: Boolean) {
        if (sessionViewModel.isUserLogged()) {
            // The sound follows the liked flag passed in, and the toggle itself is left to the
            // view model; only a failed like is shown, through consumeLikeResult.
            soundPoolManager.playSoundEffect(if (liked) R.raw.like else R.raw.unlike)

            detailViewModel.toggleLikeInPost(post)
        } else {
            showLoginScreen()
        }
    }

    override fun postCommentsClicked(post: Post) {
        if (sessionViewModel.isUserLogged()) {
            CommentActivity.startActivity(this@DetailActivity, post)
        } else {
            showLoginScreen()
        }
    }

    override fun postShareClicked(post: Post) {
        shareContentManager.showBottomSheetShareChoices(post)
    }

    override fun postOptionsClicked(post: Post) {
        // The dialog is tagged with its simple class name in the fragment manager.
        val optionsDialog = MenuOptionFragmentDialog.newDialog(post)

        optionsDialog.show(supportFragmentManager, MenuOptionFragmentDialog::class.java.simpleName)
    }

    override fun postLikeCountClicked(post: Post) {
        // Opens the list only when the post has at least one like and a non-null id; a zero count
        // does nothing, even for a logged-in user.
        if (post.likeCount > 0L) {
            post.id?.also {
                if (sessionViewModel.isUserLogged()) {
                    ActivityUtil.transitionRightToLeft(this@DetailActivity,
                            intentFactory.createUserListScreen(this@DetailActivity, it, 2))
                } else {
                    showLoginScreen()
                }
            }
        }
    }

    override fun postHashTagClicked(post: Post, hashtag: String) {
        ActivityUtil.transitionRightToLeft(this@DetailActivity,
                intentFactory.createHashtagFeedScreen(this@DetailActivity, hashtag))
    }

    /**
     * Both the brand id and the name are needed; the numeric id is turned into an Int and then
     * into text, so an id of 42 is passed as "42".
     */
    override fun postBrandNameCLicked(brand: Brand?) {
        val brandId = brand?.id
        val brandName = brand?.name
        if (brandId != null && brandName != null) {
            ActivityUtil.transitionRightToLeft(this@DetailActivity,
                    intentFactory.createBrandFeedScreen(this@DetailActivity, brandName, brandId.toInt().toString()))
        }
    }

    override fun postPendingPublishRequested(socialNetwork: SocialNetwork, post: Post) {
        // The post text is copied before any dialog is shown, so it is already on the clipboard
        // whichever button the user taps.
        copyToClipboard(this, post.text)

        if(preferenceProvider.isDialogShowAgain()) {
            // Both dialog buttons publish the post. negativeActionUnit additionally turns the dialog off for
            // future publishes.
            showCopyDialog(
                    context = this@DetailActivity,
                    positiveActionUnit = {
                        publishPendingPost(post, socialNetwork)
                    },
                    negativeActionUnit = {
                        preferenceProvider.setDialogShowAgain(false)
                        publishPendingPost(post, socialNetwork)
                    })
        } else {
            // Once the user has turned the dialog off, publishing goes ahead directly with the
            // copied text.
            publishPendingPost(post, socialNetwork)
        }

    }

    private fun publishPendingPost(post: Post, socialNetwork: SocialNetwork) {
        // The share data must be bound before executeShareContent runs, because executing uses
        // whatever was bound last.
        shareContentManager.bindShareData(
                fromBottomSheet = false,
                shareParam = ShareUseCase.ShareParam(-1, post),
                socialNetwork = socialNetwork)

        shareContentManager.executeShareContent()
    }

    /**
     * Only an ERROR result is surfaced, as its error message; success and loading give no feedback
     * here.
     */
    private fun consumeLikeResult(result: Resource<Post>?) {
        when (result?.status) {
            ResourceState.ERROR -> result?.errorMessage?.show(this@DetailActivity)
            else -> {}
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            101 -> {
                // For request code 101 the pending share runs only if every permission was
                // granted; any denial drops the share without a message.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    shareContentManager.executeShareContent()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwards every result to the injected Facebook CallbackManager, so a share started
        // through that SDK can receive its result.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onShareSuccess(post: Post, network: SocialNetwork?) {
        network?.run {
            // Observing with an empty observer binds the publish call to this activity's
            // lifecycle; its result is ignored. Nothing happens when no network is given.
            postViewModel.socialPublish(post, this).observe(this@DetailActivity, Observer { })
        }
    }

    override fun onShareError(post: Post, network: SocialNetwork?) {
        // A failed share is only logged at debug level and is not shown to the user.
        timber.log.Timber.d("error on share ${post.id} to ${network?.getName()}")
    }
}
