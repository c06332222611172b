/*
 * Room database listing J8EventJson as its only entity at schema version 2, with access through
 * j8Dao.
 */
package com.talbedor.sdk.core.event

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [J8EventJson::class], version = 2, exportSchema = false)
abstract class J8Database : RoomDatabase() {
    companion object {
        const val J8_DATABASE_NAME = "j8"
    }
    abstract val j8Dao: J8EventDao
}
