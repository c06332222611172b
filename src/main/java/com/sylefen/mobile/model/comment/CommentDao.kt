/*
 * Gives per-activity Realm access to comments; getCommentsByPostId returns a query, not yet run,
 * matching postId exactly, for callers to refine or execute.
 */
package com.sylefen.mobile.model.comment

import com.alvevo.lib.data.dao.RealmDao
import com.alvevo.lib.inject.scope.PerActivity
import io.realm.Realm
import io.realm.RealmQuery

@PerActivity
class CommentDao(realm: Realm) : RealmDao<Comment>(realm) {
    fun getCommentsByPostId(postId:String) : RealmQuery<Comment> = realm.where(Comment::class.java).equalTo(Comment.FIELD_POST_ID,postId)
}
