package com.sylefen.mobile.screens

import android.app.Application
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.sylefen.mobile.adapter.paging.EndlessRecyclerViewScrollListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EndlessRecyclerViewScrollListenerTest {

    /** A list of [count] rows scrolled so that [lastVisible] is the last row on screen. */
    private class FakeLayoutManager : LinearLayoutManager(RuntimeEnvironment.getApplication()) {
        /**
         * Overrides give the listener a row count and last visible row without any layout.
         */
        var count = 0
        var lastVisible = 0
        override fun getItemCount() = count
        override fun findLastVisibleItemPosition() = lastVisible
    }

    private val layoutManager = FakeLayoutManager()
    private var loads = 0
    /**
     * Each load request is counted.
     */
    private val listener = EndlessRecyclerViewScrollListener(layoutManager, object : EndlessRecyclerViewScrollListener.Callback {
        override fun onLoadMore() {
            loads++
        }
    })
    private val recyclerView = RecyclerView(RuntimeEnvironment.getApplication())

    private fun scrollTo(count: Int, lastVisible: Int) {
        layoutManager.count = count
        layoutManager.lastVisible = lastVisible
        // A positive dy means scrolling down, the direction that can ask for a page.
        listener.onScrolled(recyclerView, 0, 10)
    }

    @Test
    fun asksOncePerPageNearTheEndAndAgainAfterAReset() {
        scrollTo(20, 2)      // first page arrives, far from its end
        scrollTo(20, 16)     // within 5 rows of the end: next page
        scrollTo(20, 19)     // still waiting for it: no second request
        assertEquals(1, loads)

        scrollTo(40, 36)     // page arrived and the user is near the new end
        assertEquals(2, loads)

        // After the reset, a list shorter than before (10 rows after 40) can ask for a page again.
        listener.resetState()
        scrollTo(10, 1)      // list invalidated to its first page
        scrollTo(10, 8)
        assertEquals(3, loads)
    }
}
