/*
 * Tracks the current user session and publishes the result as a Resource of User. The session is
 * checked once at construction and again on demand.
 */
package com.sylefen.mobile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.util.getNullable
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.model.user.User
import io.reactivex.functions.Consumer

class SessionViewModel(
        private val checkSessionUseCase: CheckSessionUseCase
) : BaseViewModel() {

    private val sessionLiveData: MutableLiveData<Resource<User>> = MutableLiveData()

    init {
        checkSession()
    }

    fun getSession(): LiveData<Resource<User>> {
        return sessionLiveData
    }

    override fun onCleared() {
        checkSessionUseCase.dispose()
        super.onCleared()
    }

    fun isUserLogged(): Boolean {
        // blockingGet holds the calling thread until the session check completes, and the method
        // returns only whether a user is present.
        val obs = checkSessionUseCase.single().blockingGet()
        return obs.isPresent
    }

    fun checkSession() {
        sessionLiveData.postValue(Resource.loading())

        checkSessionUseCase.execute(
                null,
                onSuccess = Consumer { sessionLiveData.postValue(Resource.success(it.getNullable())) },
                onError = Consumer { sessionLiveData.postValue(Resource.error()) }
        )

    }
}
