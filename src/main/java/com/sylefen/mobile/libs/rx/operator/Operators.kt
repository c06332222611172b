/*
 * Static factories for the two response-unwrapping operators, callable from Java through
 * JvmStatic. Each call builds a new operator that uses the given error-body converter.
 */
package com.sylefen.mobile.libs.rx.operator

import com.sylefen.mobile.rest.app.respone.ErrorResponse
import okhttp3.ResponseBody
import retrofit2.Converter

object Operators {
    @JvmStatic
    fun <T> apiErrorOperator(
        errorConverter: Converter<ResponseBody, ErrorResponse>
    ): ApiErrorOperator<T> {
        return ApiErrorOperator(errorConverter)
    }

    @JvmStatic
    fun <T> apiErrorSingleOperator(
        errorConverter: Converter<ResponseBody, ErrorResponse>
    ): ApiErrorSingleOperator<T> {
        return ApiErrorSingleOperator(errorConverter)
    }
}
