/*
 * Has Dagger generate an injecting subcomponent, scoped PerFragment, for each of four fragments:
 * the discover, activities, user-profile and main fragments. Each of them is then injected through
 * Dagger's Android injection without a hand-written component.
 */
package com.sylefen.mobile.inject.module.activity.main

import com.alvevo.lib.inject.scope.PerFragment
import com.sylefen.mobile.activity.main.fragment.ActivitiesMainFragment
import com.sylefen.mobile.activity.main.fragment.MainDiscoverFragment
import com.sylefen.mobile.activity.main.fragment.MainFragment
import com.sylefen.mobile.activity.profile.MainUserProfileFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainActivityFragmentModule {

    @ContributesAndroidInjector
    @PerFragment
    abstract fun discoverMainFragmentInjector(): MainDiscoverFragment

    @ContributesAndroidInjector
    @PerFragment
    abstract fun activitiesMainFragmentInjector(): ActivitiesMainFragment

    @ContributesAndroidInjector
    @PerFragment
    abstract fun activitiesProfileMainFragment(): MainUserProfileFragment

    @ContributesAndroidInjector
    @PerFragment
    abstract fun mainFragmentInjector(): MainFragment
}
