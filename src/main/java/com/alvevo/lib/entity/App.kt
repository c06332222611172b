/*
 * Holds resource ids naming an app and opens that app on request. The companion builds one
 * instance per Type and maps a string back to its Type. launchApp resolves the package at call
 * time: it starts the installed app, otherwise the store page. Only when no package is set does it
 * open the url in a web view screen built by the IntentFactory.
 */
package com.alvevo.lib.entity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.alvevo.lib.R
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.util.ActivityUtil

/**
 * The constructor is private, so instances come from create, where every Type fills name, slug,
 * packageName and icon but leaves url null.
 */
data class App private constructor(
        @StringRes val name: Int,
        @StringRes val slug: Int? = null,
        @StringRes val packageName: Int? = null,
        @DrawableRes val icon: Int = 0,
        val url: String? = null
) {

    fun launchApp(activity: Activity, intentFactory: IntentFactory) {
        // packageName is a resource id, not the package text, so it is turned into the real
        // package string through the activity on each call.
        packageName?.let { stringRes ->
            val appPackageName = activity.getString(stringRes)
            try {
                // A null launch intent means the package has no launchable entry on this device,
                // which sends the user to the store listing instead.
                val launchIntent = activity.packageManager.getLaunchIntentForPackage(appPackageName)
                if (launchIntent != null) {
                    activity.startActivity(launchIntent)
                } else {
                    // This uses the market: scheme; if no app handles it, startActivity throws
                    // ActivityNotFoundException and the catch below retries with the web form of
                    // the store page.
                    val playStoreIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                    )
                    activity.startActivity(playStoreIntent)
                }
            } catch (e: ActivityNotFoundException) {
                val launchIntent = activity.packageManager.getLaunchIntentForPackage(appPackageName)
                if (launchIntent != null) {
                    activity.startActivity(launchIntent)
                } else {
                    val playStoreIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=$appPackageName")
                    )
                    activity.startActivity(playStoreIntent)
                }
            }
        } ?: run {
            // Runs only when packageName is null, because the block above always yields Unit; if
            // url is null too, nothing happens.
            url?.let {
                // The page title is the resolved name string, paired with the raw url.
                val webViewItem = WebViewItem(activity.getString(name), it)
                ActivityUtil.transitionRightToLeft(
                        activity,
                        intentFactory.createWebViewScreen(activity, webViewItem)
                )
            }
        }
    }

    enum class Type {
        LEGATALK, CHOPCHAT, SYLEFEN, UPPR, PLETOON, KUNGFOOD
    }

    companion object {

        /**
         * The when is exhaustive over Type, so adding a constant stops compilation until it gets a
         * branch here.
         */
        fun create(type: Type): App {
            return when (type) {
                Type.CHOPCHAT -> App(
                        R.string.our_apps_chopchat_lib,
                        R.string.our_apps_chopchat_quotes_lib,
                        R.string.our_apps_chopchat_misc_lib,
                        R.drawable.fw_chopchat
                )
                Type.SYLEFEN -> App(
                        R.string.our_apps_sylefen_lib,
                        R.string.our_apps_sylefen_quotes_lib,
                        R.string.our_apps_sylefen_misc_lib,
                        R.drawable.fw_sylefen
                )
                Type.UPPR -> App(
                        R.string.our_apps_uppr_lib,
                        R.string.our_apps_uppr_quotes_lib,
                        R.string.our_apps_uppr_misc_lib,
                        R.drawable.fw_uppr
                )
                Type.PLETOON -> App(
                        R.string.our_apps_pletoon_lib,
                        R.string.our_apps_pletoon_quotes_lib,
                        R.string.our_apps_pletoon_misc_lib,
                        R.drawable.fw_pletoon
                )
                Type.LEGATALK -> App(
                        R.string.our_apps_legatalk_lib,
                        R.string.our_apps_legatalk_quotes_lib,
                        R.string.our_apps_legatalk_misc_lib,
                        R.drawable.fw_legatalk
                )
                Type.KUNGFOOD -> App(
                        R.string.our_apps_kungfood_lib,
                        R.string.our_apps_kungfood_quotes_lib,
                        R.string.our_apps_kungfood_misc_lib,
                        R.drawable.fw_kungfood
                )
            }
        }

        /**
         * Matches against the same misc strings that create passes as packageName. So passing the
         * package string of create(t) returns t, as long as the six strings differ. Conditions are
         * tried in order with a getString call each; the first equal string wins, and no match
         * gives null.
         */
        fun findType(context: Context, appName: String): App.Type? = when (appName) {
            context.getString(R.string.our_apps_chopchat_misc_lib) -> App.Type.CHOPCHAT
            context.getString(R.string.our_apps_sylefen_misc_lib) -> App.Type.SYLEFEN
            context.getString(R.string.our_apps_uppr_misc_lib) -> App.Type.UPPR
            context.getString(R.string.our_apps_pletoon_misc_lib) -> App.Type.PLETOON
            context.getString(R.string.our_apps_legatalk_misc_lib) -> App.Type.LEGATALK
            context.getString(R.string.our_apps_kungfood_misc_lib) -> App.Type.KUNGFOOD
            else -> null
        }
    }
}
