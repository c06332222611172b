/*
 * PostData holds one post: fields that come from the server (gson maps the JSON key frame_id onto
 * frameId) and local editing state such as media paths, progress and share choices. It is
 * Parcelable, so it can travel between Android components. writeToParcel writes every field in a
 * fixed sequence, and Creator.createFromParcel reads them back in exactly that sequence as
 * positional constructor arguments. Any change to one side must be mirrored on the other, or every
 * later field is read from the wrong bytes. Equality and hashing depend on uuid alone.
 */
package com.sylefen.mobile.entity

import android.os.Parcel
import android.os.Parcelable
import com.alvevo.lib.entity.FrameImpl
import com.alvevo.lib.entity.PostDataImpl
import com.sylefen.mobile.model.PhotoCropInfo
import com.sylefen.mobile.model.Venue
import com.sylefen.mobile.model.user.User
import com.google.gson.annotations.SerializedName
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription
import java.util.Date

/**
 * Every constructor parameter has a default, so PostData() builds an empty post. In that empty
 * post saveToCameraRoll and frontCamera are true, total is 0, current is 0f and assetDescriptions
 * is an empty mutable list; every other field is null or false.
 */
@Suppress("unused")
data class PostData (
        @SerializedName("frame_id")
        var frameId: String? = null,
        var frameUrl: String? = null,
        var createdAt: Date? = null,
        var id: String? = null,
        var date: String? = null,
        var url: String? = null,
        var location: String? = null,
        var mine: Boolean? = null,
        var liked: Boolean? = null,
        var subscribed: Boolean? = null,
        var friend: Boolean? = null,
        var user: User? = null,
        var venue: Venue? = null,
        var photoCropInfo: PhotoCropInfo? = null,
        var updatedAt: Date? = null,
        var image: String? = null,
        var userId: String? = null,
        var text: String? = null,
        var likeCount: Long? = null,
        var commentsCount: Long? = null,
        var country: String? = null,
        var uuid: String? = null,
        var lat: Double? = null,
        var lng: Double? = null,
        var frameVideo: String? = null,
        var filter: String? = null,
        var imagePath: String? = null,
        var videoPath: String? = null,
        var musicPath: String? = null,
        var total: Long = 0,
        var current: Float = 0.0f,
        var isFromCamera: Boolean? = null,
        var frameMandatoryTags: List<String>? = null,
        var frameOptionalTags: List<String>? = null,
        var socialShares: List<String>? = null,
        var mandatorySocialShares: List<String>? = null,
        var stickerMetaData: StickerMetaData? = null,
        var thumbnailPath: String? = null,
        var assetDescriptionId: String? = null,
        var assetDescriptions: List<J8MarketplaceBrandDescription> = mutableListOf(),
        override var shareFacebook: Boolean = false,
        override var shareTwitter: Boolean = false,
        override var shareInstagram: Boolean = false,
        override var saveToCameraRoll: Boolean = true,
        var frontCamera: Boolean = true
) : Parcelable, PostDataImpl {

    companion object {
        const val MAX_MESSAGE = 120

        @JvmField
        val CREATOR: Parcelable.Creator<PostData> = Creator()
    }

    class Creator : Parcelable.Creator<PostData> {
        /**
         * Arguments are positional in constructor order, and each read matches the write at the
         * same position in writeToParcel. A nullable Boolean is a presence int followed by the
         * value: mine = false is written as 1,0 and read back as false, while null is written as a
         * single 0, so only one int is consumed.
         */
        override fun createFromParcel(`in`: Parcel): PostData {
            return PostData(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readSerializable() as Date?,
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                    if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                    if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                    if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                    `in`.readParcelable(PostData::class.java.classLoader),
                    `in`.readParcelable(PostData::class.java.classLoader),
                    if (`in`.readInt() != 0) PhotoCropInfo.CREATOR.createFromParcel(`in`) else null,
                    `in`.readSerializable() as Date?,
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() != 0) `in`.readLong() else null,
                    if (`in`.readInt() != 0) `in`.readLong() else null,
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() != 0) `in`.readDouble() else null,
                    if (`in`.readInt() != 0) `in`.readDouble() else null,
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readLong(),
                    `in`.readFloat(),
                    if (`in`.readInt() != 0) `in`.readInt() != 0 else null,
                    `in`.createStringArrayList(),
                    `in`.createStringArrayList(),
                    `in`.createStringArrayList(),
                    `in`.createStringArrayList(),
                    if (`in`.readInt() != 0) StickerMetaData.CREATOR.createFromParcel(`in`) else null,
                    `in`.readString(),
                    `in`.readString(),
                    mutableListOf<J8MarketplaceBrandDescription>().apply {
                        // The count written by writeToParcel decides how many items are read. A
                        // count of 0 yields an empty list, never null, which matches the non-null
                        // field.
                        repeat(`in`.readInt()) {
                            add(J8MarketplaceBrandDescription.CREATOR.createFromParcel(`in`))
                        }
                    },
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0
            )
        }

        /**
         * Used by the framework when it unparcels arrays; slots start as null.
         */
        override fun newArray(size: Int): Array<PostData?> {
            return arrayOfNulls(size)
        }
    }

    // Seeds a new post from a frame. Only frameId and frameUrl come from the frame, from implId
    // and implFrame; everything else keeps its default.
    constructor(frame: FrameImpl)
            : this(
            frameId = frame.implId,
            frameUrl = frame.implFrame
    )

    // 0 means the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(frameId)
        dest.writeString(frameUrl)
        // Dates go through Java serialization and come back through a cast to Date?. A null date
        // round-trips as null.
        dest.writeSerializable(createdAt)
        dest.writeString(id)
        dest.writeString(date)
        dest.writeString(url)
        dest.writeString(location)
        // Same presence-flag scheme as createFromParcel: 1 then the value when set, a lone 0 when
        // null. liked, subscribed, friend and isFromCamera below follow it too.
        if (mine != null) {
            dest.writeInt(1)
            dest.writeInt(if (mine!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (liked != null) {
            dest.writeInt(1)
            dest.writeInt(if (liked!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (subscribed != null) {
            dest.writeInt(1)
            dest.writeInt(if (subscribed!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }

        if (friend != null) {
            dest.writeInt(1)
            dest.writeInt(if (friend!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // writeParcelable stores the concrete class name with the data, so readParcelable can
        // rebuild user and venue with PostData's class loader. Null is allowed here.
        dest.writeParcelable(user, flags)
        dest.writeParcelable(venue, flags)

        // Only a flag and the raw fields are written here, with no class name. The reader
        // therefore always rebuilds the object through PhotoCropInfo.CREATOR; stickerMetaData
        // below works the same way.
        if (photoCropInfo != null) {
            dest.writeInt(1)
            photoCropInfo!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        dest.writeSerializable(updatedAt)
        dest.writeString(image)
        dest.writeString(userId)
        dest.writeString(text)
        // The counts use the flag scheme with a long value: likeCount = 42 is written as 1,42 and
        // null as 0.
        if (likeCount != null) {
            dest.writeInt(1)
            dest.writeLong(likeCount!!)
        } else {
            dest.writeInt(0)
        }

        if (commentsCount != null) {
            dest.writeInt(1)
            dest.writeLong(commentsCount!!)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(country)
        dest.writeString(uuid)
        if (lat != null) {
            dest.writeInt(1)
            dest.writeDouble(lat!!)
        } else {
            dest.writeInt(0)
        }

        if (lng != null) {
            dest.writeInt(1)
            dest.writeDouble(lng!!)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(frameVideo)
        dest.writeString(filter)
        dest.writeString(imagePath)
        dest.writeString(videoPath)
        dest.writeString(musicPath)
        // total and current are non-null, so they are written directly with no presence flag.
        dest.writeLong(total)
        dest.writeFloat(current)
        if (isFromCamera != null) {
            dest.writeInt(1)
            dest.writeInt(if (isFromCamera!!) 1 else 0)
        } else {
            dest.writeInt(0)
        }
        // A null list round-trips as null. A non-null list comes back from createStringArrayList
        // as a new ArrayList.
        dest.writeStringList(frameMandatoryTags)
        dest.writeStringList(frameOptionalTags)
        dest.writeStringList(socialShares)
        dest.writeStringList(mandatorySocialShares)
        if (stickerMetaData != null) {
            dest.writeInt(1)
            stickerMetaData!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }
        dest.writeString(thumbnailPath)
        dest.writeString(assetDescriptionId)
        // The size is written first so the reader knows how many items follow. Each item writes
        // itself with flags 0.
        dest.writeInt(assetDescriptions.size)
        for (assetDescription in assetDescriptions) {
            assetDescription.writeToParcel(dest, 0)
        }
        // These non-null flags each take one int with no presence marker and are read back as !=
        // 0. Their order here must match the last five reads in createFromParcel.
        dest.writeInt((if (shareFacebook) 1 else 0))
        dest.writeInt((if (shareTwitter) 1 else 0))
        dest.writeInt((if (shareInstagram) 1 else 0))
        dest.writeInt((if (saveToCameraRoll) 1 else 0))
        dest.writeInt((if (frontCamera) 1 else 0))
    }

    // Two PostData are equal when their uuids match, so two posts with a null uuid also count as
    // equal. hashCode is built from the uuid alone, so equal posts hash alike in sets and maps.
    override fun equals(other: Any?): Boolean {
        // When other is not a PostData, this falls back to identity comparison, which cannot
        // match, so the result is false.
        return if (other is PostData) uuid == other.uuid else super.equals(other)
    }

    override fun hashCode(): Int {
        // A null uuid hashes to 0, so every post without a uuid lands in the same bucket,
        // consistent with equals treating them as equal.
        return uuid?.hashCode() ?: 0
    }

}
