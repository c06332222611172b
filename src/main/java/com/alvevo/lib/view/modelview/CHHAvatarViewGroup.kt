/*
 * Wraps a circular avatar image, inflated from a layout into this frame, and hands image loading
 * to a caller-supplied ImageManager. Each constructor inflates the layout and finds the avatar
 * view before returning, so every method can be used straight after construction. Showing and
 * hiding affect only the inner image, and hiding uses INVISIBLE so the frame keeps its size and
 * neighbouring views do not shift.
 */
package com.alvevo.lib.view.modelview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.alvevo.lib.R
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.ViewGroupUtil

import de.hdodenhof.circleimageview.CircleImageView

class CHHAvatarViewGroup : FrameLayout {

    private val avatarImageView: CircleImageView

    constructor(context: Context) : super(context) {
        // Inflate the xml
        ViewGroupUtil.inflate(this, R.layout.view_group_user_avatar, true)
        avatarImageView = findViewById(R.id.avatar_image_view)
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        // Inflate the xml
        ViewGroupUtil.inflate(this, R.layout.view_group_user_avatar, true)
        avatarImageView = findViewById(R.id.avatar_image_view)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        // Inflate the xml
        ViewGroupUtil.inflate(this, R.layout.view_group_user_avatar, true)
        avatarImageView = findViewById(R.id.avatar_image_view)
    }

    /**
     * The manager is passed on each call rather than stored, so this view keeps no reference to
     * it, and the url goes through unchanged.
     */
    fun setAvatar(imageManager: ImageManager, url: String) {
        imageManager.loadAvatar(url, avatarImageView)
    }

    fun showView() {
        avatarImageView.visibility = View.VISIBLE
    }

    fun hideView() {
        avatarImageView.visibility = View.INVISIBLE
    }
}
