/*
 * Sets the search field's font once TypefacePool reports the typeface as loaded.
 */
package com.sylefen.mobile.activity.main

import android.graphics.Typeface
import android.widget.EditText
import com.alvevo.lib.util.TypefacePool

class SearchTypefaceCallback(private val searchTextView: EditText) : TypefacePool.Callback {
    override fun onLoaded(typeface: Typeface) {
        searchTextView.typeface = typeface
    }
}
