/*
 * An Epoxy model for one Country in the discover list. It draws a card whose background is the
 * country's colour, or black when the colour is null, labelled with the country name capitalised
 * and showing the country icon. bind sends taps to the Delegate, formats and sets the name, and
 * keeps the image view so clean can release the load. getDefaultLayout names the layout Epoxy
 * inflates for this model.
 */
package com.sylefen.mobile.adapter.viewholder

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView

import com.airbnb.epoxy.EpoxyModel
import com.boltsfancam.mobile.R
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.function.Cleanable
import com.sylefen.mobile.model.Country
import com.alvevo.lib.util.getCountryNameByCode

class DiscoverCountryViewHolder(
    val country: Country,
    private val imageManager: ImageManager,
    private val delegate: Delegate
) : EpoxyModel<CardView>(), Cleanable {

    companion object {
        /**
         * Used only when country.color is null; a non-null string still goes straight to
         * parseColor.
         */
        private const val DEFAULT_BACKGROUND = "#000000"
    }

    private lateinit var countryImageView: ImageView

    override fun bind(view: CardView) {
        super.bind(view)

        view.setOnClickListener {
            delegate.onCountryClicked(country)
        }

        // parseColor throws IllegalArgumentException for a string it cannot parse.
        val backgroundColor = Color.parseColor(country.color ?: DEFAULT_BACKGROUND)
        val countryName = formatCountryName(country.id.getCountryNameByCode())

        view.setCardBackgroundColor(backgroundColor)

        val countryTextView = view.findViewById<TextView>(R.id.countryTextView)
        // Kept in a field so clean can clear the image load started at the end of bind.
        countryImageView = view.findViewById(com.sylefen.mobile.R.id.countryImageView)
        countryTextView.findViewById<AppCompatTextView>(com.sylefen.mobile.R.id.countryTextView).apply {
            text = countryName
        }

        imageManager.load(country.icon, countryImageView)
    }

    /**
     * Upper-cases the first character and lower-cases the rest, for example "UNITED STATES"
     * becomes "United states"; an empty name makes substring(0, 1) throw
     * StringIndexOutOfBoundsException.
     */
    private fun formatCountryName(country: String): String {
        return StringBuilder()
                .append(country.substring(0, 1).toUpperCase())
                .append(country.substring(1).toLowerCase())
                .toString()
    }

    override fun clean() {
        imageManager.clear(countryImageView)
    }

    override fun getDefaultLayout(): Int {
        return com.sylefen.mobile.R.layout.view_discover_country_item
    }

    interface Delegate {
        fun onCountryClicked(country: Country)
    }
}
