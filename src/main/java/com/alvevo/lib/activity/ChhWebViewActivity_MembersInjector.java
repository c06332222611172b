/*
 * Sets the view model field of a ChhWebViewActivity that already exists, using Dagger member
 * injection. The provider is kept from construction and read again on every injectMembers call.
 */
package com.alvevo.lib.activity;

import com.alvevo.lib.presentation.viewmodel.WebViewItemViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChhWebViewActivity_MembersInjector implements MembersInjector<ChhWebViewActivity> {
  private final Provider<WebViewItemViewModel> viewModelProvider;

  public ChhWebViewActivity_MembersInjector(Provider<WebViewItemViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ChhWebViewActivity> create(
      Provider<WebViewItemViewModel> viewModelProvider) {
    return new ChhWebViewActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ChhWebViewActivity instance) {
    // get() runs once per injection, so whether the activity gets a shared or a new view model
    // depends on the provider's scope.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectViewModel(ChhWebViewActivity instance, WebViewItemViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
