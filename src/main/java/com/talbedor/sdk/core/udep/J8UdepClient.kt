/*
 * Gives callers one entry point for UDEP work: brand inquiries start J8UdepInquisitorService with
 * the context and return at once, while consent goes straight to the injected service on the
 * caller's thread and may throw IOException.
 */
package com.talbedor.sdk.core.udep

import android.content.Context
import java.io.IOException

class J8UdepClient(
    private val service: J8UdepService
) {

    fun inquiryForBrandIfNeeded(context: Context, apiKey: String, brandId: Int) {
        J8UdepInquisitorService.start(context, apiKey, brandId)
    }

    @Throws(IOException::class)
    fun sendConsentForBrand(apiKey: String, brandId: Int): Boolean {
        val result = service.sendConsentForBrand(apiKey, brandId)
        return result
    }

    fun cancelInquiries(context: Context) {
        J8UdepInquisitorService.stop(context)
    }

}
