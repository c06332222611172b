/*
 * Holds what is needed to comment on a post: the post id, the single query field to send, and a
 * local Comment built at once. One constructor sends plain text under "comment". The other sends a
 * reaction's id under "reaction_id" and uses the reaction's text, or an empty string, as the local
 * comment's text.
 */
package com.sylefen.mobile.rest.app.request

import com.sylefen.mobile.model.HashtagString
import com.sylefen.mobile.model.comment.Comment
import com.sylefen.mobile.model.reactions.Reaction
import com.sylefen.mobile.model.user.User
import io.realm.RealmList
import java.util.Date
import java.util.UUID

/**
 * Request parameters for posting a comment, together with a local comment shown before the server replies.
 */
class NewCommentParams {
    val postId: String
    val queryMap: Map<String, String>
    val instantComment: Comment

    constructor(stringComment: String, postId: String, owner: User) {
        this.postId = postId
        this.queryMap = mapOf("comment" to stringComment)
        instantComment = createComment(owner, stringComment, postId)
    }

    constructor(reactionComment: Reaction, postId: String, owner: User) {
        this.postId = postId
        this.queryMap = mapOf("reaction_id" to reactionComment.id.toString())
        instantComment = createComment(owner, reactionComment.text.orEmpty(), postId)
    }

    /**
     * Each call stamps the comment with the current time and a new random UUID string. That id is
     * generated on the device, so it differs on every call even for identical text.
     */
    private fun createComment(user: User, text: String, postId: String): Comment {
        return Comment(
            text,
            Date(),
            postId,
            UUID.randomUUID().toString(),
            null,
            user,
            null,
            RealmList<HashtagString>(),
            0
        )
    }
}
