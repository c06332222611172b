/*
 * Builds the registration-confirmation view model from the activity and the intent that launched
 * it.
 */
package com.sylefen.mobile.inject.module.activity

import com.sylefen.mobile.activity.confirmregistration.ConfirmRegistrationActivity
import com.sylefen.mobile.presentation.WebUrlViewModel
import com.sylefen.mobile.presentation.WebUrlViewModelProvider

import dagger.Module
import dagger.Provides

@Module
class ConfirmRegistrationActivityModule {

  /**
   * The extras are passed without a null check, so a missing Bundle reaches the provider as null.
   */
  @Provides
  fun provideWebUrlViewModel(activity: ConfirmRegistrationActivity): WebUrlViewModel =
  WebUrlViewModelProvider.get(activity, activity.intent.extras)

}
