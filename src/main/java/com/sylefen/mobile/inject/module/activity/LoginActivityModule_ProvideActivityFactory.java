/*
 * Exposes the login screen as a plain android Activity. get resolves the ChhLoginActivity, passes
 * it to the module's provideActivity and returns the result once it has been checked for null.
 * Every get call repeats both steps.
 */
package com.sylefen.mobile.inject.module.activity;

import android.app.Activity;

import com.alvevo.lib.activity.login.ChhLoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final LoginActivityModule module;

  private final Provider<ChhLoginActivity> chhLoginActivityProvider;

  public LoginActivityModule_ProvideActivityFactory(LoginActivityModule module,
      Provider<ChhLoginActivity> chhLoginActivityProvider) {
    this.module = module;
    this.chhLoginActivityProvider = chhLoginActivityProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, chhLoginActivityProvider);
  }

  public static Activity provideInstance(LoginActivityModule module,
      Provider<ChhLoginActivity> chhLoginActivityProvider) {
    // The login activity is fetched from its provider on each call; nothing is kept between calls.
    return proxyProvideActivity(module, chhLoginActivityProvider.get());
  }

  public static LoginActivityModule_ProvideActivityFactory create(LoginActivityModule module,
      Provider<ChhLoginActivity> chhLoginActivityProvider) {
    return new LoginActivityModule_ProvideActivityFactory(module, chhLoginActivityProvider);
  }

  public static Activity proxyProvideActivity(LoginActivityModule instance,
      ChhLoginActivity chhLoginActivity) {
    // Returns whatever Activity the module gives back; a null result throws a NullPointerException
    // with the given message.
    return Preconditions.checkNotNull(instance.provideActivity(chhLoginActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
