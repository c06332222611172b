package com.sylefen.mobile.libs.deeplink

import android.content.Context
import android.net.Uri

import androidx.core.app.TaskStackBuilder

import com.alvevo.lib.activity.IntentFactory
import com.sylefen.mobile.R

/**
 * Matches <scheme>://profile URIs but, unlike DeepLinkUser, opens only the main screen, which then
 * receives the deep-link extras.
 */
class DeepLinkProfile(
    private val context: Context,
    private val intentFactory: IntentFactory
) : DeepLink.Item {
    override fun matches(uri: Uri): Boolean =
            uri.scheme == context.getString(R.string.scheme) &&
                    uri.authority == PROFILE

    override fun createTaskStack(context: Context, uri: Uri): TaskStackBuilder =
            TaskStackBuilder.create(context)
                    .addNextIntent(intentFactory.startFromMainScreen(context))

    companion object {
        private const val PROFILE = "profile"
    }
}
