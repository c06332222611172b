/*
 * Three outcomes shared by Resource and NetworkState to report progress.
 */
package com.alvevo.lib.presentation

enum class ResourceState {
    LOADING,
    SUCCESS,
    ERROR
}
