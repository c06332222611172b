/*
 * Returns the ActivitiesViewModel belonging to an activity or a fragment, building it through
 * ActivitiesViewModelFactory when needed. The two overloads differ only in the owner, which sets
 * how long the view model lives.
 */
package com.sylefen.mobile.presentation;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.domain.activities.GetActivitiesUseCase;
import com.sylefen.mobile.domain.activities.GetCacheActivitiesUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;

public final class ActivitiesViewModelProvider {

  public static ActivitiesViewModel get(FragmentActivity activity, Application application,
      ThreadExecutor threadExecutor, GetActivitiesUseCase getActivitiesUseCase,
      GetCacheActivitiesUseCase getCacheActivitiesUseCase, FollowUserUseCase followUserUseCase) {
    // The factory is built on every call but consulted only when the activity's store holds no
    // ActivitiesViewModel; otherwise the existing one is returned and these arguments go unused.
    return ViewModelProviders.of(activity,
        new ActivitiesViewModelFactory(application, threadExecutor, getActivitiesUseCase,
            getCacheActivitiesUseCase, followUserUseCase)).get(ActivitiesViewModel.class);
  }

  public static ActivitiesViewModel get(Fragment fragment, Application application,
      ThreadExecutor threadExecutor, GetActivitiesUseCase getActivitiesUseCase,
      GetCacheActivitiesUseCase getCacheActivitiesUseCase, FollowUserUseCase followUserUseCase) {
    // Scoped to the fragment, so it is separate from any activity-scoped instance.
    return ViewModelProviders.of(fragment,
        new ActivitiesViewModelFactory(application, threadExecutor, getActivitiesUseCase,
            getCacheActivitiesUseCase, followUserUseCase)).get(ActivitiesViewModel.class);
  }
}
