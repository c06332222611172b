/*
 * Runs the post creation screen: a camera preview that takes a photo on a tap and records video
 * while the shutter is held, plus gallery import, marketplace frames and stickers, and a publish
 * step. The activity forwards gestures, camera callbacks and activity results to
 * PostCreationViewModel, then redraws itself from the LiveData states the view model emits for
 * camera, content, assets, tooltips, recording and publish readiness. Content states drive the
 * camera: Awaiting and Error start the preview, photo and video previews stop it, and onResume and
 * onPause repeat this when the screen returns or leaves. Views come from the synthetic layout
 * import, so setContentView must run before any view or the lazy camera is touched.
 */
package com.sylefen.mobile.activity.postcreation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import butterknife.Setter
import butterknife.ViewCollections
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.camera.Camera
import com.alvevo.lib.camera.PermissionAwareCamera
import com.alvevo.lib.entity.PostDataImpl
import com.alvevo.lib.manager.SnackbarManager
import com.alvevo.lib.util.BitmapUtil
import com.alvevo.lib.util.ContextUtil
import com.alvevo.lib.util.UriUtil
import com.alvevo.lib.util.ViewUtil
import com.alvevo.lib.util.transitionRightToLeft
import com.sylefen.mobile.R
import com.sylefen.mobile.base.NewSylefenActivity
import com.sylefen.mobile.context.FlavorsConstant
import com.sylefen.mobile.libs.rx.observable.RxGesture
import com.sylefen.mobile.libs.rx.observable.ViewGestureEvent
import com.sylefen.mobile.presentation.PostCreationState
import com.sylefen.mobile.presentation.PostCreationViewModel
import com.sylefen.mobile.tracker.Firebase
import com.sylefen.mobile.util.SoundPoolManager
import com.sylefen.mobile.util.drawingBitmap
import com.jakewharton.rxbinding2.view.RxView
import com.talbedor.sdk.core.J8Client
import com.talbedor.sdk.core.event.J8Event
import com.talbedor.sdk.core.marketplace.J8MarketplaceAssetData
import com.yqritc.scalablevideoview.ScalableType
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.android.synthetic.main.activity_post_creation.*
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.alvevo.lib.dialog.CommonAlertDialog.showPermissionDialog
import com.alvevo.lib.dialog.CommonAlertDialog.showTitlelessConfirmationDialog
import com.sylefen.mobile.context.videoMaxDurationInFloat
import com.sylefen.mobile.context.videoMaxDurationInMillis
import com.sylefen.mobile.context.videoMinDurationInFloat
import com.sylefen.mobile.util.createGalleryPickerIntent
import com.sylefen.mobile.util.createInstalledAppDetailsIntent

class PostCreationActivity : NewSylefenActivity(), Camera.Callback {

  /**
   * Codes 101 and 102 tag permission requests and come back in onRequestPermissionsResult; 100 and
   * 1 tag started activities and come back in onActivityResult. All four are distinct, so each
   * `when` branch matches exactly one source.
   */
  companion object {
    private val ANIMATION_DURATION_MS = 700
    private val REQUEST_CODE_CAMERA = 101
    private val REQUEST_CODE_STORAGE = 102
    private val REQUEST_CODE_ASSETS = 100
    private val REQUEST_CODE_SELECT_IMAGE = 1
    private val UI_ACTION_THROTTLE_WINDOW_MS = 1000L

    /**
     * Requested as one batch; onRequestPermissionsResult starts the camera only if every one of
     * the three is granted.
     */
    private val CAMERA_PERMISSIONS = arrayOf(
        Manifest.permission.CAMERA,
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE)
  }


  /**
   * Makes a text button look and act enabled or disabled by tinting its text and toggling
   * clickability rather than isEnabled. A null value counts as false.
   */
  private val enableSetter = Setter<TextView, Boolean> { view, value, _ ->
    val color = if (value == true) R.color.all_onPrimary else R.color.text_disabled

    view.setTextColor(ContextCompat.getColor(view.context, color))
    view.isClickable = value == true
  }

