package com.sylefen.mobile.inject;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.downloader.FileLruCache;
import com.alvevo.lib.manager.ImageManager;
import com.facebook.CallbackManager;
import com.sylefen.mobile.LoginWorkerFragment;
import com.sylefen.mobile.activity.discover.DiscoverPostActivity;
import com.sylefen.mobile.activity.discover.DiscoverPostActivity_MembersInjector;
import com.sylefen.mobile.activity.discover.DiscoverPostFragment;
import com.sylefen.mobile.activity.discover.DiscoverPostFragmentViewModel;
import com.sylefen.mobile.activity.discover.DiscoverPostViewModel;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishActivity;
import com.sylefen.mobile.adapter.PostAdapter;
import com.sylefen.mobile.data.FeedRepository;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.data.FileRepository_Factory;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.data.UserRepository;
import com.sylefen.mobile.data.UserRepository_Factory;
import com.sylefen.mobile.data.storage.FileManager_Factory;
import com.sylefen.mobile.data.storage.RealmManager;
import com.sylefen.mobile.data.storage.RealmManager_Factory;
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog;
import com.sylefen.mobile.domain.feed.PullCustomFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindDiscoverPostActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindLoginWorkerFragment;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindPendingPublishActivity;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideCloseRealmUseCaseFactory;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideRealmFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostActivityFragmentModule_BindDiscoverPostFragment;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostActivityModule;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostActivityModule_ProvideInitialEndpointFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostActivityModule_ProvideInitialTitleFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostActivityModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule_ProvideEndpointFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule_ProvidePostAdapterFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule_ProvideStartingParameterFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishActivityModule;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_ReportOptionFragmentModule;
import com.sylefen.mobile.libs.exoplayer.VideoManager;
import com.sylefen.mobile.libs.exoplayer.VideoManager_Factory;
import com.sylefen.mobile.model.DownloadRequest;
import com.sylefen.mobile.model.feed.FeedDao;
import com.sylefen.mobile.model.post.PostDao;
import com.sylefen.mobile.model.user.UserDao;
import com.sylefen.mobile.model.user.UserDao_Factory;
import com.sylefen.mobile.model.user.UserFollowersDao;
import com.sylefen.mobile.model.user.UserFollowersDao_Factory;
import com.sylefen.mobile.model.user.UserFollowingDao;
import com.sylefen.mobile.model.user.UserFollowingDao_Factory;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;
import com.sylefen.mobile.sdk.J8EventBuilder;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.tracker.Firebase;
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
  private Provider<Context> provideContextProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<SylefenActivityBindingModule_BindLoginWorkerFragment.LoginWorkerFragmentSubcomponent.Builder>
      loginWorkerFragmentSubcomponentBuilderProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private FileManager_Factory fileManagerProvider;

  private Provider<Firebase> provideFirebaseProvider;

  private Provider<DataSource.Factory> provideDataSourceFactoryProvider;

  private Provider<FileLruCache> provideFileCacheProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  final class DiscoverPostActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindDiscoverPostActivity
          .DiscoverPostActivitySubcomponent {
    private DiscoverPostActivityModule discoverPostActivityModule;

    private DiscoverPostActivity seedInstance;

    private Provider<Realm> provideRealmProvider;

    private RealmManager_Factory realmManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private Provider<PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder>
        menuOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder>
        reportOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<DiscoverPostActivityFragmentModule_BindDiscoverPostFragment.DiscoverPostFragmentSubcomponent.Builder>
        discoverPostFragmentSubcomponentBuilderProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<VideoManager> videoManagerProvider;

    private DiscoverPostActivitySubcomponentImpl(
        DiscoverPostActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Both string lookups pass the seeded activity, so they can only run after the builder has set
     * it; the builder rejects a null seed before this class is created.
     */
    private String getNamedString() {
      return DiscoverPostActivityModule_ProvideInitialEndpointFactory
          .proxyProvideInitialEndpoint(discoverPostActivityModule, seedInstance);
    }

    private String getNamedString2() {
      return DiscoverPostActivityModule_ProvideInitialTitleFactory
          .proxyProvideInitialTitle(discoverPostActivityModule, seedInstance);
    }

    private DiscoverPostViewModel getDiscoverPostViewModel() {
      // The view model is rebuilt on every call and takes the endpoint and title read from the
      // activity at that moment, together with the scoped close-Realm use case.
      return DiscoverPostActivityModule_ProvideViewModelFactory.proxyProvideViewModel(
          discoverPostActivityModule,
          seedInstance,
          getNamedString(),
          getNamedString2(),
          provideCloseRealmUseCaseProvider.get());
    }

    // Raw casts let the builder providers stand in for the injector factory providers.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Each fragment class maps to the provider of its own subcomponent builder; the dispatching
      // injector looks up a fragment's concrete class here, so a fragment type missing from this
      // map cannot be injected through this activity.
      return t.a(
          LoginWorkerFragment.class,
          (Provider) DaggerApplicationComponent.this.loginWorkerFragmentSubcomponentBuilderProvider,
          MenuOptionFragmentDialog.class,
          (Provider) menuOptionFragmentDialogSubcomponentBuilderProvider,
          ReportOptionFragmentDialog.class,
          (Provider) reportOptionFragmentDialogSubcomponentBuilderProvider,
          DiscoverPostFragment.class,
          (Provider) discoverPostFragmentSubcomponentBuilderProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new dispatching injector is built on every call, so each injected activity gets its own
      // map over the same providers.
      return b_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private RealmManager getRealmManager() {
      // A new manager is made on each call, but it wraps the Realm held by this subcomponent's
      // scoped provider, so every manager from one activity shares that Realm.
      return new RealmManager(provideRealmProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final DiscoverPostActivitySubcomponentBuilder builder) {
      this.discoverPostActivityModule = builder.discoverPostActivityModule;
      this.seedInstance = builder.seedInstance;
      // Wrapping with b_2.a keeps one instance per subcomponent; the Realm opened here is shared
      // by the managers, DAOs and repositories of this activity and its fragments.
      this.provideRealmProvider =
          dagger.internal.b_2.a(BaseActivityModule_ProvideRealmFactory.create(builder.baseActivityModule, provideRealmConfigurationProvider));
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      // The close-Realm use case reads the same scoped Realm through the manager factory, so
      // closing it affects every consumer built in this activity.
      this.provideCloseRealmUseCaseProvider =
          dagger.internal.b_2.a(BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(builder.baseActivityModule, realmManagerProvider, provideThreadExecutor$app_appReleaseProvider, providePostExecutionThread$app_appReleaseProvider));
      // These builder providers hand out a new builder on every get, so each fragment or dialog
      // gets a fresh subcomponent of its own.
      this.menuOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder>() {
            @Override
            public PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder get() {
              return new MenuOptionFragmentDialogSubcomponentBuilder();
            }
          };
      this.reportOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder>() {
            @Override
            public PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder get() {
              return new ReportOptionFragmentDialogSubcomponentBuilder();
            }
          };
      this.discoverPostFragmentSubcomponentBuilderProvider =
          new Provider<DiscoverPostActivityFragmentModule_BindDiscoverPostFragment.DiscoverPostFragmentSubcomponent.Builder>() {
            @Override
            public DiscoverPostActivityFragmentModule_BindDiscoverPostFragment.DiscoverPostFragmentSubcomponent.Builder get() {
              return new DiscoverPostFragmentSubcomponentBuilder();
            }
          };
      this.provideCallbackManagerProvider =
          dagger.internal.b_2.a(DiscoverPostActivityModule_ProvideCallbackManagerFactory.create(builder.discoverPostActivityModule));
      // The file repository depends only on application-level providers, yet it is scoped here, so
      // each activity holds its own copy.
      this.fileRepositoryProvider =
          dagger.internal.b_2.a(FileRepository_Factory.create(provideApiClientProvider, provideFileCacheProvider, fileManagerProvider));
      // The three user DAOs and the user repository below share this activity's Realm, so they
      // must not outlive it.
      this.userDaoProvider = dagger.internal.b_2.a(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider = dagger.internal.b_2.a(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider = dagger.internal.b_2.a(UserFollowingDao_Factory.create(provideRealmProvider));
      this.userRepositoryProvider =
          dagger.internal.b_2.a(UserRepository_Factory.create(provideApiClientProvider, userDaoProvider, userFollowersDaoProvider, userFollowingDaoProvider, providePostExecutionThread$app_appReleaseProvider));
      // One video manager per activity, reused by every post adapter this activity's fragments
      // create.
      this.videoManagerProvider =
          dagger.internal.b_2.a(VideoManager_Factory.create(provideContextProvider, provideDataSourceFactoryProvider));
    }

    @Override
    public final void inject(DiscoverPostActivity activity) {
      injectDiscoverPostActivity(activity);
    }

    private DiscoverPostActivity injectDiscoverPostActivity(DiscoverPostActivity instance) {
      // The view model, fragment injector and callback manager are set in this order; nothing here
      // reads one before another is set.
      DiscoverPostActivity_MembersInjector.injectViewModel(instance, getDiscoverPostViewModel());
      DiscoverPostActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DiscoverPostActivity_MembersInjector.injectCallbackManager(
          instance, provideCallbackManagerProvider.get());
      return instance;
    }

    /**
     * Child of the activity subcomponent: it reads the activity's scoped providers, so fragments
     * of one activity share its Realm, user repository, file repository and video manager.
     */
    final class DiscoverPostFragmentSubcomponentImpl
        implements DiscoverPostActivityFragmentModule_BindDiscoverPostFragment
            .DiscoverPostFragmentSubcomponent {
      private DiscoverPostFragmentModule discoverPostFragmentModule;

      private DiscoverPostFragment seedInstance;

      private DiscoverPostFragmentSubcomponentImpl(
          DiscoverPostFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private String getNamedString() {
        return DiscoverPostFragmentModule_ProvideEndpointFactory.proxyProvideEndpoint(
            discoverPostFragmentModule, seedInstance);
      }

      /**
       * The starting parameters come from the endpoint the seeded fragment gives at call time.
       */
      private KeyedRequestParams getKeyedRequestParams() {
        return DiscoverPostFragmentModule_ProvideStartingParameterFactory
            .proxyProvideStartingParameter(discoverPostFragmentModule, getNamedString());
      }

      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(
            userRepositoryProvider.get(),
            provideApiClientProvider.get(),
            getRealmManager(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * A DAO and a repository are built anew for each use case that needs them, so two use cases
       * never share a post repository object, only the Realm underneath.
       */
      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private ToggleLikeUseCase getToggleLikeUseCase() {
        return new ToggleLikeUseCase(
            getPostRepository(),
            provideFirebaseProvider.get(),
            getRealmManager(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private FeedDao getFeedDao() {
        return new FeedDao(provideRealmProvider.get());
      }

      private FeedRepository getFeedRepository() {
        return new FeedRepository(
            provideApiClientProvider.get(),
            providePreferenceProvider$app_appReleaseProvider.get(),
            getFeedDao());
      }

      private PullCustomFeedsUseCase getPullCustomFeedsUseCase() {
        return new PullCustomFeedsUseCase(
            getFeedRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private SaveFeedsUseCase getSaveFeedsUseCase() {
        return new SaveFeedsUseCase(
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private DelistPostUseCase getDelistPostUseCase() {
        return new DelistPostUseCase(
            provideApplicationProvider.get(),
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Every call builds a new view model with a new set of use cases, so calling this twice
       * yields two independent graphs.
       */
      private DiscoverPostFragmentViewModel getDiscoverPostFragmentViewModel() {
        return DiscoverPostFragmentModule_ProvideViewModelFactory.proxyProvideViewModel(
            discoverPostFragmentModule,
            seedInstance,
            getKeyedRequestParams(),
            getFollowUserUseCase(),
            getToggleLikeUseCase(),
            getPullCustomFeedsUseCase(),
            getSaveFeedsUseCase(),
            getDelistPostUseCase());
      }

      private ImageManager getImageManager() {
        return DiscoverPostFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(
            discoverPostFragmentModule, seedInstance);
      }

      private PostAdapter getPostAdapter() {
        // The adapter receives the shared video manager but a fresh image manager made from this
        // fragment.
        return DiscoverPostFragmentModule_ProvidePostAdapterFactory.proxyProvidePostAdapter(
            discoverPostFragmentModule,
            provideContextProvider.get(),
            seedInstance,
            getImageManager(),
            videoManagerProvider.get());
      }

      private ShareUseCase getShareUseCase() {
        // Each share use case gets its own event builder and download request factory instead of
        // shared ones.
        return new ShareUseCase(
            new J8EventBuilder(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareInstagramUseCase getShareInstagramUseCase() {
        return new ShareInstagramUseCase(
            provideApplicationProvider.get(),
            fileRepositoryProvider.get(),
            new J8EventBuilder(),
            new DownloadRequest.Factory(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareFacebookUseCase getShareFacebookUseCase() {
        return new ShareFacebookUseCase(
            fileRepositoryProvider.get(),
            new DownloadRequest.Factory(),
            new J8EventBuilder(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareViewModel getShareViewModel() {
        return DiscoverPostFragmentModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(
            discoverPostFragmentModule,
            seedInstance,
            getShareUseCase(),
            getShareInstagramUseCase(),
            getShareFacebookUseCase());
      }
    }
  }

  final class PendingPublishActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindPendingPublishActivity
          .PendingPublishActivitySubcomponent.Builder {
    private BaseActivityModule baseActivityModule;

    private PendingPublishActivityModule pendingPublishActivityModule;

    private PendingPublishActivity seedInstance;

    private PendingPublishActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindPendingPublishActivity.PendingPublishActivitySubcomponent build() {
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (pendingPublishActivityModule == null) {
        this.pendingPublishActivityModule = new PendingPublishActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            PendingPublishActivity.class.getCanonicalName() + " must be set");
      }
      return new PendingPublishActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(PendingPublishActivity instance) {
      // g.a is applied to the passed instance before it is stored, so the null check in build only
      // sees what that call returns.
      this.seedInstance = g.a(instance);
    }
  }
}
