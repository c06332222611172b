/*
 * Pairs a list of items with the page number they belong to.
 */
package com.alvevo.lib.libs.paginator

data class Paged<out T>(val items: List<T>, val page: Int)
