/*
 * Shows a section header row with a label and a "view more" button, and reports taps on that
 * button to the delegate along with the header most recently bound. The click listener is set once
 * at construction and reads the stored header at tap time, so a recycled holder reports whatever
 * bindSection last gave it.
 */
package com.sylefen.mobile.adapter.viewholder

import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.alvevo.lib.libs.adapter.SectionHeader
import com.sylefen.mobile.R

import kotlinx.android.synthetic.main.item_section_view_more.view.*

class ViewAllSectionViewHolder private constructor(view: View, private val delegate: Delegate) :
    RecyclerView.ViewHolder(view) {

  companion object {
    fun create(parent: ViewGroup, delegate: Delegate): ViewAllSectionViewHolder {
      val v = View.inflate(parent.context, R.layout.item_section_view_more, null)
      return ViewAllSectionViewHolder(v, delegate)
    }
  }

  // Stays null until bindSection runs, and a tap before then is ignored because the listener only
  // calls the delegate when a header is stored.
  private var sectionHeader: SectionHeader.LabelWithMoreSectionHeader? = null

  init {
    (view.moreButton as AppCompatTextView).setOnClickListener {
      sectionHeader?.let { delegate.onViewAllClicked(it) }
    }
  }

  fun bindSection(sectionHeader: SectionHeader.LabelWithMoreSectionHeader) {
    this.sectionHeader = sectionHeader

    itemView.sectionLabel.text = sectionHeader.name
  }


  interface Delegate {

    fun onViewAllClicked(sectionHeader: SectionHeader.LabelWithMoreSectionHeader)

  }
}
