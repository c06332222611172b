package com.sylefen.mobile.inject;

import android.content.Context;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.downloader.FileLruCache;
import com.alvevo.lib.inject.module.CoreModule_ProvideCorePreferenceFactory;
import com.evernote.android.job.Job;
import com.sylefen.mobile.SylefenApplication;
import com.sylefen.mobile.SylefenApplication_MembersInjector;
import com.sylefen.mobile.data.storage.publish.UploadDataDb;
import com.sylefen.mobile.inject.module.ApplicationModule;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideFileCacheFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideFileCacheNameFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideFileCacheSizeFactory;
import com.sylefen.mobile.inject.module.ExoPlayerModule_ProvideBandwidthMeterFactory;
import com.sylefen.mobile.inject.module.ExoPlayerModule_ProvideCacheEvictorFactory;
import com.sylefen.mobile.inject.module.ExoPlayerModule_ProvideCacheFileFactory;
import com.sylefen.mobile.inject.module.ExoPlayerModule_ProvideDataSourceFactoryFactory;
import com.sylefen.mobile.inject.module.ExoPlayerModule_ProvideUserAgentFactory;
import com.sylefen.mobile.inject.module.ExoPlayerModule_ProvideVideoCacheFactory;
import com.sylefen.mobile.inject.module.LocationModule;
import com.sylefen.mobile.inject.module.LocationModule_ProvideRxLocationFactory;
import com.sylefen.mobile.inject.subcomponent.AbstractPublishWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.BackgroundComponent;
import com.sylefen.mobile.inject.subcomponent.CleanupWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.CleanupWorkerSubcomponent_WorkerModule_ProvideInputFactory;
import com.sylefen.mobile.inject.subcomponent.ResizeVideoWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.SaveToGalleryWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.UploadWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.module.JobModule;
import com.sylefen.mobile.inject.subcomponent.module.JobModule_ProvideFTJobFactoryFactory;
import com.sylefen.mobile.inject.subcomponent.module.JobModule_ProvideJ8NotificationJobFactory;
import com.sylefen.mobile.inject.subcomponent.module.job.J8NotificationJobComponent;
import com.sylefen.mobile.inject.subcomponent.module.job.J8NotificationJobModule;
import com.sylefen.mobile.inject.subcomponent.module.job.J8NotificationJobModule_ProvideCheckSessionUseCaseFactory;
import com.sylefen.mobile.inject.subcomponent.module.job.J8NotificationJobModule_ProvideCoreNotificationDispatcherFactory;
import com.sylefen.mobile.inject.subcomponent.module.job.J8NotificationJobModule_ProvideIntentFactoryFactory;
import com.sylefen.mobile.inject.subcomponent.module.job.J8NotificationJobModule_ProvideJ8NotificationJobFactory;
import com.sylefen.mobile.presentation.LoginDetectionViewModel;
import com.sylefen.mobile.presentation.UploadTaskViewModel;
import com.sylefen.mobile.presentation.UploadTaskViewModel_Factory;
import com.sylefen.mobile.publish.PublishManagerImpl;
import com.sylefen.mobile.publish.PublishScheduler;
import com.sylefen.mobile.publish.cleanupworker.CleanUpWorker;
import com.sylefen.mobile.publish.cleanupworker.CleanUpWorker_MembersInjector;
import com.sylefen.mobile.publish.contentworker.ResizeVideoWorker;
import com.sylefen.mobile.publish.contentworker.VideoWorker;
import com.sylefen.mobile.publish.savetogalleryworker.SaveToGalleryWorker;
import com.sylefen.mobile.publish.savetogalleryworker.SaveToGalleryWorker_MembersInjector;
import com.sylefen.mobile.publish.uploadworker.UploadWorker;
import com.sylefen.mobile.publish.uploadworker.UploadWorker_MembersInjector;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.service.job.FTJobFactory;
import com.sylefen.mobile.service.job.J8NotificationJob;
import com.sylefen.mobile.service.work.AbstractPublishWorker;
import com.sylefen.mobile.service.work.AbstractPublishWorker_MembersInjector;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.BugsnagManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.gson.Gson;
import com.patloew.rxlocation.RxLocation;
import dagger.internal.c_2;
import dagger.internal.e_2;
import dagger.internal.g;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private SylefenApplication application;

  private ApplicationModule applicationModule;

  private LocationModule locationModule;

  private Provider<DefaultBandwidthMeter> provideBandwidthMeterProvider;

  private Provider<CacheEvictor> provideCacheEvictorProvider;

  private Provider<File> provideCacheFileProvider;

  private Provider<Cache> provideVideoCacheProvider;

  private Provider<String> provideUserAgentProvider;

  private Provider<DataSource.Factory> provideDataSourceFactoryProvider;

  private Provider<Context> provideContextProvider;

  private Provider<RxLocation> provideRxLocationProvider;

  private ApplicationModule_ProvideFileCacheNameFactory provideFileCacheNameProvider;

  private ApplicationModule_ProvideFileCacheSizeFactory provideFileCacheSizeProvider;

  private Provider<FileLruCache> provideFileCacheProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<UploadDataDb> provideUploadDataDbProvider;

  private Provider<UploadTaskViewModel> uploadTaskViewModelProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private CoreModule_ProvideCorePreferenceFactory provideCorePreferenceProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  private Provider<PublishScheduler> publishSchedulerProvider;

  private Provider<LoginDetectionViewModel> loginDetectionViewModelProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<PublishManagerImpl> publishManagerImplProvider;

  // Wires the file cache, ExoPlayer and location providers and keeps the builder's modules.
  private void initialize2(DaggerApplicationComponent.Builder builder) {
    // These providers are passed to later factories by reference, so each must be assigned before
    // any factory that takes it; the context, name and size providers are expected to be set
    // before this method runs.
    this.provideFileCacheProvider = dagger.internal.b_2.a(ApplicationModule_ProvideFileCacheFactory.create(builder.applicationModule, provideContextProvider, provideFileCacheNameProvider, provideFileCacheSizeProvider));
    this.provideUserAgentProvider = dagger.internal.b_2.a(ExoPlayerModule_ProvideUserAgentFactory.create(builder.exoPlayerModule, provideContextProvider));
    this.provideBandwidthMeterProvider = dagger.internal.b_2.a(ExoPlayerModule_ProvideBandwidthMeterFactory.create(builder.exoPlayerModule));
    this.provideCacheFileProvider = dagger.internal.b_2.a(ExoPlayerModule_ProvideCacheFileFactory.create(builder.exoPlayerModule, provideContextProvider));
    this.provideCacheEvictorProvider = dagger.internal.b_2.a(ExoPlayerModule_ProvideCacheEvictorFactory.create(builder.exoPlayerModule));
    // Depends on the cache file and evictor providers assigned on the two lines above; reordering
    // would hand a null provider to the factory.
    this.provideVideoCacheProvider = dagger.internal.b_2.a(ExoPlayerModule_ProvideVideoCacheFactory.create(builder.exoPlayerModule, provideCacheFileProvider, provideCacheEvictorProvider));
    // Built last among the ExoPlayer bindings because it consumes the user agent, bandwidth meter
    // and video cache providers.
    this.provideDataSourceFactoryProvider = dagger.internal.b_2.a(ExoPlayerModule_ProvideDataSourceFactoryFactory.create(builder.exoPlayerModule, provideContextProvider, provideUserAgentProvider, provideBandwidthMeterProvider, provideVideoCacheProvider));
    // The modules and application are kept as fields so later getters can call module methods
    // directly without going through a provider.
    this.applicationModule = builder.applicationModule;
    this.locationModule = builder.locationModule;
    this.provideRxLocationProvider = dagger.internal.b_2.a(LocationModule_ProvideRxLocationFactory.create(builder.locationModule, provideContextProvider));
    this.application = builder.application;
    // Cached, so the upload workers and anything else injecting UploadTaskViewModel share a single
    // instance for this component.
    this.uploadTaskViewModelProvider = dagger.internal.b_2.a(UploadTaskViewModel_Factory.create());
  }

  @Override
  public final void inject(SylefenApplication sylefenApplication) {
    injectSylefenApplication(sylefenApplication);
  }

  /**
   * Members are set in the order listed; publishManagerImplProvider and
   * loginDetectionViewModelProvider must already be initialized, or get() throws a
   * NullPointerException.
   */
  private SylefenApplication injectSylefenApplication(SylefenApplication instance) {
    SylefenApplication_MembersInjector.injectPublishManager(instance, publishManagerImplProvider.get());
    SylefenApplication_MembersInjector.injectBroadcastReceiverDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    SylefenApplication_MembersInjector.injectServiceDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfService());
    SylefenApplication_MembersInjector.injectActivityDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    SylefenApplication_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
    SylefenApplication_MembersInjector.injectWorkerDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfWorker());
    SylefenApplication_MembersInjector.injectCheckSessionUseCase(instance, getCheckSessionUseCase());
    SylefenApplication_MembersInjector.injectStartSessionUseCase(instance, getStartSessionUseCase());
    // A new BugsnagManager is constructed here rather than taken from a provider, so each call to
    // inject gets a separate one.
    SylefenApplication_MembersInjector.injectBugsnagManager(instance, new BugsnagManager());
    SylefenApplication_MembersInjector.injectLoginDetectionViewModel(instance, loginDetectionViewModelProvider.get());
    return instance;
  }

  final class AbstractPublishWorkerSubcomponentBuilder extends AbstractPublishWorkerSubcomponent.Builder {
    private AbstractPublishWorker seedInstance;

    private AbstractPublishWorkerSubcomponentBuilder() {}

    @Override
    public final AbstractPublishWorkerSubcomponent build() {
      // seedInstance is mandatory; building without calling seedInstance fails fast instead of
      // injecting into a null worker.
      if (seedInstance == null) {
        throw new IllegalStateException(AbstractPublishWorker.class.getCanonicalName() + " must be set");
      }
      return new AbstractPublishWorkerSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(AbstractPublishWorker instance) {
      // g.a is applied to the argument, so a null instance is rejected at this call rather than at
      // build().
      this.seedInstance = g.a(instance);
    }
  }

  final class AbstractPublishWorkerSubcomponentImpl implements AbstractPublishWorkerSubcomponent {
    private AbstractPublishWorkerSubcomponentImpl(AbstractPublishWorkerSubcomponentBuilder builder) {

    }

    @Override
    public final void inject(AbstractPublishWorker worker) {
      injectAbstractPublishWorker(worker);
    }

    /**
     * Sets the four shared publish-worker fields; injectUploadWorker repeats the same four before
     * adding its own, so changes to the base fields belong in both places.
     */
    private AbstractPublishWorker injectAbstractPublishWorker(AbstractPublishWorker instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(instance, provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(instance, uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(instance, publishSchedulerProvider.get());
      return instance;
    }
  }

  final class BackgroundComponentImpl implements BackgroundComponent {
    private Provider<J8NotificationJobComponent.Builder> j8NotificationJobComponentBuilderProvider;

    private Provider<FTJobFactory> provideFTJobFactoryProvider;

    private JobModule_ProvideJ8NotificationJobFactory provideJ8NotificationJobProvider;

    private Provider<Map<String, Provider<Job>>> mapOfStringAndProviderOfJobProvider;

    private BackgroundComponentImpl(BackgroundComponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Order matters: the builder provider must exist before the job provider that uses it, and the
     * map must exist before the FTJobFactory that reads it.
     */
    private void initialize(final BackgroundComponentBuilder builder) {
      // Each get() returns a fresh builder, so every notification job gets its own
      // J8NotificationJobComponent and module instance.
      this.j8NotificationJobComponentBuilderProvider = new Provider<J8NotificationJobComponent.Builder>() {
        @Override
        public J8NotificationJobComponent.Builder get() {
          return new J8NotificationJobComponentBuilder();
        }
      };
      // Not cached: the map entry builds a new component and job each time a job is requested.
      this.provideJ8NotificationJobProvider = JobModule_ProvideJ8NotificationJobFactory.create(builder.jobModule, j8NotificationJobComponentBuilderProvider);
      // The key "jet8-notification-job" is the tag FTJobFactory looks jobs up by; renaming it here
      // without matching the scheduling side leaves that tag with no job in the map.
      this.mapOfStringAndProviderOfJobProvider = e_2.<String, Provider<Job>>a().a("jet8-notification-job", provideJ8NotificationJobProvider).a();
      // Wrapped by b_2.a like the other cached providers, so one FTJobFactory per
      // BackgroundComponent is reused by every fTJobFactory() call.
      this.provideFTJobFactoryProvider = dagger.internal.b_2.a(JobModule_ProvideFTJobFactoryFactory.create(builder.jobModule, mapOfStringAndProviderOfJobProvider));
    }

    @Override
    public final FTJobFactory fTJobFactory() {
      return provideFTJobFactoryProvider.get();
    }

    final class J8NotificationJobComponentBuilder implements J8NotificationJobComponent.Builder {
      private J8NotificationJobModule j8NotificationJobModule;

      private J8NotificationJobComponentBuilder() {}

      @Override
      public final J8NotificationJobComponent build() {
        // The module is optional; a default instance is created when the builder was not given
        // one.
        if (j8NotificationJobModule == null) {
          this.j8NotificationJobModule = new J8NotificationJobModule();
        }
        return new J8NotificationJobComponentImpl(this);
      }
    }

    final class J8NotificationJobComponentImpl implements J8NotificationJobComponent {
      private J8NotificationJobModule j8NotificationJobModule;

      private J8NotificationJobModule_ProvideCheckSessionUseCaseFactory provideCheckSessionUseCaseProvider;

      private J8NotificationJobModule_ProvideCoreNotificationDispatcherFactory provideCoreNotificationDispatcherProvider;

      private J8NotificationJobModule_ProvideIntentFactoryFactory provideIntentFactoryProvider;

      private J8NotificationJobComponentImpl(J8NotificationJobComponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final J8NotificationJobComponentBuilder builder) {
        this.j8NotificationJobModule = builder.j8NotificationJobModule;
        this.provideCheckSessionUseCaseProvider = J8NotificationJobModule_ProvideCheckSessionUseCaseFactory.create(builder.j8NotificationJobModule, provideApiClientProvider, provideCorePreferenceProvider, providePreferenceProvider$app_appReleaseProvider, provideRealmConfigurationProvider, provideThreadExecutor$app_appReleaseProvider, providePostExecutionThread$app_appReleaseProvider);
        // The notification dispatcher here takes the application-level intent factory provider,
        // not the one built on the next line, so the job's own IntentFactory binding does not feed
        // this dispatcher.
        this.provideCoreNotificationDispatcherProvider = J8NotificationJobModule_ProvideCoreNotificationDispatcherFactory.create(builder.j8NotificationJobModule, provideContextProvider, DaggerApplicationComponent.this.provideIntentFactoryProvider);
        // Assigned after the dispatcher factory; because the dispatcher reads the outer field
        // explicitly, moving this line earlier would not change which intent factory the
        // dispatcher receives.
        this.provideIntentFactoryProvider = J8NotificationJobModule_ProvideIntentFactoryFactory.create(builder.j8NotificationJobModule);
      }

      @Override
      public final J8NotificationJob j8NotificationJob() {
        // A new J8NotificationJob is produced on every call; the module method receives the
        // providers themselves, so each dependency is resolved when the job asks for it rather
        // than here.
        return J8NotificationJobModule_ProvideJ8NotificationJobFactory.proxyProvideJ8NotificationJob(j8NotificationJobModule, provideCheckSessionUseCaseProvider, providePreferenceProvider$app_appReleaseProvider, provideCoreNotificationDispatcherProvider, provideIntentFactoryProvider);
      }
    }
  }

  final class BackgroundComponentBuilder implements BackgroundComponent.Builder {
    private JobModule jobModule;

    private BackgroundComponentBuilder() {}

    @Override
    public final BackgroundComponent build() {
      // JobModule has a no-argument constructor, so a default is created when none was supplied.
      if (jobModule == null) {
        this.jobModule = new JobModule();
      }
      return new BackgroundComponentImpl(this);
    }
  }

  final class UploadWorkerSubcomponentBuilder extends UploadWorkerSubcomponent.Builder {
    private UploadWorker seedInstance;

    private UploadWorkerSubcomponentBuilder() {}

    @Override
    public final UploadWorkerSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(UploadWorker.class.getCanonicalName() + " must be set");
      }
      return new UploadWorkerSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(UploadWorker instance) {
      this.seedInstance = g.a(instance);
    }
  }

  final class UploadWorkerSubcomponentImpl implements UploadWorkerSubcomponent {
    private UploadWorkerSubcomponentImpl(UploadWorkerSubcomponentBuilder builder) {

    }

    @Override
    public final void inject(UploadWorker worker) {
      injectUploadWorker(worker);
    }

    /**
     * Base-class members are injected first, then the UploadWorker-specific ones; the ExoPlayer
     * cache is the same cached Cache instance used by the data source factory.
     */
    private UploadWorker injectUploadWorker(UploadWorker instance) {
      AbstractPublishWorker_MembersInjector.injectUploadDataDb(instance, provideUploadDataDbProvider.get());
      AbstractPublishWorker_MembersInjector.injectUploadTaskViewModel(instance, uploadTaskViewModelProvider.get());
      AbstractPublishWorker_MembersInjector.injectCoreNotificationDispatcher(instance, getCoreNotificationDispatcher());
      AbstractPublishWorker_MembersInjector.injectPublishScheduler(instance, publishSchedulerProvider.get());
      UploadWorker_MembersInjector.injectApiClient(instance, provideApiClientProvider.get());
      UploadWorker_MembersInjector.injectExoPlayerCache(instance, provideVideoCacheProvider.get());
      UploadWorker_MembersInjector.injectCorePreferences(instance, getCorePreferences());
      UploadWorker_MembersInjector.injectGson(instance, provideGsonProvider.get());
      return instance;
    }
  }

  final class SaveToGalleryWorkerSubcomponentBuilder extends SaveToGalleryWorkerSubcomponent.Builder {
    private SaveToGalleryWorker seedInstance;

    private SaveToGalleryWorkerSubcomponentBuilder() {}

    @Override
    public final SaveToGalleryWorkerSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SaveToGalleryWorker.class.getCanonicalName() + " must be set");
      }
      return new SaveToGalleryWorkerSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(SaveToGalleryWorker instance) {
      this.seedInstance = g.a(instance);
    }
  }

  final class SaveToGalleryWorkerSubcomponentImpl implements SaveToGalleryWorkerSubcomponent {
    private SaveToGalleryWorkerSubcomponentImpl(SaveToGalleryWorkerSubcomponentBuilder builder) {

    }

    @Override
    public final void inject(SaveToGalleryWorker worker) {
      injectSaveToGalleryWorker(worker);
    }

    private SaveToGalleryWorker injectSaveToGalleryWorker(SaveToGalleryWorker instance) {
      SaveToGalleryWorker_MembersInjector.injectFileManager(instance, getFileManager());
      return instance;
    }
  }

  final class CleanupWorkerSubcomponentBuilder extends CleanupWorkerSubcomponent.Builder {
    private CleanupWorkerSubcomponent.WorkerModule workerModule;

    private CleanUpWorker seedInstance;

    private CleanupWorkerSubcomponentBuilder() {}

    @Override
    public final CleanupWorkerSubcomponent build() {
      // The module defaults when absent, but the seed worker is still required and checked next.
      if (workerModule == null) {
        this.workerModule = new CleanupWorkerSubcomponent.WorkerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(CleanUpWorker.class.getCanonicalName() + " must be set");
      }
      return new CleanupWorkerSubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(CleanUpWorker instance) {
      this.seedInstance = g.a(instance);
    }
  }

  final class CleanupWorkerSubcomponentImpl implements CleanupWorkerSubcomponent {
    private Provider<CleanUpWorker.Input> provideInputProvider;

    private Provider<CleanUpWorker> seedInstanceProvider;

    private CleanupWorkerSubcomponentImpl(final CleanupWorkerSubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final CleanupWorkerSubcomponentBuilder builder) {
      // Wraps the already-set seed worker as a provider so the Input factory can read it; build()
      // guarantees it is non-null here.
      this.seedInstanceProvider = c_2.a(builder.seedInstance);
      // Cached, so the Input is derived from the worker once and reused if inject is called again
      // on this subcomponent.
      this.provideInputProvider = dagger.internal.b_2.a(CleanupWorkerSubcomponent_WorkerModule_ProvideInputFactory.create(builder.workerModule, seedInstanceProvider));
    }

    @Override
    public final void inject(CleanUpWorker worker) {
      injectCleanUpWorker(worker);
    }

    private CleanUpWorker injectCleanUpWorker(CleanUpWorker instance) {
      // The worker's Input comes from the worker instance that seeded this subcomponent, so inject
      // should be called with that same worker.
      CleanUpWorker_MembersInjector.injectInput(instance, provideInputProvider.get());
      return instance;
    }
  }

  final class ResizeVideoWorkerSubcomponentImpl implements ResizeVideoWorkerSubcomponent {
    private Provider<VideoWorker.Input> provideInputProvider;

    private Provider<ResizeVideoWorker> seedInstanceProvider;

    /**
     * The builder passed in is expected to have passed its own seed-instance check before this
     * constructor runs.
     */
    private ResizeVideoWorkerSubcomponentImpl(final ResizeVideoWorkerSubcomponentBuilder builder) {
      initialize(builder);
    }
  }
}
