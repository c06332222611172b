/*
 * One stored event, as a data string with its creation time, plus table and column name constants.
 */
package com.talbedor.sdk.core.event

data class J8EventJson(
    val data: String,
    val createdAt: Long
) {
    companion object {
        const val TABLE_NAME = "events"
        const val MAX_QUERY = 200
        const val KEY_ID = "id"
        const val KEY_DATA = "data"
        const val KEY_CREATED_AT = "created_at"

    }

    /**
     * Declared in the body, so id is left out of the data class equals, hashCode and copy. It
     * stays 0 until set.
     */
    var id: Int = 0
}
