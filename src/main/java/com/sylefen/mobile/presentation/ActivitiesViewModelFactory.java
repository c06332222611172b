/*
 * ViewModelProvider.Factory that keeps an Application, a ThreadExecutor and three use cases and
 * passes them, in that order, to each ActivitiesViewModel it creates. It has no other state, so
 * every create call returns a new view model sharing the same dependency objects.
 */
package com.sylefen.mobile.presentation;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.domain.activities.GetActivitiesUseCase;
import com.sylefen.mobile.domain.activities.GetCacheActivitiesUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;

final class ActivitiesViewModelFactory implements ViewModelProvider.Factory {

  private final Application application;
  private final ThreadExecutor executor;
  private final GetActivitiesUseCase getActivitiesUseCase;
  private final GetCacheActivitiesUseCase getCacheActivitiesUseCase;
  private final FollowUserUseCase followUserUseCase;

  ActivitiesViewModelFactory(Application application, ThreadExecutor executor,
      GetActivitiesUseCase getActivitiesUseCase,
      GetCacheActivitiesUseCase getCacheActivitiesUseCase,
      FollowUserUseCase followUserUseCase) {
    this.application = application;
    this.executor = executor;
    this.getActivitiesUseCase = getActivitiesUseCase;
    this.getCacheActivitiesUseCase = getCacheActivitiesUseCase;
    this.followUserUseCase = followUserUseCase;
  }

  /**
   * The requested class is ignored and the result is cast unchecked, so this factory must only be
   * asked for ActivitiesViewModel.
   */
  @Override
  public <T extends ViewModel> T create(Class<T> aClass) {

    //noinspection unchecked
    return (T) new ActivitiesViewModel(application, executor, getActivitiesUseCase,
        getCacheActivitiesUseCase, followUserUseCase);

  }
}
