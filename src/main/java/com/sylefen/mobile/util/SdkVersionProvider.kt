/*
 * Instance wrapper over Build.VERSION.SDK_INT, so the platform version can be passed in instead of
 * read statically.
 */
package com.sylefen.mobile.util

import android.os.Build
import com.sylefen.mobile.OpenClass

@OpenClass
class SdkVersionProvider {

    fun getSdkVersion() = Build.VERSION.SDK_INT
}
