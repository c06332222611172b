/*
 * Shows one venue on a Google Map above a paged list of posts, taking the venue location, marker
 * image and name from intent extras. onCreate injects dependencies and then builds the toolbar,
 * map, list and error view. It then observes viewModel's contents, network state and errors, so
 * viewModel must be assigned before those calls. consumeContent maps each content state to a child
 * of viewFlipper and toggles the collapsing toolbar. Post-row callbacks either open other screens
 * or call viewModel, while sharing runs through shareContentManager and reports back through
 * ShareListener.
 */
package com.sylefen.mobile.activity.maps

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.autofocus.AutoFocusSupport
import com.alvevo.lib.entity.FeedImpl
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.presentation.Content
import com.alvevo.lib.presentation.ContentState
import com.alvevo.lib.presentation.NetworkState
import com.alvevo.lib.presentation.SnackBarMessage
import com.alvevo.lib.util.ActivityUtil
import com.alvevo.lib.util.ViewUtil
import com.facebook.CallbackManager
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.comment.CommentActivity
import com.sylefen.mobile.adapter.PostAdapter
import com.sylefen.mobile.adapter.paging.EndlessRecyclerViewScrollListener
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog
import com.sylefen.mobile.domain.share.ShareUseCase
import com.sylefen.mobile.map.MapClient
import com.sylefen.mobile.model.Brand
import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.presentation.SessionViewModel
import com.sylefen.mobile.presentation.ShareViewModel
import com.sylefen.mobile.presentation.factory.ViewModelFactory
import com.sylefen.mobile.presentation.post.PostViewModel
import com.sylefen.mobile.storage.PreferenceProvider
import com.sylefen.mobile.util.MapUtils
import com.sylefen.mobile.util.ShareContentManager
import com.sylefen.mobile.util.SoundPoolManager
import com.sylefen.mobile.view.GenericActionViewGroup
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.appbar.AppBarLayout
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import kotlinx.android.synthetic.main.new_activity_preview_maps.*
import app.logging.AppLogger
import com.alvevo.lib.dialog.CommonAlertDialog.showCopyDialog
import com.alvevo.lib.util.copyToClipboard

/**
 * Acts as the adapter's row delegate, as the paging callback for scrollListener and as the share
 * result listener, so the list, paging and share flows all call back into this one activity.
 */
