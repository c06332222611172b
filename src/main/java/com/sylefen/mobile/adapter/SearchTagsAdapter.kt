/*
 * Shows search tags in a list that setItems replaces as a whole, and every row created here
 * forwards its events to the delegate given to the adapter.
 */
package com.sylefen.mobile.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylefen.mobile.adapter.viewholder.SearchTagViewHolder
import com.sylefen.mobile.model.SearchTag

class SearchTagsAdapter(private val delegate: SearchTagViewHolder.Delegate)
    : RecyclerView.Adapter<SearchTagViewHolder>() {

    private val items = mutableListOf<SearchTag>()

    /**
     * Items are copied into the adapter's own list, so later changes to the caller's list show
     * only after the next setItems call.
     */
    fun setItems(searchTags: List<SearchTag>) {
        items.clear()
        items.addAll(searchTags)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTagViewHolder {
        return SearchTagViewHolder.create(parent, delegate)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SearchTagViewHolder, position: Int) {
        holder.bind(items[position])
    }

}
