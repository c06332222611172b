/*
 * Restyles the appcompat SearchView at construction time by looking up the widget's internal child
 * views by id and changing the plate, text field, search icon and close button. The view is
 * expanded at once and allowed any width. The text typeface arrives later through a callback, and
 * a custom cursor is tried through reflection.
 */
package com.sylefen.mobile.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.alvevo.lib.util.TypefacePool
import com.alvevo.lib.util.TypefaceQueryBuilder
import com.sylefen.mobile.R


class AppSearchView @JvmOverloads constructor(context: Context,
                    attrs: AttributeSet? = null,
                    defStyleAttr: Int = 0) : SearchView(context, attrs, defStyleAttr) {
    init {
        // The plate must exist in the SearchView layout, or the !! throws during construction.
        val searchPlate = findViewById<View>(R.id.search_plate)!!
        val params = searchPlate.layoutParams
        // Converts 36 dp to pixels for the screen density, e.g. 36 px at density 1 and 108 px at
        // density 3.
        params.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36f, resources.displayMetrics).toInt()
        this.maxWidth = Integer.MAX_VALUE
        // Expanding here keeps the text field open instead of showing only the search icon.
        this.onActionViewExpanded()

        searchPlate.setBackgroundColor(ContextCompat.getColor(context, R.color.all_primary))
        // This drawable becomes the background and takes the place of the color set just before.
        searchPlate.setBackgroundResource(R.drawable.searchview_discovery_bg)

        // Assigning the params back makes the plate use the new height.
        searchPlate.layoutParams = params

        findViewById<EditText>(R.id.search_src_text)?.apply {
            setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_grey_new, 0, 0, 0)
            compoundDrawablePadding = this.context.resources.getDimensionPixelSize(R.dimen.margin_small)
            hint = context.getString(R.string.hint_search_title_lib)
            setTextColor(ContextCompat.getColor(context, R.color.internal_text_primary))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            gravity = Gravity.CENTER_VERTICAL
            clearFocus()
        }

        findViewById<ImageView>(R.id.search_button)?.apply {
            setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.appaas_finduser_searchicon, null))
        }

        findViewById<ImageView>(R.id.search_close_btn)?.apply {
            setImageDrawable(VectorDrawableCompat.create(resources, R.drawable.appaas_all_crossicon, null))
            setColorFilter(ContextCompat.getColor(context, R.color.text_hint), PorterDuff.Mode.SRC_IN)
        }

        TypefacePool.getTypeface2(context, TypefaceQueryBuilder.fromTtfName(context.getString(R.string.lato_semibold)).build(), object : TypefacePool.Callback {
            override fun onLoaded(typeface: Typeface) {
                // The field is looked up again inside the callback because the callback may run
                // after construction.
                findViewById<EditText>(R.id.search_src_text).typeface = typeface
            }
        })

        // Replace the text cursor drawable via reflection; on failure the default cursor stays
        try {
            // mCursorDrawableRes is a private TextView field that holds the cursor drawable
            // resource id.
            val field = TextView::class.java.getDeclaredField("mCursorDrawableRes")
            field.isAccessible = true
            field.set(findViewById(R.id.search_src_text), R.drawable.cursor_search)
        } catch (ignored: Exception) {

        }
    }
}
