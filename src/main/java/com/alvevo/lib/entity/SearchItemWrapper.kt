/*
 * Wraps an optional Search as one list row tagged with a header, item or tag view type. It parcels
 * the row as the int type followed by the Search, and CREATOR reads them back in that order.
 */
package com.alvevo.lib.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention.SOURCE

data class SearchItemWrapper @JvmOverloads constructor(
    @ViewType
    val viewType: Int,
    val search: Search? = null
) : Parcelable {

    /**
     * Building from a Search alone always makes an item row.
     */
    constructor(search: Search) : this(VIEW_TYPE_ITEM, search)

    @Retention(SOURCE)
    @IntDef(VIEW_TYPE_HEADER, VIEW_TYPE_ITEM, VIEW_TYPE_TAG)
    annotation class ViewType

    override fun equals(other: Any?): Boolean {
        return if (other is SearchItemWrapper) {
            // Only item rows compare their Search; two header rows, for example, are equal even
            // with different searches, and rows of different types never are.
            if (other.viewType == this.viewType && this.viewType == VIEW_TYPE_ITEM)
                this.search == other.search
            else
                this.viewType == other.viewType
        } else
            super.equals(other)
    }

    /**
     * Combines viewType and the Search hash with the usual multiplier 31; a null Search adds 0.
     */
    override fun hashCode(): Int {
        var result = viewType
        result = 31 * result + (search?.hashCode() ?: 0)
        return result
    }

    companion object {

        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
        const val VIEW_TYPE_TAG = 2

        @JvmField
        val CREATOR: Parcelable.Creator<SearchItemWrapper> = object : Parcelable.Creator<SearchItemWrapper> {

            override fun createFromParcel(parcel: Parcel): SearchItemWrapper {
                return SearchItemWrapper(
                    parcel.readInt(),
                    parcel.readParcelable<Search>(SearchItemWrapper::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<SearchItemWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(viewType)
        parcel.writeParcelable(search, flags)
    }
}
