/*
 * Defines a Realm-stored reaction with a nullable id and text, and parcels it with a presence flag
 * so that a null id survives the round trip.
 */
package com.sylefen.mobile.model.reactions

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
data class Reaction(@PrimaryKey
                    var id: Int? = 0,
                    var text: String? = null) : RealmObject(), Parcelable {
    /**
     * Equal reactions need the same id and the same text, the same fields that hashCode combines.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Reaction) return false

        if (id != other.id) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null value yields 0, so id 2 with null text gives 31 * 2 + 0 =
        // 62.
        var result = id.hashCode()
        result = 31 * result + text.hashCode()
        return result
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes the id; a null id is written as the flag alone
        val currentId = id
        if (currentId != null) {
            dest.writeInt(1)
            dest.writeInt(currentId)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(text)
    }

    class Creator : Parcelable.Creator<Reaction> {
        override fun createFromParcel(parcel: Parcel): Reaction {
            return Reaction(
                id = if (parcel.readInt() != 0) parcel.readInt() else null,
                text = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Reaction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }
}
