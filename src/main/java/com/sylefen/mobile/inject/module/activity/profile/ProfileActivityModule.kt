/*
 * Supplies ProfileActivity's graph: a per-activity CallbackManager, the user id from the launching
 * intent, and a ProfileViewModel built from that id plus the session-check and realm-close use
 * cases.
 */
package com.sylefen.mobile.inject.module.activity.profile

import com.alvevo.lib.inject.scope.PerActivity
import com.facebook.CallbackManager
import com.sylefen.mobile.activity.profile.ProfileActivity
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.session.CheckSessionUseCase
import com.sylefen.mobile.presentation.ProfileViewModel
import com.sylefen.mobile.presentation.ProfileViewModelProvider
import dagger.Module
import dagger.Provides

@Module
class ProfileActivityModule () {

  @PerActivity
  @Provides
  fun provideCallbackManager() : CallbackManager {
    return CallbackManager.Factory.create()
  }


  @Provides
  fun provideUserId(profileActivity : ProfileActivity) : String {
    // The return inside let exits provideUserId with the extra. When "extra-user-id" is absent,
    // let is skipped and the elvis yields "".
    return profileActivity.intent.getStringExtra("extra-user-id")?.let {
      return it
    } ?: ""
  }

  @Provides
  fun provideProfileViewModel(profileActivity: ProfileActivity,
                              userId: String,
                              checkSessionUseCase: CheckSessionUseCase,
                              closeRealmUseCase: CloseRealmUseCase) : ProfileViewModel {
    return ProfileViewModelProvider.get(profileActivity,
        userId,
        checkSessionUseCase,
        closeRealmUseCase)
  }


}
