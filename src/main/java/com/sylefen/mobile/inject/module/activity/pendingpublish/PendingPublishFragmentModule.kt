/*
 * Supplies the pending-publish fragment's graph: its feed view model, an ImageManager and
 * PostAdapter for rendering posts, and the sharing pair of ShareViewModel and ShareContentManager.
 * The sharing chain follows the same shape as MainFragmentModule: the ShareViewModel built here is
 * passed into ShareContentManager alongside an IntentFactory and a CallbackManager. The fragment
 * instance is the owner or delegate for every object built here. None of the providers is scoped,
 * so each one reruns per request within the @PerFragment subcomponent.
 */
package com.sylefen.mobile.inject.module.activity.pendingpublish

import android.content.Context
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.manager.ImageManager
import com.facebook.CallbackManager
import com.sylefen.mobile.activity.pendingpublish.PendingPublishFragment
import com.sylefen.mobile.adapter.PostAdapter
import com.sylefen.mobile.domain.feed.GetSocialPendingUseCase
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase
import com.sylefen.mobile.domain.post.DelistPostUseCase
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.share.ShareFacebookUseCase
import com.sylefen.mobile.domain.share.ShareInstagramUseCase
import com.sylefen.mobile.domain.share.ShareUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.libs.exoplayer.VideoManager
import com.sylefen.mobile.presentation.PendingPublishFragmentViewModel
import com.sylefen.mobile.presentation.PendingPublishFragmentViewModelProvider
import com.sylefen.mobile.presentation.ShareViewModel
import com.sylefen.mobile.presentation.ShareViewModelProvider
import com.sylefen.mobile.util.ShareContentManager
import dagger.Module
import dagger.Provides

@Module
class PendingPublishFragmentModule {

  /**
   * Use cases reach PendingPublishFragmentViewModelProvider.get in declaration order after the
   * fragment; this set has GetSocialPendingUseCase and SaveFeedsUseCase where the main feed has
   * its following-feed use cases.
   */
  @Provides
  fun provideViewModel(fragment: PendingPublishFragment,
                       followUserUseCase: FollowUserUseCase,
                       toggleLikeUseCase: ToggleLikeUseCase,
                       getSocialPendingUseCase: GetSocialPendingUseCase,
                       saveFeedsUseCase: SaveFeedsUseCase,
                       delistPostUseCase: DelistPostUseCase): PendingPublishFragmentViewModel {
    return PendingPublishFragmentViewModelProvider.get(
        fragment, followUserUseCase, toggleLikeUseCase, getSocialPendingUseCase, saveFeedsUseCase,
        delistPostUseCase)
  }

  /**
   * Tied to this fragment, and the same binding feeds providePostAdapter below.
   */
  @Provides
  fun provideImageManager(fragment: PendingPublishFragment): ImageManager {
    return ImageManager(fragment)
  }

  /**
   * allowFollow is set to true here, unlike the feed adapter in MainFragmentModule, which does
   * not take this flag.
   */
  @Provides
  fun providePostAdapter(context: Context,
                         fragment: PendingPublishFragment,
                         imageManager: ImageManager,
                         videoManager: VideoManager): PostAdapter {
    return PostAdapter(context = context, delegate = fragment, imageManager = imageManager,
        videoManager = videoManager, allowFollow = true)
  }

  /**
   * Dagger matches this parameter by its PendingPublishFragment type, so the same fragment
   * instance reaches both share providers.
   */
  @Provides
  fun provideShareViewModel(discoverPostFragment: PendingPublishFragment,
                            shareUseCase: ShareUseCase,
                            shareInstagramUseCase: ShareInstagramUseCase,
                            shareFacebookUseCase: ShareFacebookUseCase): ShareViewModel {
    return ShareViewModelProvider.get(discoverPostFragment, shareUseCase, shareInstagramUseCase,
        shareFacebookUseCase)
  }

  /**
   * discoverPostFragment.context is read at provision time and is null if the fragment is not
   * attached, so this manager should be injected only after attachment.
   */
  @Provides
  fun provideShareContentUtil(discoverPostFragment: PendingPublishFragment,
                              intentFactory: IntentFactory,
                              callbackManager: CallbackManager,
                              shareViewModel: ShareViewModel): ShareContentManager {
    // The fragment fills both shareListener and lifecycleOwner, so it must implement both interfaces.
    return ShareContentManager(context = discoverPostFragment.context,
      intentFactory = intentFactory,
      callbackManager = callbackManager,
      shareListener = discoverPostFragment,
      shareViewModel = shareViewModel,
      lifecycleOwner = discoverPostFragment)
  }
}
