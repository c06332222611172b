/*
 * Builds an AppViewModel from one GetAppUseCase whenever a ViewModelProvider needs a new instance;
 * AppViewModelProvider hands it to the lifecycle library.
 */
package com.alvevo.lib.presentation.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alvevo.lib.domain.GetAppUseCase;

final class AppViewModelFactory implements ViewModelProvider.Factory {

    private final GetAppUseCase getAppUseCase;

    AppViewModelFactory(GetAppUseCase getAppUseCase) {
        this.getAppUseCase = getAppUseCase;
    }

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Returns a new instance on each call without consulting modelClass.
        return (T) new AppViewModel(getAppUseCase);
    }
}
