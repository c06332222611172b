package com.sylefen.mobile.inject;

import android.content.Context;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.SylefenApplication;
import com.sylefen.mobile.LoginWorkerFragment;
import com.sylefen.mobile.LoginWorkerFragment_MembersInjector;
import com.sylefen.mobile.activity.postcreation.PostCreationActivity;
import com.sylefen.mobile.activity.postcreation.PostCreationActivity_MembersInjector;
import com.sylefen.mobile.activity.searchuser.SearchUserActivity;
import com.sylefen.mobile.base.NewSylefenActivity;
import com.sylefen.mobile.data.FeedRepository;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.data.UserRepository;
import com.sylefen.mobile.data.storage.RealmManager_Factory;
import com.sylefen.mobile.domain.asset.FetchFrameAssetUseCase;
import com.sylefen.mobile.domain.bitmap.FetchAnimationFramesUseCase;
import com.sylefen.mobile.domain.bitmap.FetchBitmapForTransformationUseCase;
import com.sylefen.mobile.domain.feed.GetFollowingPostUseCase;
import com.sylefen.mobile.domain.file.CreatePostThumbnailFileUseCase;
import com.sylefen.mobile.domain.post.CreatePostDataUseCase;
import com.sylefen.mobile.domain.post.DeleteOldPostUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmBackgroundUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.user.FindUserUseCase;
import com.sylefen.mobile.domain.user.LoadSuggestedUseCase;
import com.sylefen.mobile.inject.module.BaseWorkerModule;
import com.sylefen.mobile.inject.module.BaseWorkerModule_ProvideCloseRealmUseCaseFactory;
import com.sylefen.mobile.inject.module.BaseWorkerModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.BaseWorkerModule_ProvideRealmFactory;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindLoginWorkerFragment;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindNewSylefenActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindPostCreationActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSearchUserActivity;
import com.sylefen.mobile.inject.module.activity.PostCreationActivityModule;
import com.sylefen.mobile.inject.module.activity.PostCreationActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.PostCreationActivityModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.SearchUserActivityModule;
import com.sylefen.mobile.inject.module.activity.SearchUserActivityModule_ProvideParamStringFactory;
import com.sylefen.mobile.inject.subcomponent.DefaultAssetWorkerSubcomponent;
import com.sylefen.mobile.inject.subcomponent.FeedPreFetchingSubcomponent;
import com.sylefen.mobile.inject.subcomponent.PostDataCleaningSubcomponent;
import com.sylefen.mobile.model.feed.FeedDao;
import com.sylefen.mobile.model.post.PostDao;
import com.sylefen.mobile.model.user.UserDao;
import com.sylefen.mobile.model.user.UserFollowersDao;
import com.sylefen.mobile.model.user.UserFollowingDao;
import com.sylefen.mobile.presentation.PostCreationViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.publish.assetworker.DefaultAssetWorker;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.service.animationsticker.AnimationFileDecoderBuilder;
import com.sylefen.mobile.service.work.FeedPreFetchingWorker;
import com.sylefen.mobile.service.work.FeedPreFetchingWorker_MembersInjector;
import com.sylefen.mobile.service.work.PostDataCleaningWorker;
import com.sylefen.mobile.service.work.PostDataCleaningWorker_MembersInjector;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.tracker.Firebase;
import com.sylefen.mobile.util.SoundPoolManager;
import dagger.internal.g;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Hand-wired dependency graph for the application. Worker and screen subcomponents are inner
 * classes so they can read the application-wide providers below through
 * DaggerApplicationComponent.this. Each subcomponent adds only its own Realm, DAO and module
 * bindings on top of those shared providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    /**
     * Passed directly, not through a provider, to FetchAnimationFramesUseCase, which takes the
     * application object itself.
     */
    private SylefenApplication application;

    private Provider<ApiClient> provideApiClientProvider;

    private Provider<Context> provideContextProvider;

    private Provider<Firebase> provideFirebaseProvider;

    private Provider<IntentFactory> provideIntentFactoryProvider;

    private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

    private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

    private Provider<RealmConfiguration> provideRealmConfigurationProvider;

    private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

    private Provider<SoundPoolManager> soundPoolManagerProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Builder for the default-asset worker's subcomponent. Either module may be left unset, and
     * build() then creates a default one. The seed instance is required.
     */
    final class DefaultAssetWorkerSubcomponentBuilder extends DefaultAssetWorkerSubcomponent.Builder {
        private DefaultAssetWorker seedInstance;

        private DefaultAssetWorkerSubcomponent.DefaultAssetWorkerModule defaultAssetWorkerModule;

        private BaseWorkerModule baseWorkerModule;

        @Override
        public DefaultAssetWorkerSubcomponent build() {
            // The modules are defaulted before the seed check, so a build() that throws still
            // leaves both module fields set on this builder.
            if (defaultAssetWorkerModule == null) {
                this.defaultAssetWorkerModule = new DefaultAssetWorkerSubcomponent.DefaultAssetWorkerModule();
            }
            if (baseWorkerModule == null) {
                this.baseWorkerModule = new BaseWorkerModule();
            }
            // A worker must be seeded before build(). Without it, build() fails with
            // IllegalStateException, naming the worker class.
            if (seedInstance == null) {
                throw new IllegalStateException(DefaultAssetWorker.class.getCanonicalName() + " must be set");
            }
            return new DefaultAssetWorkerSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(DefaultAssetWorker instance) {
            this.seedInstance = g.a(instance);
        }
    }

    /**
     * Graph for one FeedPreFetchingWorker. Its Realm, close-realm and image-manager providers are
     * set up per subcomponent instance in initialize(), not shared with other workers or screens.
     */
    final class FeedPreFetchingSubcomponentImpl implements FeedPreFetchingSubcomponent {
        private Provider<Realm> provideRealmProvider;

        private Provider<CloseRealmBackgroundUseCase> provideCloseRealmUseCaseProvider;

        private Provider<ImageManager> provideImageManagerProvider;

        /**
         * initialize() must finish before any getter runs, because the getters read the provider
         * fields it assigns.
         */
        private FeedPreFetchingSubcomponentImpl(FeedPreFetchingSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * A new FeedDao is made on every call. Each one reads from this subcomponent's Realm
         * provider.
         */
        private FeedDao getFeedDao() {
            return new FeedDao(provideRealmProvider.get());
        }

        /**
         * The API client and preferences come from the application graph. Only the DAO is specific
         * to this worker.
         */
        private FeedRepository getFeedRepository() {
            return new FeedRepository(DaggerApplicationComponent.this.provideApiClientProvider.get(),
                    DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get(),
                    getFeedDao());
        }

        private GetFollowingPostUseCase getGetFollowingPostUseCase() {
            return new GetFollowingPostUseCase(getFeedRepository(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

        /**
         * The order matters: provideRealmProvider is assigned first because the close-realm
         * provider is built from it. Built in the other order, the close use case would receive a
         * null provider. Because both come from one provider, the DAO and the close use case draw
         * on the same source for their Realm.
         */
        private void initialize(final FeedPreFetchingSubcomponentBuilder builder) {
            this.provideRealmProvider = dagger.internal.b_2.a(BaseWorkerModule_ProvideRealmFactory.create(builder.baseWorkerModule,
                    DaggerApplicationComponent.this.provideRealmConfigurationProvider));
            this.provideCloseRealmUseCaseProvider = dagger.internal.b_2.a(BaseWorkerModule_ProvideCloseRealmUseCaseFactory.create(builder.baseWorkerModule,
                    provideRealmProvider, DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider, DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
            this.provideImageManagerProvider = dagger.internal.b_2.a(BaseWorkerModule_ProvideImageManagerFactory.create(builder.baseWorkerModule,
                    DaggerApplicationComponent.this.provideContextProvider));
        }

        @Override
        public void inject(FeedPreFetchingWorker feedPreFetchingWorker) {
            injectFeedPreFetchingWorker(feedPreFetchingWorker);
        }

        /**
         * Four members are set on the worker. The following-post use case builds a fresh
         * repository and DAO chain on each injection. The close-realm use case and image manager
         * come from this subcomponent's providers.
         */
        private FeedPreFetchingWorker injectFeedPreFetchingWorker(FeedPreFetchingWorker instance) {
            FeedPreFetchingWorker_MembersInjector.injectCheckSessionUseCase(instance, getCheckSessionUseCase());
            FeedPreFetchingWorker_MembersInjector.injectGetFollowingPostUseCase(instance, getGetFollowingPostUseCase());
            FeedPreFetchingWorker_MembersInjector.injectCloseRealmUseCase(instance, provideCloseRealmUseCaseProvider.get());
            FeedPreFetchingWorker_MembersInjector.injectImageManager(instance, provideImageManagerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for FeedPreFetchingSubcomponent. The private constructor keeps creation inside the
     * component. BaseWorkerModule is optional and defaults to a new instance, while the seeded
     * worker is required.
     */
    final class FeedPreFetchingSubcomponentBuilder extends FeedPreFetchingSubcomponent.Builder {
        private FeedPreFetchingWorker seedInstance;

        private BaseWorkerModule baseWorkerModule;

        private FeedPreFetchingSubcomponentBuilder() {}

        @Override
        public FeedPreFetchingSubcomponent build() {
            if (baseWorkerModule == null) {
                this.baseWorkerModule = new BaseWorkerModule();
            }
            // Seeding is mandatory. Without a worker, build() throws IllegalStateException instead
            // of returning a half-formed graph.
            if (seedInstance == null) {
                throw new IllegalStateException(FeedPreFetchingWorker.class.getCanonicalName() + " must be set");
            }
            return new FeedPreFetchingSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(FeedPreFetchingWorker instance) {
            this.seedInstance = g.a(instance);
        }
    }

    /**
     * Graph for one PostDataCleaningWorker. It has the same Realm and close-realm wiring as the
     * feed worker, but no image manager.
     */
    final class PostDataCleaningSubcomponentImpl implements PostDataCleaningSubcomponent {
        private Provider<Realm> provideRealmProvider;

        private Provider<CloseRealmBackgroundUseCase> provideCloseRealmUseCaseProvider;

        /**
         * The providers are assigned in initialize(). Getters called before the constructor
         * returns would see null fields.
         */
        private PostDataCleaningSubcomponentImpl(PostDataCleaningSubcomponentBuilder builder) {
            initialize(builder);
        }

        private PostDao getPostDao() {
            return new PostDao(provideRealmProvider.get());
        }

        private PostRepository getPostRepository() {
            // Each call creates a new PostRepository around a new PostDao. Only the API client is
            // shared from the application graph.
            return new PostRepository(DaggerApplicationComponent.this.provideApiClientProvider.get(), getPostDao());
        }

        private DeleteOldPostUseCase getDeleteOldPostUseCase() {
            return new DeleteOldPostUseCase(getPostRepository(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

        /**
         * provideRealmProvider must be assigned before the close-realm provider, which takes it as
         * an input. This gives the delete use case's DAO and the close use case one Realm source.
         */
        private void initialize(final PostDataCleaningSubcomponentBuilder builder) {
            this.provideRealmProvider = dagger.internal.b_2.a(BaseWorkerModule_ProvideRealmFactory.create(builder.baseWorkerModule,
                    DaggerApplicationComponent.this.provideRealmConfigurationProvider));
            this.provideCloseRealmUseCaseProvider = dagger.internal.b_2.a(BaseWorkerModule_ProvideCloseRealmUseCaseFactory.create(builder.baseWorkerModule,
                    provideRealmProvider, DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider, DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
        }

        @Override
        public void inject(PostDataCleaningWorker postDataCleaningWorker) {
            injectPostDataCleaningWorker(postDataCleaningWorker);
        }

        /**
         * The delete use case is injected before the close use case, though both are set before
         * the worker runs.
         */
        private PostDataCleaningWorker injectPostDataCleaningWorker(PostDataCleaningWorker instance) {
            PostDataCleaningWorker_MembersInjector.injectDeleteOldPostUseCase(instance, getDeleteOldPostUseCase());
            PostDataCleaningWorker_MembersInjector.injectCloseRealmBackgroundUseCase(instance, provideCloseRealmUseCaseProvider.get());
            return instance;
        }
    }

    /**
     * Builder for PostDataCleaningSubcomponent. A missing BaseWorkerModule is replaced with a
     * default one, and a missing worker makes build() throw.
     */
    final class PostDataCleaningSubcomponentBuilder extends PostDataCleaningSubcomponent.Builder {
        private PostDataCleaningWorker seedInstance;

        private BaseWorkerModule baseWorkerModule;

        private PostDataCleaningSubcomponentBuilder() {}

        @Override
        public PostDataCleaningSubcomponent build() {
            if (baseWorkerModule == null) {
                this.baseWorkerModule = new BaseWorkerModule();
            }
            if (seedInstance == null) {
                throw new IllegalStateException(PostDataCleaningWorker.class.getCanonicalName() + " must be set");
            }
            return new PostDataCleaningSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PostDataCleaningWorker instance) {
            this.seedInstance = g.a(instance);
        }
    }

    /**
     * This subcomponent has no bindings of its own. Everything it injects comes from the
     * application-wide providers.
     */
    final class LoginWorkerFragmentSubcomponentImpl
            implements SylefenActivityBindingModule_BindLoginWorkerFragment.LoginWorkerFragmentSubcomponent {
        private LoginWorkerFragmentSubcomponentImpl(LoginWorkerFragmentSubcomponentBuilder builder) {}

        @Override
        public void inject(LoginWorkerFragment loginWorkerFragment) {
            injectLoginWorkerFragment(loginWorkerFragment);
        }

        /**
         * The fragment's own AndroidInjector dispatcher is set first, then its view-model factory
         * and intent factory.
         */
        private LoginWorkerFragment injectLoginWorkerFragment(LoginWorkerFragment instance) {
            dagger.android.a.c_2.a(instance, getDispatchingAndroidInjectorOfFragment());
            LoginWorkerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
            LoginWorkerFragment_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the login fragment subcomponent. It only needs the seeded fragment, so no module
     * is defaulted.
     */
    final class LoginWorkerFragmentSubcomponentBuilder
            extends SylefenActivityBindingModule_BindLoginWorkerFragment.LoginWorkerFragmentSubcomponent.Builder {
        private LoginWorkerFragment seedInstance;

        private LoginWorkerFragmentSubcomponentBuilder() {}

        @Override
        public SylefenActivityBindingModule_BindLoginWorkerFragment.LoginWorkerFragmentSubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(LoginWorkerFragment.class.getCanonicalName() + " must be set");
            }
            return new LoginWorkerFragmentSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginWorkerFragment instance) {
            this.seedInstance = g.a(instance);
        }
    }

    final class NewSylefenActivitySubcomponentImpl
            implements SylefenActivityBindingModule_BindNewSylefenActivity.NewSylefenActivitySubcomponent {
        private NewSylefenActivitySubcomponentImpl(NewSylefenActivitySubcomponentBuilder builder) {}

        /**
         * Nothing is injected into NewSylefenActivity. The subcomponent exists only so the activity
         * can be bound and built like the others.
         */
        @Override
        public void inject(NewSylefenActivity newSylefenActivity) {
        }
    }

    final class NewSylefenActivitySubcomponentBuilder
            extends SylefenActivityBindingModule_BindNewSylefenActivity.NewSylefenActivitySubcomponent.Builder {
        private NewSylefenActivity seedInstance;

        private NewSylefenActivitySubcomponentBuilder() {}

        @Override
        public SylefenActivityBindingModule_BindNewSylefenActivity.NewSylefenActivitySubcomponent build() {
            if (seedInstance == null) {
                throw new IllegalStateException(NewSylefenActivity.class.getCanonicalName() + " must be set");
            }
            return new NewSylefenActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(NewSylefenActivity instance) {
            this.seedInstance = g.a(instance);
        }
    }

    /**
     * Graph for one PostCreationActivity. Several bindings need the activity itself, the seed
     * instance, so that instance is kept in a field.
     */
    final class PostCreationActivitySubcomponentImpl
            implements SylefenActivityBindingModule_BindPostCreationActivity.PostCreationActivitySubcomponent {
        private PostCreationActivityModule postCreationActivityModule;

        private PostCreationActivity seedInstance;

        /**
         * initialize() copies the module and the seed from the builder. Every getter below depends
         * on those two fields.
         */
        private PostCreationActivitySubcomponentImpl(PostCreationActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Each call asks the module again for an image manager tied to this activity. Callers in
         * this class each get the result of a separate call, not one shared field.
         */
        private ImageManager getImageManager() {
            return PostCreationActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(postCreationActivityModule,
                    seedInstance);
        }

        private CreatePostThumbnailFileUseCase getCreatePostThumbnailFileUseCase() {
            return new CreatePostThumbnailFileUseCase(DaggerApplicationComponent.this.provideContextProvider.get(),
                    getImageManager(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

        /**
         * This builds a new thumbnail use case as well. Creating one CreatePostDataUseCase
         * therefore creates two executor-bound use cases.
         */
        private CreatePostDataUseCase getCreatePostDataUseCase() {
            return new CreatePostDataUseCase(getCreatePostThumbnailFileUseCase(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

        private FetchBitmapForTransformationUseCase getFetchBitmapForTransformationUseCase() {
            return new FetchBitmapForTransformationUseCase(getImageManager(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

        private FetchAnimationFramesUseCase getFetchAnimationFramesUseCase() {
            return new FetchAnimationFramesUseCase(DaggerApplicationComponent.this.application,
                    getImageManager(), new AnimationFileDecoderBuilder(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

        /**
         * This constructs its own bitmap and animation-frame use cases. They are separate from the
         * ones passed directly to the view model.
         */
        private FetchFrameAssetUseCase getFetchFrameAssetUseCase() {
            return new FetchFrameAssetUseCase(getFetchBitmapForTransformationUseCase(),
                    getFetchAnimationFramesUseCase(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

        /**
         * The bitmap and animation use cases are built twice here: once as direct arguments and
         * once inside getFetchFrameAssetUseCase(). Every call produces a new view model and a new
         * chain of use cases.
         */
        private PostCreationViewModel getPostCreationViewModel() {
            return PostCreationActivityModule_ProvideViewModelFactory.proxyProvideViewModel(postCreationActivityModule,
                    seedInstance, getCreatePostDataUseCase(),
                    getFetchBitmapForTransformationUseCase(), getFetchAnimationFramesUseCase(),
                    getFetchFrameAssetUseCase());
        }

        private void initialize(final PostCreationActivitySubcomponentBuilder builder) {
            this.postCreationActivityModule = builder.postCreationActivityModule;
            this.seedInstance = builder.seedInstance;
        }

        @Override
        public void inject(PostCreationActivity postCreationActivity) {
            injectPostCreationActivity(postCreationActivity);
        }

        /**
         * The view model is built at injection time, so each inject() call assembles a fresh one.
         * The other three members come from application-wide providers.
         */
        private PostCreationActivity injectPostCreationActivity(PostCreationActivity instance) {
            PostCreationActivity_MembersInjector.injectViewModel(instance, getPostCreationViewModel());
            PostCreationActivity_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
            PostCreationActivity_MembersInjector.injectFirebase(instance, provideFirebaseProvider.get());
            PostCreationActivity_MembersInjector.injectSoundPoolManager(instance, soundPoolManagerProvider.get());
            return instance;
        }
    }

    /**
     * Builder for the post-creation subcomponent. PostCreationActivityModule defaults to a new
     * instance when unset, and the activity must be seeded.
     */
    final class PostCreationActivitySubcomponentBuilder
            extends SylefenActivityBindingModule_BindPostCreationActivity.PostCreationActivitySubcomponent.Builder {
        private PostCreationActivityModule postCreationActivityModule;

        private PostCreationActivity seedInstance;

        private PostCreationActivitySubcomponentBuilder() {}

        @Override
        public SylefenActivityBindingModule_BindPostCreationActivity.PostCreationActivitySubcomponent build() {
            if (postCreationActivityModule == null) {
                this.postCreationActivityModule = new PostCreationActivityModule();
            }
            // The seed must be present because the image manager and view model are both built
            // from it.
            if (seedInstance == null) {
                throw new IllegalStateException(PostCreationActivity.class.getCanonicalName() + " must be set");
            }
            return new PostCreationActivitySubcomponentImpl(this);
        }

        @Override
        public void seedInstance(PostCreationActivity instance) {
            this.seedInstance = g.a(instance);
        }
    }

    /**
     * Graph for one SearchUserActivity. The user use cases share userRepositoryProvider, so they
     * draw on the same repository source.
     */
    final class SearchUserActivitySubcomponentImpl
            implements SylefenActivityBindingModule_BindSearchUserActivity.SearchUserActivitySubcomponent {
        private SearchUserActivityModule searchUserActivityModule;

        private SearchUserActivity seedInstance;

        private Provider<Realm> provideRealmProvider;

        private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

        private Provider<UserDao> userDaoProvider;

        private Provider<UserFollowingDao> userFollowingDaoProvider;

        private Provider<UserFollowersDao> userFollowersDaoProvider;

        private Provider<UserRepository> userRepositoryProvider;

        private RealmManager_Factory realmManagerProvider;

        private SearchUserActivitySubcomponentImpl(final SearchUserActivitySubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The string parameter comes from the module, using the seeded activity.
         */
        private String getString() {
            return SearchUserActivityModule_ProvideParamStringFactory.proxyProvideParamString(searchUserActivityModule,
                    seedInstance);
        }

        /**
         * A new use case is made per call. Only the repository comes from this subcomponent's
         * provider.
         */
        private LoadSuggestedUseCase getLoadSuggestedUseCase() {
            return new LoadSuggestedUseCase(userRepositoryProvider.get(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }

        private FindUserUseCase getFindUserUseCase() {
            return new FindUserUseCase(userRepositoryProvider.get(),
                    DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                    DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
        }
    }
}
