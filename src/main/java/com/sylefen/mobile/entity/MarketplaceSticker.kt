/*
 * MarketplaceSticker is a sticker record that can be passed as a Parcelable and shown through
 * FrameImpl. It has no name or brand data, so those two overrides return null. It parcels its
 * fields in declaration order.
 */
package com.sylefen.mobile.entity

import android.os.Parcel
import android.os.Parcelable
import com.alvevo.lib.entity.FrameImpl

data class MarketplaceSticker(
        var id: Int = 0,
        var url: String? = null,
        var extension: String? = null,
        var mandatoryTags: List<String>? = mutableListOf(),
        var optionalTags: List<String>? = mutableListOf(),
        var socials: List<String>? = mutableListOf(),
        var mandatorySocials: List<String>? = mutableListOf()
) : Parcelable, FrameImpl {
    /**
     * The id defaults to 0, so this returns "0" rather than null.
     */
    override fun getImplId(): String? = id.toString()

    override fun getImplFrame(): String? = url

    override fun getImplName(): String? = null

    override fun isBrand(): Boolean? = null

    /**
     * Reads must follow writeToParcel's order exactly. A null list is read back as null, while the
     * defaults are empty lists.
     */
    constructor(source: Parcel) : this(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList(),
            source.createStringArrayList()
    )

    override fun describeContents() = 0

    /**
     * extension is parcelled but not exposed through FrameImpl.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(url)
        dest.writeString(extension)
        dest.writeStringList(mandatoryTags)
        dest.writeStringList(optionalTags)
        dest.writeStringList(socials)
        dest.writeStringList(mandatorySocials)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android needs.
     */
    companion object CREATOR : Parcelable.Creator<MarketplaceSticker> {
        override fun createFromParcel(source: Parcel): MarketplaceSticker = MarketplaceSticker(source)
        override fun newArray(size: Int): Array<MarketplaceSticker?> = arrayOfNulls(size)
    }
}
