package com.alvevo.lib.util

/**
 * MIME type prefixes of content shared to the app with ACTION_SEND.
 */
object IntentSendActionHelper {
    object Types {
        /**
         * These are prefixes: match a shared type such as "image/jpeg" with startsWith.
         */
        const val VIDEO = "video/"
        const val IMAGES = "image/"
    }
}
