/*
 * Supplies the Dagger bindings for the activities fragment: an image loader tied to the fragment,
 * a list adapter built on an AsyncDifferConfig, and the fragment's view model. The config made in
 * provideAsyncDifferConfig feeds the adapter, and the adapter, ImageManager and view model all
 * take the same ActivitiesMainFragment instance. None of the methods carries a scope, so Dagger
 * reruns each one for every injection request.
 */
package com.sylefen.mobile.inject.module.activity.main.fragment

import android.app.Application
import androidx.recyclerview.widget.AsyncDifferConfig
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.arch.executor.UIThreadExecutor
import com.alvevo.lib.manager.ImageManager
import com.sylefen.mobile.activity.main.fragment.ActivitiesMainFragment
import com.sylefen.mobile.adapter.ActivitiesAdapter
import com.sylefen.mobile.domain.activities.GetActivitiesUseCase
import com.sylefen.mobile.domain.activities.GetCacheActivitiesUseCase
import com.sylefen.mobile.domain.user.FollowUserUseCase
import com.sylefen.mobile.model.activities.Activities
import com.sylefen.mobile.presentation.ActivitiesViewModel
import com.sylefen.mobile.presentation.ActivitiesViewModelProvider
import dagger.Module
import dagger.Provides

@Module
open class ActivitiesMainFragmentModule {
  @Provides
  fun provideImageManager(activitiesMainFragment: ActivitiesMainFragment): ImageManager {
    return ImageManager(activitiesMainFragment)
  }

  /**
   * The ImageManager parameter comes from provideImageManager above, so image loads in the adapter
   * are bound to this fragment, but it is a separate instance from any ImageManager injected
   * directly into the fragment.
   */
  @Provides
  fun provideActivitiesAdapter(
      activitiesMainFragment: ActivitiesMainFragment,
      imageManager: ImageManager,
      asyncDifferConfig: AsyncDifferConfig<Activities>
  ): ActivitiesAdapter {
    // The fragment serves as both the adapter delegate and the activity view holder delegate, so it must implement
    // both interfaces.
    return ActivitiesAdapter(imageManager = imageManager,
        delegate = activitiesMainFragment,
        asyncDifferConfig = asyncDifferConfig,
        activityDelegate = activitiesMainFragment)
  }

  @Provides
  fun provideAsyncDifferConfig(uiThreadExecutor: UIThreadExecutor): AsyncDifferConfig<Activities> {
    // Only the main thread executor is set, so diff results are posted through UIThreadExecutor
    // while the diff itself runs on the builder's default background executor.
    return AsyncDifferConfig.Builder<Activities>(ActivitiesAdapter.DIFF_CALLBACK)
        .setMainThreadExecutor(uiThreadExecutor)
        .build()
  }

  @Provides
  fun provideMainFragmentViewModel(
      activitiesMainFragment: ActivitiesMainFragment,
      application: Application,
      networkExecutor: ThreadExecutor,
      getActivitiesUseCase: GetActivitiesUseCase,
      getCacheActivitiesUseCase: GetCacheActivitiesUseCase,
      followUserUseCase: FollowUserUseCase
  ): ActivitiesViewModel {
    // The ThreadExecutor arrives under the name networkExecutor and is passed third, after the
    // fragment and Application, in the order the provider's parameters expect.
    return ActivitiesViewModelProvider.get(activitiesMainFragment,
        application,
        networkExecutor,
        getActivitiesUseCase,
        getCacheActivitiesUseCase,
        followUserUseCase)
  }
}
