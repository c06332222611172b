/*
 * Holds one country entry and passes it between components as a Parcel. count is nullable, so it
 * is written behind a presence flag that CREATOR reads back in the same position. isValid joins a
 * check on each of the five fields.
 */
package com.sylefen.mobile.model

import android.os.Parcel
import android.os.Parcelable

import com.alvevo.lib.util.isNotNull
import com.alvevo.lib.util.StringUtil

class Country(
        val id: String,
        val url: String? = null,
        val count: Int? = null,
        val icon: String? = null,
        val color: String? = null
) : Parcelable {

    override fun describeContents() = 0

    /**
     * count is written as 1 followed by the value, or as 0 alone. For example, 5 writes 1 then 5,
     * and null writes just 0, keeping icon and color at the positions CREATOR expects.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(url)
        writeInt((count?.let { 1 } ?: 0))
        count?.let {
            writeInt(it)
        }
        writeString(icon)
        writeString(color)
    }

    /**
     * The checks are joined with &&, so evaluation stops at the first field that fails.
     */
    fun isValid(): Boolean = StringUtil.isNotNullAndNotEmpty(id) &&
            StringUtil.isNotNullAndNotEmpty(url) &&
            count.isNotNull() &&
            StringUtil.isNotNullAndNotEmpty(icon) &&
            StringUtil.isNotNullAndNotEmpty(color)


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Country> = object : Parcelable.Creator<Country> {
            override fun createFromParcel(source: Parcel): Country = Country(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<Country?> = arrayOfNulls(size)
        }
    }
}
