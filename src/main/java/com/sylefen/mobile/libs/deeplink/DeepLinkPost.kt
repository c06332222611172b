package com.sylefen.mobile.libs.deeplink

import android.content.Context
import android.net.Uri

import androidx.core.app.TaskStackBuilder

import com.alvevo.lib.activity.IntentFactory
import com.sylefen.mobile.R

/**
 * Matches <scheme>://p URIs and opens a detail screen on top of the main screen, so back from the
 * detail returns to the main screen.
 */
class DeepLinkPost(
    private val context: Context,
    private val intentFactory: IntentFactory
) : DeepLink.Item {
    override fun matches(uri: Uri): Boolean =
            uri.scheme == context.getString(R.string.scheme)
                    && uri.authority == POST

    override fun createTaskStack(context: Context, uri: Uri): TaskStackBuilder =
            TaskStackBuilder.create(context)
                    .addNextIntent(intentFactory.startFromMainScreen(context))
                    .addNextIntent(intentFactory.createDetailScreen(context,
                            uri.lastPathSegment
                    ))

    companion object {
        private const val POST = "p"
    }
}
