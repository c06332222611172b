/*
 * Shows a live Camera2 preview in a TextureView and uses it for still photos and video recording.
 * start() spins up a background HandlerThread and opens the camera once the texture is available.
 * The device callback then builds a repeating preview session over the texture and a JPEG
 * ImageReader. A photo goes through focus lock, optional AE precapture and a still capture; the
 * saved file is a square JPEG cut from the texture's current frame. Video swaps in a session that
 * feeds a MediaRecorder surface. cameraOpenCloseLock, previewSize, characteristics and
 * captureSession are shared by all of these paths, and stop() closes everything and tears the
 * thread down.
 */
package com.alvevo.lib.camera

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraManager
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.hardware.SensorManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.media.CamcorderProfile
import android.media.ImageReader
import android.media.MediaActionSound
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.util.AttributeSet
import android.util.Range
import android.util.Size
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.Surface
import android.view.TextureView
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.alvevo.lib.R
import com.alvevo.lib.util.BitmapUtil
import com.alvevo.lib.util.ViewUtil
import com.alvevo.lib.view.custom.SquareImageView
import com.alvevo.lib.manager.SnackbarManager

import app.logging.AppLogger

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Collections
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.view_camera_2.view.*


@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
class Camera2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : CameraView(context, attrs) {

    // Reused for the preview and for the focus and precapture trigger captures; trigger values set
    // on it stay in effect until unlockFocus or runPreCaptureSequence set them back.
    private lateinit var previewRequestBuilder: CaptureRequest.Builder
    // Chosen in setUpCameraOutputs and read later by session setup, configureTransform and the
    // recorder's video size, so it must be set before any of them runs.
    private lateinit var previewSize: Size
    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null

    // One permit: openCamera takes it and stateCallback gives it back, while closeCamera blocks on
    // it, so closing cannot run in the middle of an open.
    private val cameraOpenCloseLock = Semaphore(1)
    // Read from FLASH_INFO_AVAILABLE for the chosen camera, defaulting to false when the key is
    // absent.
    private var flashSupported: Boolean = false
    // Characteristics of the camera picked by setUpCameraOutputs; setCameraCharacteristics and
    // sensorToDeviceRotation dereference it with !!.
    private var characteristics: CameraCharacteristics? = null

    // The CameraManager id string of the opened camera, distinct from cameraID, which holds a
    // LENS_FACING value.
    private lateinit var cameraId: String
    // Assigned in captureImage before the capture starts and read when the image-available
    // listener posts the saver.
    private lateinit var photoFile: File
    private val mediaActionSound = MediaActionSound()

    private var imageReader: ImageReader? = null

    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null

    private var isFlashOn: Boolean = false
    private var isFrontCamera: Boolean = true
    // Holds CameraCharacteristics.LENS_FACING_FRONT or LENS_FACING_BACK and is compared against
    // each camera's LENS_FACING.
    private var cameraID: Int

    private var orientationListener: OrientationEventListener? = null
    private var alphaInAnim: Animation? = null
    private var alphaOutAnim: Animation? = null

    // Kept from the last toggleDirection call so it can be re-enabled once the camera has been
    // asked to open.
    private var btnSwitch: SquareImageView? = null

    // Counts preview retries in handleFailedCamera and is reset only by stop().
    private var cameraRetryCounter: Int = 0

    // Drives the still-photo flow: when ready it takes the picture, and when exposure needs
    // metering first it starts the AE precapture trigger.
    internal val captureCallback = object : PictureCaptureCallback() {

        override fun onReady() {
            captureStillPicture()
        }

        override fun onPrecaptureRequired() {
            runPreCaptureSequence()
        }
    }

