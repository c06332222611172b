/*
 * Stores a user's pending post count and pending posts as a Realm model and lets the model travel
 * between Android components as a Parcelable. writeToParcel writes the id, the count and then the
 * pending list through PendingPostParceler, and CREATOR reads the same three values back in that
 * same order.
 */
package com.sylefen.mobile.model.user

import android.os.Parcel
import android.os.Parcelable
import com.sylefen.mobile.model.post.PendingPost
import com.sylefen.mobile.parceler.PendingPostParceler
import com.google.gson.annotations.SerializedName
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Because id is the primary key and defaults to "loggedUser", every instance built without an
 * explicit id shares that one key.
 */
@RealmClass
data class UserSocialPublish(
    @PrimaryKey
    var id: String? = "loggedUser",
    @SerializedName(value = "pending_count")
    var pendingCount: Int = 0,
    @SerializedName(value = "pending_posts_images")
    var pendingPostImgs: RealmList<PendingPost>? = RealmList()
) : Parcelable, RealmModel {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeInt(pendingCount)
            PendingPostParceler.write(pendingPostImgs, parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserSocialPublish> {
        override fun createFromParcel(parcel: Parcel): UserSocialPublish {
            return UserSocialPublish(
                parcel.readString(),
                parcel.readInt(),
                PendingPostParceler.create(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserSocialPublish?> {
            return arrayOfNulls(size)
        }
    }

}
