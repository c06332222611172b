/*
 * Wraps the AndroidX LoaderManager's asynchronous cursor loading of the contacts phone-number
 * table in RxJava Singles, each emitting the rows converted to Contact objects by ContactsMapper.
 * Both methods use the same loader id: getAllContact goes through initLoader, which can reuse a
 * loader that already exists, while getFilteredContact goes through restartLoader, which replaces
 * it with one filtered by display name. An error or disposal of either Single destroys that shared
 * loader.
 */
package com.sylefen.mobile.activity.smsinvite

import android.content.Context
import android.database.Cursor
import android.os.Bundle
import android.provider.ContactsContract

import androidx.loader.app.LoaderManager
import androidx.loader.content.CursorLoader
import androidx.loader.content.Loader

import com.alvevo.lib.entity.Contact
import com.sylefen.mobile.OpenClass

import io.reactivex.Single

@OpenClass
class ContactsLoaderManager(
        private val context: Context,
        private val contactsMapper: ContactsMapper,
        private val loaderManager: LoaderManager) {

    fun getAllContact(): Single<List<Contact>> {
        // The loader starts only when the Single is subscribed; if the cursor arrives null nothing
        // is emitted, and the Single stays pending until it is disposed.
        return Single.create<List<Contact>> { emitter ->
            loaderManager.initLoader(CONTACT_LOADER, null,
                    object : LoaderManager.LoaderCallbacks<Cursor?> {
                        override fun onCreateLoader(loaderId: Int, args: Bundle?): Loader<Cursor?> {
                            // No selection or sort order, so every phone row is loaded and
                            // ContactsMapper does the ordering.
                            return CursorLoader(context, PHONE_URI, PROJECTION, null, null, null)
                        }

                        override fun onLoadFinished(loader: Loader<Cursor?>, data: Cursor?) {
                            if (data != null) {
                                // A Single takes only its first result, so later reloads of the
                                // same loader that call back here are ignored.
                                emitter.onSuccess(contactsMapper.transform(data))
                            }
                        }

                        override fun onLoaderReset(loader: Loader<Cursor?>) {
                        }
                    })
        }
                .doOnError { loaderManager.destroyLoader(CONTACT_LOADER) }
                .doOnDispose { loaderManager.destroyLoader(CONTACT_LOADER) }
    }

    fun getFilteredContact(query: String): Single<List<Contact>> {
        return Single.create<List<Contact>> { emitter ->
            loaderManager.restartLoader(CONTACT_LOADER, null,
                    object : LoaderManager.LoaderCallbacks<Cursor?> {
                        override fun onCreateLoader(loaderId: Int, args: Bundle?): Loader<Cursor?> {
                            // Wrapping the query in percent signs makes the LIKE a substring
                            // match, e.g. "an" becomes "%an%" and matches both "Anna" and "Dan".
                            val selection = "%$query%"
                            return if (selection.isEmpty()) CursorLoader(context, PHONE_URI,
                                    PROJECTION, null, null, null) else
                                CursorLoader(context, PHONE_URI, PROJECTION, SELECTION,
                                        arrayOf(selection), null)
                        }

                        override fun onLoadFinished(loader: Loader<Cursor?>, data: Cursor?) {
                            if (data != null) {
                                emitter.onSuccess(contactsMapper.transform(data))
                            }
                        }

                        override fun onLoaderReset(loader: Loader<Cursor?>) {
                        }
                    })
        }
                .doOnError { loaderManager.destroyLoader(CONTACT_LOADER) }
                .doOnDispose { loaderManager.destroyLoader(CONTACT_LOADER) }
    }

    companion object {
        /**
         * Both methods use this id, so a filtered request replaces the loader an unfiltered one
         * was using, and either Single's disposal destroys it.
         */
        private const val CONTACT_LOADER = 0
        /**
         * The search text is bound through the placeholder as a selection argument rather than
         * concatenated into the SQL.
         */
        private const val SELECTION = "${ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME} LIKE ?"
        private val PHONE_URI = ContactsContract.CommonDataKinds.Phone.CONTENT_URI

        /**
         * ContactsMapper looks these columns up by name, so a column it reads must stay in this
         * list.
         */
        internal val PROJECTION = arrayOf(
                ContactsContract.CommonDataKinds.Phone._ID,
                ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.PHOTO_URI
        )
    }
}
