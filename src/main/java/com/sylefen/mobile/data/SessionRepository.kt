/*
 * Handles session work: social login and token linking through the API, keeping the logged user
 * and J8 token in preferences and a Realm DAO, and wiping cached state. setLoggedUser writes all
 * three stores together. getLoggedUser reads the preference copy and restores the DAO row when it
 * is missing. clearCache empties both preference stores and the default Realm.
 */
package com.sylefen.mobile.data

import com.alvevo.lib.data.Repository
import com.alvevo.lib.data.Repository.Origin.LOCAL
import com.alvevo.lib.data.Repository.Origin.REMOTE
import com.alvevo.lib.libs.preference.CorePreferences
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.model.user.UserDao
import com.sylefen.mobile.rest.app.ApiClient
import com.sylefen.mobile.rest.app.response.UserResponse
import com.sylefen.mobile.storage.PreferenceProvider
import com.hadisatrio.optional.Optional
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.realm.Realm
import io.realm.RealmConfiguration

class SessionRepository(private val apiClient: ApiClient,
                        private val corePreferences: CorePreferences,
                        private val preferenceProvider: PreferenceProvider,
                        realmConfiguration: RealmConfiguration) : Repository {

  /**
   * The Realm instance is opened once, at construction, and kept for the repository's lifetime.
   */
  private val userDao: UserDao = UserDao(Realm.getInstance(realmConfiguration))

  fun doSocialLogin(provider: String, token: String): Single<Optional<User>> {
    return apiClient.socialLogin(provider, token)
      .map {
        val user = it.user
        // A response with no user becomes Optional.absent rather than an error, so callers must
        // check for presence.
        if (user != null) Optional.of(user) else Optional.absent()
      }
  }

  fun addSocialToken(provider: String, token: String): Single<Optional<User>> {
    return apiClient.socialToken(provider, token)
      .map {
        val user = it.user
        if (user != null) Optional.of(user) else Optional.absent()
      }
  }

  fun updateUser(): Single<UserResponse> {
    return apiClient.getMe()
  }

  fun checkCanPublish(): Completable {
    // ignoreElements drops any emitted values, so only completion or error tells the caller
    // whether publishing is allowed.
    return apiClient.canPublish().ignoreElements()
  }

  fun setLoggedUser(user: User) {
    preferenceProvider.setLoggedUser(user)
    preferenceProvider.setJ8Token(user.userToken)
    userDao.store(user)
  }

  fun getJ8Token(origin: Repository.Origin): Maybe<Pair<String, Repository.Origin>> {
    return when (origin) {
      // Maybe.fromCallable completes empty when the callable returns null, so a missing stored
      // token gives an empty Maybe, not an error.
      LOCAL -> Maybe.fromCallable { preferenceProvider.getJ8Token() }
        .map { it to LOCAL }
      REMOTE -> apiClient.getJ8Token()
        .flatMapMaybe { Maybe.fromCallable { it.token } }
        .doOnSuccess { preferenceProvider.setJ8Token(it) }
        .map { it to REMOTE }
    }
  }

  fun getLoggedUser(): User? {
    val loggedUser = preferenceProvider.getLoggedUser()
    return if (loggedUser?.id != null) {
      userDao.getUserById(loggedUser.id ?: "-1")
        .findFirst() ?: userDao.save(loggedUser)
    } else {
      null
    }
  }

  fun clearCache() {
    corePreferences.clearAll()
    preferenceProvider.clearAll()

    // use closes the default Realm after the commit; deleteAll removes every object of every type
    // in it.
    Realm.getDefaultInstance().use {
      it.beginTransaction()
      it.deleteAll()
      it.commitTransaction()
    }
  }

  fun logout(): Completable {
    // The FCM id is read when logout is called, before the preferences are cleared.
    val fcmId = corePreferences.fcmId
    return apiClient.logout(fcmId).ignoreElements()
  }
}
