/*
 * Supplies the androidx ViewModelProvider with a way to build SuspensionViewModel from a
 * publish-check use case and an app-shortcut use case held since construction.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.post.CheckCanPublishUseCase;
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase;

final class SuspensionViewModelFactory implements ViewModelProvider.Factory {

    private final CheckCanPublishUseCase checkCanPublishUseCase;
    private final EnableAppShortcutsUseCase enableAppShortcutsUseCase;

    SuspensionViewModelFactory(CheckCanPublishUseCase checkCanPublishUseCase,
                               EnableAppShortcutsUseCase enableAppShortcutsUseCase) {
        this.checkCanPublishUseCase = checkCanPublishUseCase;
        this.enableAppShortcutsUseCase = enableAppShortcutsUseCase;
    }

    /**
     * Builds a SuspensionViewModel whatever modelClass is; the provider calls this only when the
     * owner's store has no instance for the requested class yet.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new SuspensionViewModel(checkCanPublishUseCase, enableAppShortcutsUseCase);
    }
}
