/*
 * Room data-access interface for the upload table, whose UploadData rows are looked up and deleted
 * by a string id.
 */
package com.sylefen.mobile.data.storage.publish

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import androidx.room.Update
import com.sylefen.mobile.model.publish.UploadData

@Dao
interface UploadDataDao {

    /**
     * On a constraint conflict the existing row is replaced, so re-inserting an existing task
     * overwrites it instead of throwing.
     */
    @Insert(onConflict = REPLACE)
    fun insertTask(task: UploadData)

    @Update(onConflict = REPLACE)
    fun updateTask(task: UploadData)

    /**
     * Removes nothing and raises no error when the id matches no row.
     */
    @Query("DELETE FROM upload WHERE id = :taskId")
    fun deleteTask(taskId: String)

    @Query("SELECT * FROM upload")
    fun getAllTasks(): List<UploadData>

    /**
     * Null when no row has the id.
     */
    @Query("SELECT * FROM upload where id = :taskId")
    fun getTaskById(taskId: String): UploadData?

    @Query("DELETE FROM upload")
    fun deleteAllTasks()

}
