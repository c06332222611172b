/*
 * Shows a resolved venue's name, address and distance in a list row. A tap on the row passes the
 * venue's raw model to the delegate.
 */
package com.sylefen.mobile.adapter.viewholder

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvevo.lib.util.inflate
import com.sylefen.mobile.R
import com.sylefen.mobile.model.ResolvedVenue
import com.sylefen.mobile.model.Venue

import java.util.Locale

import kotlinx.android.synthetic.main.view_group_venue.view.*

class VenueViewHolder private constructor(view: View, private val delegate: Delegate) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup, delegate: Delegate): VenueViewHolder {
            return VenueViewHolder(parent.inflate(R.layout.view_group_venue), delegate)
        }
    }

    interface Delegate {
        fun venueClicked(holder: VenueViewHolder, venue: Venue)
    }

    // Null until the first bind, so taps before then do nothing.
    private var venue: ResolvedVenue? = null

    init {
        view.setOnClickListener {
            venue?.let {
                delegate.venueClicked(this, it.raw())
            }
        }
    }

    fun bind(venue: ResolvedVenue) {
        this.venue = venue
        itemView.venueNameTextView.let {
            it.text = venue.name()
        }

        itemView.venueAddressTextView.let {
            it.text = venue.address()
        }
        itemView.venueDistanceTextView.let {
            // English locale forces a dot as the decimal separator, and one decimal is kept, e.g.
            // 12.34 becomes "12.3 m".
            it.text = String.format(Locale.ENGLISH, "%.1f m", venue.distance())
        }
    }
}
