/*
 * Holds one video's metadata as a Realm object whose fields map to JSON keys through Gson's
 * SerializedName, and flattens that object into an Android Parcel. writeToParcel writes the twelve
 * fields in constructor order. createFromParcel passes its reads straight into the constructor, so
 * both methods must keep the fields in the same sequence.
 */
package com.sylefen.mobile.model.video

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open because Realm subclasses RealmObject models at runtime. Every constructor
 * parameter has a default, which also gives Realm the no-argument constructor it needs.
 */
open class Video(
    @SerializedName(value = "id")
    @PrimaryKey
    var id: String? = null,
    @SerializedName(value = "video_codec")
    var videoCodec: String? = null,
    @SerializedName(value = "audio_codec")
    var audioCodec: String? = null,
    @SerializedName(value = "duration")
    var duration: Double? = null,
    @SerializedName(value = "width")
    var width: Int? = null,
    @SerializedName(value = "height")
    var height: Int? = null,
    @SerializedName(value = "frames")
    var frames: String? = null,
    @SerializedName(value = "file")
    var file: String? = null,
    @SerializedName(value = "thumbnail")
    var thumbnail: String? = null,
    @SerializedName(value = "size")
    var size: Int? = null,
    @SerializedName(value = "video_md5")
    var videoMd5: String? = null,
    @SerializedName(value = "post_id")
    var postId: String? = null) : RealmObject(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Nullable numbers are written as a presence flag (1/0) followed by the value when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.also {
            it.writeString(id)
            it.writeString(videoCodec)
            it.writeString(audioCodec)
            // Copying the mutable property into a local lets Kotlin smart-cast it to a non-null
            // Double. Width, height and size use the same pattern.
            val durationValue = duration
            if (durationValue != null) {
                it.writeInt(1)
                it.writeDouble(durationValue)
            } else {
                it.writeInt(0)
            }
            val widthValue = width
            if (widthValue != null) {
                it.writeInt(1)
                it.writeInt(widthValue)
            } else {
                it.writeInt(0)
            }
            val heightValue = height
            if (heightValue != null) {
                it.writeInt(1)
                it.writeInt(heightValue)
            } else {
                it.writeInt(0)
            }
            it.writeString(frames)
            it.writeString(file)
            it.writeString(thumbnail)
            val sizeValue = size
            if (sizeValue != null) {
                it.writeInt(1)
                it.writeInt(sizeValue)
            } else {
                it.writeInt(0)
            }
            it.writeString(videoMd5)
            it.writeString(postId)
        }
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        /**
         * Arguments are evaluated left to right, so the reads follow the written order. For a null
         * duration, the flag 0 is read, the condition is false and no double is consumed, so the
         * next readInt reads width's flag.
         */
        override fun createFromParcel(parcel: Parcel): Video {
            return Video(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readDouble() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString()
            )
        }

        /**
         * Returns an all-null array of the requested size, used when Parcel creates arrays of
         * Video.
         */
        override fun newArray(size: Int): Array<Video?> {
            return arrayOfNulls(size)
        }
    }

}
