/*
 * Builds a "share" analytics event for a post without sending it. The target network is picked by
 * a view id, and the event is emitted through a Single.
 */
package com.sylefen.mobile.domain.share

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.sylefen.mobile.R
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.sdk.J8EventBuilder
import com.talbedor.sdk.core.event.J8Event
import io.reactivex.Single

class ShareUseCase(
  private val j8EventBuilder: J8EventBuilder,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread
) : SingleUseCase<J8Event, ShareUseCase.ShareParam>(threadExecutor, postExecutionThread) {

  /**
   * A null param fails with a plain Exception. Otherwise the event is built lazily on the
   * post-execution scheduler.
   */
  override fun single(param: ShareParam?): Single<J8Event> {
    if (param == null) return Single.error(Exception("Parameter is null"))
    return Single.fromCallable { run(param) }
        .subscribeOn(postExecutionThread.scheduler)
  }

  private fun run(param: ShareParam): J8Event {
    // R.id.fb adds "facebook" and R.id.twitter adds "twitter". Any other id gets no social_network
    // attribute.
    return when (param.type) {
      R.id.fb -> {
        initializeJ8Event(param.post).apply {
          withAttribute("social_network", "facebook")
        }.build()
      }
      R.id.twitter -> {
        initializeJ8Event(param.post).apply {
          withAttribute("social_network", "twitter")
        }.build()
      }
      else -> initializeJ8Event(param.post).build()
    }
  }

  /**
   * Fills the injected builder with the common post attributes and returns that same builder
   * instance for the caller to extend.
   */
  private fun initializeJ8Event(post: Post): J8EventBuilder {
    with(j8EventBuilder) {
      withEventType("share")
      withAttribute("post_id", post.id)
      withAttribute("post_type", if (post.type == "image") "photo" else "video")
      if (post.frameId != null) {
        withAttribute("asset_id", post.frameId)
        withAttribute("asset_type", "frame")
      }
      return this
    }
  }

  data class ShareParam(val type: Int, val post: Post)
}
