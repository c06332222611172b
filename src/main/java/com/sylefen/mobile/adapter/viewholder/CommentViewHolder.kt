/*
 * Binds a Comment into a recycler row that shows the author's avatar, name, timestamp and comment
 * text. Taps on the avatar or name go to a Delegate as a profile request. The create factory
 * inflates the row and hands over the shared ImageManager and Delegate. bindTo stores the comment
 * so that later clicks resolve to its user, and clean releases the avatar image load. The Delegate
 * also listens for hashtag taps when the comment text is given clickable spans.
 */
package com.sylefen.mobile.adapter.viewholder

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvevo.lib.listener.HashTagListener
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.function.Cleanable
import com.sylefen.mobile.R
import com.sylefen.mobile.model.comment.Comment
import com.sylefen.mobile.model.user.User

import kotlinx.android.synthetic.main.view_group_comment.view.*
import com.alvevo.lib.util.generateMovement

class CommentViewHolder private constructor(
    view: View,
    private val imageManager: ImageManager,
    private val delegate: Delegate
) : RecyclerView.ViewHolder(view), View.OnClickListener, Cleanable {

    /**
     * The most recently bound comment, read by onClick at tap time; it stays null until the first
     * bindTo.
     */
    private var item: Comment? = null

    init {
        view.avatarView.setOnClickListener(this)
        view.usernameView.setOnClickListener(this)
    }

    fun bindTo(item: Comment?) {
        this.item = item
        imageManager.loadAvatar(item?.user?.avatar ?: "", itemView.avatarView)
        itemView.usernameView.text = item?.user?.name ?: "Unkown User"
        itemView.timeStampView.text = item?.implTimeStamp ?: "Unknown"
        // Only a non-empty hashtag list makes the text clickable, coloured with the accent colour
        // and with the delegate as listener; a null item, null list or empty list falls through to
        // the run block.
        item?.implHashtag?.takeIf { it.isNotEmpty() }?.let { hashTag ->
            itemView.commentView.generateMovement(item.implComment,
                hashTag.toMutableList(),
                R.color.all_accent,
                delegate
            )
        } ?: kotlin.run {
            itemView.commentView.text = item?.implComment ?: ""
        }
    }

    /**
     * Serves both the avatar and the username views; a comment without a user ignores the tap.
     */
    override fun onClick(view: View?) {
        item?.user?.let { delegate.profileClicked(it) }
    }

    override fun clean() {
        imageManager.clear(itemView.avatarView)
    }

    interface Delegate : HashTagListener {
        fun profileClicked(user: User)
    }

    companion object {

        fun create(parent: ViewGroup, imageManager: ImageManager, delegate: Delegate): CommentViewHolder {
            val view = View.inflate(parent.context, R.layout.view_group_comment, null)
            return CommentViewHolder(view, imageManager, delegate)
        }
    }
}
