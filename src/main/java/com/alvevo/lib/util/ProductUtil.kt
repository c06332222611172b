/*
 * Reads device and package information from Build and from the Context's PackageManager.
 * deviceName and the package data are computed lazily, once per instance, on first use.
 * hasProductPreInstalled looks for this app's package name among the process names of installed
 * apps that pass isApplicationPreInstalled.
 */
package com.alvevo.lib.util

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

class ProductUtil(private val context: Context) {
    private val packageManager = context.packageManager

    /**
     * The manufacturer is dropped when the model already starts with it, and the check is
     * case-sensitive. Manufacturer "acme" with model "acme x1" gives "Acme x1", while model "X1"
     * gives "Acme X1".
     */
    val deviceName: String by lazy {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        if (model.startsWith(manufacturer)) {
            model.capitalize()
        } else {
            "${manufacturer.capitalize()} $model"
        }
    }

    fun hasProductPreInstalled(): Boolean {
        return preInstalledApps.contains(packageName)
    }

    /**
     * This is null if the lookup throws NameNotFoundException; the exception is printed, and
     * hasProductPreInstalled then looks for a null entry.
     */
    private val packageName: String? by lazy {
        var pInfo: PackageInfo? = null

        try {
            pInfo = packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        pInfo?.packageName
    }

    /**
     * Installed applications are queried once, and the process name of each one the filter accepts
     * is kept.
     */
    private val preInstalledApps: List<String?> by lazy {
        val list = packageManager.getInstalledApplications(PackageManager.GET_META_DATA).filter {
            isApplicationPreInstalled(it)
        }
        list.map { it.processName }
    }

    private fun isApplicationPreInstalled(applicationInfo: ApplicationInfo?): Boolean =
            applicationInfo != null && java.lang.Long.valueOf(applicationInfo.flags.toString(), 16) % 2L != 0L
}
