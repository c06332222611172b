/*
 * Sends named events to Firebase Analytics. Each public method passes a fixed event name to log,
 * which writes a Timber debug line and then logs the event. The three sign-up methods instead go
 * through logSignUpMethod, which sends the standard SIGN_UP event with the method string under
 * sign_up_method.
 */
package com.sylefen.mobile.tracker

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import timber.log.Timber

class Firebase(context: Context) {

    companion object {

        private const val SIGNUP_METHOD_FACEBOOK = "facebook"
        private const val SIGNUP_METHOD_INSTAGRAM = "instagram"
        private const val SIGNUP_METHOD_EMAIL = "email"

        /**
         * This is a parameter key inside the SIGN_UP bundle, not an event name of its own.
         */
        private const val EVENT_SIGN_UP_METHOD = "sign_up_method"
        private const val EVENT_PUBLISH = "publish"
        private const val EVENT_LIKE = "like"
        private const val EVENT_COMMENT = "comment"

        private const val EVENT_OPEN_SHOP = "open_shop"
        private const val EVENT_OPEN_WALLET = "open_wallet"

        /**
         * Only the string values are reported, and the constant names differ from them; for
         * example, EVENT_OPEN_CAMERA is sent as camera_screen.
         */
        private const val EVENT_OPEN_CAMERA = "camera_screen"
        private const val EVENT_OPEN_MARKETPLACE = "marketplace_screen"
        private const val EVENT_OPEN_CONTENT_PUBLISHER = "publish_screen"
        private const val EVENT_OPEN_PHONE_LIBRARY = "phone_library_selected"
        private const val EVENT_CAMERA_TAKE_PHOTO = "camera_takes_photo"
        private const val EVENT_CAMERA_RECORD_VIDEO = "camera_takes_video"
        private const val EVENT_CAMERA_RETAKE = "retake_media"

    }

    /**
     * Obtained once per instance from the given context.
     */
    private val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun logFacebookSignUpEvent() {
        logSignUpMethod(SIGNUP_METHOD_FACEBOOK)
    }

    fun logInstagramSignUpEvent() {
        logSignUpMethod(SIGNUP_METHOD_INSTAGRAM)
    }

    fun logEmailSignUpEvent() {
        logSignUpMethod(SIGNUP_METHOD_EMAIL)
    }

    fun logPublishEvent() {
        log(EVENT_PUBLISH)
    }

    fun logLikeEvent() {
        log(EVENT_LIKE)
    }

    fun logCommentEvent(){
        log(EVENT_COMMENT)
    }

    fun logOpenShopEvent(){
        log(EVENT_OPEN_SHOP)
    }

    fun logOpenWalletEvent(){
        log(EVENT_OPEN_WALLET)
    }

    fun logOpenCamera(){
        log(EVENT_OPEN_CAMERA)
    }

    fun logOpenMarketplace(){
        log(EVENT_OPEN_MARKETPLACE)
    }

    fun logOpenContentPublisher() {
        log(EVENT_OPEN_CONTENT_PUBLISHER)
    }

    fun logOpenPhoneLibrary(){
        log(EVENT_OPEN_PHONE_LIBRARY)
    }

    fun logCameraTakePhoto(){
        log(EVENT_CAMERA_TAKE_PHOTO)
    }

    fun logCameraRecordVideo(){
        log(EVENT_CAMERA_RECORD_VIDEO)
    }

    fun logCameraRetake(){
        log(EVENT_CAMERA_RETAKE)
    }

    // private

    private fun logSignUpMethod(method: String) {
        val bundle = Bundle()

        bundle.putString(EVENT_SIGN_UP_METHOD, method)

        // For example, logEmailSignUpEvent sends SIGN_UP with sign_up_method set to email.
        log(FirebaseAnalytics.Event.SIGN_UP, bundle)
    }

    /**
     * Events without parameters use the shared Bundle.EMPTY rather than allocating a new bundle.
     */
    private fun log(event: String, bundle: Bundle = Bundle.EMPTY) {
        Timber.d("Sending Firebase event: $event, $bundle.")
        firebaseAnalytics.logEvent(event, bundle)
    }

}
