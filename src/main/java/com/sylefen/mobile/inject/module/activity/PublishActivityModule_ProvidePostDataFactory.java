/*
 * Supplies PostData taken by PublishActivityModule.providePostData from a PublishActivity. get
 * resolves the activity Provider on every call, passes the activity to the module and returns the
 * result only if it is not null.
 */
package com.sylefen.mobile.inject.module.activity;

import com.sylefen.mobile.activity.publish.PublishActivity;
import com.sylefen.mobile.entity.PostData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PublishActivityModule_ProvidePostDataFactory implements Factory<PostData> {
  private final PublishActivityModule module;

  private final Provider<PublishActivity> publishActivityProvider;

  public PublishActivityModule_ProvidePostDataFactory(PublishActivityModule module,
      Provider<PublishActivity> publishActivityProvider) {  
    this.module = module;
    this.publishActivityProvider = publishActivityProvider;
  }

  @Override
  public final PostData get() {  
    return provideInstance(module, publishActivityProvider);
  }

  public static PostData provideInstance(PublishActivityModule module,
      Provider<PublishActivity> publishActivityProvider) {  
    // Because the activity is looked up at each call, the PostData reflects the activity the
    // Provider returns when get runs.
    return proxyProvidePostData(module, publishActivityProvider.get());
  }

  public static PublishActivityModule_ProvidePostDataFactory create(PublishActivityModule module,
      Provider<PublishActivity> publishActivityProvider) {  
    return new PublishActivityModule_ProvidePostDataFactory(module, publishActivityProvider);
  }

  public static PostData proxyProvidePostData(PublishActivityModule instance,
      PublishActivity publishActivity) {  
    // A null from providePostData is never returned: checkNotNull throws a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(instance.providePostData(publishActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
