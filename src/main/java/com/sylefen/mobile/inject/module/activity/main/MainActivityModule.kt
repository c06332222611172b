/*
 * Supplies MainActivity's graph: the activity as a plain Activity, its Lifecycle, a Facebook
 * CallbackManager, a MainFragmentAdapter and the MainViewModel. Every binding except the
 * CallbackManager is derived from the injected MainActivity, so the module works only in a graph
 * that binds MainActivity. The view model provider receives the activity, a LocalBroadcastManager
 * and the email, Facebook token, read-permission, account, shortcut and Realm use cases.
 */
package com.sylefen.mobile.inject.module.activity.main

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alvevo.lib.inject.scope.PerActivity
import com.facebook.CallbackManager
import com.sylefen.mobile.activity.main.MainActivity
import com.sylefen.mobile.domain.account.AddNewAccountUseCase
import com.sylefen.mobile.domain.realm.CloseRealmUseCase
import com.sylefen.mobile.domain.session.FacebookReadPermissionUseCase
import com.sylefen.mobile.domain.session.FacebookRefreshTokenUseCase
import com.sylefen.mobile.domain.session.ValidateEmailUseCase
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase
import com.sylefen.mobile.presentation.MainViewModel
import com.sylefen.mobile.presentation.MainViewModelProvider
import dagger.Module
import dagger.Provides

@Module
open class MainActivityModule {

    /**
     * Scoped PerActivity, so all injections within one activity scope share the same callback
     * registry.
     */
    @Provides
    @PerActivity
    fun provideCallbackManager(): CallbackManager {
        return CallbackManager.Factory.create()
    }

    /**
     * Lets consumers that ask for a plain Activity receive MainActivity; no scope is needed
     * because it returns the existing instance.
     */
    @Provides
    fun provideActivity(mainActivity: MainActivity): Activity = mainActivity

    @Provides
    @PerActivity
    fun provideLifecycle(mainActivity: MainActivity): Lifecycle = mainActivity.lifecycle

    /**
     * The return type is inferred as MainActivity.MainFragmentAdapter, and that is the type Dagger
     * binds. The adapter is built on the activity's supportFragmentManager, and one instance is
     * kept per activity scope.
     */
    @Provides
    @PerActivity
    fun provideMainFragmentAdapter(activity: MainActivity) =
            MainActivity.MainFragmentAdapter(activity.supportFragmentManager)

    @Provides
    fun provideMainViewModel(mainActivity: MainActivity, localBroadcastManager: LocalBroadcastManager,
                             validateEmailUseCase: ValidateEmailUseCase,
                             facebookRefreshTokenUseCase: FacebookRefreshTokenUseCase,
                             facebookReadPermissionUseCase: FacebookReadPermissionUseCase,
                             addNewAccountUseCase: AddNewAccountUseCase,
                             enableAppShortcutsUseCase: EnableAppShortcutsUseCase,
                             closeRealmUseCase: CloseRealmUseCase): MainViewModel =
            MainViewModelProvider.get(mainActivity, localBroadcastManager, validateEmailUseCase,
                    facebookRefreshTokenUseCase, facebookReadPermissionUseCase, addNewAccountUseCase,
                    enableAppShortcutsUseCase, closeRealmUseCase)

}
