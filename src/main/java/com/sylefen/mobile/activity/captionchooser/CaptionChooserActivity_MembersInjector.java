/*
 * Injects a CaptionViewModel and an AssetDescriptionAdapter into a CaptionChooserActivity for
 * Dagger, using Providers saved at construction and two static injectors that assign the
 * activity's fields directly.
 */
package com.sylefen.mobile.activity.captionchooser;

import com.sylefen.mobile.adapter.AssetDescriptionAdapter;
import com.sylefen.mobile.presentation.CaptionViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptionChooserActivity_MembersInjector implements MembersInjector<CaptionChooserActivity> {
  private final Provider<CaptionViewModel> viewModelProvider;

  private final Provider<AssetDescriptionAdapter> adapterProvider;

  public CaptionChooserActivity_MembersInjector(Provider<CaptionViewModel> viewModelProvider, Provider<AssetDescriptionAdapter> adapterProvider) {
    this.viewModelProvider = viewModelProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CaptionChooserActivity> create(Provider<CaptionViewModel> viewModelProvider, Provider<AssetDescriptionAdapter> adapterProvider) {
    return new CaptionChooserActivity_MembersInjector(viewModelProvider, adapterProvider);
  }

  /**
   * Resolves the view model first, then the adapter, and writes each into the activity. The
   * instance must not be null, because each injector dereferences it.
   */
  @Override
  public void injectMembers(CaptionChooserActivity instance) {
    injectViewModel(instance, viewModelProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectViewModel(CaptionChooserActivity instance, CaptionViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  /**
   * Can be used on its own to replace only the adapter field, leaving the view model untouched.
   */
  public static void injectAdapter(CaptionChooserActivity instance,
      AssetDescriptionAdapter adapter) {
    instance.adapter = adapter;
  }
}
