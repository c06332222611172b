/*
 * Defines the post model that Realm stores, Gson fills from JSON keys named in @SerializedName,
 * and Android passes between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must walk the fields in the same order, because the parcel holds only
 * positional values. Each nullable flag is written as a presence int and then its value. Companion
 * helpers derive a map position, a location label and an image for display. Equality prefers uuid
 * and falls back to id.
 */
package com.sylefen.mobile.model.post

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.alvevo.lib.entity.Feed
import com.alvevo.lib.entity.FeedImpl
import com.sylefen.mobile.model.Asset
import com.sylefen.mobile.model.CoordinatesPost
import com.sylefen.mobile.model.HashtagString
import com.sylefen.mobile.model.Venue
import com.sylefen.mobile.model.comment.Comment
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.model.video.Video
import com.sylefen.mobile.parceler.HashtagStringParceler
import com.sylefen.mobile.parceler.UserParceler
import com.sylefen.mobile.util.toFlowable
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import io.reactivex.Flowable
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.ArrayList
import java.util.Date

@RealmClass
data class Post(
        @PrimaryKey var id: String? = null,
        @SerializedName("md5")
        var md5: String? = null,
        @SerializedName("type")
        var type: String? = null,
        var image: String? = null,
        var text: String? = null,
        var url: String? = null,
        var date: String? = null,
        @SerializedName("user_id")
        var userId: String? = null,
        var location: String? = null,
        @SerializedName("created_at")
        var createdAt: Date? = null,

        @SerializedName("likes_count")
        var likeCount: Long = 0,
        @SerializedName("comments_count")
        var commentsCount: Long = 0,

        @SerializedName("is_mine")
        var isMine: Boolean? = false,

        @SerializedName("is_liked")
        var isLiked: Boolean = false,

        @SerializedName("is_subscribed")
        var isSubscribed: Boolean? = false,

        @SerializedName("is_friend")
        var isFriend: Boolean? = false,

        @SerializedName("is_commented")
        var isCommented: Boolean? = false,

        @SerializedName("can_delete")
        var canDelete: Boolean? = false,

        var user: User? = null,
        var video: Video? = null,
        var venue: Venue? = null,
        @SerializedName("coordinates")
        var coordinates: CoordinatesPost? = null,
        @SerializedName("jet8_frame_id")
        var frameId: String? = null,
        var uuid: String? = null,
        var error: String? = null,
        @SerializedName("likes_users")
        var likesUserList: RealmList<User>? = RealmList(),
        @SerializedName("hashtags")
        var hashTags: RealmList<HashtagString> = RealmList(),
        @SerializedName("social_publish")
        var socialPublish: PostSocialPublish? = null,
        @SerializedName("comments")
        @Ignore
        var commentList: ArrayList<Comment>? = null,
        @SerializedName("venue_id")
        var venueId: String? = null,
        var unread: Int? = 0,
        var isDeleted: Boolean? = false,
        var asset: Asset? = null,
        @SerializedName("use_comments_reactions")
        var isUseCommentsReaction: Boolean? = false
) : Parcelable, Feed, FeedImpl, RealmModel {

  // The post acts as its own FeedImpl, so callers of getFeed receive this same object.
  override fun getFeed(): FeedImpl = this

  // Returns the Realm primary key, which is nullable.
  override fun getIdImpl() = id

  // The FIELD_ values name model properties as strings; the dotted ones such as "user.id" reach
  // through the linked User. IMAGE and VIDEO are the type values that extractImage matches on.
  companion object {
    const val FIELD_COUNTRY = "country"
    const val FIELD_CREATED_AT = "createdAt"
    const val FIELD_ID = "id"
    const val FIELD_IS_MINE = "isMine"
    const val FIELD_IS_DELETED = "isDeleted"
    const val FIELD_TEXT = "text"
    const val FIELD_USER_ID = "user.id"
    const val FIELD_USER_IS_FOLLOWING = "user.isFollowing"
    const val IMAGE = "image"
    const val VIDEO = "video"

    @JvmField
    val CREATOR: Parcelable.Creator<Post> = Creator()


    @JvmStatic
    fun isPostImage(post: Post): Boolean {
      // The result is true only when type is "image": type "image" gives true, while type "video"
      // gives false with or without a video.
      return !(post.type == "video"
              && post.video != null) && post.type == "image"
    }

    @JvmStatic
    fun extractLatLng(post: Post) = if (post.venue == null) {
      // A post without a venue maps to latitude 0.0 and longitude 0.0, not to null.
      LatLng(0.0, 0.0)
    } else LatLng(post.venue!!.getLatitude(), post.venue!!.getLongitude())

    @JvmStatic
    fun extractLocationName(post: Post, placeholder: String): String {
      // The venue name wins over location, and either is upper-cased with the default locale. For
      // example, an empty venue name with location "paris" gives "PARIS"; if both are null or
      // empty, the placeholder comes back unchanged.
      if (post.venue != null
              && !TextUtils.isEmpty(post.venue!!.getName())) {
        return post.venue!!.getName()!!.toUpperCase()
      } else if (!TextUtils.isEmpty(post.location)) {
        return post.location!!.toUpperCase()
      }
      return placeholder
    }

    @JvmStatic
    fun extractImage(post: Post) = when (post.type) {
      // A video post yields its thumbnail, or null when the video object is missing.
      VIDEO -> if (post.video != null) post.video?.thumbnail else null
      IMAGE -> post.image
      else -> null
    }


  }

  // Rebuilds a Post from the same positional stream that writeToParcel writes. Adding or moving a
  // field means changing the constructor order, this reader and the writer together.
  class Creator : Parcelable.Creator<Post> {
    override fun createFromParcel(source: Parcel): Post {
      // Arguments are positional in constructor order. For each nullable Boolean, the flag int is
      // read first, and the value int is read only when the flag is non-zero. So a null isMine
      // consumes one int, while true consumes two ints, 1 then 1.
      val value = Post(
              source.readString(),
              source.readString(),
              source.readString(),
              source.readString(),
              source.readString(),
              source.readString(),
              source.readString(),
              source.readString(),
              source.readString(),
              source.readSerializable() as Date?,
              source.readLong(),
              source.readLong(),
              if (source.readInt() != 0) source.readInt() != 0 else null,
              source.readInt() != 0,
              if (source.readInt() != 0) source.readInt() != 0 else null,
              if (source.readInt() != 0) source.readInt() != 0 else null,
              if (source.readInt() != 0) source.readInt() != 0 else null,
              if (source.readInt() != 0) source.readInt() != 0 else null,
              source.readParcelable<User>(Post::class.java.classLoader),
              source.readParcelable(Post::class.java.classLoader),
              source.readParcelable(Post::class.java.classLoader),
              source.readParcelable(Post::class.java.classLoader),
              source.readString(),
              source.readString(),
              source.readString(),
              UserParceler.create(source),
              HashtagStringParceler.create(source),
              source.readParcelable(Post::class.java.classLoader),
              if (source.readInt() != 0) {
                // Comments are written as a count followed by each parcelable
                val size = source.readInt()
                val comments = ArrayList<Comment>(size)
                for (index in 0 until size) {
                  comments.add(source.readParcelable(Post::class.java.classLoader))
                }
                comments
              } else null,
              source.readString(),
              if (source.readInt() != 0) source.readInt() else null,
              if (source.readInt() != 0) source.readInt() != 0 else null,
              source.readParcelable(Post::class.java.classLoader),
              if (source.readInt() != 0) source.readInt() != 0 else null
      )
      return value
    }

    /**
     * Parcelable requires this to allocate an array of the requested length filled with nulls.
     */
    override fun newArray(size: Int): Array<Post?> = arrayOfNulls(size)

  }

  // Builds a fresh list of hashtag names on each call, so editing the result leaves hashTags
  // untouched.
  fun getListHashtag(): MutableList<String> {
    val list = mutableListOf<String>()
    for (item in hashTags) {
      list.add(item.name)
    }
    return list
  }

  fun asFlowable(): Flowable<Post> = this.toFlowable()

  // Returns 0 because the parcel carries no file descriptors.
  override fun describeContents() = 0

  override fun equals(other: Any?): Boolean {
    if (other is Post) {
      // When either uuid is missing, ids decide. A post with uuid "u1" and null id therefore
      // equals a post with null uuid and null id.
      return if (uuid != null && other.uuid != null) uuid == other.uuid else other.id == id
    } else {
      return false
    }
  }

  // equals matches by uuid when both posts carry one and by id otherwise, so equal posts may
  // differ in id and in uuid alike; no field can be hashed without parting equal posts, and every
  // post shares one hash.
  override fun hashCode(): Int = 0

  // The order of writes here is the contract that Creator.createFromParcel reads back.
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(id)
    writeString(md5)
    writeString(type)
    writeString(image)
    writeString(text)
    writeString(url)
    writeString(date)
    writeString(userId)
    writeString(location)
    writeSerializable(createdAt)
    writeLong(likeCount)
    writeLong(commentsCount)
    // A presence int of 0 means null; otherwise 1 is followed by 1 or 0 for the value. The same
    // pattern repeats for each Boolean? field below.
    if (isMine == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(if (isMine == true) 1 else 0)
    }
    // isLiked is non-null, so it takes a single int with no presence flag.
    writeInt(if (isLiked) 1 else 0)
    if (isSubscribed == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(if (isSubscribed == true) 1 else 0)
    }
    if (isFriend == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(if (isFriend == true) 1 else 0)
    }
    if (isCommented == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(if (isCommented == true) 1 else 0)
    }
    if (canDelete == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(if (canDelete == true) 1 else 0)
    }
    writeParcelable(user, flags)
    writeParcelable(video, flags)
    writeParcelable(venue, flags)
    writeParcelable(coordinates, flags)
    writeString(frameId)
    writeString(uuid)
    writeString(error)
    // These lists go through the project's parcelers, whose write format must match their create
    // calls in Creator.
    UserParceler.write(likesUserList, this, flags)
    HashtagStringParceler.write(hashTags, this, flags)
    writeParcelable(socialPublish, flags)
    // The comment list is written as a presence flag, then a count, then each comment, which is
    // the shape the reader's loop expects.
    if (commentList == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(commentList!!.size)
      for (comment in commentList!!) {
        writeParcelable(comment, flags)
      }
    }
    writeString(venueId)
    // unread is written raw after its flag, so 5 is written as 1 then 5.
    if (unread == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(unread!!)
    }
    if (isDeleted == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(if (isDeleted == true) 1 else 0)
    }
    writeParcelable(asset, flags)
    if (isUseCommentsReaction == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(if (isUseCommentsReaction == true) 1 else 0)
    }
    // Ends the with block with Unit, which becomes the return value of writeToParcel.
    return@with
  }

  // SOURCE retention drops this annotation at compile time, so it is not available at runtime.
  @Retention(AnnotationRetention.SOURCE)
  annotation class Type
}
