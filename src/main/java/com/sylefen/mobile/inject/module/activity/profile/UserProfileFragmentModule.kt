/*
 * Wires UserProfileFragment around a user id taken from its arguments. That id is wrapped as the
 * KeyedRequestParams key and passed to UserProfileViewModelProvider.get with the follow, unfollow,
 * like, feed, save and delist use cases. A separate ImageManager backs the empty-state helper and
 * UserProfileAdapter each. A CallbackManager and a ShareViewModel are combined into
 * ShareContentManager. None of the bindings is scoped, so every request runs its method again.
 */
package com.sylefen.mobile.inject.module.activity.profile

import android.content.Context
import com.alvevo.lib.activity.IntentFactory
import com.alvevo.lib.manager.ImageManager
import com.facebook.CallbackManager
import com.sylefen.mobile.activity.profile.UserProfileFragment
import com.sylefen.mobile.adapter.UserProfileAdapter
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
import com.sylefen.mobile.domain.user.UnfollowUserUseCase
import com.sylefen.mobile.libs.exoplayer.VideoManager
import com.sylefen.mobile.presentation.ShareViewModel
import com.sylefen.mobile.presentation.ShareViewModelProvider
import com.sylefen.mobile.presentation.UserProfileViewModel
import com.sylefen.mobile.presentation.UserProfileViewModelProvider
import com.sylefen.mobile.rest.app.request.KeyedRequestParams
import com.sylefen.mobile.util.ShareContentManager
import com.sylefen.mobile.view.stubholder.EmptyProfileHelper
import dagger.Module
import dagger.Provides

@Module
class UserProfileFragmentModule() {


  @Provides
  fun provideUserId(fragment: UserProfileFragment) : String {
    // Both !! operators throw NullPointerException if the fragment has no arguments or they lack
    // "extra-user-id". The fragment must therefore carry that key before injection.
    return fragment.arguments!!.getString("extra-user-id")!!
  }

  @Provides
  fun provideStartingParameter(userId: String) : KeyedRequestParams {
    // With arguments holding "u7", the view model receives userId "u7" and a KeyedRequestParams
    // whose key is also "u7". provideUserId runs once for each of them.
    return KeyedRequestParams(key = userId)
  }

  @Provides
  fun provideImageManager(fragment : UserProfileFragment) : ImageManager {
    // Unscoped, so the stub helper and the adapter each get a separate ImageManager for the same
    // fragment.
    return ImageManager(fragment)
  }

  @Provides
  fun provideStubHelper(fragment: UserProfileFragment,
                        imageManager: ImageManager) : EmptyProfileHelper {
    return EmptyProfileHelper(fragment, imageManager, fragment.lifecycle)
  }

  @Provides
  fun provideAdapter(context: Context,
                     fragment: UserProfileFragment,
                     imageManager: ImageManager,
                     videoManager: VideoManager) : UserProfileAdapter {
    return UserProfileAdapter(context, fragment, imageManager, videoManager)
  }

  @Provides
  fun provideCallbackManager() : CallbackManager {
    return CallbackManager.Factory.create()
  }


  @Provides
  fun provideUserProfileViewModel(fragment: UserProfileFragment,
                                   userId: String,
                                   startingParameter : KeyedRequestParams,
                                   followUserUseCase: FollowUserUseCase,
                                   unfollowUserCase: UnfollowUserUseCase,
                                   toggleLikeUseCase: ToggleLikeUseCase,
                                   getUserFeedsUseCase : GetUserFeedsUseCase,
                                   getCacheUserProfileUseCase: GetCacheUserProfileUseCase,
                                   saveFeedsUseCase: SaveFeedsUseCase,
                                   saveUserUseCase: SaveUserUseCase,
                                   delistPostUseCase: DelistPostUseCase) : UserProfileViewModel {
    // unfollowUserCase is passed only here; MainUserProfileFragmentModule's view model has no
    // unfollow dependency.
    return UserProfileViewModelProvider.get(fragment,
        userId,
        startingParameter,
        followUserUseCase,
        unfollowUserCase,
        toggleLikeUseCase,
        getUserFeedsUseCase,
        getCacheUserProfileUseCase,
        saveFeedsUseCase,
        saveUserUseCase,
        delistPostUseCase
    )
  }


  @Provides
  fun provideShareViewModel(userProfileFragment: UserProfileFragment,
                            shareUseCase: ShareUseCase,
                            shareInstagramUseCase: ShareInstagramUseCase,
                            shareFacebookUseCase: ShareFacebookUseCase) : ShareViewModel {
    // The fragment is the owner passed to the provider, together with the three share use cases.
    return ShareViewModelProvider.get(userProfileFragment,
        shareUseCase,
        shareInstagramUseCase,
        shareFacebookUseCase)
  }

  @Provides
  fun provideShareContentUtil(userProfileFragment: UserProfileFragment, intentFactory: IntentFactory,
                              callbackManager: CallbackManager, shareViewModel: ShareViewModel) : ShareContentManager {
    // The fragment fills both the fourth and sixth arguments, and its context is read when this
    // runs. The callbackManager received is a new one from provideCallbackManager.
    return ShareContentManager(userProfileFragment.context,
        intentFactory,
        callbackManager,
        userProfileFragment,
        shareViewModel,
        userProfileFragment)
  }

}
