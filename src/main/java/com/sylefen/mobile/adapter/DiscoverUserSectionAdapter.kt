/*
 * Builds one DiscoverUserViewHolder model per user, in input order, each also handed the same
 * currentUserId with the image manager and delegate; models are added only at construction and
 * never replaced.
 */
package com.sylefen.mobile.adapter

import com.airbnb.epoxy.EpoxyAdapter
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.adapter.viewholder.DiscoverUserViewHolder
import com.sylefen.mobile.model.user.User

class DiscoverUserSectionAdapter(currentUserId: String,
                                 items: List<User>,
                                 delegate: DiscoverUserViewHolder.Delegate,
                                 imageManager: ImageManager)
    : EpoxyAdapter() {

    init {
        enableDiffing()

        items.forEach { ad ->
            addModel(DiscoverUserViewHolder(currentUserId, ad, imageManager, delegate))
        }
    }
}
