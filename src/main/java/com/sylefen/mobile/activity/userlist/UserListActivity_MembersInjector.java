/*
 * Fills five dependency fields of a UserListActivity from Dagger providers, one of them a
 * DispatchingAndroidInjector for Fragment types. The constructor or create stores the providers.
 * injectMembers later resolves each one with get and assigns the result through a static inject
 * method per field. These inject methods can also set a single field without a MembersInjector
 * instance.
 */
package com.sylefen.mobile.activity.userlist;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.activity.IntentFactory;
import com.sylefen.mobile.adapter.UserListAdapter;
import com.sylefen.mobile.presentation.UserListViewModel;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserListActivity_MembersInjector implements MembersInjector<UserListActivity> {
  private final Provider<UserListViewModel> viewModelProvider;

  private final Provider<UserListAdapter> adapterProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  /**
   * Yields the dagger.android dispatcher that can inject fragments. Here it is stored like every
   * other dependency and is not used for anything else.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public UserListActivity_MembersInjector(Provider<UserListViewModel> viewModelProvider,
      Provider<UserListAdapter> adapterProvider, Provider<IntentFactory> intentFactoryProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<UserListActivity> create(
      Provider<UserListViewModel> viewModelProvider, Provider<UserListAdapter> adapterProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new UserListActivity_MembersInjector(viewModelProvider, adapterProvider,
        intentFactoryProvider, soundPoolManagerProvider, fragmentInjectorProvider);
  }

  /**
   * Providers are resolved once per call in a fixed order: view model, adapter, intent factory,
   * sound pool manager, fragment injector. If a get call throws, the fields after it stay unset,
   * while the fields before it are already assigned.
   */
  @Override public void injectMembers(UserListActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * Every inject method writes the field directly, so each target field on UserListActivity must
   * be at least package-visible.
   */
  public static void injectViewModel(UserListActivity instance, UserListViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdapter(UserListActivity instance, UserListAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectIntentFactory(UserListActivity instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectSoundPoolManager(UserListActivity instance,
      SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  public static void injectFragmentInjector(UserListActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // This only stores the dispatcher; the activity decides when and whether it hands it to
    // fragments.
    instance.fragmentInjector = fragmentInjector;
  }
}
