/*
 * Holds one media item with its uri, path, timestamp and location, and can be parcelled between
 * Android components. Equality and hashing go by uri alone, while ordering groups by calendar day
 * and location. writeToParcel and the Creator must keep the same field order and the same presence
 * flags for the nullable id and isSelected.
 */
package com.alvevo.lib.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.Calendar
import java.util.Date

import org.apache.commons.lang3.time.DateUtils

data class Media(
        val id: Long? = 0,
        val uri: String? = null,
        val path: String? = null,
        val date: String? = null,
        val timeStamp: Long = 0,
        val location: String,
        val isSelected: Boolean? = false
) : Parcelable, Comparable<Media> {

    /**
     * Identity is the uri alone; hashCode likewise covers only the uri.
     */
    override fun hashCode(): Int {
        return uri?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        return if (other is Media) {
            uri == other.uri
        } else {
            false
        }
    }

    // Orders by day first, then by location, then by time within the day.
    override fun compareTo(other: Media): Int {
        // Truncating to DATE drops the time of day in the default time zone, so stamps on the same
        // local calendar day compare equal.
        val compareToDay = DateUtils.truncate(Date(other.timeStamp), Calendar.DATE)
        // Truncating to MILLISECOND leaves the Date unchanged, so these hold the full timestamps.
        val compareToTime = DateUtils.truncate(Date(other.timeStamp), Calendar.MILLISECOND)
        val compareToLocation = other.location

        val currentDay = DateUtils.truncate(Date(timeStamp), Calendar.DATE)
        val currentTime = DateUtils.truncate(Date(timeStamp), Calendar.MILLISECOND)
        val currentLocation = location

        // Days and times compare other against this, which reverses them. With this on day 2 and
        // other on day 1 the result is negative, so newer days and later times sort first, while
        // locations stay in ascending order.
        return if (compareToDay == currentDay) {
            if (currentLocation == compareToLocation) {
                compareToTime.compareTo(currentTime)
            } else {
                currentLocation.compareTo(compareToLocation)
            }
        } else {
            compareToDay.compareTo(currentDay)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Each nullable field is written as an int flag, 1 for present and 0 for null, followed by
        // the value only when present.
        if (id != null) {
            writeInt(1)
            writeLong(id)
        } else {
            writeInt(0)
        }
        writeString(uri)
        writeString(path)
        writeString(date)
        writeLong(timeStamp)
        writeString(location)
        if (isSelected != null) {
            writeInt(1)
            // isSelected itself travels as an int, 1 for true and 0 for false.
            writeInt(if (isSelected) 1 else 0)
        } else {
            writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Media> {
        /**
         * Arguments are evaluated in order, mirroring writeToParcel: the id flag and value, three
         * strings, timeStamp, location asserted non-null, then the isSelected flag and value.
         */
        override fun createFromParcel(source: Parcel): Media = Media(
                source.readInt().let { if (it != 0) source.readLong() else null },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readLong(),
                source.readString()!!,
                source.readInt().let { if (it != 0) source.readInt() != 0 else null }
        )

        override fun newArray(size: Int): Array<Media?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Media> = Creator()
    }

}
