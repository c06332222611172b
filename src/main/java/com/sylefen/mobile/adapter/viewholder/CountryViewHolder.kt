/*
 * Shows a Country as a clickable card with its icon, its name looked up from its id and
 * upper-cased, and a background colour parsed from its color string. create inflates the row
 * layout and builds the holder. A tap reports the country stored by the last bind, so nothing is
 * reported before the first bind.
 */
package com.sylefen.mobile.adapter.viewholder

import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.R
import com.sylefen.mobile.model.Country

import kotlinx.android.synthetic.main.view_group_country_item.view.*
import com.alvevo.lib.util.getCountryNameByCode

class CountryViewHolder(
    itemView: View,
    private val imageManager: ImageManager,
    private val delegate: Delegate
) : RecyclerView.ViewHolder(itemView) {

    init {
        // Registered once, this listener reads the country field at click time, so rebinding to
        // another country needs no new listener.
        itemView.setOnClickListener {
            country?.let { delegate.onCountryClicked(it) }
        }
    }

    private var country: Country? = null

    fun bind(country: Country) {
        this.country = country
        imageManager.load(country.icon, itemView.countryIconImageView)
        itemView.countryLabelTextView.text = country.id.getCountryNameByCode().toUpperCase()
        // The color string must be in a form Color.parseColor accepts, such as "#RRGGBB";
        // otherwise parseColor throws IllegalArgumentException.
        itemView.cardView.setCardBackgroundColor(Color.parseColor(country.color))
    }

    companion object {

        fun create(parent: ViewGroup, imageManager: ImageManager, delegate: Delegate): CountryViewHolder {
            val itemView = View.inflate(parent.context, R.layout.view_group_country_item, null)
            return CountryViewHolder(itemView, imageManager, delegate)
        }
    }

    interface Delegate {

        fun onCountryClicked(country: Country)
    }
}
