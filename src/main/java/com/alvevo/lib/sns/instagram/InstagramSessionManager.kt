/*
 * Stores and removes the access token in a private SharedPreferences file. createSession writes
 * the token asynchronously with apply and returns a session at once. clearSession removes only the
 * token key.
 */
package com.alvevo.lib.sns.instagram

import android.content.Context
import android.content.SharedPreferences

class InstagramSessionManager(context: Context) {

  private val preferences: SharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

  fun createSession(accessToken: String): InstagramSession {
    preferences
        .edit()
        .putString(PREF_KEY_ACCESS_TOKEN, accessToken)
        .apply()

    // The session is built from the argument, not read back from preferences.
    return InstagramSession(accessToken)
  }

  fun clearSession() {
    preferences
        .edit()
        .remove(PREF_KEY_ACCESS_TOKEN)
        .apply()
  }

  companion object {

    private const val PREF_NAME = "instagram_session"
    private const val PREF_KEY_ACCESS_TOKEN = "key_token"
  }
}
