/*
 * Holds the state of a post-creation screen as LiveData: the chosen photo or video, the chosen
 * frame or sticker, the camera and recording status, and timed tooltips. Public calls post to
 * currContent or currAssetData. Mediator sources then run updateContent or updateAsset, which load
 * a bitmap, video file, frame or sticker through use cases and post the result with a matching
 * state. Further mediators derive the asset state, tooltip flashes and publish readiness from
 * those values. submitPost passes the loaded content and asset to CreatePostDataUseCase and emits
 * the result through postData.
 */
package com.sylefen.mobile.presentation

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.alvevo.lib.arch.lifecycle.ActionLiveData
import com.alvevo.lib.arch.lifecycle.DistinctMediatorLiveData
import com.alvevo.lib.base.BaseAndroidViewModel
import com.alvevo.lib.camera.Camera
import com.alvevo.lib.presentation.SnackbarErrorMessage
import com.alvevo.lib.presentation.SnackbarErrorMessageV3
import com.alvevo.lib.util.VideoUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.activity.postcreation.Content
import com.sylefen.mobile.activity.postcreation.Mapper
import com.sylefen.mobile.activity.postcreation.VideoTooShortException
import com.sylefen.mobile.domain.asset.FetchFrameAssetUseCase
import com.sylefen.mobile.domain.bitmap.FetchAnimationFramesUseCase
import com.sylefen.mobile.domain.bitmap.FetchBitmapForTransformationUseCase
import com.sylefen.mobile.domain.post.CreatePostDataUseCase
import com.sylefen.mobile.domain.post.PostDataParam
import com.sylefen.mobile.entity.Frame
import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.entity.StickerInfo
import com.sylefen.mobile.entity.StickerMetaData
import com.sylefen.mobile.entity.asset.AssetDrawable
import com.sylefen.mobile.entity.asset.FrameDrawable
import com.sylefen.mobile.entity.asset.sticker.AnimatedSticker
import com.sylefen.mobile.entity.asset.sticker.StaticSticker
import com.talbedor.sdk.core.marketplace.J8MarketplaceAssetData
import com.naver.android.helloyako.imagecrop.model.CropInfo
import io.reactivex.functions.Consumer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.sylefen.mobile.context.videoMaxDurationInMillis
import com.sylefen.mobile.context.videoMinDurationInFloat

/**
 * Each use case gets a value plus success and failure Consumers. Results come back through those
 * callbacks and are written with postValue, which hands them to the main thread.
 */
