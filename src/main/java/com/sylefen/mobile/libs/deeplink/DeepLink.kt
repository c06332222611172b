/*
 * Routes an incoming VIEW intent to the first registered Item whose matches accepts the intent's
 * data URI. That item builds a back stack, the top intent is tagged with the deep-link extras, and
 * all activities are started together. items is a Set, so when several items match, the winner
 * follows the set's iteration order.
 */
package com.sylefen.mobile.libs.deeplink

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.app.TaskStackBuilder

interface DeepLink {

    interface Item {
        fun matches(uri: Uri): Boolean
        fun createTaskStack(context: Context, uri: Uri): TaskStackBuilder
    }

    class Dispatcher(private val items: Set<Item>) {

        fun handle(
                activity: Activity,
                onDeepLinkHandled: ((Uri) -> Unit)? = null
        ): Boolean {
            // A non-VIEW action or missing data gives null here, so handle starts nothing and
            // returns false.
            val item = activity.intent
                    .takeIf { it.action == Intent.ACTION_VIEW }
                    ?.data
                    ?.let { uri -> items.find { it.matches(uri) } }
            if (item != null) {
                // The !! holds because item can only be non-null when data was non-null in the
                // lookup above.
                val uri = activity.intent.data!!

                item.createTaskStack(activity, uri).apply {
                    // Mark the last intent of the stack as opened from a deep link
                    editIntentAt(intentCount - 1)?.apply {
                        putExtra(IS_DEEP_LINK, true)
                        putExtra(URI, uri)
                    }
                    startActivities()
                }
                // The callback runs after startActivities, and only when an item matched.
                onDeepLinkHandled?.invoke(uri)
            }
            return item != null
        }
    }

    companion object {
        const val IS_DEEP_LINK = "is-deep-link"
        const val URI = "deep-link-uri"
    }
}
