/*
 * Wires the main feed fragment's dependencies: image loading, a post adapter, the feed view model
 * and the sharing stack. Sharing is layered: provideShareViewModel builds a ShareViewModel from
 * three share use cases, and provideShareContentUtil combines that view model with an
 * IntentFactory and a Facebook CallbackManager to build the ShareContentManager. Every provider
 * takes the same MainFragment instance as owner or delegate. Nothing here is scoped, so each
 * request reruns its provider method.
 */
package com.sylefen.mobile.inject.module.activity.main.fragment

import android.app.Application
import android.content.Context
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.manager.ImageManager
import com.facebook.CallbackManager
import com.sylefen.mobile.activity.main.fragment.MainFragment
import com.sylefen.mobile.adapter.MainPostAdapter
import com.sylefen.mobile.domain.feed.GetCacheFollowingPostUseCase
import com.sylefen.mobile.domain.feed.GetFollowingPostUseCase
import com.sylefen.mobile.domain.feed.GetOpenFeedUseCase
import com.sylefen.mobile.domain.feed.SaveFollowingFeedsUseCase
import com.sylefen.mobile.domain.post.DelistPostUseCase
import com.sylefen.mobile.domain.post.NewPostUploadUseCase
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.share.ShareFacebookUseCase
import com.sylefen.mobile.domain.share.ShareInstagramUseCase
import com.sylefen.mobile.domain.share.ShareUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.libs.exoplayer.VideoManager
import com.sylefen.mobile.presentation.MainFragmentViewModel
import com.sylefen.mobile.presentation.MainFragmentViewModelProvider
import com.sylefen.mobile.presentation.ShareViewModel
import com.sylefen.mobile.presentation.ShareViewModelProvider
import com.sylefen.mobile.util.ShareContentManager
import dagger.Module
import dagger.Provides

@Module
open class MainFragmentModule {
  @Provides
  fun provideImageManager(mainFragment: MainFragment): ImageManager {
    return ImageManager(mainFragment)
  }

  /**
   * Image loads in the adapter go through the fragment-bound ImageManager from
   * provideImageManager, and the fragment itself is passed positionally as the adapter's second
   * argument.
   */
  @Provides
  fun providePostAdapter(context: Context,
                         mainFragment: MainFragment,
                         imageManager: ImageManager,
                         videoManager: VideoManager): MainPostAdapter {
    return MainPostAdapter(context, mainFragment, imageManager, videoManager)
  }

  /**
   * The ten inputs are forwarded to MainFragmentViewModelProvider.get in exactly their declared
   * order, fragment first, so adding or removing a use case means changing this parameter list,
   * the call and the provider together.
   */
  @Provides
  fun provideMainFragmentViewModel(
      mainFragment: MainFragment,
      application: Application,
      newPostUploadUseCase: NewPostUploadUseCase,
      getFollowingPostUseCase: GetFollowingPostUseCase,
      getOpenFeedUseCase: GetOpenFeedUseCase,
      getCacheFollowingPostUseCase: GetCacheFollowingPostUseCase,
      followUserUseCase: FollowUserUseCase,
      toggleLikeUseCase: ToggleLikeUseCase,
      saveFollowingFeedsUseCase: SaveFollowingFeedsUseCase,
      delistPostUseCase: DelistPostUseCase
  ): MainFragmentViewModel {
    return MainFragmentViewModelProvider.get(
        mainFragment, application, newPostUploadUseCase, getFollowingPostUseCase, getOpenFeedUseCase,
        getCacheFollowingPostUseCase, followUserUseCase, toggleLikeUseCase,
        saveFollowingFeedsUseCase, delistPostUseCase)
  }

  /**
   * The ShareViewModel built here is also what provideShareContentUtil below receives, with the
   * Instagram and Facebook use cases passed after the generic ShareUseCase.
   */
  @Provides
  fun provideShareViewModel(mainFragment: MainFragment,
                            shareUseCase: ShareUseCase,
                            shareInstagramUseCase: ShareInstagramUseCase,
                            shareFacebookUseCase: ShareFacebookUseCase): ShareViewModel {
    return ShareViewModelProvider.get(mainFragment, shareUseCase, shareInstagramUseCase,
        shareFacebookUseCase)
  }

  /**
   * mainFragment.context is read at the moment Dagger calls this method, so ShareContentManager
   * must be injected while the fragment is attached; otherwise the context read here is null.
   */
  @Provides
  fun provideShareContentUtil(mainFragment: MainFragment,
                              intentFactory: IntentFactory,
                              callbackManager: CallbackManager,
                              shareViewModel: ShareViewModel): ShareContentManager {
    // The fragment is passed as both shareListener and lifecycleOwner, so it must implement both.
    return ShareContentManager(context = mainFragment.context,
      intentFactory = intentFactory,
      callbackManager = callbackManager,
      shareListener = mainFragment,
      shareViewModel = shareViewModel,
      lifecycleOwner = mainFragment)
  }
}
