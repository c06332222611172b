/*
 * Declares the application-wide Dagger graph from the listed modules and uses it to inject
 * SylefenApplication. The builder must be given the application instance before build(). Network,
 * location and Realm modules can be passed in explicitly, and the rest are left to Dagger.
 */
package com.sylefen.mobile.inject

import com.alvevo.lib.inject.module.CoreActivityBindingModule
import com.alvevo.lib.inject.module.CoreModule
import com.alvevo.lib.inject.scope.PerApplication
import com.sylefen.mobile.SylefenApplication
import com.sylefen.mobile.inject.module.AndroidWorkerInjectionModule
import com.sylefen.mobile.inject.module.ApplicationModule
import com.sylefen.mobile.inject.module.ExoPlayerModule
import com.sylefen.mobile.inject.module.FirebaseModule
import com.sylefen.mobile.inject.module.LocationModule
import com.sylefen.mobile.inject.module.MessagingModule
import com.sylefen.mobile.inject.module.NetworkModule
import com.sylefen.mobile.inject.module.RealmModule
import com.sylefen.mobile.inject.module.SoundPoolManagerModule
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule
import com.sylefen.mobile.inject.module.SylefenServiceBindingModule
import com.sylefen.mobile.inject.module.ViewModelModule
import com.sylefen.mobile.inject.module.WorkerModule
import com.sylefen.mobile.inject.subcomponent.BackgroundModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule

/**
 * Bindings marked PerApplication are created once per component instance and then shared.
 */
@PerApplication
@Component(modules = [
    AndroidSupportInjectionModule::class,
    AndroidWorkerInjectionModule::class,
    ApplicationModule::class,
    NetworkModule::class,
    CoreModule::class,
    RealmModule::class,
    BackgroundModule::class,
    MessagingModule::class,
    FirebaseModule::class,
    SoundPoolManagerModule::class,
    ExoPlayerModule::class,
    LocationModule::class,
    ViewModelModule::class,
    WorkerModule::class,
    CoreActivityBindingModule::class,
    SylefenActivityBindingModule::class,
    SylefenServiceBindingModule::class])
interface ApplicationComponent {

    fun inject(sylefenApplication: SylefenApplication)

    @Component.Builder
    interface Builder {
        // Puts the given application into the graph, where ApplicationModule exposes it as
        // Application and as Context.
        @BindsInstance
        fun application(application: SylefenApplication): Builder

        fun build(): ApplicationComponent

        // A module passed here replaces the one Dagger would construct. build() fails if a needed
        // module cannot be constructed and was never set.
        fun networkModule(networkModule: NetworkModule): Builder

        fun locationModule(locationModule: LocationModule): Builder

        fun realmModule(realmModule: RealmModule): Builder
    }
}
