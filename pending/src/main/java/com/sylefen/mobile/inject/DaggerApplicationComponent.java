package com.sylefen.mobile.inject;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.SoundPool;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkManager;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.core.fcm.CoreMessagingService;
import com.alvevo.lib.downloader.FileLruCache;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhAppActivity;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhApplicationUpdateActivity;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhTwitterAuthActivity;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhWebViewActivity;
import com.alvevo.lib.inject.module.CoreModule;
import com.alvevo.lib.inject.module.CoreModule_ProvideCorePreferenceFactory;
import com.evernote.android.job.JobManager;
import com.sylefen.mobile.SylefenApplication;
import com.sylefen.mobile.context.WebLinkIntent;
import com.sylefen.mobile.data.PublishDataRepository;
import com.sylefen.mobile.data.SessionRepository_Factory;
import com.sylefen.mobile.data.storage.FileManager_Factory;
import com.sylefen.mobile.data.storage.publish.UploadDataDb;
import com.sylefen.mobile.data.storage.publish.UploadDataQueryHelper_Factory;
import com.sylefen.mobile.domain.session.CheckSessionUseCase_Factory;
import com.sylefen.mobile.inject.module.ApplicationModule;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideFileCacheNameFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideFileCacheSizeFactory;
import com.sylefen.mobile.inject.module.FirebaseModule;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindAddLocationActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindCaptionChooserActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindCommentActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindConfirmRegistrationActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindContentPreviewActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindCountryListActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindDetailActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindDiscoverPostActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindDiscoverUserActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindFollowerListActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindLoginActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindLoginWorkerFragment;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindMainActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindNewSylefenActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindNewMapsPreviewActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindPendingPublishActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindPostCreationActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindPreviewAvatarActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindProfileActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindPublishActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindReactionsActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSearchActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSearchUserActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSettingAccountActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSettingActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSettingNotificationActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindShareContentActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSmsInviteActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSocialInviteActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSplashActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSuspensionActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindUserSettingActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindWebViewActivity;
import com.sylefen.mobile.inject.module.SylefenServiceBindingModule_BindCoreMessagingService;
import com.sylefen.mobile.inject.module.LocationModule;
import com.sylefen.mobile.inject.module.MessagingModule;
import com.sylefen.mobile.inject.module.NetworkModule_ProvideEndpointFactory;
import com.sylefen.mobile.inject.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.sylefen.mobile.inject.module.NetworkModule_ProvideOkHttpClientFactory;
import com.sylefen.mobile.inject.module.NetworkModule_ProvideRetrofitFactory;
import com.sylefen.mobile.inject.subcomponent.AbstractPublishWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.AnimatedAssetWorkerForImageSubcomponent;
import com.sylefen.mobile.inject.subcomponent.AnimatedAssetWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.BackgroundComponent;
import com.sylefen.mobile.inject.subcomponent.CleanupWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.CombineVideoWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.DefaultAssetWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.FeedPreFetchingSubcomponent;
import com.sylefen.mobile.inject.subcomponent.ImageWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.PostDataCleaningSubcomponent;
import com.sylefen.mobile.inject.subcomponent.ResizeVideoWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.SaveToGalleryWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.UploadWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.module.ResizingImageWorkerSubcomponent;
import com.sylefen.mobile.presentation.LoginDetectionViewModel;
import com.sylefen.mobile.presentation.SessionViewModel_Factory;
import com.sylefen.mobile.presentation.UploadTaskViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.publish.PublishManagerImpl;
import com.sylefen.mobile.publish.PublishScheduler;
import com.sylefen.mobile.publish.TaskComposer_Factory;
import com.sylefen.mobile.publish.assetworker.AssetWorker_Factory_Factory;
import com.sylefen.mobile.publish.cleanupworker.CleanUpWorker_Factory_Factory;
import com.sylefen.mobile.publish.contentworker.VideoWorker_Factory_Factory;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.rest.app.interceptor.ApiErrorInterceptor_Factory;
import com.sylefen.mobile.rest.app.interceptor.ApiRequestInterceptor_Factory;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.tracker.Firebase;
import com.sylefen.mobile.util.DeviceContext;
import com.sylefen.mobile.util.SoundPoolManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheEvictor;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.patloew.rxlocation.RxLocation;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.Map;

