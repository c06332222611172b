/*
 * Realm transaction that sets the matched post's isSubscribed flag to the value given to the
 * constructor.
 */
package com.sylefen.mobile.libs.realm.transactions

import com.sylefen.mobile.model.post.Post
import io.realm.Realm

class SubscribePostTransaction(id: String, private val isSubscribe: Boolean): PostTransaction(id) {

    override fun execute(realmThread: Realm, post: Post) {
        post.isSubscribed = isSubscribe
    }

}
