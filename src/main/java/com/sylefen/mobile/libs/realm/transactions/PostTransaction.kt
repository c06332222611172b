/*
 * Base Realm transaction that looks up a Post by its id field and hands it to the subclass hook;
 * if no post matches, nothing runs.
 */
package com.sylefen.mobile.libs.realm.transactions

import com.sylefen.mobile.model.post.Post
import io.realm.Realm

abstract class PostTransaction(private val id: String): Realm.Transaction {

    override fun execute(realm: Realm) {
        realm.where(Post::class.java)
                .equalTo("id", id)
                .findFirst()
                ?.let { post -> execute(realm, post) }
    }

    abstract fun execute(realm: Realm, post: Post)
}
