/*
 * Returns the DiscoverPostViewModel stored for an activity or fragment. The factory uses the
 * hashtag, query and CloseRealmUseCase only when that owner has no instance yet, so arguments
 * passed on later calls are ignored.
 */
package com.sylefen.mobile.activity.discover;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.realm.CloseRealmUseCase;

public final class DiscoverPostViewModelProvider {
  public static DiscoverPostViewModel get(FragmentActivity activity,
      String hashtag, String query, CloseRealmUseCase closeRealm) {
    return ViewModelProviders.of(activity, new DiscoverPostViewModelFactory(hashtag, query, closeRealm))
        .get(DiscoverPostViewModel.class);
  }

  /**
   * Scoped to the fragment, so its instance is separate from the one the host activity would get
   * from the other overload.
   */
  public static DiscoverPostViewModel get(Fragment fragment,
      String hashtag, String query, CloseRealmUseCase closeRealm) {
    return ViewModelProviders.of(fragment, new DiscoverPostViewModelFactory(hashtag, query, closeRealm))
        .get(DiscoverPostViewModel.class);
  }
}
