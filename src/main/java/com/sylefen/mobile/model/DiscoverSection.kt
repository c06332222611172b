/*
 * Wraps a Discovery response as one typed section of a discover screen. Each subclass fixes the
 * item type and a layout Configuration (orientation and the isAll flag). title, items and
 * extendedUrl are getters that read from the wrapped Discovery on every access, so nothing is
 * cached.
 */
package com.sylefen.mobile.model

import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.rest.app.respone.Discovery

import kotlin.annotation.AnnotationRetention

sealed class DiscoverSection<out T>(val discovery: Discovery, val configuration: Configuration) {

    val title: String
        get() = discovery.title
    /**
     * getDataAs is called again on each read, with the result typed by the subclass's T.
     */
    val items: List<T>
        get() = discovery.getDataAs()
    /**
     * A null extendedUrl is returned as an empty string.
     */
    val extendedUrl: String
        get() = discovery.extendedUrl ?: ""

    /**
     * Only discoveryy is a constructor property, so the generated equals and hashCode ignore
     * configuration.
     */
    data class DiscoverUserSection(val discoveryy: Discovery) :
            DiscoverSection<User>(discoveryy, Configuration(Configuration.HORIZONTAL, false))

    data class DiscoverPostSection(val discoveryy: Discovery) :
            DiscoverSection<Post>(discoveryy, Configuration(Configuration.HORIZONTAL, true))

    data class DiscoverCountrySection(val discoveryy: Discovery) :
            DiscoverSection<Country>(discoveryy, Configuration(Configuration.HORIZONTAL, false))

    data class DiscoverSearchTagSection(val discoveryy: Discovery) :
            DiscoverSection<SearchTag>(discoveryy, Configuration(Configuration.VERTICAL, true))

    data class DiscoverBrandsSection(val discoveryy: Discovery) :
            DiscoverSection<Brand>(discoveryy, Configuration(Configuration.HORIZONTAL, true))

    /**
     * The Orientation annotation has SOURCE retention and exists only at compile time. orientation
     * is expected to be HORIZONTAL (0) or VERTICAL (1).
     */
    data class Configuration(@Orientation val orientation: Int, val isAll: Boolean) {
        @Retention(AnnotationRetention.SOURCE)
        annotation class Orientation

        companion object {
            const val HORIZONTAL = 0

            const val VERTICAL = 1
        }
    }
}
