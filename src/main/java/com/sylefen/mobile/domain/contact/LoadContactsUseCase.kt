/*
 * Loads contacts from the repository as a Single, choosing between a filtered query and a full
 * listing depending on whether a parameter string is given.
 */
package com.sylefen.mobile.domain.contact

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.entity.Contact
import com.sylefen.mobile.data.ContactsRepository
import io.reactivex.Single

class LoadContactsUseCase(private val contactsRepository: ContactsRepository, threadExecutor: ThreadExecutor,
                          postExecutionThread: PostExecutionThread) : SingleUseCase<List<Contact>, String>(threadExecutor, postExecutionThread) {

    override fun single(parameter: String?): Single<List<Contact>> {
        // Any non-null parameter is passed on as the filter; only null falls back to loading every
        // contact.
        return parameter?.let {
            contactsRepository.getFilteredContacts(it).subscribeOn(postExecutionThread.scheduler)
        } ?: run {
            contactsRepository.getAllContacts().subscribeOn(postExecutionThread.scheduler)
        }
    }
}
