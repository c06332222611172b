/*
 * Sends the stored FCM token through CoreFcmHandler and clears messaging state on logout-style
 * stops. start proceeds only when Play Services is available and the token has not yet been sent.
 * The send runs on an io thread, and its Boolean result is written to fcmSent on the main thread.
 * CorePreferences is shared with CoreMessagingService, which stores refreshed tokens and resets
 * fcmSent so the next start sends them.
 */
package com.alvevo.lib.core.fcm

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context

import com.alvevo.lib.libs.preference.CorePreferences
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging

import timber.log.Timber

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CoreMessagingManager(application: Application, private val coreFcmHandler: CoreFcmHandler,
    private val corePreferences: CorePreferences) {
  companion object {
    private const val PLAY_SERVICES_RESOLUTION_REQUEST = 9000
  }

  private var notificationManager: NotificationManager =
      application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager


  fun start(context: Context) {
    checkAndRegisterFcmId(context)
  }

  /**
   * Deletes the Firebase token, clears the stored id and sent flag, and cancels every notification
   * posted by the app.
   */
  fun stop() {
    FirebaseMessaging.getInstance().deleteToken()
    corePreferences.fcmId = null
    corePreferences.fcmSent = false
    clearNotification()
  }

  private fun clearNotification() {
    notificationManager.cancelAll()
  }

  private fun checkAndRegisterFcmId(context: Context) {
    // Once a send succeeds, fcmSent stays true, so later start calls do nothing until a new token
    // resets it.
    if (checkPlayServices(context) && !corePreferences.fcmSent) {
      registerFcm()
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .subscribe({
            corePreferences.fcmSent = it
          }, {
            Timber.i("Sending FCM: %s.", it.message)
            Timber.e(it)
          })
    }
  }

  private fun registerFcm(): Observable<Boolean> {
    // The inner return exits registerFcm directly. With no stored token, the Firebase token is
    // deleted and false is emitted, which leaves fcmSent false.
    return corePreferences.fcmId?.let { token ->
      return Observable.create(ObservableOnSubscribe<Boolean> { e: ObservableEmitter<Boolean> ->
        try {
          // sendToken runs on the io scheduler because subscribeOn is applied in
          // checkAndRegisterFcmId.
          e.onNext(coreFcmHandler.sendToken(token))
          e.onComplete()
        } catch (exception: Exception) {
          e.onError(exception)
        }
      })
    } ?: kotlin.run {
      return Observable.fromCallable {
        FirebaseMessaging.getInstance().deleteToken()
        false
      }.subscribeOn(Schedulers.io())
    }
  }

  private fun checkPlayServices(context: Context): Boolean {
    val googleApiAvailability = GoogleApiAvailability.getInstance()
    val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(context)
    if (resultCode != ConnectionResult.SUCCESS) {
      // Only an Activity can show the error dialog or be finished. With any other Context, this
      // simply returns false.
      if (context is Activity) {
        if (googleApiAvailability.isUserResolvableError(resultCode)) {
          googleApiAvailability.getErrorDialog(context, resultCode,
              PLAY_SERVICES_RESOLUTION_REQUEST).show()
        } else {
          context.finish()
        }
      }
      return false
    }
    return true
  }
}
