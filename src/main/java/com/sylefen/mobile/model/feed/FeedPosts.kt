/*
 * Realm model storing one post list per feed type, with the type as primary key so each feed has
 * at most one record.
 */
package com.sylefen.mobile.model.feed

import android.support.annotation.IntDef

import com.sylefen.mobile.model.post.Post

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
data class FeedPosts(
  @PrimaryKey var type: Int? = 0,
  var posts: RealmList<Post>? = RealmList()
) : RealmModel {

  @IntDef(FEED_TYPE_MAIN, FEED_TYPE_FOLLOWING, FEED_TYPE_PROFILE)
  @Retention(AnnotationRetention.SOURCE)
  annotation class FeedType

  companion object {
    /**
     * Query field name; must stay equal to the type property's name.
     */
    const val FIELD_TYPE = "type"

    const val FEED_TYPE_MAIN = 0
    const val FEED_TYPE_FOLLOWING = 1
    const val FEED_TYPE_PROFILE = 2
  }
}
