/*
 * Supplies an UploadDataDb by resolving a Context and passing it to the module's
 * provideUploadDataDb method. get() routes through provideInstance and the null-checking proxy,
 * and no instance is kept, so repeated get() calls each invoke the module method.
 */
package com.sylefen.mobile.inject.module;

import android.content.Context;

import com.sylefen.mobile.data.storage.publish.UploadDataDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUploadDataDbFactory implements Factory<UploadDataDb> {

  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideUploadDataDbFactory(ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UploadDataDb get() {
    return provideInstance(module, contextProvider);
  }

  public static UploadDataDb provideInstance(ApplicationModule module, Provider<Context> contextProvider) {
    // The context is fetched at call time, not when the factory is built.
    return proxyProvideUploadDataDb(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideUploadDataDbFactory create(ApplicationModule module, Provider<Context> contextProvider){
    return new ApplicationModule_ProvideUploadDataDbFactory(module,contextProvider);
  }

  public static UploadDataDb proxyProvideUploadDataDb(ApplicationModule instance, Context context) {
    // Fails with a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUploadDataDb(context), "Cannot return null from a non-@Nullable @Provides method");
  }

}
