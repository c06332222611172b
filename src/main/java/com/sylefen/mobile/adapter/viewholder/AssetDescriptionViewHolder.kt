/*
 * Shows one marketplace brand description in a list and colours the row according to whether it is
 * selected.
 */
package com.sylefen.mobile.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.alvevo.lib.util.inflate
import com.sylefen.mobile.R
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription

class AssetDescriptionViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    private val assetDescriptionTextView =
        view.findViewById<TextView>(R.id.assetDescriptionTextView)

    companion object {
        fun create(parent: ViewGroup) =
            AssetDescriptionViewHolder(
                parent.inflate(
                    R.layout.view_group_content_description
                )
            )
    }

    /**
     * When selected, the row shows all_onAccent text on an all_accent background; otherwise it
     * shows primary_text on window_background. Both colours are set on every call, so a recycled
     * row never keeps the previous item's selection look.
     */
    fun bind(assetDescription: J8MarketplaceBrandDescription, selected: Boolean) {
        assetDescriptionTextView.text = assetDescription.description

        val textColor = ContextCompat.getColor(
            itemView.context, if (selected) R.color.all_onAccent else R.color.primary_text
        )
        val backgroundColor = ContextCompat.getColor(
            itemView.context, if (selected) R.color.all_accent else R.color.window_background
        )
        itemView.setBackgroundColor(backgroundColor)
        assetDescriptionTextView.setTextColor(textColor)
    }
}
