/*
 * Realm-stored brand record that can be passed through a Parcel. The id uses a presence flag
 * before its value, the four strings are written directly, and the Creator reads them back in the
 * same order.
 */
package com.sylefen.mobile.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class Brand(
        var id: Int? = null, var name: String? = null, var slug: String? = null, var avatar: String? = null, var url: String? = null
) : RealmObject(), Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Brand> = object : Parcelable.Creator<Brand> {
            override fun createFromParcel(parcel: Parcel): Brand = with (parcel) {
                // Flag then value for id; the strings need no flag because readString can return
                // null.
                val id = if (this.readInt() != 0) this.readInt() else null
                val name = this.readString()
                val slug = this.readString()
                val avatar = this.readString()
                val url = this.readString()

                return@with Brand(id, name, slug, avatar, url)
            }

            override fun newArray(size: Int): Array<Brand?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Order must stay id flag, id, name, slug, avatar, url, or the Creator would assign fields to
     * the wrong values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with (parcel) {
        val id = this@Brand.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(this@Brand.name)
        parcel.writeString(this@Brand.slug)
        parcel.writeString(this@Brand.avatar)
        parcel.writeString(this@Brand.url)
    }
}
