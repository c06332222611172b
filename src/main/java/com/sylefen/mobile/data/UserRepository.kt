/*
 * Fetches users from the remote API, caches them through the DAOs, and falls back to cached
 * follower or following lists when a request fails. Network results for followers, following,
 * likes and suggestions are handled on the post-execution scheduler. Each non-empty page is passed
 * through userDao.save, and the users it returns replace the response list. The result is then
 * stored again with userDao.store on success. Local reads all go through
 * userDao.getUserById(...).findFirst().
 */
package com.sylefen.mobile.data

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.data.Repository
import com.alvevo.lib.inject.scope.PerActivity
import com.sylefen.mobile.entity.Users
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.model.user.UserDao
import com.sylefen.mobile.model.user.UserFollowers
import com.sylefen.mobile.model.user.UserFollowersDao
import com.sylefen.mobile.model.user.UserFollowing
import com.sylefen.mobile.model.user.UserFollowingDao
import com.sylefen.mobile.rest.app.ApiClient
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.realm.RealmList
import java.util.NoSuchElementException

@PerActivity
class UserRepository(
    private val apiClient: ApiClient,
    private val userDao: UserDao,
    private val userFollowerDao: UserFollowersDao,
    private val userFollowingDao: UserFollowingDao,
    private val postExecutionThread: PostExecutionThread
) : Repository {



  /**
   * Only the LOCAL origin is served, and any other origin yields an error Single. If no user
   * matches, findFirst gives null, which Single.fromCallable reports as an error instead of
   * emitting it.
   */
  fun getUserById(
      userId: String, origin: Repository.Origin = Repository.Origin.LOCAL): Single<User?> {
    return when (origin){
      Repository.Origin.LOCAL -> {
        Single.fromCallable { userDao.getUserById(userId).findFirst() }
      }
      else -> Single.error(IllegalArgumentException("Not yet implemented"))
    }
  }

  fun findUserById(id: String) = userDao.getUserById(id).findFirst()

  fun loadUserFollower(
      userId: String, page: Int): Single<Users> {
    return apiClient.followers(userId, page)
        .observeOn(postExecutionThread.scheduler)
        .map {
          // An empty page skips the follower cache, so a previously saved list for this user is
          // left untouched.
          if (!it.users!!.data.isEmpty()) {
            val userFollowers = UserFollowers(userId, it.users!!.data)
            userFollowerDao.save(userFollowers)
            return@map it.users!!.copy(
                data = RealmList<User>().apply { addAll(userDao.save(it.users!!.data)) })
          }
          return@map it.users!!
        }.doOnSuccess {
          userDao.store(it.data)
        }
        .onErrorReturn {
          // On any upstream or mapping error, a one-page Users is rebuilt from the cached
          // followers, with counts taken from the list size. For example, 5 cached users give (5,
          // 5, 1, 1, 0, 5, list). With nothing cached, the error becomes NoSuchElementException.
          userFollowerDao.getUserFollowers(userId)?.let { followers ->
            val users = followers.users!!
            return@onErrorReturn Users(users.size, users.size, 1, 1, 0, users.size, users)
          } ?: throw NoSuchElementException()
        }
  }

  fun loadUserFollowing(
      userId: String, page: Int): Single<Users> {
    return apiClient.following(userId, page)
        .observeOn(postExecutionThread.scheduler)
        .map {
          if (!it.users!!.data.isEmpty()) {
            val userFollowing = UserFollowing(userId, it.users!!.data)
            userFollowingDao.save(userFollowing)
            return@map it.users!!.copy(
                data = RealmList<User>().apply { addAll(userDao.save(it.users!!.data)) })
          }
          return@map it.users!!
        }.doOnSuccess {
          userDao.store(it.data)
        }
        .onErrorReturn {
          // Mirrors the follower fallback, using the cached following list.
          userFollowingDao.getUserFollowing(userId)?.let { following ->
            val users = following.users!!
            return@onErrorReturn Users(users.size, users.size, 1, 1, 0, users.size, users)
          } ?: throw NoSuchElementException()
        }
  }

  /**
   * If the request fails, the local record is marked as followed again. On success, the user
   * returned by the API is unfollowed locally.
   */
  fun unfollow(user: User): Single<User> =
      apiClient.unfollow(user.id!!)
          .map { it.user!! }
          .doOnError{
            userDao.follow(user)
          }.doOnSuccess { userDao.unfollow(it) }

  /**
   * Uses the same save-then-store pipeline as follower loading but has no per-post cache or error
   * fallback, so failures reach the subscriber.
   */
  fun loadLike(postId: String, page: Int) =
      apiClient.getLikes(postId, page)
          .observeOn(postExecutionThread.scheduler)
          .map {
            if (!it.users!!.data.isEmpty()) {
              return@map it.users!!.copy(
                  data = RealmList<User>().apply { addAll(userDao.save(it.users!!.data)) })
            }
            return@map it.users!!
          }.doOnSuccess {
            userDao.store(it.data)
          }

  /**
   * Reads each id from local storage and collects the results in input order. An unknown id fails
   * the whole Single through the !!, and an empty input emits an empty list.
   */
  fun loadDiscoverUser(userIds: List<String>): Single<List<User>> {
    return Observable.fromIterable(userIds)
        .observeOn(postExecutionThread.scheduler)
        .map {
          return@map userDao.getUserById(it).findFirst()!!
        }.toList().toObservable().singleOrError()
  }

  fun loadSuggested(query: String, page: Int) =
      apiClient.suggested(query, page)
          .observeOn(postExecutionThread.scheduler)
          .map {
            if (!it.users!!.data.isEmpty()) {
              return@map it.users!!.copy(
                  data = RealmList<User>().apply { addAll(userDao.save(it.users!!.data)) })
            }
            return@map it.users!!
          }.doOnSuccess {
            userDao.store(it.data)
          }

  fun saveUser(user: User) {
    userDao.store(user)
  }

  fun copyUser(user: User) = userDao.save(user)

  fun copyUsers(users: List<User>) = userDao.save(users)

  fun validateEmail(emailToken: String): Completable = apiClient.validate(emailToken)

}
