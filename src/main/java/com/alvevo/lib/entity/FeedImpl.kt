package com.alvevo.lib.entity

import android.os.Parcelable

interface FeedImpl : Parcelable {
    /**
     * Identifier of the feed item.
     */
    val idImpl: String
}
