/*
 * Registers the two post-option dialogs with Dagger Android. Each method generates a @PerFragment
 * subcomponent that injects the returned dialog. Those subcomponents install
 * MenuOptionFragmentModule and ReportOptionFragmentModule respectively, so each dialog gets its
 * own String post-id binding.
 */
package com.sylefen.mobile.inject.module.activity.postoption

import com.alvevo.lib.inject.scope.PerFragment
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PostOptionFragmentModule {

  @PerFragment
  @ContributesAndroidInjector(modules = arrayOf(MenuOptionFragmentModule::class))
  abstract fun menuOptionFragmentModule() : MenuOptionFragmentDialog

  @PerFragment
  @ContributesAndroidInjector(modules = arrayOf(ReportOptionFragmentModule::class))
  abstract fun reportOptionFragmentModule() : ReportOptionFragmentDialog

}
