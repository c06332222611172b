package com.alvevo.lib.error

/**
 * The user has reached the number of posts allowed for now.
 */
class PublishLimitException(message: String? = null) : Exception(message)
