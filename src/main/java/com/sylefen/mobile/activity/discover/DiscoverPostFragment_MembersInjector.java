/*
 * Sets ten dependencies on a DiscoverPostFragment: a child fragment injector, a
 * DiscoverPostFragmentViewModel, a PostViewModel, a ViewModelFactory, a PostAdapter, a
 * PreferenceProvider, and managers for intents, images, sound and sharing. Providers are stored at
 * construction and read only when injectMembers runs. The child fragment injector is written
 * through DaggerFragment_MembersInjector, since that field belongs to the DaggerFragment
 * superclass. The other nine go through this class's own static setters.
 */
package com.sylefen.mobile.activity.discover;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.adapter.PostAdapter;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.ShareContentManager;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiscoverPostFragment_MembersInjector implements MembersInjector<DiscoverPostFragment> {
  /**
   * Provides the injector for fragments nested inside this fragment; its field lives in the
   * superclass, so no setter for it is declared here.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  /**
   * Here the DiscoverPostFragmentViewModel comes from this provider;
   * DiscoverPostFragmentViewModelProvider is a separate way to obtain the same class scoped to an
   * activity or a fragment.
   */
  private final Provider<DiscoverPostFragmentViewModel> viewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  private final Provider<PostAdapter> adapterProvider;

  private final Provider<ShareContentManager> shareContentManagerProvider;

  private final Provider<PostViewModel> postViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Parameters follow the field order, and each has a distinct type, so a mix-up in order fails to
   * compile.
   */
  public DiscoverPostFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DiscoverPostFragmentViewModel> viewModelProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<ImageManager> imageManagerProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<PostAdapter> adapterProvider,
      Provider<ShareContentManager> shareContentManagerProvider,
      Provider<PostViewModel> postViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.adapterProvider = adapterProvider;
    this.shareContentManagerProvider = shareContentManagerProvider;
    this.postViewModelProvider = postViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as the constructor, with the same argument order.
   */
  public static MembersInjector<DiscoverPostFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<DiscoverPostFragmentViewModel> viewModelProvider,
      Provider<IntentFactory> intentFactoryProvider, Provider<ImageManager> imageManagerProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider, Provider<PostAdapter> adapterProvider,
      Provider<ShareContentManager> shareContentManagerProvider,
      Provider<PostViewModel> postViewModelProvider, Provider<PreferenceProvider> preferenceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DiscoverPostFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider, intentFactoryProvider, imageManagerProvider, soundPoolManagerProvider, adapterProvider, shareContentManagerProvider, postViewModelProvider, preferenceProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DiscoverPostFragment instance) {
    // The superclass field is set first, then this class's fields in declaration order.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    // Each get is called once per injectMembers call; if one throws, the fields after it remain
    // unset.
    injectViewModel(instance, viewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectShareContentManager(instance, shareContentManagerProvider.get());
    injectPostViewModel(instance, postViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static setters: each assigns one field and needs no injector instance, so a caller can replace
   * one dependency on a fragment that is already injected.
   */
  public static void injectViewModel(DiscoverPostFragment instance,
      DiscoverPostFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectIntentFactory(DiscoverPostFragment instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectImageManager(DiscoverPostFragment instance, ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectSoundPoolManager(DiscoverPostFragment instance,
      SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  /**
   * The adapter comes from adapterProvider on each injection, so a fragment injected twice may
   * receive a different adapter, depending on that provider's scope.
   */
  public static void injectAdapter(DiscoverPostFragment instance, PostAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectShareContentManager(DiscoverPostFragment instance,
      ShareContentManager shareContentManager) {
    instance.shareContentManager = shareContentManager;
  }

  public static void injectPostViewModel(DiscoverPostFragment instance,
      PostViewModel postViewModel) {
    instance.postViewModel = postViewModel;
  }

  /**
   * Receives the PreferenceProvider value itself; the injector field named preferenceProvider
   * holds the javax Provider that wraps it.
   */
  public static void injectPreferenceProvider(DiscoverPostFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectViewModelFactory(DiscoverPostFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
