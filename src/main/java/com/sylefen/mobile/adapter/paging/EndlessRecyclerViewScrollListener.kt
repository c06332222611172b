package com.sylefen.mobile.adapter.paging

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Asks its callback for the next page once the user scrolls within [visibleThreshold] items of the
 * end of the list. One request is made per growth of the list: after asking, it waits until the
 * item count grows before asking again. [resetState] starts over from the first page.
 */
class EndlessRecyclerViewScrollListener(
    private val layoutManager: RecyclerView.LayoutManager,
    private val callback: Callback
) : RecyclerView.OnScrollListener() {

    interface Callback {
        fun onLoadMore()
    }

    /**
     * Grids fill a row per span, so the margin scales with it: 5 items × 3 spans gives 15.
     */
    private val visibleThreshold: Int = when (layoutManager) {
        is GridLayoutManager -> DEFAULT_THRESHOLD * layoutManager.spanCount
        is StaggeredGridLayoutManager -> DEFAULT_THRESHOLD * layoutManager.spanCount
        else -> DEFAULT_THRESHOLD
    }

    private var previousTotalItemCount = 0
    /**
     * Starting as loading makes the first items that appear count as an arrived page instead of
     * triggering a request.
     */
    private var loading = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        // For a staggered grid this is the largest of the per-span last positions. Other layout
        // managers give 0.
        val lastVisibleItemPosition = when (layoutManager) {
            is StaggeredGridLayoutManager -> layoutManager.findLastVisibleItemPositions(null).max() ?: 0
            is LinearLayoutManager -> layoutManager.findLastVisibleItemPosition()
            else -> 0
        }

        // The list was invalidated and shrank: start counting again.
        if (totalItemCount < previousTotalItemCount) {
            previousTotalItemCount = totalItemCount
            // An emptied list waits for its first page again, as after resetState.
            loading = totalItemCount == 0
        }

        // The requested page arrived.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // Example: 20 items, last visible 15, threshold 5: 15 + 5 >= 20, so it asks for more.
        if (!loading && lastVisibleItemPosition + visibleThreshold >= totalItemCount) {
            // Set before the callback so a scroll during the request does not ask twice.
            loading = true
            callback.onLoadMore()
        }
    }

    fun resetState() {
        previousTotalItemCount = 0
        loading = true
    }

    companion object {
        private const val DEFAULT_THRESHOLD = 5
    }
}
