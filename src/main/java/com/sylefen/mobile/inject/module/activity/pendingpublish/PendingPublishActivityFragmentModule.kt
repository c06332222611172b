/*
 * Generates an injector subcomponent for PendingPublishFragment, annotated @PerFragment and given
 * the bindings of PendingPublishFragmentModule.
 */
package com.sylefen.mobile.inject.module.activity.pendingpublish

import com.alvevo.lib.inject.scope.PerFragment
import com.sylefen.mobile.activity.pendingpublish.PendingPublishFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class PendingPublishActivityFragmentModule {

  @PerFragment
  @ContributesAndroidInjector(modules = [(PendingPublishFragmentModule::class)])
  abstract fun bindFragment(): PendingPublishFragment
}
