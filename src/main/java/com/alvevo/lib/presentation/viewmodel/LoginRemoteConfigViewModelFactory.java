/*
 * Builds a LoginRemoteConfigViewModel around one GetLoginRemoteConfigUseCase whenever a
 * ViewModelProvider needs a new instance; LoginRemoteConfigViewModelProvider passes it in.
 */
package com.alvevo.lib.presentation.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alvevo.lib.activity.login.GetLoginRemoteConfigUseCase;

final class LoginRemoteConfigViewModelFactory implements ViewModelProvider.Factory {

    private final GetLoginRemoteConfigUseCase getLoginRemoteConfigUseCase;

    LoginRemoteConfigViewModelFactory(
            GetLoginRemoteConfigUseCase getLoginRemoteConfigUseCase) {
        this.getLoginRemoteConfigUseCase = getLoginRemoteConfigUseCase;
    }

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Returns a new instance per call and ignores modelClass, so it is only for requests of
        // LoginRemoteConfigViewModel.
        return (T) new LoginRemoteConfigViewModel(
                getLoginRemoteConfigUseCase);
    }
}
