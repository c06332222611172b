/*
 * Draws a thin divider over a vertical RecyclerView, spanning the list's width inside its
 * horizontal padding. The colour and the one-dp height are fixed at construction, and onDrawOver
 * places each line at a child's bottom edge.
 */
package com.sylefen.mobile.adapter.itemdecorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sylefen.mobile.R

/**
 * Draws a one-dp line under every item of a vertical list except the last.
 */
class SimpleDividerItemDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.text_disabled) }
    /**
     * One dp in pixels for this display, for example 2.0 at density 2.
     */
    private val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        // The loop stops before the last attached child, so the bottom view on screen gets no
        // line.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val top = child.bottom.toFloat()
            c.drawRect(left, top, right, top + height, paint)
        }
    }
}
