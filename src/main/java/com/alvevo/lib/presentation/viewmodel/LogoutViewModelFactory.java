/*
 * Builds a LogoutViewModel from a logout use case typed on Void and an app-shortcut use case
 * taking a Boolean, both marked non-null.
 */
package com.alvevo.lib.presentation.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alvevo.lib.arch.usecase.CompletableUseCase;

final class LogoutViewModelFactory implements ViewModelProvider.Factory {

    private final CompletableUseCase logoutUseCase;
    private final CompletableUseCase enableAppShortcutUseCase;

    LogoutViewModelFactory(@NonNull CompletableUseCase<? super Void> logoutUseCase,
                           @NonNull CompletableUseCase<? super Boolean> enableAppShortcutUseCase) {
        this.logoutUseCase = logoutUseCase;
        this.enableAppShortcutUseCase = enableAppShortcutUseCase;
    }

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Every call yields a new instance sharing the same two stored use cases; modelClass is
        // not checked.
        return (T) new LogoutViewModel(logoutUseCase, enableAppShortcutUseCase);
    }
}
