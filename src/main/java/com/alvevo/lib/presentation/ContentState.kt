/*
 * Status values a Content carries, one per Content factory method.
 */
package com.alvevo.lib.presentation

enum class ContentState {
    EMPTY,
    NEW,
    CACHED,
    LOADING,
    INTERRUPTED
}
