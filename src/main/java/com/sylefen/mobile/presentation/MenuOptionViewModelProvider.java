/*
 * Returns the MenuOptionViewModel stored for an activity or a fragment. It creates one through a
 * new MenuOptionViewModelFactory only when that owner has none under the MenuOptionViewModel class
 * key.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.post.DeletePostUseCase;
import com.sylefen.mobile.domain.post.ExportPostUseCase;
import com.sylefen.mobile.domain.post.SubscribeToPostUseCase;
import com.sylefen.mobile.domain.post.UnsubscribeToPostUseCase;

public final class MenuOptionViewModelProvider {

  /**
   * Activity-scoped: fragments of this activity calling this overload share one instance. A roomId
   * passed after the first call is not applied to that existing instance.
   */
  public static MenuOptionViewModel get(FragmentActivity activity, String roomId,
      SubscribeToPostUseCase subscribeToPostUseCase, UnsubscribeToPostUseCase unsubscribeToPostUseCase,
      DeletePostUseCase deletePostUseCase, ExportPostUseCase exportPostUseCase) {
    return ViewModelProviders.of(activity, new MenuOptionViewModelFactory(roomId, subscribeToPostUseCase, unsubscribeToPostUseCase,
        deletePostUseCase, exportPostUseCase)).get(MenuOptionViewModel.class);
  }

  /**
   * Uses the fragment's own store, so the instance differs from the activity-scoped one and lives
   * as long as this fragment's store.
   */
  public static MenuOptionViewModel get(Fragment fragment, String roomId,
      SubscribeToPostUseCase subscribeToPostUseCase, UnsubscribeToPostUseCase unsubscribeToPostUseCase,
      DeletePostUseCase deletePostUseCase, ExportPostUseCase exportPostUseCase) {
    return ViewModelProviders.of(fragment, new MenuOptionViewModelFactory(roomId, subscribeToPostUseCase, unsubscribeToPostUseCase,
        deletePostUseCase, exportPostUseCase)).get(MenuOptionViewModel.class);
  }
}
