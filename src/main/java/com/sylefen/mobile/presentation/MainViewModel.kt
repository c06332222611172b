/*
 * Sets up the Facebook session and app shortcuts for the main screen as soon as the view model is
 * created. A refreshed Facebook token is registered as a new "facebook" account. If the refresh
 * fails, the view model asks for read permission instead, and facebookDialog receives either a
 * success with the token or an error Resource. Email validation sends a local "action-refresh"
 * broadcast once its use case completes. On clear, the other use cases are disposed and
 * closeRealmUseCase is executed before the base cleanup.
 */
package com.sylefen.mobile.presentation

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.presentation.DialogErrorMessage
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.error.CoreLoginException
import com.facebook.AccessToken
import com.sylefen.mobile.R
import com.sylefen.mobile.domain.account.AddNewAccountParam
import com.sylefen.mobile.domain.account.AddNewAccountUseCase
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.session.FacebookReadPermissionUseCase
import com.sylefen.mobile.domain.session.FacebookRefreshTokenUseCase
import com.sylefen.mobile.domain.session.ValidateEmailUseCase
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase

class MainViewModel(
    private val localBroadcastManager: LocalBroadcastManager,
    private val validateEmailUseCase: ValidateEmailUseCase,
    private val facebookRefreshTokenUseCase: FacebookRefreshTokenUseCase,
    private val facebookReadPermissionUseCase: FacebookReadPermissionUseCase,
    private val addNewAccountUseCase: AddNewAccountUseCase,
    private val enableAppShortcutsUseCase: EnableAppShortcutsUseCase,
    private val closeRealmUseCase: CloseRealmUseCase
) : BaseViewModel() {

    internal val facebookDialogLiveData = MutableLiveData<Resource<AccessToken>>()
    val facebookDialog: LiveData<Resource<AccessToken>>
        get() = facebookDialogLiveData

    init {
        // The refresh takes a null parameter; its outcome picks the path, where success adds the
        // account and any error falls back to the permission request.
        facebookRefreshTokenUseCase.execute(null, onSuccess = {
            addFacebookToken(it)
        }, onError = {
            requestFacebookPermission()
        })
        enableAppShortcuts()
    }

    fun addFacebookToken(accessToken: AccessToken) {
        // onComplete is an empty lambda, so nothing about adding the account reaches any LiveData.
        addNewAccountUseCase.execute(AddNewAccountParam("facebook", accessToken.token), onComplete = {})
    }

    fun requestFacebookPermission() {
        facebookReadPermissionUseCase.execute(null, onSuccess = {
            facebookDialogLiveData.postValue(Resource.success(it))
        }, onError = {
            if (it is CoreLoginException) {
                Resource.error<AccessToken>(
                        DialogErrorMessage(
                                tittleId = R.string.app_name,
                                messageId = R.string.facebook_permission_login_rationale,
                                intArg = arrayOf(R.string.app_name),
                                buttonCallback = {
                                    requestFacebookPermission()
                                }
                        )
                ).run {
                    facebookDialogLiveData.postValue(this)
                }
            } else {
                // Any other error posts a bare error Resource that carries no dialog message.
                Resource.error<AccessToken>().run {
                    facebookDialogLiveData.postValue(this)
                }
            }
        })
    }

    fun validate(emailToken: String) {
        // The broadcast is sent only on completion; no error callback is given, so a failed
        // validation sends nothing.
        validateEmailUseCase.execute(emailToken, onComplete = {
            localBroadcastManager.sendBroadcast(Intent("action-refresh"))
        })
    }

    fun enableAppShortcuts() {
        enableAppShortcutsUseCase.execute(true)
    }

    override fun onCleared() {
        validateEmailUseCase.dispose()
        facebookRefreshTokenUseCase.dispose()
        facebookReadPermissionUseCase.dispose()
        addNewAccountUseCase.dispose()
        enableAppShortcutsUseCase.dispose()
        // Unlike the others, the realm use case is executed rather than disposed, and this happens
        // before super.onCleared.
        closeRealmUseCase.execute()
        super.onCleared()
    }

}
