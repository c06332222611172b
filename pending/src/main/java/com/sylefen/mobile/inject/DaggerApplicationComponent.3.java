package com.sylefen.mobile.inject;
import android.content.Context;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.ThreadPoolExecutor_Factory;
import com.alvevo.lib.arch.executor.UIThread_Factory;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhAppActivity;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhApplicationUpdateActivity;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhTwitterAuthActivity;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhWebViewActivity;
import com.alvevo.lib.inject.module.CoreModule;
import com.alvevo.lib.inject.module.CoreModule_ProvideCorePreferenceFactory;
import com.sylefen.mobile.SylefenApplication;
import com.sylefen.mobile.context.WebLinkIntent_Factory;
import com.sylefen.mobile.data.LocationRepository;
import com.sylefen.mobile.data.PublishDataRepository_Factory;
import com.sylefen.mobile.data.SessionRepository_Factory;
import com.sylefen.mobile.data.storage.FileManager;
import com.sylefen.mobile.data.storage.FileManager_Factory;
import com.sylefen.mobile.data.storage.publish.UploadDataQueryHelper_Factory;
import com.sylefen.mobile.domain.session.CheckSessionUseCase_Factory;
import com.sylefen.mobile.inject.module.ApplicationModule;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideApplicationFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideContextFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideDeeplinkDispatcherFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideDeviceId$app_appReleaseFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideDeviceManager$app_appReleaseFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideFileCacheNameFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideFileCacheSizeFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideIntentFactoryFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideLocalBroadcastManagerFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvidePostExecutionThread$app_appReleaseFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvidePreferenceProvider$app_appReleaseFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideSharedPreferenceFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideThreadExecutor$app_appReleaseFactory;
import com.sylefen.mobile.inject.module.ApplicationModule_ProvideUploadDataDbFactory;
import com.sylefen.mobile.inject.module.FirebaseModule;
import com.sylefen.mobile.inject.module.FirebaseModule_ProvideFirebaseFactory;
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
import com.sylefen.mobile.inject.module.LocationModule_ProvideLocationRepositoryFactory;
import com.sylefen.mobile.inject.module.MessagingModule;
import com.sylefen.mobile.inject.module.NetworkModule_ProvideApiClientFactory;
import com.sylefen.mobile.inject.module.NetworkModule_ProvideEndpointFactory;
import com.sylefen.mobile.inject.module.NetworkModule_ProvideGsonFactory;
import com.sylefen.mobile.inject.module.NetworkModule_ProvideHttpLoggingInterceptorFactory;
import com.sylefen.mobile.inject.module.NetworkModule_ProvideOkHttpClientFactory;
import com.sylefen.mobile.inject.module.NetworkModule_ProvideRetrofitFactory;
import com.sylefen.mobile.inject.module.RealmModule_ProvideRealmConfigurationFactory;
import com.sylefen.mobile.inject.module.SoundPoolManagerModule_ProvideSoundPoolFactory;
import com.sylefen.mobile.inject.subcomponent.AbstractPublishWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.AnimatedAssetWorkerForImageSubcomponent;
import com.sylefen.mobile.inject.subcomponent.AnimatedAssetWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.BackgroundComponent;
import com.sylefen.mobile.inject.subcomponent.BackgroundModule_ProvideJobManagerFactory;
import com.sylefen.mobile.inject.subcomponent.BackgroundModule_ProvideWorkManagerFactory;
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
import com.sylefen.mobile.libs.deeplink.DeepLink;
import com.sylefen.mobile.libs.deeplink.DeepLinkHostName;
import com.sylefen.mobile.presentation.LoginDetectionViewModel;
import com.sylefen.mobile.presentation.LoginDetectionViewModel_Factory;
import com.sylefen.mobile.presentation.SessionViewModel;
import com.sylefen.mobile.presentation.SessionViewModel_Factory;
import com.sylefen.mobile.presentation.factory.ViewModelFactory_Factory;
import com.sylefen.mobile.publish.PublishManagerImpl_Factory;
import com.sylefen.mobile.publish.PublishScheduler_Factory;
import com.sylefen.mobile.publish.TaskComposer_Factory;
import com.sylefen.mobile.publish.assetworker.AssetWorker_Factory_Factory;
import com.sylefen.mobile.publish.assetworker.AssetWorker_Mapper_Factory;
import com.sylefen.mobile.publish.cleanupworker.CleanUpWorker_Factory_Factory;
import com.sylefen.mobile.publish.cleanupworker.CleanUpWorker_Mapper_Factory;
import com.sylefen.mobile.publish.contentworker.ImageWorker_Factory_Factory;
import com.sylefen.mobile.publish.contentworker.ResizingImageWorker_Factory_Factory;
import com.sylefen.mobile.publish.contentworker.VideoWorker_Factory_Factory;
import com.sylefen.mobile.publish.contentworker.VideoWorker_Mapper_Factory;
import com.sylefen.mobile.publish.savetogalleryworker.SaveToGalleryWorker_Factory_Factory;
import com.sylefen.mobile.publish.uploadworker.UploadWorker_Factory_Factory;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.rest.app.interceptor.ApiErrorInterceptor_Factory;
import com.sylefen.mobile.rest.app.interceptor.ApiRequestInterceptor_Factory;
import com.sylefen.mobile.util.SoundPoolManager_Factory;
import com.sylefen.mobile.util.StringEncoder_Factory;
import com.patloew.rxlocation.RxLocation;
import dagger.internal.c_2;
import dagger.internal.e_2;

