/*
 * Creates a LoginViewModel from three CompletableUseCase instances taking String input and one
 * SingleUseCase yielding a Facebook AccessToken, all held from construction and passed on
 * unchanged.
 */
package com.alvevo.lib.presentation.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alvevo.lib.arch.usecase.CompletableUseCase;
import com.alvevo.lib.arch.usecase.SingleUseCase;
import com.facebook.AccessToken;

final class LoginViewModelFactory implements ViewModelProvider.Factory {

    /**
     * Stored as raw types, so the generic bounds are checked only on the constructor's parameters.
     */
    private final CompletableUseCase completableUseCase;
    private final CompletableUseCase completableUseCase1;
    private final CompletableUseCase completableUseCase2;
    private final SingleUseCase singleUseCase;

    LoginViewModelFactory(
            CompletableUseCase<? super String> completableUseCase,
            CompletableUseCase<? super String> completableUseCase1,
            CompletableUseCase<? super String> completableUseCase2,
            SingleUseCase<AccessToken, ? super Void> singleUseCase) {
        this.completableUseCase = completableUseCase;
        this.completableUseCase1 = completableUseCase1;
        this.completableUseCase2 = completableUseCase2;
        this.singleUseCase = singleUseCase;
    }

    @NonNull
    @Override
    public final <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Arguments go in constructor order, so swapping the three completable use cases would
        // still compile but give each one another's place.
        return (T) new LoginViewModel(
                completableUseCase,
                completableUseCase1,
                completableUseCase2,
                singleUseCase);
    }
}
