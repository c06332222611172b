/*
 * Fills a SearchUserActivity with a UserListViewModel, a UserListAdapter, an IntentFactory and a
 * SoundPoolManager. Unlike the search activity's injector, it holds no fragment injector provider,
 * so only these four fields are set. The constructor and create store the providers. injectMembers
 * reads each provider once per call and assigns the value through one of the static setters.
 */
package com.sylefen.mobile.activity.searchuser;

import com.alvevo.lib.activity.IntentFactory;
import com.sylefen.mobile.adapter.UserListAdapter;
import com.sylefen.mobile.presentation.UserListViewModel;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserActivity_MembersInjector implements MembersInjector<SearchUserActivity> {
  private final Provider<UserListViewModel> viewModelProvider;

  private final Provider<UserListAdapter> adapterProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  public SearchUserActivity_MembersInjector(Provider<UserListViewModel> viewModelProvider,
      Provider<UserListAdapter> adapterProvider, Provider<IntentFactory> intentFactoryProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
  }

  /**
   * Builds the same injector as the constructor. The four provider types differ, so passing them
   * in the wrong order is a compile error.
   */
  public static MembersInjector<SearchUserActivity> create(
      Provider<UserListViewModel> viewModelProvider, Provider<UserListAdapter> adapterProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider) {
    return new SearchUserActivity_MembersInjector(viewModelProvider, adapterProvider, intentFactoryProvider, soundPoolManagerProvider);
  }

  @Override
  public final void injectMembers(SearchUserActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
  }

  /**
   * Each static setter assigns one field directly with no null check and can be called with values
   * obtained outside the providers.
   */
  public static void injectViewModel(SearchUserActivity instance, UserListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(SearchUserActivity instance, UserListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectIntentFactory(SearchUserActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectSoundPoolManager(SearchUserActivity instance,
      SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }
}
