package com.alvevo.lib.presentation

/**
 * Wrapper class for content and its loading statuses that is received during data stream from
 * data storage or network layer.
 * @param status represents the status of the content and whether data is [Nullable] or not
 * @param data represents the content received from the storage or network layer
 * @param throwable represents failure details
 */
data class Content<out T> private constructor(val status: ContentState, val data: T? = null, val throwable: Throwable? = null) {
    companion object {
        /**
         * EMPTY still carries a payload, which is stored as data.
         */
        fun <T> empty(message: T) = Content(ContentState.EMPTY, message)
        fun <T> new(data: T) = Content(ContentState.NEW, data)
        /**
         * data may be null, so a cache miss can still be reported as CACHED.
         */
        fun <T> cached(data: T? = null) = Content(ContentState.CACHED, data)
        fun <T> loading() = Content<T>(ContentState.LOADING)
        /**
         * Only INTERRUPTED sets throwable; data is always null here.
         */
        fun <T> interrupted(throwable: Throwable? = null) = Content<T>(ContentState.INTERRUPTED, throwable = throwable)
    }
}
