/*
 * Loads contacts into a private Resource LiveData and exposes it read-only. The first load runs in
 * init with no query, and each later loadContacts call posts its result to the same LiveData, so
 * observers see the latest result.
 */
package com.sylefen.mobile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.entity.Contact
import com.alvevo.lib.presentation.Resource
import com.sylefen.mobile.domain.contact.LoadContactsUseCase

class InviteContactViewModel(
        private val loadContactsUseCase: LoadContactsUseCase
) : BaseViewModel() {

    private val contactListLiveData: MutableLiveData<Resource<List<Contact>>> = MutableLiveData()

    val contactList: LiveData<Resource<List<Contact>>>
        get() = contactListLiveData

    init {
        loadContacts()
    }

    /**
     * A null query is passed through to the use case unchanged; postValue lets the callbacks post
     * from any thread.
     */
    fun loadContacts(query: String? = null) {
        loadContactsUseCase.execute(param = query,
                onSuccess = { contacts ->
                    contactListLiveData.postValue(Resource.success(contacts))
                },
                onError = {
                    contactListLiveData.postValue(Resource.error())
                })
    }

    override fun onCleared() {
        loadContactsUseCase.dispose()
    }

}
