/*
 * Turns a string into an android Uri by delegating to Uri.parse.
 */
package com.sylefen.mobile.util

import android.net.Uri

class UriParser {
    fun parse(strToParse: String): Uri {
        return Uri.parse(strToParse)
    }
}
