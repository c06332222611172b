/*
 * Holds a log tag and a store details URI prefix that is completed with a package id.
 */
package com.alvevo.lib.core.updatechecker.data

object Constants {
    val LOG_TAG = "UpdateChecker"
    val ROOT_PLAY_STORE_DEVICE = "market://details?id="
}
