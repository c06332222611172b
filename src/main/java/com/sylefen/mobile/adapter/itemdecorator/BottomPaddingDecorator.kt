package com.sylefen.mobile.adapter.itemdecorator

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Adds [padding] pixels below the last item only, so it can scroll clear of whatever covers the
 * bottom of the list.
 */
class BottomPaddingDecorator(private val padding: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        // An empty or adapterless list gets no offset. A view being removed reports position -1,
        // which never equals count - 1 while count > 0.
        if (count > 0 && parent.getChildAdapterPosition(view) == count - 1) outRect.bottom = padding
    }
}
