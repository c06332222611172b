/*
 * Decides whether a downloadable version string is newer than the version installed for a package,
 * by comparing the dot-separated parts of each as integers.
 */
package com.alvevo.lib.core.updatechecker

import android.content.pm.PackageManager

object Comparator {

    fun isVersionDownloadableNewer(packageManager: PackageManager, packageName: String, versionDownloadable: String): Boolean {

        var versionLocal: String? = null
        try {
            versionLocal = packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }

        // A package that is not installed leaves versionLocal null, and identical strings need no
        // parsing; both cases give false.
        if (versionLocal != versionDownloadable && versionLocal != null) {
            val versionComparator = versionCompareNumerically(versionDownloadable, versionLocal)
            return versionComparator > 0
        }

        return false
    }

    fun versionCompareNumerically(str1: String, str2: String): Int {
        val delimiter = "\\."
        // Trailing empty pieces are dropped, so "1.2." splits to ["1","2"].
        val vals1 = str1.split(delimiter.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        val vals2 = str2.split(delimiter.toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        var i = 0

        while (i < vals1.size && i < vals2.size && vals1[i] == vals2[i]) { // Find the first differing component
            i++
        }
        try {
            // If a differing component was found, compare it numerically; else, compare sizes.
            return if (i < vals1.size && i < vals2.size) {
                // Parts differing only as text compare equal here: "1.2" against "1.02" gives 0.
                val diff = Integer.valueOf(vals1[i]).compareTo(Integer.valueOf(vals2[i]))
                Integer.signum(diff)
            } else {
                // When one version is a prefix of the other, the longer one wins: "1.2.1" against
                // "1.2" gives signum(3-2)=1.
                Integer.signum(vals1.size - vals2.size)
            }
        } catch (e: NumberFormatException) {
            // A non-numeric differing part, as in "1.2a" against "1.2b", makes valueOf throw, so
            // the versions count as equal.
            return 0
        }

    }
}
