/*
 * Sends intents through the LocalBroadcastManager for the given Context, so they reach only
 * receivers registered with it; the result is true when at least one receiver matched.
 */
package com.sylefen.mobile.util

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sylefen.mobile.OpenClass

@OpenClass
class IntentBroadcaster(
    private val context: Context
) {

    fun sendBroadcast(intent: Intent): Boolean =
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            intent
        )
}