    // Each branch releases the permit taken in openCamera. onOpened goes straight on to build the
    // preview session.
    private val stateCallback = object : CameraDevice.StateCallback() {

        override fun onOpened(cameraDevice: CameraDevice) {
            cameraOpenCloseLock.release()
            this@Camera2View.cameraDevice = cameraDevice
            createCameraPreviewSession()
        }

        override fun onDisconnected(cameraDevice: CameraDevice) {
            cameraOpenCloseLock.release()
            cameraDevice.close()
            this@Camera2View.cameraDevice = null
        }

        // After closing the device, the hosting Activity is finished unless the hardware level is
        // reported as LEGACY; a null level also leaves it running.
        override fun onError(cameraDevice: CameraDevice, error: Int) {
            cameraOpenCloseLock.release()
            cameraDevice.close()
            this@Camera2View.cameraDevice = null

            val characteristics = characteristics
            val hardwareLevel = characteristics!!.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)
            if (hardwareLevel != null && CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY != hardwareLevel) {
                (context as Activity).finish()
            }
        }
    }

    // Used when the texture was not yet available in startCamera, so opening waits for the
    // surface, and the transform is redone on size changes.
    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(textureView: SurfaceTexture, width: Int, height: Int) {
            openCamera(width, height)
        }

        override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
            configureTransform(width, height)
        }

        // Returning true lets the TextureView release the SurfaceTexture once the camera has been
        // closed here.
        override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
            closeCamera()
            return true
        }

        override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
    }

    // Runs on backgroundHandler, the handler it was registered with in setUpCameraOutputs.
    private val imageAvailableListener = ImageReader.OnImageAvailableListener {
        // The saved photo is taken from the TextureView's current frame rather than from the JPEG
        // image in the reader; the image is acquired and closed here so the reader can be reused.
        it.acquireNextImage()?.close()
        // textureView.bitmap is read here, at the moment the still capture lands, and the saver
        // then writes it on the background thread.
        backgroundHandler?.post(ImageSaver(context, photoFile, callback, textureView.bitmap))
    }

    // cameraID starts on the front camera; defaultCamera can switch it to back before start().
    init {
        cameraID = frontCameraID
        // attachToRoot is true, so the layout's views become children of this view and the
        // synthetic view properties resolve against it.
        LayoutInflater.from(context).inflate(R.layout.view_camera_2, this, true)
        initViewProperty()
    }

    private fun initViewProperty() {
        alphaInAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_in)
        alphaOutAnim = AnimationUtils.loadAnimation(context, R.anim.alpha_out)
    }

    private fun closeCaptureSession() {
        captureSession?.close()
        captureSession = null
    }

    private fun closeCameraDevice() {
        cameraDevice?.close()
        cameraDevice = null
    }

    private fun closeImageReader() {
        imageReader?.close()
        imageReader = null
    }

    // MediaRecorder is created again for every openCamera call, so releasing it here matches that
    // lifetime.
    private fun closeMediaRecorder() {
        mediaRecorder?.release()
        mediaRecorder = null
    }

    // Passing true keeps whatever cameraID already holds, which is the front camera unless a
    // toggle changed it.
    override fun defaultCamera(isFront: Boolean) {
        if (!isFront) {
            cameraID = backCameraID
        }
    }

    // On the first call the listener is only created; startCamera enables it if the device can
    // detect orientation. Later calls enable the existing one.
    override fun start() {
        if (orientationListener == null) {
            orientationListener = object : OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
                override fun onOrientationChanged(orientation: Int) {
                    if (textureView != null && textureView.isAvailable) {
                        configureTransform(textureView.width, textureView.height)
                    }
                }
            }
        } else {
            orientationListener!!.enable()
        }

        // The background thread must exist first, because openCamera, the ImageReader listener and
        // the session callbacks all use backgroundHandler.
        startBackgroundThread()
        startCamera()
    }

    private fun startCamera() {
        if (textureView.isAvailable) {
            openCamera(textureView.width, textureView.height)
        } else {
            // Opening is deferred to onSurfaceTextureAvailable, which supplies the real surface
            // size.
            textureView.surfaceTextureListener = surfaceTextureListener
        }

        if (orientationListener != null && orientationListener!!.canDetectOrientation()) {
            orientationListener!!.enable()
        }
    }

    // Closing the camera happens before the thread quits, so pending camera callbacks still have a
    // live looper.
    private fun stopCamera() {
        orientationListener?.disable()

        closeCamera()
        stopBackgroundThread()
    }

    // Fades the blinds view in to cover the preview, resets the retry budget, and detaches the
    // listener so a later texture event cannot reopen the camera.
    override fun stop() {
        cameraRetryCounter = 0
        blindsView.startAnimation(alphaInAnim)
        stopCamera()
        textureView.surfaceTextureListener = null
    }

    // Picks the first camera whose facing matches cameraID, or that reports no facing, and has a
    // stream configuration map. It sizes the preview and the JPEG reader, sets the view's aspect
    // ratio, and stores that camera's characteristics and id.
    private fun setUpCameraOutputs(width: Int, height: Int) {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager

        try {
            // The lambda parameter cameraID shadows the field of the same name, so this.cameraID
            // is used for the comparison below.
            manager.cameraIdList.forEach { cameraID ->
                val characteristics = manager.getCameraCharacteristics(cameraID)

                val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
                if (facing != null && facing != this.cameraID) {
                    return@forEach
                }

                val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP) ?: return@forEach

                val displayRotation = (context as Activity).windowManager.defaultDisplay.rotation

                var swappedDimensions = false
                val sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
                // Swap when sensor and display axes disagree. Example: portrait display
                // (ROTATION_0) with a sensor at 90 degrees gives swappedDimensions = true, so a
                // 1080x1920 view is matched as 1920x1080.
                when (displayRotation) {
                    Surface.ROTATION_0, Surface.ROTATION_180 -> swappedDimensions = sensorOrientation == 90 || sensorOrientation == 270
                    Surface.ROTATION_90, Surface.ROTATION_270 -> swappedDimensions = sensorOrientation == 0 || sensorOrientation == 180
                    else -> AppLogger.d("Display rotation is invalid: " + displayRotation)
                }

                val displaySize = Point()
                (context as Activity).windowManager.defaultDisplay.getSize(displaySize)

                var rotatedPreviewWidth = width
                var rotatedPreviewHeight = height
                var maxPreviewWidth = displaySize.x
                var maxPreviewHeight = displaySize.y

                if (swappedDimensions) {
                    rotatedPreviewWidth = height
                    rotatedPreviewHeight = width
                    maxPreviewWidth = displaySize.y
                    maxPreviewHeight = displaySize.x
                }

                // The display-based limits are capped at 1920 by 1080 after any swap.
                if (maxPreviewWidth > MAX_PREVIEW_WIDTH) {
                    maxPreviewWidth = MAX_PREVIEW_WIDTH
                }

                if (maxPreviewHeight > MAX_PREVIEW_HEIGHT) {
                    maxPreviewHeight = MAX_PREVIEW_HEIGHT
                }

                // The video size fixes the aspect ratio the preview must share, so a recording
                // session can use the same preview size.
                val videoSize = chooseOptimalOutputSize(map.getOutputSizes(MediaRecorder::class.java))

                previewSize = chooseOptimalPreviewSize(map.getOutputSizes(SurfaceTexture::class.java), rotatedPreviewWidth, rotatedPreviewHeight, maxPreviewWidth, maxPreviewHeight, videoSize)

                // The reader matches previewSize rather than the largest JPEG size and keeps at
                // most 2 images.
                imageReader = ImageReader.newInstance(previewSize.width, previewSize.height, ImageFormat.JPEG, 2)
                imageReader!!.setOnImageAvailableListener(imageAvailableListener, backgroundHandler)

                // We fit the aspect ratio of TextureView to the size of preview we picked.
                if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    textureView.setAspectRatio(previewSize.width, previewSize.height)
                } else {
                    textureView.setAspectRatio(previewSize.height, previewSize.width)
                }

                flashSupported = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false

                this.characteristics = characteristics
                this.cameraId = cameraID
                // forEach is inline, so this return leaves setUpCameraOutputs itself after the
                // first suitable camera, not just the lambda.
                return
            }
        } catch (e: CameraAccessException) {
            handleFailedCamera(e)
        } catch (e: IllegalArgumentException) {
            handleFailedCamera(e)
        } catch (e: NullPointerException) {
            handleFailedCamera(e)
        }
    }

    // Runs the output and transform setup for the given texture size, then asks CameraManager to
    // open cameraId with results on backgroundHandler.
    @SuppressLint("MissingPermission")
    private fun openCamera(width: Int, height: Int) {

        setUpCameraOutputs(width, height)
        configureTransform(width, height)

        context?.let {
            val manager = it.getSystemService(Context.CAMERA_SERVICE) as CameraManager

            // True only while this method owns the permit; the finally block gives it back only if
            // control never reached manager.openCamera.
            var holdsPermit = false
            try {
                // Waits up to 2500 ms for a previous open or close to release the lock.
                holdsPermit = cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)
                if (!holdsPermit) {
                    handleFailedCamera(RuntimeException("Time out waiting to lock camera opening."))
                }

                // A new recorder per open; closeCamera releases the previous one.
                mediaRecorder = MediaRecorder()

                manager.openCamera(cameraId, stateCallback, backgroundHandler)
                // From here the device state callback releases the permit.
                holdsPermit = false

                btnSwitch?.isEnabled = true

                // Reports CAMERA_STARTED once the open request has been submitted, before
                // stateCallback has confirmed the device.
                callback?.onEventReceived(Camera.Event.CAMERA_STARTED)
            } catch (e: CameraAccessException) {
                handleFailedCamera(e)
            } catch (e: InterruptedException) {
                handleFailedCamera(e)
            } catch (e: IllegalArgumentException) {
                handleFailedCamera(e)
            } catch (e: SecurityException) {
                handleFailedCamera(e)
            } finally {
                if (holdsPermit) cameraOpenCloseLock.release()
            }
        }
    }

    // Waits for the permit so an open in progress finishes first, then closes session, device,
    // reader and recorder in that order, and always releases the permit again.
    private fun closeCamera() {
        try {
            cameraOpenCloseLock.acquire()

            closeCaptureSession()
            closeCameraDevice()
            closeImageReader()
            closeMediaRecorder()
        } catch (e: InterruptedException) {
            // Interruption while waiting turns into an unchecked exception; the finally block
            // still releases a permit.
            throw RuntimeException("Interrupted while trying to lock camera closing.", e)
        } finally {
            cameraOpenCloseLock.release()
        }
    }

    private fun startBackgroundThread() {
        backgroundThread = HandlerThread("CameraBackgroundThread")
        backgroundThread!!.start()
        backgroundHandler = Handler(backgroundThread!!.looper)
    }

    // quitSafely lets messages already queued run, and join blocks the caller until the thread
    // ends, so no camera callback outlives stop().
    private fun stopBackgroundThread() {
        backgroundThread?.quitSafely()
        backgroundThread?.join()

        backgroundThread = null
        backgroundHandler = null
    }

    // Creates the preview session over the texture surface and the ImageReader surface. Both must
    // be listed now, because the later still request targets the reader's surface and a capture
    // may only target surfaces configured in its session.
    private fun createCameraPreviewSession() {
        try {
            val surfaceTexture = textureView.surfaceTexture!!

            // The buffer size must equal previewSize so the frames match the transform computed in
            // configureTransform.
            surfaceTexture.setDefaultBufferSize(previewSize.width, previewSize.height)
            val previewSurface = Surface(surfaceTexture)

            previewRequestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)

                addTarget(previewSurface)

                // Applies AWB and AE/flash settings, so calling this again, as toggleFlash does,
                // picks up a new flash state.
                setCameraCharacteristics(this)
            }

            cameraDevice!!.createCaptureSession(listOf(previewSurface, imageReader!!.surface), object : CameraCaptureSession.StateCallback() {

                override fun onConfigured(session: CameraCaptureSession) {
                    // The device may have been closed between the request and this callback; no
                    // session is kept then.
                    if (cameraDevice == null) {
                        return
                    }

                    captureSession = session

                    try {
                        // A null handler delivers captureCallback results on the calling thread's
                        // looper, which here is the background thread the session callbacks run
                        // on.
                        captureSession!!.setRepeatingRequest(previewRequestBuilder.build(), captureCallback, null)

                        // The blinds view is faded out on the UI thread once frames start flowing.
                        context?.let {
                            (it as Activity).runOnUiThread(
                                    {
                                        blindsView.startAnimation(alphaOutAnim)

                                    })
                        }

                        callback?.onEventReceived(Camera.Event.PREVIEW_STARTED)

                    } catch (e: CameraAccessException) {
                        handleFailedCamera(e)
                    } catch (e: IllegalArgumentException) {
                        handleFailedCamera(e)
                    } catch (e: IllegalStateException) {
                        handleFailedCamera(e)
                    }
                }

                override fun onConfigureFailed(session: CameraCaptureSession) {
                    context?.let {
                        (it as Activity).runOnUiThread(
                                {
                                    SnackbarManager.showCameraFailedMessage(rootView, context.getString(R.string.camera_failed))
                                })
                    }
                }
            }, backgroundHandler)
        } catch (e: Exception) {
            handleFailedCamera(e)
        }
    }

    // Prepares the recorder, then replaces the current session with one holding only the preview
    // and recorder surfaces. The recorder is started on the UI thread once repeating requests are
    // running.
    private fun createCameraRecordSession() {
        try {
            mediaRecorder?.apply {
                prepareMediaRecorder(this)
            }

            val surfaceTexture = textureView.surfaceTexture!!

            surfaceTexture.setDefaultBufferSize(previewSize.width, previewSize.height)
            val previewSurface = Surface(surfaceTexture)
            // The recorder's surface is only valid after prepare(), which prepareMediaRecorder has
            // just called.
            val recordingSurface = mediaRecorder!!.surface

            val surfaces = ArrayList<Surface>().apply {
                add(previewSurface)
                add(recordingSurface)
            }

            // TEMPLATE_RECORD with an AE fps range whose upper bound is at least 30 when the
            // camera offers one (see getRange).
            val captureRequestBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                addTarget(previewSurface)
                addTarget(recordingSurface)
                set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, getRange())
            }

            setCameraCharacteristics(captureRequestBuilder)

            val recordRequest = captureRequestBuilder.build()

            cameraDevice!!.createCaptureSession(surfaces, object : CameraCaptureSession.StateCallback() {

                override fun onConfigured(cameraCaptureSession: CameraCaptureSession) {
                    if (cameraDevice == null) {
                        return
                    }

                    captureSession = cameraCaptureSession

                    try {
                        captureSession!!.setRepeatingRequest(recordRequest, null, null)

                        (context as Activity).runOnUiThread(
                        {
                            // start() comes after setRepeatingRequest, so the recorder begins with
                            // frames already being delivered to its surface.
                            mediaRecorder!!.start()

                        })

                        callback?.onEventReceived(Camera.Event.PREVIEW_STARTED)

                    } catch (e: CameraAccessException) {
                        handleFailedCamera(e)
                    } catch (e: IllegalArgumentException) {
                        handleFailedCamera(e)
                    } catch (e: IllegalStateException) {
                        handleFailedCamera(e)
                    }
                }

                override fun onConfigureFailed(cameraCaptureSession: CameraCaptureSession) {
                    context?.let {
                        (it as Activity).runOnUiThread(
                        {
                            SnackbarManager.showCameraFailedMessage(rootView, rootView.context.getString(R.string.camera_failed))
                        })
                    }
                }
            }, backgroundHandler)
        } catch (e: Exception) {
            handleFailedCamera(e)
        }
    }

    // Drops the session reference, then retries building the preview while cameraRetryCounter <=
    // 3. Counter values 0, 1, 2 and 3 each retry, so four attempts are made before
    // onUnableToStartCamera is reported.
    internal fun handleFailedCamera(e: Exception) {
        captureSession = null
        e.printStackTrace()

        AppLogger.d("Camera2 Exception: %s", e.message)

        if (cameraRetryCounter <= MAX_CAMERA_RETRY) {
            cameraRetryCounter++
            createCameraPreviewSession()
        } else {
            callback?.onUnableToStartCamera(e)
        }
    }

    // Builds the matrix that maps the camera buffer onto the view for the current display
    // rotation. Landscape rotations center and fill the view, scale it up to cover, then rotate
    // it; ROTATION_180 only rotates by 180 degrees.
    private fun configureTransform(viewWidth: Int, viewHeight: Int) {
        context?.let {
            textureView?.let {
                val rotation = (context as Activity).windowManager.defaultDisplay.rotation

                val matrix = Matrix().apply {
                    val viewRect = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())
                    // The buffer rect uses previewSize with height and width swapped, matching the
                    // sensor's sideways frame.
                    val bufferRect = RectF(0f, 0f, previewSize.height.toFloat(), previewSize.width.toFloat())

                    val centerX = viewRect.centerX()
                    val centerY = viewRect.centerY()

                    if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
                        bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY())
                        setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL)
                        // Cover scale. Example: view 1920x1080 with preview 1440x1080 gives
                        // max(1080/1080, 1920/1440) = 1.333.
                        val scale = Math.max(
                                viewHeight.toFloat() / previewSize.height,
                                viewWidth.toFloat() / previewSize.width)

                        postScale(scale, scale, centerX, centerY)
                        // Surface.ROTATION_90 is 1 and ROTATION_270 is 3, so this rotates by -90
                        // and +90 degrees respectively.
                        postRotate((90 * (rotation - 2)).toFloat(), centerX, centerY)
                    } else if (Surface.ROTATION_180 == rotation) {
                        postRotate(180f, centerX, centerY)
                    }
                }

                textureView.setTransform(matrix)
            }
        }
    }

    // Ignored without an active session. It picks a fresh output file, plays the shutter sound and
    // flashes the blinds view, then starts the focus-lock step of the capture chain.
    override fun captureImage() {
        if (captureSession == null) return

        photoFile = generateNewPhotoFile()
        mediaActionSound.play(MediaActionSound.SHUTTER_CLICK)
        ViewUtil.flash(blindsView, 600)
        lockFocus()
    }

    // Sends one capture with the AF trigger set to START, and sets captureCallback's state to 1
    // before the request so its results are handled in that state.
    private fun lockFocus() {
        try {
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START)
            captureCallback.state = 1
            captureSession!!.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler)
        } catch (e: CameraAccessException) {
            handleFailedCamera(e)
        } catch (e: IllegalArgumentException) {
            handleFailedCamera(e)
        } catch (e: IllegalStateException) {
            handleFailedCamera(e)
        }
    }

    // Fires the AE precapture trigger once with state 3, then sets the builder back to IDLE so
    // later builds, including the repeating preview, do not fire it again.
    internal fun runPreCaptureSequence() {
        try {
            previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START)
            captureCallback.state = 3
            captureSession!!.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler)
            previewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE)
        } catch (e: CameraAccessException) {
            handleFailedCamera(e)
        } catch (e: IllegalArgumentException) {
            handleFailedCamera(e)
        } catch (e: IllegalStateException) {
            handleFailedCamera(e)
        }
    }

    // Builds a still request aimed only at the ImageReader surface, with JPEG orientation computed
    // from the sensor and display rotation.
    internal fun captureStillPicture() {
        try {
            context?.let {
                cameraDevice?.let {
                    val rotation = (context as Activity).windowManager.defaultDisplay.rotation

                    val captureBuilder = cameraDevice!!.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE).apply {
                        addTarget(imageReader!!.surface)
                        set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE)
                        set(CaptureRequest.JPEG_ORIENTATION, sensorToDeviceRotation(characteristics, rotation))
                    }

                    setCameraCharacteristics(captureBuilder)

                    // This local callback shadows the field captureCallback; on completion or
                    // failure it calls unlockFocus, which restarts the preview.
                    val captureCallback = object : CameraCaptureSession.CaptureCallback() {

                        override fun onCaptureCompleted(session: CameraCaptureSession, request: CaptureRequest, result: TotalCaptureResult) {
                            unlockFocus()
                        }

                        override fun onCaptureFailed(session: CameraCaptureSession, request: CaptureRequest, failure: CaptureFailure) {
                            unlockFocus()
                        }
                    }

                    // Repeating preview is stopped so the still request runs alone; unlockFocus
                    // resumes it.
                    captureSession!!.stopRepeating()
                    captureSession!!.capture(captureBuilder.build(), captureCallback, null)
                }
            }
        } catch (e: CameraAccessException) {
            handleFailedCamera(e)
        } catch (e: IllegalArgumentException) {
            handleFailedCamera(e)
        } catch (e: IllegalStateException) {
            handleFailedCamera(e)
        }
    }

    // Cancels the AF trigger with one capture, then sets the trigger to IDLE, resumes repeating
    // preview and puts captureCallback's state back to 0.
    private fun unlockFocus() {
        try {
            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL)
            setCameraCharacteristics(previewRequestBuilder)
            captureSession!!.capture(previewRequestBuilder.build(), captureCallback, backgroundHandler)

            previewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE)
            captureSession!!.setRepeatingRequest(previewRequestBuilder.build(), captureCallback, backgroundHandler)

            captureCallback.state = 0
        } catch (e: CameraAccessException) {
            handleFailedCamera(e)
        } catch (e: IllegalArgumentException) {
            handleFailedCamera(e)
        } catch (e: IllegalStateException) {
            handleFailedCamera(e)
        } catch (e: NullPointerException) {
            handleFailedCamera(e)
        }
    }

    // Enables auto white balance only when the camera lists CONTROL_AWB_MODE_AUTO. AE uses
    // always-flash when flash is both supported and switched on, otherwise plain auto-exposure.
    private fun setCameraCharacteristics(requestBuilder: CaptureRequest.Builder) {
        if (contains(characteristics!!.get(CameraCharacteristics
                        .CONTROL_AWB_AVAILABLE_MODES), CameraCharacteristics.CONTROL_AWB_MODE_AUTO)) {
            requestBuilder.set(
                    CaptureRequest.CONTROL_AWB_MODE,
                    CaptureRequest.CONTROL_AWB_MODE_AUTO
            )
        }

        if (flashSupported && isFlashOn) {
            requestBuilder.set(
                    CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH
            )
        } else {
            requestBuilder.set(
                    CaptureRequest.CONTROL_AE_MODE,
                    CaptureRequest.CONTROL_AE_MODE_ON
            )
        }
    }

    // Flips between the two LENS_FACING values and runs a full stop()/start() cycle, which closes
    // the camera, restarts the thread and picks a new camera in setUpCameraOutputs.
    override fun toggleDirection(btnSwitch: SquareImageView) {
        this.btnSwitch = btnSwitch
        cameraID = if (cameraID == backCameraID) frontCameraID else backCameraID
        stop()
        start()
    }

    override fun toggleFlash(): Boolean {
        isFlashOn = !isFlashOn

        // Rebuilding the preview session reapplies setCameraCharacteristics with the new flash
        // state.
        createCameraPreviewSession()
        return isFlashOn
    }

    // Returns silently unless a session, a device, an available texture and a recorder all exist.
    override fun startVideoRecording() {
        captureSession ?: return
        cameraDevice ?: return
        if (!textureView.isAvailable) return
        mediaRecorder ?: return
        createCameraRecordSession()
    }

    // Returns true when a recorder existed and was reset and prepared again, false when there was
    // none.
    override fun resetVideoRecording(): Boolean {
        return mediaRecorder?.apply {
            reset()
            prepareMediaRecorder(this)
        } != null
    }

    // Configures the recorder for H.264/AAC MPEG-4 into a fresh process file sized to previewSize,
    // using QUALITY_HIGH only for frame rate, bitrates and audio sample rate. It then calls
    // prepare(). On failure the recorder is released and cleared, and the error goes to
    // handleFailedCamera.
    private fun prepareMediaRecorder(mediaRecorder: MediaRecorder) {
        try {
            val profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH)
            val previewSize = previewSize

            activeVideoFile = generateVideoProcessFile()

            (activeVideoFile ?: throw IllegalStateException("Missing video file.")).let {
                // An existing file at that path is truncated to zero bytes before recording into
                // it.
                if (it.exists()) {
                    it.writeBytes(byteArrayOf())
                }

                try {
                    // MediaRecorder requires this order: sources, then output format, then file
                    // and encoder settings, with prepare() last.
                    with(mediaRecorder) {
                        setAudioSource(MediaRecorder.AudioSource.MIC)
                        setVideoSource(MediaRecorder.VideoSource.SURFACE)
                        setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                        setOutputFile(it.absolutePath)
                        setVideoEncoder(MediaRecorder.VideoEncoder.H264)
                        setVideoSize(previewSize.width, previewSize.height)
                        setVideoFrameRate(profile.videoFrameRate)
                        setVideoEncodingBitRate(profile.videoBitRate)
                        setAudioSamplingRate(profile.audioSampleRate)
                        setAudioEncodingBitRate(profile.audioBitRate)
                        setAudioChannels(1)
                        setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

                        val sensorOrientation = characteristics
                        val rotation = (context as Activity).windowManager.defaultDisplay.rotation
                        // The hint uses the same rotation formula as the still JPEG, so recorded
                        // video is tagged upright.
                        setOrientationHint(sensorToDeviceRotation(sensorOrientation, rotation))

                        prepare()
                    }

                    // Stored only after prepare() succeeds; the catch below clears it again on any
                    // failure.
                    this.mediaRecorder = mediaRecorder
                } catch (e: Exception) {
                    mediaRecorder.reset()
                    mediaRecorder.release()
                    activeVideoFile = null
                    this.mediaRecorder = null

                    throw e
                }
            }
        } catch (e: Exception) {
            handleFailedCamera(e)
        }
    }

    // Stops and resets the recorder, then renames the process file to a new video file and reports
    // it only if it has data. A stop failure deletes the process file and goes through
    // handleFailedCamera.
    override fun stopVideoRecording() {
        try {
            mediaRecorder?.stop()
            mediaRecorder?.reset()
        } catch (e: Exception) {
            AppLogger.log("stopVideoRecording: e = ${e.message}")
            activeVideoFile?.delete()
            activeVideoFile = null
            handleFailedCamera(e)
        }

        // activeVideoFile is cleared before the rename, so a second call finds nothing to move.
        val videoFile = activeVideoFile
        activeVideoFile = null

        if (videoFile != null) {
            val newFile = generateNewVideoFile()

            videoFile.renameTo(newFile)

            // If the rename failed, newFile does not exist and length() is 0, so the process file
            // is deleted instead of reported.
            if (newFile.length() > 0) {
                callback?.onVideoRecorded(newFile)
            } else {
                videoFile.delete()
            }
        }
    }

    // Picks, among ranges whose upper bound is at least 30, the one with the smallest upper bound,
    // keeping the first on ties. Example: [15,15], [15,30], [30,30], [7,60] gives [15,30]. If none
    // reach 30, the first listed range is used.
    @Throws(CameraAccessException::class)
    private fun getRange(): Range<Int> {
        val manager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        val characteristics = manager.getCameraCharacteristics(cameraId)
        val list = characteristics.get<Array<Range<Int>>>(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)
        var result: Range<Int>? = null

        for (range in list!!) {
            val upper = range.upper

            if (upper >= 30) {
                if (result == null || upper < result.upper) {
                    result = range
                }
            }
        }

        if (result == null) {
            result = list[0]
        }

        return result!!
    }

    // Runs on the background handler: it writes the captured frame as a square JPEG to file, then
    // asks the media scanner to index it.
    private class ImageSaver(
            private val context: Context?,
            private val file: File,
            private val cameraViewCallback: Camera.Callback?,
            private var bitmap: Bitmap?
    ) : Runnable {


        override fun run() {
            var output: FileOutputStream? = null

            try {
                output = FileOutputStream(file)
                output.apply {
                    // The bitmap is cut to a square whose side is the smaller of its width and
                    // height, and compressed at JPEG quality 100.
                    bitmap = BitmapUtil.extractSquaredBitmap(bitmap!!, Math.min(bitmap!!.width, bitmap!!.height))
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, this)
                }

                context?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)))
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                // onFinishCaptureCamera is called in finally, so it fires whether or not the write
                // succeeded.
                cameraViewCallback?.onFinishCaptureCamera(file)

                try {
                    output?.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    // Returns the LENS_FACING constant, not a camera id string, so it can be compared with
    // LENS_FACING in setUpCameraOutputs.
    private val backCameraID: Int
        get() = CameraCharacteristics.LENS_FACING_BACK

    private val frontCameraID: Int
        get() = CameraCharacteristics.LENS_FACING_FRONT

    companion object {

        private const val MAX_CAMERA_RETRY = 3

        private const val MAX_PREVIEW_WIDTH = 1920

        private const val MAX_PREVIEW_HEIGHT = 1080

        /**
         * Maps Surface rotation constants to degrees for sensorToDeviceRotation.
         */
        private val ORIENTATIONS = SparseIntArray().apply {
            append(Surface.ROTATION_0, 0)
            append(Surface.ROTATION_90, 90)
            append(Surface.ROTATION_180, 180)
            append(Surface.ROTATION_270, 270)
        }

        /**
         * Returns the first size with an exact 4:3 ratio in integer math and height at most 1080.
         * Example: 1440x1080 passes, since 1080*4/3 = 1440, while 1920x1080 fails. With no match
         * it returns the last listed size.
         */
        private fun chooseOptimalOutputSize(sizeChoices: Array<Size>): Size {
            for (size in sizeChoices) {
                if (size.width == size.height * 4 / 3 && size.height <= 1080) {
                    return size
                }
            }
            AppLogger.d("Couldn't find any suitable video size")
            return sizeChoices[sizeChoices.size - 1]
        }

        /**
         * Keeps sizes within the max bounds whose ratio equals aspectRatio's, then returns the
         * smallest one covering the view. If none covers it, the largest that fits is used, and
         * with no candidates at all the first choice.
         */
        private fun chooseOptimalPreviewSize(choices: Array<Size>,
                                             textureViewWidth: Int,
                                             textureViewHeight: Int,
                                             maxWidth: Int,
                                             maxHeight: Int,
                                             aspectRatio: Size): Size {
            val bigEnough = ArrayList<Size>()
            val notBigEnough = ArrayList<Size>()
            val w = aspectRatio.width
            val h = aspectRatio.height

            // Ratio check in integer math. Example: with aspectRatio 1440x1080, a 1280x960 size
            // passes, since 960 == 1280*1080/1440.
            choices.filter { it.width <= maxWidth && it.height <= maxHeight && it.height == it.width * h / w }
                    .forEach {
                        if (it.width >= textureViewWidth && it.height >= textureViewHeight) {
                            bigEnough.add(it)
                        } else {
                            notBigEnough.add(it)
                        }
                    }

            when {
                // Example: with view 960x720 and candidates 1280x960 and 960x720, both are big
                // enough and the smaller area, 960x720, is chosen.
                bigEnough.size > 0 -> return Collections.min(bigEnough, CompareSizesByArea())
                notBigEnough.size > 0 -> return Collections.max(notBigEnough, CompareSizesByArea())
                else -> {
                    AppLogger.d("Couldn't find any suitable preview size")
                    return choices[0]
                }
            }
        }

        /**
         * A null mode list is treated as not supporting the mode.
         */
        private fun contains(modes: IntArray?, mode: Int): Boolean {
            return if (modes == null) {
                false
            } else modes.contains(mode)
        }

        /**
         * Degrees to rotate sensor output to match the display; front cameras subtract the display
         * angle because the image is mirrored. Example: sensor 90 with ROTATION_90 gives
         * (90+90+360)%360 = 180 for a back camera and (90-90+360)%360 = 0 for a front one.
         */
        private fun sensorToDeviceRotation(characteristics: CameraCharacteristics?, deviceOrientation: Int): Int {
            val sensorOrientation = characteristics!!.get(CameraCharacteristics.SENSOR_ORIENTATION)!!
            var myDeviceOrientation = deviceOrientation
            myDeviceOrientation = ORIENTATIONS.get(myDeviceOrientation)

            val facing = characteristics.get(CameraCharacteristics.LENS_FACING)
            if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                myDeviceOrientation = -myDeviceOrientation
            }

            // Adding 360 keeps the sum positive before the modulo when the front-camera angle was
            // negated.
            return (sensorOrientation + myDeviceOrientation + 360) % 360
        }
    }

    // Orders sizes by pixel area for Collections.min and max in chooseOptimalPreviewSize.
    class CompareSizesByArea : Comparator<Size> {

        override fun compare(lhs: Size, rhs: Size): Int {
            // Areas are multiplied as Long so large sizes cannot overflow Int, and signum turns
            // the Long difference back into -1, 0 or 1.
            return java.lang.Long.signum(lhs.width.toLong() * lhs.height - rhs.width.toLong() * rhs.height)
        }
    }
}
