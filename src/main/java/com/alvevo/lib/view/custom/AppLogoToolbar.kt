/*
 * Toolbar that inflates its own content layout holding a logo image, drops the default content
 * insets and sets the primary background color. Each constructor repeats the same setup, and
 * afterwards the logo can be given an image, shown or hidden.
 */
package com.alvevo.lib.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar

import com.alvevo.lib.R
import com.alvevo.lib.util.ViewGroupUtil

class AppLogoToolbar : Toolbar {

    private val logoImageView: ImageView

    constructor(context: Context) : super(context) {
        ViewGroupUtil.inflate(this, R.layout.app_logo_toolbar_content, true)
        // Zero insets let the inflated content reach both edges of the toolbar.
        setContentInsetsAbsolute(0, 0)
        setBackgroundResource(R.color.all_primary)
        // Must follow the inflate call, since the image view lives in the inflated layout.
        logoImageView = findViewById(R.id.appLogoToolbar_logoImageView)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        ViewGroupUtil.inflate(this, R.layout.app_logo_toolbar_content, true)
        setContentInsetsAbsolute(0, 0)
        setBackgroundResource(R.color.all_primary)
        logoImageView = findViewById(R.id.appLogoToolbar_logoImageView)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        ViewGroupUtil.inflate(this, R.layout.app_logo_toolbar_content, true)
        setContentInsetsAbsolute(0, 0)
        setBackgroundResource(R.color.all_primary)
        logoImageView = findViewById(R.id.appLogoToolbar_logoImageView)
    }

    fun setToolbarLogo(resId: Int) {
        logoImageView.setImageResource(resId)
    }

    fun showLogo() {
        logoImageView.visibility = View.VISIBLE
    }

    fun hideLogo() {
        logoImageView.visibility = View.GONE
    }
}
