/*
 * Builds an Epoxy adapter from a fixed list of brands. Diffing is switched on, then one
 * DiscoverBrandViewHolder model is added per brand in list order. Every model shares the same
 * delegate and image manager.
 */
package com.sylefen.mobile.adapter

import com.airbnb.epoxy.EpoxyAdapter
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.adapter.viewholder.DiscoverBrandViewHolder
import com.sylefen.mobile.model.Brand

class DiscoverBrandsSectionAdapter(items: List<Brand>,
                                   delegate: DiscoverBrandViewHolder.Delegate,
                                   imageManager: ImageManager) : EpoxyAdapter() {

    init {
        // Diffing is enabled before any model is added.
        enableDiffing()
        items.forEach { addModel(DiscoverBrandViewHolder(it, imageManager, delegate)) }
    }
}
