/*
 * Looks up the ShareViewModel scoped to an activity or a fragment, creating it with the supplied
 * share use cases through ShareViewModelFactory only if that scope has none yet.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;

public final class ShareViewModelProvider {

    /**
     * Activity scope: every fragment of the activity that asks this way gets the same instance,
     * and on later calls the use cases passed here go unused because the stored model is returned.
     */
    public static ShareViewModel get(
            FragmentActivity activity, ShareUseCase shareUseCase,
            ShareInstagramUseCase shareInstagramUseCase, ShareFacebookUseCase shareFacebookUseCase) {
        return ViewModelProviders.of(activity,
                new ShareViewModelFactory(shareUseCase, shareInstagramUseCase,
                        shareFacebookUseCase)).get(ShareViewModel.class);
    }

    public static ShareViewModel get(
            Fragment fragment, ShareUseCase shareUseCase,
            ShareInstagramUseCase shareInstagramUseCase, ShareFacebookUseCase shareFacebookUseCase) {
        return ViewModelProviders.of(fragment,
                new ShareViewModelFactory(shareUseCase, shareInstagramUseCase,
                        shareFacebookUseCase)).get(ShareViewModel.class);
    }
}
