/*
 * Fills the four injected fields of an existing MainDiscoverFragment from providers held since
 * construction. Each value is written straight into the fragment through a static setter.
 */
package com.sylefen.mobile.activity.main.fragment;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.presentation.MainDiscoverFragmentViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainDiscoverFragment_MembersInjector
    implements MembersInjector<MainDiscoverFragment> {
  /**
   * Supplies a MainDiscoverFragmentViewModel that is stored as is.
   */
  private final Provider<MainDiscoverFragmentViewModel> viewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Keeps the providers without calling them.
   */
  public MainDiscoverFragment_MembersInjector(
      Provider<MainDiscoverFragmentViewModel> viewModelProvider,
      Provider<IntentFactory> intentFactoryProvider, Provider<ImageManager> imageManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelProvider = viewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static counterpart of the constructor, with the parameters in the same order.
   */
  public static MembersInjector<MainDiscoverFragment> create(
      Provider<MainDiscoverFragmentViewModel> viewModelProvider,
      Provider<IntentFactory> intentFactoryProvider, Provider<ImageManager> imageManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MainDiscoverFragment_MembersInjector(viewModelProvider, intentFactoryProvider, imageManagerProvider,
        viewModelFactoryProvider);
  }

  /**
   * Calls get() once per provider per call, in this order. If the ImageManager provider throws,
   * viewModel and intentFactory are already assigned, while imageManager and viewModelFactory are
   * not.
   */
  @Override
  public void injectMembers(MainDiscoverFragment instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Assigns the given view model directly, with no null check and without consulting
   * viewModelFactory.
   */
  public static void injectViewModel(MainDiscoverFragment instance,
      MainDiscoverFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectIntentFactory(MainDiscoverFragment instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectImageManager(MainDiscoverFragment instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  /**
   * Set last, after the other three providers have returned.
   */
  public static void injectViewModelFactory(MainDiscoverFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
