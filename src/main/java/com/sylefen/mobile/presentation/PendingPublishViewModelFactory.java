/*
 * Adapts ViewModelProvider.Factory to PendingPublishViewModel, passing its single
 * CloseRealmUseCase into each new instance.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.realm.CloseRealmUseCase;

final class PendingPublishViewModelFactory implements ViewModelProvider.Factory {

  private final CloseRealmUseCase closeRealmUseCase;

  PendingPublishViewModelFactory(CloseRealmUseCase closeRealmUseCase) {
    this.closeRealmUseCase = closeRealmUseCase;
  }

  /**
   * Ignores modelClass and always builds a PendingPublishViewModel, cast to T.
   */
  @Override public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new PendingPublishViewModel(closeRealmUseCase);
  }
}
