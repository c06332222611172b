/*
 * Receives FCM callbacks. Messages sent from a /topics/ source are ignored, and all others go to
 * CoreNotificationDispatcher. A new token is saved to CorePreferences with fcmSent reset, so that
 * CoreMessagingManager sends it on its next start.
 */
package com.alvevo.lib.core.fcm

import com.alvevo.lib.libs.preference.CorePreferences
import com.alvevo.lib.util.BooleanUtil
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import dagger.android.AndroidInjection

import timber.log.Timber

import javax.inject.Inject

class CoreMessagingService : FirebaseMessagingService() {
  @Inject
  lateinit var corePreferences: CorePreferences

  @Inject
  lateinit var coreNotificationDispatcher: CoreNotificationDispatcher

  @Inject
  lateinit var coreNotificationHandler: CoreNotificationHandler


  override fun onCreate() {
    // Injection happens before super.onCreate, so the fields are set before any message or token
    // callback can use them.
    AndroidInjection.inject(this)
    super.onCreate()
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    if (remoteMessage.from != null && BooleanUtil.isTrue(remoteMessage.from?.startsWith("/topics/"))) {
      // Message is a topic message.
    } else {
      coreNotificationDispatcher.notifyRemoteMessage(remoteMessage)
    }
  }

  override fun onNewToken(s: String) {
    super.onNewToken(s)

    s?.let {
      Timber.d("onTokenRefresh: %s.", s)
      // Resetting fcmSent forces the next CoreMessagingManager.start to send this token, even when
      // an earlier one was sent.
      corePreferences.fcmId = s
      corePreferences.fcmSent = false
    }
  }
}
