/*
 * Shows a paged comment list with an optional network-state row at position 0 and locally added
 * comments after the paged items. getItemCount, getItem and getItemViewType all shift positions by
 * hasExtraRow(), so that row exists only while networkState is non-null and not LOADED.
 * setNetworkState, addNewComment and removeNewComment send notifications for single rows. An
 * observer registered in init reports after every change whether there are any paged or local
 * comments.
 */
package com.sylefen.mobile.adapter

import android.view.ViewGroup

import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.presentation.NetworkState
import com.sylefen.mobile.R
import com.sylefen.mobile.adapter.viewholder.CommentViewHolder
import com.sylefen.mobile.adapter.viewholder.NetworkStateViewHolder
import com.sylefen.mobile.model.comment.Comment

class CommentAdapter(private val imageManager: ImageManager, private val delegate: CommentAdapter.Delegate)
    : PagedListAdapter<Comment, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Null until the first setNetworkState call; both null and LOADED hide the extra row.
     */
    private var networkState: NetworkState? = null
    /**
     * Held outside the PagedList, so paging updates never replace or reorder these entries.
     */
    private val newComments: MutableList<Comment> = mutableListOf()

    interface Delegate : CommentViewHolder.Delegate, NetworkStateViewHolder.Delegate {
        fun onCurrentListChanged()
        fun onContentChanged(isEmpty: Boolean)
    }

    companion object {
        /**
         * Rows match by id and then compare with equals, so an edited comment that keeps its id is
         * rebound in place rather than removed and inserted.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Comment>() {
            override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
                return oldItem == newItem
            }
        }
    }

    init {
        // Every notification, from the paging differ or from this class, reaches onContentChanged;
        // the network-state row is not counted, so a list showing only that row still reports
        // empty.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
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
        })
    }

    /**
     * hadExtraRow must be read before the field is assigned. From null to a non-LOADED state
     * inserts row 0, from there to LOADED removes it, and a move between two different non-LOADED
     * states only rebinds row 0.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val previousState = this.networkState
        val hadExtraRow = hasExtraRow()
        this.networkState = newNetworkState
        val hasExtraRow = hasExtraRow()
        if (hadExtraRow != hasExtraRow) {
            if (hadExtraRow) {
                notifyItemRemoved(0)
            } else {
                notifyItemInserted(0)
            }
        } else if (hasExtraRow && previousState != newNetworkState) {
            notifyItemChanged(0)
        }
    }

    /**
     * itemCount is read after the add, so the new comment's index is the last row, itemCount - 1;
     * a false add sends nothing.
     */
    fun addNewComment(comment: Comment) {
        if (newComments.add(comment)) {
            notifyItemInserted(itemCount - 1)
        }
    }

    fun removeNewComment(comment: Comment) {
        if (newComments.contains(comment)) {
            // The index is taken before the remove, which shifts later entries; with 10 paged
            // items, no extra row and 3 local comments, removing index 1 leaves itemCount 12 and
            // notifies 12 - 2 + 1 = 11. For duplicates, indexOf and remove both act on the first
            // equal entry.
            val position = newComments.indexOf(comment)
            if (newComments.remove(comment)) {
                // After the remove, itemCount - newComments.size is the first local row, so
                // adding the comment's former index gives its adapter position.
                notifyItemRemoved(itemCount - newComments.size + position)
            }
        }
    }

    /**
     * A null list is not reported to the delegate.
     */
    override fun onCurrentListChanged(currentList: PagedList<Comment>?) {
        if (currentList != null) {
            delegate.onCurrentListChanged()
        }
    }

    /**
     * View types are layout resource ids, the same values getItemViewType returns.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            R.layout.view_group_comment -> CommentViewHolder.create(parent, imageManager, delegate)
            R.layout.view_group_network_state -> NetworkStateViewHolder.create(parent, delegate)
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)) {
            // getItem returns Comment?, and that value goes to bindTo unchanged.
            R.layout.view_group_comment -> (holder as CommentViewHolder).bindTo(getItem(position))
            R.layout.view_group_network_state -> (holder as NetworkStateViewHolder).bind(networkState)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 can be the network-state row.
        return if (hasExtraRow() && position == 0) R.layout.view_group_network_state else R.layout.view_group_comment
    }

    // Locally added comments come after the paged items and the network state row.
    override fun getItem(position: Int): Comment? {
        // This is the index of the first local comment. With 20 paged items and the extra row it
        // is 21, so position 21 gives newComments[0] and position 5 gives paged item 4.
        val pagedItemCount = super.getItemCount() + if (hasExtraRow()) 1 else 0
        return if (position >= pagedItemCount) {
            newComments[position - pagedItemCount]
        } else {
            super.getItem(position + if (hasExtraRow()) -1 else 0)
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + newComments.size + if (hasExtraRow()) 1 else 0
    }

    private fun hasEmptyContent(): Boolean {
        // The network-state row is left out, so only real comments count.
        return super.getItemCount() + newComments.size == 0
    }

    private fun hasExtraRow(): Boolean {
        // A non-null state other than LOADED is what adds row 0.
        return networkState != null && networkState != NetworkState.LOADED
    }
}
