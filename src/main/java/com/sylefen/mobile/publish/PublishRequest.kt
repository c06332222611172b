/*
 * Carries the post data plus four destination flags through a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order: post data first, then the flags as
 * declared, or a read would assign values to the wrong fields.
 */
package com.sylefen.mobile.publish

import android.os.Parcel
import android.os.Parcelable

import com.sylefen.mobile.entity.PostData

data class PublishRequest(val postData: PostData,
                          val isSaveToGallery: Boolean,
                          val isUploadToInstagram: Boolean,
                          val isShareToFacebook: Boolean,
                          val isShareToTwitter: Boolean) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The post data is written first with flags 0 and read back at the same position through
        // PostData.CREATOR.
        postData.writeToParcel(dest, 0)
        // Booleans are stored as 1 or 0; reading treats any nonzero int as true.
        dest.writeInt(if (isSaveToGallery) 1 else 0)
        dest.writeInt(if (isUploadToInstagram) 1 else 0)
        dest.writeInt(if (isShareToFacebook) 1 else 0)
        dest.writeInt(if (isShareToTwitter) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PublishRequest> = object : Parcelable.Creator<PublishRequest> {
            override fun createFromParcel(source: Parcel): PublishRequest {
                // Kotlin evaluates arguments left to right, so the four readInt calls fill the
                // flags in declaration order.
                return PublishRequest(PostData.CREATOR.createFromParcel(source), source.readInt() != 0,
                        source.readInt() != 0, source.readInt() != 0, source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<PublishRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
