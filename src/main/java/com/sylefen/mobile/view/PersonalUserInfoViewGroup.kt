/*
 * Shows a user's profile header: avatar, full and user names, two verification badges, and post,
 * follower and following counts with plural labels. Callers fill it through the setters and must
 * call setImageManager before setAvatar, then register a Delegate with setListener. While
 * attached, clicks on the avatar and three buttons are merged into one throttled stream whose
 * emitted Int is matched against the view ids and turned into the matching Delegate callback. The
 * subscription is made on attach and disposed on detach, so it is rebuilt each time the view
 * returns to a window.
 */
package com.sylefen.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.ViewGroupUtil
import com.sylefen.mobile.R
import com.sylefen.mobile.util.RoundedMetricPrefixFormat
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit
import com.alvevo.lib.util.clickEvents

class PersonalUserInfoViewGroup @JvmOverloads constructor(context: Context, attr: AttributeSet, defStyle: Int = 0) : RelativeLayout(context, attr, defStyle) {

    /**
     * Left uninitialized until setImageManager, so calling setAvatar first throws an
     * UninitializedPropertyAccessException.
     */
    private lateinit var imageManager: ImageManager
    /**
     * Starts empty so that disposing before any subscription exists is harmless.
     */
    private var disposable: Disposable = Disposables.empty()
    /**
     * Null means clicks are still consumed and throttled but reach no one.
     */
    private var delegate: Delegate? = null

    interface Delegate {
        fun userPostsClicked()
        fun userFollowersClicked()
        fun userFollowingClicked()
        fun userAvatarClicked()
    }

    init {
        ViewGroupUtil.inflate(this, R.layout.view_group_personal_user_info, true)
        // Replaces any params from the parent with full width, wrap content and a 16dp margin on
        // each side.
        layoutParams = layoutParams()

        val badgeAppVerified = findViewById<ImageView>(R.id.badgeAppVerifiedImageView)
        // Both badges start hidden and only the set…Verified calls show them; nothing here hides
        // them again.
        badgeAppVerified.visibility = View.GONE

        val badgeJet8Verified = findViewById<ImageView>(R.id.badgeJet8VerifiedImageView)
        badgeJet8Verified.visibility = View.GONE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Skipped in the layout editor preview, where no click stream is needed.
        if (!isInEditMode) {
            // throttleFirst acts on the merged stream, so one window covers all four targets: a
            // tap on posts at 0 ms and on followers at 400 ms fires only userPostsClicked, while a
            // tap at 1100 ms gets through.
            disposable = Observable.merge<Int>(
                    (findViewById<View>(R.id.avatarTextView)).clickEvents(),
                    (findViewById<View>(R.id.viewPostsButton)).clickEvents(),
                    (findViewById<View>(R.id.viewFollowersButton)).clickEvents(),
                    (findViewById<View>(R.id.viewFollowingButton)).clickEvents()
            ).throttleFirst(1 * 1000, TimeUnit.MILLISECONDS).subscribe(Consumer<Int> { this.processViewEvent(it) })
        }
    }

    /**
     * Each callback is wrapped because an exception escaping into subscribe, which has no error
     * handler, would end the merged subscription and stop all clicks until the next attach. Ids
     * matching no branch are ignored.
     */
    private fun processViewEvent(it: Int) {
        when (it) {
            R.id.avatarTextView -> try {
                delegate?.userAvatarClicked()
            } catch(e: Exception) {
                e.printStackTrace()
            }

            R.id.viewPostsButton -> try {
                delegate?.userPostsClicked()
            } catch(e: Exception) {
                e.printStackTrace()
            }

            R.id.viewFollowersButton -> try {
                delegate?.userFollowersClicked()
            } catch(e: Exception) {
                e.printStackTrace()
            }

            R.id.viewFollowingButton -> try {
                delegate?.userFollowingClicked()
            } catch(e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (!isInEditMode) {
            disposable.dispose()
        }
    }

    private fun layoutParams(): ViewGroup.LayoutParams {
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
        // 16dp in pixels, e.g. 48 px at density 3.
        val margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        params.setMargins(margin, margin, margin, margin)
        return params
    }

    fun setAvatar(url: String) {
        imageManager.loadWithPlaceHolder(url, R.drawable.ic_no_image, findViewById<CircleImageView>(R.id.avatarTextView))

    }

    fun setFullname(fullname: String) {
        findViewById<TextView>(R.id.fullNameTextView).text = fullname
    }

    fun setUsername(username: String) {
        findViewById<TextView>(R.id.userNameTextView).text = username
    }

    fun setAppVerified() {
        val badgeAppVerified = findViewById<ImageView>(R.id.badgeAppVerifiedImageView)
        badgeAppVerified.visibility = View.VISIBLE
    }

    fun setJet8Verified() {
        val badgeJet8Verified = findViewById<ImageView>(R.id.badgeJet8VerifiedImageView)
        badgeJet8Verified.visibility = View.VISIBLE
    }

    fun setPostsCount(totalPosts: Long) {
        findViewById<TextView>(R.id.postsCountTextView).text = RoundedMetricPrefixFormat.format(totalPosts)
        // The count text is rounded by RoundedMetricPrefixFormat, while the plural form is chosen
        // from the exact count converted to Int.
        findViewById<TextView>(R.id.postsLabelTextView).text = context.resources.getQuantityString(R.plurals.label_post, totalPosts.toInt())
    }

    fun setFollowersCount(followerNumbers: Int) {
        findViewById<TextView>(R.id.followersCountTextView).text = RoundedMetricPrefixFormat.format(followerNumbers.toLong())
        findViewById<TextView>(R.id.followersLabelTextView).text = context.resources.getQuantityString(R.plurals.label_followers, followerNumbers)
    }

    fun setFollowingsCount(followingNumber: Int) {
        findViewById<TextView>(R.id.followingsCountTextView).text = RoundedMetricPrefixFormat.format(followingNumber.toLong())
        findViewById<TextView>(R.id.followingsLabelTextView).text = context.resources.getQuantityString(R.plurals.label_followings, followingNumber)
    }

    /**
     * Passing null detaches the current receiver without stopping the click subscription.
     */
    fun setListener(delegate: Delegate?) {
        this.delegate = delegate
    }

    fun setImageManager(imageManager: ImageManager) {
        this.imageManager = imageManager
    }

}
