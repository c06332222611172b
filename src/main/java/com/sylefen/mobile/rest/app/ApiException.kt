/*
 * Carries an ErrorResponse together with its Retrofit response as an HttpException.
 */
package com.sylefen.mobile.rest.app

import com.sylefen.mobile.rest.app.respone.ErrorResponse
import retrofit2.HttpException
import retrofit2.Response

data class ApiException(val errorResponse: ErrorResponse, val response: Response<*>) : HttpException(response)
