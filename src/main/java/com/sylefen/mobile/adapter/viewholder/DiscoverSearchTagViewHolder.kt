/*
 * An Epoxy model that shows a SearchTag's id as the text of a clickable text view and passes the
 * tag to the Delegate on tap.
 */
package com.sylefen.mobile.adapter.viewholder

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyModel
import com.sylefen.mobile.R
import com.sylefen.mobile.model.SearchTag

class DiscoverSearchTagViewHolder(
    private val searchTag: SearchTag,
    private val delegate: Delegate
) : EpoxyModel<AppCompatTextView>() {

    override fun bind(view: AppCompatTextView) {
        super.bind(view)

        // The listener is set again on every bind, so a recycled view reports this model's tag.
        view.setOnClickListener { delegate.onSearchTagClicked(searchTag) }
        view.text = searchTag.id
    }

    override fun getDefaultLayout(): Int {
        return R.layout.view_discover_searchtag_item
    }

    interface Delegate {
        fun onSearchTagClicked(searchTag: SearchTag)
    }
}
