/*
 * A social network stored in Realm and keyed by its name, which can also be passed through a
 * Parcel. The parcel holds an int presence flag followed by the name. The creator returns null
 * when that flag is zero, so its type is nullable.
 */
package com.sylefen.mobile.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SocialNetwork : RealmObject(), Parcelable {
    /**
     * Name is the Realm primary key, so two objects with the same name map to the same stored row.
     */
    @PrimaryKey
    private var name: String? = ""

    fun getName() = name

    fun setName(name: String?) {
        this.name = name
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A non-zero flag is written, followed by the name.
        dest.writeInt(1)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialNetwork?> = object : Parcelable.Creator<SocialNetwork?> {
            override fun createFromParcel(source: Parcel): SocialNetwork? {
                // Only a zero flag yields null. writeToParcel always writes 1, so an object
                // written by this class always comes back non-null.
                return if (source.readInt() != 0) {
                    SocialNetwork().apply { setName(source.readString()) }
                } else {
                    null
                }
            }

            override fun newArray(size: Int): Array<SocialNetwork?> {
                return arrayOfNulls(size)
            }
        }
    }
}
