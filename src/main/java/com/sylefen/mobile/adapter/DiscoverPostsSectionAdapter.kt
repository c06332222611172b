/*
 * Builds a fixed Epoxy list of post rows, one DiscoverPostViewHolder model per post in input
 * order; the constructor parameters are used only here and are not kept as fields.
 */
package com.sylefen.mobile.adapter

import com.airbnb.epoxy.EpoxyAdapter
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.adapter.viewholder.DiscoverPostViewHolder
import com.sylefen.mobile.model.post.Post

class DiscoverPostsSectionAdapter(items: List<Post>,
                                  delegate: DiscoverPostViewHolder.Delegate,
                                  imageManager: ImageManager)
    : EpoxyAdapter() {

    init {
        enableDiffing()

        items.forEach { ad ->
            addModel(DiscoverPostViewHolder(ad, imageManager, delegate))
        }
    }
}
