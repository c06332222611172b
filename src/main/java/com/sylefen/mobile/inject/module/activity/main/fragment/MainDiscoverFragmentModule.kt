/*
 * Binds an ImageManager and a MainDiscoverFragmentViewModel for the discover fragment, both built
 * from the injected MainDiscoverFragment instance. The view model receives only the discovery-feed
 * and follow use cases, and neither binding is scoped, so Dagger builds each one again on every
 * request.
 */
package com.sylefen.mobile.inject.module.activity.main.fragment

import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.activity.main.fragment.MainDiscoverFragment
import com.sylefen.mobile.domain.feed.GetDiscoveryFeedUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.presentation.MainDiscoverFragmentViewModel
import com.sylefen.mobile.presentation.MainDiscoverFragmentViewModelProvider
import dagger.Module
import dagger.Provides

@Module
open class MainDiscoverFragmentModule {

  @Provides
  fun provideImageManager(fragment: MainDiscoverFragment): ImageManager {
    return ImageManager(fragment)
  }

  @Provides
  fun provideViewModel(
      fragment: MainDiscoverFragment,
      getDiscoveryFeedUseCase: GetDiscoveryFeedUseCase,
      followUserUseCase: FollowUserUseCase
  ): MainDiscoverFragmentViewModel {
    return MainDiscoverFragmentViewModelProvider.get(fragment,
        getDiscoveryFeedUseCase,
        followUserUseCase)
  }
}
