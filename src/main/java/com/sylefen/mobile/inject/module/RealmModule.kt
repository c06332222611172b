/*
 * Sets up Realm: the constructor initializes the library with the given context, and the provider
 * builds the single configuration and installs it as the default.
 */
package com.sylefen.mobile.inject.module

import android.content.Context
import com.alvevo.lib.inject.scope.PerApplication
import com.sylefen.mobile.data.DatabaseMigration
import dagger.Module
import dagger.Provides
import io.realm.Realm
import io.realm.RealmConfiguration

@Module
class RealmModule(context: Context) {

    companion object {
        private const val DB_NAME = "content.realm"
        /**
         * Raising this version requires DatabaseMigration to handle the step up from the previous
         * schema.
         */
        private const val SCHEMA_VERSION = 6L
    }

    /**
     * Realm must be initialized before a RealmConfiguration.Builder is created; doing it in the
     * constructor guarantees that order.
     */
    init {
        Realm.init(context)
    }

    @Provides
    @PerApplication
    fun provideRealmConfiguration(): RealmConfiguration {
        val realmConfiguration = RealmConfiguration.Builder()
                .name(DB_NAME)
                .schemaVersion(SCHEMA_VERSION)
                .migration(DatabaseMigration())
                .build()
        Realm.setDefaultConfiguration(realmConfiguration)
        return realmConfiguration
    }
}
