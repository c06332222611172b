/*
 * Returns the LoginViewModel held by an activity or fragment, creating it through
 * LoginViewModelFactory from the four use cases when the owner has none yet; the activity and
 * fragment variants keep separate instances.
 */
package com.alvevo.lib.presentation.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alvevo.lib.arch.usecase.CompletableUseCase;
import com.alvevo.lib.arch.usecase.SingleUseCase;
import com.facebook.AccessToken;

public final class LoginViewModelProvider {

    /**
     * The three completable use cases are forwarded by position, so callers must keep the order in
     * which the factory hands them to LoginViewModel.
     */
    public static LoginViewModel get(
            FragmentActivity fragmentActivity,
            CompletableUseCase<? super String> completableUseCase,
            CompletableUseCase<? super String> completableUseCase1,
            CompletableUseCase<? super String> completableUseCase2,
            SingleUseCase<AccessToken, ? super Void> getFacebookAccessTokenUseCase
    ) {
        // On a second call for the same activity the stored instance comes back, and the new use
        // cases are dropped along with the unused factory.
        return ViewModelProviders.of(
                fragmentActivity,
                new LoginViewModelFactory(
                        completableUseCase,
                        completableUseCase1,
                        completableUseCase2,
                        getFacebookAccessTokenUseCase
                )).get(LoginViewModel.class);
    }

    public static LoginViewModel get(
            Fragment fragment,
            CompletableUseCase<? super String> completableUseCase,
            CompletableUseCase<? super String> completableUseCase1,
            CompletableUseCase<? super String> completableUseCase2,
            SingleUseCase<AccessToken, ? super Void> getFacebookAccessTokenUseCase
    ) {
        return ViewModelProviders.of(
                fragment,
                new LoginViewModelFactory(
                        completableUseCase,
                        completableUseCase1,
                        completableUseCase2,
                        getFacebookAccessTokenUseCase
                )).get(LoginViewModel.class);
    }

}
