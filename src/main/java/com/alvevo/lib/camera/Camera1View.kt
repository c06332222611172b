/*
 * Shows a live camera preview through the legacy android.hardware.Camera API, takes square-cropped
 * photos and records MPEG-4 video with MediaRecorder. start() opens the camera through
 * restartPreview if a SurfaceHolder exists; otherwise surfaceCreated does it later, and
 * surfaceDestroyed closes it. restartPreview calls getCamera and then startCameraPreview, which
 * sets the display orientation, picks preview and picture sizes and attaches the holder. Camera
 * errors go to handleFailedCamera, which retries restartPreview a limited number of times before
 * calling onUnableToStartCamera. Photo bytes are processed by ProcessCapturedBitmapTask on a
 * thread pool, and the saved file or null goes to the callback.
 */
package com.alvevo.lib.camera

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK
import android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT
import android.hardware.Camera.Parameters.FLASH_MODE_OFF
import android.hardware.Camera.Parameters.FLASH_MODE_ON
import android.hardware.Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.net.Uri
import android.os.AsyncTask
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.SurfaceHolder

import com.alvevo.lib.R
import com.alvevo.lib.util.BitmapUtil
import com.alvevo.lib.util.IOUtil
import com.alvevo.lib.util.ViewUtil
import com.alvevo.lib.view.custom.SquareImageView

import kotlinx.android.synthetic.main.view_camera_1.view.*

import app.logging.AppLogger

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * Suppresses warnings for the deprecated Camera API and AsyncTask used throughout the class.
 */
