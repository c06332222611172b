/*
 * Wraps an UploadData record with in-memory upload state: a status code and a progress value that
 * are not part of the record. Changing the status, the progress or the processed file sets a
 * change flag, which callers read with isChanged() and clear with consumeChange() or
 * setChanged(false). setProcessed swaps in a fresh record instead of editing the old one. Only the
 * record is parceled, and equality follows the record's id.
 */
package com.sylefen.mobile.model.publish

import android.os.Parcel
import android.os.Parcelable

import com.alvevo.lib.entity.FeedImpl
import com.sylefen.mobile.publish.PublishRequest

import java.io.File
import java.util.UUID

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class UploadTask(var uploadData: UploadData) : FeedImpl {

    @Retention(AnnotationRetention.SOURCE)
    annotation class UploadStatus

    /**
     * Writing this field directly skips the change flag; assign through status for the change to
     * be noticed.
     */
    var uploadStatus: Int = 0

    /**
     * Marks the task changed only when the value actually differs, so setting progress to 40 and
     * then 40 again leaves the flag as it was.
     */
    var progress: Int = 0
        set(value) {
            if (field != value) {
                isChanged = true
                field = value
            }
        }

    val id: String
        get() = uploadData.id

    val metadata: PublishRequest
        get() = uploadData.metadata

    val isProcessed: Boolean
        get() = uploadData.isProcessed

    val filePath: String
        get() = uploadData.filePath

    var status: Int
        get() = this.uploadStatus
        set(uploadStatus) {
            if (this.uploadStatus != uploadStatus) {
                isChanged = true
                this.uploadStatus = uploadStatus
            }
        }

    val timeStamp: Long
        get() = uploadData.timeStamp

    val file: File
        get() = File(filePath)

    private var isChanged: Boolean = false

    fun isChanged(): Boolean {
       return isChanged
    }

    fun setChanged(changed: Boolean) {
        isChanged = changed
    }

    fun setProcessed(processedFile: File) {
        isChanged = true
        // Inside apply, uploadData still names the old record because the assignment happens only
        // after apply returns, so id, metadata and timeStamp are copied from it.
        uploadData = UploadData().apply {
            this.id = uploadData.id
            this.metadata = uploadData.metadata
            this.isProcessed = true
            this.timeStamp = uploadData.timeStamp
            this.filePath = processedFile.absolutePath
        }
    }

    internal fun consumeChange() {
        isChanged = false
    }

    override fun getIdImpl(): String = uploadData.id

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadTask

        // UploadData compares by id only, so tasks with equal ids are equal whatever their status
        // or progress.
        if (uploadData != other.uploadData) return false

        return true
    }

    override fun hashCode(): Int = uploadData.hashCode()

    override fun toString(): String {
        return "UploadTask(uploadData=$uploadData, uploadStatus=$uploadStatus, progress=$progress)"
    }

    override fun describeContents() = 0

    /**
     * Status and progress are not written, so a task rebuilt from a parcel starts with both at 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        uploadData.writeToParcel(dest, 0)
    }

    class Creator : Parcelable.Creator<UploadTask> {
        override fun createFromParcel(parcel: Parcel): UploadTask {
            return UploadTask(
                UploadData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UploadTask?> = arrayOfNulls(size)
    }

    companion object {
        const val STATUS_FAILED = 0
        const val STATUS_QUEUED = 1
        const val STATUS_PROCESSING = 2
        const val STATUS_UPLOADING = 3
        const val STATUS_DONE = 4

        @JvmField
        val CREATOR = Creator()

        fun createNew(file: File, metadata2: PublishRequest): UploadTask {
            return UploadTask(
                UploadData().apply {
                    this.id = UUID.randomUUID().toString()
                    this.metadata = metadata2
                    this.isProcessed = false
                    // nanoTime is a monotonic counter, not wall-clock time, so these values only
                    // order tasks within one virtual machine instance.
                    this.timeStamp = System.nanoTime()
                    this.filePath = file.absolutePath
                }
            )
        }

        fun restoreFrom(uploadData: UploadData): UploadTask = UploadTask(uploadData)
    }
}
