/*
 * Supplies a RealmConfiguration by calling RealmModule.provideRealmConfiguration, which takes no
 * other dependencies. The call runs through get(), then provideInstance, then
 * proxyProvideRealmConfiguration.
 */
package com.sylefen.mobile.inject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.RealmConfiguration;

public final class RealmModule_ProvideRealmConfigurationFactory
    implements Factory<RealmConfiguration> {
  private final RealmModule module;

  public RealmModule_ProvideRealmConfigurationFactory(RealmModule module) {
    this.module = module;
  }

  @Override
  public RealmConfiguration get() {
    return provideInstance(module);
  }

  public static RealmConfiguration provideInstance(RealmModule module) {
    return proxyProvideRealmConfiguration(module);
  }

  public static RealmModule_ProvideRealmConfigurationFactory create(
      RealmModule module) {
    return new RealmModule_ProvideRealmConfigurationFactory(module);
  }

  public static RealmConfiguration proxyProvideRealmConfiguration(
      RealmModule instance) {
    // The module is asked again on every call, and a null configuration becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideRealmConfiguration(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
