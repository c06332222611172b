/*
 * A RecyclerView scroll listener that, when isRefresh is true, turns the SwipeRefreshLayout on
 * only while the first attached child's top edge is at or below the list's top. Pull-to-refresh
 * therefore starts only from the top of the list.
 */
package com.alvevo.lib.listener

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RecycleSwipeRefreshListener @JvmOverloads constructor(
    private val swipeRefreshLayout: SwipeRefreshLayout,
    private val isRefresh: Boolean = true
) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val topRowVerticalPosition: Int
        // An empty list counts as position 0, which keeps refreshing enabled.
        if (recyclerView.childCount == 0)
            topRowVerticalPosition = 0
        else
            topRowVerticalPosition = recyclerView.getChildAt(0).top
        if (isRefresh)
            swipeRefreshLayout.isEnabled = topRowVerticalPosition >= 0

    }
}
