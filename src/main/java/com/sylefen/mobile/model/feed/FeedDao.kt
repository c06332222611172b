/*
 * Returns the posts of the first FeedPosts record with a matching type, or an empty list when none
 * matches or its list is null.
 */
package com.sylefen.mobile.model.feed

import com.alvevo.lib.data.dao.RealmDao
import com.sylefen.mobile.model.post.Post

import io.realm.Realm

class FeedDao(realm: Realm) : RealmDao<FeedPosts>(realm) {

  fun getFeedPostsForType(type: Int): List<Post> {
    return realm.where(FeedPosts::class.java).equalTo(FeedPosts.FIELD_TYPE, type).findFirst()?.let {
      it.posts
    } ?: emptyList()
  }
}
