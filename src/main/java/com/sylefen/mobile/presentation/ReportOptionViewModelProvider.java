/*
 * Looks up the ReportOptionViewModel in an activity's or fragment's store, creating it for the
 * given post only when none exists.
 */
package com.sylefen.mobile.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.sylefen.mobile.domain.post.ReportPostUseCase;

public final class ReportOptionViewModelProvider {
  /**
   * The post id is applied only on first creation; a later call in the same activity with another
   * post id gets the ViewModel for the first post.
   */
  public static ReportOptionViewModel get(FragmentActivity activity,
      String postId, ReportPostUseCase reportPostUseCase) {
    return ViewModelProviders.of(activity, new ReportOptionViewModelFactory(postId, reportPostUseCase))
        .get(ReportOptionViewModel.class);
  }

  public static ReportOptionViewModel get(Fragment fragment,
      String postId, ReportPostUseCase reportPostUseCase) {
    return ViewModelProviders.of(fragment, new ReportOptionViewModelFactory(postId, reportPostUseCase))
        .get(ReportOptionViewModel.class);
  }
}
