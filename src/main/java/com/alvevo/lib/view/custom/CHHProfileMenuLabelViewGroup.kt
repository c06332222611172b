/*
 * White menu section header with match-parent width params that inflates a single text label and
 * fills it from the label XML attribute. Layout params, background and orientation are set before
 * inflating, and the label view is looked up before attributes are read so setMenuLabel can use
 * it.
 */
package com.alvevo.lib.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alvevo.lib.R
import com.alvevo.lib.util.ViewGroupUtil
import com.alvevo.lib.util.ViewUtil

class CHHProfileMenuLabelViewGroup @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val menuLabel: TextView

    init {
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundColor(ViewUtil.getColorCompat(this, android.R.color.white))
        orientation = VERTICAL

        ViewGroupUtil.inflate(this, R.layout.view_group_profile_menu_label, true)
        menuLabel = findViewById(R.id.profile_menu_label_text_lib)

        context.theme.obtainStyledAttributes(attrs, R.styleable.CHHProfileMenuLabelViewGroup, 0, 0).apply {
            try {
                // A missing label attribute leaves the inflated layout's text unchanged.
                getString(R.styleable.CHHProfileMenuLabelViewGroup_label)?.let {
                    setMenuLabel(it)
                }
            } finally {
                // Recycled in finally so the array is released even when reading fails.
                recycle()
            }
        }
    }

    fun setMenuLabel(label: String) {
        menuLabel.text = label
    }
}
