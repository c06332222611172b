/*
 * Follows a user optimistically. The locally stored user is copied, marked as followed with one
 * more follower, and saved. The id is then sent to the follow call, whose response user is saved
 * over it. If any step fails, an unchanged copy is saved back.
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
import com.sylefen.mobile.rest.app.response.FollowResponse

import io.reactivex.Single

class FollowUserUseCase(private val userRepository: UserRepository, private val apiClient: ApiClient, 
                        private val realmManager: RealmManager, threadExecutor: ThreadExecutor,
                        postExecutionThread: PostExecutionThread) : SingleUseCase<User, String>(threadExecutor, postExecutionThread) {

    override fun single(parameter: String?): Single<User> {
        // A null id fails the Single before any repository read.
        if (parameter == null) {
            return Single.error(Exception("Parameter is null"))
        }

        // Reads only the LOCAL origin, so a user never stored locally cannot be followed here.
        return userRepository.getUserById(parameter, Repository.Origin.LOCAL)
                .subscribeOn(postExecutionThread.scheduler)
                .flatMap({
                    // Two detached copies of the same stored user: one is mutated, the other stays
                    // unchanged for rollback; e.g. followersCount 10 gives a saved copy with 11
                    // and isFollowing true, and on failure the copy with 10 is saved again.
                    val realm = realmManager.realmInstance
                    val originalUser: User = realm.copyFromRealm(it)
                    val followingUser: User = realm.copyFromRealm(it)

                    followingUser.followersCount = originalUser.followersCount + 1
                    followingUser.isFollowing = true
                    Single.just(followingUser)
                            .doOnSuccess(userRepository::saveUser) // User updated locally
                            .map(User::id)
                            .flatMap(apiClient::follow)
                            .map { it.user!! } // User updated from the API
                            .observeOn(postExecutionThread.scheduler)
                            .doOnSuccess(userRepository::saveUser)// User updated locally
                            .doOnError({userRepository.saveUser(originalUser)}) // Revert the same user as before, locally
                })
    }
}
