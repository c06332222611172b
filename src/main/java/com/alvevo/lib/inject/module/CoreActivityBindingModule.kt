/*
 * Declares one injector per core screen. For each abstract method, dagger-android generates a
 * PerActivity subcomponent that includes the listed module. An activity injected through the app's
 * AndroidInjector therefore receives its view model and intent-derived values.
 */
package com.alvevo.lib.inject.module

import com.alvevo.lib.activity.ChhWebViewActivity
import com.alvevo.lib.activity.app.ChhAppActivity
import com.alvevo.lib.activity.appupdate.ChhApplicationUpdateActivity
import com.alvevo.lib.activity.maxpost.ChhMaxPostActivity
import com.alvevo.lib.activity.login.twitter.ChhTwitterAuthActivity
import com.alvevo.lib.inject.module.activity.ChhAppActivityModule
import com.alvevo.lib.inject.module.activity.ChhMaxPostActivityModule
import com.alvevo.lib.inject.module.activity.ChhTwitterAuthActivityModule
import com.alvevo.lib.inject.module.activity.ChhWebViewActivityModule
import com.alvevo.lib.inject.scope.PerActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The core library's screens that are injected through the app's AndroidInjector.
 */
@Module
abstract class CoreActivityBindingModule {

    /**
     * The WebViewItem taken from the intent and the view model built on it come from
     * ChhWebViewActivityModule.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [ChhWebViewActivityModule::class])
    abstract fun bindChhWebViewActivity(): ChhWebViewActivity

    /**
     * No module is listed, so this screen gets only the bindings of the parent graph.
     */
    @PerActivity
    @ContributesAndroidInjector
    abstract fun bindChhApplicationUpdateActivity(): ChhApplicationUpdateActivity

    /**
     * Gets an AppViewModel built from GetAppUseCase.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [ChhAppActivityModule::class])
    abstract fun bindChhAppActivity(): ChhAppActivity

    /**
     * Gets the same kind of AppViewModel as ChhAppActivity, through its own module.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [ChhMaxPostActivityModule::class])
    abstract fun bindChhMaxPostActivity(): ChhMaxPostActivity

    /**
     * Its module reads EXTRA_TWITTER_API_PARAM from the intent, so injection throws if the screen
     * was started without it.
     */
    @PerActivity
    @ContributesAndroidInjector(modules = [ChhTwitterAuthActivityModule::class])
    abstract fun bindChhTwitterAuthActivity(): ChhTwitterAuthActivity
}
