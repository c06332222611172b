/*
 * Lists J8MarketplaceBrandDescription items and lets the user select one at a time. Clicks come in
 * through RecycleItemClickCallback, which is attached to the RecyclerView only while the adapter
 * is attached. A click moves the selection, rebinds the old and new rows so that each redraws its
 * selected flag, and tells the Delegate which description was picked. setData replaces all items
 * and redraws, but leaves selectedItemPosition as it was.
 */
package com.sylefen.mobile.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.callback.RecycleItemClickCallback
import com.sylefen.mobile.adapter.viewholder.AssetDescriptionViewHolder
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription

class AssetDescriptionAdapter(private val delegate: Delegate) : RecyclerView.Adapter<AssetDescriptionViewHolder>(),
        RecycleItemClickCallback.OnItemClickListener {

    private val data: MutableList<J8MarketplaceBrandDescription> = mutableListOf()
    /**
     * Int.MIN_VALUE means nothing is selected, since no real position can equal it.
     */
    private var selectedItemPosition: Int = Int.MIN_VALUE

    fun setData(assetDescriptions: List<J8MarketplaceBrandDescription>) {
        data.clear()
        data.addAll(assetDescriptions)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        RecycleItemClickCallback.addTo(recyclerView).setOnItemClickListener(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        RecycleItemClickCallback.removeFrom(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AssetDescriptionViewHolder =
            AssetDescriptionViewHolder.create(parent)

    override fun onBindViewHolder(holder: AssetDescriptionViewHolder, position: Int) {
        holder.bind(data[position], selectedItemPosition == position)
    }

    override fun getItemCount() = data.size

    override fun onItemClicked(recyclerView: RecyclerView, vh: Int, view: View) {
        // vh is used as the clicked position. Clicking the selected row again returns early and
        // does not call the Delegate. Example: with row 2 selected, clicking row 5 rebinds rows 2
        // and 5, then passes data[5] to the Delegate.
        if (vh == selectedItemPosition) {
            return
        }
        val previousSelectedItemPosition = selectedItemPosition
        selectedItemPosition = vh
        if (previousSelectedItemPosition != Int.MIN_VALUE) {
            notifyItemChanged(previousSelectedItemPosition)
        }
        notifyItemChanged(selectedItemPosition)

        delegate.onDescriptionClicked(data[selectedItemPosition])
    }

    interface Delegate {
        fun onDescriptionClicked(description: J8MarketplaceBrandDescription)
    }
}
