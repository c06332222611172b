/*
 * Holds search parameters as a map of query fields plus paging. The companion builder advances the
 * page from a search response whose paging data may be absent.
 */
package com.sylefen.mobile.rest.app.request

import com.sylefen.mobile.rest.app.respone.ResponseSearch

data class MappedRequestParams(
    val page: Int = 1,
    val query: Map<String, String>,
    val sinceId: String? = ""
) {

    companion object {
        fun toNextSearchRequest(
            requestParams: MappedRequestParams,
            response: ResponseSearch
        ): MappedRequestParams {
            // A missing pagingFeed or currentPage yields page -1 instead of a number one past the
            // current page.
            val nextPage = response.pagingFeed?.currentPage?.plus(1) ?: -1
            when {
                // When feedList is null, size is null, and null != 0 is true. A null list on page
                // 1 therefore still enters this branch.
                response.pagingFeed?.currentPage == 1 && response.pagingFeed?.feedList?.size != 0 -> {
                    val sinceId = when {
                        // That null-list case gets an empty sinceId, as does a first post with a
                        // null id.
                        response.pagingFeed?.feedList == null -> ""
                        else -> response.pagingFeed?.feedList?.first()?.id ?: ""
                    }
                    return requestParams.copy(page = nextPage, sinceId = sinceId)
                }
                else ->
                    return requestParams.copy(page = nextPage)
            }
        }
    }
}
