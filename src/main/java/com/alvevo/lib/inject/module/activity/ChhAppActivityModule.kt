/*
 * Gives ChhAppActivity its AppViewModel, obtained from AppViewModelProvider with the activity and
 * GetAppUseCase. The PerActivity scope makes every injection in one activity component share it.
 */
package com.alvevo.lib.inject.module.activity

import com.alvevo.lib.activity.app.ChhAppActivity
import com.alvevo.lib.domain.GetAppUseCase
import com.alvevo.lib.inject.scope.PerActivity
import com.alvevo.lib.presentation.viewmodel.AppViewModel
import com.alvevo.lib.presentation.viewmodel.AppViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class ChhAppActivityModule {

    @Provides
    @PerActivity
    fun provideWebViewItemViewModelFactory(activity: ChhAppActivity, getAppUseCase: GetAppUseCase): AppViewModel =
        AppViewModelProvider.get(activity, getAppUseCase)
}
