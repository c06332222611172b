/*
 * A row view that inflates a social-toggle layout into itself, showing an icon, a title and a
 * switch, and reports switch changes to one optional listener identified by the title text. Each
 * constructor inflates the layout and looks up the three children, then registers this view as the
 * switch's checked-change listener, so bind and the checked setter work right after construction.
 * Because the listener is already in place, a checked change made through bind or
 * setSocialToggleButtonChecked reaches the listener just as a tap does, carrying whatever title is
 * set at that moment.
 */
package com.alvevo.lib.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat

import com.alvevo.lib.R
import com.alvevo.lib.util.ViewGroupUtil

class SocialToggleViewGroup : LinearLayout, CompoundButton.OnCheckedChangeListener {

    private val socialIcon: ImageView
    private val socialTitleTxtView: TextView
    var socialToggleButton: SwitchCompat
        private set

    /**
     * Read live from the title view, so it always equals the type string that onChanged receives.
     */
    val label: String get() = socialTitleTxtView.text.toString()

    constructor(context: Context) : super(context) {
        val viewGroup: View = ViewGroupUtil.inflate(this, R.layout.view_group_social_toggle, true)
        socialIcon = viewGroup.findViewById(R.id.social_icon)
        socialTitleTxtView = viewGroup.findViewById(R.id.social_title_text_view)
        socialToggleButton = viewGroup.findViewById(R.id.social_toggle_button)
        socialToggleButton.setOnCheckedChangeListener(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val viewGroup: View = ViewGroupUtil.inflate(this, R.layout.view_group_social_toggle, true)
        socialIcon = viewGroup.findViewById(R.id.social_icon)
        socialTitleTxtView = viewGroup.findViewById(R.id.social_title_text_view)
        socialToggleButton = viewGroup.findViewById(R.id.social_toggle_button)
        socialToggleButton.setOnCheckedChangeListener(this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        val viewGroup: View = ViewGroupUtil.inflate(this, R.layout.view_group_social_toggle, true)
        socialIcon = viewGroup.findViewById(R.id.social_icon)
        socialTitleTxtView = viewGroup.findViewById(R.id.social_title_text_view)
        socialToggleButton = viewGroup.findViewById(R.id.social_toggle_button)
        socialToggleButton.setOnCheckedChangeListener(this)
    }

    interface SocialToggleViewGroupListener {

        fun onChanged(type: String, isSelected: Boolean)
    }

    /**
     * Only one listener is held: a new one replaces the old, and null stops notifications.
     */
    private var socialToggleViewGroupListener: SocialToggleViewGroupListener? = null

    fun setSocialToggleViewGroupListener(listener: SocialToggleViewGroupListener?) {
        socialToggleViewGroupListener = listener
    }

    /**
     * The title is set before the checked state so that, if bind flips the switch, the listener
     * gets the new title rather than the previous one.
     */
    fun bind(text: String, @DrawableRes icon: Int, isSelected: Boolean) {
        socialIcon.setBackgroundResource(icon)
        socialTitleTxtView.text = text
        setSocialToggleButtonChecked(isSelected)
    }

    /**
     * CompoundButton notifies only when the value actually changes, so setting true on an already
     * checked switch produces no callback.
     */
    fun setSocialToggleButtonChecked(isChecked: Boolean) {
        socialToggleButton.isChecked = isChecked
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (socialToggleViewGroupListener != null) {
            socialToggleViewGroupListener!!.onChanged(
                socialTitleTxtView.text.toString(),
                isChecked
            )
        }
    }
}
