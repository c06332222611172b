/*
 * Shows resolved venues with single selection: an inner Forwarder sits between the view holders
 * and the caller's delegate, tracks the selected position and rebinds the affected rows, and
 * onBindViewHolder marks a row selected when its position matches.
 */
package com.sylefen.mobile.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sylefen.mobile.adapter.viewholder.VenueViewHolder
import com.sylefen.mobile.model.ResolvedVenue
import com.sylefen.mobile.model.Venue

class VenuesAdapter(delegate: Delegate) : RecyclerView.Adapter<VenueViewHolder>() {

  private val venues = mutableListOf<ResolvedVenue>()

  private val forwarder: Forwarder = Forwarder(delegate)

  fun setVenues(venues: List<ResolvedVenue>) {
    this.venues.clear()
    this.venues.addAll(venues)
    // Int.MIN_VALUE means nothing is selected; a new list clears the selection, as old positions
    // no longer apply.
    forwarder.selectedPosition = Int.MIN_VALUE
    notifyDataSetChanged()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = VenueViewHolder.create(parent, forwarder)

  override fun onBindViewHolder(holder: VenueViewHolder, position: Int) {
    holder.bind(venues[position])
    holder.itemView.isSelected = forwarder.selectedPosition == position
  }

  override fun getItemCount() = venues.size

  inner class Forwarder(internal val mDelegate: Delegate) : Delegate {

    internal var selectedPosition = Int.MIN_VALUE

    /**
     * A click on the selected row is ignored; moving from row 2 to row 5 stores 5, informs the
     * delegate, then rebinds rows 2 and 5.
     */
    override fun venueClicked(venueViewHolder: VenueViewHolder, venue: Venue) {
      val formerSelectedPosition = selectedPosition
      val adapterPosition = venueViewHolder.adapterPosition
      if (formerSelectedPosition == adapterPosition) {
        return
      }

      selectedPosition = adapterPosition

      mDelegate.venueClicked(venueViewHolder, venue)

      if (formerSelectedPosition != Int.MIN_VALUE) {
        notifyItemChanged(formerSelectedPosition)
      }

      notifyItemChanged(adapterPosition)
    }
  }

  interface Delegate : VenueViewHolder.Delegate
}
