package com.alvevo.lib.inject.module

import com.alvevo.lib.activity.ChhWebViewActivity
import com.alvevo.lib.activity.app.ChhAppActivity
import com.alvevo.lib.activity.appupdate.ChhApplicationUpdateActivity
import com.alvevo.lib.activity.login.twitter.ChhTwitterAuthActivity
import com.alvevo.lib.inject.module.activity.ChhAppActivityModule
import com.alvevo.lib.inject.module.activity.ChhTwitterAuthActivityModule
import com.alvevo.lib.inject.module.activity.ChhWebViewActivityModule
import com.alvevo.lib.inject.scope.PerActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The core library's own screens, injected through the app's graph like the app's screens.
 */
@Module
abstract class CoreActivityBindingModule {

    @ContributesAndroidInjector(modules = [ChhWebViewActivityModule::class])
    @PerActivity
    abstract fun bindChhWebViewActivity(): ChhWebViewActivity

    @ContributesAndroidInjector
    @PerActivity
    abstract fun bindChhApplicationUpdateActivity(): ChhApplicationUpdateActivity

    @ContributesAndroidInjector(modules = [ChhAppActivityModule::class])
    @PerActivity
    abstract fun bindChhAppActivity(): ChhAppActivity

    @ContributesAndroidInjector(modules = [ChhTwitterAuthActivityModule::class])
    @PerActivity
    abstract fun bindChhTwitterAuthActivity(): ChhTwitterAuthActivity
}
