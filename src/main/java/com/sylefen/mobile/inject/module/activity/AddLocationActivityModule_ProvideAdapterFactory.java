/*
 * Supplies a VenuesAdapter to Dagger by asking AddLocationActivityModule.provideAdapter for one,
 * passing it the activity taken from the stored provider. Calls flow from get to provideInstance
 * and then to proxyProvideAdapter, which makes the module call and rejects a null result.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.addlocation.AddLocationActivity;
import com.sylefen.mobile.adapter.VenuesAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLocationActivityModule_ProvideAdapterFactory implements Factory<VenuesAdapter> {
  /**
   * Module instance whose provideAdapter method builds each adapter; it is held for the lifetime
   * of this factory.
   */
  private final AddLocationActivityModule module;

  /**
   * Resolved on every get rather than once at construction, so each adapter receives whatever
   * activity the provider returns at that moment.
   */
  private final Provider<AddLocationActivity> activityProvider;

  public AddLocationActivityModule_ProvideAdapterFactory(AddLocationActivityModule module,
      Provider<AddLocationActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public final VenuesAdapter get() {
    return provideInstance(module, activityProvider);
  }

  public static VenuesAdapter provideInstance(AddLocationActivityModule module,
      Provider<AddLocationActivity> activityProvider) {
    return proxyProvideAdapter(module, activityProvider.get());
  }

  public static AddLocationActivityModule_ProvideAdapterFactory create(
      AddLocationActivityModule module, Provider<AddLocationActivity> activityProvider) {
    return new AddLocationActivityModule_ProvideAdapterFactory(module, activityProvider);
  }

  public static VenuesAdapter proxyProvideAdapter(AddLocationActivityModule instance,
      AddLocationActivity activity) {
    // A null from provideAdapter makes checkNotNull throw NullPointerException with this message
    // instead of handing null to the injection site.
    return Preconditions.checkNotNull(
        instance.provideAdapter(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
