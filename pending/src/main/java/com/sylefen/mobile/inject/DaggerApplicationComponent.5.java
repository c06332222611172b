package com.sylefen.mobile.inject;

import android.content.Context;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.data.storage.publish.UploadDataDb;
import com.sylefen.mobile.inject.module.BaseWorkerModule;
import com.sylefen.mobile.inject.module.BaseWorkerModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.subcomponent.AnimatedAssetWorkerForImageSubcomponent;
import com.sylefen.mobile.inject.subcomponent.AnimatedAssetWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.AnimatedAssetWorkerSubcomponent_AnimatedAssetWorkerModule_ProvideInputFactory;
import com.sylefen.mobile.inject.subcomponent.CombineVideoWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.CombineVideoWorkerSubcomponent_CombineVideoWorkerModule_ProvideAssetWorkerOutputFactory;
import com.sylefen.mobile.inject.subcomponent.CombineVideoWorkerSubcomponent_CombineVideoWorkerModule_ProvideInputFactory;
import com.sylefen.mobile.inject.subcomponent.DefaultAssetWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.DefaultAssetWorkerSubcomponent_DefaultAssetWorkerModule_ProvideInputFactory;
import com.sylefen.mobile.inject.subcomponent.ImageWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.ResizeVideoWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.ResizeVideoWorkerSubcomponent_ResizeVideoWorkerModule_ProvideInputFactory;
import com.sylefen.mobile.inject.subcomponent.module.ResizingImageWorkerSubcomponent;
import com.sylefen.mobile.presentation.UploadTaskViewModel;
import com.sylefen.mobile.publish.PublishScheduler;
import com.sylefen.mobile.publish.WorkerData;
import com.sylefen.mobile.publish.assetworker.AnimatedAssetWorker;
import com.sylefen.mobile.publish.assetworker.AnimatedAssetWorkerForImage;
import com.sylefen.mobile.publish.assetworker.AnimatedAssetWorkerForImage_MembersInjector;
import com.sylefen.mobile.publish.assetworker.AnimatedAssetWorker_MembersInjector;
import com.sylefen.mobile.publish.assetworker.AssetWorker;
import com.sylefen.mobile.publish.assetworker.DefaultAssetWorker;
import com.sylefen.mobile.publish.assetworker.DefaultAssetWorker_MembersInjector;
import com.sylefen.mobile.publish.contentworker.CombineVideoWorker;
import com.sylefen.mobile.publish.contentworker.CombineVideoWorker_MembersInjector;
import com.sylefen.mobile.publish.contentworker.ImageWorker;
import com.sylefen.mobile.publish.contentworker.ImageWorker_MembersInjector;
import com.sylefen.mobile.publish.contentworker.ResizeVideoWorker;
import com.sylefen.mobile.publish.contentworker.ResizeVideoWorker_MembersInjector;
import com.sylefen.mobile.publish.contentworker.ResizingImageWorker;
import com.sylefen.mobile.publish.contentworker.ResizingImageWorker_MembersInjector;
import com.sylefen.mobile.publish.contentworker.VideoWorker;
import com.sylefen.mobile.service.work.AbstractPublishWorker_MembersInjector;
import dagger.internal.c_2;
import dagger.internal.g;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<UploadDataDb> provideUploadDataDbProvider;
  private Provider<UploadTaskViewModel> uploadTaskViewModelProvider;

  private Provider<PublishScheduler> publishSchedulerProvider;
  private Provider<Context> provideContextProvider;

  /**
   * Subcomponent for one CombineVideoWorker. It is an inner class so it can read the outer
   * component's shared providers through DaggerApplicationComponent.this, while the input and
   * asset-output bindings come from the seeded worker.
   */
  final class CombineVideoWorkerSubcomponentImpl implements CombineVideoWorkerSubcomponent {
    private Provider<VideoWorker.Input> provideInputProvider;

    private Provider<WorkerData.AssetWorkerOutput> provideAssetWorkerOutputProvider;

    private Provider<CombineVideoWorker> seedInstanceProvider;

    /**
     * Every provider is set up once, here, when the subcomponent is built; inject() only reads
     * them.
     */
    private CombineVideoWorkerSubcomponentImpl(CombineVideoWorkerSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CombineVideoWorkerSubcomponentBuilder builder) {

      // Must be assigned before the factories below, which receive this provider as an argument;
      // moving it after them would hand them a null provider.
      seedInstanceProvider = c_2.a(builder.seedInstance);
      this.provideInputProvider =
          dagger.internal.b_2.a(
              CombineVideoWorkerSubcomponent_CombineVideoWorkerModule_ProvideInputFactory.create(
                  builder.combineVideoWorkerModule, seedInstanceProvider));
      // Takes the same seed provider as the input binding, so both values are derived from the one
      // worker passed to seedInstance.
      this.provideAssetWorkerOutputProvider =
          dagger.internal.b_2.a(
              CombineVideoWorkerSubcomponent_CombineVideoWorkerModule_ProvideAssetWorkerOutputFactory.create(
                  builder.combineVideoWorkerModule, seedInstanceProvider));
    }

    @Override
    public void inject(CombineVideoWorker combineVideoWorker) {
      injectCombineVideoWorker(combineVideoWorker);
    }

    /**
     * Fills the fields from the shared worker base first, then the CombineVideoWorker-specific
     * ones. Values are fetched from the providers on each call, so injecting a second worker asks
     * the providers again.
     */
    private CombineVideoWorker injectCombineVideoWorker(CombineVideoWorker instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(
          instance, DaggerApplicationComponent.this.provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(
          instance, DaggerApplicationComponent.this.uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(
          instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(
          instance, DaggerApplicationComponent.this.publishSchedulerProvider.get());
      // Input and asset output are bound to the seeded worker, not to the argument; injecting a
      // different worker here would give it the seeded worker's data.
      CombineVideoWorker_MembersInjector.injectInput(instance, provideInputProvider.get());
      CombineVideoWorker_MembersInjector.injectAssetworkerOutput(
          instance, provideAssetWorkerOutputProvider.get());
      return instance;
    }
  }

  /**
   * Collects the module and the worker instance; build() checks them and creates the subcomponent.
   */
  final class CombineVideoWorkerSubcomponentBuilder
      extends CombineVideoWorkerSubcomponent.Builder {
    private CombineVideoWorkerSubcomponent.CombineVideoWorkerModule combineVideoWorkerModule;

    private CombineVideoWorker seedInstance;

    private CombineVideoWorkerSubcomponentBuilder() {}

    @Override
    public void seedInstance(CombineVideoWorker instance) {
      this.seedInstance = g.a(instance);
    }

    /**
     * The module is optional and falls back to a new default instance. The seed instance is
     * mandatory: without it build() throws IllegalStateException naming the worker class.
     */
    @Override
    public CombineVideoWorkerSubcomponent build() {
      if (combineVideoWorkerModule == null) {
        this.combineVideoWorkerModule = new CombineVideoWorkerSubcomponent.CombineVideoWorkerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            CombineVideoWorker.class.getCanonicalName() + " must be set");
      }
      return new CombineVideoWorkerSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for a ResizingImageWorker. Apart from the base worker fields, its only own
   * binding is the ImageManager, built from the outer Context provider.
   */
  final class ResizingImageWorkerSubcomponentImpl implements ResizingImageWorkerSubcomponent {
    private Provider<ImageManager> provideImageManagerProvider;

    private ResizingImageWorkerSubcomponentImpl(ResizingImageWorkerSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ResizingImageWorkerSubcomponentBuilder builder) {

      // Each subcomponent instance creates its own ImageManager provider from its own
      // BaseWorkerModule, so two built subcomponents do not share this provider.
      this.provideImageManagerProvider =
          dagger.internal.b_2.a(
              BaseWorkerModule_ProvideImageManagerFactory.create(
                  builder.baseWorkerModule, DaggerApplicationComponent.this.provideContextProvider));
    }

    @Override
    public void inject(ResizingImageWorker resizingImageWorker) {
      injectResizingImageWorker(resizingImageWorker);
    }

    /**
     * Same base-field order as the other workers, followed by the ImageManager.
     */
    private ResizingImageWorker injectResizingImageWorker(ResizingImageWorker instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(
          instance, DaggerApplicationComponent.this.provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(
          instance, DaggerApplicationComponent.this.uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(
          instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(
          instance, DaggerApplicationComponent.this.publishSchedulerProvider.get());
      ResizingImageWorker_MembersInjector.injectImageManager(
          instance, provideImageManagerProvider.get());
      return instance;
    }
  }

  final class ResizingImageWorkerSubcomponentBuilder
      extends ResizingImageWorkerSubcomponent.Builder {
    private BaseWorkerModule baseWorkerModule;

    private ResizingImageWorker seedInstance;

    private ResizingImageWorkerSubcomponentBuilder() {}

    @Override
    public void seedInstance(ResizingImageWorker instance) {
      this.seedInstance = g.a(instance);
    }

    /**
     * BaseWorkerModule defaults when unset; a missing seed instance is reported with
     * IllegalStateException.
     */
    @Override
    public ResizingImageWorkerSubcomponent build() {
      if (baseWorkerModule == null) {
        this.baseWorkerModule = new BaseWorkerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResizingImageWorker.class.getCanonicalName() + " must be set");
      }
      return new ResizingImageWorkerSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for an ImageWorker, with the same bindings as the resizing variant: base fields
   * plus an ImageManager built from the outer Context.
   */
  final class ImageWorkerSubcomponentImpl implements ImageWorkerSubcomponent {
    private Provider<ImageManager> provideImageManagerProvider;

    private ImageWorkerSubcomponentImpl(ImageWorkerSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final ImageWorkerSubcomponentBuilder builder) {

      this.provideImageManagerProvider =
          dagger.internal.b_2.a(
              BaseWorkerModule_ProvideImageManagerFactory.create(
                  builder.baseWorkerModule, DaggerApplicationComponent.this.provideContextProvider));
    }

    @Override
    public void inject(ImageWorker imageWorker) {
      injectImageWorker(imageWorker);
    }

    private ImageWorker injectImageWorker(ImageWorker instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(
          instance, DaggerApplicationComponent.this.provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(
          instance, DaggerApplicationComponent.this.uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(
          instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(
          instance, DaggerApplicationComponent.this.publishSchedulerProvider.get());
      ImageWorker_MembersInjector.injectImageManager(instance, provideImageManagerProvider.get());
      return instance;
    }
  }

  final class ImageWorkerSubcomponentBuilder extends ImageWorkerSubcomponent.Builder {
    private BaseWorkerModule baseWorkerModule;

    private ImageWorker seedInstance;

    private ImageWorkerSubcomponentBuilder() {}

    @Override
    public void seedInstance(ImageWorker instance) {
      this.seedInstance = g.a(instance);
    }

    /**
     * Same rule as the other builders: the module is defaulted, and the seed instance is required.
     */
    @Override
    public ImageWorkerSubcomponent build() {
      if (baseWorkerModule == null) {
        this.baseWorkerModule = new BaseWorkerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ImageWorker.class.getCanonicalName() + " must be set");
      }
      return new ImageWorkerSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for AnimatedAssetWorkerForImage. It has no input binding, only the base fields
   * and an ImageManager.
   */
  final class AnimatedAssetWorkerForImageSubcomponentImpl
      implements AnimatedAssetWorkerForImageSubcomponent {
    private Provider<ImageManager> provideImageManagerProvider;

    private AnimatedAssetWorkerForImageSubcomponentImpl(
        AnimatedAssetWorkerForImageSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final AnimatedAssetWorkerForImageSubcomponentBuilder builder) {

      this.provideImageManagerProvider =
          dagger.internal.b_2.a(
              BaseWorkerModule_ProvideImageManagerFactory.create(
                  builder.baseWorkerModule, DaggerApplicationComponent.this.provideContextProvider));
    }

    @Override
    public void inject(AnimatedAssetWorkerForImage animatedAssetWorkerForImage) {
      injectAnimatedAssetWorkerForImage(animatedAssetWorkerForImage);
    }

    private AnimatedAssetWorkerForImage injectAnimatedAssetWorkerForImage(
        AnimatedAssetWorkerForImage instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(
          instance, DaggerApplicationComponent.this.provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(
          instance, DaggerApplicationComponent.this.uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(
          instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(
          instance, DaggerApplicationComponent.this.publishSchedulerProvider.get());
      AnimatedAssetWorkerForImage_MembersInjector.injectImageManager(
          instance, provideImageManagerProvider.get());
      return instance;
    }
  }

  final class AnimatedAssetWorkerForImageSubcomponentBuilder
      extends AnimatedAssetWorkerForImageSubcomponent.Builder {
    private BaseWorkerModule baseWorkerModule;

    private AnimatedAssetWorkerForImage seedInstance;

    private AnimatedAssetWorkerForImageSubcomponentBuilder() {}

    @Override
    public void seedInstance(AnimatedAssetWorkerForImage instance) {
      this.seedInstance = g.a(instance);
    }

    /**
     * The module is defaulted; build() throws IllegalStateException if seedInstance was never
     * called.
     */
    @Override
    public AnimatedAssetWorkerForImageSubcomponent build() {
      if (baseWorkerModule == null) {
        this.baseWorkerModule = new BaseWorkerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            AnimatedAssetWorkerForImage.class.getCanonicalName() + " must be set");
      }
      return new AnimatedAssetWorkerForImageSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for AnimatedAssetWorker. It needs both an input derived from the seeded worker
   * and an ImageManager from the outer Context.
   */
  final class AnimatedAssetWorkerSubcomponentImpl implements AnimatedAssetWorkerSubcomponent {
    private Provider<AssetWorker.Input> provideInputProvider;

    private Provider<ImageManager> provideImageManagerProvider;

    private Provider<AnimatedAssetWorker> seedInstanceProvider;

    private AnimatedAssetWorkerSubcomponentImpl(AnimatedAssetWorkerSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AnimatedAssetWorkerSubcomponentBuilder builder) {

      // Set before the input factory, which takes this provider as its argument.
      this.seedInstanceProvider = c_2.a(builder.seedInstance);
      this.provideInputProvider =
          dagger.internal.b_2.a(
              AnimatedAssetWorkerSubcomponent_AnimatedAssetWorkerModule_ProvideInputFactory.create(
                  builder.animatedAssetWorkerModule, seedInstanceProvider));
      this.provideImageManagerProvider =
          dagger.internal.b_2.a(
              BaseWorkerModule_ProvideImageManagerFactory.create(
                  builder.baseWorkerModule, DaggerApplicationComponent.this.provideContextProvider));
    }

    @Override
    public void inject(AnimatedAssetWorker animatedAssetWorker) {
      injectAnimatedAssetWorker(animatedAssetWorker);
    }

    /**
     * Base fields first, then the input and ImageManager that are specific to this worker.
     */
    private AnimatedAssetWorker injectAnimatedAssetWorker(AnimatedAssetWorker instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(
          instance, DaggerApplicationComponent.this.provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(
          instance, DaggerApplicationComponent.this.uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(
          instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(
          instance, DaggerApplicationComponent.this.publishSchedulerProvider.get());
      AnimatedAssetWorker_MembersInjector.injectInput(instance, provideInputProvider.get());
      AnimatedAssetWorker_MembersInjector.injectImageManager(
          instance, provideImageManagerProvider.get());
      return instance;
    }
  }

  final class AnimatedAssetWorkerSubcomponentBuilder
      extends AnimatedAssetWorkerSubcomponent.Builder {
    private AnimatedAssetWorkerSubcomponent.AnimatedAssetWorkerModule animatedAssetWorkerModule;

    private BaseWorkerModule baseWorkerModule;

    private AnimatedAssetWorker seedInstance;

    private AnimatedAssetWorkerSubcomponentBuilder() {}

    @Override
    public void seedInstance(AnimatedAssetWorker instance) {
      this.seedInstance = g.a(instance);
    }

    /**
     * Both modules are defaulted independently; only the seed instance has no fallback.
     */
    @Override
    public AnimatedAssetWorkerSubcomponent build() {
      if (animatedAssetWorkerModule == null) {
        this.animatedAssetWorkerModule = new AnimatedAssetWorkerSubcomponent.AnimatedAssetWorkerModule();
      }
      if (baseWorkerModule == null) {
        this.baseWorkerModule = new BaseWorkerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            AnimatedAssetWorker.class.getCanonicalName() + " must be set");
      }
      return new AnimatedAssetWorkerSubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for DefaultAssetWorker, wired like the animated asset worker: an input from the
   * seed plus an ImageManager.
   */
  final class DefaultAssetWorkerSubcomponentImpl implements DefaultAssetWorkerSubcomponent {
    private Provider<AssetWorker.Input> provideInputProvider;

    private Provider<ImageManager> provideImageManagerProvider;

    private Provider<DefaultAssetWorker> seedInstanceProvider;

    private DefaultAssetWorkerSubcomponentImpl(DefaultAssetWorkerSubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DefaultAssetWorkerSubcomponentBuilder builder) {

      // Must come before the input factory that consumes it.
      this.seedInstanceProvider = c_2.a(builder.seedInstance);
      this.provideInputProvider =
          dagger.internal.b_2.a(
              DefaultAssetWorkerSubcomponent_DefaultAssetWorkerModule_ProvideInputFactory.create(
                  builder.defaultAssetWorkerModule, seedInstanceProvider));
      this.provideImageManagerProvider =
          dagger.internal.b_2.a(
              BaseWorkerModule_ProvideImageManagerFactory.create(
                  builder.baseWorkerModule, DaggerApplicationComponent.this.provideContextProvider));
    }

    @Override
    public void inject(DefaultAssetWorker defaultAssetWorker) {
      injectDefaultAssetWorker(defaultAssetWorker);
    }

    /**
     * Base fields first, then the input and ImageManager.
     */
    private DefaultAssetWorker injectDefaultAssetWorker(DefaultAssetWorker instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(
          instance, DaggerApplicationComponent.this.provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(
          instance, DaggerApplicationComponent.this.uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(
          instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(
          instance, DaggerApplicationComponent.this.publishSchedulerProvider.get());
      DefaultAssetWorker_MembersInjector.injectInput(instance, provideInputProvider.get());
      DefaultAssetWorker_MembersInjector.injectImageManager(
          instance, provideImageManagerProvider.get());
      return instance;
    }
  }

  final class DefaultAssetWorkerSubcomponentBuilder
      extends DefaultAssetWorkerSubcomponent.Builder {
    private DefaultAssetWorkerSubcomponent.DefaultAssetWorkerModule defaultAssetWorkerModule;

    private BaseWorkerModule baseWorkerModule;

    private DefaultAssetWorker seedInstance;

    private DefaultAssetWorkerSubcomponentBuilder() {}
  }

  /**
   * Subcomponent for ResizeVideoWorker. It has no ImageManager; its only own binding is the input
   * derived from the seeded worker.
   */
  final class ResizeVideoWorkerSubcomponentImpl implements ResizeVideoWorkerSubcomponent {
    private Provider<VideoWorker.Input> provideInputProvider;
    private Provider<ResizeVideoWorker> seedInstanceProvider;

    private ResizeVideoWorkerSubcomponentImpl(ResizeVideoWorkerSubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ResizeVideoWorkerSubcomponentBuilder builder) {

      // Set before the input factory below, which reads it.
      this.seedInstanceProvider = c_2.a(builder.seedInstance);
      this.provideInputProvider =
          dagger.internal.b_2.a(
              ResizeVideoWorkerSubcomponent_ResizeVideoWorkerModule_ProvideInputFactory.create(
                  builder.resizeVideoWorkerModule, seedInstanceProvider));
    }

    @Override
    public void inject(ResizeVideoWorker resizeVideoWorker) {
      injectResizeVideoWorker(resizeVideoWorker);
    }

    /**
     * Base fields first, then the input. The input comes from the seeded worker, whatever instance
     * is passed in.
     */
    private ResizeVideoWorker injectResizeVideoWorker(ResizeVideoWorker instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(
          instance, DaggerApplicationComponent.this.provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(
          instance, DaggerApplicationComponent.this.uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(
          instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(
          instance, DaggerApplicationComponent.this.publishSchedulerProvider.get());
      ResizeVideoWorker_MembersInjector.injectInput(instance, provideInputProvider.get());
      return instance;
    }
  }

  final class ResizeVideoWorkerSubcomponentBuilder extends ResizeVideoWorkerSubcomponent.Builder {
    private ResizeVideoWorkerSubcomponent.ResizeVideoWorkerModule resizeVideoWorkerModule;

    private ResizeVideoWorker seedInstance;

    private ResizeVideoWorkerSubcomponentBuilder() {}

    @Override
    public void seedInstance(ResizeVideoWorker instance) {
      this.seedInstance = g.a(instance);
    }

    /**
     * The module is defaulted; without a seed instance build() throws IllegalStateException.
     */
    @Override
    public ResizeVideoWorkerSubcomponent build() {
      if (resizeVideoWorkerModule == null) {
        this.resizeVideoWorkerModule = new ResizeVideoWorkerSubcomponent.ResizeVideoWorkerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ResizeVideoWorker.class.getCanonicalName() + " must be set");
      }
      return new ResizeVideoWorkerSubcomponentImpl(this);
    }
  }
}
