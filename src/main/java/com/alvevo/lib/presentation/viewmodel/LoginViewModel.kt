/*
 * Drives Facebook, Instagram and email sign-in, each through its own use case, and reports
 * progress on one shared loginResponseLiveData as loading, success or an error carrying a message
 * to show. Facebook sign-in takes two steps: the read-permission use case first yields an access
 * token, then facebookLogIn passes that token to the Facebook login use case. All four use cases
 * are disposed in onCleared.
 */
package com.alvevo.lib.presentation.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alvevo.lib.R
import com.alvevo.lib.arch.usecase.CompletableUseCase
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.error.CoreLoginException
import com.alvevo.lib.presentation.DialogErrorMessage
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.SnackbarErrorMessage
import com.facebook.AccessToken

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

class LoginViewModel(
    facebookLoginUseCase: CompletableUseCase<in String>,
    instagramLoginUseCase: CompletableUseCase<in String>,
    emailLoginUseCase: CompletableUseCase<in String>,
    facebookReadPermissionUseCase: SingleUseCase<AccessToken, in Void>
) : BaseViewModel() {

  /**
   * These casts drop the in projection; type arguments are erased, so the casts are unchecked and
   * cannot fail at runtime.
   */
  private val facebookLoginUseCase = facebookLoginUseCase as CompletableUseCase<String>
  private val instagramLoginUseCase = instagramLoginUseCase as CompletableUseCase<String>
  private val emailLoginUseCase = emailLoginUseCase as CompletableUseCase<String>
  private val facebookReadPermissionUseCase = facebookReadPermissionUseCase as SingleUseCase<AccessToken, Void>

  val loginResponseLiveData: MutableLiveData<Resource<Any>> = MutableLiveData()

  fun doFacebookLogin() {
    // No loading state is posted here; it appears only once the permission step succeeds and
    // facebookLogIn starts. If the permission step fails, a no-internet snackbar is posted along
    // with the exception.
    facebookReadPermissionUseCase.execute(null, Consumer { permission ->
      facebookLogIn(permission.token)
    }, Consumer { error ->
      loginResponseLiveData.postValue(Resource.error(
          SnackbarErrorMessage(R.string.all_errornointernet), exception = error)
      )
    })
  }

  fun doInstagramLogin(token: String) {
    loginResponseLiveData.postValue(Resource.loading())
    instagramLoginUseCase.execute(token, Action {
      loginResponseLiveData.postValue(Resource.success())
    }, Consumer {
      // Instagram and email failures always show the no-internet snackbar, whatever the cause.
      loginResponseLiveData.postValue(Resource.error(
          SnackbarErrorMessage(R.string.all_errornointernet))
      )
    })
  }

  fun doEmailLogin(token: String) {
    loginResponseLiveData.postValue(Resource.loading())
    emailLoginUseCase.execute(token, Action {
      loginResponseLiveData.postValue(Resource.success())
    }, Consumer {
      loginResponseLiveData.postValue(Resource.error(
          SnackbarErrorMessage(R.string.all_errornointernet))
      )
    })
  }

  override fun onCleared() {
    facebookLoginUseCase.dispose()
    instagramLoginUseCase.dispose()
    emailLoginUseCase.dispose()
    facebookReadPermissionUseCase.dispose()
    super.onCleared()
  }

  private fun facebookLogIn(accessToken: String) {
    loginResponseLiveData.postValue(Resource.loading())
    facebookLoginUseCase.execute(accessToken, Action {
      loginResponseLiveData.postValue(Resource.success())
    }, Consumer {
      // A CoreLoginException gets a DialogErrorMessage built from app_name and the Facebook
      // permission rationale, with app_name passed again in intArg; any other failure falls back
      // to the no-internet snackbar.
      if (it is CoreLoginException) {
        loginResponseLiveData.postValue(Resource.error(
            DialogErrorMessage(
                R.string.app_name, R.string.facebook_permission_login_rationale,
                intArg = arrayOf(
                    R.string.app_name
                )
            ))
        )
      } else {
        loginResponseLiveData.postValue(Resource.error(
            SnackbarErrorMessage(R.string.all_errornointernet))
        )
      }
    })
  }
}
