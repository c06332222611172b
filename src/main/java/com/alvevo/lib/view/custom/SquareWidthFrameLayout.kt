/*
 * A frame layout, open for subclassing, that measures itself and its children as if the height
 * constraint equalled the width constraint, giving a square box when the width is exact.
 */
package com.alvevo.lib.view.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class SquareWidthFrameLayout : FrameLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Children are measured against the width spec in both directions too, so a match_parent child
     * in a 400px-wide layout becomes 400x400.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Use the width spec for both dimensions to keep the layout square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
