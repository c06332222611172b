/*
 * Creates a SessionViewModel around the single CheckSessionUseCase given at construction.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.session.CheckSessionUseCase;

final class SessionViewModelFactory implements ViewModelProvider.Factory {
  private final CheckSessionUseCase checkSessionUseCase;

  SessionViewModelFactory(CheckSessionUseCase checkSessionUseCase) {
    this.checkSessionUseCase = checkSessionUseCase;
  }

  /**
   * Builds a SessionViewModel whatever modelClass is asked for; any other class breaks at the
   * unchecked cast.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new SessionViewModel(checkSessionUseCase);
  }
}
