/*
 * Exposes LoginActivityModule.provideToCClickableSpan as a Dagger Factory for Function0<Unit>. The
 * constructor only stores the module and the two providers, and the work happens in get(). get()
 * goes through provideInstance to resolve a ChhLoginActivity and a WebLinkIntent, then through
 * proxyProvideToCClickableSpan to call the module and refuse null. No result is kept, so each
 * get() asks the module for a value again.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.activity.login.ChhLoginActivity;
import com.sylefen.mobile.context.WebLinkIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginActivityModule_ProvideToCClickableSpanFactory implements Factory<Function0<Unit>> {
  private final LoginActivityModule module;

  private final Provider<ChhLoginActivity> activityProvider;

  private final Provider<WebLinkIntent> webLinkIntentProvider;

  public LoginActivityModule_ProvideToCClickableSpanFactory(LoginActivityModule module,
      Provider<ChhLoginActivity> activityProvider,
      Provider<WebLinkIntent> webLinkIntentProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.webLinkIntentProvider = webLinkIntentProvider;
  }

  @Override
  public Function0<Unit> get() {
    return provideInstance(module, activityProvider, webLinkIntentProvider);
  }

  /**
   * Static entry point usable without a factory instance; each call reads both providers once, the
   * activity first.
   */
  public static Function0<Unit> provideInstance(LoginActivityModule module,
      Provider<ChhLoginActivity> activityProvider,
      Provider<WebLinkIntent> webLinkIntentProvider) {
    return proxyProvideToCClickableSpan(module, activityProvider.get(), webLinkIntentProvider.get());
  }

  public static LoginActivityModule_ProvideToCClickableSpanFactory create(
      LoginActivityModule module, Provider<ChhLoginActivity> activityProvider,
      Provider<WebLinkIntent> webLinkIntentProvider) {
    return new LoginActivityModule_ProvideToCClickableSpanFactory(module, activityProvider, webLinkIntentProvider);
  }

  /**
   * Takes already-resolved arguments, so a caller holding the activity and WebLinkIntent can skip
   * the providers; a null from the module ends in NullPointerException.
   */
  public static Function0<Unit> proxyProvideToCClickableSpan(LoginActivityModule instance,
      ChhLoginActivity activity, WebLinkIntent webLinkIntent) {
    return Preconditions.checkNotNull(instance.provideToCClickableSpan(activity, webLinkIntent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
