/*
 * Shows a paged list of users, with an extra network-state row at the end while a state is set and
 * is not LOADED. getItemCount adds that row to the paged count, getItemViewType places it at the
 * last position, and setNetworkState notifies its insertion, removal or change. A data observer
 * registered at construction reports after every change whether the list, extra row included, is
 * empty.
 */
package com.sylefen.mobile.adapter

import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.presentation.NetworkState
import com.sylefen.mobile.R
import com.sylefen.mobile.adapter.viewholder.FollowingViewHolder
import com.sylefen.mobile.adapter.viewholder.NetworkStateViewHolder
import com.sylefen.mobile.model.user.User

class UserListAdapter(
    private val imageManager: ImageManager,
    private val delegate: Delegate
) : PagedListAdapter<User, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Set from outside. Rows whose id matches it are bound with the current-user flag.
     */
    var currentUser: User? = null

    private var networkState: NetworkState? = null

    companion object {
        /**
         * Rows keep their identity by id. A changed field on the same id is detected through
         * User's equals, and the row is rebound in place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<User>() {

            override fun areItemsTheSame(oldItem: User, newItem: User): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: User, newItem: User): Boolean =
                oldItem == newItem
        }
    }

    init {
        // Every kind of change, including those notified by setNetworkState, ends in
        // delegate.onContentChanged. Because itemCount includes the extra row, zero users with a
        // non-LOADED state shown counts as not empty.
        registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                checkIfEmpty()
            }

            override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
                checkIfEmpty()
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                checkIfEmpty()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                checkIfEmpty()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                checkIfEmpty()
            }

            private fun checkIfEmpty() {
                this@UserListAdapter.delegate.onContentChanged(hasEmptyContent())
            }
        })
    }

    /**
     * Only user rows have a clean step; network-state holders are recycled untouched.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is FollowingViewHolder -> holder.clean()
        }
    }

    private fun isCurrentUser(user: User): Boolean {
        return currentUser?.id == user.id
    }

    /**
     * Compares whether the extra row existed before and after the update. With 10 users, null to a
     * non-LOADED state inserts at position 10. A different non-LOADED state then changes position
     * 10, and LOADED removes position 10. A state equal to the previous one notifies nothing.
     */
    fun setNetworkState(newNetworkState: NetworkState) {
        val prevState = networkState
        val previousExtraRow = hasExtraRow()
        networkState = newNetworkState
        val newExtraRow = hasExtraRow()

        when {
            previousExtraRow != newExtraRow -> {
                if (previousExtraRow) {
                    // super.getItemCount() counts only the users, so this index is the old row's
                    // position.
                    notifyItemRemoved(super.getItemCount())
                } else {
                    // super.getItemCount() counts only the users, so this index is the new row's
                    // position.
                    notifyItemInserted(super.getItemCount())
                }
            }
            // The row stays but shows a new state, and it is the last position in the new count.
            newExtraRow && prevState != newNetworkState -> {
                notifyItemChanged(itemCount - 1)
            }
        }
    }

    private fun hasEmptyContent(): Boolean {
        return itemCount == 0
    }

    /**
     * Layout resource ids double as view type values, so both branches here must match
     * getItemViewType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.view_group_network_state -> {
                NetworkStateViewHolder.create(parent, delegate)
            }

            R.layout.view_group_user_list_item -> {
                FollowingViewHolder.create(parent, imageManager, delegate)
            }

            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    /**
     * getItem can return null for an item that is not loaded yet; such a row is left unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            R.layout.view_group_user_list_item -> {
                getItem(position)?.let { user ->
                    val viewHolder = holder as FollowingViewHolder
                    viewHolder.bind(user, isCurrentUser(user))
                }
            }

            R.layout.view_group_network_state -> {
                val viewHolder = holder as NetworkStateViewHolder
                viewHolder.bind(networkState)
            }
        }
    }

    /**
     * Only the last position becomes the network row, and only while hasExtraRow is true.
     */
    override fun getItemViewType(position: Int): Int {
        return if (hasExtraRow() && position == itemCount - 1) {
            R.layout.view_group_network_state
        } else {
            R.layout.view_group_user_list_item
        }
    }

    /**
     * Both null, before any state arrives, and LOADED mean no extra row.
     */
    private fun hasExtraRow() = networkState != null && networkState != NetworkState.LOADED

    override fun getItemCount(): Int {
        return super.getItemCount() + if (hasExtraRow()) 1 else 0
    }

    interface Delegate : FollowingViewHolder.Delegate,
        NetworkStateViewHolder.Delegate {
        fun onContentChanged(hasEmptyContent: Boolean)
    }
}
