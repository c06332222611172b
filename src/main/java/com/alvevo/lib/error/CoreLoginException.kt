package com.alvevo.lib.error

/**
 * A login that the user or the provider refused (e.g. a denied permission).
 */
class CoreLoginException(message: String? = null) : Exception(message)
