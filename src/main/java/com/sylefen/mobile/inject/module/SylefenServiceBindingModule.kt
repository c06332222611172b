/*
 * Registers CoreMessagingService with dagger.android so it gets a generated, @PerService-scoped
 * injector subcomponent.
 */
package com.sylefen.mobile.inject.module

import com.alvevo.lib.core.fcm.CoreMessagingService
import com.alvevo.lib.inject.scope.PerService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class SylefenServiceBindingModule {
    @ContributesAndroidInjector
    @PerService
    abstract fun bindCoreMessagingService(): CoreMessagingService
}
