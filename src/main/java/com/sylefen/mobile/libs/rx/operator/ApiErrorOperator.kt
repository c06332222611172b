/*
 * Unwraps a stream of Retrofit responses into their bodies for a downstream Observer, and turns
 * any non-2xx response into an error. RxJava calls ApiErrorOperator when it is used with lift, and
 * it wraps each subscriber in an ApiErrorOperation that sits between the upstream and that child.
 * The wrapper hands itself to the child as its Disposable, so disposing downstream disposes
 * upstream. Once the upstream disposable reports disposed, the wrapper drops every later event.
 */
package com.sylefen.mobile.libs.rx.operator

import com.sylefen.mobile.rest.app.ApiException
import com.sylefen.mobile.rest.app.respone.ErrorResponse
import com.google.gson.JsonParseException
import io.reactivex.ObservableOperator
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

class ApiErrorOperator<T>(
    private val errorResponseConverter: Converter<ResponseBody, ErrorResponse>
) : ObservableOperator<T, Response<T>> {
    override fun apply(observer: Observer<in T>): Observer<in Response<T>> {
        return ApiErrorOperation(observer, errorResponseConverter)
    }

    internal class ApiErrorOperation<T>(
        private val child: Observer<in T>,
        private val errorResponseConverter: Converter<ResponseBody, ErrorResponse>
    ) : Observer<Response<T>>, Disposable {

        /**
         * Set in onSubscribe. Calling onNext, dispose or isDisposed before that throws, because
         * the lateinit field is still unset.
         */
        lateinit var disposable: Disposable

        override fun onSubscribe(disposable: Disposable) {
            this.disposable = disposable
            child.onSubscribe(this)
        }

        override fun onNext(response: Response<T>) {
            if (this.isDisposed) {
                return
            }

            if (!response.isSuccessful) {
                try {
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        // A copy is converted: the body stays readable for the error's handler (PublishUseCase reads its "limit").
                        val errorResponse = errorResponseConverter.convert(ResponseBody.create(errorBody.contentType(), errorBody.source().buffer().clone().readByteArray()))
                        // Upstream is disposed before the error is sent, so no further responses
                        // arrive after the terminal event.
                        disposable.dispose()
                        child.onError(ApiException(errorResponse!!, response))
                    }
                } catch (ioException: IOException) {
                    // An error body that cannot be read, or is malformed JSON, falls back to a
                    // plain HttpException that carries the same response.
                    disposable.dispose()
                    child.onError(HttpException(response))
                } catch (jsonException: JsonParseException) {
                    disposable.dispose()
                    child.onError(HttpException(response))
                }

            }

            // Retrofit gives a null body for an unsuccessful response, so nothing is emitted after
            // an error. A successful response with a null body also sends nothing to the child.
            val result: T? = response.body()
            if (result != null) {
                child.onNext(result)
            }
        }

        override fun onError(error: Throwable) {
            if (!isDisposed) {
                child.onError(error)
            }
        }

        override fun onComplete() {
            if (!isDisposed) {
                child.onComplete()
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
