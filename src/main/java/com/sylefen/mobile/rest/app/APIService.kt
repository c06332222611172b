/*
 * Declares the app's REST endpoints as a Retrofit interface: Retrofit builds each call from its
 * annotations, filling in path segments, query parameters and form or multipart bodies. Most calls
 * return an RxJava Single or Observable that wraps retrofit2.Response, so callers can read the
 * status code and error body themselves. Calls returning Completable or a bare ResponseBody
 * instead signal a non-2xx status as an error. With the RxJava call adapter, no request is sent
 * until the returned stream is subscribed.
 */
package com.sylefen.mobile.rest.app

import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.rest.app.respone.CommentReactions
import com.sylefen.mobile.rest.app.respone.PagingFeed
import com.sylefen.mobile.rest.app.respone.ResponseDiscovery
import com.sylefen.mobile.rest.app.respone.ResponseSearch
import com.sylefen.mobile.rest.app.response.ActivitiesResponse
import com.sylefen.mobile.rest.app.response.CommentsResponse
import com.sylefen.mobile.rest.app.response.FollowResponse
import com.sylefen.mobile.rest.app.response.Jet8TokenResponse
import com.sylefen.mobile.rest.app.response.LoginResponse
import com.sylefen.mobile.rest.app.response.NewCommentResponse
import com.sylefen.mobile.rest.app.response.PostResponse
import com.sylefen.mobile.rest.app.response.ProfileResponse
import com.sylefen.mobile.rest.app.response.SettingsResponse
import com.sylefen.mobile.rest.app.response.StringResponse
import com.sylefen.mobile.rest.app.response.UnfollowResponse
import com.sylefen.mobile.rest.app.response.UserResponse
import com.sylefen.mobile.rest.app.response.UsersResponse
import com.sylefen.mobile.rest.app.response.VenuePostResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * Paths without a leading slash resolve under the base URL's path. The email validation path
 * starts with "/", so it resolves from the host root instead.
 */
interface APIService {
    /* AUTH */
    @FormUrlEncoded
    @POST("logout")
    fun logout(@Field("token") token: String?): Observable<Response<com.sylefen.mobile.rest.app.respone.Response>>

    /**
     * Platform and token go as named multipart parts, not as query parameters.
     */
    @POST("push-token")
    @Multipart
    fun pushToken(@Part("platform") platform: String, @Part("token") token: String)
            : Observable<Response<com.sylefen.mobile.rest.app.respone.Response>>

    @FormUrlEncoded
    @POST("social-token")
    fun socialToken(@Field("provider") provider: String, @Field("token")
    token: String): Single<Response<com.sylefen.mobile.rest.app.respone.Response>>

    @POST("social-login")
    @Multipart
    fun socialLogin(@Part("provider") provider: String, @Part("token") token: String)
            : Single<Response<LoginResponse>>
    /* END AUTH */


    /* USER */
    @GET("/validate/email/{email_token}")
    fun validate(@Path("email_token") emailToken: String): Completable

    /**
     * The caller passes the whole URL. An absolute URL replaces the base URL, and a relative one
     * is resolved against it.
     */
    @GET
    fun comments(@Url url: String): Single<Response<CommentsResponse>>

    /**
     * Each map entry becomes one query parameter after the post ID segment.
     */
    @GET("comments/{post_id}")
    fun comments(@Path("post_id") postId: String,
                 @QueryMap map: Map<String, String>): Single<Response<CommentsResponse>>

    /**
     * The Boolean fills the path as its text, so post "42" with full = true requests
     * comment/42/true. The comment's data travels in the query map rather than in a body.
     */
    @POST("comment/{post_id}/{full}")
    fun createComment(@Path("post_id") postId: String, @Path("full") full: Boolean,
                      @QueryMap map: Map<String, String>): Single<Response<NewCommentResponse>>

    @GET("can-publish")
    fun canPublish(): Observable<Response<com.sylefen.mobile.rest.app.respone.Response>>

    /**
     * When sinceID is null, Retrofit leaves out since_id, while page is always sent.
     */
    @GET("onboarding/feed")
    fun openFeed(@Query("since_id") sinceID: String?, @Query("page") page: Int)
            : Single<Response<PagingFeed>>

    /**
     * The file part carries its own name and headers, so its annotation has no name. Null frame,
     * description or place IDs are left out. Each element of the set becomes its own
     * social_publish[] part, so an empty set sends none.
     */
    @Multipart
    @POST("post")
    fun publishContent(@Part("post_creation_timestamp") postCreationDate: String,
                       @Part file: MultipartBody.Part, @Part("text") text: String,
                       @Part("lat") lat: Double, @Part("lng") lng: Double,
                       @Part("jet8_frame_id") frameId: String?,
                       @Part("jet8_asset_description_id") descriptionId: String?,
                       @Part("google_place_id") placeID: String?,
                       @Part("social_publish[]") map: Set<String>)
            : Observable<Response<com.sylefen.mobile.rest.app.respone.Response>>

    @Multipart
    @POST("post/{post_id}/social-publish/")
    fun socialPublish(
            @Path("post_id") postID: String, @Part("social_network") social: String
    ): Single<Response<PostResponse>>

    @GET("me/social-publish/pending")
    fun socialPending(@Query("since_id") sinceID: String?, @Query("page") page: Int)
            : Single<Response<PagingFeed>>

