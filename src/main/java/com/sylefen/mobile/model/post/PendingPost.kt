package com.sylefen.mobile.model.post

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PendingPost : RealmObject(), Parcelable {

  @PrimaryKey
  var url = ""

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Writes a presence marker followed by the url.
    parcel.writeInt(1)
    parcel.writeString(url)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<PendingPost> = object : Parcelable.Creator<PendingPost> {
      override fun createFromParcel(source: Parcel): PendingPost? {
        // A zero marker yields null; any other value yields an instance with the written url.
        return if(source.readInt() != 0) PendingPost().apply { url = source.readString() ?: "" } else null
      }

      override fun newArray(size: Int): Array<PendingPost?> {
        return arrayOfNulls(size)
      }
    }
  }
}
