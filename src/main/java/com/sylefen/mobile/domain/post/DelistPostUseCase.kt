/*
 * Turns local "action_delete_post" broadcasts into a stream of posts: each event carrying a post
 * id is mapped to that id, and the matching post is loaded from the local repository. It pairs
 * with DeletePostUseCase, which sends these broadcasts after deleting a post.
 */
package com.sylefen.mobile.domain.post

import android.app.Application
import android.content.IntentFilter

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.UseCase
import com.alvevo.lib.data.Repository
import com.alvevo.lib.rx.BroadcastEvent
import com.alvevo.lib.rx.RxBroadcast
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.model.post.Post

import io.reactivex.Flowable
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate

class DelistPostUseCase(
    private val application: Application,
    private val postRepository: PostRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<Post, Void?>(threadExecutor, postExecutionThread) {

    var rxBroadcast: RxBroadcast.Companion = RxBroadcast.Companion

    override fun flowable(v: Void?): Flowable<Post> {
        return rxBroadcast.createLocal(application, IntentFilter("action_delete_post"))!!
            .filter(Predicate<BroadcastEvent> {
                // Events without the id extra are dropped here, before the id is read.
                it.intent?.hasExtra("extra-post-id") == true
            })
            .map(Function<BroadcastEvent, String?> { it.intent?.getStringExtra("extra-post-id") })
            .observeOn(postExecutionThread.scheduler)
            .flatMap(Function<String?, Flowable<Post>> {
                // flatMap subscribes to each lookup as ids arrive, so posts from deletions close
                // together may be emitted in any order.
                postRepository.getPost(it!!, Repository.Origin.LOCAL).toFlowable()
            })
    }

}
