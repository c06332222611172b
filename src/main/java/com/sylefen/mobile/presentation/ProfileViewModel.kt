/*
 * Decides once, at construction, whether the shown profile belongs to the signed-in user, and
 * exposes the answer as a Resource holding the profile id paired with an own-profile flag.
 */
package com.sylefen.mobile.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.Resource
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.model.user.User
import com.hadisatrio.optional.Optional
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer

class ProfileViewModel(
        userId: String,
        private val checkSessionUseCase: CheckSessionUseCase,
        private val closeRealmUseCase: CloseRealmUseCase
) : BaseViewModel() {

    private val userLiveData: MutableLiveData<Resource<Pair<String, Boolean>>> = MutableLiveData()

    init {
        // The zip pairs the session lookup with the target id. A session user with id a and target
        // a gives (a, true), target b gives (b, false), and no session gives (b, false).
        disposableContainer.add(Single.zip(
                checkSessionUseCase.single(null),
                Single.just(userId),
                BiFunction<Optional<User>, String, Resource<Pair<String, Boolean>>> { optional, targetUserId ->
                    if (optional.isPresent) {
                        Resource.success(Pair(targetUserId, (optional.get().id == targetUserId)))
                    } else {
                        Resource.success(Pair(targetUserId, false))
                    }
                }
        ).subscribe(Consumer {
            userLiveData.value = it
        }, Consumer<Throwable> {
            // A failed lookup is reported as success with false, so observers never receive an
            // error state from this LiveData.
            userLiveData.value = Resource.success(Pair(userId, false))
        }))
    }

    fun getUserId(): LiveData<Resource<Pair<String, Boolean>>> {
        return userLiveData
    }

    override fun onCleared() {
        super.onCleared()
        checkSessionUseCase.dispose()
        closeRealmUseCase.execute()
    }
}
