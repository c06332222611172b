package com.sylefen.mobile.inject

import com.alvevo.lib.inject.scope.PerApplication
import com.sylefen.mobile.SylefenApplication
import com.sylefen.mobile.inject.module.LocationModule
import com.sylefen.mobile.inject.module.NetworkModule
import com.sylefen.mobile.inject.module.RealmModule

/**
 * Application-wide graph; every module supplied to the builder must be set before build().
 */
@PerApplication
interface ApplicationComponent {

    fun inject(sylefenApplication: SylefenApplication)

    interface Builder {
        fun application(application: SylefenApplication): Builder

        fun build(): ApplicationComponent

        fun networkModule(networkModule: NetworkModule): Builder

        fun locationModule(locationModule: LocationModule): Builder

        fun realmModule(realmModule: RealmModule): Builder
    }
}
