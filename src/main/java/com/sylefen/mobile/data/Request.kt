/*
 * Pairs a user id with a page number for paged requests.
 */
package com.sylefen.mobile.data

data class Request(val userId: String, val page: Int)
