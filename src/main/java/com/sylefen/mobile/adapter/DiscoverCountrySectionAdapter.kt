/*
 * Builds a fixed Epoxy list of country rows, one DiscoverCountryViewHolder model per country in
 * input order, all sharing the same image manager and delegate; models are added only at
 * construction.
 */
package com.sylefen.mobile.adapter

import com.airbnb.epoxy.EpoxyAdapter
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.adapter.viewholder.DiscoverCountryViewHolder
import com.sylefen.mobile.model.Country

class DiscoverCountrySectionAdapter(private val items: List<Country>,
                                    private val delegate: DiscoverCountryViewHolder.Delegate,
                                    private val imageManager: ImageManager)
        : EpoxyAdapter() {

    init {
        enableDiffing()

        items.forEach { ad ->
            addModel(DiscoverCountryViewHolder(ad, imageManager, delegate))
        }
    }
}
