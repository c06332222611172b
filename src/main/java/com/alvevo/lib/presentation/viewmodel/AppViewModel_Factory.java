/*
 * Supplies AppViewModel to Dagger: get pulls a GetAppUseCase from the stored Provider and builds a
 * new view model each time, while the static methods create the factory or build an instance
 * directly.
 */
package com.alvevo.lib.presentation.viewmodel;

import com.alvevo.lib.domain.GetAppUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppViewModel_Factory implements Factory<AppViewModel> {
  private final Provider<GetAppUseCase> getAppUseCaseProvider;

  public AppViewModel_Factory(Provider<GetAppUseCase> getAppUseCaseProvider) {
    this.getAppUseCaseProvider = getAppUseCaseProvider;
  }

  @Override
  public AppViewModel get() {
    return provideInstance(getAppUseCaseProvider);
  }

  public static AppViewModel provideInstance(Provider<GetAppUseCase> getAppUseCaseProvider) {
    // The provider is asked again on every call, so whether the use case is shared depends on its
    // binding's scope.
    return new AppViewModel(getAppUseCaseProvider.get());
  }

  public static AppViewModel_Factory create(Provider<GetAppUseCase> getAppUseCaseProvider) {
    return new AppViewModel_Factory(getAppUseCaseProvider);
  }

  public static AppViewModel newAppViewModel(GetAppUseCase getAppUseCase) {
    return new AppViewModel(getAppUseCase);
  }
}
