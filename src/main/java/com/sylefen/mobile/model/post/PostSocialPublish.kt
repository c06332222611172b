/*
 * Realm model, also Parcelable and mapped from JSON, recording whether a post's social publishing
 * is moderated and which networks remain pending. The parcel is read back in write order: id,
 * moderated flag, then the network list via SocialNetworkParceler.
 */
package com.sylefen.mobile.model.post

import android.os.Parcel
import android.os.Parcelable

import com.sylefen.mobile.model.SocialNetwork
import com.sylefen.mobile.parceler.SocialNetworkParceler
import com.google.gson.annotations.SerializedName

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import java.util.UUID

/**
 * The id defaults to a fresh random UUID, so instances built without one each get their own
 * primary key.
 */
@RealmClass
data class PostSocialPublish(
  @PrimaryKey var id: String? = UUID.randomUUID().toString(),
  var moderated: Boolean = false,
  @SerializedName("pending_social_networks")
  var pendingSocialNetworks: RealmList<SocialNetwork>? = RealmList()
) : Parcelable, RealmModel {

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    // Booleans travel as ints, 1 or 0; reading treats any non-zero value as true.
    dest.writeInt(if (moderated) 1 else 0)
    SocialNetworkParceler.write(pendingSocialNetworks, dest, flags)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PostSocialPublish> = object : Parcelable.Creator<PostSocialPublish> {

      override fun createFromParcel(source: Parcel) =
        PostSocialPublish(
          id = source.readString(),
          moderated = source.readInt() != 0,
          pendingSocialNetworks = SocialNetworkParceler.create(source)
        )

      override fun newArray(size: Int): Array<PostSocialPublish?> {
        return arrayOfNulls(size)
      }
    }
  }
}
