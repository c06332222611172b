/*
 * Turns a cursor of phone rows into a sorted list of Contact objects, skipping empty entries and
 * repeats.
 */
package com.sylefen.mobile.activity.smsinvite

import android.database.Cursor
import android.provider.ContactsContract

import com.alvevo.lib.entity.Contact

import java.util.Collections

class ContactsMapper {

    fun transform(data: Cursor): MutableList<Contact> {
        val contacts = arrayListOf<Contact>()
        // Reads from the cursor's current position to its end; the cursor is not closed here.
        while (data.moveToNext()) {
            val name = data.getString(data.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME))
            val phone = data.getString(data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
            val photoUri = data.getString(data.getColumnIndex(ContactsContract.CommonDataKinds.Phone.PHOTO_URI))
            val contact = Contact(name, phone, photoUri)
            // Repeats are found through Contact's equals with a linear scan of the list built so
            // far.
            if (!contact.isEmpty && !contacts.contains(contact)) {
                contacts.add(contact)
            }
        }
        if (contacts.size > 1) {
            // Uses Contact's own natural ordering.
            Collections.sort(contacts)
        }
        return contacts
    }
}
