package com.sylefen.mobile.libs.deeplink

import android.content.Context
import android.net.Uri

import androidx.core.app.TaskStackBuilder

import com.alvevo.lib.activity.IntentFactory
import com.sylefen.mobile.R

/**
 * Matches on the authority alone, so any scheme and any path with the host_name resource as host
 * is accepted. It opens only the main screen, which then carries the deep-link extras.
 */
class DeepLinkHostName(
    private val context: Context,
    private val intentFactory: IntentFactory
) : DeepLink.Item {
    override fun matches(uri: Uri): Boolean =
            uri.authority == context.getString(R.string.host_name)

    override fun createTaskStack(context: Context, uri: Uri): TaskStackBuilder =
            TaskStackBuilder.create(context)
                    .addNextIntent(intentFactory.startFromMainScreen(context))
}
