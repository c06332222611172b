/*
 * Assigns a ReactionsActivity's single viewModel field from a provider that is queried once per
 * injectMembers call.
 */
package com.sylefen.mobile.activity.reactions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactionsActivity_MembersInjector implements MembersInjector<ReactionsActivity> {
  private final Provider<ReactionsViewModel> viewModelProvider;

  public ReactionsActivity_MembersInjector(Provider<ReactionsViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReactionsActivity> create(
      Provider<ReactionsViewModel> viewModelProvider) {
    return new ReactionsActivity_MembersInjector(viewModelProvider);
  }

  @Override
  public void injectMembers(ReactionsActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so ReactionsActivity.viewModel cannot be private, and a null
   * argument is stored as it is.
   */
  public static void injectViewModel(ReactionsActivity instance, ReactionsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
