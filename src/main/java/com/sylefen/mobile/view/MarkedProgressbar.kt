/*
 * A ProgressBar that draws a vertical marker line across its full height at a fraction of its
 * width, with colour, stroke width and position read from XML attributes.
 */
package com.sylefen.mobile.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar
import com.sylefen.mobile.R

@SuppressLint("Recycle")
class MarkedProgressbar : ProgressBar {

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Property initializers below run before this body, so markerPaint already exists here and
        // the XML position replaces the default of 0.
        val array: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.MarkedProgressbar, defStyleAttr, 0)
        try {
            // A fraction such as 50% becomes 0.5; colour defaults to black and stroke width to 5
            // pixels.
            markerPosition = array.getFraction(1, 1, 1, 0f)
            markerPaint.color = array.getColor(0, Color.BLACK)
            markerPaint.strokeWidth = array.getDimensionPixelSize(2, 5).toFloat()
        } finally {
            array.recycle()
        }

    }

    private val markerPaint : Paint = Paint()

    var markerPosition = 0f

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // With markerPosition 0.5 on a bar 400 pixels wide, the line is drawn at x = 200.
        canvas.drawLine(width * markerPosition, 0f, width * markerPosition, height.toFloat(), markerPaint)
    }
}
