/*
 * Declares the Room database that holds only UploadData, at schema version 1, and exposes its DAO.
 */
package com.sylefen.mobile.data.storage.publish

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.sylefen.mobile.model.publish.UploadData

@Database(
    entities = [UploadData::class],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class UploadDataDb : RoomDatabase() {
    abstract fun uploadDataDao(): UploadDataDao
}
