/*
 * Holds application-scoped signals: PublishSubjects for new logins and unauthorized requests, and
 * a LiveData flag for login requests. A PublishSubject only delivers items emitted after a
 * subscriber subscribes.
 */
package com.sylefen.mobile.presentation

import androidx.lifecycle.MutableLiveData
import com.alvevo.lib.inject.scope.PerApplication
import com.alvevo.lib.presentation.Resource
import com.sylefen.mobile.model.user.User
import io.reactivex.subjects.PublishSubject
import kotlin.Unit

@PerApplication
class LoginDetectionViewModel {
    val newLoginSubject: PublishSubject<Resource<User>> = PublishSubject.create()
    val unauthorizedRequest: PublishSubject<Unit> = PublishSubject.create()
    val requestLoginLiveData: MutableLiveData<Boolean> = MutableLiveData()

}
