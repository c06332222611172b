/*
 * Wraps the settings read from the "settings" key, which defaults to null.
 */
package com.sylefen.mobile.rest.app.response

import com.sylefen.mobile.model.setting.Setting
import com.google.gson.annotations.SerializedName

data class SettingsResponse(@SerializedName("settings") val settings: Setting? = null)
