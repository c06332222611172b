package com.sylefen.mobile.libs.deeplink

import android.content.Context
import android.net.Uri

import androidx.core.app.TaskStackBuilder

import com.alvevo.lib.activity.IntentFactory
import com.sylefen.mobile.R

/**
 * Matches URIs whose scheme equals the app's scheme resource and whose authority is "camera", such
 * as <scheme>://camera. It builds a two-entry stack with the main screen below the post-creation
 * screen, so pressing back from post creation returns to the main screen.
 */
class DeepLinkCamera(
    private val context: Context,
    private val intentFactory: IntentFactory
) : DeepLink.Item {
    override fun matches(uri: Uri) =
            uri.scheme == context.getString(R.string.scheme) &&
                    uri.authority == CAMERA

    override fun createTaskStack(context: Context, uri: Uri): TaskStackBuilder =
            TaskStackBuilder.create(context)
                    .addNextIntent(intentFactory.startFromMainScreen(context))
                    .addNextIntent(intentFactory.createPostCreationScreen(context))

    companion object {
        private const val CAMERA = "camera"
    }
}
