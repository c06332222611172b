/*
 * Pairs one page of data with the URL and max id used to fetch the next page.
 */
package com.alvevo.lib.sns.instagram

data class InstagramPagedData<out T>(val data: T, val nextUrl: String?, val nextMaxId: String?)
