/*
 * Provides a Realm and a CloseRealmUseCase, each scoped so that one instance lives for the whole
 * activity component.
 */
package com.sylefen.mobile.inject.module.activity

import com.alvevo.lib.arch.executor.PostExecutionThread
import com.alvevo.lib.arch.executor.ThreadExecutor
import com.alvevo.lib.inject.scope.PerActivity
import com.sylefen.mobile.data.storage.RealmManager
import com.sylefen.mobile.domain.realm.CloseRealmUseCase

import dagger.Module
import dagger.Provides

import io.realm.Realm
import io.realm.RealmConfiguration

@Module
class BaseActivityModule {

  /**
   * Because of PerActivity, Realm.getInstance runs once per activity component, and every
   * injection in that activity shares the same Realm opened from the given configuration.
   */
  @Provides
  @PerActivity
  fun provideRealm(realmConfiguration: RealmConfiguration): Realm =
      Realm.getInstance(realmConfiguration)

  /**
   * Also scoped per activity, so all injections of CloseRealmUseCase within one activity share
   * this instance built from the manager and the two executors.
   */
  @Provides
  @PerActivity
  fun provideCloseRealmUseCase(realmManager: RealmManager, threadExecutor: ThreadExecutor,
                               postExecutionThread: PostExecutionThread): CloseRealmUseCase =
      CloseRealmUseCase(realmManager, threadExecutor, postExecutionThread)
}
