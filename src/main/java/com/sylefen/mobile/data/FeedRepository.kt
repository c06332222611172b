/*
 * Gives feed screens their post sources: most methods forward paging arguments to one API endpoint
 * each, while the first page of the following feed is cached in the feed store and discoveries are
 * cached in preferences. getDiscoveries chooses between that cache and the API.
 */
package com.sylefen.mobile.data

import com.alvevo.lib.data.Repository
import com.sylefen.mobile.model.feed.FeedDao
import com.sylefen.mobile.model.feed.FeedPosts
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.rest.app.ApiClient
import com.sylefen.mobile.rest.app.request.KeyedRequestParams
import com.sylefen.mobile.rest.app.request.MappedRequestParams
import com.sylefen.mobile.rest.app.respone.Discovery
import com.sylefen.mobile.rest.app.respone.ResponseDiscovery
import com.sylefen.mobile.storage.PreferenceProvider
import io.reactivex.Single
import io.realm.RealmList

class FeedRepository constructor(
        private val apiClient: ApiClient,
        private val preferenceProvider: PreferenceProvider,
        private val feedDao: FeedDao
) : Repository {

    /**
     * sinceId goes to the API as its cursor and may be null, which the open and social pending
     * feeds also accept.
     */
    fun getFollowingFeeds(sinceId: String?, page: Int) =
            apiClient.feedFollowing(cursor = sinceId, page = page)

    fun getOpenFeed(sinceId: String?, page: Int) = apiClient.openFeed(cursor = sinceId, page = page)

    fun getCustomFeeds(params: KeyedRequestParams) =
            apiClient.getPosts(params.key, params.sinceId, params.page)

    fun getSocialPending(sinceId: String?, page: Int) =
        apiClient.socialPending(cursor = sinceId, page = page)

    fun getSearchFeeds(params: MappedRequestParams) =
            apiClient.search(params.query, params.sinceId, params.page)

    fun getUserFeeds(params: KeyedRequestParams) =
            apiClient.userProfile(params.key, params.sinceId, params.page)

    fun getVenueFeeds(params: KeyedRequestParams) =
            apiClient.getVenuePosts(params.key, params.sinceId, params.page)
                    .map { responseVenueBase -> responseVenueBase.posts!! }

    /**
     * Store and read both use feed type 0, which pairs these two methods; changing one without the
     * other breaks the round trip.
     */
    fun storeFirstPageFollowingFeed(postList: RealmList<Post>) =
            feedDao.store(FeedPosts(type = 0, posts = postList))

    fun getFirstPageFollowingFeed(): List<Post> = feedDao.getFeedPostsForType(type = 0)

    fun saveDiscoveries(discoveryList: List<Discovery>) {
        preferenceProvider.setCacheDiscovery(ResponseDiscovery(discoveryList))
    }

    /**
     * Defaults to REMOTE; LOCAL defers the preference read to subscription, and a null origin
     * yields an error Single with the message Unknown source.
     */
    fun getDiscoveries(origin: Repository.Origin? = Repository.Origin.REMOTE) = origin?.let {
        when (origin) {
            Repository.Origin.LOCAL ->
                Single.fromCallable { preferenceProvider.getCacheDiscovery() }.
                        map { responseDiscovery -> responseDiscovery.discoveries }
            Repository.Origin.REMOTE -> apiClient.getDiscoveryAuto().
                    map { responseDiscovery -> responseDiscovery.discoveries }
        }
    } ?: Single.error(Throwable("Unknown source"))
}
