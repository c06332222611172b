/*
 * Wires SearchResultFragment's collaborators. The search parameters come from the fragment
 * arguments and feed the result view model. The logged user's id and a fragment-bound image
 * manager feed the results adapter. The share view model, an intent factory and a callback manager
 * feed the share helper. No binding here carries a scope, so every injection point triggers a
 * fresh call to its provider.
 */
package com.sylefen.mobile.inject.module.activity.search

import android.content.Context
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.manager.ImageManager
import com.facebook.CallbackManager
import com.sylefen.mobile.activity.search.SearchResultFragment
import com.sylefen.mobile.adapter.SearchablesAdapter
import com.sylefen.mobile.data.SessionRepository
import com.sylefen.mobile.domain.feed.PullSearchFeedsUseCase
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase
import com.sylefen.mobile.domain.post.DelistPostUseCase
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.share.ShareFacebookUseCase
import com.sylefen.mobile.domain.share.ShareInstagramUseCase
import com.sylefen.mobile.domain.share.ShareUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.domain.user.SaveUsersUseCase
import com.sylefen.mobile.libs.exoplayer.VideoManager
import com.sylefen.mobile.model.SearchParam
import com.sylefen.mobile.presentation.SearchResultViewModel
import com.sylefen.mobile.presentation.SearchResultViewModelProvider
import com.sylefen.mobile.presentation.ShareViewModel
import com.sylefen.mobile.presentation.ShareViewModelProvider
import com.sylefen.mobile.util.ShareContentManager
import dagger.Module
import dagger.Provides

@Suppress("UNUSED")
@Module
open class SearchResultFragmentModule {

    /**
     * Delegates construction to SearchResultViewModelProvider.get, passing the fragment first and
     * the seven dependencies in the same order they arrive. The SearchParam comes from
     * provideSearchParams below.
     */
    @Provides
    fun provideSearchResultViewModel(searchResultFragment: SearchResultFragment,
                                     searchParam: SearchParam,
                                     followUserUseCase: FollowUserUseCase,
                                     toggleLikeUseCase: ToggleLikeUseCase,
                                     pullSearchFeedsUseCase: PullSearchFeedsUseCase,
                                     saveFeedsUseCase: SaveFeedsUseCase,
                                     saveUsersUseCase: SaveUsersUseCase,
                                     delistPostUseCase: DelistPostUseCase): SearchResultViewModel {
        return SearchResultViewModelProvider.get(searchResultFragment,
                                                 searchParam,
                                                 followUserUseCase,
                                                 toggleLikeUseCase,
                                                 pullSearchFeedsUseCase,
                                                 saveFeedsUseCase,
                                                 saveUsersUseCase,
                                                 delistPostUseCase)
    }

    /**
     * Requires the fragment's arguments to hold a Serializable SearchParam under
     * extra-search-params. Absent arguments throw at !!, and a missing or differently typed value
     * makes the cast throw. The cast also fixes the inferred return type that Dagger binds.
     */
    @Provides
    fun provideSearchParams(fragment: SearchResultFragment) = fragment.arguments!!
        .getSerializable("extra-search-params") as SearchParam

    /**
     * currentUserId resolves to the plain String binding below, so any unqualified String injected
     * in this graph is the user id.
     */
    @Provides
    fun provideSearchablesAdapter(context: Context,
                                  fragment: SearchResultFragment,
                                  currentUserId: String,
                                  imageManager: ImageManager,
                                  videoManager: VideoManager): SearchablesAdapter {
        return SearchablesAdapter(context, fragment, currentUserId, imageManager, videoManager)
    }

    /**
     * Creates a new ImageManager tied to the fragment on every request, since the binding has no
     * scope.
     */
    @Provides
    fun provideImageManager(fragment: SearchResultFragment): ImageManager {
        return ImageManager(fragment)
    }

    /**
     * Yields the logged user's id, or an empty string when nobody is logged in or the id is null.
     * For example, no session gives "". The adapter therefore always receives a non-null String.
     */
    @Provides
    fun provideCurrentUserId(sessionRepository: SessionRepository): String {
        return sessionRepository.getLoggedUser()?.id.orEmpty()
    }

    /**
     * Mirrors the result view model: ShareViewModelProvider.get receives the fragment first, then
     * the three share use cases. The result is consumed by provideShareContentUtil below.
     */
    @Provides
    fun provideShareViewModel(searchResultFragment: SearchResultFragment,
                              shareUseCase: ShareUseCase,
                              shareInstagramUseCase: ShareInstagramUseCase,
                              shareFacebookUseCase: ShareFacebookUseCase): ShareViewModel {
        return ShareViewModelProvider.get(searchResultFragment,
                shareUseCase,
                shareInstagramUseCase,
                shareFacebookUseCase)
    }

    @Provides
    fun provideShareContentUtil(searchResultFragment: SearchResultFragment,
                                intentFactory: IntentFactory,
                                callbackManager: CallbackManager,
                                shareViewModel: ShareViewModel): ShareContentManager {
        // The fragment is passed three times: once for its context, and twice more in roles set by
        // ShareContentManager's constructor. Fragment.context is only non-null while the fragment
        // is attached, so resolve this after attachment.
        return ShareContentManager(searchResultFragment.context,
                intentFactory,
                callbackManager,
                searchResultFragment,
                shareViewModel,
                searchResultFragment)
    }

}
