/*
 * Represents a feed entry that satisfies FeedImpl and Search by exposing its own properties
 * through the *Impl getters. It is Parcelable so it can move between components. Every constructor
 * argument has a default, and @JvmOverloads lets Java callers omit the trailing ones.
 * createFromParcel and writeToParcel share one positional field order, which ends with the nested
 * Params parcelable.
 */
package com.sylefen.mobile.entity

import android.os.Parcel
import android.os.Parcelable

import com.alvevo.lib.entity.FeedImpl
import com.alvevo.lib.entity.Params
import com.alvevo.lib.entity.Search

class Entries @JvmOverloads constructor(
        var title: String? = null,
        var code: String? = null,
        var endpoint: String? = null,
        var type: String? = null,
        var count: Int = 0,
        var image: String? = null,
        var color: Int = 0,
        override val params: Params? = null
) : Parcelable, FeedImpl, Search {

    companion object CREATOR : Parcelable.Creator<Entries> {
        override fun createFromParcel(parcel: Parcel): Entries {
            // Arguments are read positionally in the order writeToParcel writes them, and any
            // mismatch shifts every later value. params is loaded with this class's class loader,
            // and it comes back null if null was written.
            return Entries(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readParcelable(Entries::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<Entries?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Each *Impl getter reads the mutable property on every call, so later changes to title,
     * endpoint, count and the other fields show through the interfaces.
     */
    override val titleImpl: String?
        get() = title

    override val endpointImpl: String?
        get() = endpoint

    override val typeImpl: String?
        get() = type

    override val countImpl: Int
        get() = count

    override val imageImpl: String?
        get() = image

    override val colorImpl: Int
        get() = color

    // The title doubles as the identifier
    override fun getIdImpl(): String? = title

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(code)
        parcel.writeString(endpoint)
        parcel.writeString(type)
        parcel.writeInt(count)
        parcel.writeString(image)
        parcel.writeInt(color)
        // flags are passed on so that the nested Params can apply the same write semantics.
        parcel.writeParcelable(params, flags)
    }

    override fun describeContents(): Int {
        return 0
    }


}
