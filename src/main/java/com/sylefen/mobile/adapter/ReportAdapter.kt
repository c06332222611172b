/*
 * Lists a fixed array of report types, showing each one's value as plain text in a simple row.
 */
package com.sylefen.mobile.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sylefen.mobile.adapter.viewholder.SimpleTextViewHolder
import com.sylefen.mobile.entity.ReportType

/**
 * The array is set at construction, and nothing here replaces it.
 */
class ReportAdapter(private val items: Array<ReportType>) : RecyclerView.Adapter<SimpleTextViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleTextViewHolder
            = SimpleTextViewHolder.create(parent)

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SimpleTextViewHolder, position: Int) {
        holder.bind(items[position].value)
    }
}
