/*
 * Gives ChhMaxPostActivity an AppViewModel: AppViewModelProvider.get builds it from the activity
 * and GetAppUseCase, one per activity component.
 */
package com.alvevo.lib.inject.module.activity

import com.alvevo.lib.activity.maxpost.ChhMaxPostActivity
import com.alvevo.lib.domain.GetAppUseCase
import com.alvevo.lib.inject.scope.PerActivity
import com.alvevo.lib.presentation.viewmodel.AppViewModel
import com.alvevo.lib.presentation.viewmodel.AppViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class ChhMaxPostActivityModule {

    /**
     * GetAppUseCase must be bound elsewhere in the graph.
     */
    @Provides
    @PerActivity
    fun provideWebViewItemViewModelFactory(activity: ChhMaxPostActivity, getAppUseCase: GetAppUseCase): AppViewModel =
        AppViewModelProvider.get(activity, getAppUseCase)
}
