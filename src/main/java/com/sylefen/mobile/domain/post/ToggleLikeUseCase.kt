/*
 * Flips the like state of a post read from local storage, picking unlike or like by its current
 * isLiked flag. Each branch stores an edited copy locally first, then calls the remote endpoint.
 * On failure it restores the saved snapshot; on success it stores the returned post and logs an
 * event.
 */
package com.sylefen.mobile.domain.post

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.data.Repository
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.data.storage.RealmManager
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.tracker.Firebase
import io.reactivex.Single

class ToggleLikeUseCase(private val postRepository: PostRepository,
        private val firebase: Firebase,
        private val realmManager: RealmManager,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread) :
        SingleUseCase<Post, String>(threadExecutor, postExecutionThread) {

  override fun single(postId: String?): Single<Post> {
    // A null id yields an error Single instead of throwing, so subscribers get it through onError.
    return postId?.let { mPostId ->
      postRepository.getPost(mPostId, Repository.Origin.LOCAL)
          .subscribeOn(postExecutionThread.scheduler)
          .flatMap { if (it.isLiked) unlikePost(it) else likePost(it) }
    } ?: Single.error(Exception("Parameter is null"))
  }

  private fun unlikePost(oldPost: Post): Single<Post> {
    val realm = realmManager.realmInstance
    // Realm's copyFromRealm gives detached copies: this one is a rollback snapshot, while the next
    // one is edited without touching the managed object.
    val oldPostFromRealm = realm.copyFromRealm(oldPost)
    val newPost = realm.copyFromRealm(oldPost)

    // A post with likeCount 5 is stored as 4 before the remote call.
    newPost.likeCount = oldPostFromRealm.likeCount - 1
    newPost.isLiked = false

    // Store the change locally first, restore the old post if the remote call fails
    return Single.just(newPost)
        .doOnSuccess {
          postRepository.storePost(it)
        }
        .map { it.id }
        .flatMap(postRepository::unlike)
        .observeOn(postExecutionThread.scheduler)
        .doOnError {
          // doOnError only restores the snapshot; the error still reaches the subscriber.
          postRepository.storePost(oldPostFromRealm)
        }
        .doOnSuccess {
          // The server's post replaces the optimistic copy, so server counts win.
          postRepository.storePost(it)
        }
        .doOnSuccess {
          // The event is logged only once the remote call has succeeded.
          firebase.logLikeEvent()
        }
  }

  private fun likePost(oldPost: Post): Single<Post> {
    val realm = realmManager.realmInstance
    val oldPostFromRealm = realm.copyFromRealm(oldPost)
    val newPost = realm.copyFromRealm(oldPost)

    // A post with likeCount 5 is shown as 6 at once, and reverts to 5 if likePost fails.
    newPost.likeCount = oldPostFromRealm.likeCount + 1
    newPost.isLiked = true

    // Store the change locally first, restore the old post if the remote call fails
    return Single.just(newPost)
        .doOnSuccess {
          postRepository.storePost(it)
        }
        .map { it.id }
        .flatMap(postRepository::likePost)
        .observeOn(postExecutionThread.scheduler)
        .doOnError {
          postRepository.storePost(oldPostFromRealm)
        }
        .doOnSuccess {
          postRepository.storePost(it)
        }
        .doOnSuccess {
          firebase.logLikeEvent()
        }
  }
}
