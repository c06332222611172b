/*
 * Supplies the Function0<Unit> built by LoginActivityModule.providePrivacyClickableSpan as a
 * Dagger Factory. get() hands the stored module and two providers to provideInstance. That method
 * pulls one ChhLoginActivity and one WebLinkIntent and passes them through
 * proxyProvidePrivacyClickableSpan, where a null result is rejected. Nothing is cached, so every
 * get() call runs the module method again.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.activity.login.ChhLoginActivity;
import com.sylefen.mobile.context.WebLinkIntent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginActivityModule_ProvidePrivacyClickableSpanFactory implements Factory<Function0<Unit>> {
  /**
   * Module whose provider method runs on each get(); it is kept for the whole life of the factory.
   */
  private final LoginActivityModule module;

  private final Provider<ChhLoginActivity> activityProvider;

  private final Provider<WebLinkIntent> webLinkIntentProvider;

  public LoginActivityModule_ProvidePrivacyClickableSpanFactory(LoginActivityModule module,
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

  public static Function0<Unit> provideInstance(LoginActivityModule module,
      Provider<ChhLoginActivity> activityProvider,
      Provider<WebLinkIntent> webLinkIntentProvider) {
    // Java evaluates arguments left to right, so the activity provider is asked before the
    // WebLinkIntent provider, once each per call.
    return proxyProvidePrivacyClickableSpan(module, activityProvider.get(), webLinkIntentProvider.get());
  }

  public static LoginActivityModule_ProvidePrivacyClickableSpanFactory create(
      LoginActivityModule module, Provider<ChhLoginActivity> activityProvider,
      Provider<WebLinkIntent> webLinkIntentProvider) {
    return new LoginActivityModule_ProvidePrivacyClickableSpanFactory(module, activityProvider, webLinkIntentProvider);
  }

  public static Function0<Unit> proxyProvidePrivacyClickableSpan(LoginActivityModule instance,
      ChhLoginActivity activity, WebLinkIntent webLinkIntent) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers of get() never receive a null lambda.
    return Preconditions.checkNotNull(instance.providePrivacyClickableSpan(activity, webLinkIntent), "Cannot return null from a non-@Nullable @Provides method");
  }
}
