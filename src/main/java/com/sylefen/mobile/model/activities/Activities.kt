/*
 * An activity entry: Realm stores it by id, Gson fills it from JSON and Android passes it in a
 * Parcel. It sorts by its createdAt timestamp. Through the ActivitiesImpl getters, it shows its
 * friend's avatar and name and its post's image or thumbnail.
 */
package com.sylefen.mobile.model.activities

import android.os.Parcelable

import com.alvevo.lib.entity.ActivitiesImpl
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.util.toFlowable
import com.google.gson.annotations.SerializedName

import io.reactivex.Flowable
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

import kotlinx.android.parcel.Parcelize

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@RealmClass
@Parcelize
data class Activities(
        @SerializedName(value = "user_id")
        var userId: String? = null,
        @SerializedName(value = "friend_id")
        var friendId: String? = null,
        @SerializedName(value = "post_id")
        var postId: String? = null,
        var type: String? = null,
        @SerializedName(value = "created_at")
        var createdAt: String? = null,
        @PrimaryKey
        var id: String? = null,
        var date: String? = null,
        var text: String? = null,
        @SerializedName(value = "friend")
        private var user: User? = null,
        var post: Post? = null,
        @Ignore
        var unread: Int = 0
) : ActivitiesImpl, RealmModel, Comparable<Activities>, Parcelable {

    companion object {
        /**
         * Realm property name that ActivitiesDao sorts on, so it must stay equal to the createdAt
         * property.
         */
        const val FIELD_CREATED_AT = "createdAt"

        private const val DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        /**
         * A single formatter instance is shared by every compareTo call.
         */
        private val SIMPLE_DATE_FORMAT = SimpleDateFormat(DATE_FORMAT, Locale.US)
    }

    /**
     * The private user field is filled from the JSON key "friend", so this returns the friend, not
     * the owner of userId.
     */
    override fun getUser(): User? = user

    override fun flowable(): Flowable<ActivitiesImpl> = this.toFlowable()

    /**
     * Compares parsed createdAt values. For example, 10:00:00 sorts before 10:00:01 on the same
     * day. If either side is null or fails to parse, the two count as equal.
     */
    override fun compareTo(other: Activities): Int {
        if (createdAt == null || other.createdAt == null) return 0
        return try {
            SIMPLE_DATE_FORMAT.parse(createdAt)
                    .compareTo(SIMPLE_DATE_FORMAT.parse(other.createdAt))
        } catch (e: ParseException) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Impl
     */
    override fun getImplAvatar(): String? = user?.avatar

    override fun getImplName(): String? = user?.name

    override fun getImplId(): String? = id

    override fun getImplType(): String? = type

    /**
     * Returns the post's image only for type "image". Any other type falls back to the video
     * thumbnail, which is null when post or video is missing.
     */
    override fun getImplImage(): String? = if (post?.type == "image") post?.image else post?.video?.thumbnail

    override fun getImplDate(): String? = date

    override fun getImplUnread(): Int = unread

    override fun getImplText(): String? = text

    /**
     * Reports the friend's id, not userId.
     */
    override fun getImplUserId(): String? = friendId

    override fun getImplFeedId(): String? = postId
}
