/*
 * Produces a TwitterApiParam by handing a ChhTwitterAuthActivity from a provider to
 * ChhTwitterAuthActivityModule.provideTwitterParam. get() goes through provideInstance to the
 * proxy method, resolving the activity provider and calling the module on each request, with no
 * caching.
 */
package com.alvevo.lib.inject.module.activity;

import com.alvevo.lib.activity.login.twitter.ChhTwitterAuthActivity;
import com.alvevo.lib.data.TwitterRepository.TwitterApiParam;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class ChhTwitterAuthActivityModule_ProvideTwitterParamFactory
    implements Factory<TwitterApiParam> {
  private final ChhTwitterAuthActivityModule module;

  private final Provider<ChhTwitterAuthActivity> activityProvider;

  public ChhTwitterAuthActivityModule_ProvideTwitterParamFactory(
      ChhTwitterAuthActivityModule module,
      Provider<ChhTwitterAuthActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public TwitterApiParam get() {
    return provideInstance(module, activityProvider);
  }

  public static TwitterApiParam provideInstance(
      ChhTwitterAuthActivityModule module,
      Provider<ChhTwitterAuthActivity> activityProvider) {
    // The activity is fetched fresh from its provider on every call, not when the factory is
    // built.
    return proxyProvideTwitterParam(module, activityProvider.get());
  }

  public static ChhTwitterAuthActivityModule_ProvideTwitterParamFactory create(
      ChhTwitterAuthActivityModule module,
      Provider<ChhTwitterAuthActivity> activityProvider) {
    return new ChhTwitterAuthActivityModule_ProvideTwitterParamFactory(module, activityProvider);
  }

  public static TwitterApiParam proxyProvideTwitterParam(
      ChhTwitterAuthActivityModule instance, ChhTwitterAuthActivity activity) {
    // A null parameter object from the module causes a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(instance.provideTwitterParam(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
