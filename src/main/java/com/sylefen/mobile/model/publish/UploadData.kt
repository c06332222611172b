/*
 * Stores one pending upload as a Room row in the "upload" table and lets it travel through a
 * Parcel. Identity rests on id alone. The layout writeToParcel produces must match the order in
 * which Creator reads it back, field for field.
 */
package com.sylefen.mobile.model.publish

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.sylefen.mobile.entity.PostData
import com.sylefen.mobile.publish.PublishRequest

@Entity(tableName = "upload")
class UploadData(@PrimaryKey var id: String = "",
                 var metadata: PublishRequest = PublishRequest(PostData(), false, false, false, false),
                 var isProcessed: Boolean = false,
                 var timeStamp: Long = 0L,
                 var filePath: String = "") :
    Parcelable {
    /**
     * Two records are equal when their ids match, even if their metadata, timestamps or paths
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UploadData

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int = id.hashCode()

    override fun toString(): String = "UploadData{id='$id\'}"

    override fun describeContents() = 0

    /**
     * Field order here is the wire format: Creator reads id, metadata, the flag, the timestamp,
     * then the path.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        metadata.writeToParcel(dest, 0)
        dest.writeInt(if (isProcessed) 1 else 0)
        dest.writeLong(timeStamp)
        dest.writeString(filePath)
    }

    class Creator : Parcelable.Creator<UploadData> {
        override fun createFromParcel(parcel: Parcel): UploadData {
            val id = parcel.readString()!!
            val metadata = PublishRequest.CREATOR.createFromParcel(parcel) as PublishRequest

            // Named arguments are evaluated in the order written, so isProcessed, timeStamp and
            // filePath are read in parcel order; reordering these lines would misread the data.
            return UploadData(
                id = id,
                metadata = metadata,
                isProcessed = parcel.readInt() != 0,
                timeStamp = parcel.readLong(),
                filePath = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UploadData?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
