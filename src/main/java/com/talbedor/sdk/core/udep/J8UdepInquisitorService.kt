/*
 * Runs a UDEP inquiry for one brand in the background and opens J8UdepActivity when data comes
 * back. The companion's start puts the API key and brand id into intent extras. onHandleIntent, on
 * IntentService's worker thread, reads those extras back and fetches through the injected service.
 * Extra names and the log tag come from char tables decoded by the two companion helpers, and
 * start and onHandleIntent must produce matching names for the extras to be found. The service
 * field is filled in onCreate by J8Client's component, so it is set before any intent is handled.
 */
package com.talbedor.sdk.core.udep

import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.util.Log
import com.talbedor.sdk.activity.udep.J8UdepActivity
import com.talbedor.sdk.core.J8Client

class J8UdepInquisitorService : IntentService(decodeString(36, 15, '\ubaf9').intern()) {

    /**
     * Assigned by injection in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var service: J8UdepService

    companion object {
        private const val STRING_KEY = 4236143720762566441L
        private val encodedChars = charArrayOf()

        private const val COMPANION_KEY = 7262713222166019636L
        private val companionChars = charArrayOf()

        fun start(context: Context, apiKey: String, brandId: Int) {
            val intent = Intent(context, J8UdepInquisitorService::class.java).apply {
                putExtra(decodeCompanionString(0, 7, '\u0000').intern(), apiKey)
                putExtra(decodeCompanionString(7, 8, '\uce0d').intern(), brandId)
            }
            context.startService(intent)
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, J8UdepInquisitorService::class.java))
        }

        // Decodes a string stored in the service's encoded table.
        private fun decodeString(offset: Int, length: Int, key: Char): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                // Each output char is the table char XORed with index times STRING_KEY and with
                // the key's code, worked in Long and cut back to a 16-bit char; at index 0 only
                // the key applies.
                chars[index] = (encodedChars[offset + index].code.toLong()
                        xor (index * STRING_KEY)
                        xor key.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }

        // Decodes a string stored in the companion's encoded table.
        private fun decodeCompanionString(offset: Int, length: Int, key: Char): String {
            val chars = CharArray(length)
            for (index in 0 until length) {
                // Same scheme as decodeString, but it uses the companion table and COMPANION_KEY.
                chars[index] = (companionChars[offset + index].code.toLong()
                        xor (index * COMPANION_KEY)
                        xor key.code.toLong()).toInt().toChar()
            }
            return String(chars)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // IntentService delivers intents only after onCreate, so injection always comes before
        // onHandleIntent reads service.
        J8Client.j8Component().inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {
        // Both extras must be present; otherwise control falls through to the error log at the
        // end.
        if (intent != null
            && intent.hasExtra(decodeString(0, 7, '\u0000').intern())
            && intent.hasExtra(decodeString(7, 8, '\u0000').intern())
        ) {
            val apiKey = intent.getStringExtra(decodeString(0, 7, '\u0000').intern())
            // -1 is only the fallback, because the hasExtra check above means the sent value is
            // normally read.
            val brandId = intent.getIntExtra(decodeString(7, 8, '\u0000').intern(), -1)
            val response: J8UdepResponse
            // Any exception from the fetch is logged and ends handling, so a failed inquiry never
            // starts the activity.
            try {
                response = service.fetchForBrand(apiKey, brandId)
            } catch (e: Exception) {
                Log.e(decodeString(15, 21, '\u405e').intern(), "UDEP inquiry for brand $brandId has failed.")
                e.printStackTrace()
                return
            }

            val data = response.data
            // A response without data leaves nothing to show, so only a debug line is logged.
            if (data == null) {
                Log.d(decodeString(15, 21, '\u405e').intern(), "UDEP for brand $brandId is not available.")
                return
            }

            Log.d(decodeString(15, 21, '\u405e').intern(), "UDEP for brand $brandId has been received. Starting activity.")
            // Hands the payload, key and brand id to the activity from the service context.
            J8UdepActivity.start(this, data, apiKey, brandId)
            return
        }

        Log.e(decodeString(15, 21, '\u405e').intern(), "Started with an invalid/incomplete intent.")
    }

}
