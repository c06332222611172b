/*
 * Pages Activities items into a RecyclerView and adds one trailing loading row while the network
 * state equals NetworkState.LOADING. The item count is the paged count plus that row, and
 * setNetworkState sends notifications only for the row's position. After the first list, newly
 * submitted paged lists wait in swapPagedList until commitList hands them to the differ, so the
 * caller chooses when the visible list changes. While the adapter is attached, a data observer
 * tells the Delegate after every change whether the paged content, not counting the loading row,
 * is empty.
 */
package com.sylefen.mobile.adapter

import android.view.ViewGroup
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.presentation.NetworkState
import com.sylefen.mobile.adapter.viewholder.ActivityViewHolder
import com.sylefen.mobile.adapter.viewholder.FollowingViewHolder
import com.sylefen.mobile.adapter.viewholder.NetworkStateViewHolder
import com.sylefen.mobile.model.activities.Activities

class ActivitiesAdapter constructor(
        private val imageManager: ImageManager,
        delegate: Delegate,
        asyncDifferConfig: AsyncDifferConfig<Activities>,
        private val activityDelegate: ActivityViewHolder.Delegate
) : PagedListAdapter<Activities, RecyclerView.ViewHolder>(asyncDifferConfig) {

    companion object {
        /**
         * Rows count as the same item when their ids match, and as unchanged when the two objects
         * are equal.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Activities>() {
            override fun areItemsTheSame(oldItem: Activities, newItem: Activities) = (oldItem.id == newItem.id)

            override fun areContentsTheSame(oldItem: Activities, newItem: Activities) = oldItem == newItem
        }

        private const val TYPE_CONTENT = 1
        private const val TYPE_LOADING = 2
    }

    private var networkState: NetworkState? = null
    private var swapPagedList: PagedList<Activities>? = null

    /**
     * Every kind of change notification goes through the same emptiness check, so the Delegate
     * hears about inserts, removals, moves and refreshes alike.
     */
    private val recyclerViewObserver = object : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            checkIfEmpty()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        private fun checkIfEmpty() {
            delegate.onContentChanged(hasEmptyContent())
        }
    }

    /**
     * The observer is registered on attach and unregistered on detach, so the Delegate is only
     * notified while a RecyclerView shows this adapter.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        registerAdapterDataObserver(recyclerViewObserver)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        unregisterAdapterDataObserver(recyclerViewObserver)
    }

    /**
     * Any view type other than TYPE_LOADING gets an activity row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == TYPE_LOADING) NetworkStateViewHolder.create(parent) else ActivityViewHolder.create(parent, imageManager, activityDelegate)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ActivityViewHolder -> holder.bind(getItem(position)!!)
            is NetworkStateViewHolder -> holder.bind(networkState)
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as? FollowingViewHolder)?.clean()
    }

    override fun getItemViewType(position: Int): Int {
        // Example: 20 paged items while LOADING gives an item count of 21, so position 20 is the
        // loading row and positions 0 to 19 are content.
        return if (hasExtraRow() && itemCount - 1 == position) {
            TYPE_LOADING
        } else {
            TYPE_CONTENT
        }
    }

    override fun submitList(pagedList: PagedList<Activities>?) {
        // The first list is shown at once. Later lists, including null, only replace the pending
        // one and wait for commitList.
        if (currentList == null) {
            super.submitList(pagedList)
        } else {
            swapPagedList = pagedList
        }
    }

    fun commitList() {
        // Does nothing when no list is pending; either way, nothing is left pending afterwards.
        swapPagedList?.let {
            super.submitList(swapPagedList)
        }
        swapPagedList = null
    }

    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = this.networkState
        // The row's position is super.getItemCount(), the first index after the paged items.
        // Example: with 10 items, going from null to LOADING inserts position 10, and leaving
        // LOADING removes position 10.
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(super.getItemCount())
            } else {
                notifyItemInserted(super.getItemCount())
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(itemCount - 1)
        }
    }

    /**
     * Counts only paged items, so a visible loading row never makes the content count as
     * non-empty.
     */
    private fun hasEmptyContent() = super.getItemCount() == 0

    override fun getItemCount() = super.getItemCount() + if (hasExtraRow()) 1 else 0

    /**
     * Only LOADING shows the row; every other state, including null, shows none.
     */
    private fun hasExtraRow() =
            networkState == NetworkState.LOADING

    interface Delegate {
        fun onContentChanged(isEmpty: Boolean)
    }
}