  /**
   * Shows a tooltip with a scale-in animation or hides it with a scale-out animation. INVISIBLE
   * rather than GONE keeps the tooltip's layout space reserved.
   */
  private val visibilitySetter = Setter<View, Boolean> { view, value, _ ->
    if (value == true) {
      view.visibility = View.VISIBLE
      view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.scale_in))
    } else {
      view.startAnimation(AnimationUtils.loadAnimation(view.context, R.anim.scale_out))
      view.visibility = View.INVISIBLE
    }
  }

  @Inject
  lateinit var viewModel: PostCreationViewModel

  @Inject
  lateinit var firebase: Firebase

  @Inject
  lateinit var soundPoolManager: SoundPoolManager

  @Inject
  lateinit var intentFactory: IntentFactory

  /**
   * Lazy so that cameraView is read only after setContentView has inflated it; the first access is
   * in initViewActionListeners when the callback is attached.
   */
  private val camera: Camera by lazy {
    PermissionAwareCamera(this, cameraView)
  }

  /**
   * Tracks which lens the preview uses. The switch button flips it, video playback is mirrored
   * only while it is true, and it is passed to submitPost with the captured content.
   */
  private var isFrontFaceCamera = true

  /**
   * Injection must come first because firebase and the view model are lateinit. The layout must be
   * set before the toolbar, configurables, observers and listeners touch synthetic views.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    AndroidInjection.inject(this)
    firebase.logOpenCamera()

    setContentView(R.layout.activity_post_creation)

    initToolbar(toolbar)
    initAppaasConfigurables()
    initViewModelObservers(viewModel)
    initViewActionListeners()
    // Content shared from another app comes as the intent's file uri and loads as a gallery pick.
    intent.data?.path?.let { viewModel.galleryContent(it) }
  }

  private fun initToolbar(toolbar: Toolbar) {
    setSupportActionBar(toolbar)
    supportActionBar?.apply {
      setDisplayHomeAsUpEnabled(true)
      setDisplayShowTitleEnabled(false)
    }
  }

  /**
   * Sets up the recording timer: its maximum is the longest allowed video, and the marker sits at
   * the minimum length as a fraction of the maximum. For example, a minimum of 3 and a maximum of
   * 15 would place the marker at 0.2.
   */
  private fun initAppaasConfigurables() {
    videoTimerView.max = videoMaxDurationInMillis
    videoTimerView.markerPosition = videoMinDurationInFloat / videoMaxDurationInFloat

    if (!isCameraSwitchable()) {
      cameraView.defaultCamera(true)
    } else if (!isCameraSwitchable()) {
      cameraView.defaultCamera(false)
      isFrontFaceCamera = false
    }

    deniedPermissionTitle.text = getString(R.string.permission_camera_title, getString(R.string.app_name))
    deniesPermissionDesc.text = getString(R.string.permission_camera_desc, getString(R.string.app_name))
  }

  /**
   * Subscribes to every view model stream with the activity as lifecycle owner, so updates arrive
   * only while the activity is started and stop at destruction. Each observer returns early on a
   * null value.
   */
  private fun initViewModelObservers(model: PostCreationViewModel) {
    model.currCameraState.observe(this, Observer { state ->
      state ?: return@Observer

      shutterButton.isEnabled = state.shutterControlAvailibility
      cameraSwitchButton.isEnabled = state.backControlAvailability
      // The camera, content and asset observers all write this loading indicator, so whichever
      // state was delivered last decides its visibility.
      contentLoadingView.visibility = if (state.loadIndicatorVisibility) View.VISIBLE else View.INVISIBLE

      // Restricted means the camera permissions are missing. On API 23 and above the runtime
      // request is shown and its answer comes back in onRequestPermissionsResult; below that,
      // permissions are install-time, so the screen simply closes.
      if (state == PostCreationState.CameraState.Restricted) {
        deniedPermissionNoticeView.visibility = View.VISIBLE

        if (ContextUtil.isMarshmallowOrMore()) {
          requestCameraPermissions()
        } else {
          finish()
        }
      } else {
        deniedPermissionNoticeView.visibility = View.GONE
      }
    })

    model.currContentState.observe(this, Observer { state ->
      state ?: return@Observer

      contentLoadingView.visibility = if (state.loadIndicatorVisibility) View.VISIBLE else View.INVISIBLE
      shutterButton.visibility = if (state.shutterControlVisibility) View.VISIBLE else View.INVISIBLE
      resetButton.visibility = if (state.resetContentControlVisibility) View.VISIBLE else View.INVISIBLE
      contentImageView.visibility = if (state.photoPreviewViewVisibility) View.VISIBLE else View.INVISIBLE
      // GONE rather than INVISIBLE lets the layout reclaim the switch button's space when it is
      // hidden.
      cameraSwitchButton.visibility = if (state.switchCameraVisibility && isCameraSwitchable()) View.VISIBLE else View.GONE

      galleryPickButton.isEnabled = state.importContentControlAvailability
      cameraSwitchButton.isEnabled = isCameraSwitchable()
      contentVideoView.apply {

        if (state.videoPreviewViewVisibility) {
          visibility = View.VISIBLE
        } else {
          visibility = View.INVISIBLE

          // Hiding the video view alone would not stop playback, so a playing preview is stopped
          // once the state no longer shows video.
          if (isPlaying) stop()
        }
      }

      when (state) {
        is PostCreationState.ContentState.PreviewingPhoto -> {

          // The display is reset before the new bitmap is set, so zoom or pan left over from an
          // earlier photo does not carry over to this one. The camera is then stopped because the
          // still image replaces the live preview.
          contentImageView.apply {
            resetDisplay()
            setImageBitmap(state.bitmap)
          }

          stopCamera()
        }

        is PostCreationState.ContentState.PreviewingVideo -> {
          loadVideoContent(state)
          stopCamera()
        }

        is PostCreationState.ContentState.Error -> {
          state.errorMessage.show(this)
          // Stopping before starting restarts the preview from a known state after a failed
          // capture or import.
          stopCamera()
          startCamera()
        }

        is PostCreationState.ContentState.Awaiting -> {
          startCamera()
        }
          else -> {}
      }
    })

    model.currAssetState.observe(this, Observer { state ->
      state ?: return@Observer

      contentLoadingView.visibility = if (state.loadIndicatorVisibility) View.VISIBLE else View.INVISIBLE
      assetBoardView.isEnabled = state.assetBoardViewAvailability
      assetPickButton.isEnabled = state.assetControlAvailability

      // Frames and stickers are added to the board as they are picked. Awaiting clears every
      // asset, which is how a reset wipes decorations along with the content.
      when (state) {
        is PostCreationState.AssetState.PreviewingFrame -> {
          assetBoardView.addFrame(state.frame)
        }

        is PostCreationState.AssetState.PreviewingSticker -> {
          assetBoardView.addSticker(state.sticker)
          assetBoardView.showStickerControl()
        }

        is PostCreationState.AssetState.Error -> {
          state.errorMessage.show(this)
        }

        is PostCreationState.AssetState.Awaiting -> {
          assetBoardView.clearAsset()
        }
          else -> {}
      }
    })

    model.videoTooltipVisibility.observe(this, Observer { show ->
      show ?: return@Observer
      // ViewCollections.set applies visibilitySetter to the tooltip view, so each show or hide is
      // animated.
      ViewCollections.set(captureToolTipView, visibilitySetter, show)
    })

    model.assetsTooltipVisibility.observe(this, Observer { show ->
      show ?: return@Observer
      ViewCollections.set(assetToolTipView, visibilitySetter, show)
    })

    model.publishTooltipVisibility.observe(this, Observer { show ->
      show ?: return@Observer
      ViewCollections.set(publishToolTipView, visibilitySetter, show)
    })

    // Only RECORDED is acted on. Releasing the shutter calls videoRecordingRecorded on the view
    // model, which emits RECORDED here; stopping the recorder then leads to onVideoRecorded and
    // the recorded file.
    model.videoRecordingState.observe(this, Observer { state ->
      state ?: return@Observer

      when (state) {
        PostCreationViewModel.VideoRecordingState.RECORDED -> {
          stopVideoRecording()
        }

        else -> Unit
      }
    })

    model.currRecordPosition.observe(this, Observer { position ->

      position?.let {
        // toInt drops any fraction of the position before it is shown on the timer.
        videoTimerView.progress = it.toInt()
      }
    })

    model.mirrorVideoPlayback.observe(this, Observer { shouldMirror ->
      contentVideoView.scaleX = if (shouldMirror == true && isFrontFaceCamera) -1f else 1f
    })

    model.postData.observe(this, Observer { data ->
      data?.let {
        // The cast fails with ClassCastException if the view model emits any PostData type other
        // than PostDataImpl.
        val intent = intentFactory.createPublishScreen(this, it as PostDataImpl)
        transitionRightToLeft(intent)
      } ?: return@Observer
    })

    model.publishReadiness.observe(this, Observer { isReady ->
      ViewCollections.set(contentSubmitButton, enableSetter, isReady == true)
    })

    // True means there is work to lose, so a confirmation dialog is shown first and the activity
    // finishes only if the user picks discard. False or null finishes right away.
    model.activityFinalizationSignal.observe(this, Observer { shouldFinalize ->

      if (shouldFinalize == true) {
        showTitlelessConfirmationDialog(
            this,
            R.string.dialog_msg_discard_post_creation,
            R.string.dialog_msg_discard_post_creation_discard_btn,
            null) {
          finish()
        }
      } else {
        finish()
      }
    })
  }

  /**
   * Every Rx subscription goes into disposableContainer, which owns their disposal. Click streams
   * take the first click in each one-second window: clicks at 0, 400 and 1200 ms trigger at 0 and
   * 1200. Sounds are played after throttling, so dropped clicks make no sound.
   */
  private fun initViewActionListeners() {
    camera.callback = this

    disposableContainer.add(RxGesture.intercepts(shutterButton)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { event ->

          when (event.kind) {

            ViewGestureEvent.Kind.SINGLE_CLICK_CONFIRM -> {
              // A tap that arrives while a video is recording is ignored, so the shutter cannot
              // take a photo in the middle of a take.
              if (!viewModel.isRecordingVideo()) {
                // isCameraSwitchable returns true, so this disables the switch button while a
                // photo or video is being captured. Release and reset enable it again.
                cameraSwitchButton.isEnabled = !isCameraSwitchable()
                capturePhoto()
              }
            }

            ViewGestureEvent.Kind.LONG_PRESS_CONFIRM -> {
              cameraSwitchButton.isEnabled = !isCameraSwitchable()
              startVideoRecording()
            }

            ViewGestureEvent.Kind.LONG_PRESS_RELEASE -> {
              // Recording is not stopped here directly. The view model is told first, and the
              // RECORDED state observed above does the stop.
              viewModel.videoRecordingRecorded()
              cameraSwitchButton.isEnabled = isCameraSwitchable()
            }

            else -> Unit
          }
        })

    // Setup buttons
    disposableContainer.add(RxView.clicks(resetButton)
        .observeOn(AndroidSchedulers.mainThread())
        .throttleFirst(UI_ACTION_THROTTLE_WINDOW_MS, TimeUnit.MILLISECONDS)
        .doOnNext { soundPoolManager.playSoundEffect(R.raw.sound_back) }
        .subscribe {
          cameraSwitchButton.isEnabled = isCameraSwitchable()
          viewModel.resetCamera()
          firebase.logCameraRetake()
        })

    disposableContainer.add(RxView.clicks(galleryPickButton)
        .observeOn(AndroidSchedulers.mainThread())
        .throttleFirst(UI_ACTION_THROTTLE_WINDOW_MS, TimeUnit.MILLISECONDS)
        .doOnNext { soundPoolManager.playSoundEffect(R.raw.sound_back) }
        .subscribe {
          // With storage access the gallery opens at once. Otherwise, when no rationale is to be
          // shown, a dialog leads to the app's system settings; when one is, the runtime request
          // is made and its result returns with REQUEST_CODE_STORAGE.
          if (ContextCompat.checkSelfPermission(this,
                  Manifest.permission.WRITE_EXTERNAL_STORAGE)
              == PackageManager.PERMISSION_GRANTED) {
            openGallery()
          }

          if (ContextCompat.checkSelfPermission(this,
                  Manifest.permission.WRITE_EXTERNAL_STORAGE)
              != PackageManager.PERMISSION_GRANTED) {

            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
              showPermissionDialog(this,
                  resources.getString(R.string.permission_settings_single_content,
                      getString(R.string.permission_storage)),
                  R.string.permission_settings_positive_text) {
                startActivity((this@PostCreationActivity).createInstalledAppDetailsIntent())
              }

            } else if (ContextUtil.isMarshmallowOrMore()) {
              requestPermissions(
                  arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                  REQUEST_CODE_STORAGE)

            } else {
              Timber.e("Permission denied on Android API < 23")
            }
          }
        })

    disposableContainer.add(RxView.clicks(assetPickButton)
        .observeOn(AndroidSchedulers.mainThread())
        .throttleFirst(UI_ACTION_THROTTLE_WINDOW_MS, TimeUnit.MILLISECONDS)
        .doOnNext { soundPoolManager.playSoundEffect(R.raw.sound_back) }
        .subscribe {
          firebase.logOpenMarketplace()

          // The marketplace opens filtered to this flavor's asset types. The picked asset comes
          // back in onActivityResult under REQUEST_CODE_ASSETS.
          J8Client.buildMarketplace(this, *FlavorsConstant.J8_MARKETPLACE_ASSET_TYPE)
              .filterBy(*FlavorsConstant.J8_MARKETPLACE_FILTER)
              .startForResult(REQUEST_CODE_ASSETS)
        })

    // Setup publishing trigger
    disposableContainer.add(RxView.clicks(contentSubmitButton)
        .observeOn(AndroidSchedulers.mainThread())
        .throttleFirst(UI_ACTION_THROTTLE_WINDOW_MS, TimeUnit.MILLISECONDS)
        .doOnNext { soundPoolManager.playSoundEffect(R.raw.sound_back) }
        .subscribe {

          // The sticker handles are hidden and the board redrawn before any snapshot, so the
          // controls are not drawn into the captured sticker bitmap.
          assetBoardView.hideStickerControl()
          assetBoardView.invalidate()
          if (viewModel.isPreviewingVideoContent()) {
            contentVideoView.invalidate()
            // The video frame is taken from the view's bitmap and redrawn through its transform
            // matrix, so the saved frame matches the scaling shown on screen.
            val transformedBitmap = contentVideoView.bitmap
            val vid = BitmapUtil.extractSquaredBitmap(
                Bitmap.createBitmap(transformedBitmap,
                    0,
                    0,
                    transformedBitmap.width,
                    transformedBitmap.height,
                    contentVideoView.getTransform(null),
                    true).let {
                  // Only CENTER_CROP, used for gallery videos, gets a centred square crop here.
                  // For example, 720x1280 keeps rows 280 to 999 as a 720x720 square, and 1280x720
                  // keeps columns 280 to 999. Camera videos use CENTER_TOP_CROP and pass through
                  // unchanged.
                  if (contentVideoView.getScaleType() == ScalableType.CENTER_CROP) if (it.width < it.height)
                    Bitmap.createBitmap(it, 0, Math.round((it.height - it.width) / 2f), it.width, it.width) else Bitmap.createBitmap(
                        it, Math.round((it.width - it.height) / 2f), 0, it.height, it.height) else it
                }, 100)!!

            // The `!!` throws if extractSquaredBitmap returns null, so a failed extraction ends
            // this click handler with an exception.
            val sticker = BitmapUtil.extractSquaredBitmap(assetBoardView.drawingBitmap, 100)!!
            viewModel.submitPost(vid, sticker, isFrontFaceCamera)
          } else {
            assetBoardView.hideStickerControl()
            val img = BitmapUtil.extractSquaredBitmap(contentImageView.drawingBitmap, 100)!!
            val sticker = BitmapUtil.extractSquaredBitmap(assetBoardView.drawingBitmap, 100)!!
            // Photos also carry the image view's crop info, which the video branch does not pass.
            viewModel.submitPost(img, sticker, isFrontFaceCamera, contentImageView.cropInfo)
          }
        })

    // Tells the view model whether the user is touching the photo. UP, POINTER_UP and CANCEL
    // report false and every other action reports true, so lifting one of two fingers reports
    // false until the next move reports true again.
    disposableContainer.add(RxGesture.touches(contentImageView)
        .observeOn(AndroidSchedulers.mainThread())
        .map {
          it.getActionMasked()
        }.subscribe { action ->

          when {
            action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL -> viewModel.isManipulatingContent(
                false)
            else -> viewModel.isManipulatingContent(true)
          }
        })

    disposableContainer.add(RxView.clicks(turnOnCameraButton)
        .observeOn(AndroidSchedulers.mainThread())
        .throttleFirst(UI_ACTION_THROTTLE_WINDOW_MS, TimeUnit.MILLISECONDS)
        .subscribe {
          // This button sits on the denied-permission notice. It opens no runtime request; the
          // dialog only leads to the app's system settings page.
          showPermissionDialog(this,
              getString(R.string.permission_settings_multiple_content,
                  getString(R.string.permission_camera),
                  getString(R.string.permission_microphone),
                  getString(R.string.permission_location)),
              R.string.permission_settings_positive_text) {
            startActivity(this.createInstalledAppDetailsIntent())
          }
        })

    disposableContainer.add(RxView.clicks(cameraSwitchButton)
        .observeOn(AndroidSchedulers.mainThread())
        .throttleFirst(UI_ACTION_THROTTLE_WINDOW_MS, TimeUnit.MILLISECONDS)
        .doOnNext { soundPoolManager.playSoundEffect(R.raw.sound_back) }
        .subscribe {
          // The flag is flipped before the view switches lenses, so mirroring and submitPost see
          // the new direction.
          isFrontFaceCamera = !isFrontFaceCamera
          cameraView.toggleDirection(cameraSwitchButton)
        })

    assetBoardView.setStickerMetadataListener { stickerMetadata ->
      viewModel.stickerMetadata(stickerMetadata)
    }
  }

  /**
   * Each start and stop of the preview is paired with a matching named event sent through
   * J8Client.
   */
  private fun startCamera() {
    camera.start()
    J8Client.sendEvent(J8Event("start_camera"))
  }

  private fun stopCamera() {
    camera.stop()
    J8Client.sendEvent(J8Event("stop_camera"))
  }

  /**
   * The captured file arrives later through onFinishCaptureCamera, or a null file if capture
   * failed.
   */
  private fun capturePhoto() {
    camera.captureImage()
    firebase.logCameraTakePhoto()
  }

  private fun startVideoRecording() {
    camera.startVideoRecording()
    // Progress is set to zero before the fade-in, so the previous take's progress never shows.
    videoTimerView.progress = 0
    ViewUtil.fadeIn(videoTimerView, ANIMATION_DURATION_MS)
    viewModel.videoRecordingStarted()
    firebase.logCameraRecordVideo()
  }

  private fun stopVideoRecording() {
    ViewUtil.fadeOut(videoTimerView, ANIMATION_DURATION_MS)
    // Stopping delivers the recorded file through onVideoRecorded; the reset then prepares the
    // recorder for another take.
    camera.stopVideoRecording()
    camera.resetVideoRecording()
  }

  private fun requestCameraPermissions() {
    requestPermissions(CAMERA_PERMISSIONS, REQUEST_CODE_CAMERA)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    when (requestCode) {
      REQUEST_CODE_CAMERA -> {
        // Camera access needs every requested permission granted. An empty result, which can come
        // from a cancelled request, leaves the camera stopped.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
          startCamera()
        }
      }

      REQUEST_CODE_STORAGE -> {
        // all() is true for an empty array, so an empty storage result also opens the gallery.
        if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
          openGallery()
        }
      }

      else -> Timber.e("Received permission result w/ unknown code. Was: $requestCode.")
    }

    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
  }

  internal fun openGallery() {
    firebase.logOpenPhoneLibrary()
    startActivityForResult(this.createGalleryPickerIntent("*/*"), REQUEST_CODE_SELECT_IMAGE)
  }

  private fun loadVideoContent(video: PostCreationState.ContentState.PreviewingVideo) {
    val videoView = contentVideoView

    try {
      // Any earlier source is released first, so reloading on onResume or on a new state does not
      // stack players.
      videoView.release()
      videoView.setDataSource(video.file.absolutePath)

      // Camera videos keep their top edge with CENTER_TOP_CROP, while gallery videos are
      // centre-cropped; the submit handler's square crop depends on this choice.
      if (video.isFromCamera) {
        videoView.setScalableType(ScalableType.CENTER_TOP_CROP)
      } else {
        videoView.setScalableType(ScalableType.CENTER_CROP)
      }

      // Restarting on completion makes the preview loop until it is stopped.
      videoView.setOnCompletionListener {
        it.start()
      }

      videoView.prepareAsync {
        videoView.resetVideoAt(videoMaxDurationInMillis)
        videoView.start()
      }
    } catch (e: IOException) {
      e.printStackTrace()
    }
  }

  override fun onStart() {
    super.onStart()

    val contentState = viewModel.currContentState.value
    val cameraState = viewModel.currCameraState.value

    if (contentState == PostCreationState.ContentState.Awaiting && cameraState == PostCreationState.CameraState.Restricted) {
      startCamera()
    }
  }

  override fun onResume() {
    super.onResume()

    // Restart camera preview IF user has been in the middle of capturing a new photo.
    val contentState = viewModel.currContentState.value
    val cameraState = viewModel.currCameraState.value

    // The preview restarts only for states that show it and never while permissions are
    // Restricted; the permission result starts it then. A video preview is reloaded because
    // onPause stopped it.
    if (contentState == PostCreationState.ContentState.Awaiting && cameraState != PostCreationState.CameraState.Restricted) {
      startCamera()
    } else if (contentState is PostCreationState.ContentState.Error && cameraState != PostCreationState.CameraState.Restricted) {
      startCamera()
    } else if (contentState is PostCreationState.ContentState.PreviewingVideo) {
      loadVideoContent(contentState)
    }
  }

  override fun onPause() {
    super.onPause()

    // Stop camera preview AS SOON AS user's awareness to the activity is are lost (onPause).
    val contentState = viewModel.currContentState.value

    // Camera states are stopped so the device camera is not held while the screen is hidden; a
    // playing video preview is stopped instead.
    if (contentState == PostCreationState.ContentState.Awaiting) {
      stopCamera()
    } else if (contentState is PostCreationState.ContentState.Error) {
      stopCamera()
    } else if (contentState is PostCreationState.ContentState.PreviewingVideo) {
      contentVideoView.apply {
        if (isPlaying) {
          stop()
        }
      }
    }
  }

  override fun onDestroy() {
    // The callback is cleared first so no camera event reaches the view model while the activity
    // is being torn down.
    camera.callback = null
    soundPoolManager.release()
    cameraView.stop()
    super.onDestroy()
  }

  override fun onEventReceived(event: Camera.Event) {
    viewModel.cameraEvent(event)
  }

  /**
   * A null file means capture failed: the user is told and the view model is reset to a fresh
   * capture. Otherwise the path goes to the view model, which emits the preview state.
   */
  override fun onFinishCaptureCamera(file: File?) {
    file?.let {
      J8Client.sendEvent(J8Event("acquire_resource"))
      viewModel.cameraContent(file.absolutePath)
    } ?: run {
      val resError = R.string.postcreation_errorprocessimage
      Toast.makeText(this, resError, Toast.LENGTH_SHORT).show()
      viewModel.resetCamera()
    }
  }

  override fun onVideoRecorded(videoFile: File) {
    viewModel.cameraContent(videoFile.absolutePath)
  }

  /**
   * The error is logged and shown, then the screen closes, since nothing here works without the
   * camera.
   */
  override fun onUnableToStartCamera(cause: Exception) {
    Timber.e(cause)
    Toast.makeText(this, getString(R.string.ft_publish_dialog_errormessage), Toast.LENGTH_SHORT).show()
    finish()
  }

  override fun onBackPressed() {
    // super is not called, so the back key never finishes the activity directly; the view model
    // decides, and its answer comes back through activityFinalizationSignal.
    viewModel.backPressed()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Cancelled or failed results are ignored, and so is a missing data intent.
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        REQUEST_CODE_SELECT_IMAGE -> {
          data?.let {
            // The picked item's uri is turned into a file path. A null path shows an error message
            // and leaves the content state as it was.
            UriUtil.getPath(this, Uri.parse(data.dataString))?.let { filePath ->
              viewModel.galleryContent(filePath)
            } ?: run {
              SnackbarManager.showShortMessage(this, "Error parsing image")
            }
          }
        }

        REQUEST_CODE_ASSETS -> {
          data?.let {
            val assetData: J8MarketplaceAssetData = it.getParcelableExtra<J8MarketplaceAssetData>("extra_asset_data")
            viewModel.asset(assetData)
          }
        }
      }
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    return when (item.itemId) {
      // The toolbar's up arrow goes through the same back flow, so it can also show the discard
      // dialog.
      android.R.id.home -> {
        onBackPressed()

        true
      }

      else -> super.onOptionsItemSelected(item)
    }
  }

  /**
   * Returns true unconditionally, so the switch button is shown whenever the content state allows
   * and is disabled only during capture.
   */
  private fun isCameraSwitchable() = true

}
