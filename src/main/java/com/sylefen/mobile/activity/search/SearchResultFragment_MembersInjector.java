/*
 * Supplies a SearchResultFragment with ten dependencies, held as providers, including two view
 * models, a ViewModelFactory, an adapter and several managers. injectMembers calls get() on each
 * provider once per call and assigns the results. The child fragment injector comes first and goes
 * through DaggerFragment_MembersInjector, because the fragment must be a DaggerFragment subtype
 * for that call to compile. The other nine values go through this class's static setters, which
 * write the fragment's package-visible fields directly.
 */
package com.sylefen.mobile.activity.search;

import androidx.fragment.app.Fragment;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.adapter.SearchablesAdapter;
import com.sylefen.mobile.presentation.SearchResultViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.ShareContentManager;
import com.sylefen.mobile.util.SoundPoolManager;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SearchResultFragment_MembersInjector implements MembersInjector<SearchResultFragment> {
  /**
   * This is the only provider whose value is not assigned by a setter in this class; injectMembers
   * passes it to the DaggerFragment setter instead.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<SearchResultViewModel> viewModelProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  private final Provider<SearchablesAdapter> adapterProvider;

  private final Provider<ImageManager> imageManagerProvider;

  private final Provider<SoundPoolManager> soundPoolManagerProvider;

  private final Provider<ShareContentManager> shareContentManagerProvider;

  private final Provider<PostViewModel> postViewModelProvider;

  private final Provider<PreferenceProvider> preferenceProvider;

  /**
   * The fragment receives this factory in addition to the two view models that viewModelProvider
   * and postViewModelProvider supply directly.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SearchResultFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SearchResultViewModel> viewModelProvider, Provider<IntentFactory> intentFactoryProvider,
      Provider<SearchablesAdapter> adapterProvider, Provider<ImageManager> imageManagerProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<ShareContentManager> shareContentManagerProvider,
      Provider<PostViewModel> postViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.adapterProvider = adapterProvider;
    this.imageManagerProvider = imageManagerProvider;
    this.soundPoolManagerProvider = soundPoolManagerProvider;
    this.shareContentManagerProvider = shareContentManagerProvider;
    this.postViewModelProvider = postViewModelProvider;
    this.preferenceProvider = preferenceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Takes the same parameter order as the constructor. Because each provider has a distinct
   * generic type, swapping two arguments fails to compile rather than filling the wrong field.
   */
  public static MembersInjector<SearchResultFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<SearchResultViewModel> viewModelProvider, Provider<IntentFactory> intentFactoryProvider,
      Provider<SearchablesAdapter> adapterProvider, Provider<ImageManager> imageManagerProvider,
      Provider<SoundPoolManager> soundPoolManagerProvider,
      Provider<ShareContentManager> shareContentManagerProvider,
      Provider<PostViewModel> postViewModelProvider,
      Provider<PreferenceProvider> preferenceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SearchResultFragment_MembersInjector(childFragmentInjectorProvider, viewModelProvider, intentFactoryProvider, adapterProvider, imageManagerProvider, soundPoolManagerProvider, shareContentManagerProvider, postViewModelProvider, preferenceProvider, viewModelFactoryProvider);
  }

  @Override
  public final void injectMembers(SearchResultFragment instance) {
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectImageManager(instance, imageManagerProvider.get());
    injectSoundPoolManager(instance, soundPoolManagerProvider.get());
    injectShareContentManager(instance, shareContentManagerProvider.get());
    injectPostViewModel(instance, postViewModelProvider.get());
    injectPreferenceProvider(instance, preferenceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each setter below assigns exactly one field with no null or duplicate check. Tests or other
   * injectors can call them with values obtained elsewhere, bypassing the providers.
   */
  public static void injectViewModel(SearchResultFragment instance,
      SearchResultViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectIntentFactory(SearchResultFragment instance,
      IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectAdapter(SearchResultFragment instance, SearchablesAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectImageManager(SearchResultFragment instance,
      ImageManager imageManager) {
    instance.imageManager = imageManager;
  }

  public static void injectSoundPoolManager(SearchResultFragment instance,
      SoundPoolManager soundPoolManager) {
    instance.soundPoolManager = soundPoolManager;
  }

  public static void injectShareContentManager(SearchResultFragment instance,
      ShareContentManager shareContentManager) {
    instance.shareContentManager = shareContentManager;
  }

  public static void injectPostViewModel(SearchResultFragment instance,
      PostViewModel postViewModel) {
    instance.postViewModel = postViewModel;
  }

  public static void injectPreferenceProvider(SearchResultFragment instance,
      PreferenceProvider preferenceProvider) {
    instance.preferenceProvider = preferenceProvider;
  }

  public static void injectViewModelFactory(SearchResultFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
