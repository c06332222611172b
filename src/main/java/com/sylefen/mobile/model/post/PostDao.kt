/*
 * Realm data access for posts: builds queries by post id or author id, runs subscribe and delete
 * transactions, and trims old posts. The two getters return unexecuted queries, so callers must
 * run them with findFirst, findAll or a similar call.
 */
package com.sylefen.mobile.model.post

import com.alvevo.lib.data.dao.RealmDao
import com.sylefen.mobile.OpenClass
import com.sylefen.mobile.libs.realm.transactions.DeletePostTransaction
import com.sylefen.mobile.libs.realm.transactions.SubscribePostTransaction

import io.realm.Realm
import io.realm.Sort

import java.util.Calendar

@OpenClass
open class PostDao(realm: Realm) : RealmDao<Post>(realm) {

  /**
   * Excludes posts flagged as deleted; getPostByUserId below applies no such filter.
   */
  open fun getPostById(postId: String) = realm
    .where(Post::class.java)
    .equalTo("isDeleted", false)
    .equalTo("id", postId)

  open fun getPostByUserId(userId: String) = realm
    .where(Post::class.java)
    .equalTo("user.id", userId)

  open fun subscribeToPost(postId: String, subscribe: Boolean) {
    runTransaction(SubscribePostTransaction(postId, subscribe))
  }

  open fun deletePost(postId: String) {
    runTransaction(DeletePostTransaction(postId))
  }

  // Once more than 100 posts are stored, removes other users' posts older than 30 days.
  open fun deleteOldPosts() {
    val deleteDate = Calendar.getInstance()
    deleteDate.add(Calendar.DATE, -30)

    val currentPosts = realm.where(Post::class.java)
      .sort("createdAt", Sort.DESCENDING)
      .findAll()

    // Counts all posts, own ones included; e.g. 150 stored posts, none older than 30 days, still
    // pass this check and delete nothing.
    if (currentPosts.size > 100) {
      val postResultsToDelete = realm.where(Post::class.java)
        .equalTo("isMine", false)
        .lessThan("createdAt", deleteDate.time)
        .findAll()
      runTransaction(Realm.Transaction { _ -> postResultsToDelete.deleteAllFromRealm() })
    }
  }
}
