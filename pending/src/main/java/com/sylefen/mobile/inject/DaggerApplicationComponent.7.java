package com.sylefen.mobile.inject;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.discoveruser.DiscoverUserActivity;
import com.sylefen.mobile.activity.discoveruser.DiscoverUserActivity_MembersInjector;
import com.sylefen.mobile.activity.maps.MapsPreviewActivity;
import com.sylefen.mobile.activity.searchuser.SearchUserActivity;
import com.sylefen.mobile.activity.searchuser.SearchUserActivity_MembersInjector;
import com.sylefen.mobile.adapter.UserListAdapter;
import com.sylefen.mobile.data.FeedRepository;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.data.UserRepository;
import com.sylefen.mobile.data.UserRepository_Factory;
import com.sylefen.mobile.data.storage.RealmManager;
import com.sylefen.mobile.data.storage.RealmManager_Factory;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.LoadDiscoverUserUseCase;
import com.sylefen.mobile.domain.venue.PullVenueFeedsUseCase;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindDiscoverUserActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindNewMapsPreviewActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSearchUserActivity;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideCloseRealmUseCaseFactory;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideRealmFactory;
import com.sylefen.mobile.inject.module.activity.DiscoverUserActivityModule;
import com.sylefen.mobile.inject.module.activity.DiscoverUserActivityModule_ProvideDicoverUserViewModelFactory;
import com.sylefen.mobile.inject.module.activity.DiscoverUserActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.DiscoverUserActivityModule_ProvideTitleFactory;
import com.sylefen.mobile.inject.module.activity.DiscoverUserActivityModule_ProvideUserIdsFactory;
import com.sylefen.mobile.inject.module.activity.DiscoverUserActivityModule_ProvideUserListAdapterFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule_ProvideStartingParameterFactory;
import com.sylefen.mobile.inject.module.activity.MapsPreviewActivityModule_ProvideVenueIdFactory;
import com.sylefen.mobile.inject.module.activity.SearchUserActivityModule;
import com.sylefen.mobile.inject.module.activity.SearchUserActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.SearchUserActivityModule_ProvideSearchUserViewModelFactory;
import com.sylefen.mobile.inject.module.activity.SearchUserActivityModule_ProvideUserListAdapterFactory;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_ReportOptionFragmentModule;
import com.sylefen.mobile.libs.exoplayer.VideoManager;
import com.sylefen.mobile.model.feed.FeedDao;
import com.sylefen.mobile.model.post.PostDao;
import com.sylefen.mobile.model.user.UserDao;
import com.sylefen.mobile.model.user.UserDao_Factory;
import com.sylefen.mobile.model.user.UserFollowersDao;
import com.sylefen.mobile.model.user.UserFollowersDao_Factory;
import com.sylefen.mobile.model.user.UserFollowingDao;
import com.sylefen.mobile.model.user.UserFollowingDao_Factory;
import com.sylefen.mobile.presentation.DiscoverUserViewModel;
import com.sylefen.mobile.presentation.UserListViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.tracker.Firebase;
import com.sylefen.mobile.util.SoundPoolManager;
import dagger.internal.g;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.List;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<Firebase> provideFirebaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  final class SearchUserActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSearchUserActivity.SearchUserActivitySubcomponent {
    private SearchUserActivityModule searchUserActivityModule;

    private SearchUserActivity seedInstance;

    private Provider<Realm> provideRealmProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private RealmManager_Factory realmManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    /**
     * Returns a new RealmManager on every call, each around whatever provideRealmProvider hands
     * out.
     */
    private RealmManager getRealmManager() {
      return new RealmManager(provideRealmProvider.get());
    }

    /**
     * Built fresh on each call, together with a new RealmManager. It is not cached across
     * injections.
     */
    private FollowUserUseCase getFollowUserUseCase() {
      return new FollowUserUseCase(userRepositoryProvider.get(),
          provideApiClientProvider.get(), getRealmManager(),
          provideThreadExecutor$app_appReleaseProvider.get(),
          providePostExecutionThread$app_appReleaseProvider.get());
    }

    private PostDao getPostDao() {
      return new PostDao(provideRealmProvider.get());
    }

    /**
     * A new PostDao and PostRepository are created for every call, both backed by the activity's
     * Realm binding.
     */
    private PostRepository getPostRepository() {
      return new PostRepository(provideApiClientProvider.get(), getPostDao());
    }

    private ToggleLikeUseCase getToggleLikeUseCase() {
      return new ToggleLikeUseCase(getPostRepository(),
          provideFirebaseProvider.get(), getRealmManager(),
          provideThreadExecutor$app_appReleaseProvider.get(),
          providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * The view model is assembled from the module, the activity instance and a set of freshly
     * built use cases. The session check comes from the outer application component, while the
     * close-Realm use case comes from the activity-level provider.
     */
    private UserListViewModel getUserListViewModel() {
      return SearchUserActivityModule_ProvideSearchUserViewModelFactory.proxyProvideSearchUserViewModel(searchUserActivityModule,
          seedInstance, getString(), getLoadSuggestedUseCase(),
          DaggerApplicationComponent.this.getCheckSessionUseCase(), getFindUserUseCase(),
          getFollowUserUseCase(), getToggleLikeUseCase(), provideCloseRealmUseCaseProvider.get(),
          provideThreadExecutor$app_appReleaseProvider.get());
    }

    private ImageManager getImageManager() {
      return SearchUserActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(searchUserActivityModule, seedInstance);
    }

    /**
     * The adapter is given a newly created ImageManager tied to the same activity instance.
     */
    private UserListAdapter getUserListAdapter() {
      return SearchUserActivityModule_ProvideUserListAdapterFactory.proxyProvideUserListAdapter(searchUserActivityModule, seedInstance, getImageManager());
    }

    /**
     * Order matters: each factory receives the current value of the field passed to it, so
     * provideRealmProvider must be assigned before the DAO, RealmManager and close-Realm factories
     * are created, or they would capture null.
     */
    private void initialize(final SearchUserActivitySubcomponentBuilder builder) {
      this.searchUserActivityModule = builder.searchUserActivityModule;
      this.seedInstance = builder.seedInstance;
      // The Realm provider is built per subcomponent from the application-wide RealmConfiguration
      // provider, so each SearchUserActivity graph gets its own Realm binding rather than sharing
      // one from the parent component.
      this.provideRealmProvider = dagger.internal.b_2.a(BaseActivityModule_ProvideRealmFactory.create(builder.baseActivityModule, DaggerApplicationComponent.this.provideRealmConfigurationProvider));
      // All three user DAOs are created from the same provideRealmProvider, so they read through
      // the same Realm binding as the repository that wraps them.
      this.userDaoProvider = dagger.internal.b_2.a(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider = dagger.internal.b_2.a(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider = dagger.internal.b_2.a(UserFollowingDao_Factory.create(provideRealmProvider));
      // The repository mixes activity-scoped DAOs with application-level providers for the API
      // client and post-execution thread.
      this.userRepositoryProvider = dagger.internal.b_2.a(UserRepository_Factory.create(DaggerApplicationComponent.this.provideApiClientProvider, userDaoProvider, userFollowersDaoProvider, userFollowingDaoProvider, DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
      // This RealmManager factory is kept unwrapped and feeds only the close-Realm use case.
      // getRealmManager() builds separate RealmManager instances for the other use cases.
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      this.provideCloseRealmUseCaseProvider = dagger.internal.b_2.a(BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(builder.baseActivityModule, realmManagerProvider, DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider, DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
    }

    @Override
    public void inject(SearchUserActivity activity) {
      injectSearchUserActivity(activity);
    }

    /**
     * Fields are set in this fixed order. Every call to inject builds a new view model and adapter
     * rather than reusing earlier ones.
     */
    private SearchUserActivity injectSearchUserActivity(SearchUserActivity instance) {
      SearchUserActivity_MembersInjector.injectViewModel(instance, getUserListViewModel());
      SearchUserActivity_MembersInjector.injectAdapter(instance, getUserListAdapter());
      SearchUserActivity_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
      SearchUserActivity_MembersInjector.injectSoundPoolManager(instance, soundPoolManagerProvider.get());
      return instance;
    }
  }

  final class SearchUserActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindSearchUserActivity.SearchUserActivitySubcomponent.Builder {
    private SearchUserActivityModule searchUserActivityModule;

    private BaseActivityModule baseActivityModule;

    private SearchUserActivity seedInstance;

    private SearchUserActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(SearchUserActivity instance) {
      // The activity instance is stored here and is required by build(); it cannot be left unset.
      this.seedInstance = g.a(instance);
    }

    @Override
    public SylefenActivityBindingModule_BindSearchUserActivity.SearchUserActivitySubcomponent build() {
      // Modules without state are created on demand when the caller did not supply them, so only
      // the seed instance is required.
      if (searchUserActivityModule == null) {
        this.searchUserActivityModule = new SearchUserActivityModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      // Without a seed instance the module providers would receive no activity, so building fails
      // fast and the message names the activity class.
      if (seedInstance == null) {
        throw new IllegalStateException(SearchUserActivity.class.getCanonicalName() + " must be set");
      }
      return new SearchUserActivitySubcomponentImpl(this);
    }
  }

  final class DiscoverUserActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindDiscoverUserActivity.DiscoverUserActivitySubcomponent {
    private DiscoverUserActivityModule discoverUserActivityModule;

    private DiscoverUserActivity seedInstance;

    private Provider<Realm> provideRealmProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private RealmManager_Factory realmManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private DiscoverUserActivitySubcomponentImpl(
        DiscoverUserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Both the user id list and the title are read through the module from the seeded activity on
     * each call.
     */
    private List<String> getListOfString() {
      return DiscoverUserActivityModule_ProvideUserIdsFactory.proxyProvideUserIds(discoverUserActivityModule, seedInstance);
    }

    private RealmManager getRealmManager() {
      return new RealmManager(provideRealmProvider.get());
    }

    private FollowUserUseCase getFollowUserUseCase() {
      return new FollowUserUseCase(userRepositoryProvider.get(),
          provideApiClientProvider.get(), getRealmManager(),
          provideThreadExecutor$app_appReleaseProvider.get(),
          providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoadDiscoverUserUseCase getLoadDiscoverUserUseCase() {
      return new LoadDiscoverUserUseCase(userRepositoryProvider.get(),
          provideThreadExecutor$app_appReleaseProvider.get(),
          providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Each call builds a new view model that receives the user ids, the session check from the
     * parent component, follow and load use cases, and the shared close-Realm use case.
     */
    private DiscoverUserViewModel getDiscoverUserViewModel() {
      return DiscoverUserActivityModule_ProvideDicoverUserViewModelFactory.proxyProvideDicoverUserViewModel(discoverUserActivityModule, seedInstance, getListOfString(), DaggerApplicationComponent.this.getCheckSessionUseCase(),
          getFollowUserUseCase(), getLoadDiscoverUserUseCase(), provideCloseRealmUseCaseProvider.get(),
          provideThreadExecutor$app_appReleaseProvider.get());
    }

    private String getString() {
      return DiscoverUserActivityModule_ProvideTitleFactory.proxyProvideTitle(discoverUserActivityModule, seedInstance);
    }

    private ImageManager getImageManager() {
      return DiscoverUserActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(discoverUserActivityModule, seedInstance);
    }

    private UserListAdapter getUserListAdapter() {
      return DiscoverUserActivityModule_ProvideUserListAdapterFactory.proxyProvideUserListAdapter(discoverUserActivityModule, seedInstance, getImageManager());
    }

    /**
     * Same wiring as the search-user graph: the Realm provider must be assigned before anything
     * that takes it as an argument is created.
     */
    private void initialize(final DiscoverUserActivitySubcomponentBuilder builder) {
      this.discoverUserActivityModule = builder.discoverUserActivityModule;
      this.seedInstance = builder.seedInstance;
      // The Realm binding is scoped to this DiscoverUserActivity graph and comes from the
      // application's RealmConfiguration.
      this.provideRealmProvider = dagger.internal.b_2.a(BaseActivityModule_ProvideRealmFactory.create(builder.baseActivityModule, DaggerApplicationComponent.this.provideRealmConfigurationProvider));
      this.userDaoProvider = dagger.internal.b_2.a(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider = dagger.internal.b_2.a(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider = dagger.internal.b_2.a(UserFollowingDao_Factory.create(provideRealmProvider));
      this.userRepositoryProvider = dagger.internal.b_2.a(UserRepository_Factory.create(DaggerApplicationComponent.this.provideApiClientProvider, userDaoProvider, userFollowersDaoProvider, userFollowingDaoProvider, DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
      // Only the close-Realm use case uses this factory. Other RealmManager instances come from
      // getRealmManager().
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      this.provideCloseRealmUseCaseProvider = dagger.internal.b_2.a(BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(builder.baseActivityModule, realmManagerProvider, DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider, DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
    }

    @Override
    public void inject(DiscoverUserActivity activity) {
      injectDiscoverUserActivity(activity);
    }

    /**
     * The title is fetched again here, separately from the view model, so the activity and the
     * module stay the one source of the title text.
     */
    private DiscoverUserActivity injectDiscoverUserActivity(DiscoverUserActivity instance) {
      DiscoverUserActivity_MembersInjector.injectViewModel(instance, getDiscoverUserViewModel());
      DiscoverUserActivity_MembersInjector.injectTitle(instance, getString());
      DiscoverUserActivity_MembersInjector.injectAdapter(instance, getUserListAdapter());
      DiscoverUserActivity_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
      // Unlike the search-user activity, this activity also receives the application-level
      // ViewModelFactory.
      DiscoverUserActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  final class DiscoverUserActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindDiscoverUserActivity.DiscoverUserActivitySubcomponent.Builder {
    private DiscoverUserActivityModule discoverUserActivityModule;

    private BaseActivityModule baseActivityModule;

    private DiscoverUserActivity seedInstance;

    private DiscoverUserActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(DiscoverUserActivity instance) {
      // The activity is required; build() throws if this setter was never called.
      this.seedInstance = g.a(instance);
    }

    @Override
    public SylefenActivityBindingModule_BindDiscoverUserActivity.DiscoverUserActivitySubcomponent build() {
      // Missing modules are created with their no-argument constructors, so only the activity
      // instance has to be supplied.
      if (discoverUserActivityModule == null) {
        this.discoverUserActivityModule = new DiscoverUserActivityModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(DiscoverUserActivity.class.getCanonicalName() + " must be set");
      }
      return new DiscoverUserActivitySubcomponentImpl(this);
    }
  }

  /**
   * Graph for MapsPreviewActivity. It holds its own Realm, user and feed wiring, plus providers
   * for the builders of the post-option dialog subcomponents.
   */
  final class MapsPreviewActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindNewMapsPreviewActivity.MapsPreviewActivitySubcomponent {
    private MapsPreviewActivityModule mapsPreviewActivityModule;

    private MapsPreviewActivity seedInstance;

    private Provider<Realm> provideRealmProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private RealmManager_Factory realmManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<VideoManager> videoManagerProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder> menuOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder> reportOptionFragmentDialogSubcomponentBuilderProvider;

    private MapsPreviewActivitySubcomponentImpl(
        MapsPreviewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The venue id is read from the seeded activity through the module on every call.
     */
    private String getNamedString() {
      return MapsPreviewActivityModule_ProvideVenueIdFactory.proxyProvideVenueId(mapsPreviewActivityModule, seedInstance);
    }

    /**
     * The starting request parameters are derived from the venue id, so a fresh venue id lookup
     * runs each time this is called.
     */
    private KeyedRequestParams getKeyedRequestParams() {
      return MapsPreviewActivityModule_ProvideStartingParameterFactory.proxyProvideStartingParameter(mapsPreviewActivityModule, getNamedString());
    }

    private RealmManager getRealmManager() {
      return new RealmManager(provideRealmProvider.get());
    }

    private FollowUserUseCase getFollowUserUseCase() {
      return new FollowUserUseCase(userRepositoryProvider.get(),
          provideApiClientProvider.get(), getRealmManager(),
          provideThreadExecutor$app_appReleaseProvider.get(),
          providePostExecutionThread$app_appReleaseProvider.get());
    }

    private PostDao getPostDao() {
      return new PostDao(provideRealmProvider.get());
    }

    private PostRepository getPostRepository() {
      return new PostRepository(provideApiClientProvider.get(), getPostDao());
    }

    private ToggleLikeUseCase getToggleLikeUseCase() {
      return new ToggleLikeUseCase(getPostRepository(),
          provideFirebaseProvider.get(), getRealmManager(),
          provideThreadExecutor$app_appReleaseProvider.get(),
          providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * A new FeedDao is made per call on the activity's Realm binding, and every FeedRepository
     * built below gets its own DAO.
     */
    private FeedDao getFeedDao() {
      return new FeedDao(provideRealmProvider.get());
    }

    /**
     * The feed repository combines the API client and stored preferences from the parent component
     * with the activity-scoped DAO.
     */
    private FeedRepository getFeedRepository() {
      return new FeedRepository(provideApiClientProvider.get(), providePreferenceProvider$app_appReleaseProvider.get(), getFeedDao());
    }

    /**
     * Built on each call with its own repository. It runs on the shared thread executor and posts
     * results through the shared post-execution thread.
     */
    private PullVenueFeedsUseCase getPullVenueFeedsUseCase() {
      return new PullVenueFeedsUseCase(getFeedRepository(),
          provideThreadExecutor$app_appReleaseProvider.get(),
          providePostExecutionThread$app_appReleaseProvider.get());
    }

  }
}
