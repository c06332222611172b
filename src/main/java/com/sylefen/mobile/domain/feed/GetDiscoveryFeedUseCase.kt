/*
 * Builds the discovery screen as a stream. It first emits a loading state. It then reads the
 * logged user, fetches discoveries remotely, saves them, passes user and post items through their
 * repositories and turns each discovery into a typed section. Any error on the remote path
 * switches to the locally stored discoveries, which are emitted as cached content instead of new.
 */
package com.sylefen.mobile.domain.feed

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.UseCase
import com.alvevo.lib.data.Repository
import com.alvevo.lib.presentation.Content
import com.sylefen.mobile.data.FeedRepository
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.data.SessionRepository
import com.sylefen.mobile.data.UserRepository
import com.sylefen.mobile.model.DiscoverSection
import com.sylefen.mobile.model.post.Post
import com.sylefen.mobile.model.user.User
import com.sylefen.mobile.rest.app.respone.Discovery
import io.reactivex.Flowable
import io.reactivex.Single

class GetDiscoveryFeedUseCase(
    private val feedRepository: FeedRepository,
    private val postRepository: PostRepository,
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread
) : UseCase<Content<Pair<User, List<DiscoverSection<Any>>>>, Void?>(threadExecutor, postExecutionThread) {

    /**
     * Emits Content.loading() first, then one new or cached pair of user and sections; if the
     * local fallback also fails, the error reaches the subscriber.
     */
    override fun flowable(v: Void?): Flowable<Content<Pair<User, List<DiscoverSection<Any>>>>> {
        // An error from getLoggedUser becomes a placeholder User, so the feed still loads without
        // a session and flatMap always receives a user.
        return Single.fromCallable { sessionRepository.getLoggedUser() }
            .onErrorReturnItem(User(id = ""))
            .subscribeOn(postExecutionThread.scheduler)
            .flatMap { session ->
                feedRepository.getDiscoveries(Repository.Origin.REMOTE)
                    .doOnSuccess(feedRepository::saveDiscoveries)
                    .observeOn(postExecutionThread.scheduler)
                    .map(::toManagedItems)
                    .map(::toConfiguredSections)
                    .map { Content.new(session to it) }
                    .onErrorResumeNext {
                        // Let it resume for any error, falling back to the locally stored discoveries.
                        feedRepository.getDiscoveries(Repository.Origin.LOCAL)
                            .observeOn(postExecutionThread.scheduler)
                            .map(::toManagedItems)
                            .map(::toConfiguredSections)
                            .map { Content.cached(session to it) }
                    }
            }.toFlowable().startWith(Content.loading())
    }

    /**
     * Keeps the input order. A "users" or "posts" discovery keeps only its User or Post entries
     * and swaps its data for what the matching repository returns for them; every other type
     * passes through unchanged.
     */
    private fun toManagedItems(items: List<Discovery>) = items.fold(mutableListOf<Discovery>()) { acc, it ->
        when (it.type) {
            "users" -> {
                acc.add(it.copy(data = ArrayList(userRepository.copyUsers(it.data.filterIsInstance<User>()))))
            }
            "posts" -> {
                acc.add(it.copy(data = ArrayList(postRepository.savePosts(it.data.filterIsInstance<Post>()))))
            }
            else -> acc.add(it)
        }
        acc
    }

    /**
     * Matches each type string exactly. An unknown type throws, which on the remote path triggers
     * the local fallback and on the local path fails the stream.
     */
    private fun toConfiguredSections(items: List<Discovery>): List<DiscoverSection<Any>> = items.map {
        when (it.type) {
            "brands" -> DiscoverSection.DiscoverBrandsSection(it)
            "tags" -> DiscoverSection.DiscoverSearchTagSection(it)
            "posts" -> DiscoverSection.DiscoverPostSection(it)
            "users" -> DiscoverSection.DiscoverUserSection(it)
            "countries" -> DiscoverSection.DiscoverCountrySection(it)
            else -> throw IllegalArgumentException("Unidentified section${it.type}")
        }
    }
}
