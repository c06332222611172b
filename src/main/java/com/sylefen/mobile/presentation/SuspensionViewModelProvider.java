/*
 * Returns the SuspensionViewModel stored for an activity or a fragment, first creating it via
 * SuspensionViewModelFactory from the given CheckCanPublishUseCase and EnableAppShortcutsUseCase
 * when the store has none for that class.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.post.CheckCanPublishUseCase;
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase;

public final class SuspensionViewModelProvider {

    public static SuspensionViewModel get(
            FragmentActivity activity, CheckCanPublishUseCase checkCanPublishUseCase,
            EnableAppShortcutsUseCase enableAppShortcutsUseCase) {
        return ViewModelProviders.of(activity,
                new SuspensionViewModelFactory(checkCanPublishUseCase,
                        enableAppShortcutsUseCase)).get(SuspensionViewModel.class);
    }

    /**
     * Fragment scope: the model belongs to this fragment's store and is a different instance from
     * one obtained through the activity overload.
     */
    public static SuspensionViewModel get(
            Fragment fragment, CheckCanPublishUseCase checkCanPublishUseCase,
            EnableAppShortcutsUseCase enableAppShortcutsUseCase) {
        return ViewModelProviders.of(fragment,
                new SuspensionViewModelFactory(checkCanPublishUseCase,
                        enableAppShortcutsUseCase)).get(SuspensionViewModel.class);
    }
}
