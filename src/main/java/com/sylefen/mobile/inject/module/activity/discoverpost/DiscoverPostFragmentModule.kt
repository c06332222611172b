/*
 * Builds the per-fragment objects for DiscoverPostFragment. An endpoint string is read from the
 * fragment's arguments and becomes the key of a KeyedRequestParams. That key, along with the
 * follow, like, pull-feed, save-feed and delist use cases, feeds the fragment view model. A
 * ShareViewModel is built from the three share use cases and then handed, with an injected
 * IntentFactory and CallbackManager, to ShareContentManager. None of these bindings is scoped, so
 * Dagger calls each method again for every request.
 */
package com.sylefen.mobile.inject.module.activity.discoverpost

import android.content.Context
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.manager.ImageManager
import com.facebook.CallbackManager
import com.sylefen.mobile.activity.discover.DiscoverPostFragment
import com.sylefen.mobile.activity.discover.DiscoverPostFragmentViewModel
import com.sylefen.mobile.activity.discover.DiscoverPostFragmentViewModelProvider
import com.sylefen.mobile.adapter.PostAdapter
import com.sylefen.mobile.domain.feed.PullCustomFeedsUseCase
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase
import com.sylefen.mobile.domain.post.DelistPostUseCase
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.share.ShareFacebookUseCase
import com.sylefen.mobile.domain.share.ShareInstagramUseCase
import com.sylefen.mobile.domain.share.ShareUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.libs.exoplayer.VideoManager
import com.sylefen.mobile.presentation.ShareViewModel
import com.sylefen.mobile.presentation.ShareViewModelProvider
import com.sylefen.mobile.rest.app.request.KeyedRequestParams
import com.sylefen.mobile.util.ShareContentManager
import dagger.Module
import dagger.Provides

@Module
class DiscoverPostFragmentModule {

    @Provides
    fun provideViewModel(fragment: DiscoverPostFragment, startingParameter: KeyedRequestParams,
                         followUserUseCase: FollowUserUseCase, toggleLikeUseCase: ToggleLikeUseCase,
                         pullCustomFeedsUseCase: PullCustomFeedsUseCase, saveFeedsUseCase: SaveFeedsUseCase,
                         delistPostUseCase: DelistPostUseCase): DiscoverPostFragmentViewModel =
            DiscoverPostFragmentViewModelProvider.get(fragment, startingParameter, followUserUseCase, toggleLikeUseCase,
                    pullCustomFeedsUseCase, saveFeedsUseCase, delistPostUseCase)


    /**
     * Both !! assertions throw NullPointerException during injection if the fragment has no
     * arguments bundle or the bundle lacks the endpoint key. The fragment must be created with
     * that argument set.
     */
    @Provides
    fun provideEndpoint(fragment: DiscoverPostFragment): String =
            fragment.arguments!!.getString("extra-custom-posts-endpoint")!!

    /**
     * Only the key is set here, so the other constructor parameters keep their defaults; an
     * endpoint argument of "abc" yields KeyedRequestParams(key = "abc").
     */
    @Provides
    fun provideStartingParameter(endpoint: String): KeyedRequestParams =
            KeyedRequestParams(key = endpoint)

    /**
     * Unscoped, so each injection site receives a new ImageManager bound to this fragment.
     */
    @Provides
    fun provideImageManager(fragment: DiscoverPostFragment): ImageManager = ImageManager(fragment)

    /**
     * The Context is not provided in this module and must come from the enclosing graph; the
     * trailing true is a fixed argument.
     */
    @Provides
    fun providePostAdapter(context: Context, fragment: DiscoverPostFragment, imageManager: ImageManager,
                           videoManager: VideoManager): PostAdapter =
            PostAdapter(context, fragment, imageManager, videoManager, true)

    @Provides
    fun provideShareViewModel(discoverPostFragment: DiscoverPostFragment, shareUseCase: ShareUseCase,
                              shareInstagramUseCase: ShareInstagramUseCase,
                              shareFacebookUseCase: ShareFacebookUseCase): ShareViewModel =
            ShareViewModelProvider.get(discoverPostFragment, shareUseCase, shareInstagramUseCase, shareFacebookUseCase)

    /**
     * The fragment is passed three times: once for its context and twice in other constructor
     * positions. Fragment.context is null until the fragment is attached, so this must be resolved
     * after attachment.
     */
    @Provides
    fun provideShareContentUtil(discoverPostFragment: DiscoverPostFragment, intentFactory: IntentFactory,
                                callbackManager: CallbackManager,
                                shareViewModel: ShareViewModel): ShareContentManager =
            ShareContentManager(discoverPostFragment.context, intentFactory, callbackManager, discoverPostFragment,
                    shareViewModel, discoverPostFragment)

}
