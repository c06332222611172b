/*
 * Saves a page of following-feed posts through the post repository and, once the save succeeds,
 * also stores page 1 as the first-page following feed in the feed repository. Both steps run in
 * one Single on the post-execution thread's scheduler.
 */
package com.sylefen.mobile.domain.feed

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.usecase.SingleUseCase
import com.alvevo.lib.libs.paginator.Paged
import com.sylefen.mobile.data.FeedRepository
import com.sylefen.mobile.data.PostRepository
import com.sylefen.mobile.model.post.Post

import io.reactivex.Single
import io.realm.RealmList

class SaveFollowingFeedsUseCase(private val feedRepository: FeedRepository,
                                private val postRepository: PostRepository,
                                threadExecutor: ThreadExecutor,
                                postExecutionThread: PostExecutionThread)
    : SingleUseCase<List<Post>, Paged<Post>>(threadExecutor, postExecutionThread) {

    override fun single(param: Paged<Post>?): Single<List<Post>> {
        if (param == null)
            return Single.error(Exception("Parameter is null"))
        else {
            // doOnSuccess orders the steps: storeFeedOnFirstPage runs only after savePosts returns
            // without throwing, and an exception thrown inside it turns the Single into an error.
            return Single.fromCallable { postRepository.savePosts(param.items) }
                    .doOnSuccess { storeFeedOnFirstPage(param) }
                    .subscribeOn(postExecutionThread.scheduler)
        }
    }

    /**
     * Stores the items of the following feeds when the given page is the first one.
     *
     * @param paged the paged of following feeds.
     */
    private fun storeFeedOnFirstPage(paged: Paged<Post>) {
        // Any page number other than 1 skips this step, so such a page is saved as posts only.
        if (paged.page == 1) {
            // The cast requires the page's items to be a RealmList; any other list type throws
            // ClassCastException here.
            feedRepository.storeFirstPageFollowingFeed(paged.items as RealmList<Post>)
        }
    }
}
