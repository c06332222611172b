/*
 * Span that forces a given typeface, the medium font-size dimension and subpixel text. Measure and
 * draw apply the same settings, so measured widths match the drawn text. The size overrides sizes
 * from other spans, while other paint flags are kept.
 */
package com.alvevo.lib.util

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

import com.alvevo.lib.R

class TypefaceSpan(private val context: Context, private val typeface: Typeface) : MetricAffectingSpan() {

    override fun updateMeasureState(p: TextPaint) {
        p.typeface = typeface
        p.textSize = context.resources.getDimension(R.dimen.font_size_medium)
        p.flags = p.flags or Paint.SUBPIXEL_TEXT_FLAG
    }

    override fun updateDrawState(tp: TextPaint) {
        tp.typeface = typeface
        tp.textSize = context.resources.getDimension(R.dimen.font_size_medium)
        tp.flags = tp.flags or Paint.SUBPIXEL_TEXT_FLAG
    }

}
