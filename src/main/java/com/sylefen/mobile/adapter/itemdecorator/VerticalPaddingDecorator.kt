package com.sylefen.mobile.adapter.itemdecorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [padding] pixels between the items of a vertical list: every item but the first gets it
 * above.
 */
class VerticalPaddingDecorator(private val padding: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 and -1, for a view being removed, both fail > 0, so they get no gap.
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = padding
    }
}
