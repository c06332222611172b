/*
 * Provides one Facebook CallbackManager per activity scope, shared by every consumer injected in
 * that activity.
 */
package com.sylefen.mobile.inject.module.activity

import com.alvevo.lib.inject.scope.PerActivity
import com.facebook.CallbackManager

import dagger.Module
import dagger.Provides

@Module
open class SocialInviteActivityModule {

    @Provides
    @PerActivity
    fun provideCallbackManager(): CallbackManager {
        return CallbackManager.Factory.create()
    }
}
