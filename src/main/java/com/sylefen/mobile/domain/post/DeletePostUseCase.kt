/*
 * Deletes a post by id, first remotely and then locally, and on success broadcasts the id so
 * listeners such as DelistPostUseCase can react; the resulting Single emits that same id.
 */
package com.sylefen.mobile.domain.post

import android.content.Intent

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.data.Repository
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.util.IntentBroadcaster

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Action

import java.util.concurrent.Callable

class DeletePostUseCase(private val intentBroadcaster: IntentBroadcaster,
    private val postRepository: PostRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : SingleUseCase<String, String>(threadExecutor, postExecutionThread) {

    override fun single(param: String?): Single<String> {
        return when (param) {
            null -> Single.error(Exception("Parameter is null"))
            else -> {
                // The remote delete runs first, and defer builds the local delete only once it
                // completes, so a failed remote delete leaves the local copy and sends no
                // broadcast. The broadcast then runs on the post-execution scheduler before the id
                // is emitted.
                postRepository.deletePost(param, Repository.Origin.REMOTE)
                    .andThen(Completable.defer { postRepository.deletePost(param, Repository.Origin.LOCAL) })
                    .observeOn(postExecutionThread.scheduler)
                    .doOnComplete(Action { broadcastDeletion(param) })
                        .toSingle(Callable { param })
            }
        }
    }

    /**
     * Sends an intent whose action and extra key are the ones DelistPostUseCase listens for.
     */
    private fun broadcastDeletion(postId: String?) {
        Intent("action_delete_post").also {
            it.putExtra("extra-post-id", postId)
        }.also { intent ->
            intentBroadcaster.sendBroadcast(intent)
        }
    }

}
