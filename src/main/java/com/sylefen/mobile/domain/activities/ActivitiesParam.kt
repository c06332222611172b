/*
 * Bundles the user, since-id and page arguments for one activities fetch.
 */
package com.sylefen.mobile.domain.activities

data class ActivitiesParam(
    val userId: String,
    val sinceId: String,
    val page: Int
)
