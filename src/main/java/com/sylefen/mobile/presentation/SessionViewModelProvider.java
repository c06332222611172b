/*
 * Fetches the SessionViewModel from an activity's or fragment's store, creating it with the given
 * CheckSessionUseCase only if it is absent.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.session.CheckSessionUseCase;

public final class SessionViewModelProvider {
  /**
   * Activity scope lets every fragment that passes this activity share one SessionViewModel.
   */
  public static SessionViewModel get(FragmentActivity activity,
      CheckSessionUseCase checkSessionUseCase) {
    return ViewModelProviders.of(activity, new SessionViewModelFactory(checkSessionUseCase))
        .get(SessionViewModel.class);
  }

  public static SessionViewModel get(Fragment fragment,
      CheckSessionUseCase checkSessionUseCase) {
    return ViewModelProviders.of(fragment, new SessionViewModelFactory(checkSessionUseCase))
        .get(SessionViewModel.class);
  }
}
