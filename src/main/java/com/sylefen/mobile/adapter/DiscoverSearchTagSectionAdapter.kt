/*
 * Turns each search tag into one DiscoverSearchTagViewHolder model, in input order, all reporting
 * to the same delegate; models are added once, at construction.
 */
package com.sylefen.mobile.adapter

import com.airbnb.epoxy.EpoxyAdapter
import com.sylefen.mobile.adapter.viewholder.DiscoverSearchTagViewHolder
import com.sylefen.mobile.model.SearchTag

class DiscoverSearchTagSectionAdapter(items: List<SearchTag>,
                                      delegate: DiscoverSearchTagViewHolder.Delegate)
    : EpoxyAdapter() {

    init {
        enableDiffing()

        items.forEach { ad ->
            addModel(DiscoverSearchTagViewHolder(ad, delegate))
        }
    }
}
