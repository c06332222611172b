/*
 * Wires MainUserProfileFragment around the logged user's id. That id comes from SessionRepository
 * and also becomes the KeyedRequestParams key; both go to MainUserProfileViewModelProvider.get
 * with the feed, like, follow, save and delist use cases. An ImageManager built from the fragment
 * backs both EmptyCurrentProfileHelper and CurrentProfileAdapter. For sharing,
 * ShareViewModelProvider.get feeds ShareContentManager. No binding is scoped, so every dependent
 * request creates new instances.
 */
package com.sylefen.mobile.inject.module.activity.profile

import android.content.Context
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.manager.ImageManager
import com.facebook.CallbackManager
import com.sylefen.mobile.activity.profile.MainUserProfileFragment
import com.sylefen.mobile.adapter.CurrentProfileAdapter
import com.sylefen.mobile.data.SessionRepository
import com.sylefen.mobile.domain.feed.GetCacheUserProfileUseCase
import com.sylefen.mobile.domain.feed.GetUserFeedsUseCase
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase
import com.sylefen.mobile.domain.post.DelistPostUseCase
import com.sylefen.mobile.domain.post.ToggleLikeUseCase
import com.sylefen.mobile.domain.share.ShareFacebookUseCase
import com.sylefen.mobile.domain.share.ShareInstagramUseCase
import com.sylefen.mobile.domain.share.ShareUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.domain.user.SaveUserUseCase
import com.sylefen.mobile.libs.exoplayer.VideoManager
import com.sylefen.mobile.presentation.MainUserProfileViewModel
import com.sylefen.mobile.presentation.MainUserProfileViewModelProvider
import com.sylefen.mobile.presentation.ShareViewModel
import com.sylefen.mobile.presentation.ShareViewModelProvider
import com.sylefen.mobile.rest.app.request.KeyedRequestParams
import com.sylefen.mobile.util.ShareContentManager
import com.sylefen.mobile.view.stubholder.EmptyCurrentProfileHelper
import dagger.Module
import dagger.Provides

@Module
class MainUserProfileFragmentModule() {




  @Provides
  fun provideStartingParameter(currentUserId: String) : KeyedRequestParams {
    return KeyedRequestParams(key = currentUserId)
  }

  @Provides
  fun provideImageManager(fragment : MainUserProfileFragment) : ImageManager {
    return ImageManager(fragment)
  }


  @Provides
  fun provideCurrentUserId(sessionRepository: SessionRepository) : String {
    // Falls back to "" when getLoggedUser() returns null. This is the module's only String
    // provider, so every String parameter here gets this value.
    return sessionRepository.getLoggedUser()?.id ?: ""
  }


  @Provides
  fun provideStubHelper(fragment: MainUserProfileFragment,
                        imageManager: ImageManager) : EmptyCurrentProfileHelper {
    return EmptyCurrentProfileHelper(fragment, imageManager, fragment.lifecycle)
  }

  @Provides
  fun provideAdapter(context: Context,
                     fragment: MainUserProfileFragment,
                     imageManager: ImageManager,
                     videoManager: VideoManager) : CurrentProfileAdapter {
    return CurrentProfileAdapter(context, fragment, imageManager, videoManager)
  }


  @Provides
  fun provideMainFragmentViewModel(fragment: MainUserProfileFragment,
                                   currentUserId: String,
                                   startingParameter : KeyedRequestParams,
                                   followUserUseCase: FollowUserUseCase,
                                   toggleLikeUseCase: ToggleLikeUseCase,
                                   getUserFeedsUseCase : GetUserFeedsUseCase,
                                   getCacheUserProfileUseCase: GetCacheUserProfileUseCase,
                                   saveFeedsUseCase: SaveFeedsUseCase,
                                   saveUserUseCase: SaveUserUseCase,
                                   delistPostUseCase: DelistPostUseCase) : MainUserProfileViewModel {
    // Because provideCurrentUserId is unscoped, Dagger calls it once for currentUserId and again
    // inside provideStartingParameter. Each call reads the session repository separately.
    return MainUserProfileViewModelProvider.get(fragment,
        currentUserId,
        startingParameter,
        followUserUseCase,
        toggleLikeUseCase,
        getUserFeedsUseCase,
        getCacheUserProfileUseCase,
        saveFeedsUseCase,
        saveUserUseCase,
        delistPostUseCase
        )
  }

  @Provides
  fun provideShareViewModel(mainUserProfileFragment: MainUserProfileFragment,
                            shareUseCase: ShareUseCase,
                            shareInstagramUseCase: ShareInstagramUseCase,
                            shareFacebookUseCase: ShareFacebookUseCase): ShareViewModel {
    // The fragment is the owner passed to ShareViewModelProvider.get, along with the generic,
    // Instagram and Facebook share use cases.
    return ShareViewModelProvider.get(mainUserProfileFragment,
        shareUseCase,
        shareInstagramUseCase,
        shareFacebookUseCase)
  }

  @Provides
  fun provideShareContentUtil(mainUserProfileFragment: MainUserProfileFragment,
                              intentFactory: IntentFactory,
                              callbackManager: CallbackManager,
                              shareViewModel: ShareViewModel):
      ShareContentManager {
    // The fragment fills both the fourth and sixth arguments. Its context is read at the moment
    // this method runs.
    return ShareContentManager(mainUserProfileFragment.context,
        intentFactory,
        callbackManager,
        mainUserProfileFragment,
        shareViewModel,
        mainUserProfileFragment)
  }


}
