/*
 * Fetches and changes posts through a remote API client and keeps a local copy in a post DAO.
 * Remote reads and publishes take the post out of the response and store it before emitting it.
 * Likes, unlikes and reports reach the server only.
 */
package com.sylefen.mobile.data

import com.alvevo.lib.data.Repository
import com.sylefen.mobile.OpenClass
import com.sylefen.mobile.entity.ReportType
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.post.PostDao
import com.sylefen.mobile.rest.app.ApiClient
import com.sylefen.mobile.rest.app.response.PostResponse
import com.sylefen.mobile.util.asFlowable
import com.sylefen.mobile.util.isLoaded
import com.sylefen.mobile.util.isValid
import io.reactivex.Completable
import io.reactivex.Single

@OpenClass
class PostRepository(private val apiClient: ApiClient,
    private val postDao: PostDao) : Repository {

  fun socialPublish(postId: String, socialNetworkName: String): Single<Post> {
    return apiClient.publishSocial(postId, socialNetworkName)
        .map(PostResponse::post)
        .doOnSuccess(::storePost)
  }

  fun getPost(postId: String, origin: Repository.Origin): Single<Post> {
    return when (origin) {
      // Emits the first queried result that passes both the loaded and the valid checks; if the
      // stream ends without one, firstOrError signals NoSuchElementException.
      Repository.Origin.LOCAL -> postDao.getPostById(postId)
          .findFirstAsync()
          .asFlowable()
          .filter { it.isLoaded() }
          .toObservable()
          .filter { it.isValid() }
          .firstOrError()

      Repository.Origin.REMOTE -> {
        return apiClient.getPost(postId)
            .map(PostResponse::post)
            .doOnSuccess(::storePost)
      }

      else -> throw IllegalArgumentException("Using unknown origin:$origin")
    }
  }

  fun deletePost(postId: String, origin: Repository.Origin): Completable {
    return when (origin) {
      // Wrapping the delete in fromAction defers it until the Completable is subscribed.
      Repository.Origin.LOCAL -> Completable.fromAction { postDao.deletePost(postId) }
      Repository.Origin.REMOTE -> apiClient.deletePost(postId)
    }
  }

  fun deleteOldPost(): Completable {
    return Completable.fromCallable { postDao.deleteOldPosts() }
  }

  /**
   * The local subscription flag is written only after the server call completes, so a failed
   * request leaves the cached post unchanged.
   */
  fun subscribeToPost(postId: String, subscribe: Boolean): Completable {
    return if (subscribe) {
      apiClient.subscribePost(postId)
          .doOnComplete { postDao.subscribeToPost(postId, true) }
    } else {
      apiClient.unsubscribePost(postId)
          .doOnComplete { postDao.subscribeToPost(postId, false) }
    }
  }

  /**
   * Reads the user's cached posts and keeps at most limit of them: 25 stored posts with the
   * default limit give the first 10, and 3 stored posts give all 3.
   */
  fun getCachePostById(userId: String, limit: Int = 10): Single<List<Post>> {
    return Single.fromCallable { postDao.getPostByUserId(userId).findAll() }
        .map { it.take(minOf(it.size, limit)) }
  }

  fun storePost(post: Post) {
    postDao.store(post)
  }

  fun savePosts(posts: List<Post>) = postDao.save(posts)

  fun copyPost(post: Post) = postDao.save(post)

  fun reportPost(postId: String, reportType: ReportType): Single<String> {
    return apiClient.reportPost(postId, reportType.value)
        .map { it.text }
  }

  fun likePost(postId: String): Single<Post> = apiClient.likePost(postId)

  fun unlike(postId: String): Single<Post> {
    return apiClient.unLikePost(postId)
  }
}
