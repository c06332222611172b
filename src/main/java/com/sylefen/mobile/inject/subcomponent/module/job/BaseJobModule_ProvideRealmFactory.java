/*
 * Supplies a Realm by resolving a RealmConfiguration and passing it to BaseJobModule.provideRealm,
 * with get() going through provideInstance() and proxyProvideRealm(); a null Realm is rejected.
 */
package com.sylefen.mobile.inject.subcomponent.module.job;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class BaseJobModule_ProvideRealmFactory implements Factory<Realm> {
  private final BaseJobModule module;
  /**
   * Asked for a configuration on each get(), and each get() runs provideRealm again, since this
   * factory stores no Realm.
   */
  private final Provider<RealmConfiguration> realmConfigurationProvider;
  public BaseJobModule_ProvideRealmFactory(BaseJobModule module, Provider<RealmConfiguration> realmConfigurationProvider)
  {
    this.module = module;
    this.realmConfigurationProvider = realmConfigurationProvider;
  }
  
  @Override

  public Realm get() {
      return provideInstance(module,
            realmConfigurationProvider);
    }
  public static Realm provideInstance(BaseJobModule module, Provider<RealmConfiguration> realmConfigurationProvider)
  {
        return proxyProvideRealm(module, realmConfigurationProvider
        .get());
      }

  /**
   * Equivalent to the constructor with the same two arguments.
   */
  public static BaseJobModule_ProvideRealmFactory create(BaseJobModule module, Provider<RealmConfiguration> realmConfigurationProvider)
  {  
    return new BaseJobModule_ProvideRealmFactory(module, realmConfigurationProvider);
  }

  /**
   * Throws NullPointerException with the message below if provideRealm returns null.
   */
  public static Realm proxyProvideRealm(BaseJobModule instance, RealmConfiguration realmConfiguration)
  {
         return Preconditions.checkNotNull(instance.provideRealm(realmConfiguration), "Cannot return null from a non-@Nullable @Provides method");
       }


}
