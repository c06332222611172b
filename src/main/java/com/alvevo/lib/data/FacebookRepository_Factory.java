/*
 * Builds a FacebookRepository from an Activity and a Facebook CallbackManager. The factory stores
 * both providers. Each get hands them to the static provideInstance, which reads each provider
 * once and calls the constructor. newFacebookRepository skips providers and takes the values
 * directly.
 */
package com.alvevo.lib.data;

import android.app.Activity;

import com.facebook.CallbackManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookRepository_Factory implements Factory<FacebookRepository> {
  private final Provider<Activity> activityProvider;

  private final Provider<CallbackManager> callbackManagerProvider;

  public FacebookRepository_Factory(Provider<Activity> activityProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    this.activityProvider = activityProvider;
    this.callbackManagerProvider = callbackManagerProvider;
  }

  @Override
  public FacebookRepository get() {
    return provideInstance(activityProvider, callbackManagerProvider);
  }

  public static FacebookRepository provideInstance(Provider<Activity> activityProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    // The activity provider is read before the callback manager provider. Each call yields a new
    // repository, bound to whatever activity the provider returns at that moment.
    return new FacebookRepository(activityProvider.get(), callbackManagerProvider.get());
  }

  public static FacebookRepository_Factory create(Provider<Activity> activityProvider,
      Provider<CallbackManager> callbackManagerProvider) {
    return new FacebookRepository_Factory(activityProvider, callbackManagerProvider);
  }

  public static FacebookRepository newFacebookRepository(Activity activity,
      CallbackManager callbackManager) {
    return new FacebookRepository(activity, callbackManager);
  }
}
