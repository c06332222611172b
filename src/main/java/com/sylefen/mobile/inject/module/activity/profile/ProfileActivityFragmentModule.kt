/*
 * Has Dagger Android generate a @PerFragment subcomponent for MainUserProfileFragment and for
 * UserProfileFragment, so instances of each can be injected.
 */
package com.sylefen.mobile.inject.module.activity.profile

import com.alvevo.lib.inject.scope.PerFragment
import com.sylefen.mobile.activity.profile.MainUserProfileFragment
import com.sylefen.mobile.activity.profile.UserProfileFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ProfileActivityFragmentModule {


  @PerFragment
  @ContributesAndroidInjector
  abstract fun bindMainUserProfileFragment() : MainUserProfileFragment



  @PerFragment
  @ContributesAndroidInjector
  abstract fun bindUserProfileFragment() : UserProfileFragment


}
