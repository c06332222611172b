/*
 * Runs the Realm-closing use case once this view model is cleared, after the base class cleanup.
 */
package com.sylefen.mobile.presentation

import com.alvevo.lib.base.BaseViewModel
import com.sylefen.mobile.domain.realm.CloseRealmUseCase

class PendingPublishViewModel(
        private val closeRealmUseCase: CloseRealmUseCase
) : BaseViewModel() {

    public override fun onCleared() {
        super.onCleared()
        closeRealmUseCase.execute()
    }
}
