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
import com.sylefen.mobile.activity.countrylist.CountryListActivity;
import com.sylefen.mobile.activity.countrylist.CountryListActivity_MembersInjector;
import com.sylefen.mobile.activity.countrylist.CountryListViewModel;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishActivity;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishActivity_MembersInjector;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishFragment;
import com.sylefen.mobile.activity.search.SearchActivity;
import com.sylefen.mobile.adapter.CountriesAdapter;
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
import com.sylefen.mobile.domain.post.ExportPostUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindCountryListActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindLoginWorkerFragment;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindPendingPublishActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSearchActivity;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideCloseRealmUseCaseFactory;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideRealmFactory;
import com.sylefen.mobile.inject.module.activity.CountryListActivityModule;
import com.sylefen.mobile.inject.module.activity.CountryListActivityModule_ProvideCountriesFactory;
import com.sylefen.mobile.inject.module.activity.CountryListActivityModule_ProvideCountryAdapterFactory;
import com.sylefen.mobile.inject.module.activity.CountryListActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.CountryListActivityModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishActivityFragmentModule_BindFragment;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishActivityModule;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishActivityModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_ReportOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.search.SearchActivityModule;
import com.sylefen.mobile.libs.exoplayer.VideoManager;
import com.sylefen.mobile.libs.exoplayer.VideoManager_Factory;
import com.sylefen.mobile.model.Country;
import com.sylefen.mobile.model.DownloadRequest;
import com.sylefen.mobile.model.feed.FeedDao;
import com.sylefen.mobile.model.post.PostDao;
import com.sylefen.mobile.model.user.UserDao;
import com.sylefen.mobile.model.user.UserDao_Factory;
import com.sylefen.mobile.model.user.UserFollowersDao;
import com.sylefen.mobile.model.user.UserFollowersDao_Factory;
import com.sylefen.mobile.model.user.UserFollowingDao;
import com.sylefen.mobile.model.user.UserFollowingDao_Factory;
import com.sylefen.mobile.presentation.MenuOptionViewModel;
import com.sylefen.mobile.presentation.PendingPublishViewModel;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.tracker.Firebase;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.b.t;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.b_2;
import dagger.internal.g;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.ArrayList;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root Dagger component. Its fields hold application-wide providers that the nested activity and
 * fragment subcomponents read through DaggerApplicationComponent.this, so each subcomponent must
 * be created from an instance whose providers are already set.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private FileManager_Factory fileManagerProvider;
    private Provider<SylefenActivityBindingModule_BindLoginWorkerFragment.LoginWorkerFragmentSubcomponent.Builder> loginWorkerFragmentSubcomponentBuilderProvider;
    private Provider<ApiClient> provideApiClientProvider;
    private Provider<Application> provideApplicationProvider;
    private Provider<Context> provideContextProvider;
    private Provider<DataSource.Factory> provideDataSourceFactoryProvider;
    private Provider<FileLruCache> provideFileCacheProvider;
    private Provider<Firebase> provideFirebaseProvider;
    private Provider<IntentFactory> provideIntentFactoryProvider;
    private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;
    private Provider<RealmConfiguration> provideRealmConfigurationProvider;
    private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

    /**
     * Subcomponent for SearchActivity. Its dialog subcomponent reads fileRepositoryProvider from
     * here, so that field must be set before any menu dialog is injected.
     */
    final class SearchActivitySubcomponentImpl
            implements SylefenActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent {
        private Provider<FileRepository> fileRepositoryProvider;

        /**
         * Dialog subcomponent nested in the search activity. It holds the dialog it was built for
         * and the module copied from its builder.
         */
        final class MenuOptionFragmentDialogSubcomponentImpl
                implements PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent {
            private MenuOptionFragmentModule menuOptionFragmentModule;
            private MenuOptionFragmentDialog seedInstance;

            /**
             * Builds a new use case on every call. The file repository comes from the enclosing
             * search activity, and the executor and post-execution thread come from the
             * application component.
             */
            private ExportPostUseCase getExportPostUseCase() {
                return new ExportPostUseCase(DaggerApplicationComponent.this.provideApplicationProvider.get(),
                        SearchActivitySubcomponentImpl.this.fileRepositoryProvider.get(),
                        getPostRepository(), new DownloadRequest.Factory(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
            }

            /**
             * The view model is built fresh on each call from the module, the dialog seed and the
             * post use cases. Calling it twice gives two separate view model instances.
             */
            private MenuOptionViewModel getMenuOptionViewModel() {
                return MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory.proxyProvideMenuOptionViewModel(
                        this.menuOptionFragmentModule, this.seedInstance, getNamedString(),
                        getSubscribeToPostUseCase(), getUnsubscribeToPostUseCase(), getDeletePostUseCase(),
                        this.getExportPostUseCase());
            }

            /**
             * Copies the builder's state. build() has already filled in a default module and
             * rejected a null seed, so both fields are set here.
             */
            private void initialize(MenuOptionFragmentDialogSubcomponentBuilder builder) {
                this.menuOptionFragmentModule = builder.menuOptionFragmentModule;
                this.seedInstance = builder.seedInstance;
            }

            @Override
            public final void inject(MenuOptionFragmentDialog dialog) {
                this.injectMenuOptionFragmentDialog(dialog);
            }

            /**
             * The view model is injected before the fragment injector. The fragment injector comes
             * from the enclosing activity, so child fragments of the dialog resolve against the
             * activity's map.
             */
            private MenuOptionFragmentDialog injectMenuOptionFragmentDialog(MenuOptionFragmentDialog dialog) {
                MenuOptionFragmentDialog_MembersInjector.injectViewModel(dialog, this.getMenuOptionViewModel());
                MenuOptionFragmentDialog_MembersInjector.injectFragmentInjector(dialog,
                        SearchActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                return dialog;
            }
        }

        /**
         * Collects the module and seed for one dialog injection. A new builder is meant for each
         * dialog instance.
         */
        final class MenuOptionFragmentDialogSubcomponentBuilder
                extends PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder {
            private MenuOptionFragmentModule menuOptionFragmentModule;
            private MenuOptionFragmentDialog seedInstance;

            private MenuOptionFragmentDialogSubcomponentBuilder() {
            }

            @Override
            public final PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent build() {
                // A missing module is replaced by a default instance, so callers only have to
                // supply the seed.
                if (this.menuOptionFragmentModule == null) {
                    this.menuOptionFragmentModule = new MenuOptionFragmentModule();
                }

                // The seed is required. Building without it fails here instead of failing later
                // inside a provider.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(MenuOptionFragmentDialog.class.getCanonicalName() + " must be set");
                } else {
                    return new MenuOptionFragmentDialogSubcomponentImpl(this);
                }
            }

            @Override
            public final void seedInstance(MenuOptionFragmentDialog dialog) {
                this.seedInstance = g.a(dialog);
            }
        }
    }

    /**
     * Builder for the search activity subcomponent. Both modules are optional and get defaults,
     * but the activity seed is required.
     */
    final class SearchActivitySubcomponentBuilder
            extends SylefenActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent.Builder {
        private BaseActivityModule baseActivityModule;
        private SearchActivityModule searchActivityModule;
        private SearchActivity seedInstance;

        private SearchActivitySubcomponentBuilder() {
        }

        @Override
        public final SylefenActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent build() {
            if (searchActivityModule == null) {
                this.searchActivityModule = new SearchActivityModule();
            }
            if (baseActivityModule == null) {
                this.baseActivityModule = new BaseActivityModule();
            }
            // Fails with the activity's class name when seedInstance was never called.
            if (seedInstance == null) {
                throw new IllegalStateException(SearchActivity.class.getCanonicalName() + " must be set");
            }
            return new SearchActivitySubcomponentImpl(this);
        }

        @Override
        public final void seedInstance(SearchActivity activity) {
            this.seedInstance = g.a(activity);
        }
    }

    /**
     * Subcomponent for CountryListActivity. None of its bindings are cached, so each getter call
     * builds a new object.
     */
    final class CountryListActivitySubcomponentImpl
            implements SylefenActivityBindingModule_BindCountryListActivity.CountryListActivitySubcomponent {
        private CountryListActivityModule countryListActivityModule;

        private CountryListActivity seedInstance;

        private CountryListActivitySubcomponentImpl(CountryListActivitySubcomponentBuilder builder) {
            this.initialize(builder);
        }

        /**
         * The country list is recomputed on every call from the module and the activity seed.
         */
        private ArrayList<Country> getNamedArrayListOfCountry() {
            return CountryListActivityModule_ProvideCountriesFactory.proxyProvideCountries(
                    countryListActivityModule, seedInstance);
        }

        /**
         * The view model is built with a freshly produced country list. It does not share the list
         * with any other getter.
         */
        private CountryListViewModel getCountryListViewModel() {
            return CountryListActivityModule_ProvideViewModelFactory.proxyProvideViewModel(
                    countryListActivityModule, seedInstance, getNamedArrayListOfCountry());
        }

        private ImageManager getImageManager() {
            return CountryListActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(
                    countryListActivityModule, seedInstance);
        }

        /**
         * The adapter gets its own ImageManager from getImageManager(). That is a separate
         * instance from the one injected into the activity.
         */
        private CountriesAdapter getCountriesAdapter() {
            return CountryListActivityModule_ProvideCountryAdapterFactory.proxyProvideCountryAdapter(
                    countryListActivityModule, seedInstance, getImageManager());
        }

        private void initialize(final CountryListActivitySubcomponentBuilder builder) {
            this.countryListActivityModule = builder.countryListActivityModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public final void inject(CountryListActivity activity) {
            injectCountryListActivity(activity);
        }

        /**
         * Injection order is view model, image manager, adapter, then intent factory. Each get
         * call creates a new object, except the intent factory, which comes from the
         * application-level provider.
         */
        private CountryListActivity injectCountryListActivity(CountryListActivity instance) {
            CountryListActivity_MembersInjector.injectViewModel(instance, getCountryListViewModel());
            CountryListActivity_MembersInjector.injectImageManager(instance, getImageManager());
            CountryListActivity_MembersInjector.injectAdapter(instance, getCountriesAdapter());
            CountryListActivity_MembersInjector.injectIntentFactory(instance,
                    DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the country list subcomponent. The module defaults when absent, and the activity
     * seed must be set before build().
     */
    final class CountryListActivitySubcomponentBuilder
            extends SylefenActivityBindingModule_BindCountryListActivity.CountryListActivitySubcomponent.Builder {
        private CountryListActivityModule countryListActivityModule;

        private CountryListActivity seedInstance;

        private CountryListActivitySubcomponentBuilder() {
        }

        @Override
        public final SylefenActivityBindingModule_BindCountryListActivity.CountryListActivitySubcomponent build() {
            // A default module is used when none was given.
            if (countryListActivityModule == null) {
                this.countryListActivityModule = new CountryListActivityModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(CountryListActivity.class.getCanonicalName() + " must be set");
            }
            return new CountryListActivitySubcomponentImpl(this);
        }

        @Override
        public final void seedInstance(CountryListActivity instance) {
            this.seedInstance = g.a(instance);
        }
    }

    /**
     * Subcomponent for PendingPublishActivity. It owns activity-wide providers for Realm,
     * repositories and builders of child fragment subcomponents, and all of them are set up in
     * initialize().
     */
    final class PendingPublishActivitySubcomponentImpl
            implements SylefenActivityBindingModule_BindPendingPublishActivity.PendingPublishActivitySubcomponent {
        private Provider<FileRepository> fileRepositoryProvider;

        private Provider<PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder> menuOptionFragmentDialogSubcomponentBuilderProvider;

        private PendingPublishActivityModule pendingPublishActivityModule;

        private Provider<PendingPublishActivityFragmentModule_BindFragment.PendingPublishFragmentSubcomponent.Builder> pendingPublishFragmentSubcomponentBuilderProvider;

        private Provider<CallbackManager> provideCallbackManagerProvider;

        private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

        private Provider<Realm> provideRealmProvider;

        private RealmManager_Factory realmManagerProvider;

        private Provider<PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder> reportOptionFragmentDialogSubcomponentBuilderProvider;

        private PendingPublishActivity seedInstance;

        private Provider<UserDao> userDaoProvider;

        private Provider<UserFollowersDao> userFollowersDaoProvider;

        private Provider<UserFollowingDao> userFollowingDaoProvider;

        private Provider<UserRepository> userRepositoryProvider;

        private Provider<VideoManager> videoManagerProvider;

        /**
         * initialize() must run before any getter, because the getters dereference providers that
         * are assigned only there.
         */
        private PendingPublishActivitySubcomponentImpl(
                final PendingPublishActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Gets the close-realm use case from the wrapped provider, so the view model receives the
         * instance held by this subcomponent.
         */
        private PendingPublishViewModel getPendingPublishViewModel() {
            return PendingPublishActivityModule_ProvideViewModelFactory.proxyProvideViewModel(
                    pendingPublishActivityModule, seedInstance, provideCloseRealmUseCaseProvider.get());
        }

        // Fragment injector factories reachable from this activity, keyed by fragment class.
        @SuppressWarnings({"unchecked", "rawtypes"})
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            return t
                    .<Class<? extends Fragment>, Provider<
                            AndroidInjector.Factory<? extends Fragment>>>
                    a(
                            LoginWorkerFragment.class,
                            (Provider) DaggerApplicationComponent.this.loginWorkerFragmentSubcomponentBuilderProvider,
                            MenuOptionFragmentDialog.class,
                            (Provider) menuOptionFragmentDialogSubcomponentBuilderProvider,
                            ReportOptionFragmentDialog.class,
                            (Provider) reportOptionFragmentDialogSubcomponentBuilderProvider,
                            PendingPublishFragment.class,
                            (Provider) pendingPublishFragmentSubcomponentBuilderProvider);
        }

        /**
         * Builds a new dispatching injector on each call from the current map. The activity and
         * nested fragments each receive their own injector.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return b_2.a(getMapOfClassOfAndProviderOfFactoryOf());
        }

        /**
         * Builds a new RealmManager on every call, but all of them wrap the Realm held by
         * provideRealmProvider.
         */
        private RealmManager getRealmManager() {
            return new RealmManager(provideRealmProvider.get());
        }

        /**
         * The order matters: provideRealmProvider must exist before realmManagerProvider and the
         * DAO providers are created, because they capture it as a dependency.
         */
        private void initialize(final PendingPublishActivitySubcomponentBuilder builder) {
            this.pendingPublishActivityModule = builder.pendingPublishActivityModule;
            this.seedInstance = builder.seedInstance;
            // Activity-scoped bindings are wrapped so each is created once per subcomponent.
            this.provideRealmProvider =
                    dagger.internal.b_2.a(BaseActivityModule_ProvideRealmFactory.create(builder.baseActivityModule,
                            DaggerApplicationComponent.this.provideRealmConfigurationProvider));
            // This factory is not wrapped, so every get() builds a new RealmManager. It still
            // shares the activity's Realm.
            this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
            this.provideCloseRealmUseCaseProvider =
                    dagger.internal.b_2.a(
                            BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(builder.baseActivityModule,
                                    realmManagerProvider,
                                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider,
                                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
            // Each get() returns a new builder, so each dialog injection gets its own
            // subcomponent.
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
            this.pendingPublishFragmentSubcomponentBuilderProvider =
                    new Provider<PendingPublishActivityFragmentModule_BindFragment.PendingPublishFragmentSubcomponent.Builder>() {
                        @Override
                        public PendingPublishActivityFragmentModule_BindFragment.PendingPublishFragmentSubcomponent.Builder get() {
                            return new PendingPublishFragmentSubcomponentBuilder();
                        }
                    };
            this.provideCallbackManagerProvider =
                    dagger.internal.b_2.a(PendingPublishActivityModule_ProvideCallbackManagerFactory.create(
                            builder.pendingPublishActivityModule));
            // Built from application-level providers only, yet created per activity subcomponent.
            // Different activities therefore get different FileRepository instances.
            this.fileRepositoryProvider =
                    dagger.internal.b_2.a(FileRepository_Factory.create(DaggerApplicationComponent.this.provideApiClientProvider,
                            DaggerApplicationComponent.this.provideFileCacheProvider,
                            DaggerApplicationComponent.this.fileManagerProvider));
            // The three DAOs all read the Realm held by this subcomponent, so they share one Realm
            // instance.
            this.userDaoProvider = dagger.internal.b_2.a(UserDao_Factory.create(provideRealmProvider));
            this.userFollowersDaoProvider =
                    dagger.internal.b_2.a(UserFollowersDao_Factory.create(provideRealmProvider));
            this.userFollowingDaoProvider =
                    dagger.internal.b_2.a(UserFollowingDao_Factory.create(provideRealmProvider));
            // The user repository depends on the three DAO providers above. They must be assigned
            // before this line, or null providers would be captured.
            this.userRepositoryProvider =
                    dagger.internal.b_2.a(UserRepository_Factory.create(DaggerApplicationComponent.this.provideApiClientProvider,
                            userDaoProvider,
                            userFollowersDaoProvider,
                            userFollowingDaoProvider,
                            DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
            this.videoManagerProvider =
                    dagger.internal.b_2.a(VideoManager_Factory.create(DaggerApplicationComponent.this.provideContextProvider,
                            DaggerApplicationComponent.this.provideDataSourceFactoryProvider));
        }

        @Override
        public final void inject(PendingPublishActivity activity) {
            injectPendingPublishActivity(activity);
        }

        /**
         * The fragment injector is injected before the callback manager. The callback manager
         * comes from a wrapped provider, so repeated injections into this subcomponent reuse it.
         */
        private PendingPublishActivity injectPendingPublishActivity(PendingPublishActivity instance) {
            PendingPublishActivity_MembersInjector.injectViewModel(instance, getPendingPublishViewModel());
            PendingPublishActivity_MembersInjector.injectFragmentInjector(instance,
                    getDispatchingAndroidInjectorOfFragment());
            PendingPublishActivity_MembersInjector.injectCallbackManager(instance,
                    provideCallbackManagerProvider.get());
            return instance;
        }

        /**
         * Fragment subcomponent nested in the pending-publish activity. It reads the activity's
         * Realm, user repository and RealmManager through the outer instance.
         */
        final class PendingPublishFragmentSubcomponentImpl
                implements PendingPublishActivityFragmentModule_BindFragment.PendingPublishFragmentSubcomponent {
            private PendingPublishFragmentModule pendingPublishFragmentModule;

            private PendingPublishFragment seedInstance;

            private PendingPublishFragmentSubcomponentImpl(PendingPublishFragmentSubcomponentBuilder builder) {
                this.initialize(builder);
            }

            /**
             * Builds a new use case per call. It shares the activity's user repository, but it
             * gets a new RealmManager that wraps the same Realm.
             */
            private FollowUserUseCase getFollowUserUseCase() {
                return new FollowUserUseCase(PendingPublishActivitySubcomponentImpl.this.userRepositoryProvider.get(),
                        DaggerApplicationComponent.this.provideApiClientProvider.get(),
                        PendingPublishActivitySubcomponentImpl.this.getRealmManager(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
            }

            /**
             * Each PostDao is new, but it uses the activity's single Realm instance.
             */
            private PostDao getPostDao() {
                return new PostDao(PendingPublishActivitySubcomponentImpl.this.provideRealmProvider.get());
            }

            /**
             * Each call builds a new PostRepository with its own new PostDao.
             */
            private PostRepository getPostRepository() {
                return new PostRepository(DaggerApplicationComponent.this.provideApiClientProvider.get(), getPostDao());
            }

            /**
             * Each call builds a full new chain: PostRepository, PostDao and RealmManager. Only
             * the Realm, API client, tracker and threads are shared.
             */
            private ToggleLikeUseCase getToggleLikeUseCase() {
                return new ToggleLikeUseCase(getPostRepository(),
                        DaggerApplicationComponent.this.provideFirebaseProvider.get(),
                        PendingPublishActivitySubcomponentImpl.this.getRealmManager(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
            }

            private FeedDao getFeedDao() {
                return new FeedDao(PendingPublishActivitySubcomponentImpl.this.provideRealmProvider.get());
            }
        }
    }
}
