/*
 * A TextureView that always reports a square measured size equal to the size carried by the width
 * spec.
 */
package com.alvevo.lib.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView
import android.view.View

class SquareTextureView : TextureView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Use the width for both measured dimensions to keep the view square
        val size = View.MeasureSpec.getSize(widthMeasureSpec)
        // The spec mode is never consulted, so AT_MOST 500 gives 500x500 even for smaller content,
        // and UNSPECIFIED with size 0 gives 0x0.
        setMeasuredDimension(size, size)
    }
}
