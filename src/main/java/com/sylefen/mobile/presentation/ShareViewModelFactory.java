/*
 * Bridges the androidx ViewModelProvider to ShareViewModel's constructor by holding the three
 * share use cases and passing them in whenever a model must be created.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;

final class ShareViewModelFactory implements ViewModelProvider.Factory {

    private final ShareUseCase shareUseCase;
    private final ShareInstagramUseCase shareInstagramUseCase;
    private final ShareFacebookUseCase shareFacebookUseCase;

    ShareViewModelFactory(ShareUseCase shareUseCase, ShareInstagramUseCase shareInstagramUseCase,
                          ShareFacebookUseCase shareFacebookUseCase) {
        this.shareUseCase = shareUseCase;
        this.shareInstagramUseCase = shareInstagramUseCase;
        this.shareFacebookUseCase = shareFacebookUseCase;
    }

    /**
     * modelClass is not read; a ShareViewModel with the stored use cases is built, and the cast to
     * T matches the ShareViewModel.class request made by ShareViewModelProvider.
     */
    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new ShareViewModel(shareUseCase, shareInstagramUseCase, shareFacebookUseCase);
    }
}
