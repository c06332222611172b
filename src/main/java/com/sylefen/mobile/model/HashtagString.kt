package com.sylefen.mobile.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Parcelling carries the name after a presence marker, so an unparcelled instance keeps its primary key.
 */
open class HashtagString() : RealmObject(), Parcelable {
	@PrimaryKey open var name: String = ""

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<HashtagString> {
			override fun createFromParcel(parcel: Parcel): HashtagString? {
				// The presence marker is read first, then the name;
				// the result is null when the marker is zero.
				return if (checker(parcel)) HashtagString().apply { name = parcel.readString() ?: "" } else null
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
		// A presence marker is written, followed by the name
		parcel.writeInt(1)
		parcel.writeString(name)
	}
}
