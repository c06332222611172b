/*
 * Shows a search tag as a clickable row. bind stores the tag and shows its id as the text. The
 * click listener set in init reports the stored tag to the delegate.
 */
package com.sylefen.mobile.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.util.inflate
import com.sylefen.mobile.R
import com.sylefen.mobile.model.SearchTag
import kotlinx.android.synthetic.main.view_group_item_search_tag.view.*

class SearchTagViewHolder(itemView: View, private val delegate: Delegate) :
    RecyclerView.ViewHolder(itemView) {

  // Field to keep track of the search tag.
  private var searchTag: SearchTag? = null

  init {
    // A click before any bind does nothing, since searchTag is still null.
    itemView.setOnClickListener {
      searchTag?.let {
        delegate.onSearchTagClicked(it)
      }
    }
  }

  fun bind(searchTag: SearchTag) {
    this.searchTag = searchTag
    // The row's text is the tag's id. No other field of the tag is shown.
    itemView.seachTagTextView.text = searchTag.id
  }

  interface Delegate {
    fun onSearchTagClicked(searchTag: SearchTag)
  }

  companion object {
    fun create(parent: ViewGroup, delegate: Delegate): SearchTagViewHolder {
      val itemView = parent.inflate(R.layout.view_group_item_search_tag)
      return SearchTagViewHolder(itemView, delegate)
    }
  }
}
