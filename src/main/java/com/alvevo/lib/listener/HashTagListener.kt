/*
 * Declares a callback that is handed one tag string per call.
 */
package com.alvevo.lib.listener

interface HashTagListener {
    fun onHashtag(tag: String)
}
