/*
 * Shows a list of reactions in which one row at a time can be selected. Clicks arrive through a
 * RecycleItemClickCallback registered only while the adapter is attached. Each new selection
 * redraws the old and new rows and passes the chosen reaction to the delegate.
 */
package com.sylefen.mobile.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.callback.RecycleItemClickCallback
import com.sylefen.mobile.adapter.viewholder.ReactionViewHolder
import com.sylefen.mobile.model.reactions.Reaction

class ReactionsAdapter(private val delegate: Delegate) : RecyclerView.Adapter<ReactionViewHolder>(),
        RecycleItemClickCallback.OnItemClickListener {

    private val items: MutableList<Reaction> = ArrayList()

    // Int.MIN_VALUE marks that nothing is selected yet
    private var selectedItemPosition = Int.MIN_VALUE

    fun setData(newItems: List<Reaction>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        RecycleItemClickCallback.addTo(recyclerView)
                .setOnItemClickListener(this)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        RecycleItemClickCallback.removeFrom(recyclerView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReactionViewHolder {
        return ReactionViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: ReactionViewHolder, position: Int) {
        // Only the row at selectedItemPosition is bound as selected, so before any click no row
        // is.
        holder.bind(items[position], selectedItemPosition == position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onItemClicked(recyclerView: RecyclerView, selectedItemPosition: Int, view: View) {
        // A click on the row already selected is ignored, so the delegate hears of each selection
        // once.
        if (selectedItemPosition == this.selectedItemPosition) {
            return
        }
        val previousPosition = this.selectedItemPosition
        this.selectedItemPosition = selectedItemPosition

        // The sentinel is not a real row, so there is nothing to redraw the first time.
        if (previousPosition != Int.MIN_VALUE) {
            notifyItemChanged(previousPosition)
        }
        notifyItemChanged(selectedItemPosition)
        delegate.onReactionClicked(items[selectedItemPosition])
    }

    interface Delegate {
        fun onReactionClicked(reaction: Reaction)
    }
}
