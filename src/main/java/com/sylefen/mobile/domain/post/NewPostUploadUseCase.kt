/*
 * Turns local broadcasts with action action-finish-upload into a stream of posts. The extra-post
 * parcelable is read from each intent, passed through postRepository.copyPost on the
 * post-execution scheduler, and the result is emitted.
 */
package com.sylefen.mobile.domain.post

import android.app.Application
import android.content.IntentFilter
import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.UseCase
import com.alvevo.lib.rx.RxBroadcast
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.model.post.Post
import io.reactivex.Flowable

class NewPostUploadUseCase(
    private val application: Application, private val postRepository: PostRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<Post, Void>(threadExecutor, postExecutionThread) {

    /**
     * Broadcasts without an intent are skipped, and the Void parameter is never read.
     */
    override fun flowable(parameter: Void?): Flowable<Post> {
        return RxBroadcast
            .createLocal(application, IntentFilter("action-finish-upload"))!!
            .filter { it.intent != null }
            .map<Post> { it.intent?.getParcelableExtra("extra-post") }
            .observeOn(postExecutionThread.scheduler)
            .map(postRepository::copyPost)
    }
}
