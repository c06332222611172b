/*
 * Wraps one Boolean key of a SharedPreferences, writing with apply. When the key is absent or
 * deleted, get returns defaultValue, which is false unless given.
 */
package com.alvevo.lib.libs.preference

import android.content.SharedPreferences

class BooleanPreference @JvmOverloads constructor(private val sharedPreferences: SharedPreferences, private val key: String,
                         private val defaultValue: Boolean = false) {
    fun get(): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun set(value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun delete() {
        sharedPreferences.edit().remove(key).apply()
    }
}