import javax.inject.Provider;

/*
 * Application-level dependency graph: holds the provider fields and
 * builds the injectors for broadcast receivers and services.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerApplicationComponent implements ApplicationComponent {
  // Module instances are kept as fields so that provider fields built from them during
  // construction can share the same module objects rather than each creating their own.
  private ApplicationModule applicationModule;

  private LocationModule locationModule;

  private FirebaseModule firebaseModule;

  // Fields typed as concrete factory classes, rather than as Provider, are still usable wherever a
  // Provider of their value is expected, and they are read like the other provider fields.
  private NetworkModule_ProvideHttpLoggingInterceptorFactory provideHttpLoggingInterceptorProvider;

  private NetworkModule_ProvideOkHttpClientFactory provideOkHttpClientProvider;

  private ApplicationModule_ProvideFileCacheSizeFactory provideFileCacheSizeProvider;

  private ApplicationModule_ProvideFileCacheNameFactory provideFileCacheNameProvider;

  private CoreModule coreModule;

  private NetworkModule_ProvideEndpointFactory provideEndpointProvider;

  private NetworkModule_ProvideRetrofitFactory provideRetrofitProvider;

  private SylefenApplication application;

  private Provider<Application> provideApplicationProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<PublishManagerImpl> publishManagerImplProvider;

  // The ViewModel map is keyed by the exact ViewModel class. A ViewModel whose class has no entry
  // here cannot be supplied through this map.
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<JobManager> provideJobManagerProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<
          CoreActivityBindingModule_BindChhWebViewActivity.ChhWebViewActivitySubcomponent.Builder>
      chhWebViewActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBindingModule_BindChhTwitterAuthActivity
          .ChhTwitterAuthActivitySubcomponent.Builder>
      chhTwitterAuthActivitySubcomponentBuilderProvider;

  private Provider<
          CoreActivityBindingModule_BindChhAppActivity.ChhAppActivitySubcomponent.Builder>
      chhAppActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBindingModule_BindChhApplicationUpdateActivity
          .ChhApplicationUpdateActivitySubcomponent.Builder>
      chhApplicationUpdateActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Builder>
      splashActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindSuspensionActivity.SuspensionActivitySubcomponent
              .Builder>
      suspensionActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindPublishActivity.PublishActivitySubcomponent.Builder>
      publishActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindNewSylefenActivity
              .NewSylefenActivitySubcomponent.Builder>
      newSylefenActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindNewMapsPreviewActivity
              .MapsPreviewActivitySubcomponent.Builder>
      mapsPreviewActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindContentPreviewActivity
              .ContentPreviewActivitySubcomponent.Builder>
      contentPreviewActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindAddLocationActivity.AddLocationActivitySubcomponent
              .Builder>
      addLocationActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindCaptionChooserActivity
              .CaptionChooserActivitySubcomponent.Builder>
      captionChooserActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindLoginActivity
          .ChhLoginActivitySubcomponent.Builder>
      chhLoginActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindConfirmRegistrationActivity
              .ConfirmRegistrationActivitySubcomponent.Builder>
      confirmRegistrationActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent.Builder>
      settingActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindUserSettingActivity.UserSettingActivitySubcomponent
              .Builder>
      userSettingActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindWebViewActivity
          .WebViewActivitySubcomponent.Builder>
      webViewActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindDetailActivity
          .DetailActivitySubcomponent.Builder>
      detailActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindPendingPublishActivity
          .PendingPublishActivitySubcomponent.Builder>
      pendingPublishActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindReactionsActivity.ReactionsActivitySubcomponent
              .Builder>
      reactionsActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindCountryListActivity.CountryListActivitySubcomponent
              .Builder>
      countryListActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindSearchActivity
          .SearchActivitySubcomponent.Builder>
      searchActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindSearchUserActivity.SearchUserActivitySubcomponent
              .Builder>
      searchUserActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindDiscoverUserActivity.DiscoverUserActivitySubcomponent
              .Builder>
      discoverUserActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindSmsInviteActivity
          .SmsInviteActivitySubcomponent.Builder>
      smsInviteActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindSocialInviteActivity
          .SocialInviteActivitySubcomponent.Builder>
      socialInviteActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindProfileActivity
          .ProfileActivitySubcomponent.Builder>
      profileActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindPreviewAvatarActivity
          .PreviewAvatarActivitySubcomponent.Builder>
      previewAvatarActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindSettingAccountActivity
          .SettingAccountActivitySubcomponent.Builder>
      settingAccountActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindSettingNotificationActivity
          .SettingNotificationActivitySubcomponent.Builder>
      settingNotificationActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindDiscoverPostActivity.DiscoverPostActivitySubcomponent
              .Builder>
      discoverPostActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindPostCreationActivity
          .PostCreationActivitySubcomponent.Builder>
      postCreationActivitySubcomponentBuilderProvider;

  private Provider<
          SylefenActivityBindingModule_BindFollowerListActivity.UserListActivitySubcomponent
              .Builder>
      userListActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindCommentActivity
          .CommentActivitySubcomponent.Builder>
      commentActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindShareContentActivity
          .ShareContentActivitySubcomponent.Builder>
      shareContentActivitySubcomponentBuilderProvider;

  private Provider<SylefenServiceBindingModule_BindCoreMessagingService
          .CoreMessagingServiceSubcomponent.Builder>
      coreMessagingServiceSubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindLoginWorkerFragment
          .LoginWorkerFragmentSubcomponent.Builder>
      loginWorkerFragmentSubcomponentBuilderProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<AbstractPublishWorkerSubcomponent.Builder>
      abstractPublishWorkerSubcomponentBuilderProvider;

  private Provider<AnimatedAssetWorkerForImageSubcomponent.Builder>
      animatedAssetWorkerForImageSubcomponentBuilderProvider;

  private Provider<AnimatedAssetWorkerSubcomponent.Builder>
      animatedAssetWorkerSubcomponentBuilderProvider;

  private ApiErrorInterceptor_Factory apiErrorInterceptorProvider;

  private ApiRequestInterceptor_Factory apiRequestInterceptorProvider;

  private Provider<SylefenApplication> applicationProvider;

  private Provider<BackgroundComponent.Builder> backgroundComponentBuilderProvider;

  private CheckSessionUseCase_Factory checkSessionUseCaseProvider;

  private Provider<CleanupWorkerSubcomponent.Builder> cleanupWorkerSubcomponentBuilderProvider;

  private Provider<CombineVideoWorkerSubcomponent.Builder>
      combineVideoWorkerSubcomponentBuilderProvider;

  private Provider<DefaultAssetWorkerSubcomponent.Builder>
      defaultAssetWorkerSubcomponentBuilderProvider;

  // The factoryProvider, factoryProvider2 and factoryProvider3 names differ only by suffix. Tell
  // them apart by their declared types, not by their names.
  private AssetWorker_Factory_Factory factoryProvider;

  private VideoWorker_Factory_Factory factoryProvider2;

  private CleanUpWorker_Factory_Factory factoryProvider3;

  private Provider<FeedPreFetchingSubcomponent.Builder> feedPreFetchingSubcomponentBuilderProvider;

  private FileManager_Factory fileManagerProvider;

  private Provider<ImageWorkerSubcomponent.Builder> imageWorkerSubcomponentBuilderProvider;

  private Provider<LoginDetectionViewModel> loginDetectionViewModelProvider;

  private MessagingModule messagingModule;

  private Provider<PostDataCleaningSubcomponent.Builder>
      postDataCleaningSubcomponentBuilderProvider;

  private Provider<DefaultBandwidthMeter> provideBandwidthMeterProvider;

  private Provider<CacheEvictor> provideCacheEvictorProvider;

  private Provider<File> provideCacheFileProvider;

  private Provider<Context> provideContextProvider;

  private CoreModule_ProvideCorePreferenceFactory provideCorePreferenceProvider;

  private Provider<DataSource.Factory> provideDataSourceFactoryProvider;

  private Provider<String> provideDeviceId$app_appReleaseProvider;

  private Provider<DeviceContext> provideDeviceManager$app_appReleaseProvider;

  private Provider<FileLruCache> provideFileCacheProvider;

  private Provider<Firebase> provideFirebaseProvider;

  private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<RxLocation> provideRxLocationProvider;

  private Provider<SharedPreferences> provideSharedPreferenceProvider;

  private Provider<SoundPool> provideSoundPoolProvider;

  private Provider<UploadDataDb> provideUploadDataDbProvider;

  private Provider<String> provideUserAgentProvider;

  private Provider<Cache> provideVideoCacheProvider;

  private Provider<WorkManager> provideWorkManagerProvider;

  private Provider<PublishDataRepository> publishDataRepositoryProvider;

  private Provider<PublishScheduler> publishSchedulerProvider;

  private Provider<ResizeVideoWorkerSubcomponent.Builder>
      resizeVideoWorkerSubcomponentBuilderProvider;

  private Provider<ResizingImageWorkerSubcomponent.Builder>
      resizingImageWorkerSubcomponentBuilderProvider;

  private Provider<SaveToGalleryWorkerSubcomponent.Builder>
      saveToGalleryWorkerSubcomponentBuilderProvider;

  private SessionRepository_Factory sessionRepositoryProvider;

  private SessionViewModel_Factory sessionViewModelProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private TaskComposer_Factory taskComposerProvider;

  private UploadDataQueryHelper_Factory uploadDataQueryHelperProvider;

  private Provider<UploadTaskViewModel> uploadTaskViewModelProvider;

  private Provider<UploadWorkerSubcomponent.Builder> uploadWorkerSubcomponentBuilderProvider;

  private Provider<WebLinkIntent> webLinkIntentProvider;

  // Every field above is still null until initialize and initialize2 return. Nothing in this class
  // may read a provider field before construction has finished.
  private DaggerApplicationComponent(Builder builder) {

    // The setup runs in two passes, and both passes read the same builder. Keep this order:
    // initialize runs first and initialize2 runs second, so the second pass sees whatever the
    // first pass has already assigned.
    initialize(builder);
    initialize2(builder);
  }

  // Each call returns a new, independent builder, so two components built from separate builders
  // share no provider instances.
  public static ApplicationComponent.Builder builder() {
    return new Builder();
  }

  // This method builds the service injector map. It has exactly one entry, for
  // CoreMessagingService. A service of any other class has no factory here, so injecting it
  // through the service injector finds nothing to dispatch to. A fresh immutable map is built on
  // every call, and no map is cached.
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The raw Provider cast is needed because the builder provider's declared type does not match
    // Provider<AndroidInjector.Factory<? extends Service>> as a generic type. The unchecked and
    // rawtypes warnings raised by this cast are what the class-level @SuppressWarnings covers. If
    // the entry's builder type stops implementing AndroidInjector.Factory, the mismatch will not
    // show here at compile time; it will fail as a ClassCastException when the service is
    // injected.
    return ImmutableMap
        .<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>of(
            CoreMessagingService.class, (Provider) coreMessagingServiceSubcomponentBuilderProvider);
  }

  // The broadcast receiver injector is backed by an empty map, so no BroadcastReceiver can be
  // injected through it. To make a receiver injectable, give it an entry keyed by its class, with
  // its factory provider, the same way the service map does. Each call creates a new injector over
  // a new empty map.
  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    // The explicit type witnesses pin the map's key and value types. Without them, the no-argument
    // ImmutableMap.of() would infer types that do not match the map parameter
    // newDispatchingAndroidInjector expects.
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(ImmutableMap
        .<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>of());
  }

  // Each call wraps a newly built service map in a new DispatchingAndroidInjector. Callers that
  // hold the result keep their own instance. A later call returns a different injector, though it
  // is built from the same single entry.
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    // The service map is read at this point, so coreMessagingServiceSubcomponentBuilderProvider
    // must already be assigned. That holds once the constructor's two initialization passes have
    // run.
    return DispatchingAndroidInjector_Factory.<Service>newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }
}
