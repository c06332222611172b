/*
 * Injects a session view model and an intent factory into a ShareContentActivity. create wraps the
 * two providers, and injectMembers asks each of them for a value once per call. It writes each
 * value into the activity through the static setters. Callers that already hold the values can use
 * those setters directly.
 */
package com.sylefen.mobile.activity.sharecontent;

import com.alvevo.lib.activity.IntentFactory;
import com.sylefen.mobile.presentation.SessionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareContentActivity_MembersInjector implements MembersInjector<ShareContentActivity> {
  private final Provider<SessionViewModel> sessionViewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  public ShareContentActivity_MembersInjector(Provider<SessionViewModel> sessionViewModelProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    this.sessionViewModelProvider = sessionViewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<ShareContentActivity> create(
      Provider<SessionViewModel> sessionViewModelProvider,
      Provider<IntentFactory> intentFactoryProvider) {
    return new ShareContentActivity_MembersInjector(
        sessionViewModelProvider, intentFactoryProvider);
  }

  /**
   * If the view model provider throws, the intent factory is never requested and both fields keep
   * their prior values.
   */
  @Override
  public final void injectMembers(ShareContentActivity instance) {
    injectSessionViewModel(instance, sessionViewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
  }

  public static void injectSessionViewModel(ShareContentActivity instance,
      SessionViewModel sessionViewModel) {
    instance.sessionViewModel = sessionViewModel;
  }

  public static void injectIntentFactory(ShareContentActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }
}
