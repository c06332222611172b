/*
 * Builds an AppViewModel for the max-post screen by passing a ChhMaxPostActivity and a
 * GetAppUseCase, both taken from providers, to
 * ChhMaxPostActivityModule.provideWebViewItemViewModelFactory. Control runs from get() through
 * provideInstance, which resolves the providers, to the proxy method, which makes the module call
 * and turns a null result into an exception. The class holds only final references set in the
 * constructor and keeps no result, so each get() yields whatever the module returns on that call.
 */
package com.alvevo.lib.inject.module.activity;

import com.alvevo.lib.activity.maxpost.ChhMaxPostActivity;
import com.alvevo.lib.domain.GetAppUseCase;
import com.alvevo.lib.presentation.viewmodel.AppViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class ChhMaxPostActivityModule_ProvideWebViewItemViewModelFactoryFactory
    implements Factory<AppViewModel> {
  private final ChhMaxPostActivityModule module;

  private final Provider<ChhMaxPostActivity> chhMaxPostActivityProvider;

  private final Provider<GetAppUseCase> getAppUseCaseProvider;

  public ChhMaxPostActivityModule_ProvideWebViewItemViewModelFactoryFactory(
      ChhMaxPostActivityModule module,
      Provider<ChhMaxPostActivity> chhMaxPostActivityProvider,
      Provider<GetAppUseCase> getAppUseCaseProvider) {
    this.module = module;
    this.chhMaxPostActivityProvider = chhMaxPostActivityProvider;
    this.getAppUseCaseProvider = getAppUseCaseProvider;
  }

  @Override
  public AppViewModel get() {
    return provideInstance(module, chhMaxPostActivityProvider, getAppUseCaseProvider);
  }

  public static AppViewModel provideInstance(
      ChhMaxPostActivityModule module,
      Provider<ChhMaxPostActivity> chhMaxPostActivityProvider,
      Provider<GetAppUseCase> getAppUseCaseProvider) {
    // Both providers are resolved on every call, activity first and then the use case, before the
    // module is reached.
    return proxyProvideWebViewItemViewModelFactory(
        module, chhMaxPostActivityProvider.get(), getAppUseCaseProvider.get());
  }

  // Does the same as the constructor and stores the providers unresolved until get() runs.
  public static ChhMaxPostActivityModule_ProvideWebViewItemViewModelFactoryFactory create(
      ChhMaxPostActivityModule module,
      Provider<ChhMaxPostActivity> chhMaxPostActivityProvider,
      Provider<GetAppUseCase> getAppUseCaseProvider) {
    return new ChhMaxPostActivityModule_ProvideWebViewItemViewModelFactoryFactory(
        module, chhMaxPostActivityProvider, getAppUseCaseProvider);
  }

  public static AppViewModel proxyProvideWebViewItemViewModelFactory(
      ChhMaxPostActivityModule instance,
      ChhMaxPostActivity activity,
      GetAppUseCase getAppUseCase) {
    // A null from the module method raises a NullPointerException with this message rather than
    // returning null.
    return Preconditions.checkNotNull(
        instance.provideWebViewItemViewModelFactory(activity, getAppUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
