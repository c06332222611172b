/*
 * Adapts ViewModelProvider.Factory to MenuOptionViewModel: it keeps a roomId and four post use
 * cases from construction and passes them into a new MenuOptionViewModel on each create call.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.post.DeletePostUseCase;
import com.sylefen.mobile.domain.post.ExportPostUseCase;
import com.sylefen.mobile.domain.post.SubscribeToPostUseCase;
import com.sylefen.mobile.domain.post.UnsubscribeToPostUseCase;

final class MenuOptionViewModelFactory implements ViewModelProvider.Factory {

  /**
   * Passed unchanged as the first constructor argument. A later factory with a different roomId
   * cannot replace a view model the owner's store already holds.
   */
  private final String roomId;

  private final SubscribeToPostUseCase subscribeToPostUseCase;

  private final UnsubscribeToPostUseCase unsubscribeToPostUseCase;

  private final DeletePostUseCase deletePostUseCase;

  private final ExportPostUseCase exportPostUseCase;

  MenuOptionViewModelFactory(String roomId,
      SubscribeToPostUseCase subscribeToPostUseCase,
      UnsubscribeToPostUseCase unsubscribeToPostUseCase,
      DeletePostUseCase deletePostUseCase, ExportPostUseCase exportPostUseCase) {
    this.roomId = roomId;
    this.subscribeToPostUseCase = subscribeToPostUseCase;
    this.unsubscribeToPostUseCase = unsubscribeToPostUseCase;
    this.deletePostUseCase = deletePostUseCase;
    this.exportPostUseCase = exportPostUseCase;
  }

  /**
   * modelClass is ignored and a fresh MenuOptionViewModel is cast to T. This fits because
   * MenuOptionViewModelProvider requests only MenuOptionViewModel.class.
   */
  @Override public <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new MenuOptionViewModel(roomId, subscribeToPostUseCase, unsubscribeToPostUseCase, deletePostUseCase,
        exportPostUseCase);
  }
}
