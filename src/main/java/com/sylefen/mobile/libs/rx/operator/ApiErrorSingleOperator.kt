/*
 * Single counterpart of the Observable error operator. A Retrofit response arriving through
 * onSuccess is unwrapped into its body for the child SingleObserver. A non-2xx response becomes an
 * ApiException built from the converted error body. The wrapper passes itself to the child as the
 * Disposable and forwards dispose and isDisposed to the upstream one. Once that upstream is
 * disposed, it drops both success and error signals.
 */
package com.sylefen.mobile.libs.rx.operator

import com.sylefen.mobile.rest.app.ApiException
import com.sylefen.mobile.rest.app.respone.ErrorResponse
import com.google.gson.JsonParseException
import io.reactivex.SingleObserver
import io.reactivex.SingleOperator
import io.reactivex.disposables.Disposable
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

class ApiErrorSingleOperator<T>(
    private val errorResponseConverter: Converter<ResponseBody, ErrorResponse>
) : SingleOperator<T, Response<T>> {
    override fun apply(observer: SingleObserver<in T>): SingleObserver<in Response<T>> {
        return ApiErrorOperation(observer, errorResponseConverter)
    }

    internal class ApiErrorOperation<T>(
        private val child: SingleObserver<in T>,
        private val errorResponseConverter: Converter<ResponseBody, ErrorResponse>
    ) : SingleObserver<Response<T>>, Disposable {


        lateinit var disposable: Disposable

        override fun onSubscribe(disposable: Disposable) {
            this.disposable = disposable
            child.onSubscribe(this)
        }

        override fun onSuccess(response: Response<T>) {
            if (this.isDisposed) {
                return
            }

            if (!response.isSuccessful) {
                try {
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        // The error body is converted directly rather than copied, so it is
                        // consumed here. A null result from the converter becomes an HttpException
                        // instead of an ApiException.
                        val errorResponse = errorResponseConverter.convert(errorBody)
                        if (errorResponse != null)
                            child.onError(ApiException(errorResponse, response))
                        else
                            child.onError(HttpException(response))
                    }
                } catch (ioException: IOException) {
                    // Read failures and JSON parse failures both map to an HttpException for the
                    // same response.
                    child.onError(HttpException(response))
                } catch (jsonException: JsonParseException) {
                    child.onError(HttpException(response))
                }

            }

            // Retrofit returns a null body for unsuccessful responses, so onSuccess is not reached
            // after an error. A 2xx response whose body is null sends nothing to the child.
            val result: T? = response.body()
            if (result != null) {
                child.onSuccess(result)
            }
        }

        override fun onError(error: Throwable) {
            if (!isDisposed) {
                child.onError(error)
            }
        }

        override fun dispose() {
            disposable.dispose()
        }

        override fun isDisposed(): Boolean {
            return disposable.isDisposed
        }
    }
}