class MapsPreviewActivity : NewSylefenActivity(),
    HasSupportFragmentInjector,
    PostAdapter.Delegate,
    EndlessRecyclerViewScrollListener.Callback,
    ShareViewModel.ShareListener {

    companion object {
        private const val TAG = "MapsPreviewActivity"
        const val EXTRA_VENUE_ID = "extra-venue-id"

        // View
        private const val VIEW_LOADING = 0
        /**
         * VIEW_LOADING, VIEW_CONTENT, VIEW_EMPTY and VIEW_ERROR are child indices of viewFlipper,
         * so their order must match the order of the children in the layout.
         */
        private const val VIEW_CONTENT = 1
        private const val VIEW_EMPTY = 2
        private const val VIEW_ERROR = 3

        /**
         * focusMapToVenue jumps to zoom 6 at the venue, then animates to zoom 13 with tilt 0 over
         * 2000 ms, which zooms the map in on the venue.
         */
        private const val DEFAULT_MAP_STARTING_ZOOM = 6
        private const val DEFAULT_MAP_ENDING_ZOOM = 13
        private const val DEFAULT_MAP_TILT = 0
        private const val DEFAULT_MAP_ANIMATION_DURATION = 2000
    }

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Lazy because viewModelFactory is only set by AndroidInjection.inject in onCreate, so reading
     * this earlier would fail.
     */
    private val sessionViewModel: SessionViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SessionViewModel::class.java)
    }

    /**
     * lateinit: reading viewModel or postViewModel before they are assigned throws
     * UninitializedPropertyAccessException, and onCreate reads viewModel.
     */
    lateinit var viewModel: MapsPreviewViewModel
    lateinit var postViewModel: PostViewModel

    private lateinit var mapClient: MapClient

    @Inject lateinit var imageManager: ImageManager
    @Inject lateinit var shareContentManager: ShareContentManager
    @Inject lateinit var callbackManager: CallbackManager
    @Inject lateinit var intentFactory: IntentFactory
    @Inject lateinit var soundPoolManager: SoundPoolManager
    @Inject lateinit var adapter: PostAdapter
    @Inject lateinit var preferenceProvider: PreferenceProvider

    /**
     * Lazy because recyclerView comes from the layout and exists only after setContentView; it is
     * first touched by enable() at the end of onCreate.
     */
    private val autoFocusSupport by lazy {
        AutoFocusSupport.addTo(recyclerView)
                .tag(TAG)
                .create()
    }

    private val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

    /**
     * Shares layoutManager with recyclerView, so the listener reads the same positions the list
     * shows and calls onLoadMore near the end.
     */
    private val scrollListener = EndlessRecyclerViewScrollListener(layoutManager = layoutManager, callback = this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before any setup step, because setupRecyclerView uses the injected
        // adapter and the map marker uses imageManager.
        AndroidInjection.inject(this)

        setContentView(R.layout.new_activity_preview_maps)
        setupToolbar()
        setupMap()
        setupRecyclerView()
        setupErrorView()

        // Data flow
        viewModel.contents.observe(this, Observer(::consumeContent))
        viewModel.networkState.observe(this, Observer(::consumeNetworkState))
        viewModel.errors.observe(this, Observer(::consumeError))
        autoFocusSupport.enable()
    }

    private fun consumeError(errorMessage: SnackBarMessage?) {
        errorMessage?.show(findViewById(android.R.id.content))
    }

    /**
     * Clears the loaded pages in viewModel and resets the scroll listener together, so endless
     * paging counts again from the start; the error view's action uses this.
     */
    private fun resetState() {
        viewModel.invalidate()
        scrollListener.resetState()
    }

    /**
     * A null state is ignored; any other state goes to the adapter, which uses it for its loading
     * or retry row.
     */
    private fun consumeNetworkState(networkState: NetworkState?) {
        networkState?.run {
            adapter.setNetworkState(this)
        }
    }

    override fun onResume() {
        super.onResume()
        autoFocusSupport.enable()
    }

    override fun onPause() {
        super.onPause()
        autoFocusSupport.disable()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches auto focus from the list and releases the sound pool; nothing is played after
        // this.
        AutoFocusSupport.removeFrom(recyclerView)
        soundPoolManager.release()
    }

    override fun supportFragmentInjector(): DispatchingAndroidInjector<Fragment> = fragmentInjector

    /**
     * Retries only the failed request in viewModel, unlike the error view, which resets all paging
     * state.
     */
    override fun onRetryClicked() {
        viewModel.retryFailedRequest()
    }

    /**
     * The app bar is expanded or collapsed only when the displayed child actually changes. For
     * example, a second NEW while content is showing only updates the adapter and leaves the
     * user's scroll position alone. LOADING and INTERRUPTED never touch the toolbar. A null
     * content or any other status passes a null child.
     */
    private fun consumeContent(content: Content<out List<Post>>?) {
        val child = when (content?.status) {
            ContentState.EMPTY -> {
                if (viewFlipper.displayedChild != VIEW_EMPTY) {
                    appBarLayout.setExpanded(false)
                    disableCollapsingToolbar()
                }
                VIEW_EMPTY
            }
            ContentState.NEW -> {
                content.data?.run(adapter::setPosts)
                if (viewFlipper.displayedChild != VIEW_CONTENT) {
                    appBarLayout.setExpanded(true)
                    enableCollapsingToolbar()
                }
                VIEW_CONTENT
            }
            ContentState.LOADING -> {
                VIEW_LOADING
            }
            ContentState.INTERRUPTED -> {
                VIEW_ERROR
            }
            else -> null
        }
        ViewUtil.setDistinctDisplayedChild(viewFlipper, child)
    }

    private fun setupMap() {
        // Both extras are required: the !! throws NullPointerException when the starting intent
        // lacks them.
        val venueLatLng = intent.getParcelableExtra<LatLng>("extra-venue-location")!!
        val postImage = intent.getStringExtra("extra-post-image")!!
        val mapParams = MapParams(venueLatLng, postImage)
        // The callback fires once the map fragment is ready; a null map skips both the camera move
        // and the marker.
        mapClient = MapClient.from(R.id.fragmentSearchMap)
                .withCallback(OnMapReadyCallback { googleMap ->
                    googleMap?.run {
                        focusMapToVenue(this, mapParams.latLng)
                        addSingleMapMarker(this, mapParams.thumbnail, mapParams.latLng)
                    }
                })
                .applyTo(this)
                .apply { load() }
    }

    private fun focusMapToVenue(googleMap: GoogleMap, latLng: LatLng) {
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_MAP_STARTING_ZOOM.toFloat()))
        val position = CameraPosition.Builder()
                .target(latLng)
                .zoom(DEFAULT_MAP_ENDING_ZOOM.toFloat())
                .tilt(DEFAULT_MAP_TILT.toFloat())
                .build()
        // The animation starts from the zoom-6 camera set just above; the null callback means
        // completion and cancellation are ignored.
        googleMap.animateCamera(
                CameraUpdateFactory.newCameraPosition(position),
                DEFAULT_MAP_ANIMATION_DURATION,
                null)
    }

    /**
     * The marker image loads asynchronously. When it arrives and the map is ready, the map is
     * cleared first so only one marker remains. The bitmap is then turned into an icon by
     * MapUtils, and the marker's info window is opened.
     */
    private fun addSingleMapMarker(googleMap: GoogleMap, thumbnail: String, latLng: LatLng) {
        imageManager.loadMapMarker(thumbnail, object : CustomTarget<Bitmap>() {
            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                if (mapClient.isMapReady) googleMap.clear()
                 googleMap.addMarker(
                         MarkerOptions()
                                 .position(latLng)
                                 .icon(BitmapDescriptorFactory.fromBitmap(MapUtils.createMapMarkerBitmap(this@MapsPreviewActivity, bitmap)))
                 ).showInfoWindow()
            }
            // Nothing is held from the bitmap after onResourceReady, so clearing needs no cleanup.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }

    private fun setupRecyclerView() {
        layoutManager.run {
            // Makes the layout manager recycle its children when the list detaches from the
            // window.
            setRecycleChildrenOnDetach(true)
        }
        recyclerView.run {
            layoutManager = this@MapsPreviewActivity.layoutManager
            addOnScrollListener(scrollListener)
            adapter = this@MapsPreviewActivity.adapter
        }
    }

    private fun setupToolbar() {
        // getStringExtra gives null when the name extra is missing, which leaves the title empty.
        titleTextView.text = intent.getStringExtra("extra-venue-name")
        setSupportActionBar(mapToolBar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            // The built-in title is hidden because titleTextView shows the venue name.
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun setupErrorView() {
        errorView.setAction(object : GenericActionViewGroup.Action {
            override fun onActionClick(context: Context) {
                // The loading view is shown at once, before resetState triggers a new load.
                viewFlipper.displayedChild = VIEW_LOADING
                resetState()
            }
        })
    }

    private fun enableCollapsingToolbar() {
        appBarLayout.isActivated = true
        collapsingToolbar.isActivated = true
        (collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).run {
            // SCROLL together with EXIT_UNTIL_COLLAPSED lets the map area scroll away until the
            // toolbar is collapsed; the params are assigned back so the new flags take effect.
            scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or
                    AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            collapsingToolbar.layoutParams = this
        }
    }

    private fun disableCollapsingToolbar() {
        appBarLayout.isActivated = false
        (collapsingToolbar.layoutParams as AppBarLayout.LayoutParams).run {
            // Flags of 0 stop the toolbar from scrolling, which pins the app bar while the empty
            // view shows.
            scrollFlags = 0
            collapsingToolbar.layoutParams = this
        }
        collapsingToolbar.isActivated = false
    }

    /**
     * Called by scrollListener when the list nears its end.
     */
    override fun onLoadMore() = viewModel.loadNextPage()
    override fun postProfileClicked(post: Post) {
        post.user?.id?.run {
            startActivity(intentFactory.createProfileScreen(this@MapsPreviewActivity, this))
        }
    }

    override fun postLocationClicked(post: Post) {
        startActivity(intentFactory.createMapPreviewScreen(this, post as FeedImpl))
    }

    override fun postFollowClicked(post: Post) {
        // Follows only when isMine is exactly false and the author's isFollowing is exactly false,
        // so null values or an already followed user do nothing.
        post.takeIf { it.isMine == false }?.user?.takeIf { it.isFollowing == false }?.run {
            soundPoolManager.playSoundEffect(R.raw.like)
            viewModel.followUser(this)
        }
    }

    override fun postLikeClicked(post: Post, isLiked: Boolean) {
        // The sound depends on isLiked, but toggleLikeInPost receives only the post.
        soundPoolManager.playSoundEffect(if (isLiked) R.raw.like else R.raw.unlike)
        viewModel.toggleLikeInPost(post)
    }

    override fun postCommentsClicked(post: Post) {
        CommentActivity.startActivity(this, post)
    }

    override fun postShareClicked(post: Post) {
        shareContentManager.showBottomSheetShareChoices(post)
    }

    override fun postOptionsClicked(post: Post) {
        MenuOptionFragmentDialog.newDialog(post)
                .show(supportFragmentManager, MenuOptionFragmentDialog::class.java.simpleName)
    }

    override fun postLikeCountClicked(post: Post) {
        // Opens the user list only when the post has at least one like and a non-null id.
        post.takeIf { it.likeCount > 0 }?.also {
            it.id?.run {
                ActivityUtil.transitionRightToLeft(this@MapsPreviewActivity, intentFactory.createUserListScreen(this@MapsPreviewActivity, this, 2))
            }
        }
    }

    override fun postHashTagClicked(post: Post, hashtag: String) {
        ActivityUtil.transitionRightToLeft(this, intentFactory.createHashtagFeedScreen(this, hashtag))
    }

    override fun postBrandNameCLicked(brand: Brand?) {
        val id = brand?.id
        val name = brand?.name
        // Both the brand id and name must be present, otherwise the click is ignored.
        if (id != null && name != null) {
            ActivityUtil.transitionRightToLeft(this, intentFactory.createBrandFeedScreen(this, name, id.toString()))
        }
    }

    override fun postPendingPublishRequested(socialNetwork: SocialNetwork, post: Post) {
        // The post text is copied before any dialog, so it is on the clipboard whichever path
        // publishes. When the preference says to show the dialog, both callbacks publish, and the
        // second one also turns the dialog off for later posts. Otherwise the post is published at
        // once.
        copyToClipboard(this, post.text)
        when (preferenceProvider.isDialogShowAgain()) {
            true -> showCopyDialog(this,
                    {
                        publishPendingPost(post, socialNetwork)
                    },
                    {
                        preferenceProvider.setDialogShowAgain(false)
                        publishPendingPost(post, socialNetwork)
                    })
            false -> {
                publishPendingPost(post, socialNetwork)
            }
        }
    }

    private fun publishPendingPost(post: Post, network: SocialNetwork) {
        // Binds the post and the target network first, because executeShareContent acts on
        // whatever was bound last; onRequestPermissionsResult depends on this binding still being
        // in place.
        shareContentManager.bindShareData(
                false,
                ShareUseCase.ShareParam(-1, post),
                network)
        shareContentManager.executeShareContent()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            101 -> {
                // Kotlin's all returns true for an empty array, so an empty grantResults for
                // request 101 still runs the share.
                if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                    shareContentManager.executeShareContent()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards results to the Facebook CallbackManager so its SDK flows receive their activity
        // results.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onShareSuccess(post: Post, network: SocialNetwork?) {
        // A null network does nothing. The LiveData returned by socialPublish is observed with an
        // empty body, so its result is not used here.
        network?.run {
            postViewModel.socialPublish(post, this)
                    .observe(this@MapsPreviewActivity, Observer {

                    })
        }
    }

    override fun onShareError(post: Post, network: SocialNetwork?) {
        // Share failures are only logged; the user sees no message from this path.
        AppLogger.d("error on share ${post.id} to ${network?.getName()}")
    }
}
