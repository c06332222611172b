/*
 * Holds one comment, mapped from JSON keys by Gson's @SerializedName, stored by Realm with id as
 * its primary key, and passed between Android components as a Parcelable. The CommentImpl
 * overrides expose the fields to library code under its own names, with hashtags flattened to
 * plain strings. writeToParcel and CREATOR must keep the same field order, or every field after a
 * mismatch is read into the wrong property.
 */
package com.sylefen.mobile.model.comment

import android.os.Parcel
import android.os.Parcelable
import com.alvevo.lib.entity.CommentImpl
import com.alvevo.lib.entity.UserImpl
import com.sylefen.mobile.model.HashtagString
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.parceler.HashtagStringParceler
import com.sylefen.mobile.util.toFlowable
import com.google.gson.annotations.SerializedName
import io.reactivex.Flowable
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

@RealmClass
data class Comment(
        @SerializedName("comment")
        var comment:String? = null,

        @SerializedName("created_at")
        var createdAt:Date? = null,

        @SerializedName("post_id")
        var postId:String? = null,

        @SerializedName("id")
        @PrimaryKey
        var id:String? = null,

        @SerializedName("date")
        var date:String? = null,

        @SerializedName("user")
        var user : User? = null,

        @SerializedName("post")
        var post : Post? = null,

        @SerializedName("hashtags")
        var hashTags: RealmList<HashtagString> = RealmList(),

        @Ignore
        var unreadTag :Int = 0
): CommentImpl, Parcelable, RealmModel {

    override fun getImplId(): String? = id

    override fun getImplComment(): String? = comment

    override fun getImplTimeStamp(): String? = date

    override fun getImplUser(): UserImpl? = user

    override fun getImplHashtag(): List<String> = listHashtag

    override fun getImplUnreadTag(): Int? = unreadTag

    override fun getImplDate(): Date? = createdAt

    override fun flowable() : Flowable<CommentImpl> {
        return this.toFlowable()
    }

    /**
     * Copies each hashtag's name into a new list on every access, in stored order; an empty
     * RealmList yields an empty list.
     */
    val listHashtag:List<String>
        get() {
            val list = arrayListOf<String>()
            hashTags.forEach { list.add(it.name) }
            return list
        }

    companion object {
        /**
         * These are Kotlin property names for Realm queries, not the JSON keys, so FIELD_POST_ID
         * is postId rather than post_id.
         */
        const val FIELD_ID = "id"
        const val FIELD_POST_ID = "postId"
        const val FIELD_CREATED_AT = "createdAt"

        @JvmField val CREATOR: Parcelable.Creator<Comment> = object : Parcelable.Creator<Comment> {
            // Reads fields in the exact order writeToParcel writes them; User and Post are
            // resolved with Comment's class loader.
            override fun createFromParcel(source: Parcel): Comment = Comment(
                    source.readString(),
                    source.readSerializable() as Date?,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readParcelable<User>(Comment::class.java.classLoader),
                    source.readParcelable<Post>(Comment::class.java.classLoader),
                    HashtagStringParceler.create(source),
                    source.readInt()
            )

            override fun newArray(size: Int): Array<Comment?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(comment)
        writeSerializable(createdAt)
        writeString(postId)
        writeString(id)
        writeString(date)
        writeParcelable(user, flags)
        writeParcelable(post, flags)
        // Hashtags sit between post and unreadTag here, matching the HashtagStringParceler.create
        // call in createFromParcel.
        HashtagStringParceler.write(hashTags, dest, flags)
        writeInt(unreadTag)
    }
}
