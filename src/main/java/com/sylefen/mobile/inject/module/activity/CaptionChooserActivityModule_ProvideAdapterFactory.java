/*
 * Supplies an AssetDescriptionAdapter by calling CaptionChooserActivityModule.provideAdapter with
 * the CaptionChooserActivity from the stored provider. get routes through provideInstance, which
 * resolves the activity, and then through proxyProvideAdapter, which performs the module call and
 * refuses a null result.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.captionchooser.CaptionChooserActivity;
import com.sylefen.mobile.adapter.AssetDescriptionAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CaptionChooserActivityModule_ProvideAdapterFactory implements Factory<AssetDescriptionAdapter> {
  private final CaptionChooserActivityModule module;

  /**
   * Queried on every get instead of once, so each adapter is built with the activity instance the
   * provider returns at call time.
   */
  private final Provider<CaptionChooserActivity> activityProvider;

  public CaptionChooserActivityModule_ProvideAdapterFactory(CaptionChooserActivityModule module,
      Provider<CaptionChooserActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public final AssetDescriptionAdapter get() {
    return provideInstance(module, activityProvider);
  }

  public static AssetDescriptionAdapter provideInstance(CaptionChooserActivityModule module,
      Provider<CaptionChooserActivity> activityProvider) {
    return proxyProvideAdapter(module, activityProvider.get());
  }

  public static CaptionChooserActivityModule_ProvideAdapterFactory create(
      CaptionChooserActivityModule module, Provider<CaptionChooserActivity> activityProvider) {
    return new CaptionChooserActivityModule_ProvideAdapterFactory(module, activityProvider);
  }

  /**
   * Callers that already hold the activity can use this directly and skip the provider; the null
   * check still applies.
   */
  public static AssetDescriptionAdapter proxyProvideAdapter(CaptionChooserActivityModule instance,
      CaptionChooserActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideAdapter(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
