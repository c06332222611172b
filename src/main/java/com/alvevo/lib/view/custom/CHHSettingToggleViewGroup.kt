/*
 * A white, vertically stacked settings row that inflates a label and a SwitchCompat into itself
 * and reports each switch change to an optional listener. bind sets the text and starting state
 * and only then attaches this view as the switch's listener, so the first bind reports nothing. On
 * later binds the listener is already attached, so a changed state is reported.
 */
package com.alvevo.lib.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.alvevo.lib.R
import com.alvevo.lib.util.ViewGroupUtil
import com.alvevo.lib.util.ViewUtil

class CHHSettingToggleViewGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), CompoundButton.OnCheckedChangeListener {
	private val settingToggleInfoTextView: TextView
	val settingToggleButton: SwitchCompat
	/**
	 * When null, switch changes still happen but nobody is told.
	 */
	var settingToggleViewGroupListener: SettingToggleViewGroupListener? = null

	init {
		layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		setBackgroundColor(ViewUtil.getColorCompat(this, android.R.color.white))
		orientation = LinearLayout.VERTICAL
		// Attaches the inflated children to this layout, which the findViewById lookups below
		// depend on.
		ViewGroupUtil.inflate(this, R.layout.view_group_setting_toggle_lib, true)
		settingToggleButton = findViewById(R.id.setting_toggle_button_compat_lib)
		settingToggleInfoTextView = findViewById(R.id.setting_toggle_info_textview_lib)
	}

	fun bind(text: String, isToggled: Boolean?) {
		settingToggleInfoTextView.text = text
		setSettingToggleButtonChecked(isToggled)
		settingToggleButton.setOnCheckedChangeListener(this)
	}

	/**
	 * A null state leaves the switch exactly as it was.
	 */
	private fun setSettingToggleButtonChecked(isToggled: Boolean?) {
		isToggled?.let { checked -> settingToggleButton.isChecked = checked }
	}

	/**
	 * Writing the switch's current value back to it changes nothing visible, and the listener then
	 * gets the button and its new state.
	 */
	override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
		if (buttonView.isChecked) {
			setSettingToggleButtonChecked(true)
		} else {
			setSettingToggleButtonChecked(false)
		}
		settingToggleViewGroupListener?.onChanged(buttonView, isChecked)
	}

	interface SettingToggleViewGroupListener {
		fun onChanged(compoundButton: CompoundButton, checked: Boolean)
	}
}
