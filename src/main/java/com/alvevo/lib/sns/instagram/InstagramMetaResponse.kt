/*
 * Reads the meta block of a response. The error type and message are read only when the code is
 * not "200", and they stay null on success.
 */
package com.alvevo.lib.sns.instagram

import com.alvevo.lib.util.JsonBackedObject

class InstagramMetaResponse(json: String) : JsonBackedObject(json) {

    val code: String = valueForKey("code")
    val errorType: String?
    val errorMessage: String?

    init {
        if (code == "200") {
            errorType = null
            errorMessage = null
        } else {
            errorType = valueForKey("error_type")
            errorMessage = valueForKey("error_message")
        }
    }

}
