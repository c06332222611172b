/*
 * Produces the AddLocationViewModel for injection by calling
 * AddLocationActivityModule.provideWebUrlViewModel with the activity and three use cases, each
 * pulled from its own provider. get hands the stored module and providers to provideInstance,
 * which resolves all four providers and passes the values to proxyProvideWebUrlViewModel. That
 * last step runs the module method and turns a null result into an exception. The factory keeps no
 * state beyond the five references set in the constructor.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.addlocation.AddLocationActivity;
import com.sylefen.mobile.domain.location.CheckIsLocationEnableUseCase;
import com.sylefen.mobile.domain.location.SearchCurrentLocationUseCase;
import com.sylefen.mobile.domain.venue.SearchVenueUseCase;
import com.sylefen.mobile.presentation.AddLocationViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLocationActivityModule_ProvideWebUrlViewModelFactory implements Factory<AddLocationViewModel> {
  private final AddLocationActivityModule module;

  private final Provider<AddLocationActivity> addLocationActivityProvider;

  /**
   * The three use-case providers are resolved fresh on each get, alongside the activity, so a new
   * view model receives whatever instances those providers hand out at that time.
   */
  private final Provider<SearchVenueUseCase> searchVenueUseCaseProvider;

  private final Provider<CheckIsLocationEnableUseCase> checkIsLocationEnableUseCaseProvider;

  private final Provider<SearchCurrentLocationUseCase> searchCurrentLocationUseCaseProvider;

  public AddLocationActivityModule_ProvideWebUrlViewModelFactory(AddLocationActivityModule module,
      Provider<AddLocationActivity> addLocationActivityProvider,
      Provider<SearchVenueUseCase> searchVenueUseCaseProvider,
      Provider<CheckIsLocationEnableUseCase> checkIsLocationEnableUseCaseProvider,
      Provider<SearchCurrentLocationUseCase> searchCurrentLocationUseCaseProvider) {
    this.module = module;
    this.addLocationActivityProvider = addLocationActivityProvider;
    this.searchVenueUseCaseProvider = searchVenueUseCaseProvider;
    this.checkIsLocationEnableUseCaseProvider = checkIsLocationEnableUseCaseProvider;
    this.searchCurrentLocationUseCaseProvider = searchCurrentLocationUseCaseProvider;
  }

  @Override
  public final AddLocationViewModel get() {
    // Passes the providers themselves, not their values, so resolution happens inside
    // provideInstance.
    return provideInstance(module, addLocationActivityProvider, searchVenueUseCaseProvider, checkIsLocationEnableUseCaseProvider, searchCurrentLocationUseCaseProvider);
  }

  public static AddLocationViewModel provideInstance(AddLocationActivityModule module,
      Provider<AddLocationActivity> addLocationActivityProvider,
      Provider<SearchVenueUseCase> searchVenueUseCaseProvider,
      Provider<CheckIsLocationEnableUseCase> checkIsLocationEnableUseCaseProvider,
      Provider<SearchCurrentLocationUseCase> searchCurrentLocationUseCaseProvider) {
    // Java evaluates these arguments left to right, so the activity is resolved first and the
    // current-location use case last. If any provider throws, the module method is never reached.
    return proxyProvideWebUrlViewModel(module, addLocationActivityProvider.get(), searchVenueUseCaseProvider.get(), checkIsLocationEnableUseCaseProvider.get(), searchCurrentLocationUseCaseProvider.get());
  }

  public static AddLocationActivityModule_ProvideWebUrlViewModelFactory create(
      AddLocationActivityModule module, Provider<AddLocationActivity> addLocationActivityProvider,
      Provider<SearchVenueUseCase> searchVenueUseCaseProvider,
      Provider<CheckIsLocationEnableUseCase> checkIsLocationEnableUseCaseProvider,
      Provider<SearchCurrentLocationUseCase> searchCurrentLocationUseCaseProvider) {
    return new AddLocationActivityModule_ProvideWebUrlViewModelFactory(module, addLocationActivityProvider, searchVenueUseCaseProvider, checkIsLocationEnableUseCaseProvider, searchCurrentLocationUseCaseProvider);
  }

  /**
   * Takes already-resolved values, so code that holds the dependencies directly can build the view
   * model without going through providers. The argument order matches provideWebUrlViewModel.
   */
  public static AddLocationViewModel proxyProvideWebUrlViewModel(AddLocationActivityModule instance,
      AddLocationActivity addLocationActivity, SearchVenueUseCase searchVenueUseCase,
      CheckIsLocationEnableUseCase checkIsLocationEnableUseCase,
      SearchCurrentLocationUseCase searchCurrentLocationUseCase) {
    return Preconditions.checkNotNull(
        instance.provideWebUrlViewModel(addLocationActivity, searchVenueUseCase, checkIsLocationEnableUseCase, searchCurrentLocationUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
