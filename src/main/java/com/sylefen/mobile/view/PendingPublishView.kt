/*
 * Lays out one fixed-height PendingPublishBar per given social network in a vertical stack,
 * handing each bar the same publish listener.
 */
package com.sylefen.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import com.sylefen.mobile.model.SocialNetwork

class PendingPublishView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val childHeight: Int

    init {
        orientation = LinearLayout.VERTICAL
        // 48dp converted to pixels and truncated, e.g. density 2.75 gives 132 px for every bar.
        childHeight = (48 * context.resources.displayMetrics.density).toInt()
    }

    var publishRequestListener: ((SocialNetwork) -> Unit)? = null

    fun show(socialMedias: List<SocialNetwork>) {
        // Clears earlier bars so repeated calls replace the list, and an empty list leaves nothing
        // shown.
        this.removeAllViews()
        socialMedias.forEach {socialMedia ->
            val bar = PendingPublishBar(context)
            bar.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, childHeight)
            // The listener is read here, so assigning publishRequestListener later only reaches
            // bars created by a later show call.
            bar.publishButtonClickListener = publishRequestListener
            bar.show(socialMedia)
            this.addView(bar)
        }
    }
}
