/*
 * Renders a labeled section header as a RecyclerView row, copying the header's name into its
 * single label each time bindSection is called.
 */
package com.sylefen.mobile.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.libs.adapter.SectionHeader
import com.sylefen.mobile.R
import kotlinx.android.synthetic.main.item_section_label.view.*

class LabelSectionViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
  fun bindSection(section: SectionHeader.LabeledSectionHeader) {
    itemView.apply {
      sectionLabel.text = section.name
    }
  }

  companion object {
    fun create(parent: ViewGroup): LabelSectionViewHolder {
      // Inflates with a null root, so the parent supplies only the context and no root layout
      // params are applied.
      return LabelSectionViewHolder(View.inflate(parent.context, R.layout.item_section_label, null))
    }
  }
}