    @GET("discovery/auto")
    fun discoveryAuto(): Single<Response<ResponseDiscovery>>

    @GET("me")
    fun me(): Single<Response<UserResponse>>

    @GET("feed/following")
    fun feedFollowing(@Query("since_id") sinceID: String?,
                      @Query("page") page: Int): Single<Response<PagingFeed>>

    /**
     * The type string becomes one path segment. Unlike most paging calls, this one returns an
     * Observable.
     */
    @GET("feed/{type}")
    fun feed(@Path("type") type: String, @Query("lat") lat: Double, @Query("lng") lng: Double,
             @Query("page") page: Int): Observable<Response<PagingFeed>>

    /* END USER */

    @GET("activity/{user_id}")
    fun getActivities(@Path("user_id") userID: String, @Query("since") since: String,
                      @Query("page") page: Int): Single<Response<ActivitiesResponse>>

    @POST("post-like/{post_id}")
    fun likePost(@Path("post_id") postID: String): Single<Response<Post>>

    /**
     * Retrofit appends since_id and page to the caller's URL; since_id is omitted when null.
     */
    @GET
    fun getPosts(@Url url: String,
                 @Query("since_id") sinceID: String?, @Query("page") page: Int)
            : Single<Response<PagingFeed>>

    @GET("post/{post_id}")
    fun getPost(@Path("post_id") postID: String): Single<Response<PostResponse>>

    /**
     * The first argument fills the venue_id segment, despite the parameter's name.
     */
    @GET("venue-posts/{venue_id}")
    fun getVenuePosts(@Path("venue_id") postID: String, @Query("since_id") since_id: String?,
                      @Query("page") page: Int): Single<Response<VenuePostResponse>>

    @GET("me/jet8")
    fun j8Token(): Single<Response<Jet8TokenResponse>>

    /**
     * The map entries and the explicit since_id and page are all added. A "page" key in the map is
     * therefore sent twice.
     */
    @GET("search-all")
    fun search(@QueryMap query: Map<String, String>, @Query("since_id") since_id: String?,
               @Query("page") page: Int): Single<Response<ResponseSearch>>

    @GET("{url}")
    fun searchWorld(@Path("url") url: String,
                    @Query("country_code") countryID: String, @Query("page") page: Int)
            : Observable<Response<ResponseSearch>>

    /**
     * Completes on a 2xx status and discards the body; any other status arrives as an error.
     */
    @DELETE("post/{post_id}")
    fun deletePost(@Path("post_id") postID: String): Completable

    /**
     * Same path as likePost with DELETE, so the two calls differ only by HTTP method.
     */
    @DELETE("post-like/{post_id}")
    fun unLikePost(@Path("post_id") postID: String): Single<Response<Post>>

    @GET("post-likes/{post_id}")
    fun getLikes(@Path("post_id") postID: String, @Query("page") page: Int)
            : Single<Response<UsersResponse>>

    /**
     * Every setting is a required multipart part. Distance is sent as an Int and the push flags as
     * strings.
     */
    @Multipart
    @POST("settings")
    fun setting(@Part("distance") distance: Int, @Part("push_friend_reg")
    pushFriendReg: String, @Part("push_friend_pub") pushFriendPub: String, @Part("push_near")
                pushNear: String, @Part("push_subscriptions") pushSubscriptions: String,
                @Part("push_likes") pushLikes: String,
                @Part("push_new_follower") pushNewFollower: String): Single<Response<SettingsResponse>>

    @GET("me/config")
    fun reactions(): Single<Response<CommentReactions>>

    @GET("search-users")
    fun suggested(@Query("username") username: String,
                  @Query("page") page: Int): Single<Response<UsersResponse>>

    @GET
    @Streaming
    fun downloadFile(@Url url: String): Single<ResponseBody>

    @GET("places")
    fun searchNearbyPlaces(@Query("lat") lat: Double,
                           @Query("lng") lng: Double): Single<Response<ResponseSearch>>

    /**
     * POST and DELETE on follow/{user_id} follow and unfollow the same user ID.
     */
    @POST("follow/{user_id}")
    fun follow(@Path("user_id") followID: String): Single<Response<FollowResponse>>

    @GET("followers/{user_id}")
    fun followers(@Path("user_id") followID: String,
                  @Query("page") page: Int): Single<Response<UsersResponse>>

    @GET("following/{user_id}")
    fun following(@Path("user_id") followID: String,
                  @Query("page") page: Int): Single<Response<UsersResponse>>

    @GET("user/{user_id}")
    fun userProfile(@Path("user_id") userID: String, @Query("since_id") since_id: String?,
                    @Query("page") page: Int): Single<Response<ProfileResponse>>

    @DELETE("follow/{user_id}")
    fun unfollow(@Path("user_id") unfolowID: String): Single<Response<UnfollowResponse>>

    /**
     * The reason is sent in the query string even though this is a POST.
     */
    @POST("post-report/{post_id}")
    fun reportPost(@Path("post_id") postID: String,
                   @Query("reason") reason: String): Single<Response<StringResponse>>

    /**
     * Subscribing and unsubscribing share this path and differ only by method; both return no
     * body.
     */
    @POST("subscribe/{post_id}")
    fun subscribePost(@Path("post_id") postID: String): Completable

    @DELETE("subscribe/{post_id}")
    fun unsubscribePost(@Path("post_id") postID: String): Completable
}
