/*
 * Sends calls through Retrofit to an ApiServerStandIn and passes the responses through the app's
 * Operators.apiErrorSingleOperator and apiErrorOperator, checking the values that come out and the
 * errors raised. endpoints() builds a client that sends a given user's headers, and also returns
 * the error-body converter of the same Retrofit instance. The operators use that converter to turn
 * failed responses into an ErrorResponse inside an ApiException. JUnit creates the class again for
 * every test, so each test gets a new server with one author, one reader and one post, and @After
 * closes it.
 */
package com.sylefen.mobile.rest.app

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.sylefen.mobile.libs.rx.operator.Operators
import com.sylefen.mobile.rest.app.respone.ErrorResponse
import com.sylefen.server.ApiServerStandIn
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Converter
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

/** Server answers, good and bad, through the app's ApiErrorSingleOperator and ErrorResponse parsing. */
@RunWith(RobolectricTestRunner::class)
class ApiErrorOperatorTest {
    /**
     * Calls are declared with Response<...> so the operator under test, not Retrofit, decides
     * between success and error. The like call is declared twice to exercise both the Single and
     * the Observable operator.
     */
    private interface Endpoints {
        @POST("post-like/{post_id}")
        fun likePost(@Path("post_id") postId: String): Single<Response<JsonObject>>

        @POST("post-like/{post_id}")
        fun likePostObservable(@Path("post_id") postId: String): Observable<Response<JsonObject>>

        @FormUrlEncoded
        @POST("comment/{post_id}/{full}")
        fun comment(@Path("post_id") postId: String, @Path("full") full: Boolean, @Field("comment") text: String): Single<Response<JsonObject>>
    }

    /**
     * These initializers run once per test instance, so like counts and users always start fresh.
     */
    private val server = ApiServerStandIn()
    private val author = server.addUser("author")
    private val reader = server.addUser("reader")
    private val post = server.addPost(author, "hello")
    /**
     * The ErrorResponse deserializer is registered on this Gson instance, which
     * GsonConverterFactory uses, so the error converter handed out below goes through it.
     */
    private val gson = GsonBuilder().registerTypeAdapter(ErrorResponse::class.java, ErrorResponse.JsonDeserializer()).create()

    @After
    fun stop() = server.close()

    private fun endpoints(userId: String?, password: String?): Pair<Endpoints, Converter<ResponseBody, ErrorResponse>> {
        // X-ID is always sent. X-User and X-Password are added only when both user id and password
        // are given.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request().newBuilder().addHeader("X-ID", "device-1")
            if (userId != null && password != null) request.addHeader("X-User", userId).addHeader("X-Password", password)
            chain.proceed(request.build())
        }.build()
        val retrofit = Retrofit.Builder().baseUrl(server.endpoint).client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()
        // The empty annotation array asks for a plain ErrorResponse converter with no qualifiers.
        return retrofit.create(Endpoints::class.java) to retrofit.responseBodyConverter(ErrorResponse::class.java, arrayOf())
    }

    /**
     * The token stored for the user on the server serves as that user's password.
     */
    private fun password(id: String) = server.users[id]!!.get("token").asString

    @Test
    fun aLikeComesBackAsThePostSeenByTheReader() {
        val (api, errors) = endpoints(reader, password(reader))

        // On a successful response the operator hands the body on, so the result is the JSON of
        // the liked post.
        val liked = api.likePost(post).lift(Operators.apiErrorSingleOperator<JsonObject>(errors)).blockingGet()

        // The server is new for this test, so the reader's like is the first and only one.
        assertEquals(1, liked.get("likes_count").asInt)
        assertTrue(liked.get("is_liked").asBoolean)
        assertEquals(reader, liked.getAsJsonArray("likes_users")[0].asJsonObject.get("id").asString)
    }

    @Test
    fun aRefusedCommentBecomesAnApiExceptionWithTheServerMessage() {
        val (api, errors) = endpoints(reader, password(reader))

        // The server refuses the empty comment with 422, and the message comes from the error body
        // parsed into ErrorResponse.
        val error = api.comment(post, true, "").lift(Operators.apiErrorSingleOperator<JsonObject>(errors)).test()
            .assertError(ApiException::class.java).errors()[0] as ApiException

        assertEquals(422, error.code())
        assertEquals("comment is required", error.errorResponse.errorMessage)
    }

    @Test
    fun aWrongPasswordIsRefusedWith403() {
        val (api, errors) = endpoints(reader, "wrong")

        val error = api.likePost(post).lift(Operators.apiErrorSingleOperator<JsonObject>(errors)).test()
            .assertError(ApiException::class.java).errors()[0] as ApiException

        assertEquals(403, error.code())
        // The refused call must not have recorded any like.
        assertTrue(server.likes[post].isNullOrEmpty())
    }

    @Test
    fun aRefusedCallThroughTheObservableOperatorEndsWithTheErrorAlone() {
        val (api, errors) = endpoints(reader, "wrong")

        // assertFailure checks both the ApiException and that no value was emitted before the
        // error.
        val error = api.likePostObservable(post).lift(Operators.apiErrorOperator<JsonObject>(errors)).test()
            .assertFailure(ApiException::class.java).errors()[0] as ApiException

        assertEquals(403, error.code())
    }
}