import javax.inject.Provider;

/**
 * Application-wide component. Every provider field is filled once in initialize, and the methods
 * below read those fields, so nothing here may run before initialize has finished.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ApiClient> provideApiClientProvider;

  private Provider<RxLocation> provideRxLocationProvider;

  private ApiErrorInterceptor_Factory apiErrorInterceptorProvider;

  private FileManager_Factory fileManagerProvider;

  private FirebaseModule firebaseModule;

  private CoreModule coreModule;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<SylefenApplication> applicationProvider;

  private CheckSessionUseCase_Factory checkSessionUseCaseProvider;

  private Provider<LoginDetectionViewModel> loginDetectionViewModelProvider;

  private Provider<Context> provideContextProvider;

  private Provider<BackgroundComponent.Builder> backgroundComponentBuilderProvider;

  private ApplicationModule applicationModule;

  private AssetWorker_Factory_Factory factoryProvider;

  private VideoWorker_Factory_Factory factoryProvider2;

  private Provider<FeedPreFetchingSubcomponent.Builder> feedPreFetchingSubcomponentBuilderProvider;

  private CleanUpWorker_Factory_Factory factoryProvider3;

  private Provider<DefaultAssetWorkerSubcomponent.Builder> defaultAssetWorkerSubcomponentBuilderProvider;

  private Provider<AnimatedAssetWorkerSubcomponent.Builder> animatedAssetWorkerSubcomponentBuilderProvider;

  private Provider<AnimatedAssetWorkerForImageSubcomponent.Builder> animatedAssetWorkerForImageSubcomponentBuilderProvider;

  private Provider<ImageWorkerSubcomponent.Builder> imageWorkerSubcomponentBuilderProvider;

  private Provider<CombineVideoWorkerSubcomponent.Builder> combineVideoWorkerSubcomponentBuilderProvider;

  private Provider<CleanupWorkerSubcomponent.Builder> cleanupWorkerSubcomponentBuilderProvider;

  private Provider<AbstractPublishWorkerSubcomponent.Builder> abstractPublishWorkerSubcomponentBuilderProvider;

  private ApiRequestInterceptor_Factory apiRequestInterceptorProvider;

  private SylefenApplication application;

  private LocationModule locationModule;

  private MessagingModule messagingModule;

  private Provider<SylefenActivityBindingModule_BindAddLocationActivity.AddLocationActivitySubcomponent.Builder> addLocationActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindCaptionChooserActivity.CaptionChooserActivitySubcomponent.Builder> captionChooserActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBindingModule_BindChhAppActivity.ChhAppActivitySubcomponent.Builder> chhAppActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBindingModule_BindChhApplicationUpdateActivity.ChhApplicationUpdateActivitySubcomponent.Builder> chhApplicationUpdateActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindLoginActivity.ChhLoginActivitySubcomponent.Builder> chhLoginActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBindingModule_BindChhTwitterAuthActivity.ChhTwitterAuthActivitySubcomponent.Builder> chhTwitterAuthActivitySubcomponentBuilderProvider;

  private Provider<CoreActivityBindingModule_BindChhWebViewActivity.ChhWebViewActivitySubcomponent.Builder> chhWebViewActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindCommentActivity.CommentActivitySubcomponent.Builder> commentActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindConfirmRegistrationActivity.ConfirmRegistrationActivitySubcomponent.Builder> confirmRegistrationActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindContentPreviewActivity.ContentPreviewActivitySubcomponent.Builder> contentPreviewActivitySubcomponentBuilderProvider;

  private Provider<SylefenServiceBindingModule_BindCoreMessagingService.CoreMessagingServiceSubcomponent.Builder> coreMessagingServiceSubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindCountryListActivity.CountryListActivitySubcomponent.Builder> countryListActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindDetailActivity.DetailActivitySubcomponent.Builder> detailActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindDiscoverPostActivity.DiscoverPostActivitySubcomponent.Builder> discoverPostActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindDiscoverUserActivity.DiscoverUserActivitySubcomponent.Builder> discoverUserActivitySubcomponentBuilderProvider;

  private Provider<SylefenActivityBindingModule_BindLoginWorkerFragment.LoginWorkerFragmentSubcomponent.Builder> loginWorkerFragmentSubcomponentBuilderProvider;

  /**
   * Builds a new host-name handler on each call from the shared context and intent factory, so
   * callers should not expect one instance to be reused.
   */
  private DeepLinkHostName getDeepLinkHostName() {
    return new DeepLinkHostName(provideContextProvider.get(), provideIntentFactoryProvider.get());
  }

  /**
   * Assembles a new deep-link dispatcher on every call. The handler arguments are passed in a
   * fixed order that the module's provide method expects, so they must not be reordered.
   */
  private DeepLink.Dispatcher getDispatcher() {
    return ApplicationModule_ProvideDeeplinkDispatcherFactory.proxyProvideDeeplinkDispatcher(applicationModule, getDeepLinkDiscovery(), getDeepLinkProfile(), getDeepLinkCamera(), getDeepLinkUser(), getDeepLinkPost(), getDeepLinkHostName());
  }

  /**
   * Needs both locationModule and provideRxLocationProvider to be set. Calling this before they
   * are assigned fails with a null reference.
   */
  private LocationRepository getLocationRepository() {
    return LocationModule_ProvideLocationRepositoryFactory.proxyProvideLocationRepository(locationModule, provideRxLocationProvider.get());
  }

  /**
   * Creates a new FileManager on each call. Only fileManagerProvider feeds the publish scheduler;
   * this method does not.
   */
  private FileManager getFileManager() {
    return new FileManager(provideContextProvider.get());
  }

  /**
   * Wires every binding from the builder. Each factory captures the provider objects it is handed
   * at create time, so a provider must be assigned before any line that passes it along. Moving a
   * line above the assignment of one of its inputs hands that factory a null field.
   */
  private void initialize(final Builder builder) {
    // Root of the graph. The context, upload database and application providers below all derive
    // from this one.
    this.applicationProvider = c_2.a(builder.application);
    this.provideContextProvider = dagger.internal.b_2.a(ApplicationModule_ProvideContextFactory.create(builder.applicationModule, applicationProvider));
    // The upload database depends on the context provider set just above, so it must follow line
    // 238.
    this.provideUploadDataDbProvider = dagger.internal.b_2.a(ApplicationModule_ProvideUploadDataDbFactory.create(builder.applicationModule, provideContextProvider));
    this.uploadDataQueryHelperProvider = UploadDataQueryHelper_Factory.create(provideUploadDataDbProvider);
    this.publishDataRepositoryProvider = dagger.internal.b_2.a(PublishDataRepository_Factory.create(uploadDataQueryHelperProvider));
    // The three worker factories are kept in fields because TaskComposer at line 245 takes them
    // together with four factories that are created inline.
    this.factoryProvider = AssetWorker_Factory_Factory.create(AssetWorker_Mapper_Factory.create());
    this.factoryProvider2 = VideoWorker_Factory_Factory.create(VideoWorker_Mapper_Factory.create());
    this.factoryProvider3 = CleanUpWorker_Factory_Factory.create(CleanUpWorker_Mapper_Factory.create());
    // TaskComposer receives seven worker factories as positional arguments. Their order must match
    // its constructor.
    this.taskComposerProvider = TaskComposer_Factory.create(factoryProvider, factoryProvider2, ImageWorker_Factory_Factory.create(), ResizingImageWorker_Factory_Factory.create(), UploadWorker_Factory_Factory.create(), SaveToGalleryWorker_Factory_Factory.create(), factoryProvider3);
    this.fileManagerProvider = FileManager_Factory.create(provideContextProvider);
    // The scheduler needs the publish repository, the task composer and the file manager, so it is
    // created only after lines 241, 245 and 246.
    this.publishSchedulerProvider = dagger.internal.b_2.a(PublishScheduler_Factory.create(publishDataRepositoryProvider, taskComposerProvider, fileManagerProvider));
    // The publish manager shares the same publishDataRepositoryProvider instance as the scheduler,
    // so both work against one repository binding.
    this.publishManagerImplProvider = dagger.internal.b_2.a(PublishManagerImpl_Factory.create(provideContextProvider, publishSchedulerProvider, publishDataRepositoryProvider));
    // Each subcomponent builder provider returns a new builder on every get(), so no builder state
    // is carried from one injection to the next. These providers capture nothing from the fields,
    // so their order within this block does not matter.
    this.coreMessagingServiceSubcomponentBuilderProvider = new Provider<SylefenServiceBindingModule_BindCoreMessagingService.CoreMessagingServiceSubcomponent.Builder>() {
      @Override
      public SylefenServiceBindingModule_BindCoreMessagingService.CoreMessagingServiceSubcomponent.Builder get() {
        return new CoreMessagingServiceSubcomponentBuilder();
      }
    } ;
    this.chhWebViewActivitySubcomponentBuilderProvider = new Provider<CoreActivityBindingModule_BindChhWebViewActivity.ChhWebViewActivitySubcomponent.Builder>() {
      @Override
      public CoreActivityBindingModule_BindChhWebViewActivity.ChhWebViewActivitySubcomponent.Builder get() {
        return new ChhWebViewActivitySubcomponentBuilder();
      }
    } ;
    this.chhApplicationUpdateActivitySubcomponentBuilderProvider = new Provider<CoreActivityBindingModule_BindChhApplicationUpdateActivity.ChhApplicationUpdateActivitySubcomponent.Builder>() {
      @Override
      public CoreActivityBindingModule_BindChhApplicationUpdateActivity.ChhApplicationUpdateActivitySubcomponent.Builder get() {
        return new ChhApplicationUpdateActivitySubcomponentBuilder();
      }
    } ;
    this.chhAppActivitySubcomponentBuilderProvider = new Provider<CoreActivityBindingModule_BindChhAppActivity.ChhAppActivitySubcomponent.Builder>() {
      @Override
      public CoreActivityBindingModule_BindChhAppActivity.ChhAppActivitySubcomponent.Builder get() {
        return new ChhAppActivitySubcomponentBuilder();
      }
    } ;
    this.chhTwitterAuthActivitySubcomponentBuilderProvider = new Provider<CoreActivityBindingModule_BindChhTwitterAuthActivity.ChhTwitterAuthActivitySubcomponent.Builder>() {
      @Override
      public CoreActivityBindingModule_BindChhTwitterAuthActivity.ChhTwitterAuthActivitySubcomponent.Builder get() {
        return new ChhTwitterAuthActivitySubcomponentBuilder();
      }
    } ;
    this.chhLoginActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindLoginActivity.ChhLoginActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindLoginActivity.ChhLoginActivitySubcomponent.Builder get() {
        return new ChhLoginActivitySubcomponentBuilder();
      }
    } ;
    this.webViewActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent.Builder get() {
        return new WebViewActivitySubcomponentBuilder();
      }
    } ;
    this.confirmRegistrationActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindConfirmRegistrationActivity.ConfirmRegistrationActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindConfirmRegistrationActivity.ConfirmRegistrationActivitySubcomponent.Builder get() {
        return new ConfirmRegistrationActivitySubcomponentBuilder();
      }
    } ;
    this.mainActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder get() {
        return new MainActivitySubcomponentBuilder();
      }
    } ;
    this.profileActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindProfileActivity.ProfileActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindProfileActivity.ProfileActivitySubcomponent.Builder get() {
        return new ProfileActivitySubcomponentBuilder();
      }
    } ;
    this.userSettingActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindUserSettingActivity.UserSettingActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindUserSettingActivity.UserSettingActivitySubcomponent.Builder get() {
        return new UserSettingActivitySubcomponentBuilder();
      }
    } ;
    this.previewAvatarActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindPreviewAvatarActivity.PreviewAvatarActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindPreviewAvatarActivity.PreviewAvatarActivitySubcomponent.Builder get() {
        return new PreviewAvatarActivitySubcomponentBuilder();
      }
    } ;
    this.settingActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent.Builder get() {
        return new SettingActivitySubcomponentBuilder();
      }
    } ;
    this.settingNotificationActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSettingNotificationActivity.SettingNotificationActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSettingNotificationActivity.SettingNotificationActivitySubcomponent.Builder get() {
        return new SettingNotificationActivitySubcomponentBuilder();
      }
    } ;
    this.detailActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindDetailActivity.DetailActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindDetailActivity.DetailActivitySubcomponent.Builder get() {
        return new DetailActivitySubcomponentBuilder();
      }
    } ;
    this.commentActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindCommentActivity.CommentActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindCommentActivity.CommentActivitySubcomponent.Builder get() {
        return new CommentActivitySubcomponentBuilder();
      }
    } ;
    this.settingAccountActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSettingAccountActivity.SettingAccountActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSettingAccountActivity.SettingAccountActivitySubcomponent.Builder get() {
        return new SettingAccountActivitySubcomponentBuilder();
      }
    } ;
    this.splashActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Builder get() {
        return new SplashActivitySubcomponentBuilder();
      }
    } ;
    this.smsInviteActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSmsInviteActivity.SmsInviteActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSmsInviteActivity.SmsInviteActivitySubcomponent.Builder get() {
        return new SmsInviteActivitySubcomponentBuilder();
      }
    } ;
    this.suspensionActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSuspensionActivity.SuspensionActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSuspensionActivity.SuspensionActivitySubcomponent.Builder get() {
        return new SuspensionActivitySubcomponentBuilder();
      }
    } ;
    this.shareContentActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindShareContentActivity.ShareContentActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindShareContentActivity.ShareContentActivitySubcomponent.Builder get() {
        return new ShareContentActivitySubcomponentBuilder();
      }
    } ;
    this.socialInviteActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSocialInviteActivity.SocialInviteActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSocialInviteActivity.SocialInviteActivitySubcomponent.Builder get() {
        return new SocialInviteActivitySubcomponentBuilder();
      }
    } ;
    this.publishActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindPublishActivity.PublishActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindPublishActivity.PublishActivitySubcomponent.Builder get() {
        return new PublishActivitySubcomponentBuilder();
      }
    } ;
    this.contentPreviewActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindContentPreviewActivity.ContentPreviewActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindContentPreviewActivity.ContentPreviewActivitySubcomponent.Builder get() {
        return new ContentPreviewActivitySubcomponentBuilder();
      }
    } ;
    this.captionChooserActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindCaptionChooserActivity.CaptionChooserActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindCaptionChooserActivity.CaptionChooserActivitySubcomponent.Builder get() {
        return new CaptionChooserActivitySubcomponentBuilder();
      }
    } ;
    this.addLocationActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindAddLocationActivity.AddLocationActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindAddLocationActivity.AddLocationActivitySubcomponent.Builder get() {
        return new AddLocationActivitySubcomponentBuilder();
      }
    } ;
    this.userListActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindFollowerListActivity.UserListActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindFollowerListActivity.UserListActivitySubcomponent.Builder get() {
        return new UserListActivitySubcomponentBuilder();
      }
    } ;
    this.reactionsActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindReactionsActivity.ReactionsActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindReactionsActivity.ReactionsActivitySubcomponent.Builder get() {
        return new ReactionsActivitySubcomponentBuilder();
      }
    } ;
    this.discoverPostActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindDiscoverPostActivity.DiscoverPostActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindDiscoverPostActivity.DiscoverPostActivitySubcomponent.Builder get() {
        return new DiscoverPostActivitySubcomponentBuilder();
      }
    } ;
    this.pendingPublishActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindPendingPublishActivity.PendingPublishActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindPendingPublishActivity.PendingPublishActivitySubcomponent.Builder get() {
        return new PendingPublishActivitySubcomponentBuilder();
      }
    } ;
    this.countryListActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindCountryListActivity.CountryListActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindCountryListActivity.CountryListActivitySubcomponent.Builder get() {
        return new CountryListActivitySubcomponentBuilder();
      }
    } ;
    this.searchActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent.Builder get() {
        return new SearchActivitySubcomponentBuilder();
      }
    } ;
    this.mapsPreviewActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindNewMapsPreviewActivity.MapsPreviewActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindNewMapsPreviewActivity.MapsPreviewActivitySubcomponent.Builder get() {
        return new MapsPreviewActivitySubcomponentBuilder();
      }
    } ;
    this.discoverUserActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindDiscoverUserActivity.DiscoverUserActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindDiscoverUserActivity.DiscoverUserActivitySubcomponent.Builder get() {
        return new DiscoverUserActivitySubcomponentBuilder();
      }
    } ;
    this.searchUserActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindSearchUserActivity.SearchUserActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindSearchUserActivity.SearchUserActivitySubcomponent.Builder get() {
        return new SearchUserActivitySubcomponentBuilder();
      }
    } ;
    this.postCreationActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindPostCreationActivity.PostCreationActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindPostCreationActivity.PostCreationActivitySubcomponent.Builder get() {
        return new PostCreationActivitySubcomponentBuilder();
      }
    } ;
    this.newSylefenActivitySubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindNewSylefenActivity.NewSylefenActivitySubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindNewSylefenActivity.NewSylefenActivitySubcomponent.Builder get() {
        return new NewSylefenActivitySubcomponentBuilder();
      }
    } ;
    // The fragment builder is registered in the same way as the activity builders.
    this.loginWorkerFragmentSubcomponentBuilderProvider = new Provider<SylefenActivityBindingModule_BindLoginWorkerFragment.LoginWorkerFragmentSubcomponent.Builder>() {
      @Override
      public SylefenActivityBindingModule_BindLoginWorkerFragment.LoginWorkerFragmentSubcomponent.Builder get() {
        return new LoginWorkerFragmentSubcomponentBuilder();
      }
    } ;
    // The background-work subcomponent builders follow. Like the activity builders, each get()
    // returns a new instance.
    this.postDataCleaningSubcomponentBuilderProvider = new Provider<PostDataCleaningSubcomponent.Builder>() {
      @Override
      public PostDataCleaningSubcomponent.Builder get() {
        return new PostDataCleaningSubcomponentBuilder();
      }
    } ;
    this.feedPreFetchingSubcomponentBuilderProvider = new Provider<FeedPreFetchingSubcomponent.Builder>() {
      @Override
      public FeedPreFetchingSubcomponent.Builder get() {
        return new FeedPreFetchingSubcomponentBuilder();
      }
    } ;
    this.defaultAssetWorkerSubcomponentBuilderProvider = new Provider<DefaultAssetWorkerSubcomponent.Builder>() {
      @Override
      public DefaultAssetWorkerSubcomponent.Builder get() {
        return new DefaultAssetWorkerSubcomponentBuilder();
      }
    } ;
    this.animatedAssetWorkerSubcomponentBuilderProvider = new Provider<AnimatedAssetWorkerSubcomponent.Builder>() {
      @Override
      public AnimatedAssetWorkerSubcomponent.Builder get() {
        return new AnimatedAssetWorkerSubcomponentBuilder();
      }
    } ;
    this.animatedAssetWorkerForImageSubcomponentBuilderProvider = new Provider<AnimatedAssetWorkerForImageSubcomponent.Builder>() {
      @Override
      public AnimatedAssetWorkerForImageSubcomponent.Builder get() {
        return new AnimatedAssetWorkerForImageSubcomponentBuilder();
      }
    } ;
    this.imageWorkerSubcomponentBuilderProvider = new Provider<ImageWorkerSubcomponent.Builder>() {
      @Override
      public ImageWorkerSubcomponent.Builder get() {
        return new ImageWorkerSubcomponentBuilder();
      }
    } ;
    this.resizingImageWorkerSubcomponentBuilderProvider = new Provider<ResizingImageWorkerSubcomponent.Builder>() {
      @Override
      public ResizingImageWorkerSubcomponent.Builder get() {
        return new ResizingImageWorkerSubcomponentBuilder();
      }
    } ;
    this.combineVideoWorkerSubcomponentBuilderProvider = new Provider<CombineVideoWorkerSubcomponent.Builder>() {
      @Override
      public CombineVideoWorkerSubcomponent.Builder get() {
        return new CombineVideoWorkerSubcomponentBuilder();
      }
    } ;
    this.resizeVideoWorkerSubcomponentBuilderProvider = new Provider<ResizeVideoWorkerSubcomponent.Builder>() {
      @Override
      public ResizeVideoWorkerSubcomponent.Builder get() {
        return new ResizeVideoWorkerSubcomponentBuilder();
      }
    } ;
    this.uploadWorkerSubcomponentBuilderProvider = new Provider<UploadWorkerSubcomponent.Builder>() {
      @Override
      public UploadWorkerSubcomponent.Builder get() {
        return new UploadWorkerSubcomponentBuilder();
      }
    } ;
    this.saveToGalleryWorkerSubcomponentBuilderProvider = new Provider<SaveToGalleryWorkerSubcomponent.Builder>() {
      @Override
      public SaveToGalleryWorkerSubcomponent.Builder get() {
        return new SaveToGalleryWorkerSubcomponentBuilder();
      }
    } ;
    this.cleanupWorkerSubcomponentBuilderProvider = new Provider<CleanupWorkerSubcomponent.Builder>() {
      @Override
      public CleanupWorkerSubcomponent.Builder get() {
        return new CleanupWorkerSubcomponentBuilder();
      }
    } ;
    this.abstractPublishWorkerSubcomponentBuilderProvider = new Provider<AbstractPublishWorkerSubcomponent.Builder>() {
      @Override
      public AbstractPublishWorkerSubcomponent.Builder get() {
        return new AbstractPublishWorkerSubcomponentBuilder();
      }
    } ;
    // The network chain starts here. The endpoint and Gson providers feed the request interceptor,
    // the Retrofit instance and the preference provider, so they must come first.
    this.provideEndpointProvider = NetworkModule_ProvideEndpointFactory.create(builder.networkModule);
    this.provideGsonProvider = dagger.internal.b_2.a(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    // The preference provider needs the context, Gson and a string encoder. It must be set before
    // both interceptors at lines 559 and 564 and before the session repository at line 590.
    this.providePreferenceProvider$app_appReleaseProvider = dagger.internal.b_2.a(ApplicationModule_ProvidePreferenceProvider$app_appReleaseFactory.create(builder.applicationModule, provideContextProvider, provideGsonProvider, StringEncoder_Factory.create()));
    this.provideDeviceId$app_appReleaseProvider = dagger.internal.b_2.a(ApplicationModule_ProvideDeviceId$app_appReleaseFactory.create(builder.applicationModule, provideContextProvider));
    // The request interceptor depends on context, preferences, endpoint and device id. All of
    // these are assigned on the lines above.
    this.apiRequestInterceptorProvider = ApiRequestInterceptor_Factory.create(provideContextProvider, providePreferenceProvider$app_appReleaseProvider, provideEndpointProvider, provideDeviceId$app_appReleaseProvider);
    this.provideSharedPreferenceProvider = dagger.internal.b_2.a(ApplicationModule_ProvideSharedPreferenceFactory.create(builder.applicationModule, provideContextProvider));
    // The device manager reads from the shared-preference provider, so line 560 must come first.
    this.provideDeviceManager$app_appReleaseProvider = dagger.internal.b_2.a(ApplicationModule_ProvideDeviceManager$app_appReleaseFactory.create(builder.applicationModule, provideSharedPreferenceProvider));
    this.provideIntentFactoryProvider = dagger.internal.b_2.a(ApplicationModule_ProvideIntentFactoryFactory.create(builder.applicationModule));
    this.loginDetectionViewModelProvider = dagger.internal.b_2.a(LoginDetectionViewModel_Factory.create());
    // The error interceptor needs the device manager, preferences, Gson, the intent factory and
    // the login detection view model. All five are assigned on the preceding lines.
    this.apiErrorInterceptorProvider = ApiErrorInterceptor_Factory.create(provideContextProvider, provideDeviceManager$app_appReleaseProvider, providePreferenceProvider$app_appReleaseProvider, provideGsonProvider, provideIntentFactoryProvider, loginDetectionViewModelProvider);
    this.provideHttpLoggingInterceptorProvider = NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule);
    // The OkHttp client combines both interceptors with the logging interceptor. Retrofit at line
    // 567 then depends on this client, and the ApiClient at line 568 depends on Retrofit.
    this.provideOkHttpClientProvider = NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, apiRequestInterceptorProvider, apiErrorInterceptorProvider, provideHttpLoggingInterceptorProvider);
    this.provideRetrofitProvider = NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideEndpointProvider, provideGsonProvider, provideOkHttpClientProvider);
    this.provideApiClientProvider = dagger.internal.b_2.a(NetworkModule_ProvideApiClientFactory.create(builder.networkModule, provideRetrofitProvider));
    // The module instance is kept because later methods use it directly.
    this.coreModule = builder.coreModule;
    this.provideRealmConfigurationProvider = dagger.internal.b_2.a(RealmModule_ProvideRealmConfigurationFactory.create(builder.realmModule));
    // The worker executor and the UI post-execution thread are both bound here. The session use
    // case at line 591 receives both.
    this.provideThreadExecutor$app_appReleaseProvider = dagger.internal.b_2.a(ApplicationModule_ProvideThreadExecutor$app_appReleaseFactory.create(builder.applicationModule, ThreadPoolExecutor_Factory.create()));
    this.providePostExecutionThread$app_appReleaseProvider = dagger.internal.b_2.a(ApplicationModule_ProvidePostExecutionThread$app_appReleaseFactory.create(builder.applicationModule, UIThread_Factory.create()));
    // provideApplicationProvider is separate from applicationProvider. The job manager at line 580
    // uses this one.
    this.provideApplicationProvider = dagger.internal.b_2.a(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule, applicationProvider));
    // This must be assigned before line 580, because the job manager factory captures this builder
    // provider.
    this.backgroundComponentBuilderProvider = new Provider<BackgroundComponent.Builder>() {
      @Override
      public BackgroundComponent.Builder get() {
        return new BackgroundComponentBuilder();
      }
    } ;
    this.provideJobManagerProvider = dagger.internal.b_2.a(BackgroundModule_ProvideJobManagerFactory.create(builder.backgroundModule, provideApplicationProvider, backgroundComponentBuilderProvider));
    this.provideWorkManagerProvider = dagger.internal.b_2.a(BackgroundModule_ProvideWorkManagerFactory.create(builder.backgroundModule));
    // The module is stored because methods of this component read it directly rather than through
    // a provider.
    this.messagingModule = builder.messagingModule;
    this.webLinkIntentProvider = dagger.internal.b_2.a(WebLinkIntent_Factory.create());
    this.provideFirebaseProvider = dagger.internal.b_2.a(FirebaseModule_ProvideFirebaseFactory.create(builder.firebaseModule, provideContextProvider));
    // The module is kept for direct use by other methods in this component, alongside the Firebase
    // provider created from it.
    this.firebaseModule = builder.firebaseModule;
    this.provideSoundPoolProvider = dagger.internal.b_2.a(SoundPoolManagerModule_ProvideSoundPoolFactory.create(builder.soundPoolManagerModule));
    // The sound pool manager depends on the sound pool provider from the previous line.
    this.soundPoolManagerProvider = dagger.internal.b_2.a(SoundPoolManager_Factory.create(provideContextProvider, provideSoundPoolProvider));
    this.provideLocalBroadcastManagerProvider = dagger.internal.b_2.a(ApplicationModule_ProvideLocalBroadcastManagerFactory.create(builder.applicationModule, provideContextProvider));
    this.provideCorePreferenceProvider = CoreModule_ProvideCorePreferenceFactory.create(builder.coreModule, provideContextProvider);
    // The session repository needs the ApiClient, core preferences, app preferences and Realm
    // configuration. It therefore has to follow lines 568, 589, 557 and 570.
    this.sessionRepositoryProvider = SessionRepository_Factory.create(provideApiClientProvider, provideCorePreferenceProvider, providePreferenceProvider$app_appReleaseProvider, provideRealmConfigurationProvider);
    this.checkSessionUseCaseProvider = CheckSessionUseCase_Factory.create(sessionRepositoryProvider, provideThreadExecutor$app_appReleaseProvider, providePostExecutionThread$app_appReleaseProvider);
    this.sessionViewModelProvider = SessionViewModel_Factory.create(checkSessionUseCaseProvider);
    // The view model map holds only SessionViewModel. Any other view model class is absent from
    // the map that ViewModelFactory receives.
    this.mapOfClassOfAndProviderOfViewModelProvider = e_2.a().a(SessionViewModel.class, sessionViewModelProvider).a();
    // The factory is built from the map on the previous line, so a new view model binding must be
    // added to that map before this line.
    this.viewModelFactoryProvider = dagger.internal.b_2.a(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // The cache name and size come straight from the application module with no other inputs, so
    // they can stay at the end.
    this.provideFileCacheNameProvider = ApplicationModule_ProvideFileCacheNameFactory.create(builder.applicationModule);
    this.provideFileCacheSizeProvider = ApplicationModule_ProvideFileCacheSizeFactory.create(builder.applicationModule);
  }

}
