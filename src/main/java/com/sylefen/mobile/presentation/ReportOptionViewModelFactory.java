/*
 * Creates a ReportOptionViewModel bound to one post id and a report use case, both fixed when the
 * factory is built.
 */
package com.sylefen.mobile.presentation;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sylefen.mobile.domain.post.ReportPostUseCase;

final class ReportOptionViewModelFactory implements ViewModelProvider.Factory {
  private final String postId;
  private final ReportPostUseCase reportPostUseCase;

  ReportOptionViewModelFactory(
      String postId,
      ReportPostUseCase reportPostUseCase) {
    this.postId = postId;
    this.reportPostUseCase = reportPostUseCase;
  }

  /**
   * Always builds a ReportOptionViewModel regardless of modelClass; requesting another class fails
   * at the unchecked cast.
   */
  @SuppressWarnings("unchecked")
  @Override
  public final <T extends ViewModel> T create(Class<T> modelClass) {
    return (T) new ReportOptionViewModel(
        postId,
        reportPostUseCase);
  }
}
