/*
 * Supplies an ImageManager made by PostCreationActivityModule from a PostCreationActivity. get
 * resolves the activity through its Provider on every call and passes it to provideImageManager
 * via proxyProvideImageManager.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.postcreation.PostCreationActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostCreationActivityModule_ProvideImageManagerFactory implements Factory<ImageManager> {
  private final PostCreationActivityModule module;

  private final Provider<PostCreationActivity> activityProvider;

  public PostCreationActivityModule_ProvideImageManagerFactory(PostCreationActivityModule module,
      Provider<PostCreationActivity> activityProvider) {  
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public final ImageManager get() {  
    return provideInstance(module, activityProvider);
  }

  public static ImageManager provideInstance(PostCreationActivityModule module, Provider<PostCreationActivity> activityProvider) {  
    // The activity is looked up again on every call, so the ImageManager is built from whatever
    // activity the Provider returns at that moment.
    return proxyProvideImageManager(module, activityProvider.get());
  }

  public static PostCreationActivityModule_ProvideImageManagerFactory create(PostCreationActivityModule module, Provider<PostCreationActivity> activityProvider) {  
    return new PostCreationActivityModule_ProvideImageManagerFactory(module, activityProvider);
  }

  public static ImageManager proxyProvideImageManager(PostCreationActivityModule instance, PostCreationActivity activity) {  
    // A null from provideImageManager becomes a NullPointerException with this message, so get
    // never returns null.
    return Preconditions.checkNotNull(instance.provideImageManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
