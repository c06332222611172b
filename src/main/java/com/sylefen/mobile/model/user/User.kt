/*
 * Defines a user record that Realm stores (keyed by id), Gson fills from JSON through the
 * SerializedName keys, and other code reads through the UserImpl getters. It can also be passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in exactly the same order, because a parcel has no field names. Each nullable
 * boxed value is preceded by an int flag that says whether the value follows.
 */
package com.sylefen.mobile.model.user

import android.os.Parcel
import android.os.Parcelable
import com.alvevo.lib.entity.UserImpl
import com.alvevo.lib.util.DateUtil
import com.sylefen.mobile.model.account.Account
import com.sylefen.mobile.model.setting.Setting
import com.sylefen.mobile.parceler.AccountParceler
import com.sylefen.mobile.util.toFlowable
import com.google.gson.annotations.SerializedName
import com.talbedor.sdk.core.J8User
import io.reactivex.Flowable
import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import java.util.Date

/**
 * The setting field is marked Ignore, so Realm does not persist it, but it is still read from JSON
 * and carried through the parcel.
 */
@RealmClass
data class User(
        open var email: String? = null,
        open var name: String? = null,
        open var avatar: String? = null,
        @SerializedName("avatar_small") open var avatarSmall: String? = null,
        @SerializedName("avatar_original") open var avatarOriginal: String? = null,
        open var token: String? = null,
        open var gender: String? = null,
        open var birthday: String? = null,
        @SerializedName("posts_count") open var postsCount: Long? = 0L,
        @SerializedName("created_at") open var createdAt: Date? = null,
        open var slug: String? = null,
        @PrimaryKey open var id: String? = null,
        open var location: String? = null,
        @SerializedName("followers_count") open var followersCount: Int = 0,
        @SerializedName("following_count") open var followingCount: Int = 0,
        @SerializedName("is_following") open var isFollowing: Boolean? = false,
        @SerializedName("is_follower") open var isFollower: Boolean? = false,
        @SerializedName("accounts") open var accountList: RealmList<Account>? = null,
        @SerializedName("settings") @Ignore open var setting: Setting? = null,
        @SerializedName("social_publish") open var socialPublish: UserSocialPublish? = null,
        @SerializedName("verified") open var verified: Int? = UNVERIFIED,
        @SerializedName("jet8_token") open var userToken: String? = null)
    : RealmModel, Parcelable, UserImpl {

    /**
     * Only the primary key is set; every other field keeps its constructor default.
     */
    constructor(userId: String) : this(id = userId)

    /**
     * The source's slug becomes this user's name. Both counts arrive as strings and are parsed by
     * followCount, so "" gives 0 and "12" gives 12. Null or non-numeric text makes Integer.valueOf
     * throw NumberFormatException.
     */
    constructor(userImpl: UserImpl) :
            this(name = userImpl.implSlug,
                    id = userImpl.implId,
                    followersCount = userImpl.implFollowerCount.followCount(),
                    followingCount = userImpl.implFollowingCount.followCount())

    /**
     * Sets the token passed in, not the stored userToken. The birthday string goes through
     * DateUtil.convertToDate only when it is non-null, so a missing birthday stays null.
     */
    fun toJet8User(j8Token: String): J8User = J8User(id).apply {
        this.gender = this@User.gender
        this.birthday = this@User.birthday?.let { DateUtil.convertToDate(it) }
        this.token = j8Token
    }

    /**
     * With SOURCE retention, this annotation is dropped at compile time and is never visible at
     * runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class VerificationStatus

    override fun getImplAvatarOriginal(): String? = avatarOriginal

    override fun getImplAvatarSmall(): String? = avatarSmall

    override fun getImplAvatar(): String? = avatar

    override fun getImplId(): String? = id

    override fun getImplName(): String? = name

    override fun getImplSlug(): String? = slug

    override fun getImplLocation(): String? = location

    /**
     * Because postsCount is nullable, a null count becomes the text "null" here, not "0".
     */
    override fun getImplFeedCount(): String? = postsCount.toString()

    /**
     * The follow counts are non-null Ints, so this always returns digits, which followCount can
     * parse back: 12 becomes "12" and then 12 again.
     */
    override fun getImplFollowerCount(): String? = followersCount.toString()

    override fun getImplFollowingCount(): String? = followingCount.toString()

    override fun getImplFollowing(): Boolean? = isFollowing

    override fun getImplVerified(): Int? = verified

    override fun flowable(): Flowable<UserImpl> = this.toFlowable()

    override fun getIdImpl(): String? = id

    /**
     * Returns true only when verified is exactly VERIFIED (1). A null value, UNVERIFIED, or any
     * other number gives false.
     */
    fun isVerified(): Boolean = verified != null && verified == VERIFIED

    companion object {
        /**
         * These strings match this class's property names, not the JSON keys, so createdAt differs
         * from "created_at".
         */
        const val FIELD_NAME = "name"
        const val FIELD_IS_FOLLOWING = "isFollowing"
        const val FIELD_IS_FOLLOWER = "isFollower"
        const val FIELD_ID = "id"
        const val FIELD_CREATED_AT = "createdAt"

        const val VERIFIED = 1
        const val UNVERIFIED = 0

        // An empty count string counts as zero; anything else is parsed as a number.
        private fun String?.followCount(): Int = if (this == "") 0 else Integer.valueOf(this)

        /**
         * JvmField exposes CREATOR as a static Java field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
            // Each read mirrors a write in writeToParcel at the same position. For a flagged
            // value, the flag is read first, and the value is read only when the flag is non-zero.
            // For example, a postsCount of 5 was written as 1 then 5, while null was written as a
            // single 0.
            override fun createFromParcel(source: Parcel): User = User(
                    email = source.readString(),
                    name = source.readString(),
                    avatar = source.readString(),
                    avatarSmall = source.readString(),
                    avatarOriginal = source.readString(),
                    token = source.readString(),
                    gender = source.readString(),
                    birthday = source.readString(),
                    postsCount = if (source.readInt() != 0) source.readLong() else null,
                    createdAt = source.readSerializable() as Date?,
                    slug = source.readString(),
                    id = source.readString(),
                    location = source.readString(),
                    followersCount = source.readInt(),
                    followingCount = source.readInt(),
                    isFollowing = if (source.readInt() != 0) source.readInt() != 0 else null,
                    isFollower = if (source.readInt() != 0) source.readInt() != 0 else null,
                    accountList = AccountParceler.create(source),
                    setting = source.readParcelable(User::class.java.classLoader),
                    socialPublish = source.readParcelable(User::class.java.classLoader),
                    verified = if (source.readInt() != 0) source.readInt() else null,
                    userToken = source.readString()
            )

            override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 to declare that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(email)
            writeString(name)
            writeString(avatar)
            writeString(avatarSmall)
            writeString(avatarOriginal)
            writeString(token)
            writeString(gender)
            writeString(birthday)
            // The flag keeps null distinct from a real zero, which a bare writeLong could not
            // represent.
            if (postsCount != null) {
                writeInt(1)
                writeLong(postsCount!!)
            } else {
                writeInt(0)
            }
            // writeSerializable accepts null, so createdAt needs no presence flag, unlike the
            // boxed numbers.
            writeSerializable(createdAt)
            writeString(slug)
            writeString(id)
            writeString(location)
            writeInt(followersCount)
            writeInt(followingCount)
            if (isFollowing != null) {
                writeInt(1)
                writeInt(if (isFollowing!!) 1 else 0)
            } else {
                writeInt(0)
            }
            if (isFollower != null) {
                writeInt(1)
                writeInt(if (isFollower!!) 1 else 0)
            } else {
                writeInt(0)
            }
            // This must stay at the same position as AccountParceler.create in createFromParcel,
            // or every later read will pick up the wrong bytes.
            AccountParceler.write(accountList, dest, flags)
            writeParcelable(setting, flags)
            writeParcelable(socialPublish, flags)
            // verified gets the same flag-then-value encoding, so a null status survives the round
            // trip instead of turning into UNVERIFIED.
            if (verified != null) {
                writeInt(1)
                writeInt(verified!!)
            } else {
                writeInt(0)
            }
            writeString(userToken)
        }
    }

}
