/*
 * A Realm-stored, parcelable wrapper around one nullable name, which is also its primary key; the
 * parcel holds only that string.
 */
package com.sylefen.mobile.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FormattedAddressString(@PrimaryKey open var name: String? = null) : RealmObject(), Parcelable {
	companion object {
		val FIELD_NAME = "name"

		@JvmField
		val CREATOR = object : Parcelable.Creator<FormattedAddressString> {
			override fun createFromParcel(parcel: Parcel): FormattedAddressString {
				// The single readString matches the single writeString in writeToParcel, and a
				// null read becomes a null name.
				return FormattedAddressString(parcel.readString())
			}

			override fun newArray(size: Int): Array<FormattedAddressString?> {
				return arrayOfNulls(size)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(name)
	}
}
