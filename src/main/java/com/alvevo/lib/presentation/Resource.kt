/*
 * Pairs a ResourceState with optional data; only error sets errorMessage and exception, and
 * loading or error may still carry earlier data.
 */
package com.alvevo.lib.presentation

data class Resource<out T> private constructor(
    val status: ResourceState,
    val data: T? = null,
    val errorMessage: ErrorMessage? = null,
    val exception: Throwable? = null
) {

    companion object {
        fun <T> loading(data: T? = null) =
            Resource<T>(ResourceState.LOADING, data = data)


        fun <T> success(data: T? = null) =
            Resource<T>(ResourceState.SUCCESS, data)

        fun <T> error(errorMessage: ErrorMessage? = null, data: T? = null, exception: Throwable? = null) =
            Resource<T>(ResourceState.ERROR, data, errorMessage, exception)
    }
}
