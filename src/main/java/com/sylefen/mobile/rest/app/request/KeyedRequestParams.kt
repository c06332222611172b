/*
 * Holds paging parameters tied to a string key. Two companion builders derive the next request:
 * one from a plain feed page, one from the posts inside a profile response. Both follow the same
 * rule: the page advances by one, and sinceId is taken from the first post only after page 1.
 */
package com.sylefen.mobile.rest.app.request

import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.rest.app.respone.PagingFeed
import com.sylefen.mobile.rest.app.response.ProfileResponse

data class KeyedRequestParams(
    val page: Int = 1,
    val key: String,
    val sinceId: String? = ""
) {

    companion object {
        fun toNextFeedRequest(
            params: KeyedRequestParams,
            response: PagingFeed
        ): KeyedRequestParams {
            val nextPage = response.currentPage + 1
            when {
                // An empty first page leaves sinceId unchanged, because the else branch only
                // advances the page.
                response.currentPage == 1 && response.feedList.isNotEmpty() -> {
                    val post: Post? = response.feedList[0]
                    return params.copy(page = nextPage, sinceId = post?.id)
                }

                else -> return params.copy(page = nextPage)
            }
        }

        fun toNextUserFeedRequest(
            params: KeyedRequestParams,
            response: ProfileResponse
        ): KeyedRequestParams {
            // Paging state comes from the profile's nested posts feed, not from the profile
            // response itself.
            val nextPage = response.posts.currentPage + 1
            when {
                response.posts.currentPage == 1 && response.posts.feedList.isNotEmpty() -> {
                    val post: Post? = response.posts.feedList[0]
                    return params.copy(page = nextPage, sinceId = post?.id)
                }
                else -> return params.copy(page = nextPage)
            }
        }
    }
}
