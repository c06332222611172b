/*
 * Creates an AccountViewModel with the stored LogoutUseCase whatever class is requested, so
 * callers must ask only for AccountViewModel, because the cast is unchecked.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.session.LogoutUseCase;

final class AccountViewModelFactory implements ViewModelProvider.Factory {

  private final LogoutUseCase luc;

  AccountViewModelFactory(LogoutUseCase luc) {
    this.luc = luc;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> aClass) {

    //noinspection unchecked
    return (T) new AccountViewModel(luc);

  }
}
