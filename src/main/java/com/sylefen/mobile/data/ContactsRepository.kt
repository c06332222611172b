/*
 * Exposes the contacts loader's complete and query-filtered contact lists as Singles, passing
 * calls straight through without caching or changes.
 */
package com.sylefen.mobile.data

import com.alvevo.lib.entity.Contact
import com.sylefen.mobile.activity.smsinvite.ContactsLoaderManager
import io.reactivex.Single

class ContactsRepository constructor(private val contactsLoaderManager: ContactsLoaderManager) {

    fun getAllContacts(): Single<List<Contact>> = contactsLoaderManager.getAllContact()

    fun getFilteredContacts(query: String): Single<List<Contact>> = contactsLoaderManager.getFilteredContact(query)
}
