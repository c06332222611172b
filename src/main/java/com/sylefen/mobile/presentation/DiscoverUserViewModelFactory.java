/*
 * Creates DiscoverUserViewModel instances from an Application, a list of user ids, four use cases
 * and a network executor, all captured when the factory is built and passed unchanged to each
 * instance.
 */
package com.sylefen.mobile.presentation;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.LoadDiscoverUserUseCase;

import java.util.List;

final class DiscoverUserViewModelFactory implements ViewModelProvider.Factory {

  private final Application application;
  /**
   * Kept by reference, not copied, so changes made to the caller's list before create runs are
   * seen by the new view model.
   */
  private final List<String> userIds;
  private final CheckSessionUseCase checkSessionUseCase;
  private final FollowUserUseCase followUserUseCase;
  private final LoadDiscoverUserUseCase loadDiscoverUserUseCase;
  private final CloseRealmUseCase closeRealmUseCase;
  /**
   * Handed to the view model as is; this factory runs nothing on it.
   */
  private final ThreadExecutor networkExecutor;

  DiscoverUserViewModelFactory(Application application, List<String> userIds,
      CheckSessionUseCase checkSessionUseCase, FollowUserUseCase followUserUseCase,
      LoadDiscoverUserUseCase loadDiscoverUserUseCase, CloseRealmUseCase closeRealmUseCase,
      ThreadExecutor networkExecutor) {
    this.application = application;
    this.userIds = userIds;
    this.checkSessionUseCase = checkSessionUseCase;
    this.followUserUseCase = followUserUseCase;
    this.loadDiscoverUserUseCase = loadDiscoverUserUseCase;
    this.closeRealmUseCase = closeRealmUseCase;
    this.networkExecutor = networkExecutor;
  }

  /**
   * modelClass is never read; every call builds a new DiscoverUserViewModel from the seven stored
   * values.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new DiscoverUserViewModel(application, userIds, checkSessionUseCase,
        followUserUseCase, loadDiscoverUserUseCase, closeRealmUseCase, networkExecutor);
  }
}
