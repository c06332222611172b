/*
 * Lists the report reasons, each with a readable label in `value`.
 */
package com.sylefen.mobile.entity

enum class ReportType(val value: String) {
    SPAM("Spam"),
    INAPPROPRIATE("Inappropriate"),
    BULLYING("Bullying"),
    SELF_HARM("Self harm"),
    NOT_INTERESTING("Not interesting")
}
