/*
 * Returns the PendingPublishViewModel stored for an activity or a fragment, building it through
 * PendingPublishViewModelFactory only when that owner's store has none yet.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.realm.CloseRealmUseCase;

public final class PendingPublishViewModelProvider {

  public static PendingPublishViewModel get(FragmentActivity activity, CloseRealmUseCase closeRealmUseCase) {
    return ViewModelProviders.of(activity, new PendingPublishViewModelFactory(closeRealmUseCase)).get(PendingPublishViewModel.class);
  }

  /**
   * The fragment overload uses the fragment's own store, so its instance is distinct from the
   * activity-scoped one. A different closeRealmUseCase passed later does not reach an existing
   * instance.
   */
  public static PendingPublishViewModel get(Fragment fragment, CloseRealmUseCase closeRealmUseCase) {
    return ViewModelProviders.of(fragment, new PendingPublishViewModelFactory(closeRealmUseCase)).get(PendingPublishViewModel.class);
  }
}
