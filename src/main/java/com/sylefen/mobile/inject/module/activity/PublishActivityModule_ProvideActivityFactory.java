/*
 * Exposes a PublishActivity through the plain Activity type by passing it to
 * PublishActivityModule.provideActivity. get resolves the PublishActivity Provider on every call
 * and returns whatever the module gives back, after a null check.
 */
package com.sylefen.mobile.inject.module.activity;

import android.app.Activity;

import com.sylefen.mobile.activity.publish.PublishActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final PublishActivityModule module;

  private final Provider<PublishActivity> publishActivityProvider;

  public PublishActivityModule_ProvideActivityFactory(PublishActivityModule module,
      Provider<PublishActivity> publishActivityProvider) {  
    this.module = module;
    this.publishActivityProvider = publishActivityProvider;
  }

  @Override
  public final Activity get() {  
    return provideInstance(module, publishActivityProvider);
  }

  public static Activity provideInstance(PublishActivityModule module,
      Provider<PublishActivity> publishActivityProvider) {  
    // The Provider is asked on each call, so the result follows the PublishActivity the Provider
    // currently returns.
    return proxyProvideActivity(module, publishActivityProvider.get());
  }

  public static PublishActivityModule_ProvideActivityFactory create(PublishActivityModule module,
      Provider<PublishActivity> publishActivityProvider) {  
    return new PublishActivityModule_ProvideActivityFactory(module, publishActivityProvider);
  }

  public static Activity proxyProvideActivity(PublishActivityModule instance,
      PublishActivity publishActivity) {  
    // A null from provideActivity raises a NullPointerException with this message, so consumers of
    // the Activity binding never receive null.
    return Preconditions.checkNotNull(instance.provideActivity(publishActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
