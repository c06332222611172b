/*
 * Shows a plain list of countries. setItems replaces the whole backing list and redraws every row,
 * and each row is bound by position through a CountryViewHolder that shares one delegate and image
 * manager.
 */
package com.sylefen.mobile.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.adapter.viewholder.CountryViewHolder
import com.sylefen.mobile.model.Country

class CountriesAdapter(private val delegate: CountryViewHolder.Delegate,
                       private val imageManager: ImageManager) : RecyclerView.Adapter<CountryViewHolder>() {

    private val items: MutableList<Country> = mutableListOf()

    /**
     * The entries are copied into the adapter's own list. There is no diff, so every visible row
     * is rebound.
     */
    fun setItems(newItems: List<Country>) {
        this.items.clear()
        this.items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        return CountryViewHolder.create(parent, imageManager, delegate)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
