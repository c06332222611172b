/*
 * Creates an InviteContactViewModel around the single LoadContactsUseCase given at construction.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.contact.LoadContactsUseCase;

final class InviteContactViewModelFactory implements ViewModelProvider.Factory {

  private final LoadContactsUseCase loadContactsUseCase;

  InviteContactViewModelFactory(LoadContactsUseCase loadContactsUseCase) {
    this.loadContactsUseCase = loadContactsUseCase;
  }

  /**
   * modelClass is never read; each call returns a new InviteContactViewModel sharing the same use
   * case reference.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new InviteContactViewModel(loadContactsUseCase);
  }
}
