/*
 * Shows an App entity's icon, name and optional tag line in a linear layout, and exposes its
 * go-to-app button so callers can attach their own click handling. Its children come from XML and
 * are looked up in onFinishInflate, so bind and goToAppButton can only be used after inflation
 * completes; touching them earlier throws because the lateinit fields are still unset.
 */
package com.alvevo.lib.view.modelview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.alvevo.lib.R
import com.alvevo.lib.entity.App

class MaxPostAppViewGroup : LinearLayout {

    private lateinit var appNameTextView: TextView
    private lateinit var tagLineTextView: TextView
    private lateinit var iconImageView: ImageView
    /**
     * Public so the owner can set the click listener, since this class gives the button no handler
     * of its own.
     */
    lateinit var goToAppButton: Button

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onFinishInflate() {
        super.onFinishInflate()

        iconImageView = findViewById(R.id.icon_app_image_view_lib)
        appNameTextView = findViewById(R.id.icon_title_text_view_lib)
        tagLineTextView = findViewById(R.id.icon_tag_line_text_view_lib)
        goToAppButton = findViewById(R.id.go_to_app_button_lib)
    }

    /**
     * The tag line shows the App's slug resource; when slug is null the view is GONE and its text
     * is cleared, so a reused view never shows the previous app's line.
     */
    fun bind(app: App) {
        iconImageView.setImageResource(app.icon)
        appNameTextView.text = resources.getString(app.name)
        if (app.slug != null) {
            tagLineTextView.visibility = View.VISIBLE
            tagLineTextView.text = resources.getString(app.slug!!)
        } else {
            tagLineTextView.visibility = View.GONE
            tagLineTextView.text = null
        }
    }
}
