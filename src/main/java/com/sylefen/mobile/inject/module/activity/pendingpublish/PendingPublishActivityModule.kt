/*
 * Binds a CallbackManager that lives for one activity component, plus the pending-publish
 * activity's view model built from the activity and a CloseRealmUseCase.
 */
package com.sylefen.mobile.inject.module.activity.pendingpublish

import com.alvevo.lib.inject.scope.PerActivity
import com.facebook.CallbackManager
import com.sylefen.mobile.activity.pendingpublish.PendingPublishActivity
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.presentation.PendingPublishViewModel
import com.sylefen.mobile.presentation.PendingPublishViewModelProvider
import dagger.Module
import dagger.Provides

@Module
open class PendingPublishActivityModule {

  @PerActivity
  @Provides
  fun provideCallbackManager(): CallbackManager {
    return CallbackManager.Factory.create()
  }

  @Provides
  fun provideViewModel(activity: PendingPublishActivity,
                       closeRealmUseCase: CloseRealmUseCase
  ): PendingPublishViewModel {
    return PendingPublishViewModelProvider.get(activity, closeRealmUseCase)
  }
}
