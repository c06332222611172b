/*
 * Displays an App entity's icon, name and optional slug in a relative layout whose children come
 * from XML rather than being inflated here. The children are looked up in onFinishInflate, so the
 * view only works when inflated from a layout containing those ids, and calling bind before
 * inflation finishes throws because the lateinit fields are still unset.
 */
package com.alvevo.lib.view.modelview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.alvevo.lib.R
import com.alvevo.lib.entity.App

class AppViewGroup : RelativeLayout {

    private lateinit var photoImageView: ImageView
    private lateinit var nameTextView: TextView
    private lateinit var slugTextView: TextView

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

        photoImageView = findViewById(R.id.photo_image_view_lib)
        nameTextView = findViewById(R.id.name_text_view_lib)
        slugTextView = findViewById(R.id.slug_text_view_lib)
    }

    /**
     * name and slug are string resource ids resolved through resources; a null slug hides its view
     * with GONE so it frees its space, and clears text left over from an earlier bind when the
     * view is reused.
     */
    fun bind(app: App) {
        photoImageView.setImageResource(app.icon)
        nameTextView.text = resources.getString(app.name)
        if (app.slug != null) {
            slugTextView.visibility = View.VISIBLE
            slugTextView.text = resources.getString(app.slug!!)
        } else {
            slugTextView.visibility = View.GONE
            slugTextView.text = null
        }
    }
}
