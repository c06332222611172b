/*
 * Supplies an AppViewModel on demand by calling provideWebViewItemViewModelFactory on a
 * ChhAppActivityModule, passing a ChhAppActivity and a GetAppUseCase taken from two providers.
 * get() hands off to the static provideInstance, which resolves both providers and passes their
 * values to the static proxy method, where the module call happens and a null result is rejected.
 * Nothing is cached here, so every get() queries the providers and calls the module again.
 */
package com.alvevo.lib.inject.module.activity;

import com.alvevo.lib.activity.app.ChhAppActivity;
import com.alvevo.lib.domain.GetAppUseCase;
import com.alvevo.lib.presentation.viewmodel.AppViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class ChhAppActivityModule_ProvideWebViewItemViewModelFactoryFactory
    implements Factory<AppViewModel> {
  private final ChhAppActivityModule module;

  // Despite its name, this field supplies the ChhAppActivity passed to the module, and it is
  // queried on each get().
  private final Provider<ChhAppActivity> chhWebViewActivityProvider;

  private final Provider<GetAppUseCase> getAppUseCaseProvider;

  public ChhAppActivityModule_ProvideWebViewItemViewModelFactoryFactory(
      ChhAppActivityModule module,
      Provider<ChhAppActivity> chhWebViewActivityProvider,
      Provider<GetAppUseCase> getAppUseCaseProvider) {
    this.module = module;
    this.chhWebViewActivityProvider = chhWebViewActivityProvider;
    this.getAppUseCaseProvider = getAppUseCaseProvider;
  }

  @Override
  public AppViewModel get() {
    return provideInstance(module, chhWebViewActivityProvider, getAppUseCaseProvider);
  }

  public static AppViewModel provideInstance(
      ChhAppActivityModule module,
      Provider<ChhAppActivity> chhWebViewActivityProvider,
      Provider<GetAppUseCase> getAppUseCaseProvider) {
    // Java evaluates arguments left to right, so the activity provider is queried before the
    // use-case provider.
    return proxyProvideWebViewItemViewModelFactory(
        module, chhWebViewActivityProvider.get(), getAppUseCaseProvider.get());
  }

  public static ChhAppActivityModule_ProvideWebViewItemViewModelFactoryFactory create(
      ChhAppActivityModule module,
      Provider<ChhAppActivity> chhWebViewActivityProvider,
      Provider<GetAppUseCase> getAppUseCaseProvider) {
    return new ChhAppActivityModule_ProvideWebViewItemViewModelFactoryFactory(
        module, chhWebViewActivityProvider, getAppUseCaseProvider);
  }

  public static AppViewModel proxyProvideWebViewItemViewModelFactory(
      ChhAppActivityModule instance, ChhAppActivity activity, GetAppUseCase getAppUseCase) {
    // If the module returns null, this throws a NullPointerException with the message below, so a
    // null AppViewModel never reaches the caller.
    return Preconditions.checkNotNull(
        instance.provideWebViewItemViewModelFactory(activity, getAppUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
