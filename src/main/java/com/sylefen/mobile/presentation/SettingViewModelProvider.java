/*
 * Hands out the SettingViewModel kept in an activity's or fragment's ViewModel store, passing a
 * SettingViewModelFactory built from the given ClearImageUseCase so a model is made only when none
 * is stored yet.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.file.ClearImageUseCase;

public final class SettingViewModelProvider {

    public static SettingViewModel get(FragmentActivity activity, ClearImageUseCase clearImageUseCase) {
        return ViewModelProviders.of(activity, new SettingViewModelFactory(clearImageUseCase))
                .get(SettingViewModel.class);
    }

    /**
     * Fragment scope ties the model to this fragment's store, separate from any instance held by
     * its activity.
     */
    public static SettingViewModel get(Fragment fragment, ClearImageUseCase clearImageUseCase) {
        return ViewModelProviders.of(fragment, new SettingViewModelFactory(clearImageUseCase))
                .get(SettingViewModel.class);
    }
}
