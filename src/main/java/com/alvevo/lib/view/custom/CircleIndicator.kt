/*
 * Builds one oval dot view per page of a ViewPager and recolours the dots on each page change,
 * with the current dot opaque white and the others half-transparent white.
 */
package com.alvevo.lib.view.custom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one per page of a ViewPager, with the current page's dot highlighted.
 */
class CircleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * 8 dp in pixels, and each dot also gets half of that as its left and right margins, so at
     * density 2 a dot is 16 px wide with 8 px on each side.
     */
    private val dotSize = (8 * resources.displayMetrics.density).toInt()

    var selectedPosition = -1
        private set

    fun setViewPager(viewPager: ViewPager) {
        removeAllViews()
        val count = viewPager.adapter?.count ?: 0
        for (i in 0 until count) {
            addView(View(context).apply {
                background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
            }, LayoutParams(dotSize, dotSize).apply { setMargins(dotSize / 2, 0, dotSize / 2, 0) })
        }
        // Colours the dots for the page already shown before any page change arrives; with zero
        // pages no dot is coloured, but selectedPosition is still set.
        select(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        selectedPosition = position
        for (i in 0 until childCount) {
            ((getChildAt(i).background) as GradientDrawable).setColor(if (i == position) SELECTED else UNSELECTED)
        }
    }

    companion object {
        private const val SELECTED = 0xFFFFFFFF.toInt()
        private const val UNSELECTED = 0x80FFFFFF.toInt()
    }
}
