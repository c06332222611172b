/*
 * Maps request progress onto ResourceState; only ERROR carries a message, which may be null.
 */
package com.alvevo.lib.presentation

sealed class NetworkState(val status: ResourceState, val message: String? = null) {
    object LOADING : NetworkState(ResourceState.LOADING)
    object LOADED : NetworkState(ResourceState.SUCCESS)
    class ERROR(message: String?) : NetworkState(ResourceState.ERROR, message)
}
