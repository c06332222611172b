/*
 * Stores the push notification switches as one Realm record, mapped from JSON by Gson and passed
 * between components as a Parcelable. The id defaults to the fixed LOGGED_USER key, so a
 * default-built instance is the same record that SettingDao finds by FIELD_ID. Every switch
 * defaults to true. writeToParcel and createFromParcel carry no field names, so both must keep the
 * same field order.
 */
package com.sylefen.mobile.model.setting

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
data class Setting(@PrimaryKey
                   var id: String? = LOGGED_USER,
                   @SerializedName("push_friend_reg")
                   var isPushFriendReg: Boolean = true,
                   @SerializedName("push_friend_pub")
                   var isPushFriendPub: Boolean = true,
                   @SerializedName("push_near")
                   var isPushNear: Boolean = true,
                   @SerializedName("push_likes")
                   var isPushLikes: Boolean = true,
                   @SerializedName("push_new_follower")
                   var isPushNewFollower: Boolean = true,
                   @SerializedName("push_subscriptions")
                   var isPushSubscriptions: Boolean = true) : Parcelable, RealmModel {

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Setting> = object : Parcelable.Creator<Setting> {

            override fun createFromParcel(source: Parcel): Setting {
                // Reads the id first, then the six flags in the order writeToParcel wrote them;
                // any nonzero int becomes true.
                return Setting(
                        source.readString(),
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Setting?> {
                return arrayOfNulls(size)
            }
        }

        const val LOGGED_USER = "loggedUser"

        /**
         * Queries use this string as the field name, so it must stay equal to the id property's
         * name.
         */
        const val FIELD_ID = "id"

    }

    override fun describeContents() = 0

    /**
     * Writes each Boolean as 1 or 0; adding a field means adding it at the same position here and
     * in createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeInt(if (isPushFriendReg) 1 else 0)
        writeInt(if (isPushFriendPub) 1 else 0)
        writeInt(if (isPushNear) 1 else 0)
        writeInt(if (isPushLikes) 1 else 0)
        writeInt(if (isPushNewFollower) 1 else 0)
        writeInt(if (isPushSubscriptions) 1 else 0)
    }
}
