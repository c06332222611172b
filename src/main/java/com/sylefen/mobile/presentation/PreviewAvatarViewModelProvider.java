/*
 * Looks up the PreviewAvatarViewModel held by an activity or a fragment. It builds one through
 * PreviewAvatarViewModelFactory only when that owner's store lacks it under the
 * PreviewAvatarViewModel class key.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.bitmap.FetchCroppedBitmapUseCase;

public final class PreviewAvatarViewModelProvider {

  /**
   * Activity-scoped, so repeat calls return the same instance and the use case passed after the
   * first call is unused.
   */
  public static PreviewAvatarViewModel get(FragmentActivity activity,
      FetchCroppedBitmapUseCase fetchCroppedBitmapUseCase) {
    return ViewModelProviders.of(activity, new PreviewAvatarViewModelFactory(fetchCroppedBitmapUseCase)).get(
        PreviewAvatarViewModel.class);
  }

  /**
   * Fragment-scoped, separate from the activity's store, so a hosted fragment gets its own
   * instance rather than the activity's.
   */
  public static PreviewAvatarViewModel get(Fragment fragment,
      FetchCroppedBitmapUseCase fetchCroppedBitmapUseCase) {
    return ViewModelProviders.of(fragment, new PreviewAvatarViewModelFactory(fetchCroppedBitmapUseCase)).get(
        PreviewAvatarViewModel.class);
  }
}
