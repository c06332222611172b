/*
 * Describes a sticker's size, file extension and placement (position, rotation, scale), derives
 * its edges, centre and corner points from these, and writes itself to a Parcel field by field.
 */
package com.sylefen.mobile.entity

import android.graphics.PointF
import android.os.Parcel
import android.os.Parcelable

data class StickerMetaData @JvmOverloads constructor(
    val width: Float,
    val height: Float,
    val extension: String?,
    var left: Float = 0f,
    var top: Float = 0f,
    var rotate: Float = 0f,
    var scale: Float = 1f
) : Parcelable {
    /**
     * Edges, centre and corners ignore rotate and scale; for example, left 10 and width 40 give
     * right 50 and centerX 30.
     */
    val right get() = left + width
    val bottom get() = top + height
    val centerX get() = (left + right) * 0.5f
    val centerY get() = (top + bottom) * 0.5f

    fun getTopRight() = PointF(right, top)
    fun getTopLeft() = PointF(left, top)
    fun getBottomRight() = PointF(right, bottom)
    fun getBottomLeft() = PointF(left, bottom)

    /**
     * createFromParcel must read the fields in exactly this order, because Parcel values are read
     * back by position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeFloat(width)
        writeFloat(height)
        writeString(extension)
        writeFloat(left)
        writeFloat(top)
        writeFloat(rotate)
        writeFloat(scale)
    }

    override fun describeContents() = 0

    /**
     * Android looks up the Parcelable creator through a static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<StickerMetaData> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            StickerMetaData(
                readFloat(),
                readFloat(),
                readString(),
                readFloat(),
                readFloat(),
                readFloat(),
                readFloat()
            )
        }

        override fun newArray(size: Int): Array<StickerMetaData?> = arrayOfNulls(size)
    }
}