class PostCreationViewModel(application: Application,
                            private val createPostData: CreatePostDataUseCase,
                            private val fetchBitmapForTransformation: FetchBitmapForTransformationUseCase,
                            private val fetchAnimationFrames: FetchAnimationFramesUseCase,
                            private val fetchFrameAssetUseCase: FetchFrameAssetUseCase) : BaseAndroidViewModel(application) {

    /**
     * Running flash of assetsTooltipVisibility. It is cancelled before a new flash is stored, so
     * at most one is tracked.
     */
    private var currAssetTooltipFlashingJob: Job? = null

    /**
     * Running flash of publishTooltipVisibility, replaced the same way as the asset tooltip job.
     */
    private var currPublishTooltipFlashingJob: Job? = null

    /**
     * Job ticking currRecordPosition. videoRecordingStarted replaces it, and
     * videoRecordingRecorded cancels and clears it.
     */
    private var currRecordingJob: Job? = null

    val postData = ActionLiveData<PostData>()

    /**
     * True only when a photo or video and a frame or sticker are loaded and content is not being
     * manipulated.
     */
    val publishReadiness = DistinctMediatorLiveData<Boolean>()

    /**
     * Elapsed recording time in milliseconds, advanced in 16 ms steps by proviseVideoRecording.
     */
    val currRecordPosition = MutableLiveData<Long>()

    /**
     * Posted when video content loads: true for camera videos, false for gallery ones.
     */
    val mirrorVideoPlayback = MutableLiveData<Boolean>()

    val activityFinalizationSignal = ActionLiveData<Boolean>()

    val publishTooltipVisibility = DistinctMediatorLiveData<Boolean>()

    val videoTooltipVisibility = DistinctMediatorLiveData<Boolean>()

    val assetsTooltipVisibility = DistinctMediatorLiveData<Boolean>()

    val currCameraState = DistinctMediatorLiveData<PostCreationState.CameraState>()

    val currContentState = DistinctMediatorLiveData<PostCreationState.ContentState>()

    val currAssetState = DistinctMediatorLiveData<PostCreationState.AssetState>()

    val videoRecordingState = MutableLiveData<VideoRecordingState>()

    /**
     * Raw source selection; null means none. Its changes reach updateContent only while currPhoto
     * or currVideo is active, which needs an observed mediator that uses them as a source, such as
     * publishReadiness.
     */
    private val currContent = MutableLiveData<Content>()

    private val currPhoto = MediatorLiveData<Bitmap>()

    private val currVideo = MediatorLiveData<File>()

    /**
     * Posting null clears the selection without starting a load, because assetProcessing skips
     * null.
     */
    private val currAssetData = MutableLiveData<J8MarketplaceAssetData>()

    private val currFrame = MediatorLiveData<FrameDrawable>()

    private val currSticker = MediatorLiveData<AssetDrawable>()

    private val currStickerMetadata = MutableLiveData<StickerMetaData>()

    /**
     * A null value counts as not manipulating in publishReadiness.
     */
    private val isManipulatingContent = MutableLiveData<Boolean>()

    /**
     * Mediators are wired before the defaults are posted. Those posts are asynchronous, so the
     * defaults land on the main thread after construction.
     */
    init {
        wireUpMediatorLiveData()

        initializeLiveDataValues()
    }

    /**
     * The posted content reaches updateContent through the currPhoto and currVideo sources.
     */
    fun cameraContent(sourceUri: String) {
        currContent.postValue(Content.fromCamera(sourceUri))
    }

    fun galleryContent(sourceUri: String) {
        currContent.postValue(Content.fromGallery(sourceUri))
    }

    fun asset(asset: J8MarketplaceAssetData) {
        currAssetData.postValue(asset)
    }

    fun stickerMetadata(data: StickerMetaData?) {
        currStickerMetadata.postValue(data)
    }

    /**
     * currContent must be set, or the !! throws NullPointerException. The asset, crop info and
     * sticker metadata may be null. The created PostData is posted to postData, and no failure
     * Consumer is passed.
     */
    fun submitPost(contentBitmap: Bitmap, assetBitmap: Bitmap, isMirrored : Boolean, info: CropInfo? = null) {
        createPostData.execute(
            PostDataParam(
                currContent.value!!,
                currAssetData.value,
                info,
                currStickerMetadata.value,
                contentBitmap,
                assetBitmap,
                isMirrored
            ),
            Consumer { data ->
                postData.postValue(data)
            }
        )
    }

    /**
     * Maps four camera events to camera states; all other events are ignored.
     */
    fun cameraEvent(event: Camera.Event) {
        when (event) {
            Camera.Event.CAMERA_STARTED -> {
                // The video tooltip flashes on a camera start unless the camera was Idle, for
                // example on the first start from Preparing or after an Error. The check reads the
                // current value, so a state still pending from postValue is not seen.
                if (currCameraState.value != PostCreationState.CameraState.Idle) {
                    flashVideoTooltip()
                }
                currCameraState.postValue(PostCreationState.CameraState.Started)
            }
            Camera.Event.PREVIEW_STARTED -> {
                currCameraState.postValue(PostCreationState.CameraState.Idle)
            }
            Camera.Event.ERROR -> {
                currCameraState.postValue(PostCreationState.CameraState.Error)

            }
            Camera.Event.REQUIRES_PERMISSION -> {
                currCameraState.postValue(PostCreationState.CameraState.Restricted)
            }
            else -> { /* No-Op */}
        }
    }

    /**
     * Content is cleared with setValue, so this must run on the main thread, and mediators see the
     * nulls at once. contentProcessing skips null, so nothing reloads.
     */
    fun resetCamera() {
        if (currContent.value != null) {
            currContent.value = null
        }
        if (currPhoto.value != null) {
            currPhoto.value = null
        }
        if (currVideo.value != null) {
            currVideo.value = null
        }
        currContentState.postValue(PostCreationState.ContentState.Awaiting)
        // Frame and sticker are cleared only while the camera is Restricted; otherwise the chosen
        // asset survives a reset.
        if (currCameraState.value is PostCreationState.CameraState.Restricted) {
            if (currFrame.value != null) {
                currFrame.value = null
            }
            if (currSticker.value != null) {
                currSticker.value = null
            }
        }
    }

    /**
     * Cancelling first keeps one ticking job, so a restart counts again from 16 ms.
     */
    fun videoRecordingStarted() {
        currRecordingJob?.cancel()
        currRecordingJob = recordVideo()
    }

    /**
     * Returns unless a recording is in progress, so a call after the job has already posted
     * RECORDED posts nothing more.
     */
    fun videoRecordingRecorded() {
        if (videoRecordingState.value != VideoRecordingState.RECORDING) {
            return
        }
        currRecordingJob?.cancel()
        currRecordingJob = null

        // Posts the same three updates that proviseVideoRecording posts when it reaches the
        // maximum duration.
        videoRecordingState.postValue(VideoRecordingState.RECORDED)
        currCameraState.postValue(PostCreationState.CameraState.Idle)
        currContentState.postValue(PostCreationState.ContentState.Loading)
    }

    fun isManipulatingContent(state: Boolean) {
        isManipulatingContent.postValue(state)
    }

    /**
     * False when no content is selected.
     */
    fun isPreviewingVideoContent() = currContent.value?.let {
        Content.isVideo(it)
    } ?: false

    /**
     * Sends true when any of the photo, video, frame or sticker is held, and false otherwise.
     */
    fun backPressed() {
        activityFinalizationSignal.sendAction(
            currPhoto.value != null ||
                    currVideo.value != null ||
                    currFrame.value != null ||
                    currSticker.value != null)
    }

    override fun onCleared() {
        createPostData.dispose()
        fetchBitmapForTransformation.dispose()
        fetchAnimationFrames.dispose()

        super.onCleared()
    }

    private fun wireUpMediatorLiveData() {
        // Drive content
        val contentProcessing: (Content?) -> Unit = { content ->
            if (content != null) {
                // The same lambda is a source of both currPhoto and currVideo. Null is skipped
                // because resetCamera and the failure paths clear currContent.
                updateContent(content)
            }
        }
        currPhoto.addSource(currContent, contentProcessing)
        currVideo.addSource(currContent, contentProcessing)

        // Drive asset
        val assetProcessing: (J8MarketplaceAssetData?) -> Unit = { asset ->
            if (asset != null) {
                updateAsset(asset)
            }
        }
        currFrame.addSource(currAssetData, assetProcessing)
        currSticker.addSource(currAssetData, assetProcessing)

        // Let content and asset drive publish initial publish tooltip flash
        val publishTooltipVisibilityFlash: (Any?) -> Unit = {
            if ((currPhoto.value != null || currVideo.value != null) && (currFrame.value != null || currSticker.value != null)) {
                currPublishTooltipFlashingJob?.cancel()
                currPublishTooltipFlashingJob = flashPublishTooltip()
            }
        }
        publishTooltipVisibility.addSource(currPhoto, publishTooltipVisibilityFlash)
        publishTooltipVisibility.addSource(currVideo, publishTooltipVisibilityFlash)
        publishTooltipVisibility.addSource(currSticker, publishTooltipVisibilityFlash)
        publishTooltipVisibility.addSource(currFrame, publishTooltipVisibilityFlash)

        // Let content and asset drive asset tooltip initial flash
        val assetTooltipVisibilityFlash: (Any?) -> Unit = {
            if ((currPhoto.value != null || currVideo.value != null) && currFrame.value == null && currSticker.value == null) {
                currAssetTooltipFlashingJob?.cancel()
                currAssetTooltipFlashingJob = flashAssetTooltip()
            }
        }
        assetsTooltipVisibility.addSource(currPhoto, assetTooltipVisibilityFlash)
        assetsTooltipVisibility.addSource(currVideo, assetTooltipVisibilityFlash)
        assetsTooltipVisibility.addSource(currFrame, assetTooltipVisibilityFlash)
        assetsTooltipVisibility.addSource(currSticker, assetTooltipVisibilityFlash)

        // Restrict or release the asset state as the camera state changes
        currAssetState.addSource(currCameraState) { state ->
            if (state is PostCreationState.CameraState.Restricted) {
                currAssetState.value = PostCreationState.AssetState.Restricted
            } else if (state is PostCreationState.CameraState.Started && currAssetState.value is PostCreationState.AssetState.Restricted) {
                currAssetState.value = PostCreationState.AssetState.Awaiting
            }
        }
        // Reset or release the asset state as the content state changes
        currAssetState.addSource(currContentState) { state ->
            if (state is PostCreationState.ContentState.Awaiting && currCameraState.value is PostCreationState.CameraState.Restricted) {
                currAssetData.value = null
                currAssetState.value = PostCreationState.AssetState.Awaiting
            } else if ((state is PostCreationState.ContentState.PreviewingPhoto || state is PostCreationState.ContentState.PreviewingVideo) && currAssetState.value is PostCreationState.AssetState.Restricted) {
                currAssetState.value = PostCreationState.AssetState.Awaiting

            }
        }

        // Let content, asset, and content manipulation logic drive publish button state
        val publishReadinessDriven: (Any?) -> Unit = {
            publishReadiness.postValue((currPhoto.value != null || currVideo.value != null) && (currFrame.value != null || currSticker.value != null) && isManipulatingContent.value != true)
        }
        publishReadiness.addSource(currPhoto, publishReadinessDriven)
        publishReadiness.addSource(currVideo, publishReadinessDriven)
        publishReadiness.addSource(currFrame, publishReadinessDriven)
        publishReadiness.addSource(currSticker, publishReadinessDriven)
        publishReadiness.addSource(isManipulatingContent, publishReadinessDriven)
    }

    /**
     * postData also receives null here, alongside the content and asset values.
     */
    private fun initializeLiveDataValues() {
        currContent.postValue(null)
        currPhoto.postValue(null)
        currVideo.postValue(null)
        currAssetData.postValue(null)
        currFrame.postValue(null)
        currSticker.postValue(null)
        postData.postValue(null)
        isManipulatingContent.postValue(false)
        currCameraState.postValue(PostCreationState.CameraState.Preparing)
        currContentState.postValue(PostCreationState.ContentState.Awaiting)
        currAssetState.postValue(PostCreationState.AssetState.Awaiting)
    }

    /**
     * Animated stickers load their frames through fetchAnimationFrames, and static ones load a
     * single bitmap. Both share one failure Consumer.
     */
    private fun loadSticker(stickerInfo: StickerInfo) {
        currAssetState.postValue(PostCreationState.AssetState.Loading)

        // On failure, sticker, frame and asset data are all cleared. Publish readiness and the
        // tooltips then stop counting the old asset, and the asset state carries a generic error.
        val failureConsumer = Consumer<Throwable> {
            currSticker.postValue(null)
            currFrame.postValue(null)
            currAssetData.postValue(null)
            currAssetState.postValue(PostCreationState.AssetState.Error(SnackbarErrorMessage(R.string.ft_error_unknown)))
        }

        if (stickerInfo.isAnimated) {
            fetchAnimationFrames.execute(
                stickerInfo.marketplaceSticker.implFrame,
                Consumer { frames ->
                    val animatedSticker = AnimatedSticker(frames, stickerInfo.stickerMetaData)
                    currSticker.postValue(animatedSticker)
                    currAssetState.postValue(PostCreationState.AssetState.PreviewingSticker(animatedSticker))
                },
                failureConsumer)
        } else {
            fetchBitmapForTransformation.execute(stickerInfo.marketplaceSticker.implFrame,
                Consumer { stickerBmp ->
                    val staticSticker = StaticSticker(stickerBmp, stickerInfo.stickerMetaData)
                    currSticker.postValue(staticSticker)
                    currAssetState.postValue(PostCreationState.AssetState.PreviewingSticker(staticSticker))
                },
                failureConsumer)
        }
    }

    private fun loadFrame(frame: Frame) {
        // Same Loading, success and failure pattern as loadSticker, with the result posted to
        // currFrame.
        currAssetState.postValue(PostCreationState.AssetState.Loading)

        val failureConsumer = Consumer<Throwable> {
            currSticker.postValue(null)
            currFrame.postValue(null)
            currAssetData.postValue(null)
            currAssetState.postValue(PostCreationState.AssetState.Error(SnackbarErrorMessage(R.string.ft_error_unknown)))
        }

        fetchFrameAssetUseCase.execute(
            frame,
            Consumer {
                currFrame.postValue(it)
                currAssetState.postValue(PostCreationState.AssetState.PreviewingFrame(it))
            },
            failureConsumer)
    }

    /**
     * On failure the content is cleared along with the photo, so the user must pick again.
     */
    private fun loadPhotoContent(content: Content) {
        currContentState.postValue(PostCreationState.ContentState.Loading)
        fetchBitmapForTransformation.execute(content.path,
            Consumer { photo ->
                currPhoto.postValue(photo)
                currContentState.postValue(PostCreationState.ContentState.PreviewingPhoto(photo))
            },
            Consumer {
                currContent.postValue(null)
                currPhoto.postValue(null)
                currContentState.postValue(PostCreationState.ContentState.Error(SnackbarErrorMessage(R.string.ft_error_unknown)))
            })
    }

    private fun loadVideoContent(content: Content) {
        currContentState.postValue(PostCreationState.ContentState.Loading)
        val video = File(content.path)
        // The duration is read synchronously inside the currContent source callback, before any
        // state but Loading is posted.
        val duration = VideoUtil.getVideoDuration(getApplication(), video)
        // Only videos at least videoMinDurationInFloat long are kept; shorter ones
        // throw VideoTooShortException, which updateContent turns into an error state and a
        // cleared content.
        if (duration >= videoMinDurationInFloat) {
            currVideo.postValue(video)
            currContentState.postValue(PostCreationState.ContentState.PreviewingVideo(video, Content.isFromCamera(content)))
        } else {
            throw VideoTooShortException("Video is too short.")
        }
    }

    private fun updateContent(content: Content) {
        try {
            // Only VideoTooShortException is handled. Other exceptions, including the
            // IllegalArgumentException for an unknown type, propagate out of the mediator
            // callback.
            when (content.type) {
                "video" -> {
                    loadVideoContent(content)
                    // Skipped when loadVideoContent throws, so mirroring changes only for an
                    // accepted video.
                    mirrorVideoPlayback.postValue(Content.isFromCamera(content))
                }
                "photo" -> loadPhotoContent(content)
                // A file of no known image or video type leaves the screen awaiting content.
                "empty" -> resetCamera()
                else -> throw IllegalArgumentException("Unknown content type.")
            }
        } catch (e: VideoTooShortException) {
            // The error message resource depends on whether the video came from the camera or the
            // gallery.
            currContent.postValue(null)
            currVideo.postValue(null)
            currContentState.postValue(PostCreationState.ContentState.Error(
                SnackbarErrorMessageV3(if (Content.isFromCamera(content)) R.plurals.video_too_short_msg_camera else R.plurals.video_too_short_msg_gallery, 3) ))

        } catch (e: Exception) {
            throw e
        }
    }

    private fun updateAsset(asset: J8MarketplaceAssetData) {
        // Type 101 maps to a frame and 102 to a sticker via Mapper. Any other type throws from
        // inside the currAssetData source callback.
        when (asset.type) {
            101 -> loadFrame(Mapper.toFrame(asset))
            102 -> loadSticker(Mapper.toStickerInfo(asset))
            else -> throw UnsupportedOperationException("Unsupported asset type. Was: ${asset.type}.")
        }
    }

    /**
     * Each flash runs on the main dispatcher in a new scope. The returned Job is the only handle
     * to cancel it, and this one is not stored.
     */
    private fun flashVideoTooltip() = CoroutineScope(Dispatchers.Main).launch {
        flashBoolLiveData(videoTooltipVisibility, TOOLTIP_DURATION)
    }

    private fun flashAssetTooltip() = CoroutineScope(Dispatchers.Main).launch {
        flashBoolLiveData(assetsTooltipVisibility, TOOLTIP_DURATION)
    }

    private fun flashPublishTooltip() =
        CoroutineScope(Dispatchers.Main).launch {
            flashBoolLiveData(publishTooltipVisibility, TOOLTIP_DURATION)
        }

    private fun recordVideo() = CoroutineScope(Dispatchers.Main).launch {
        proviseVideoRecording()
    }

    /**
     * Keeps the value true for duration milliseconds, about 3 s with TOOLTIP_DURATION. A job
     * cancelled during delay never posts false; the flash that replaced it posts false when it
     * ends.
     */
    internal suspend fun flashBoolLiveData(data: MutableLiveData<Boolean>, duration: Long) {
        data.postValue(true)
        delay(duration)
        data.postValue(false)
    }

    /**
     * Marks recording, then ticks the position until the maximum. For example, a maximum of 15000
     * ms gives 937 steps, with the last position 14992 ms. The job then posts the same end states
     * as videoRecordingRecorded, unless it is cancelled first.
     */
    internal suspend fun proviseVideoRecording() {
        videoRecordingState.postValue(VideoRecordingState.RECORDING)
        currCameraState.postValue(PostCreationState.CameraState.Processing)
        // Advance the record position in 16 ms steps up to the maximum duration
        val numberOfFrames = videoMaxDurationInMillis / 16
        if (numberOfFrames > 0) {
            (1..numberOfFrames).forEach {
                delay(16L)
                currRecordPosition.postValue(16L * it)
            }
        }
        videoRecordingState.postValue(VideoRecordingState.RECORDED)
        currCameraState.postValue(PostCreationState.CameraState.Idle)
        currContentState.postValue(PostCreationState.ContentState.Loading)
    }

    /**
     * Reads the current value, so a RECORDING state still pending from postValue is not reported.
     */
    fun isRecordingVideo() =
        videoRecordingState.value == VideoRecordingState.RECORDING

    companion object {
        private const val TOOLTIP_DURATION = 3000L
    }

    /**
     * RECORDING while the ticking job runs; RECORDED once it ends or videoRecordingRecorded stops
     * it.
     */
    enum class VideoRecordingState {
        RECORDING, RECORDED, IDLE
    }
}
