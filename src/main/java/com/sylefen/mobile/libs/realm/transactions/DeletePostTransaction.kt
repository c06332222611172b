package com.sylefen.mobile.libs.realm.transactions

import com.sylefen.mobile.model.post.Post
import io.realm.Realm
import com.sylefen.mobile.util.delete

class DeletePostTransaction(id: String): PostTransaction(id) {

    override fun execute(realmThread: Realm, post: Post) {
        // Called inside the transaction with a post that PostTransaction has already found.
        post.delete()
    }

}
