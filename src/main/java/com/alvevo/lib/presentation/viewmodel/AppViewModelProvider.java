/*
 * Looks up the AppViewModel held by an activity or fragment, creating it through
 * AppViewModelFactory only when that owner holds none yet.
 */
package com.alvevo.lib.presentation.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alvevo.lib.domain.GetAppUseCase;

public final class AppViewModelProvider {

    public static AppViewModel get(FragmentActivity fragmentActivity,
                                   GetAppUseCase getAppUseCase) {
        // An instance already stored for this activity is returned as is, so a use case passed on
        // a later call is not applied.
        return ViewModelProviders.of(
                fragmentActivity,
                new AppViewModelFactory(getAppUseCase)).get(AppViewModel.class);
    }

    public static AppViewModel get(Fragment fragment,
                                   GetAppUseCase getAppUseCase) {
        return ViewModelProviders.of(
                fragment,
                new AppViewModelFactory(getAppUseCase)).get(AppViewModel.class);
    }

}
