/*
 * Shows one phone contact in a list row with an invite action that hands the contact's phone
 * number to a Delegate. bind stores the contact, which the invite listener set up once in init
 * reads, and fills the photo, name and phone views. The focus hooks required by the ViewHolder
 * base do nothing here. Instances are built through create.
 */
package com.sylefen.mobile.adapter.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.alvevo.lib.entity.Contact
import com.alvevo.lib.manager.ImageManager
import com.alvevo.lib.util.ViewGroupUtil
import com.sylefen.mobile.R
import de.hdodenhof.circleimageview.CircleImageView

class InviteContactViewHolder(itemView: View, private val imageManager: ImageManager,  private val delegate: Delegate) : ViewHolder<Contact>(itemView) {

    /**
     * The last bound contact; null before bind, and then taps on invite do nothing.
     */
    private var item: Contact? = null

    init {
        itemView.findViewById<AppCompatTextView>(R.id.inviteButton).setOnClickListener {
            // Fires only when a contact is bound and has a non-null phone.
            item?.phone?.also { delegate.onInviteContact(it) }
        }
    }

    override fun bind(item: Contact) {
        this.item = item

        // also returns its non-null receiver, so the ?: run branch runs only when phone is null
        // and loads the ic_no_image drawable into the photo view.
        item.phone?.also {
            itemView.findViewById<CircleImageView>(R.id.photoImageView).also {view ->
                imageManager.loadSmallAvatar(it, view)
            }
        } ?: run {
            itemView.findViewById<CircleImageView>(R.id.photoImageView).also {view ->
                imageManager.load(R.drawable.ic_no_image, view)
            }
        }
        itemView.findViewById<AppCompatTextView>(R.id.nameTextView).also {
            it.text = item.name
        }
        itemView.findViewById<AppCompatTextView>(R.id.phoneTextView).also {
            // The phone text is set on every bind, even when phone is null, so a reused row keeps
            // nothing from the previous contact.
            it.text = item.phone
        }
    }

    override fun activateFocus() {
    }

    override fun deactivateFocus() {
    }

    interface Delegate {
        fun onInviteContact(phone: String)
    }

    companion object {
        fun create(parent: ViewGroup, imageManager: ImageManager, delegate: Delegate): InviteContactViewHolder {
            return InviteContactViewHolder(
                ViewGroupUtil.inflate(parent, R.layout.view_group_invite_contact),
                imageManager,
                delegate
            )
        }
    }
}