@Suppress("DEPRECATION")
class Camera1View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : CameraView(context, attrs),
        SurfaceHolder.Callback {

    /**
     * Holds a facing constant, which is also passed as the camera index to Camera.open and
     * getCameraInfo; it is set in the init block at the bottom.
     */
    private var cameraID    : Int

    /**
     * Set by start() when no surface exists yet; surfaceCreated clears it and starts the camera
     * once.
     */
    private var startOnSurfaceAvailability  : Boolean   = false
    private var isFlashOn                   : Boolean   = false
    /**
     * Counts retries made by handleFailedCamera; only stop() sets it back to zero.
     */
    private var cameraRetryCounter          : Int       = 0

    private var camera: android.hardware.Camera? = null

    /**
     * Non-null from surfaceCreated until surfaceDestroyed; start() uses it to decide whether to
     * open the camera now or wait.
     */
    private var surfaceHolder           : SurfaceHolder?    = null
    /**
     * Kept from toggleDirection so startCameraPreview can enable the button again once the new
     * preview runs.
     */
    private var btnSwitch               : SquareImageView?  = null

    /**
     * Falls back to the back camera when the device lacks a front camera, so toggling on such a
     * device reopens the back camera.
     */
    private val frontCameraID
        get()   = if (context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) CAMERA_FACING_FRONT else backCameraID

    private val backCameraID
        get()   = CAMERA_FACING_BACK

    /**
     * With hidden true the current choice is kept; the new ID only takes effect at the next
     * restartPreview.
     */
    override fun defaultCamera(hidden: Boolean) {
        if (!hidden) cameraID = backCameraID
    }

    /**
     * Resetting the counter gives the next start() a full set of retries.
     */
    override fun stop() {
        cameraRetryCounter = 0
        stopCamera()
    }

    /**
     * Fades the blinds view in over 300 ms to cover the preview area, then releases any recorder.
     */
    private fun stopCamera() {
        camera?.let {
            stopCameraPreview()
            it.release()
            camera = null
        }
        ViewUtil.fadeIn(blindsView, 300)
        releaseMediaRecorder()
    }

    /**
     * Stores the camera only after the preview view accepts it; on failure handleFailedCamera may
     * retry through restartPreview before false is returned.
     */
    private fun getCamera(cameraID: Int): Boolean {
        return try {
            val openedCamera = android.hardware.Camera.open(cameraID)
            previewCameraView.setCamera(openedCamera)
            camera = openedCamera
            true
        } catch (e: Exception) {
            handleFailedCamera(e)
            false
        }
    }

    /**
     * Stops the preview before reopening, so the old camera is detached before restartPreview
     * releases it.
     */
    override fun toggleDirection(btnSwitch: SquareImageView) {
        this.btnSwitch  =   btnSwitch

        stopCameraPreview()
        cameraID    = if(cameraID == backCameraID) frontCameraID else backCameraID
        restartPreview()
    }

    /**
     * Orientation and parameters are applied before setPreviewDisplay and startPreview. On success
     * the preview becomes visible, the blinds fade out and PREVIEW_STARTED fires. IOException from
     * setPreviewDisplay and RuntimeException from the camera calls both go to handleFailedCamera.
     */
    @Synchronized
    private fun startCameraPreview() {
        camera?.let { camera ->
            try {
                determineDisplayOrientation()
                setupCamera()

                camera.setPreviewDisplay(surfaceHolder)
                camera.startPreview()

                btnSwitch?.isEnabled    =   true

                previewCameraView.setBackgroundColor(Color.TRANSPARENT)
                ViewUtil.fadeOut(blindsView, 300)

                callback?.onEventReceived(Camera.Event.PREVIEW_STARTED)
            } catch (e: IOException) {
                handleFailedCamera(e)
            } catch (e: RuntimeException) {
                handleFailedCamera(e)
            }
        }
    }

    @Synchronized
    private fun stopCameraPreview() {
        camera?.stopPreview()
        previewCameraView.detachCamera()
    }

    /**
     * Example: a back camera with orientation 90 on a display at ROTATION_90 gives (90 - 90 + 360)
     * % 360 = 0. A front camera with orientation 270 at ROTATION_0 gives 270, then (360 - 270) %
     * 360 = 90, which accounts for the mirrored front preview.
     */
    private fun determineDisplayOrientation() {
        val cameraInfo = android.hardware.Camera.CameraInfo()
        android.hardware.Camera.getCameraInfo(cameraID, cameraInfo)

        // Needs the view to be hosted in an Activity context; otherwise the cast throws
        // ClassCastException, which startCameraPreview catches as a RuntimeException.
        val activity = context as Activity
        val rotatedDegrees = activity.windowManager.defaultDisplay.rotation.let {
            when(it) {
                Surface.ROTATION_0  -> 0
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180-> 180
                Surface.ROTATION_270-> 270
                else    -> 0
            }
        }

        val previewOrientation  = cameraID.let { id ->
            when(id) {
                CAMERA_FACING_FRONT -> ((cameraInfo.orientation + rotatedDegrees) % 360)
                                                                .let { (360 - it) % 360 }
                else                -> (cameraInfo.orientation - rotatedDegrees + 360) % 360
            }
        }

        // Only called from inside startCameraPreview's camera?.let, so camera is non-null here.
        camera!!.setDisplayOrientation(previewOrientation)
    }

    /**
     * In portrait the preview width and height are passed to setAspectRatio swapped, so the view's
     * ratio matches the rotated preview.
     */
    private fun setupCamera() {
        camera?.let { camera ->
            val parameters  = camera.parameters
            val previewSize = determineBestPreviewSize(parameters)

            parameters.setPreviewSize(previewSize.width, previewSize.height)

            val pictureSize = determineBestPictureSize(parameters)
            parameters.setPictureSize(pictureSize.width, pictureSize.height)

            if(resources.configuration.orientation == ORIENTATION_LANDSCAPE) {
                previewCameraView.setAspectRatio(previewSize.width, previewSize.height)
            } else {
                previewCameraView.setAspectRatio(previewSize.height, previewSize.width)
            }

            if(parameters.supportedFocusModes.contains(FOCUS_MODE_CONTINUOUS_PICTURE))
                parameters.focusMode = FOCUS_MODE_CONTINUOUS_PICTURE

            val info    =   android.hardware.Camera.CameraInfo()
            android.hardware.Camera.getCameraInfo(cameraID, info)

            // When the device allows the shutter sound to be turned off, it is explicitly turned
            // on.
            if(info.canDisableShutterSound)
                camera.enableShutterSound(true)

            // None of the changes above take effect until the parameters object is assigned back
            // here.
            camera.parameters   =   parameters

        } ?: handleFailedCamera(IllegalStateException("Couldn't find active camera instance."))
    }

    /**
     * Keeps only preview sizes that are also picture sizes. If none match, determineBestSize calls
     * last() on an empty list, which throws NoSuchElementException and reaches handleFailedCamera
     * as a RuntimeException.
     */
    private fun determineBestPreviewSize(parameters: android.hardware.Camera.Parameters): android.hardware.Camera.Size {
        val filteredPreviewSizes    =   parameters.supportedPreviewSizes
                .filter { parameters.supportedPictureSizes.contains(it) }

        return determineBestSize(filteredPreviewSizes)
    }

    private fun determineBestPictureSize(parameters: android.hardware.Camera.Parameters)
        = parameters.supportedPictureSizes
            .let {
                determineBestSize(it)
            }

    private fun determineBestVideoSize(parameters: android.hardware.Camera.Parameters)
            = getSupportedVideoSizes(parameters)
                .let {
                    determineBestSizes(parameters, it)
                }

    /**
     * The fold keeps the widest size that passes isBetterSize for 4:3 and falls back to the last
     * list entry when none passes. Example: 4032x3024 is rejected because it is wider than 4000;
     * 1920x1080 fails because 480 ≠ 360; 1280x960 gives 320 = 320, so it is chosen.
     */
    private fun determineBestSize(supportedPictureSizes: List<android.hardware.Camera.Size>): android.hardware.Camera.Size =
        supportedPictureSizes.fold<android.hardware.Camera.Size, android.hardware.Camera.Size?>(null) { previousSize: android.hardware.Camera.Size?, thisSize ->
            if (isBetterSize(thisSize, previousSize, 4 to 3)) thisSize else previousSize
        } ?: supportedPictureSizes.last()

    /**
     * Index 0 holds the preferred video size when one is available. After it, each size that
     * becomes the new best in fold order is added, so later entries are wider. startVideoRecording
     * tries the list from the end.
     */
    private fun determineBestSizes(parameters: android.hardware.Camera.Parameters, unfilteredSizes: List<android.hardware.Camera.Size>): List<android.hardware.Camera.Size> {
        val possibleVideoSizes  =   mutableListOf<android.hardware.Camera.Size>()

        // If we can get a preferred size for video through params, use that.
        try { getVideoSize(parameters) } catch (e: IllegalArgumentException) { null }?.let {
            possibleVideoSizes.add(it)
        }

        // The fold's result is thrown away; only the sizes added to possibleVideoSizes matter.
        unfilteredSizes
            .fold<android.hardware.Camera.Size, android.hardware.Camera.Size?>(null) { previousSize, thisSize ->
                if(isBetterSize(thisSize, previousSize, 4 to 3)) {
                    possibleVideoSizes.add(thisSize)
                    thisSize
                } else {
                    previousSize
                }
            }

        return possibleVideoSizes

    }

    /**
     * Throws when the parameters give no preferred video preview size; determineBestSizes catches
     * this and goes on with the other sizes.
     */
    private fun getVideoSize(parameters: android.hardware.Camera.Parameters): android.hardware.Camera.Size
            = parameters.preferredPreviewSizeForVideo?.let { preferredPreviewSizeForVideo ->
            getSupportedVideoSizes(parameters)
                .fold<android.hardware.Camera.Size, android.hardware.Camera.Size?>(null) { previewSize, thisSize ->
                    if(isBetterSize(thisSize, previewSize, preferredPreviewSizeForVideo.width to preferredPreviewSizeForVideo.height)) thisSize else previewSize
                } ?: getSupportedVideoSizes(parameters).last()
            } ?: throw IllegalArgumentException("Missing video aspect ratio from parameters.")

    /**
     * The ratio test uses integer division, so it is approximate: 1282x961 gives 320 and 320 for
     * 4:3 and passes. With a large pair such as 1920 to 1080, 1280x720 gives 0 and 0 and also
     * counts as matching.
     */
    private fun isBetterSize(size: android.hardware.Camera.Size, previousBestSize: android.hardware.Camera.Size?, ratio: Pair<Int, Int>): Boolean {

        // Any size above 4000 wide or 2000 high is never chosen.
        if(size.width > MAX_WIDTH || size.height > MAX_HEIGHT)
            return false

        val isCorrentAspectRatio    =   (size.width/ratio.first == size.height/ratio.second)
        // Only a strictly wider size wins, so among equal widths the earlier one is kept.
        val isNewBestSize           =   previousBestSize == null || size.width > previousBestSize.width

        return isCorrentAspectRatio && isNewBestSize
    }

    /**
     * Releases any open camera before reopening cameraID; the preview starts only if the open
     * succeeded.
     */
    private fun restartPreview() {
        camera?.let {
            stopCameraPreview()
            it.release()
            camera = null
        }

        if(getCamera(cameraID)) {
            startCameraPreview()
        }

    }

    /**
     * Flashes the blinds view for 600 ms as visual feedback. The camera stops its preview after
     * takePicture, so the JPEG callback starts it again.
     */
    override fun captureImage() {
        camera?.let { camera ->
            AppLogger.log("Camera Preview ${camera.parameters.previewSize.width}x${camera.parameters.previewSize.height}")
            AppLogger.log("Picture Size ${camera.parameters.pictureSize.width}x${camera.parameters.pictureSize.height}")
            try {
                ViewUtil.flash(blindsView, 600)
                camera.takePicture( { }, null, null, object: android.hardware.Camera.PictureCallback {
                    override fun onPictureTaken(bs: ByteArray?, camera: android.hardware.Camera) {
                        bs?.let {
                            // Runs on the thread pool executor, so several captures can be
                            // processed at the same time.
                            ProcessCapturedBitmapTask(camera, it).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
                        }
                        startCameraPreview()
                    }
                })
            } catch (e: RuntimeException) {
                handleFailedCamera(e)
            }
        }
    }

    /**
     * Flash is turned on only if FLASH_MODE_ON is supported; otherwise isFlashOn stays false. The
     * parameters are written back in both cases. Without a camera, the unchanged flag is returned.
     */
    override fun toggleFlash(): Boolean {
        camera?.let { camera ->
            val parameters  = camera.parameters
            val flashModes  = parameters.supportedFlashModes
            if(isFlashOn) {
                isFlashOn   = false
                parameters.flashMode = FLASH_MODE_OFF
            } else if(flashModes?.contains(FLASH_MODE_ON) == true) { // Covers null, nonexistent, & false
                isFlashOn   = true
                parameters.flashMode = FLASH_MODE_ON
            }
            camera.parameters   = parameters
        }
        return isFlashOn
    }

    /**
     * Starts the camera if start() was called before the surface was ready.
     */
    override fun surfaceCreated(holder: SurfaceHolder) {
        surfaceHolder = holder

        if (startOnSurfaceAvailability) {
            startOnSurfaceAvailability  =   false
            restartPreview()
            callback?.onEventReceived(Camera.Event.CAMERA_STARTED)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    /**
     * Closes the camera before the holder is cleared; a later start() will wait for the next
     * surfaceCreated.
     */
    override fun surfaceDestroyed(holder: SurfaceHolder) {
        stopCamera()

        surfaceHolder   =   null
    }

    /**
     * An inner class, so it reads the view's cameraID and callback. The picture size and facing
     * are read at construction, so switching cameras later does not change how this capture is
     * cropped.
     */
    @SuppressLint("StaticFieldLeak")
    inner class ProcessCapturedBitmapTask(camera: android.hardware.Camera, private val data: ByteArray)
        : AsyncTask<Void, Void, File?>() {

        private val width           : Int       // From the camera's picture size
        private val height          : Int
        private val isFacingFront   : Boolean

        init {
            val info    = android.hardware.Camera.CameraInfo()
            android.hardware.Camera.getCameraInfo(cameraID, info)

            val parameters  = camera.parameters
            width           = parameters.pictureSize.width
            height          = parameters.pictureSize.height
            // True only when cameraID equals the front facing constant.
            isFacingFront   = cameraID == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT
        }

        /**
         * Crops a square, scales it to about 1024 px, rotates it, saves it as a quality-100 JPEG
         * and asks the media scanner to index it. Any exception leads to a null result.
         */
        override fun doInBackground(vararg voids: Void?): File? {
            return try {
                val rect    = Rect()
                val matrix  = Matrix()

                // Example: a 4000x3000 landscape picture gives the rect (1000,0,4000,3000) for the
                // front camera or (0,0,3000,3000) for the back, with a side of 3000. A 3000x4000
                // portrait picture gives (0,1000,3000,4000).
                val croppedSize = if(width > height) { // Landscape
                    if(isFacingFront) {
                        rect.set(width - height, 0, width, height)
                    } else {
                        rect.set(0, 0, height, height)
                    }
                    height
                } else { // Portrait
                    rect.set(0, height - width, width, height)
                    width
                }

                val source  = RectF(0f, 0f,
                        croppedSize.toFloat(), croppedSize.toFloat())
                // For a side of 3000 the scale is 1024/3000 ≈ 0.341, so the output side is about
                // 1024.
                val scale = 1024f / croppedSize.toFloat()

                // Running out of memory while decoding ends the task with null, which the callback
                // receives.
                val bitmap = try {
                    BitmapFactory.decodeByteArray(data, 0, data.size)
                } catch (e: OutOfMemoryError) {
                    e.printStackTrace()
                    return null
                }

                // Maps the crop rect onto the square at the origin, then rotates by -90. For the
                // back camera preScale mirrors horizontally before the other steps, and postScale
                // shrinks last.
                matrix.setRectToRect(RectF(rect), source, Matrix.ScaleToFit.CENTER)
                matrix.postRotate(-90f)

                if (!isFacingFront)
                    matrix.preScale(-1f, 1f)

                matrix.postScale(scale,scale)

                // createBitmap applies the matrix to the crop region. The result is passed to
                // BitmapUtil.rotateBitmap with ROTATION_180, and a null result ends the task with
                // null.
                val croppedBitmap   =   Bitmap.createBitmap(bitmap, rect.left, rect.top, croppedSize, croppedSize, matrix, true)?.let { bmp ->
                    BitmapUtil.rotateBitmap(bmp, Surface.ROTATION_180)
                } ?: return null

                var fileOutputStream: FileOutputStream? = null
                try {
                    val file = generateNewPhotoFile()
                    fileOutputStream = FileOutputStream(file)

                    croppedBitmap.compress( Bitmap.CompressFormat.JPEG, 100, fileOutputStream )

                    // The ACTION_MEDIA_SCANNER_SCAN_FILE broadcast asks the system to add the new
                    // photo to the media store.
                    this@Camera1View.context?.apply {
                        sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
                    }

                    file
                } catch (e: IOException) {
                    // The IOException is wrapped and then caught by the outer catch, which returns
                    // null; finally still closes the stream.
                    throw RuntimeException(e)
                } finally {
                    fileOutputStream?.let { IOUtil.closeQuietly(it) }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Runs on the main thread and hands the callback the saved file, or null on failure.
         */
        override fun onPostExecute(file: File?) {
            super.onPostExecute(file)
            callback?.onFinishCaptureCamera(file)
        }
    }

    /**
     * Locks the camera again after the recorder is released, since startVideoRecording unlocked it
     * for the recorder.
     */
    private fun releaseMediaRecorder() {
        mediaRecorder?.let {
            it.reset()
            it.release()

            camera?.lock()
            mediaRecorder = null
        }
    }

    /**
     * Uses the preview sizes when the parameters give no separate video sizes.
     */
    private fun getSupportedVideoSizes(parameters: android.hardware.Camera.Parameters)
        = parameters.supportedVideoSizes ?: parameters.supportedPreviewSizes

    /**
     * Unlocks the camera, then tries each candidate size until the recorder prepares and starts.
     * Any failure deletes the output file, releases the recorder and goes to handleFailedCamera.
     */
    override fun startVideoRecording() {

        try {

            val camera: android.hardware.Camera = this.camera ?: throw IllegalStateException("Missing camera instance")

            mediaRecorder   = MediaRecorder()

            val mediaRecorder = mediaRecorder ?: throw IllegalStateException("Missing MediaRecorder")

            activeVideoFile   = generateVideoProcessFile()

            val activeVideoFile = activeVideoFile ?: throw IllegalStateException("Missing video file.")

            // Writing an empty array clears any old contents of the file.
            if (activeVideoFile.exists()) {
                activeVideoFile.writeBytes(byteArrayOf())
            }

            val parameters  =   camera.parameters
            val bestSizes   =   determineBestVideoSize(parameters)
            // MediaRecorder can use the camera only while it is unlocked; releaseMediaRecorder
            // locks it again.
            camera.unlock()
            // Try the sizes from the last one down; only the failure of the first one is reported.
            for(i in bestSizes.indices.reversed()) {
                try {
                    mediaRecorder.apply {
                        setCamera(camera)

                        setAudioSource(MediaRecorder.AudioSource.MIC)
                        setVideoSource(MediaRecorder.VideoSource.CAMERA)

                        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                        setVideoSize(bestSizes[i].width, bestSizes[i].height)

                        // The frame rate, bitrates and audio settings come from the
                        // CamcorderProfile for cameraID and CAMERA_PROFILE.
                        val cameraProfile = CamcorderProfile.get(cameraID, CAMERA_PROFILE)

                        setVideoFrameRate(cameraProfile.videoFrameRate)
                        setVideoEncodingBitRate(cameraProfile.videoBitRate)

                        setAudioSamplingRate(cameraProfile.audioSampleRate)
                        setAudioEncodingBitRate(cameraProfile.audioBitRate)
                        setAudioChannels(cameraProfile.audioChannels)
                        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

                        setOrientationHint(orientation)
                        setOutputFile(activeVideoFile.absolutePath)
                    }

                    mediaRecorder.apply {
                        prepare()
                    }.also {
                        it.start()
                    }
                    break
                } catch (e: Exception) {
                    // reset clears all recorder settings, including the camera, so each attempt
                    // sets everything again from setCamera onward.
                    mediaRecorder.reset()
                    if(i == 0) throw e
                }
            }
        } catch (e: Exception) {
            activeVideoFile?.delete()
            activeVideoFile = null

            mediaRecorder?.release()
            mediaRecorder = null

            handleFailedCamera(e)
        }
    }

    /**
     * Does nothing and always reports success.
     */
    override fun resetVideoRecording() = true

    /**
     * Depends only on display rotation and facing. Example: ROTATION_0 gives 90 for the back
     * camera and (90 + 180) % 360 = 270 for the front.
     */
    private val orientation
        get() = android.hardware.Camera.CameraInfo().let { info ->
            android.hardware.Camera.getCameraInfo(cameraID, info)
            val activity = context as Activity

            val rotatedDegrees = activity.windowManager.defaultDisplay.rotation.let {
                when(it) {
                    Surface.ROTATION_0      -> 90
                    Surface.ROTATION_90     -> 180
                    Surface.ROTATION_180    -> 270
                    Surface.ROTATION_270    -> 0
                    else    -> 90
                }
            }

            cameraID.let { id ->
                when(id) {
                    CAMERA_FACING_FRONT -> (rotatedDegrees + 180) % 360
                    else                -> rotatedDegrees
                }
            }
        }

    /**
     * MediaRecorder.stop throws if nothing usable was recorded. In that case the file is deleted
     * and activeVideoFile is cleared, so the move step below is skipped.
     */
    override fun stopVideoRecording() {
        try {
            mediaRecorder?.stop()   // Stop Recording
            mediaRecorder?.reset()  // Clear Recoder Configuration
            mediaRecorder?.release()// Release the recorder
            mediaRecorder           = null
        } catch (e: Exception) {
            AppLogger.log("stopVideoRecording: e = ${e.message}")
            releaseMediaRecorder()
            activeVideoFile?.delete()
            activeVideoFile = null
            handleFailedCamera(e)
        }

        // The field is cleared before the move, so calling this again does nothing.
        val videoFile = activeVideoFile
        activeVideoFile = null
        videoFile?.let { tempVideoFile ->
            val newVideoFile = generateNewVideoFile()
            tempVideoFile.renameTo(newVideoFile)

            // A zero-length result is treated as no recording and is not reported.
            if (newVideoFile.length() > 0) {
                callback?.onVideoRecorded(newVideoFile)
            } else {
                tempVideoFile.delete()
            }
        }
    }

    /**
     * With no surface yet, the start is deferred to surfaceCreated, which also sends
     * CAMERA_STARTED.
     */
    override fun start() {
        surfaceHolder?.let {
            restartPreview()
            callback?.onEventReceived(Camera.Event.CAMERA_STARTED)
        } ?: run {
            startOnSurfaceAvailability  =   true
        }
    }

    /**
     * Retries while the counter is at most 3: counts 0, 1, 2 and 3 each retry, so four retries
     * happen before the fifth failure is reported. Each retry calls restartPreview, which can fail
     * and come back here.
     */
    private fun handleFailedCamera(e: Exception) {
        e.printStackTrace()

        AppLogger.d("Camera1 Exception: %s", e.message)

        if (cameraRetryCounter <= MAX_CAMERA_RETRY) {
            cameraRetryCounter += 1
            restartPreview()
            return
        }

        callback?.onUnableToStartCamera(e)
    }

    companion object {
        private const val MAX_CAMERA_RETRY  = 3
        private const val CAMERA_PROFILE    = 1
        private const val MAX_WIDTH         = 4000
        private const val MAX_HEIGHT        = 2000
    }

    /**
     * Defaults to the front camera when there is one, inflates the layout into this view and
     * registers this class for the preview surface's events, which then drive starting and
     * stopping.
     */
    init {
        cameraID    = frontCameraID
        LayoutInflater.from(context)
                .inflate(R.layout.view_camera_1, this, true).let {
                    with(previewCameraView) {
                        holder.addCallback(this@Camera1View)
                    }
                }
    }
}
