/*
 * Supplies the androidx Lifecycle for the login screen by resolving the ChhLoginActivity and
 * passing it to the module's provideLifecycle. Construction only stores the module and provider;
 * all the work happens in get, on every call.
 */
package com.sylefen.mobile.inject.module.activity;

import androidx.lifecycle.Lifecycle;

import com.alvevo.lib.activity.login.ChhLoginActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLifecycleFactory implements Factory<Lifecycle> {
  private final LoginActivityModule module;

  private final Provider<ChhLoginActivity> chhLoginActivityProvider;

  public LoginActivityModule_ProvideLifecycleFactory(LoginActivityModule module,
      Provider<ChhLoginActivity> chhLoginActivityProvider) {
    this.module = module;
    this.chhLoginActivityProvider = chhLoginActivityProvider;
  }

  @Override
  public Lifecycle get() {
    return provideInstance(module, chhLoginActivityProvider);
  }

  public static Lifecycle provideInstance(LoginActivityModule module,
      Provider<ChhLoginActivity> chhLoginActivityProvider) {
    // The activity is resolved when this runs, so the Lifecycle matches the activity the provider
    // yields at that moment.
    return proxyProvideLifecycle(module, chhLoginActivityProvider.get());
  }

  public static LoginActivityModule_ProvideLifecycleFactory create(LoginActivityModule module,
      Provider<ChhLoginActivity> chhLoginActivityProvider) {
    return new LoginActivityModule_ProvideLifecycleFactory(module, chhLoginActivityProvider);
  }

  public static Lifecycle proxyProvideLifecycle(LoginActivityModule instance,
      ChhLoginActivity chhLoginActivity) {
    // A null Lifecycle from the module is raised as a NullPointerException with the given message
    // and is never returned.
    return Preconditions.checkNotNull(instance.provideLifecycle(chhLoginActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
