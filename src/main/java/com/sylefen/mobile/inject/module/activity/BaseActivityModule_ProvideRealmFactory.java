/*
 * Hands out a Realm by passing the RealmConfiguration from its provider to
 * BaseActivityModule.provideRealm, following the same get, provideInstance, proxyProvideRealm path
 * as the other factories here.
 */
package com.sylefen.mobile.inject.module.activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class BaseActivityModule_ProvideRealmFactory implements Factory<Realm> {
  private final BaseActivityModule module;

  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public BaseActivityModule_ProvideRealmFactory(BaseActivityModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public final Realm get() {
    return provideInstance(module, realmConfigurationProvider);
  }

  public static Realm provideInstance(BaseActivityModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    // The configuration is resolved and provideRealm runs again on each get. This factory keeps no
    // Realm of its own, so any reuse is left to the module and its callers.
    return proxyProvideRealm(module, realmConfigurationProvider.get());
  }

  public static BaseActivityModule_ProvideRealmFactory create(BaseActivityModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new BaseActivityModule_ProvideRealmFactory(module, realmConfigurationProvider);
  }

  public static Realm proxyProvideRealm(BaseActivityModule instance,
      RealmConfiguration realmConfiguration) {
    // A null Realm from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideRealm(realmConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
