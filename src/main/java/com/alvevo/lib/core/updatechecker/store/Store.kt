/*
 * Lists the app stores an update check can target: Google Play or Amazon.
 */
package com.alvevo.lib.core.updatechecker.store

enum class Store {
    GOOGLE_PLAY,
    AMAZON
}
