/*
 * Shows a single string in a plain text row. The row has no click handling and keeps no state, so
 * each bind fully replaces the label.
 */
package com.sylefen.mobile.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.util.inflate
import com.sylefen.mobile.R
import kotlinx.android.synthetic.main.view_group_simple_text_item.view.*

/**
 * It's used for all the simple text items in lists.
 */
class SimpleTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  // Overwrites the label on every bind, so recycled rows never keep old text.
  fun bind(label: String) {
    itemView.labelTextView.text = label
  }

  companion object {
    fun create(parent: ViewGroup): SimpleTextViewHolder {
      val itemView = parent.inflate(R.layout.view_group_simple_text_item)
      return SimpleTextViewHolder(itemView)
    }
  }
}
