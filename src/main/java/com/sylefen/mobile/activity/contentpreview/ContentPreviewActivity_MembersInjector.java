/*
 * Fills the viewModel field of a ContentPreviewActivity from a Provider of
 * ContentPreviewViewModel, either through injectMembers on an injector built by create or through
 * the static injectViewModel when the caller already holds a view model.
 */
package com.sylefen.mobile.activity.contentpreview;

import com.sylefen.mobile.presentation.ContentPreviewViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentPreviewActivity_MembersInjector implements MembersInjector<ContentPreviewActivity> {
  private final Provider<ContentPreviewViewModel> viewModelProvider;

  public ContentPreviewActivity_MembersInjector(Provider<ContentPreviewViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ContentPreviewActivity> create(
      Provider<ContentPreviewViewModel> viewModelProvider) {
    return new ContentPreviewActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ContentPreviewActivity instance) {
    // A fresh get is made on every call, so whether two activities share a view model rests on the
    // provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ContentPreviewActivity instance,
      ContentPreviewViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
