/*
 * Builds the request for the next page of a feed from the current request and the page just
 * received. It copies every other field of the current request unchanged.
 */
package com.sylefen.mobile.rest.app.request

import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.rest.app.respone.PagingFeed

data class FeedRequest(
    val page: Int,
    val sinceId: String? = null
) {

    companion object {
        fun toNextRequest(
            params: FeedRequest,
            response: PagingFeed
        ): FeedRequest {
            val nextPage = response.currentPage + 1
            when {
                // sinceId is set only after a non-empty first page, to the id of its first post.
                // For example, page 1 with posts gives page 2 plus that id, while later pages keep
                // the sinceId already held.
                response.currentPage == 1 && response.feedList.isNotEmpty() -> {
                    val post: Post? = response.feedList[0]
                    return params.copy(page = nextPage, sinceId = post?.id)
                }

                else -> return params.copy(page = nextPage)
            }
        }
    }
}
