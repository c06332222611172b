/*
 * An Epoxy model that shows a Post's thumbnail in a card. The image is the post's own image when
 * its type is "image", and otherwise its video thumbnail. A tap passes both the post and the image
 * view to the Delegate. On Lollipop and later the image view's transition name is set to the post
 * id, the key used to match shared elements in a transition.
 */
package com.sylefen.mobile.adapter.viewholder

import android.os.Build
import android.view.View
import android.widget.ImageView

import androidx.cardview.widget.CardView

import com.airbnb.epoxy.EpoxyModel
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.function.Cleanable
import com.sylefen.mobile.R
import com.sylefen.mobile.model.post.Post

class DiscoverPostViewHolder(
    val post: Post,
    private val imageManager: ImageManager,
    private val delegate: Delegate
) : EpoxyModel<CardView>(), Cleanable {

    private lateinit var iconImageView: ImageView

    override fun bind(view: CardView) {
        super.bind(view)

        iconImageView = view.findViewById(R.id.iconImageView)

        // View.transitionName exists only from API 21, so older versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            iconImageView.transitionName = post.id

        view.setOnClickListener { delegate.onPostClicked(post, iconImageView) }

        // Any other type, including null, uses the video thumbnail, which is null when the post
        // has no video; load then receives null.
        val image = if (post.type == "image") post.image else post.video?.thumbnail

        imageManager.load(image, iconImageView)
    }

    override fun clean() {
        imageManager.clear(iconImageView)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_discover_post_item
    }

    interface Delegate {
        fun onPostClicked(post: Post, thumbnail: View)
    }
}
