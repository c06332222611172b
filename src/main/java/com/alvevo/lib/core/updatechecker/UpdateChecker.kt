package com.alvevo.lib.core.updatechecker

import android.app.Activity
import android.content.SharedPreferences
import android.content.pm.PackageManager
import com.alvevo.lib.core.updatechecker.exception.MissingActivityException
import com.alvevo.lib.util.StringUtil
import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.io.IOException
import org.jsoup.Jsoup

/**
 * This class allows you to check if there is a new version uploaded in Google Play Store.
 */

class UpdateChecker(activity: Activity) {

    private val packageManager: PackageManager = activity.packageManager
    private val sharedPreferences: SharedPreferences
    private var isDebug: Boolean = false
    private var versionDownloadable: String? = null
    internal var packageName: String

    init {
        this.packageName = activity.packageName
        this.sharedPreferences = activity.getSharedPreferences(PREFS_FILENAME, 0)
    }

    /**
     * Enables debug mode: the check then runs with an empty package name.
     */
    fun debug(): UpdateChecker {
        isDebug = true
        return this
    }

    /**
     * Set the app [packageName] to check. Pay attention in this, by default the packageName is the current package name.
     */
    fun setPackageName(packageName: String): UpdateChecker {
        this.packageName = packageName
        return this
    }

    /**
     * Check if there is any update on store
     * @return [Single] item with the result of checking new version.
     */
    fun check(): Single<Boolean> {
        if (isDebug) {
            // Overwrites the stored package name, so it stays empty for later checks on this
            // instance.
            packageName = ""
        }
        return startSingleChecking()
    }

    /**
     * Start the check for the current package name.
     */
    private fun startSingleChecking(): Single<Boolean> {
        return Single.just(packageName).compose(singleRequest())
    }

    /**
     * Check the stored newest version first and, if it isn't newer than the installed one, look up the published version on the store.
     */
    private fun singleRequest(): SingleTransformer<String, Boolean> {
        return SingleTransformer { appDetailsObservable ->
            appDetailsObservable
                    .map(this::hasNewVersion)
                    .flatMap {
                        // A stored newer version answers without touching the network.
                        if (it) {
                            Single.just(true)
                        } else {
                            // Network failures become false, so the returned Single never signals
                            // an error from the store lookup.
                            checkPublishedVersionSingle(packageName).map(this::isNewVersionFound).onErrorReturn { false }
                        }
                    }
        }
    }

    /**
     * Connect to the app's Google Play Store web site and search the newest version of the app.
     * @param packageName
     */
    internal fun checkPublishedVersionSingle(packageName: String): Single<Int> {
        return Single.create { singleEmitter ->
            try {
                val elements = Jsoup.connect(PLAY_STORE_ROOT_WEB + packageName + "&hl=en")
                        .timeout(10000)
                        .userAgent(USER_AGENT)
                        .referrer(REFERRER)
                        .get()
                        .select(CSS_QUERY)

                // Takes the eighth matched element's text; an empty selection yields null, but a
                // selection of one to seven elements throws IndexOutOfBoundsException, which is
                // not caught here.
                val version = if (elements?.size as? Int ?: 0 > 0) elements?.get(7)?.ownText() else null

                if (StringUtil.isNotNullAndNotEmpty(version)) {
                    // Kept on the instance so isNewVersionFound can compare it after this emitter
                    // has finished.
                    versionDownloadable = version
                    singleEmitter.onSuccess(VERSION_DOWNLOADABLE_FOUND)
                } else {
                    if (!singleEmitter.isDisposed) {
                        singleEmitter.onSuccess(ERROR_GENERIC)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // Only IOException is caught; parse or index errors escape from create and reach
                // the stream as errors too.
                if (!singleEmitter.isDisposed) {
                    singleEmitter.onError(e)
                }
            }
        }
    }

    internal fun isNewVersionFound(integer: Int?): Boolean {
        versionDownloadable?.apply {
            if (integer != null && integer == VERSION_DOWNLOADABLE_FOUND) {
                try {
                    // Uses the instance packageName, not the one passed to
                    // checkPublishedVersionSingle.
                    if (Comparator.isVersionDownloadableNewer(packageManager, packageName, this)) {
                        saveNewVersion(versionDownloadable)
                        return true
                    }
                    // The store version is not newer, so a previously stored newer version is
                    // cleared.
                    saveNewVersion(null)
                } catch (e: MissingActivityException) {
                    e.printStackTrace()
                }
            }
        }
        return false

    }

    internal fun hasNewVersion(packageName: String): Boolean {
        val newVersion = getNewestVersion()

        var version: String? = null
        try {
            version = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: MissingActivityException) {
            e.printStackTrace()
        }

        return if (version != null && newVersion != null) {
            // True when the installed version is lower than the stored one, e.g. installed "1.2"
            // against stored "1.3".
            Comparator.versionCompareNumerically(version, newVersion) < 0
        } else {
            false
        }
    }

    private fun saveNewVersion(versionDownloadable: String?) {
        val sharedPreferencesEditor = sharedPreferences.edit()

        if (versionDownloadable == null) {
            sharedPreferencesEditor.remove(SAVE_NEWEST_VERSION)
        } else {
            sharedPreferencesEditor.putString(SAVE_NEWEST_VERSION, versionDownloadable)
        }

        // apply writes asynchronously; a read right after still sees the new value in memory.
        sharedPreferencesEditor.apply()
    }

    private fun getNewestVersion(): String? {
        return sharedPreferences.getString(SAVE_NEWEST_VERSION, null)
    }

    companion object {

        private const val PLAY_STORE_ROOT_WEB = "https://play.google.com/store/apps/details?id="
        private const val PREFS_FILENAME = "updateChecker"
        private const val SAVE_NEWEST_VERSION = "saveNewestVersion"
        private const val CSS_QUERY = ".hAyfc .htlgb"
        private const val USER_AGENT = "Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6"
        private const val REFERRER = "http://www.google.com"

        /**
         * These codes are only compared inside this class; anything other than
         * VERSION_DOWNLOADABLE_FOUND means no version was read.
         */
        private const val ERROR_GENERIC = 1

        private const val VERSION_DOWNLOADABLE_FOUND = 0
    }
}
