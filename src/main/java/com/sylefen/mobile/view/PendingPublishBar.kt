/*
 * A bar that shows a social network's icon and a publish label, with a publish button that passes
 * the network to a listener set by the caller. show(SocialNetwork) matches the lowercased network
 * name against the three constants at the bottom. It then fills the icon and label through
 * show(Drawable, String).
 */
package com.sylefen.mobile.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sylefen.mobile.R
import com.sylefen.mobile.model.SocialNetwork
import timber.log.Timber

class PendingPublishBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    var publishButtonClickListener: ((SocialNetwork) -> Unit)? = null

    init {
       inflate(context, R.layout.view_pending_publish_bar, this)
    }

    fun show(socialNetwork: SocialNetwork) {
        // A null or unmatched name only logs, leaving the icon and label from any earlier show,
        // but the button listener below is still replaced.
        when(socialNetwork.getName()?.toLowerCase()) {
            SOCMED_FACEBOOK -> {
                // capitalize turns facebook into Facebook for the label.
                show(ContextCompat.getDrawable(context, R.drawable.ic_publish_share_fb_selected_lib),
                        SOCMED_FACEBOOK.capitalize())
            }

            SOCMED_TWITTER -> {
                show(ContextCompat.getDrawable(context, R.drawable.ic_publish_share_tw_selected_lib),
                        SOCMED_TWITTER.capitalize())
            }

            SOCMED_INSTAGRAM -> {
                show(ContextCompat.getDrawable(context, R.drawable.ic_publish_share_ig_selected_lib),
                        SOCMED_INSTAGRAM.capitalize())
            }

            else -> Timber.d("Unknown socmed name: ${socialNetwork.getName()?.toLowerCase()}.")
        }
        // The listener is read at click time, so it may be set before or after show.
        findViewById<Button>(R.id.publishButton)
                .setOnClickListener { publishButtonClickListener?.invoke(socialNetwork) }
    }

    fun show(drawable: Drawable?, name: String) {
        findViewById<ImageView>(R.id.iconView).setImageDrawable(drawable)
        findViewById<TextView>(R.id.textLabel)
                .text = context.getString(R.string.all_postcell_publishlabel, name)
    }
}

/**
 * Lowercase, because show compares them against the lowercased name.
 */
const val SOCMED_FACEBOOK = "facebook"
const val SOCMED_INSTAGRAM = "instagram"
const val SOCMED_TWITTER = "twitter"
