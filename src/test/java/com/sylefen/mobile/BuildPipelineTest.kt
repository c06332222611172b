/*
 * Checks that the app package name and resources load under Robolectric and that two utilities
 * behave as expected.
 */
package com.sylefen.mobile

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.sylefen.mobile.util.RoundedMetricPrefixFormat
import com.sylefen.mobile.util.UriParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The build, its aapt resources and the manifest load under Robolectric, and first-commit code runs. */
@RunWith(RobolectricTestRunner::class)
class BuildPipelineTest {

    @Test
    fun resourcesAndFirstCommitCodeLoad() {
        val context = RuntimeEnvironment.getApplication() as Context
        assertEquals("com.sylefen.mobile", context.packageName)
        assertEquals("Sylefen", context.getString(R.string.app_name))
        assertEquals("post", UriParser().parse("sylefen://post/12").host)
        // Values round down, not to nearest: 1999 gives 1.9k, not 2.0k.
        assertEquals("1.9k", RoundedMetricPrefixFormat.format(1999))
        // The sign is kept: -123456789 gives -123M.
        assertEquals("-123M", RoundedMetricPrefixFormat.format(-123456789L))
    }
}
