/*
 * Looks up a user by id and turns the repository result into a Single of Optional<User> through
 * asOptionalSingle.
 */
package com.sylefen.mobile.domain.user

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.data.UserRepository
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.util.asOptionalSingle
import com.hadisatrio.optional.Optional

import io.reactivex.Single

class FindUserUseCase constructor(private val userRepository: UserRepository, threadExecutor: ThreadExecutor,
                                  postExecutionThread: PostExecutionThread) : SingleUseCase<Optional<User>, String>(threadExecutor, postExecutionThread) {

    override fun single(parameter: String?): Single<Optional<User>> {
        // A null id fails the Single with an error and never reaches the repository.
        if (parameter == null) {
            return Single.error(Exception("Parameter is null"))
        }

        return userRepository.findUserById(parameter).asOptionalSingle()
    }
}
