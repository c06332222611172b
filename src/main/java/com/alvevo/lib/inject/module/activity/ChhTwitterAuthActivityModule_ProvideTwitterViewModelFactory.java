/*
 * Creates the TwitterViewModel for the Twitter sign-in screen by calling
 * ChhTwitterAuthActivityModule.provideTwitterViewModel with the activity and two use cases, one
 * for the authorization URL and one for the access token. The constructor only stores the module
 * and three providers. get() passes them to provideInstance, which resolves each provider and
 * hands the values to the proxy method. The proxy calls the module and rejects a null result.
 * Because nothing is kept between calls, every get() resolves all three providers and calls the
 * module again.
 */
package com.alvevo.lib.inject.module.activity;

import com.alvevo.lib.activity.login.twitter.ChhTwitterAuthActivity;
import com.alvevo.lib.domain.GetTwitterAccessTokenUseCase;
import com.alvevo.lib.domain.GetTwitterAuthUrlUseCase;
import com.alvevo.lib.presentation.viewmodel.TwitterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class ChhTwitterAuthActivityModule_ProvideTwitterViewModelFactory
    implements Factory<TwitterViewModel> {
  private final ChhTwitterAuthActivityModule module;

  private final Provider<ChhTwitterAuthActivity> activityProvider;

  private final Provider<GetTwitterAuthUrlUseCase> getTwitterAuthUrlUseCaseProvider;

  // Supplies the access-token use case, which is the last argument resolved in provideInstance.
  private final Provider<GetTwitterAccessTokenUseCase> getTwitterAccessTokenUseCaseProvider;

  public ChhTwitterAuthActivityModule_ProvideTwitterViewModelFactory(
      ChhTwitterAuthActivityModule module,
      Provider<ChhTwitterAuthActivity> activityProvider,
      Provider<GetTwitterAuthUrlUseCase> getTwitterAuthUrlUseCaseProvider,
      Provider<GetTwitterAccessTokenUseCase> getTwitterAccessTokenUseCaseProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.getTwitterAuthUrlUseCaseProvider = getTwitterAuthUrlUseCaseProvider;
    this.getTwitterAccessTokenUseCaseProvider = getTwitterAccessTokenUseCaseProvider;
  }

  @Override
  public TwitterViewModel get() {
    return provideInstance(module, activityProvider, getTwitterAuthUrlUseCaseProvider,
        getTwitterAccessTokenUseCaseProvider);
  }

  public static TwitterViewModel provideInstance(
      ChhTwitterAuthActivityModule module,
      Provider<ChhTwitterAuthActivity> activityProvider,
      Provider<GetTwitterAuthUrlUseCase> getTwitterAuthUrlUseCaseProvider,
      Provider<GetTwitterAccessTokenUseCase> getTwitterAccessTokenUseCaseProvider) {
    // Java evaluates arguments left to right, so the providers are queried in this order:
    // activity, auth-URL use case, then access-token use case.
    return proxyProvideTwitterViewModel(module, activityProvider.get(),
        getTwitterAuthUrlUseCaseProvider.get(), getTwitterAccessTokenUseCaseProvider.get());
  }

  public static ChhTwitterAuthActivityModule_ProvideTwitterViewModelFactory create(
      ChhTwitterAuthActivityModule module,
      Provider<ChhTwitterAuthActivity> activityProvider,
      Provider<GetTwitterAuthUrlUseCase> getTwitterAuthUrlUseCaseProvider,
      Provider<GetTwitterAccessTokenUseCase> getTwitterAccessTokenUseCaseProvider) {
    // A static alternative to the constructor that takes the same four arguments in the same order
    // and resolves none of them.
    return new ChhTwitterAuthActivityModule_ProvideTwitterViewModelFactory(module, activityProvider,
        getTwitterAuthUrlUseCaseProvider, getTwitterAccessTokenUseCaseProvider);
  }

  public static TwitterViewModel proxyProvideTwitterViewModel(ChhTwitterAuthActivityModule instance,
      ChhTwitterAuthActivity activity, GetTwitterAuthUrlUseCase getTwitterAuthUrlUseCase,
      GetTwitterAccessTokenUseCase getTwitterAccessTokenUseCase) {
    // A null view model from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideTwitterViewModel(activity, getTwitterAuthUrlUseCase,
            getTwitterAccessTokenUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
