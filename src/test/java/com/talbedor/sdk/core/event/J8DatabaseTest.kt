/*
 * Builds the SDK's Room database, queues two events through its DAO, reads them back in insertion
 * order, then removes the first by its generated id.
 */
package com.talbedor.sdk.core.event

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The event queue: Room opens the given J8Database_Impl and its DAO queues, reads and drops events.
 */
@RunWith(RobolectricTestRunner::class)
class J8DatabaseTest {

    @Test
    fun queuedEventsAreReadInOrderAndRemovedById() {
        // Room refuses DAO calls on the main thread by default, and this test calls the DAO
        // directly on that thread.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), J8Database::class.java, J8Database.J8_DATABASE_NAME)
            .allowMainThreadQueries()
            .build()
        val dao = db.j8Dao
        dao.insertJ8Data(J8EventJson("{\"event_type\":\"open\"}", 1L))
        dao.insertJ8Data(J8EventJson("{\"event_type\":\"share\"}", 2L))

        val queued = dao.queryTable()
        assertEquals(listOf("{\"event_type\":\"open\"}", "{\"event_type\":\"share\"}"), queued.map { it.data })

        // The id is the one Room generated, read from the query, so the test needs no fixed
        // numbering.
        dao.removeData(intArrayOf(queued[0].id))
        assertEquals(listOf(2L), dao.queryTable().map { it.createdAt })
        db.close()
    }
}
