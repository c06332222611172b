/*
 * Supplies a Realm by resolving a RealmConfiguration and passing it to the BaseWorkerModule's
 * provideRealm method. get() goes through provideInstance to the null-checking proxy, and since no
 * Realm is held here, every get() calls the module again with the configuration its provider
 * returns at that moment.
 */
package com.sylefen.mobile.inject.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class BaseWorkerModule_ProvideRealmFactory implements Factory<Realm> {
  private final BaseWorkerModule module;

  /**
   * Read on each get(), so a change in what this provider returns reaches the next Realm request.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;

  public BaseWorkerModule_ProvideRealmFactory(BaseWorkerModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }

  @Override
  public Realm get() {
    return provideInstance(module, realmConfigurationProvider);
  }

  public static Realm provideInstance(BaseWorkerModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return proxyProvideRealm(module, realmConfigurationProvider.get());
  }

  public static BaseWorkerModule_ProvideRealmFactory create(BaseWorkerModule module,
      Provider<RealmConfiguration> realmConfigurationProvider) {
    return new BaseWorkerModule_ProvideRealmFactory(module, realmConfigurationProvider);
  }

  public static Realm proxyProvideRealm(BaseWorkerModule instance,
      RealmConfiguration realmConfiguration) {
    // A null Realm from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRealm(realmConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
