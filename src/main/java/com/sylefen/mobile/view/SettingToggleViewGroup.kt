/*
 * Wraps a switch and a description text in an inflated row. A tap on the switch tells a listener
 * that something changed, without passing the new state; the listener reads isChecked() instead.
 * Checked state is always read from and written to the switch itself.
 */
package com.sylefen.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import butterknife.ButterKnife

import com.sylefen.mobile.R

class SettingToggleViewGroup : LinearLayout, View.OnClickListener {

    ///////////////////////////////////////////////////////////////////////
    // Local Instance Variables
    ///////////////////////////////////////////////////////////////////////

    private var settingToggleViewGroupListener: SettingToggleViewGroupListener? = null

    ///////////////////////////////////////////////////////////////////////
    // Constructors
    ///////////////////////////////////////////////////////////////////////

    constructor(context: Context) : super(context) {
        // All three constructors inflate the same layout and attach the same click listener, so
        // any change must be made in each of them.
        LayoutInflater.from(context).inflate(R.layout.view_group_setting_toggle, this, true)
        ButterKnife.bind(this)
        // An OnClickListener fires only on user taps, so setChecked and bind change the switch
        // without notifying the listener.
        findViewById<SwitchCompat>(R.id.settingToggleButton).setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_group_setting_toggle, this, true)
        ButterKnife.bind(this)
        findViewById<SwitchCompat>(R.id.settingToggleButton).setOnClickListener(this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_group_setting_toggle, this, true)
        ButterKnife.bind(this)
        findViewById<SwitchCompat>(R.id.settingToggleButton).setOnClickListener(this)
    }

    ///////////////////////////////////////////////////////////////////////
    // Public Methods
    ///////////////////////////////////////////////////////////////////////

    /**
     * getter for checked state of button
     */
    fun isChecked(): Boolean {
        // Looks up the switch on every call rather than caching it.
        return findViewById<SwitchCompat>(R.id.settingToggleButton).isChecked
    }

    /**
     * setter for checked state of button
     */
    fun setChecked(checked: Boolean) {
        findViewById<SwitchCompat>(R.id.settingToggleButton).isChecked = checked
    }

    /**
     * setter for SettingToggleViewGroupListener
     */
    fun setSettingToggleViewGroupListener(settingToggleViewGroupListener: SettingToggleViewGroupListener) {
        this.settingToggleViewGroupListener = settingToggleViewGroupListener
    }

    /**
     * set the text of the info text view
     */
    fun setText(resId: Int) {
        findViewById<TextView>(R.id.settingToggleInfoTextView).text = resources.getString(resId)
    }

    /**
     * Bind
     */
    fun bind(checked: Boolean?) {
        // Treats null as unchecked, so only an explicit true checks the switch.
        setChecked(checked == true)
    }

    ///////////////////////////////////////////////////////////////////////
    // Listeners & Callbacks
    ///////////////////////////////////////////////////////////////////////

    override fun onClick(view: View?) {
        // By the time this runs, the switch has already toggled, so isChecked() returns the new
        // value. Taps before a listener is set are ignored.
        settingToggleViewGroupListener?.onChanged()
    }

    ///////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////

    /**
     * Basic callback interface
     */
    interface SettingToggleViewGroupListener {
        /**
         * Called once per tap on the switch.
         */
        fun onChanged()
    }

}
