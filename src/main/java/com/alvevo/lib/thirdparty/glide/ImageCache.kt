package com.alvevo.lib.thirdparty.glide

import com.bumptech.glide.load.model.GlideUrl

/**
 * An image URL whose cache key leaves out the query, so the same image served with a new signed
 * query (expiring tokens) is found in the cache. A missing URL loads nothing and ends in the
 * request's error state.
 */
class ImageCache(url: String?) : GlideUrl(if (url.isNullOrBlank()) NO_URL else url) {

    /**
     * For example, a.jpg?sig=1 and a.jpg?sig=2 share the key a.jpg, so distinct images must differ
     * before the '?'.
     */
    override fun getCacheKey(): String = toStringUrl().substringBefore('?')

    companion object {
        private const val NO_URL = "about:blank"
    }
}
