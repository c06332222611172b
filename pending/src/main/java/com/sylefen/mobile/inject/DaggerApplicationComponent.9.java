package com.sylefen.mobile.inject;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.downloader.FileLruCache;
import com.facebook.CallbackManager;
import com.sylefen.mobile.LoginWorkerFragment;
import com.sylefen.mobile.activity.maps.MapsPreviewActivity;
import com.sylefen.mobile.activity.search.SearchActivity;
import com.sylefen.mobile.activity.search.SearchActivity_MembersInjector;
import com.sylefen.mobile.activity.search.SearchResultFragment;
import com.sylefen.mobile.activity.search.SearchSuggestionFragment;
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
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog_MembersInjector;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog;
import com.sylefen.mobile.domain.feed.PullSearchFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DeletePostUseCase;
import com.sylefen.mobile.domain.post.ExportPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindLoginWorkerFragment;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindNewMapsPreviewActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSearchActivity;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideCloseRealmUseCaseFactory;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideRealmFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_ReportOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.search.SearchActivityFragmentModule_BindSearchResultFragment;
import com.sylefen.mobile.inject.module.activity.search.SearchActivityFragmentModule_BindSearchSuggestionFragment;
import com.sylefen.mobile.inject.module.activity.search.SearchActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchActivityModule_ProvideSearchTagsFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchActivityModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule_ProvideSearchParamsFactory;
import com.sylefen.mobile.libs.exoplayer.VideoManager;
import com.sylefen.mobile.libs.exoplayer.VideoManager_Factory;
import com.sylefen.mobile.model.DownloadRequest;
import com.sylefen.mobile.model.SearchParam;
import com.sylefen.mobile.model.feed.FeedDao;
import com.sylefen.mobile.model.post.PostDao;
import com.sylefen.mobile.model.user.UserDao;
import com.sylefen.mobile.model.user.UserDao_Factory;
import com.sylefen.mobile.model.user.UserFollowersDao;
import com.sylefen.mobile.model.user.UserFollowersDao_Factory;
import com.sylefen.mobile.model.user.UserFollowingDao;
import com.sylefen.mobile.model.user.UserFollowingDao_Factory;
import com.sylefen.mobile.presentation.MenuOptionViewModel;
import com.sylefen.mobile.presentation.SearchViewModel;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.tracker.Firebase;
import com.sylefen.mobile.util.IntentBroadcaster;
import com.sylefen.mobile.util.UriParser_Factory;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.b.t;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.b_2;
import dagger.internal.c_2;
import dagger.internal.g;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private FileManager_Factory fileManagerProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<DataSource.Factory> provideDataSourceFactoryProvider;

  private Provider<FileLruCache> provideFileCacheProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  private Provider<SylefenActivityBindingModule_BindLoginWorkerFragment.LoginWorkerFragmentSubcomponent.Builder>
      loginWorkerFragmentSubcomponentBuilderProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<Firebase> provideFirebaseProvider;

  final class MapsPreviewActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindNewMapsPreviewActivity.MapsPreviewActivitySubcomponent
          .Builder {
    private MapsPreviewActivityModule mapsPreviewActivityModule;

    private BaseActivityModule baseActivityModule;

    private MapsPreviewActivity seedInstance;

    private MapsPreviewActivitySubcomponentBuilder() {}

    @Override
    public SylefenActivityBindingModule_BindNewMapsPreviewActivity.MapsPreviewActivitySubcomponent
        build() {
      // A missing module is filled with a default instance. Only the seed instance is mandatory.
      if (mapsPreviewActivityModule == null) {
        this.mapsPreviewActivityModule = new MapsPreviewActivityModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      // build() fails fast with IllegalStateException naming the activity class when
      // seedInstance() was never called, so no subcomponent exists without its activity.
      if (seedInstance == null) {
        throw new IllegalStateException(MapsPreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new MapsPreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MapsPreviewActivity instance) {
      this.seedInstance = g.a(instance);
    }
  }

  final class MapsPreviewActivitySubcomponentImpl implements
      SylefenActivityBindingModule_BindNewMapsPreviewActivity.MapsPreviewActivitySubcomponent {
    private Provider<FileRepository> fileRepositoryProvider;

    private MapsPreviewActivity seedInstance;

    final class MenuOptionFragmentDialogSubcomponentBuilder
        extends PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent
            .Builder {
      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentDialogSubcomponentBuilder() {}

      @Override
          public PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent
          build() {
        // Same rule as the activity builder: a default module is allowed, but a dialog seed is
        // required before build().
        if (menuOptionFragmentModule == null) {
          this.menuOptionFragmentModule = new MenuOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(MenuOptionFragmentDialog.class.getCanonicalName() + " must be set");
        }
        return new MenuOptionFragmentDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MenuOptionFragmentDialog instance) {
        this.seedInstance = g.a(instance);
      }
    }

    final class MenuOptionFragmentDialogSubcomponentImpl implements
        PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent {
      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialog seedInstance;

      /**
       * A new broadcaster is created per call from the shared application Context, so no
       * broadcaster state lasts across use cases.
       */
      private IntentBroadcaster getIntentBroadcaster() {
        return new IntentBroadcaster(provideContextProvider.get());
      }

      /**
       * getPostRepository() is called inside each use-case getter, so delete and export each hold
       * their own repository instance.
       */
      private DeletePostUseCase getDeletePostUseCase() {
        return new DeletePostUseCase(
            getIntentBroadcaster(),
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * A new DownloadRequest.Factory is created per export use case rather than taken from a
       * provider.
       */
      private ExportPostUseCase getExportPostUseCase() {
        return new ExportPostUseCase(
            provideApplicationProvider.get(),
            fileRepositoryProvider.get(),
            getPostRepository(),
            new DownloadRequest.Factory(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * A new view model is built on every injection, along with new delete and export use cases.
       * The argument order must match proxyProvideMenuOptionViewModel's parameters, since several
       * arguments may share types.
       */
      private MenuOptionViewModel getMenuOptionViewModel() {
        return MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory
            .proxyProvideMenuOptionViewModel(
                menuOptionFragmentModule,
                seedInstance,
                getNamedString(),
                getSubscribeToPostUseCase(),
                getUnsubscribeToPostUseCase(),
                getDeletePostUseCase(),
                getExportPostUseCase());
      }

      /**
       * These fields are copied from the builder after build() has already rejected a null seed,
       * so seedInstance is non-null from here on.
       */
      private void initialize(MenuOptionFragmentDialogSubcomponentBuilder builder) {
        this.menuOptionFragmentModule = builder.menuOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      /**
       * The view model is set before the fragment injector. Both are replaced each time inject()
       * runs on the same dialog.
       */
      private MenuOptionFragmentDialog injectMenuOptionFragmentDialog(
          MenuOptionFragmentDialog instance) {
        MenuOptionFragmentDialog_MembersInjector.injectViewModel(
            instance, getMenuOptionViewModel());
        MenuOptionFragmentDialog_MembersInjector.injectFragmentInjector(
            instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }

      @Override
      public void inject(MenuOptionFragmentDialog dialog) {
        injectMenuOptionFragmentDialog(dialog);
      }
    }
  }

  final class SearchActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent {
    private RealmManager_Factory realmManagerProvider;

    private SearchActivityModule_ProvideSearchTagsFactory provideSearchTagsProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private Provider<SearchViewModel> provideViewModelProvider;

    private Provider<SearchActivity> seedInstanceProvider;

    private Provider<
            PostOptionFragmentModule_MenuOptionFragmentModule
                .MenuOptionFragmentDialogSubcomponent.Builder>
        menuOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<
            PostOptionFragmentModule_ReportOptionFragmentModule
                .ReportOptionFragmentDialogSubcomponent.Builder>
        reportOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<
            SearchActivityFragmentModule_BindSearchSuggestionFragment
                .SearchSuggestionFragmentSubcomponent.Builder>
        searchSuggestionFragmentSubcomponentBuilderProvider;

    private Provider<
            SearchActivityFragmentModule_BindSearchResultFragment.SearchResultFragmentSubcomponent
                .Builder>
        searchResultFragmentSubcomponentBuilderProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<VideoManager> videoManagerProvider;

    private SearchActivitySubcomponentImpl(SearchActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each call makes a new RealmManager, but all of them wrap the Realm from
     * provideRealmProvider.
     */
    private RealmManager getRealmManager() {
      return new RealmManager(provideRealmProvider.get());
    }

    /**
     * Keys are fragment classes and values hand out that fragment's subcomponent builder. The raw
     * Provider casts are needed because each field is typed to its own Builder subtype, which the
     * wildcard map value type does not accept. Any fragment class left out of this map cannot be
     * injected through the injector built from it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // LoginWorkerFragment's builder provider is the application-level field, so that entry is
      // shared with the outer component, while the other four belong to this activity.
      return t.a(
              LoginWorkerFragment.class,
              (Provider) loginWorkerFragmentSubcomponentBuilderProvider,
              MenuOptionFragmentDialog.class,
              (Provider) menuOptionFragmentDialogSubcomponentBuilderProvider,
              ReportOptionFragmentDialog.class,
              (Provider) reportOptionFragmentDialogSubcomponentBuilderProvider,
              SearchSuggestionFragment.class,
              (Provider) searchSuggestionFragmentSubcomponentBuilderProvider,
              SearchResultFragment.class,
              (Provider) searchResultFragmentSubcomponentBuilderProvider);
    }

    /**
     * The map and the injector are rebuilt on every call, so callers each receive a separate
     * DispatchingAndroidInjector instance.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return b_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Order matters here: each provider is built only from providers assigned above it.
     * seedInstanceProvider comes first because the search tags and the view model read it.
     * provideRealmProvider must exist before realmManagerProvider, the close-realm use case and
     * the three user DAOs, or they would capture a null provider.
     */
    private void initialize(final SearchActivitySubcomponentBuilder builder) {
      this.seedInstanceProvider = c_2.a(builder.seedInstance);
      this.provideSearchTagsProvider =
          SearchActivityModule_ProvideSearchTagsFactory.create(
              builder.searchActivityModule, seedInstanceProvider);
      this.provideRealmProvider =
          dagger.internal.b_2.a(
              BaseActivityModule_ProvideRealmFactory.create(
                  builder.baseActivityModule, provideRealmConfigurationProvider));
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      this.provideCloseRealmUseCaseProvider =
          dagger.internal.b_2.a(
              BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(
                  builder.baseActivityModule,
                  realmManagerProvider,
                  provideThreadExecutor$app_appReleaseProvider,
                  providePostExecutionThread$app_appReleaseProvider));
      this.provideViewModelProvider =
          dagger.internal.b_2.a(
              SearchActivityModule_ProvideViewModelFactory.create(
                  builder.searchActivityModule,
                  seedInstanceProvider,
                  provideSearchTagsProvider,
                  UriParser_Factory.create(),
                  provideCloseRealmUseCaseProvider));
      // Each get() returns a new builder, so every dialog or fragment instance gets its own
      // subcomponent and seed instead of sharing one.
      this.menuOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_MenuOptionFragmentModule
                  .MenuOptionFragmentDialogSubcomponent.Builder>() {
            @Override
            public PostOptionFragmentModule_MenuOptionFragmentModule
                    .MenuOptionFragmentDialogSubcomponent.Builder
                get() {
              return new MenuOptionFragmentDialogSubcomponentBuilder();
            }
          };
      this.reportOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_ReportOptionFragmentModule
                  .ReportOptionFragmentDialogSubcomponent.Builder>() {
            @Override
            public PostOptionFragmentModule_ReportOptionFragmentModule
                    .ReportOptionFragmentDialogSubcomponent.Builder
                get() {
              return new ReportOptionFragmentDialogSubcomponentBuilder();
            }
          };
      this.searchSuggestionFragmentSubcomponentBuilderProvider =
          new Provider<
              SearchActivityFragmentModule_BindSearchSuggestionFragment
                  .SearchSuggestionFragmentSubcomponent.Builder>() {
            @Override
            public SearchActivityFragmentModule_BindSearchSuggestionFragment
                    .SearchSuggestionFragmentSubcomponent.Builder
                get() {
              return new SearchSuggestionFragmentSubcomponentBuilder();
            }
          };
      this.searchResultFragmentSubcomponentBuilderProvider =
          new Provider<
              SearchActivityFragmentModule_BindSearchResultFragment
                  .SearchResultFragmentSubcomponent.Builder>() {
            @Override
            public SearchActivityFragmentModule_BindSearchResultFragment
                    .SearchResultFragmentSubcomponent.Builder
                get() {
              return new SearchResultFragmentSubcomponentBuilder();
            }
          };
      this.provideCallbackManagerProvider =
          dagger.internal.b_2.a(
              SearchActivityModule_ProvideCallbackManagerFactory.create(
                  builder.searchActivityModule));
      // The file repository combines the application-level API client, file cache and file
      // manager. Only the wrapping provider here is scoped to this activity subcomponent.
      this.fileRepositoryProvider =
          dagger.internal.b_2.a(
              FileRepository_Factory.create(
                  provideApiClientProvider, provideFileCacheProvider, fileManagerProvider));
      // All three user DAOs and the user repository read provideRealmProvider, which is built from
      // the application RealmConfiguration for this activity.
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
                  providePostExecutionThread$app_appReleaseProvider));
      // The video manager is built from the application Context and data-source factory, not from
      // the activity seed.
      this.videoManagerProvider =
          dagger.internal.b_2.a(
              VideoManager_Factory.create(provideContextProvider, provideDataSourceFactoryProvider));
    }

    /**
     * The view model, fragment injector and callback manager are set in this order. The view model
     * and callback manager come through wrapped providers; the fragment injector is rebuilt on
     * each call.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
      SearchActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      SearchActivity_MembersInjector.injectCallbackManager(
          instance, provideCallbackManagerProvider.get());
      return instance;
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    final class SearchResultFragmentSubcomponentImpl
        implements SearchActivityFragmentModule_BindSearchResultFragment
            .SearchResultFragmentSubcomponent {
      private SearchResultFragmentModule searchResultFragmentModule;

      private SearchResultFragment seedInstance;

      private SearchResultFragmentSubcomponentImpl(
          SearchResultFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The search parameters are recomputed from the module and the seeded fragment on every
       * call, so they reflect the fragment's current state each time.
       */
      private SearchParam getSearchParam() {
        return SearchResultFragmentModule_ProvideSearchParamsFactory.proxyProvideSearchParams(
            searchResultFragmentModule, seedInstance);
      }

      /**
       * The follow and toggle-like use cases each get a new RealmManager, but they share the user
       * repository, API client and executors with the enclosing activity.
       */
      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(
            userRepositoryProvider.get(),
            provideApiClientProvider.get(),
            getRealmManager(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * A new DAO and repository are created on every call. Feed pull and save use cases therefore
       * never share a PostRepository or FeedRepository instance.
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

      /**
       * The feed repository also reads the application-level PreferenceProvider alongside the API
       * client and a new FeedDao.
       */
      private FeedRepository getFeedRepository() {
        return new FeedRepository(
            provideApiClientProvider.get(),
            providePreferenceProvider$app_appReleaseProvider.get(),
            getFeedDao());
      }

      private PullSearchFeedsUseCase getPullSearchFeedsUseCase() {
        return new PullSearchFeedsUseCase(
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
    }
  }
}
