/*
 * Checks that clearLoggedUser, working on a PreferenceProvider built from the Robolectric
 * application, a Gson and a StringEncoder, removes the stored user and the J8 token but keeps the
 * Facebook digest.
 */
package com.sylefen.mobile.storage

import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.util.StringEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreferenceProviderTest {

    @Test
    fun logoutDropsTheUserAndTokenButKeepsTheEncodedFacebookDigest() {
        val preferences = PreferenceProvider(RuntimeEnvironment.getApplication(), Gson(), StringEncoder())
        preferences.setLoggedUser(User(id = "u1", name = "Ana"))
        preferences.setJ8Token("token")
        preferences.setDigestFbAccessToken("abc")

        assertEquals("Ana", preferences.getLoggedUser()!!.name)
        // The getter gives back an encoded value, not the "abc" passed to setDigestFbAccessToken.
        assertEquals("9098b617171e5464c43a69093fed6963", preferences.getDigestFbAccessToken())

        preferences.clearLoggedUser()

        assertNull(preferences.getLoggedUser())
        assertNull(preferences.getJ8Token())
        // The same encoded value after logout shows the digest is outside what clearLoggedUser
        // removes.
        assertEquals("9098b617171e5464c43a69093fed6963", preferences.getDigestFbAccessToken())
    }
}
