/*
 * Fills the two injectable fields of a ChhTwitterAuthActivity under Dagger's MembersInjector
 * contract. The constructor, or create, keeps one provider per field. Each injectMembers call then
 * takes one value from each provider and passes it to the matching static setter, the view model
 * first and then the Twitter API parameter.
 */
package com.alvevo.lib.activity.login.twitter;

import com.alvevo.lib.data.TwitterRepository;
import com.alvevo.lib.presentation.viewmodel.TwitterViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChhTwitterAuthActivity_MembersInjector implements MembersInjector<ChhTwitterAuthActivity> {
  private final Provider<TwitterViewModel> twitterViewModelProvider;

  private final Provider<TwitterRepository.TwitterApiParam> twitterApiParamProvider;

  public ChhTwitterAuthActivity_MembersInjector(
      Provider<TwitterViewModel> twitterViewModelProvider,
      Provider<TwitterRepository.TwitterApiParam> twitterApiParamProvider) {
    this.twitterViewModelProvider = twitterViewModelProvider;
    this.twitterApiParamProvider = twitterApiParamProvider;
  }

  public static MembersInjector<ChhTwitterAuthActivity> create(
      Provider<TwitterViewModel> twitterViewModelProvider,
      Provider<TwitterRepository.TwitterApiParam> twitterApiParamProvider) {
    return new ChhTwitterAuthActivity_MembersInjector(twitterViewModelProvider, twitterApiParamProvider);
  }

  @Override
  public void injectMembers(ChhTwitterAuthActivity instance) {
    // Values are read from the providers on every call. Injecting twice asks each provider again
    // and overwrites both fields.
    injectTwitterViewModel(instance, twitterViewModelProvider.get());
    injectTwitterApiParam(instance, twitterApiParamProvider.get());
  }

  /**
   * The static setters assign the fields directly, so those fields must not be private and must be
   * visible from this package. Code that builds the activity by hand can call these setters
   * without a provider.
   */
  public static void injectTwitterViewModel(ChhTwitterAuthActivity instance,
      TwitterViewModel twitterViewModel) {
    instance.twitterViewModel = twitterViewModel;
  }

  public static void injectTwitterApiParam(ChhTwitterAuthActivity instance,
      TwitterRepository.TwitterApiParam twitterApiParam) {
    instance.twitterApiParam = twitterApiParam;
  }
}
