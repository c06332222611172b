/*
 * Turns the three active remote config booleans for Facebook, Instagram and email login into a
 * LoginRemoteConfig; a key with no fetched or default value reads as false.
 */
package com.alvevo.lib.activity.login

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object LoginRemoteConfigFactory {

    private const val KEY_LOGIN_FB_ENABLED = "login_facebook_enabled"
    private const val KEY_LOGIN_INSTA_ENABLED = "login_instagram_enabled"
    private const val KEY_LOGIN_EMAIL_ENABLED = "login_email_enabled"

    fun create(firebaseRemoteConfig: FirebaseRemoteConfig) = LoginRemoteConfig(
            firebaseRemoteConfig.getBoolean(KEY_LOGIN_FB_ENABLED),
            firebaseRemoteConfig.getBoolean(KEY_LOGIN_INSTA_ENABLED),
            firebaseRemoteConfig.getBoolean(KEY_LOGIN_EMAIL_ENABLED)
    )

}
