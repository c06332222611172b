/*
 * Collects app, device, carrier, locale and time zone details once, at construction, and turns
 * them into HTTP request header pairs. The init block reads package info, the telephony network
 * operator, build fields and the resource configuration into immutable fields. getHeaders then
 * builds a fresh list from those fields on each call. Because the values are captured only once, a
 * later change to the language, time zone or push token appears only in a new instance.
 */
package com.alvevo.lib.rest

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.TelephonyManager
import android.util.Pair
import com.alvevo.lib.libs.preference.CorePreferences
import com.alvevo.lib.util.StringUtil
import java.util.Locale
import java.util.TimeZone

class HeaderConstant(context: Context) {
  private val corePreferences: CorePreferences = CorePreferences(context)

  /**
   * A missing stored token becomes an empty string, which getHeaders then leaves out.
   */
  private val pushToken: String = corePreferences.fcmId ?: ""
  private val appVersion: String?
  private val appPlatformVersion: String = Build.VERSION.RELEASE
  private val appLanguage: String
  private val carrierMcc: String?
  private val carrierMnc: String?
  private val manufacture: String = Build.MANUFACTURER
  private val device: String
  private val locale: String
  private val timeZoneName: String

  init {
    timeZoneName = TimeZone.getDefault().id
    appLanguage = Locale.getDefault().language
    // Stays null when the package lookup fails, so the version header is skipped.
    appVersion = try {
      context.packageManager.getPackageInfo(context.packageName, 0).versionName
    } catch (e: PackageManager.NameNotFoundException) {
      null
    }

    val tm = context.applicationContext.getSystemService(
        Context.TELEPHONY_SERVICE) as TelephonyManager
    val networkOperator = tm.networkOperator
    var tempCarrierMcc: String? = null
    var tempCarrierMnc: String? = null
    // networkOperator holds the MCC digits followed by the MNC digits: the first three characters
    // become the MCC and the rest become the MNC. Parsing through Int drops leading zeros, so
    // "310026" gives MCC "310" and MNC "26". A non-numeric part resets both to null, and then
    // neither carrier header is sent.
    try {
      if (StringUtil.isNotNullAndNotEmpty(networkOperator) && !networkOperator.equals("nul",
              true)) {
        tempCarrierMcc = Integer.parseInt(networkOperator.substring(0, 3)).toString()
        tempCarrierMnc = Integer.parseInt(networkOperator.substring(3)).toString()
      }
    } catch (nfe: NumberFormatException) {
      tempCarrierMcc = null
      tempCarrierMnc = null
    }

    carrierMcc = tempCarrierMcc
    carrierMnc = tempCarrierMnc

    val model = Build.MODEL
    // Avoids repeating the maker name: manufacturer "maker" with model "maker Z1" gives "Maker
    // Z1", and model "Z1" also gives "Maker Z1". The prefix check is case-sensitive.
    device = if (model.startsWith(manufacture)) {
      model.capitalize()
    } else {
      manufacture.capitalize() + " " + model
    }

    val resources = context.resources
    // From API 24 the first configured locale that matches one of the app's asset locales is used;
    // older versions read the single configuration locale.
    val tempLocale: Locale? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      resources.configuration.locales.getFirstMatch(resources.assets.locales)
    } else {
      resources.configuration.locale
    }
    locale = tempLocale!!.toString()
  }

  /**
   * Builds a new list in a fixed order on each call. Accept, X-App-Platform and X-Time-Zone-Name
   * are always added; each other header is added only when its value passes
   * StringUtil.isNotNullAndNotEmpty.
   */
  fun getHeaders(): List<Pair<String, String?>> {
    val header = ArrayList<Pair<String, String?>>()
    header.add(Pair(HEADER_ACCEPT, accept))

    if (StringUtil.isNotNullAndNotEmpty(pushToken)) {
      header.add(Pair(HEADER_X_PUSH_TOKEN, pushToken))
    }

    if (StringUtil.isNotNullAndNotEmpty(appVersion)) {
      header.add(Pair(HEADER_X_APP_VERSION, appVersion))
    }

    header.add(Pair(HEADER_X_APP_PLATFORM, appPlatform))
    // The same OS release is sent under two header names.
    if (StringUtil.isNotNullAndNotEmpty(appPlatformVersion)) {
      header.add(Pair(HEADER_X_APP_PLATFORM_VERSION, appPlatformVersion))
      header.add(Pair(HEADER_X_PLATFORM_VERSION, appPlatformVersion))
    }

    if (StringUtil.isNotNullAndNotEmpty(appLanguage)) {
      header.add(Pair(HEADER_X_LANGUAGE, appLanguage))
    }

    if (StringUtil.isNotNullAndNotEmpty(carrierMcc)) {
      header.add(Pair(HEADER_X_CARRIER_MCC, carrierMcc))
    }

    if (StringUtil.isNotNullAndNotEmpty(carrierMnc)) {
      header.add(Pair(HEADER_X_CARRIER_MNC, carrierMnc))
    }

    if (StringUtil.isNotNullAndNotEmpty(manufacture)) {
      header.add(Pair(HEADER_X_MANUFACTURER, manufacture))
    }

    if (StringUtil.isNotNullAndNotEmpty(device)) {
      header.add(Pair(HEADER_X_DEVICE, device))
    }

    if (StringUtil.isNotNullAndNotEmpty(locale)) {
      header.add(Pair(HEADER_X_LOCALE, locale))
    }

    header.add(Pair(HEADER_X_Time_Zone_Name, timeZoneName))
    return header
  }

  companion object {
    private const val accept = "application/vnd.sampleapp.v2+json"
    private const val appPlatform = "android"

    private const val HEADER_ACCEPT = "Accept"
    private const val HEADER_X_MANUFACTURER = "X-Manufacturer"
    private const val HEADER_X_DEVICE = "X-Device"
    private const val HEADER_X_LOCALE = "X-Locale"
    private const val HEADER_X_PUSH_TOKEN = "X-Push-Token"
    private const val HEADER_X_APP_VERSION = "X-App-Version"
    private const val HEADER_X_APP_PLATFORM = "X-App-Platform"
    private const val HEADER_X_PLATFORM_VERSION = "X-Platform-Version"
    private const val HEADER_X_APP_PLATFORM_VERSION = "X-App-Platform-Version"
    private const val HEADER_X_LANGUAGE = "X-Language"
    private const val HEADER_X_CARRIER_MCC = "X-Carrier-MCC"
    private const val HEADER_X_CARRIER_MNC = "X-Carrier-MNC"
    private const val HEADER_X_Time_Zone_Name = "X-Time-Zone-Name"
  }
}
