/*
 * An Epoxy model that renders one Brand as a clickable row with its name and avatar, showing a
 * circular placeholder while the avatar loads. bind looks up the views, keeps the icon view for
 * clean to release, and sends taps to the Delegate with this model's brand.
 */
package com.sylefen.mobile.adapter.viewholder

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.epoxy.EpoxyModel
import com.boltsfancam.mobile.R
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.function.Cleanable
import com.sylefen.mobile.model.Brand

class DiscoverBrandViewHolder(
    val brand: Brand,
    private val imageManager: ImageManager,
    private val delegate: Delegate
) : EpoxyModel<LinearLayout>(), Cleanable {

    /**
     * Assigned in bind; clean reads it, so calling clean before any bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iconImageView: ImageView

    override fun bind(view: LinearLayout) {
        super.bind(view)

        // The listener is replaced on every bind, so a recycled view reports this model's brand.
        view.setOnClickListener {
            delegate.onBrandClicked(brand)
        }

        val tvName = view.findViewById<TextView>(R.id.nameTextView)
        iconImageView = view.findViewById(com.sylefen.mobile.R.id.iconImageView)

        tvName.text = brand.name
        imageManager.loadWithPlaceHolder(brand.avatar, com.sylefen.mobile.R.drawable.ic_circle_accent_placeholder, iconImageView)
    }

    override fun clean() {
        imageManager.clear(iconImageView)
    }

    override fun getDefaultLayout(): Int {
        return com.sylefen.mobile.R.layout.view_discover_brand_item
    }

    interface Delegate {
        fun onBrandClicked(brand: Brand)
    }
}
