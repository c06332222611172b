package com.sylefen.mobile.inject;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.downloader.FileLruCache;
import com.alvevo.lib.manager.ImageManager;
import com.facebook.CallbackManager;
import com.sylefen.mobile.LoginWorkerFragment;
import com.sylefen.mobile.activity.maps.MapsPreviewActivity;
import com.sylefen.mobile.activity.maps.MapsPreviewActivity_MembersInjector;
import com.sylefen.mobile.activity.maps.MapsPreviewViewModel;
import com.sylefen.mobile.adapter.PostAdapter;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.data.FileRepository_Factory;
import com.sylefen.mobile.data.UserRepository;
import com.sylefen.mobile.data.UserRepository_Factory;
import com.sylefen.mobile.data.storage.FileManager_Factory;
import com.sylefen.mobile.data.storage.RealmManager_Factory;
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog_MembersInjector;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ReportPostUseCase;
import com.sylefen.mobile.domain.post.SocialPublishUseCase;
import com.sylefen.mobile.domain.post.SubscribeToPostUseCase;
import com.sylefen.mobile.domain.post.UnsubscribeToPostUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindLoginWorkerFragment;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindNewMapsPreviewActivity;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideCloseRealmUseCaseFactory;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideRealmFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule_ProvidePostAdapterFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule_ProvidePostIdFactory;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_ReportOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvidePostIdFactory;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvideReportAdapterFactory;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvideReportOptionViewModelFactory;
import com.sylefen.mobile.libs.exoplayer.VideoManager;
import com.sylefen.mobile.libs.exoplayer.VideoManager_Factory;
import com.sylefen.mobile.model.DownloadRequest;
import com.sylefen.mobile.model.user.UserDao;
import com.sylefen.mobile.model.user.UserDao_Factory;
import com.sylefen.mobile.model.user.UserFollowersDao;
import com.sylefen.mobile.model.user.UserFollowersDao_Factory;
import com.sylefen.mobile.model.user.UserFollowingDao;
import com.sylefen.mobile.model.user.UserFollowingDao_Factory;
import com.sylefen.mobile.presentation.ReportOptionViewModel;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.sdk.J8EventBuilder;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.ShareContentManager;
import com.sylefen.mobile.util.SoundPoolManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.b.t;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.b_2;
import dagger.internal.g;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<FileLruCache> provideFileCacheProvider;

  private FileManager_Factory fileManagerProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<DataSource.Factory> provideDataSourceFactoryProvider;

  private Provider<SylefenActivityBindingModule_BindLoginWorkerFragment.LoginWorkerFragmentSubcomponent.Builder> loginWorkerFragmentSubcomponentBuilderProvider;

  final class MapsPreviewActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindNewMapsPreviewActivity
          .MapsPreviewActivitySubcomponent {
    private Provider<Realm> provideRealmProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private RealmManager_Factory realmManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private Provider<
            PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent
                .Builder>
        menuOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<
            PostOptionFragmentModule_ReportOptionFragmentModule
                .ReportOptionFragmentDialogSubcomponent.Builder>
        reportOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<VideoManager> videoManagerProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private MapsPreviewActivity seedInstance;

    private MapsPreviewActivityModule mapsPreviewActivityModule;

    /**
     * Unscoped: each call constructs a new use case, taking the shared executor and post-execution
     * thread from the application component.
     */
    private SaveFeedsUseCase getSaveFeedsUseCase() {
      return new SaveFeedsUseCase(
          getPostRepository(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private DelistPostUseCase getDelistPostUseCase() {
      return new DelistPostUseCase(
          DaggerApplicationComponent.this.provideApplicationProvider.get(),
          getPostRepository(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private MapsPreviewViewModel getMapsPreviewViewModel() {
      return MapsPreviewActivityModule_ProvideViewModelFactory.proxyProvideViewModel(
          mapsPreviewActivityModule,
          seedInstance,
          getKeyedRequestParams(),
          getFollowUserUseCase(),
          getToggleLikeUseCase(),
          getPullVenueFeedsUseCase(),
          getSaveFeedsUseCase(),
          getDelistPostUseCase(),
          provideCloseRealmUseCaseProvider.get());
    }

    /**
     * Maps each fragment class to the provider of its injector builder; a fragment whose class is
     * absent here cannot be injected through this activity's dispatching injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return t
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>a(
              LoginWorkerFragment.class,
              (Provider) DaggerApplicationComponent.this.loginWorkerFragmentSubcomponentBuilderProvider,
              MenuOptionFragmentDialog.class,
              (Provider) menuOptionFragmentDialogSubcomponentBuilderProvider,
              ReportOptionFragmentDialog.class,
              (Provider) reportOptionFragmentDialogSubcomponentBuilderProvider);
    }

    /**
     * Built anew on each call from the current map, so the activity and each report dialog receive
     * separate dispatching injectors over the same entries.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return b_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private ImageManager getImageManager() {
      return MapsPreviewActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(
          mapsPreviewActivityModule, seedInstance);
    }

    private PostAdapter getPostAdapter() {
      return MapsPreviewActivityModule_ProvidePostAdapterFactory.proxyProvidePostAdapter(
          mapsPreviewActivityModule,
          DaggerApplicationComponent.this.provideContextProvider.get(),
          seedInstance,
          getImageManager(),
          videoManagerProvider.get());
    }

    /**
     * A new event builder is created for each share use case; the three share use cases never
     * share one.
     */
    private ShareUseCase getShareUseCase() {
      return new ShareUseCase(
          new J8EventBuilder(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Shares the memoized file repository with the Facebook share use case, so both go through the
     * same file cache and file manager.
     */
    private ShareInstagramUseCase getShareInstagramUseCase() {
      return new ShareInstagramUseCase(
          DaggerApplicationComponent.this.provideApplicationProvider.get(),
          fileRepositoryProvider.get(),
          new J8EventBuilder(),
          new DownloadRequest.Factory(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private ShareFacebookUseCase getShareFacebookUseCase() {
      return new ShareFacebookUseCase(
          fileRepositoryProvider.get(),
          new DownloadRequest.Factory(),
          new J8EventBuilder(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Built per request; getShareContentManager creates its own share view model, which is not one
     * the activity could see elsewhere.
     */
    private ShareViewModel getShareViewModel() {
      return MapsPreviewActivityModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(
          mapsPreviewActivityModule,
          seedInstance,
          getShareUseCase(),
          getShareInstagramUseCase(),
          getShareFacebookUseCase());
    }

    private ShareContentManager getShareContentManager() {
      return MapsPreviewActivityModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(
          mapsPreviewActivityModule,
          seedInstance,
          DaggerApplicationComponent.this.provideIntentFactoryProvider.get(),
          provideCallbackManagerProvider.get(),
          getShareViewModel());
    }

    private SocialPublishUseCase getSocialPublishUseCase() {
      return new SocialPublishUseCase(
          getPostRepository(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private PostViewModel getPostViewModel() {
      return new PostViewModel(getSocialPublishUseCase());
    }

    /**
     * Order matters: the Realm provider must exist before the DAOs, repository and realm manager
     * that capture it, or those factories would receive a null provider.
     */
    private void initialize(final MapsPreviewActivitySubcomponentBuilder builder) {
      this.mapsPreviewActivityModule = builder.mapsPreviewActivityModule;
      this.seedInstance = builder.seedInstance;
      // Wrapped providers memoize: every Realm-bound dependency below shares one Realm instance
      // per activity subcomponent, while unwrapped getters build fresh objects on each call.
      this.provideRealmProvider =
          dagger.internal.b_2.a(
              BaseActivityModule_ProvideRealmFactory.create(
                  builder.baseActivityModule, provideRealmConfigurationProvider));
      // Each DAO reads from the activity's shared Realm, so DAOs and the user repository are valid
      // only while that Realm stays open.
      this.userDaoProvider = dagger.internal.b_2.a(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider =
          dagger.internal.b_2.a(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider =
          dagger.internal.b_2.a(UserFollowingDao_Factory.create(provideRealmProvider));
      this.userRepositoryProvider =
          dagger.internal.b_2.a(
              UserRepository_Factory.create(
                  provideApiClientProvider,
                  userDaoProvider,
                  userFollowersDaoProvider,
                  userFollowingDaoProvider,
                  DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
      // Not memoized, so each request builds a new manager; the close-realm use case below is
      // memoized and keeps the one it was created with.
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      this.provideCloseRealmUseCaseProvider =
          dagger.internal.b_2.a(
              BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(
                  builder.baseActivityModule,
                  realmManagerProvider,
                  DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider,
                  DaggerApplicationComponent.this
                      .providePostExecutionThread$app_appReleaseProvider));
      // A new builder is returned on each get, so every dialog injection gets its own subcomponent
      // rather than sharing state with an earlier dialog.
      this.menuOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent
                  .Builder>() {
            @Override
            public
                PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent
                        .Builder
                    get() {
              return new MenuOptionFragmentDialogSubcomponentBuilder();
            }
          };
      this.reportOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_ReportOptionFragmentModule
                  .ReportOptionFragmentDialogSubcomponent.Builder>() {
            @Override
            public
                PostOptionFragmentModule_ReportOptionFragmentModule
                        .ReportOptionFragmentDialogSubcomponent.Builder
                    get() {
              return new ReportOptionFragmentDialogSubcomponentBuilder();
            }
          };
      // Memoized so the post adapter and any later requests in this activity reuse one video
      // manager.
      this.videoManagerProvider =
          dagger.internal.b_2.a(
              VideoManager_Factory.create(
                  provideContextProvider, provideDataSourceFactoryProvider));
      // One callback manager per activity subcomponent, created from the module passed in by the
      // builder.
      this.provideCallbackManagerProvider =
          dagger.internal.b_2.a(
              MapsPreviewActivityModule_ProvideCallbackManagerFactory.create(
                  builder.mapsPreviewActivityModule));
      // Memoized per activity; it combines the application-wide API client, file cache and file
      // manager.
      this.fileRepositoryProvider =
          dagger.internal.b_2.a(
              FileRepository_Factory.create(
                  provideApiClientProvider, provideFileCacheProvider, fileManagerProvider));
    }

    @Override
    public final void inject(MapsPreviewActivity activity) {
      injectMapsPreviewActivity(activity);
    }

    /**
     * Fields are set in this order; getImageManager runs twice (here and inside getPostAdapter),
     * giving the activity and the adapter separate image manager instances.
     */
    private MapsPreviewActivity injectMapsPreviewActivity(MapsPreviewActivity instance) {
      // The view model is created per injection and receives the Realm-close use case shared with
      // the rest of this subcomponent.
      MapsPreviewActivity_MembersInjector.injectViewModel(instance, getMapsPreviewViewModel());
      MapsPreviewActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MapsPreviewActivity_MembersInjector.injectIntentFactory(
          instance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      MapsPreviewActivity_MembersInjector.injectImageManager(instance, getImageManager());
      MapsPreviewActivity_MembersInjector.injectSoundPoolManager(
          instance, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
      MapsPreviewActivity_MembersInjector.injectAdapter(instance, getPostAdapter());
      MapsPreviewActivity_MembersInjector.injectShareContentManager(
          instance, getShareContentManager());
      // Same memoized instance that the share content manager received, so the activity and the
      // share flow handle callbacks through one callback manager.
      MapsPreviewActivity_MembersInjector.injectCallbackManager(
          instance, provideCallbackManagerProvider.get());
      MapsPreviewActivity_MembersInjector.injectPostViewModel(instance, getPostViewModel());
      MapsPreviewActivity_MembersInjector.injectPreferenceProvider(
          instance, DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get());
      MapsPreviewActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Child of the activity subcomponent, so it can reach the activity's shared Realm-bound
     * providers and the application bindings.
     */
    final class MenuOptionFragmentDialogSubcomponentImpl
        implements PostOptionFragmentModule_MenuOptionFragmentModule
            .MenuOptionFragmentDialogSubcomponent {
      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialogSubcomponentImpl(
          MenuOptionFragmentDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The post id comes from the dialog itself via the module, so it reflects the dialog's state
       * when each use case or view model is built.
       */
      private String getNamedString() {
        return MenuOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(
            menuOptionFragmentModule, seedInstance);
      }

      private SubscribeToPostUseCase getSubscribeToPostUseCase() {
        return new SubscribeToPostUseCase(
            getPostRepository(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this
                .providePostExecutionThread$app_appReleaseProvider.get());
      }

      private UnsubscribeToPostUseCase getUnsubscribeToPostUseCase() {
        return new UnsubscribeToPostUseCase(
            getPostRepository(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this
                .providePostExecutionThread$app_appReleaseProvider.get());
      }
    }

    /**
     * Child subcomponent for the report dialog; its seed dialog and module are copied from the
     * builder in initialize.
     */
    final class ReportOptionFragmentDialogSubcomponentImpl
        implements PostOptionFragmentModule_ReportOptionFragmentModule
            .ReportOptionFragmentDialogSubcomponent {
      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialogSubcomponentImpl(
          ReportOptionFragmentDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Read from the seed dialog on every call rather than cached.
       */
      private String getNamedString() {
        return ReportOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(
            reportOptionFragmentModule, seedInstance);
      }

      private ReportPostUseCase getReportPostUseCase() {
        return new ReportPostUseCase(
            getPostRepository(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this
                .providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * A fresh view model per injection, bound to the post id read at injection time.
       */
      private ReportOptionViewModel getReportOptionViewModel() {
        return ReportOptionFragmentModule_ProvideReportOptionViewModelFactory
            .proxyProvideReportOptionViewModel(
                reportOptionFragmentModule,
                seedInstance,
                getNamedString(),
                getReportPostUseCase());
      }

      /**
       * No providers need setup here; every dependency is built on demand by the getters.
       */
      private void initialize(final ReportOptionFragmentDialogSubcomponentBuilder builder) {
        this.reportOptionFragmentModule = builder.reportOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public final void inject(ReportOptionFragmentDialog dialog) {
        injectReportOptionFragmentDialog(dialog);
      }

      /**
       * Injects view model, adapter and fragment injector in this order and returns the same
       * instance for chaining.
       */
      private ReportOptionFragmentDialog injectReportOptionFragmentDialog(
          ReportOptionFragmentDialog instance) {
        ReportOptionFragmentDialog_MembersInjector.injectViewModel(
            instance, getReportOptionViewModel());
        // A new report adapter is created for every injection directly from the module.
        ReportOptionFragmentDialog_MembersInjector.injectAdapter(
            instance,
            ReportOptionFragmentModule_ProvideReportAdapterFactory.proxyProvideReportAdapter(
                reportOptionFragmentModule));
        // Reuses the activity's fragment map, so nested fragments of this dialog resolve against
        // the same three entries.
        ReportOptionFragmentDialog_MembersInjector.injectFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Collects the dialog and an optional module before building the report subcomponent.
     */
    final class ReportOptionFragmentDialogSubcomponentBuilder
        extends PostOptionFragmentModule_ReportOptionFragmentModule
            .ReportOptionFragmentDialogSubcomponent.Builder {
      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialogSubcomponentBuilder() {}

      /**
       * A missing module is replaced by a default one, but a missing dialog fails fast with an
       * IllegalStateException naming the dialog class.
       */
      @Override
      public final PostOptionFragmentModule_ReportOptionFragmentModule
              .ReportOptionFragmentDialogSubcomponent
          build() {
        if (reportOptionFragmentModule == null) {
          this.reportOptionFragmentModule = new ReportOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              ReportOptionFragmentDialog.class.getCanonicalName() + " must be set");
        }
        return new ReportOptionFragmentDialogSubcomponentImpl(this);
      }

      /**
       * The argument is passed through a null check, so a null dialog is rejected at this point
       * rather than later in build.
       */
      @Override
      public final void seedInstance(ReportOptionFragmentDialog dialog) {
        this.seedInstance = g.a(dialog);
      }
    }
  }

}
