/*
 * Keeps a nullable String id, Boolean flags, the last known location and a JSON list of
 * notification messages in one SharedPreferences. Every write goes through alter, which opens an
 * editor, runs the given changes and calls apply. Each setter or method therefore persists at
 * once, with the disk write done asynchronously. Reads go straight to the SharedPreferences, and
 * the location read goes through ifContainsOrNull.
 */
package com.alvevo.lib.libs.preference

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import com.alvevo.lib.OpenClass
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

@OpenClass
open class CorePreferences(private val origin: SharedPreferences) {

  /**
   * Opens the private file named by FILE_NAME; the primary constructor accepts any
   * SharedPreferences instead.
   */
  constructor(context: Context) : this(context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE))

  companion object {
    private const val FILE_NAME = "chh_core_preference"

    // Preference keys
    private const val PKEY_FCM_ID = "gcm_id"
    private const val PKEY_IS_FCM_SEND = "is_gcm_send"
    private const val PKEY_LAST_LONGITUDE = "location_last_longitude"
    private const val PKEY_LAST_LATITUDE = "location_last_latitude"
    private const val PKEY_LAST_LOC_TIMESTAMP = "location_last_timestamp"

    private const val PKEY_VIDEO_TAB_BADGE = "pref-video-tab-badge"
    /**
     * Key to access messages sent in the notification
     */
    private const val PKEY_NOTIFICATION_MESSAGES = "pref-notification-messages"
  }

  /**
   * Setting null removes the stored id.
   */
  var fcmId: String?
    set(value) = alter { if (value != null) it.putString(PKEY_FCM_ID, value) else it.remove(PKEY_FCM_ID) }
    get() = origin.getString(PKEY_FCM_ID, null)


  var fcmSent: Boolean
    set(value) = alter { it.putBoolean(PKEY_IS_FCM_SEND, value) }
    get() = origin.getBoolean(PKEY_IS_FCM_SEND, false)

  /**
   * Setting null writes nothing, so a stored location stays until clearLastKnownLocation removes
   * it.
   */
  var lastKnownLocation: Location?
    set(value) = alter {
      value?.apply {
        it.putString(PKEY_LAST_LATITUDE, latitude.toString())
        it.putString(PKEY_LAST_LONGITUDE, longitude.toString())
        it.putLong(PKEY_LAST_LOC_TIMESTAMP, time)
      }
    }
    get() = ifContainsOrNull(arrayOf(PKEY_LAST_LATITUDE, PKEY_LAST_LONGITUDE)) {
      Location("preference").apply {
        latitude = it.getString(PKEY_LAST_LATITUDE, "0")!!.toDouble()
        longitude = it.getString(PKEY_LAST_LONGITUDE, "0")!!.toDouble()
        time = it.getLong(PKEY_LAST_LOC_TIMESTAMP, 0)
      }
    }

  var videoBadgeVisibility: Boolean
    set(value) = alter { it.putBoolean(PKEY_VIDEO_TAB_BADGE, value) }
    get() = origin.getBoolean(PKEY_VIDEO_TAB_BADGE, true)


  fun clearLastKnownLocation() = alter { pref ->
    pref.remove(PKEY_LAST_LATITUDE)
    pref.remove(PKEY_LAST_LONGITUDE)
    pref.remove(PKEY_LAST_LOC_TIMESTAMP)
  }


  fun appendAndGetNotificationMessages(message: String): List<String> {
    val gson = Gson()
    // Messages are held as one JSON array string, and the list starts empty when none is stored.
    // Appending "b" to a stored ["a"] writes and returns ["a","b"].
    val notificationMessages = origin.getString(PKEY_NOTIFICATION_MESSAGES, null)
    val notificationMessageList = ArrayList<String>().apply {
      notificationMessages?.apply { addAll(gson.fromJson(notificationMessages, object : TypeToken<List<String>>() {}.type) as List<String>) }
    }
    notificationMessageList.add(message)
    alter { it.putString(PKEY_NOTIFICATION_MESSAGES, gson.toJson(notificationMessageList)) }
    return notificationMessageList
  }

  fun removeAndGetNotificationMessages(message: String): List<String> {
    val gson = Gson()
    val notificationMessages = origin.getString(PKEY_NOTIFICATION_MESSAGES, null)
    val notificationMessageList = ArrayList<String>().apply {
      notificationMessages?.apply { addAll(gson.fromJson(notificationMessages, object : TypeToken<List<String>>() {}.type) as List<String>) }
    }

    // Only the first equal message is removed. An absent message leaves the list as it was, yet
    // the list is still written back.
    if (notificationMessageList.size > 0) notificationMessageList.remove(message)
    alter { it.putString(PKEY_NOTIFICATION_MESSAGES, gson.toJson(notificationMessageList)) }
    return notificationMessageList
  }

  fun clearNotificationMessage() = alter { it.remove(PKEY_NOTIFICATION_MESSAGES) }

  /**
   * Removes every key in the underlying SharedPreferences, not only the keys named above.
   */
  fun clearAll() = alter { it.clear() }

  private inline fun alter(function: (SharedPreferences.Editor) -> Unit) {
    origin.edit().apply {
      function(this)
      apply()
    }
  }

  /**
   * Runs function only when every key in ss is present; an empty array counts as all present.
   */
  private inline fun <T> ifContainsOrNull(ss: Array<String>, function: (SharedPreferences) -> T): T? {
    return if (ss.all { origin.contains(it) }) function(origin)
    else null
  }
}
