/*
 * A preview surface for the legacy camera API. setCamera points the camera at this view's holder,
 * and onMeasure sets the height from the width and the stored ratio.
 */
package com.alvevo.lib.camera

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceView
import android.view.View

/**
 * The SurfaceView an android.hardware.Camera previews into, measured to the preview's aspect ratio.
 */
@Suppress("DEPRECATION")
class CameraPreview @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : SurfaceView(context, attrs) {

    var camera: android.hardware.Camera? = null
        private set

    private var ratioWidth = 0
    private var ratioHeight = 0

    fun setCamera(camera: android.hardware.Camera?) {
        this.camera = camera
        camera?.setPreviewDisplay(holder)
    }

    fun detachCamera() {
        // Only drops the reference; the camera is neither stopped nor released here.
        camera = null
    }

    fun setAspectRatio(width: Int, height: Int) {
        ratioWidth = width
        ratioHeight = height
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        // With no ratio set, the size from super.onMeasure stands.
        if (ratioWidth == 0 || ratioHeight == 0) return
        // A width of 1080 with a 3:4 ratio gives 1440. The offered height is not consulted, so the
        // view can exceed it.
        setMeasuredDimension(width, width * ratioHeight / ratioWidth)
    }
}
