/*
 * Realm-stored asset that points to a Brand and can be passed through a Parcel. Each nullable Int
 * is written as a presence flag followed by the value only when present, and the Creator reads
 * fields back in the same order.
 */
package com.sylefen.mobile.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Asset(
        @PrimaryKey var id: Int? = null, var rewardable: Int? = null, var brand: Brand? = null
) : RealmObject(), Parcelable {

    /**
     * Only a value of exactly 1 counts; null, 0 or any other number gives false.
     */
    fun isRewardable(): Boolean = rewardable != null && rewardable == 1

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Asset> = object : Parcelable.Creator<Asset> {
            override fun createFromParcel(parcel: Parcel): Asset = with (parcel) {
                // A nonzero flag means a value follows; with flag 0 no value is read, and the
                // field stays null.
                val id = if (this.readInt() != 0) this.readInt() else null
                val rewardable = if (this.readInt() != 0) this.readInt() else null
                val brand = this.readParcelable<Brand>(Asset::class.java.classLoader)

                return@with Asset(id, rewardable, brand)
            }

            override fun newArray(size: Int): Array<Asset?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Example: id 7 and rewardable null write 1, 7, 0, then the brand, matching the Creator's read
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int): Unit = with (parcel) {
        val id = this@Asset.id
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } else {
            parcel.writeInt(0)
        }

        val rewardable = this@Asset.rewardable
        if (rewardable != null) {
            parcel.writeInt(1)
            parcel.writeInt(rewardable)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeParcelable(this@Asset.brand, flags)
    }
}
