package com.sylefen.mobile.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Parcelling carries no name, so every unparcelled instance shares the empty primary key.
 */
open class HashtagString() : RealmObject(), Parcelable {
	@PrimaryKey open var name: String = ""

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<HashtagString> {
			override fun createFromParcel(parcel: Parcel): HashtagString? {
				// Only the presence marker is read; the result always has the default empty name,
				// or is null when the marker is zero.
				return if (checker(parcel)) HashtagString() else null
			}

			override fun newArray(size: Int): Array<HashtagString?> {
				return arrayOfNulls(size)
			}

			private fun checker(parcel: Parcel) : Boolean {
				return parcel.readInt() != 0
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Only a presence marker is written; the name itself is not parcelled
		parcel.writeInt(1)
	}
}
