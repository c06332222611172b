package com.sylefen.mobile.libs.deeplink

import android.content.Context
import android.net.Uri

import androidx.core.app.TaskStackBuilder

import com.alvevo.lib.activity.IntentFactory
import com.sylefen.mobile.R

/**
 * Matches <scheme>://u URIs and stacks a profile screen over the main screen.
 */
class DeepLinkUser(
    private val context: Context,
    private val intentFactory: IntentFactory
) : DeepLink.Item {

    override fun matches(uri: Uri): Boolean =
            uri.scheme == context.getString(R.string.scheme) &&
                    uri.authority == User

    override fun createTaskStack(context: Context, uri: Uri): TaskStackBuilder =
            TaskStackBuilder.create(context)
                    .addNextIntent(intentFactory.startFromMainScreen(context))
                    .addNextIntent(intentFactory.createProfileScreen(context,
                            uri.lastPathSegment
                    ))

    companion object {
        private const val User = "u"
    }
}
