/*
 * Builds a ProfileViewModel from a user id and two use cases captured at construction, so the
 * lifecycle library can create it with constructor arguments.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.CheckSessionUseCase;

final class ProfileViewModelFactory implements ViewModelProvider.Factory {
  private final String userId;
  private final CheckSessionUseCase checkSessionUseCase;
  private final CloseRealmUseCase closeRealmUseCase;

  ProfileViewModelFactory(
      String userId,
      CheckSessionUseCase checkSessionUseCase,
      CloseRealmUseCase closeRealmUseCase) {
    this.userId = userId;
    this.checkSessionUseCase = checkSessionUseCase;
    this.closeRealmUseCase = closeRealmUseCase;
  }

  /**
   * Ignores modelClass and always returns a ProfileViewModel; callers must request only that
   * class, or the unchecked cast fails where the result is assigned.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new ProfileViewModel(userId, checkSessionUseCase, closeRealmUseCase);
  }
}
