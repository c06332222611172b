/*
 * Compound tooltip that inflates an image and a text. It reads an icon, a message and four text
 * paddings from XML attributes. Each attribute falls back to a default: the app logo for the icon,
 * null for the message, and 0 for each padding.
 */
package com.sylefen.mobile.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.alvevo.lib.util.ViewGroupUtil
import com.sylefen.mobile.R
import com.alvevo.lib.util.isNotNullAndNotEmpty

@SuppressLint("Recycle")
class ToolTipView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var resDrawableId: Int = 0
    private var message:String? = null

    private var tooltTipPaddingTop:Int = 0
    private var tooltTipPaddingBottom:Int = 0
    private var tooltTipPaddingLeft:Int = 0
    private var tooltTipPaddingRight:Int = 0

    init {
        ViewGroupUtil.inflate(this, R.layout.tool_tip_view_new, true)

        // Attributes are read by raw index into the styleable array. The typed array is recycled
        // in finally even if a read throws.
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ToolTipView, 0, 0)

        try {
            // Indices into R.styleable.ToolTipView
            resDrawableId = typedArray.getResourceId(0, R.drawable.app_logo_lib)
            message = typedArray.getString(5)

            tooltTipPaddingTop = typedArray.getDimensionPixelSize(4, 0)
            tooltTipPaddingBottom = typedArray.getDimensionPixelSize(1, 0)
            tooltTipPaddingLeft = typedArray.getDimensionPixelSize(2, 0)
            tooltTipPaddingRight = typedArray.getDimensionPixelSize(3, 0)

        } finally {
            typedArray.recycle()
        }

        // The image view keeps its layout drawable when the resolved id is 0.
        if (resDrawableId != 0) {
            findViewById<ImageView>(R.id.toolTipImageView).setImageResource(resDrawableId)
        }

        // The padding and accent text colour are applied only together with a non-empty message,
        // so without one the text view keeps its layout defaults.
        if (message.isNotNullAndNotEmpty()) {
            findViewById<TextView>(R.id.toolTipTextView).text = message
            findViewById<TextView>(R.id.toolTipTextView).setPadding(tooltTipPaddingLeft, tooltTipPaddingTop, tooltTipPaddingRight, tooltTipPaddingBottom)
            findViewById<TextView>(R.id.toolTipTextView).setTextColor(ContextCompat.getColor(context,R.color.all_onAccent))
        }
    }
}
