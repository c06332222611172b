/*
 * One test feeds ContactsMapper a cursor with name, phone and photo-URI columns. It checks that a
 * row without a phone is dropped, that the repeated Zoe/555-1 appears once, and that the result is
 * sorted by name.
 */
package com.sylefen.mobile.screens

import android.app.Application
import android.database.MatrixCursor
import android.provider.ContactsContract
import com.alvevo.lib.entity.Contact
import com.sylefen.mobile.activity.smsinvite.ContactsMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContactsMapperTest {

    @Test
    fun dropsContactsWithoutPhoneAndRepeatsThenSortsByName() {
        val cursor = MatrixCursor(arrayOf(ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.CommonDataKinds.Phone.PHOTO_URI))
        cursor.addRow(arrayOf("Zoe", "555-1", null))
        cursor.addRow(arrayOf("Ann", null, null))
        cursor.addRow(arrayOf("Bob", "555-2", "content://photo/2"))
        // Same name and phone as the first row but with a photo. Only Zoe's name and phone are
        // compared, so which of the two rows survives is not checked.
        cursor.addRow(arrayOf("Zoe", "555-1", "content://photo/1"))

        val contacts = ContactsMapper().transform(cursor)

        assertEquals(listOf("Bob" to "555-2", "Zoe" to "555-1"), contacts.map { it.name to it.phone })
        // Bob is compared as a whole contact, including his photo URI.
        assertEquals(Contact("Bob", "555-2", "content://photo/2"), contacts[0])
    }
}
