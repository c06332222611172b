/*
 * Fetches the LoginRemoteConfigViewModel kept by an activity or a fragment, each scope holding its
 * own instance; a factory is built on every call but used only when the owner has no instance yet.
 */
package com.alvevo.lib.presentation.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alvevo.lib.activity.login.GetLoginRemoteConfigUseCase;

public final class LoginRemoteConfigViewModelProvider {

    public static LoginRemoteConfigViewModel get(
            FragmentActivity fragmentActivity,
            GetLoginRemoteConfigUseCase getLoginRemoteConfigUseCase
    ) {
        // An existing instance comes back unchanged, so the use case passed here affects only the
        // first request for this activity.
        return ViewModelProviders.of(
                fragmentActivity,
                new LoginRemoteConfigViewModelFactory(
                        getLoginRemoteConfigUseCase
                )).get(LoginRemoteConfigViewModel.class);
    }

    public static LoginRemoteConfigViewModel get(
            Fragment fragment,
            GetLoginRemoteConfigUseCase getLoginRemoteConfigUseCase
    ) {
        return ViewModelProviders.of(
                fragment,
                new LoginRemoteConfigViewModelFactory(
                        getLoginRemoteConfigUseCase
                )).get(LoginRemoteConfigViewModel.class);
    }

}
