package com.sylefen.mobile.libs.facebook

import com.facebook.AccessToken
import org.apache.commons.codec.digest.DigestUtils

/**
 * The same token always gives the same 64-character lowercase hex digest.
 */
object AccessTokenUtil {
    /** SHA-256 hex of the token string, so a stored digest tells whether the token changed. */
    @JvmStatic
    fun digestToken(accessToken: AccessToken): String = DigestUtils.sha256Hex(accessToken.token)
}
