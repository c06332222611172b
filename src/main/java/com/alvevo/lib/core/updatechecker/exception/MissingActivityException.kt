/*
 * Exception type whose three constructors pass nothing, a message, or a message and cause to
 * Exception.
 */
package com.alvevo.lib.core.updatechecker.exception

class MissingActivityException : Exception {
    constructor() : super()
    constructor(detailMessage: String) : super(detailMessage)
    constructor(detailMessage: String, throwable: Throwable) : super(detailMessage, throwable)
}
