/*
 * Looks up the LogoutViewModel held by an activity or fragment, letting LogoutViewModelFactory
 * create it from the two use cases only on the owner's first request.
 */
package com.alvevo.lib.presentation.viewmodel;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alvevo.lib.arch.usecase.CompletableUseCase;

public final class LogoutViewModelProvider {

    public static LogoutViewModel get(
            FragmentActivity fragmentActivity,
            @NonNull CompletableUseCase<? super Void> logoutUseCase,
            @NonNull CompletableUseCase<? super Boolean> enableAppShortcutUseCase
    ) {
        // Activity scope: the instance is shared with this activity's fragments that ask at
        // activity scope and survives configuration changes, and later calls ignore the use cases
        // they pass.
        return ViewModelProviders.of(
                fragmentActivity,
                new LogoutViewModelFactory(logoutUseCase, enableAppShortcutUseCase))
                .get(LogoutViewModel.class);
    }

    public static LogoutViewModel get(
            Fragment fragment,
            @NonNull CompletableUseCase<? super Void> logoutUseCase,
            @NonNull CompletableUseCase<? super Boolean> enableAppShortcutUseCase
    ) {
        return ViewModelProviders.of(
                fragment,
                new LogoutViewModelFactory(logoutUseCase, enableAppShortcutUseCase))
                .get(LogoutViewModel.class);
    }

}
