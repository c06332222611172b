package com.sylefen.mobile.libs.deeplink

import android.content.Context
import android.net.Uri

import androidx.core.app.TaskStackBuilder

import com.alvevo.lib.activity.IntentFactory
import com.sylefen.mobile.R

/**
 * Matches <scheme>://discovery URIs and builds a stack holding only the main screen. The
 * Dispatcher therefore puts the deep-link extras on the main-screen intent itself.
 */
class DeepLinkDiscovery(
        private val context: Context,
        private val intentFactory: IntentFactory
) : DeepLink.Item {

    override fun matches(uri: Uri): Boolean {
        return uri.scheme == context.getString(R.string.scheme) &&
                uri.authority == DISCOVERY
    }

    override fun createTaskStack(context: Context, uri: Uri): TaskStackBuilder {
        return TaskStackBuilder.create(context).apply {
            addNextIntent(intentFactory.startFromMainScreen(context))
        }
    }

    companion object {
        private const val DISCOVERY = "discovery"
    }
}
