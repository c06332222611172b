/*
 * Runs a two-step Twitter authorization: getAuthorization fetches an authorization URL for the
 * screen to load, and getAccessToken exchanges a verifier for an access token. The authorization
 * from the first step is kept so that its request token can be sent with the verifier. Each step
 * reports on its own private MutableLiveData, which is exposed read-only as LiveData.
 */
package com.alvevo.lib.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.alvevo.lib.R
import com.alvevo.lib.base.BaseViewModel
import com.alvevo.lib.data.TwitterRepository.TwitterAuthorization
import com.alvevo.lib.data.TwitterRepository.TwitterVerifier
import com.alvevo.lib.domain.GetTwitterAccessTokenUseCase
import com.alvevo.lib.domain.GetTwitterAuthUrlUseCase
import com.alvevo.lib.presentation.Resource
import com.alvevo.lib.presentation.SnackbarErrorMessage

import io.reactivex.functions.Consumer

class TwitterViewModel(private val getTwitterAuthUrlUseCase: GetTwitterAuthUrlUseCase,
    private val getTwitterAccessTokenUseCase: GetTwitterAccessTokenUseCase
) : BaseViewModel() {

  /**
   * Null until getAuthorization succeeds; only getAccessToken reads it.
   */
  private var twitterAuthorization: TwitterAuthorization? = null
  private val loadUrlLiveData = MutableLiveData<Resource<String>>()
  private val accessKeyLiveData = MutableLiveData<Resource<String>>()

  val loadUrl: LiveData<Resource<String>>
    get() = loadUrlLiveData

  val accessKey: LiveData<Resource<String>>
    get() = accessKeyLiveData

  fun getAuthorization() {
    loadUrlLiveData.postValue(Resource.loading())
    getTwitterAuthUrlUseCase.execute(null, Consumer {
      twitterAuthorization = it
      loadUrlLiveData.postValue(Resource.success(it.authorizationUrl))
    }, Consumer {
      // Both steps report any failure as the same connection-trouble snackbar.
      loadUrlLiveData.postValue(Resource.error(
          SnackbarErrorMessage(R.string.error_toast_troubleinternetconnection))
      )
    })
  }

  fun getAccessToken(verifier: String) {
    // If getAuthorization has not succeeded yet, this returns silently and posts nothing, not even
    // a loading state.
    val authorization = twitterAuthorization ?: return
    accessKeyLiveData.postValue(Resource.loading())
    getTwitterAccessTokenUseCase.execute(TwitterVerifier(authorization.requestToken, verifier),
        Consumer {
      accessKeyLiveData.postValue(Resource.success(it))
    }, Consumer {
      accessKeyLiveData.postValue(Resource.error(
          SnackbarErrorMessage(R.string.error_toast_troubleinternetconnection)
      ))
    })
  }

  override fun onCleared() {
    getTwitterAuthUrlUseCase.dispose()
    getTwitterAccessTokenUseCase.dispose()
    super.onCleared()
  }
}
