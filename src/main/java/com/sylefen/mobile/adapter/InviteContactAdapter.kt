/*
 * Plain RecyclerView adapter over a contact list: setItems replaces the whole list and redraws
 * everything, and each row is an InviteContactViewHolder built with the shared image manager and
 * delegate, then bound to the contact at its position.
 */
package com.sylefen.mobile.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alvevo.lib.entity.Contact
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.adapter.viewholder.InviteContactViewHolder

class InviteContactAdapter(private val imageManager: ImageManager,
                           private val delegate: InviteContactViewHolder.Delegate)
    : RecyclerView.Adapter<InviteContactViewHolder>() {

    private val items = mutableListOf<Contact>()

    fun setItems(items: List<Contact>) {
        // Elements are copied into the adapter's own list, so later changes to the caller's list
        // do not show until setItems runs again.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InviteContactViewHolder {
        return InviteContactViewHolder.create(parent, imageManager, delegate)
    }

    override fun onBindViewHolder(holder: InviteContactViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount() = items.size
}
