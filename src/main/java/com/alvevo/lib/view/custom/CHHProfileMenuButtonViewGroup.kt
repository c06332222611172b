/*
 * Settings-style menu row that inflates a layout with a label, a counter and a divider, then
 * configures them from XML attributes. Construction sets the row's own layout params, background
 * and vertical orientation, inflates the children and looks them up. Only then does it read
 * attributes, since applying them needs the child views.
 */
package com.alvevo.lib.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.alvevo.lib.R
import com.alvevo.lib.util.ViewGroupUtil

class CHHProfileMenuButtonViewGroup @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private val menuLabel: TextView
    private val menuCounter: TextView
    private val menuDivider: View

    init {
        initViewProperty()

        ViewGroupUtil.inflate(this, R.layout.view_group_profile_menu_button, true)
        menuLabel = findViewById(R.id.profile_menu_button_label_lib)
        menuCounter = findViewById(R.id.profile_menu_button_counter_lib)
        menuDivider = findViewById(R.id.profile_menu_button_divider_lib)

        context.theme.obtainStyledAttributes(attrs, R.styleable.CHHProfileMenuButtonViewGroup, 0, 0).apply {
            try {
                getString(R.styleable.CHHProfileMenuButtonViewGroup_menu_label)?.let {
                    setMenuLabel(it)
                }
                // The show_arrow attribute toggles the counter view, which stays hidden unless the
                // attribute is true; the divider instead shows unless show_divider is false.
                menuCounter.visibility = if (getBoolean(R.styleable.CHHProfileMenuButtonViewGroup_show_arrow, false))
                    View.VISIBLE else View.GONE
                menuDivider.visibility = if (getBoolean(R.styleable.CHHProfileMenuButtonViewGroup_show_divider, true))
                    View.VISIBLE else View.GONE
            } finally {
                // In finally, so the attribute array is recycled even if reading a value throws.
                recycle()
            }
        }
    }

    private fun initViewProperty() {
        layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.drawable.selector_button_common_settings_lib)
        orientation = VERTICAL
    }

    fun setMenuLabel(label: String) {
        menuLabel.text = label
    }
}
