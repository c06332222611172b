/*
 * Typed get and set access to one SharedPreferences store, by default the app's default
 * preferences file. Every write goes through alter, which runs the block on a fresh editor and
 * commits it asynchronously, and every read goes through gather; objects are kept as Gson JSON
 * strings, and the Facebook token is stored after stringEncoder encodes it.
 */
package com.sylefen.mobile.storage

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.alvevo.lib.inject.scope.PerApplication
import com.sylefen.mobile.OpenClass
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.rest.app.respone.ResponseDiscovery
import com.sylefen.mobile.util.StringEncoder
import com.google.gson.Gson
import javax.inject.Inject

@OpenClass
    @PerApplication
    class PreferenceProvider (private val origin: SharedPreferences,
    private val gson : Gson,
    private val stringEncoder: StringEncoder){

    /**
     * Constructor used by injection; the primary constructor accepts any SharedPreferences, so a
     * different store can be supplied directly.
     */
    @Inject
    constructor(context: Context, gson: Gson, stringEncoder: StringEncoder) : this(
        origin = PreferenceManager.getDefaultSharedPreferences(context),
        gson = gson,
        stringEncoder = stringEncoder
    )

    fun setSystemApp(value: Boolean) {
        alter {
            putBoolean(SHARED_PREF_IS_PRE_INSTALL, value)
        }
    }

    fun isSystemApp(): Boolean {
        return gather {
            getBoolean(SHARED_PREF_IS_PRE_INSTALL, false)
        }
    }

    /**
     * A null user is written as the JSON text null, which getLoggedUser turns back into null
     * through Gson.
     */
    fun setLoggedUser(user: User?) {
        alter {
            putString(SHARED_PREF_USER, gson.toJson(user))
        }
    }

    fun getLoggedUser(): User? {
        return gather {
            getString(SHARED_PREF_USER, null)?.let {
                gson.fromJson(
                    it,
                    User::class.java
                )
            }
        }
    }

    fun setDigestFbAccessToken(digest: String?) {
        alter { putString(SHARED_PREF_FB_ACCESS_TOKEN, digest?.let { stringEncoder.encode(it) }) }
    }

    /**
     * Returns the stored string as written, that is, the form produced by stringEncoder, not the
     * value passed to setDigestFbAccessToken.
     */
    fun getDigestFbAccessToken(): String? {
        return gather {
            val digest = getString(SHARED_PREF_FB_ACCESS_TOKEN, null)

            digest
        }
    }

    /**
     * Stored as 1 or 0; isJ8Validated treats any other value, including an absent key, as false.
     */
    fun setJ8Validated(validated: Boolean) {
        alter { putInt(SHARED_PREF_IS_J8_VALIDATED, if (validated) 1 else 0 ) }
    }

    fun isJ8Validated(): Boolean {
        return gather {
            getInt(SHARED_PREF_IS_J8_VALIDATED, 0) == 1
        }
    }

    fun setNotificationCount(count: Int) {
        alter { putInt(SHARED_PREF_NOTIFICATION, count) }
    }

    fun getNotificationCount(): Int {
        return gather { getInt(SHARED_PREF_NOTIFICATION, 0) }
    }

    fun setJ8Token(token: String?) {
        alter { putString(SHARED_PREF_J8_TOKEN, token) }
    }

    fun getJ8Token(): String? {
        return gather { getString(SHARED_PREF_J8_TOKEN, null) }
    }

    fun setCacheDiscovery(discovery: ResponseDiscovery?) {
        alter { putString(SHARED_PREF_DISCOVERY, gson.toJson(discovery)) }
    }

    fun getCacheDiscovery(): ResponseDiscovery? {
        return gather {
            val cache = getString(SHARED_PREF_DISCOVERY, null)

            when (cache) {
                null -> null
                else -> gson.fromJson(cache, ResponseDiscovery::class.java)
            }
        }
    }

    fun setDialogShowAgain(again: Boolean) {
        alter { putBoolean(SHARED_PREF_IS_DIALOG_SHOW_AGAIN, again) }
    }

    /**
     * Defaults to true, so after clearLoggedUser removes the key the next read returns true.
     */
    fun isDialogShowAgain(): Boolean {
        return gather { getBoolean(SHARED_PREF_IS_DIALOG_SHOW_AGAIN, true) }
    }


    /**
     * Removes only the listed session keys; the pre-install flag, Facebook token, J8 validation
     * flag, notification count and cached discovery stay stored.
     */
    fun clearLoggedUser() {
        alter {
            remove(SHARED_PREF_USER)
            remove(SHARED_PREF_FAV_HASHTAG)
            remove(SHARED_PREF_SUGGESTED)
            remove(SHARED_PREF_J8_TOKEN)
            remove(SHARED_PREF_IS_DIALOG_SHOW_AGAIN)
        }
    }

    fun clearAll() {
        // Wipes every key in this store, including any written by other code sharing it.
        alter { clear() }
    }

    private fun alter(function: SharedPreferences.Editor.() -> Unit) {
        // apply(function) fills the editor, then the inner apply() queues the disk write; new
        // values are visible to reads at once, but the write is not awaited.
        origin.edit().apply(function).apply { apply() }
    }

    private fun <T> gather(function: SharedPreferences.() -> T): T {
        return origin.function()
    }
}

/**
 * These strings identify stored data; changing one leaves earlier values unreadable under the new
 * key.
 */
private const val SHARED_PREF_IS_PRE_INSTALL = "shared-pref-is-pre-install"
private const val SHARED_PREF_USER = "shared-pref-user"
private const val SHARED_PREF_IS_J8_VALIDATED = "shared-pref-const validated-jet-8"
private const val SHARED_PREF_J8_TOKEN = "shared-pref-jet8-token"
private const val SHARED_PREF_FB_ACCESS_TOKEN = "shared-pref-fb-access-token"
private const val SHARED_PREF_FAV_HASHTAG = "shared-pref-fav-hashtag"
private const val SHARED_PREF_NOTIFICATION = "shared-pref-notification"
private const val SHARED_PREF_DISCOVERY = "shared-pref-discovery"
private const val SHARED_PREF_SUGGESTED = "shared-pref-suggested"
private const val SHARED_PREF_IS_DIALOG_SHOW_AGAIN = "shared-pref-is-dialog-show-again"
