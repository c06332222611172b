/*
 * Frame is a frame record that Gson fills from JSON and that moves between Android components as a
 * Parcelable. Fields without SerializedName use Gson's default key, which is the property name.
 * The FrameImpl overrides expose the id, branded flag, detail image and text. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order.
 */
package com.sylefen.mobile.entity

import android.os.Parcel
import android.os.Parcelable
import com.alvevo.lib.entity.FrameImpl
import com.google.gson.annotations.SerializedName

data class Frame(
        @SerializedName("app_asset_id") var appAssetId: Long = 0,
        @SerializedName("created_at") var createdAt: String? = null,
        @SerializedName("date_from") var dateFrom: String? = null,
        @SerializedName("date_to") var dateTo: String? = null,
        @SerializedName("details") var detail: Detail? = null,
        @SerializedName("id") var id: Long = 0,
        @SerializedName("is_branded") var isBranded: Boolean = false,
        @SerializedName("is_purchased") var isPurchased: Boolean = false,
        @SerializedName("on_register") var onRegister: Long = 0,
        @SerializedName("order") var order: Long = 0,
        @SerializedName("text") var text: String? = null,
        @SerializedName("updated_at") var updatedAt: String? = null,
        var mandatoryTags: List<String>? = null,
        var optionalTags: List<String>? = null,
        var socials: List<String>? = null,
        var mandatorySocials: List<String>? = null,
        var stickerMetaData: StickerMetaData? = null,
        var isAnimated: Boolean
) : Parcelable, FrameImpl {
    /**
     * The id defaults to 0, so this returns "0" rather than null when no id was set.
     */
    override fun getImplId(): String? = id.toString()

    override fun isBrand(): Boolean? = isBranded

    /**
     * This returns null when there is no detail or when the detail has no image.
     */
    override fun getImplFrame(): String? = detail?.image

    override fun getImplName(): String? = text

    /**
     * Each read must match writeToParcel in order and type. If one field is added or moved on only
     * one side, every later value is misread. Booleans come back as ints, and any nonzero value is
     * true.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() != 0) Detail.CREATOR.createFromParcel(source) as Detail else null,
            source.readLong(),
            source.readInt() != 0,
            source.readInt() != 0,
            source.readLong(),
            source.readLong(),
            source.readString(),
            source.readString(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            if (source.readInt() != 0) StickerMetaData.CREATOR.createFromParcel(source) as StickerMetaData else null,
            source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(appAssetId)
        dest.writeString(createdAt)
        dest.writeString(dateFrom)
        dest.writeString(dateTo)
        // A presence flag precedes each optional parcelable
        val detail = detail
        if (detail != null) {
            dest.writeInt(1)
            // The nested Detail writes its fields inline. Detail.CREATOR must read exactly those
            // before Frame goes on to read id.
            detail.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeLong(id)
        dest.writeInt((if (isBranded) 1 else 0))
        dest.writeInt((if (isPurchased) 1 else 0))
        dest.writeLong(onRegister)
        dest.writeLong(order)
        dest.writeString(text)
        dest.writeString(updatedAt)
        // writeStringList writes -1 for a null list, and createStringArrayList returns null for
        // it. A null list and an empty list therefore stay distinct after a round trip.
        dest.writeStringList(mandatoryTags)
        dest.writeStringList(optionalTags)
        dest.writeStringList(socials)
        dest.writeStringList(mandatorySocials)
        val stickerMetaData = stickerMetaData
        if (stickerMetaData != null) {
            dest.writeInt(1)
            stickerMetaData.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        // isAnimated has no default, so every direct constructor call must pass it.
        dest.writeInt((if (isAnimated) 1 else 0))
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to unparcel it.
     */
    companion object CREATOR : Parcelable.Creator<Frame> {
        override fun createFromParcel(parcel: Parcel): Frame = Frame(parcel)

        override fun newArray(size: Int): Array<Frame?> = arrayOfNulls(size)
    }
}
