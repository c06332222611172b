package com.alvevo.lib.entity

interface Feed {
    /**
     * Gives access to the feed item that this object wraps.
     */
    val feed: FeedImpl
}
