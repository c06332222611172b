/*
 * Wraps each APIService call in an RxJava stream lifted through an error operator built from
 * errorConverter, using the Single or Observable form of that operator to match what the service
 * returns. Several calls also add doOnError, which hands any failure to ioExceptionHandler when
 * one was supplied, and the error still reaches the subscriber afterwards. A few methods reshape
 * their arguments first: setting turns six flags into strings, and publishContent collects the
 * chosen social networks into a set. The class keeps no mutable state, so its methods do not
 * depend on one another or on call order.
 */
package com.sylefen.mobile.rest.app

import com.alvevo.lib.util.BooleanUtil
import com.sylefen.mobile.OpenClass
import com.sylefen.mobile.libs.rx.operator.Operators
import com.sylefen.mobile.model.Venue
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.rest.app.respone.CommentReactions
import com.sylefen.mobile.rest.app.respone.ErrorResponse
import com.sylefen.mobile.rest.app.respone.PagingFeed
import com.sylefen.mobile.rest.app.respone.Response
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
import retrofit2.Converter

/**
 * Holds only the three constructor dependencies. ioExceptionHandler defaults to null, and then
 * every doOnError hook below calls nothing, because the safe call skips a null receiver.
 */
@OpenClass
class ApiClient(private val apiService: APIService,
                private val errorConverter: Converter<ResponseBody, ErrorResponse>,
                private val ioExceptionHandler: IOExceptionHandler? = null) {


    /**
     * Single-returning calls use apiErrorSingleOperator, and lift puts it between the service
     * stream and the subscriber, so the subscriber sees the stream only after that operator has
     * handled it.
     */
    fun getJ8Token(): Single<Jet8TokenResponse> = apiService.j8Token()
        .lift(Operators.apiErrorSingleOperator(errorConverter))

    /**
     * doOnError is placed after lift, so the handler sees the error as the operator emitted it
     * rather than the raw service error, and RxJava then still passes that error downstream.
     */
    fun getMe(): Single<UserResponse> = apiService.me()
        .lift(Operators.apiErrorSingleOperator(errorConverter))
        .doOnError { ioExceptionHandler?.tryHandleExceptions(it) }


    fun getDiscoveryAuto(): Single<ResponseDiscovery> = apiService.discoveryAuto()
        .lift(Operators.apiErrorSingleOperator(errorConverter))

    fun reactions(): Single<CommentReactions> = apiService.reactions()
        .lift(Operators.apiErrorSingleOperator(errorConverter))

    /**
     * cursor may be null and is forwarded unchanged together with page. feedFollowing, openFeed
     * and getVenuePosts take the same cursor and page pair.
     */
    fun socialPending(cursor: String?, page: Int)
        : Single<PagingFeed> = apiService.socialPending(cursor, page)
        .lift(Operators.apiErrorSingleOperator(errorConverter))

    fun socialLogin(provider: String, token: String)
        : Single<LoginResponse> =
        apiService.socialLogin(provider, token)
            .lift(Operators.apiErrorSingleOperator(errorConverter))

    fun socialToken(provider: String, token: String)
        : Single<Response> =
        apiService.socialToken(provider, token)
            .lift(Operators.apiErrorSingleOperator(errorConverter))
            .doOnError { ioExceptionHandler?.tryHandleExceptions(it) }


    /**
     * Observable-returning calls must use apiErrorOperator instead, because an operator applied
     * with lift has to match the stream type it is applied to.
     */
    fun logout(authUserId: String?)
        : Observable<Response> =
        apiService.logout(authUserId)
            .lift(Operators.apiErrorOperator(errorConverter))

    /**
     * The first argument is always "android", and only the token changes from call to call.
     */
    fun pushToken(token: String): Observable<Response> =
        apiService.pushToken("android", token)
            .lift(Operators.apiErrorOperator(errorConverter))

    fun canPublish(): Observable<Response> =
        apiService.canPublish().lift(Operators.apiErrorOperator(errorConverter))
            .doOnError { ioExceptionHandler?.tryHandleExceptions(it) }

    /**
     * Each Boolean is converted with BooleanUtil.toOrdinalString before it is sent, and the six
     * results keep the order option1 to option6, so swapping arguments here changes which service
     * parameter receives each value.
     */
    fun setting(id: Int,
                option1: Boolean,
                option2: Boolean,
                option3: Boolean,
                option4: Boolean,
                option5: Boolean,
                option6: Boolean)
        : Single<SettingsResponse> =
        apiService.setting(id, BooleanUtil.toOrdinalString(option1), BooleanUtil.toOrdinalString(option2),
            BooleanUtil.toOrdinalString(option3), BooleanUtil.toOrdinalString(option4),
            BooleanUtil.toOrdinalString(option5), BooleanUtil.toOrdinalString(option6))
            .lift(Operators.apiErrorSingleOperator(errorConverter))
            .doOnError { ioExceptionHandler?.tryHandleExceptions(it) }

    fun userProfile(userId: String, withParams: String?, page: Int): Single<ProfileResponse> =
        apiService.userProfile(userId, withParams, page).lift(Operators.apiErrorSingleOperator(errorConverter))

    fun followers(userId: String, page: Int): Single<UsersResponse> =
        apiService.followers(userId, page).lift(Operators.apiErrorSingleOperator(errorConverter))

    fun following(userId: String, page: Int): Single<UsersResponse> =
        apiService.following(userId, page).lift(Operators.apiErrorSingleOperator(errorConverter))

    fun follow(userId: String): Single<FollowResponse> =
        apiService.follow(userId).lift(Operators.apiErrorSingleOperator(errorConverter))

    fun unfollow(userId: String): Single<UnfollowResponse> =
        apiService.unfollow(userId).lift(Operators.apiErrorSingleOperator(errorConverter))

    fun suggested(username: String, page: Int) : Single<UsersResponse> =
        apiService.suggested(username, page).lift(Operators.apiErrorSingleOperator(errorConverter))

    fun feed(type: String, lat: Double, lon: Double, page: Int)
        : Observable<PagingFeed> = apiService.feed(type, lat, lon, page)
        .lift(Operators.apiErrorOperator(errorConverter))

    fun feedFollowing(cursor: String?, page: Int)
        : Single<PagingFeed> = apiService.feedFollowing(cursor, page)
        .lift(Operators.apiErrorSingleOperator(errorConverter))

    fun openFeed(cursor: String?, page: Int)
        : Single<PagingFeed> = apiService.openFeed(cursor, page)
        .lift(Operators.apiErrorSingleOperator(errorConverter))

    fun search(query: Map<String, String>, token: String?, page: Int)
        : Single<ResponseSearch> =
        apiService.search(query, token, page)
            .lift(Operators.apiErrorSingleOperator(errorConverter))

    /**
     * Builds the set of lowercase network names from the three flags before the upload. When all
     * three flags are false, the set is empty and is still sent.
     */
    fun publishContent(postTimestamp: String,
                       content: MultipartBody.Part,
                       caption: String?,
                       lat: Double?,
                       log: Double?,
                       locationText: String?,
                       searchKey: String?,
                       venue: Venue?,
                       facebook: Boolean,
                       twitter: Boolean,
                       instagram: Boolean): Observable<Response> {
        // Names of the social networks the post is shared to
        val socials = mutableSetOf<String>()
        // Because socials is a set, each name appears at most once. For example, facebook and
        // instagram true with twitter false gives the set of "facebook" and "instagram", in that
        // insertion order.
        if (facebook) {
            socials.add("Facebook".toLowerCase())
        }
        if (twitter) {
            socials.add("Twitter".toLowerCase())
        }
        if (instagram) {
            socials.add("Instagram".toLowerCase())
        }
        // A null caption becomes an empty string, and a null lat or log becomes 0.0, while
        // locationText and searchKey stay nullable. venue contributes only its id, or null when
        // there is no venue.
        return apiService.publishContent(postTimestamp,
            content, caption ?: "", lat ?: 0.0, log ?: 0.0, locationText, searchKey, venue?.getId(),
            socials)
            .lift(Operators.apiErrorOperator(errorConverter))
    }


    fun publishSocial(postId: String, socialNetworkName: String): Single<PostResponse> =
        apiService.socialPublish(postId, socialNetworkName).lift(Operators.apiErrorSingleOperator(errorConverter))


    fun getPost(postId: String): Single<PostResponse> =
        apiService.getPost(postId).lift(Operators.apiErrorSingleOperator(errorConverter))

    /**
     * deletePost is not lifted through the error operator, so doOnError receives the service's
     * error directly before RxJava passes it on.
     */
    fun deletePost(postId: String): Completable =
        apiService.deletePost(postId).doOnError { ioExceptionHandler?.tryHandleExceptions(it) }

    /**
     * likePost and unLikePost emit a Post model directly rather than one of the response classes.
     */
    fun likePost(postId: String): Single<Post> =
        apiService.likePost(postId)
            .lift(Operators.apiErrorSingleOperator(errorConverter))
            .doOnError { ioExceptionHandler?.tryHandleExceptions(it) }

    fun unLikePost(postId: String): Single<Post> =
        apiService.unLikePost(postId)
            .lift(Operators.apiErrorSingleOperator(errorConverter))
            .doOnError { ioExceptionHandler?.tryHandleExceptions(it) }

    fun reportPost(postId: String, reason: String): Single<StringResponse> =
        apiService.reportPost(postId, reason)
            .lift(Operators.apiErrorSingleOperator(errorConverter))
            .doOnError { ioExceptionHandler?.tryHandleExceptions(it) }

    /**
     * subscribePost, unsubscribePost, validate and downloadFile return the service stream as it
     * is, with neither the error operator nor the exception handler attached.
     */
    fun subscribePost(postId: String): Completable = apiService.subscribePost(postId)

    fun unsubscribePost(postId: String)
        : Completable = apiService.unsubscribePost(postId)

    fun comments(postId: String, parameters: Map<String, String>)
        : Single<CommentsResponse> = apiService.comments(postId, parameters)
        .lift(Operators.apiErrorSingleOperator(errorConverter))

    /**
     * This overload takes a whole path instead of a post id and parameter map. Both overloads
     * apply the same error operator.
     */
    fun comments(path: String)
        : Single<CommentsResponse> = apiService.comments(path)
        .lift(Operators.apiErrorSingleOperator(errorConverter))

    /**
     * private is a modifier keyword that Kotlin allows as a parameter name here. It is forwarded
     * to the service together with the request map.
     */
    fun createComment(postId: String, private: Boolean,
                      request: Map<String, String>)
        : Single<NewCommentResponse> = apiService.createComment(postId, private, request)
        .lift(Operators.apiErrorSingleOperator(errorConverter))

    fun getActivities(userId: String, id: String,
                      page: Int): Single<ActivitiesResponse> =
        apiService.getActivities(userId, id, page)
            .lift(Operators.apiErrorSingleOperator(errorConverter))

    fun searchWorld(module: String, countryCode: String, page: Int)
        : Observable<ResponseSearch> = apiService.searchWorld(module, countryCode, page)
        .lift(Operators.apiErrorOperator(errorConverter))

    fun getLikes(postId: String, page: Int): Single<UsersResponse> =
        apiService.getLikes(postId, page).lift(Operators.apiErrorSingleOperator(errorConverter))

    /**
     * The exception handler comes after the operator here, in the same order as in getMe, and
     * getPosts below follows that order too.
     */
    fun getVenuePosts(venueId: String, cursor: String?, page: Int): Single<VenuePostResponse> =
        apiService.getVenuePosts(venueId, cursor, page).lift(Operators.apiErrorSingleOperator(errorConverter))
            .doOnError { ioExceptionHandler?.tryHandleExceptions(it) }

    fun searchNearbyPlaces(lat: Double, lng: Double): Single<ResponseSearch> =
        apiService.searchNearbyPlaces(lat, lng).lift(Operators.apiErrorSingleOperator(errorConverter))

    fun getPosts(module: String, page: String?, pageNumber: Int) : Single<PagingFeed> =
        apiService.getPosts(module, page, pageNumber).lift(Operators.apiErrorSingleOperator(errorConverter))
            .doOnError { ioExceptionHandler?.tryHandleExceptions(it) }

    fun validate(emailToken: String) : Completable =
       apiService.validate(emailToken)

    /**
     * fileUrl is passed straight to the service and the raw ResponseBody is emitted, so the caller
     * has to read the body and close it.
     */
    fun downloadFile(fileUrl: String) : Single<ResponseBody> = apiService.downloadFile(fileUrl)

}
