/*
 * Has Dagger generate a subcomponent, scoped PerFragment, that injects DiscoverPostFragment
 * through Dagger's Android injection.
 */
package com.sylefen.mobile.inject.module.activity.discoverpost

import com.alvevo.lib.inject.scope.PerFragment
import com.sylefen.mobile.activity.discover.DiscoverPostFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class DiscoverPostActivityFragmentModule {

    @ContributesAndroidInjector
    @PerFragment
    abstract fun bindDiscoverPostFragment(): DiscoverPostFragment

}
