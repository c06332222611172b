/*
 * Unfollows a user by id optimistically: the stored user is saved with one fewer follower and
 * following cleared, the API unfollow is called with its id, and the returned user is saved. If
 * the inner chain fails, a copy taken before the change is saved back.
 */
package com.sylefen.mobile.domain.user

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.data.Repository
import com.sylefen.mobile.data.UserRepository
import com.sylefen.mobile.data.storage.RealmManager
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.rest.app.ApiClient

import io.reactivex.Single

class UnfollowUserUseCase(
        private val userRepository: UserRepository,
        private val apiClient: ApiClient,
        private val realmManager: RealmManager,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread
) : SingleUseCase<User, String>(threadExecutor, postExecutionThread) {

    override fun single(params: String?): Single<User> {
        // A null id yields an error Single.
        if (params == null) {
            return Single.error<User>(Exception("Parameter is null"))
        } else {
            // Reads from local storage only, and an error here or while copying skips the rollback
            // below.
            return userRepository.getUserById(params, Repository.Origin.LOCAL)
                    .subscribeOn(postExecutionThread.scheduler)
                    .flatMap { user ->
                        val realm = realmManager.realmInstance

                        // Both copies are detached, so editing one leaves the other holding the
                        // old counts for rollback.
                        val oldUser = realm.copyFromRealm(user)
                        val newUser = realm.copyFromRealm(user)

                        // For example, a stored count of 10 is saved as 9 before the request is
                        // sent.
                        newUser.followersCount = oldUser.followersCount - 1
                        newUser.isFollowing = false

                        // Save the unfollowed state locally before the request is made
                        Single.just(newUser)
                                .doOnSuccess(userRepository::saveUser)
                                .map(User::id)
                                .flatMap(apiClient::unfollow)
                                .map { it.user!! }
                                .observeOn(postExecutionThread.scheduler)
                                .doOnSuccess(userRepository::saveUser)
                                // Rollback changes
                                .doOnError { userRepository.saveUser(oldUser) }
                    }
        }
    }
}
