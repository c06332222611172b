/*
 * Stacks section models one after another and can wipe them all at once; the first model added is
 * remembered as the anchor that clear() removes from.
 */
package com.sylefen.mobile.adapter

import com.airbnb.epoxy.EpoxyAdapter
import com.airbnb.epoxy.EpoxyModel

class ExploreAdapter : EpoxyAdapter() {

    private var firstModel: EpoxyModel<*>? = null

    init {
        enableDiffing()
    }

    fun addSection(epoxyModel: EpoxyModel<*>) {
        if (firstModel == null) {
            firstModel = epoxyModel
        }
        addModel(epoxyModel)
        notifyModelsChanged()
    }

    fun clear() {
        val firstModel = firstModel ?: return

        // Drops every model after the anchor first, then the anchor itself, leaving the adapter
        // empty.
        removeAllAfterModel(firstModel)
        removeModel(firstModel)
        notifyModelsChanged()

        this.firstModel = null
    }
}
