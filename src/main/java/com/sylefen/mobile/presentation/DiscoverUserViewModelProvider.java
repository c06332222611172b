/*
 * Gets a DiscoverUserViewModel from an activity or fragment scope, passing a
 * DiscoverUserViewModelFactory built from the given Application, user ids, use cases and network
 * executor so the store can create one if it has none.
 */
package com.sylefen.mobile.presentation;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.LoadDiscoverUserUseCase;

import java.util.List;

public final class DiscoverUserViewModelProvider {

  public static DiscoverUserViewModel get(FragmentActivity activity, Application application,
      List<String> userIds, CheckSessionUseCase checkSessionUseCase,
      FollowUserUseCase followUserUseCase, LoadDiscoverUserUseCase loadDiscoverUserUseCase,
      CloseRealmUseCase closeRealmUseCase, ThreadExecutor networkExecutor) {
    // When the activity already holds a DiscoverUserViewModel, userIds and the other arguments are
    // discarded; a list of three ids passed after an earlier list of five still yields the view
    // model built with five.
    return ViewModelProviders.of(activity,
        new DiscoverUserViewModelFactory(application, userIds, checkSessionUseCase,
            followUserUseCase, loadDiscoverUserUseCase, closeRealmUseCase, networkExecutor))
        .get(DiscoverUserViewModel.class);
  }

  public static DiscoverUserViewModel get(Fragment fragment, Application application,
      List<String> userIds, CheckSessionUseCase checkSessionUseCase,
      FollowUserUseCase followUserUseCase, LoadDiscoverUserUseCase loadDiscoverUserUseCase,
      CloseRealmUseCase closeRealmUseCase, ThreadExecutor networkExecutor) {
    // Fragment scope: this instance is separate from the activity's and is cleared with the
    // fragment.
    return ViewModelProviders.of(fragment,
        new DiscoverUserViewModelFactory(application, userIds, checkSessionUseCase,
            followUserUseCase, loadDiscoverUserUseCase, closeRealmUseCase, networkExecutor))
        .get(DiscoverUserViewModel.class);
  }
}
