package com.sylefen.mobile.inject;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.addlocation.AddLocationActivity;
import com.sylefen.mobile.activity.addlocation.AddLocationActivity_MembersInjector;
import com.sylefen.mobile.activity.captionchooser.CaptionChooserActivity;
import com.sylefen.mobile.activity.captionchooser.CaptionChooserActivity_MembersInjector;
import com.sylefen.mobile.activity.contentpreview.ContentPreviewActivity;
import com.sylefen.mobile.activity.reactions.ReactionsActivity;
import com.sylefen.mobile.activity.reactions.ReactionsActivity_MembersInjector;
import com.sylefen.mobile.activity.userlist.UserListActivity;
import com.sylefen.mobile.activity.userlist.UserListActivity_MembersInjector;
import com.sylefen.mobile.adapter.AssetDescriptionAdapter;
import com.sylefen.mobile.adapter.UserListAdapter;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.data.UserRepository;
import com.sylefen.mobile.data.UserRepository_Factory;
import com.sylefen.mobile.data.VenueRepository;
import com.sylefen.mobile.data.storage.RealmManager;
import com.sylefen.mobile.data.storage.RealmManager_Factory;
import com.sylefen.mobile.domain.location.CheckIsLocationEnableUseCase;
import com.sylefen.mobile.domain.location.SearchCurrentLocationUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.user.FindUserUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.LoadFollowersUseCase;
import com.sylefen.mobile.domain.user.LoadFollowingUseCase;
import com.sylefen.mobile.domain.user.LoadLikeUseCase;
import com.sylefen.mobile.domain.venue.SearchVenueUseCase;
import com.sylefen.mobile.entity.PostData;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindAddLocationActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindCaptionChooserActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindContentPreviewActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindFollowerListActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindReactionsActivity;
import com.sylefen.mobile.inject.module.activity.AddLocationActivityModule;
import com.sylefen.mobile.inject.module.activity.AddLocationActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.AddLocationActivityModule_ProvideWebUrlViewModelFactory;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideCloseRealmUseCaseFactory;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideRealmFactory;
import com.sylefen.mobile.inject.module.activity.CaptionChooserActivityModule;
import com.sylefen.mobile.inject.module.activity.CaptionChooserActivityModule_ProvideAdapterFactory;
import com.sylefen.mobile.inject.module.activity.CaptionChooserActivityModule_ProvideCaptionListFactory;
import com.sylefen.mobile.inject.module.activity.CaptionChooserActivityModule_ProvideCaptionViewModelFactory;
import com.sylefen.mobile.inject.module.activity.ContentPreviewActivityModule;
import com.sylefen.mobile.inject.module.activity.ContentPreviewActivityModule_ProvidePostDataFactory;
import com.sylefen.mobile.inject.module.activity.ReactionsActivityModule;
import com.sylefen.mobile.inject.module.activity.UserListActivityModule;
import com.sylefen.mobile.inject.module.activity.UserListActivityModule_ProvideFollowerListViewModelFactory;
import com.sylefen.mobile.inject.module.activity.UserListActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.UserListActivityModule_ProvideUserIdFactory;
import com.sylefen.mobile.inject.module.activity.UserListActivityModule_ProvideUserListAdapterFactory;
import com.sylefen.mobile.model.post.PostDao;
import com.sylefen.mobile.model.user.UserDao;
import com.sylefen.mobile.model.user.UserDao_Factory;
import com.sylefen.mobile.model.user.UserFollowersDao;
import com.sylefen.mobile.model.user.UserFollowersDao_Factory;
import com.sylefen.mobile.model.user.UserFollowingDao;
import com.sylefen.mobile.model.user.UserFollowingDao_Factory;
import com.sylefen.mobile.presentation.AddLocationViewModel;
import com.sylefen.mobile.presentation.CaptionViewModel;
import com.sylefen.mobile.presentation.UserListViewModel;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.tracker.Firebase;
import com.sylefen.mobile.util.SoundPoolManager;
import com.talbedor.sdk.core.marketplace.J8MarketplaceBrandDescription;
import dagger.internal.g;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.List;

import javax.inject.Provider;

/**
 * Application-level providers are held as fields and shared by every activity subcomponent. Inner
 * classes read them directly, so they must be assigned before any subcomponent is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ApiClient> provideApiClientProvider;

  private Provider<Firebase> provideFirebaseProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  final class ReactionsActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindReactionsActivity.ReactionsActivitySubcomponent {

    /**
     * Only the view model is injected for this activity.
     */
    private ReactionsActivity injectReactionsActivity(ReactionsActivity instance) {
      ReactionsActivity_MembersInjector.injectViewModel(instance, getReactionsViewModel());
      return instance;
    }
  }

  final class ReactionsActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindReactionsActivity.ReactionsActivitySubcomponent.Builder {
    private BaseActivityModule baseActivityModule;

    private ReactionsActivityModule reactionsActivityModule;

    private ReactionsActivity seedInstance;

    private ReactionsActivitySubcomponentBuilder() {}

    @Override
    public SylefenActivityBindingModule_BindReactionsActivity.ReactionsActivitySubcomponent build() {
      // Missing modules are replaced with default instances, so callers only need to supply the
      // activity. The activity itself has no default, and build() fails without it.
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (reactionsActivityModule == null) {
        this.reactionsActivityModule = new ReactionsActivityModule();
      }
      // No subcomponent can be built without its activity, because every module method below takes
      // the activity as input.
      if (seedInstance == null) {
        throw new IllegalStateException(ReactionsActivity.class.getCanonicalName() + " must be set");
      }
      return new ReactionsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ReactionsActivity activity) {
      // Called by the Android injector before build(). It stores the activity that later getters
      // pass to module methods.
      this.seedInstance = g.a(activity);
    }
  }

  final class UserListActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindFollowerListActivity.UserListActivitySubcomponent {
    private Provider<Realm> provideRealmProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private RealmManager_Factory realmManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private UserListActivityModule userListActivityModule;

    private UserListActivity seedInstance;

    /**
     * All wiring happens in initialize(), so every provider field is set before any getter below
     * can run.
     */
    private UserListActivitySubcomponentImpl(UserListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Reads the user id from the seed activity through the module. It runs each time the view
     * model is built rather than being cached here.
     */
    private String getString() {
      return UserListActivityModule_ProvideUserIdFactory.proxyProvideUserId(userListActivityModule, seedInstance);
    }

    /**
     * The list type is read from the seed activity on each call. Its int value is passed through
     * unchanged to the view model.
     */
    private int getInteger() {
      return userListActivityModule.provideListType(seedInstance);
    }

    private FindUserUseCase getFindUserUseCase() {
      return new FindUserUseCase(userRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoadFollowersUseCase getLoadFollowersUseCase() {
      return new LoadFollowersUseCase(userRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoadFollowingUseCase getLoadFollowingUseCase() {
      return new LoadFollowingUseCase(userRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Each call builds a new RealmManager on the Realm from provideRealmProvider. The follow and
     * toggle-like use cases therefore each get their own manager instance, but both share that
     * Realm source.
     */
    private RealmManager getRealmManager() {
      return new RealmManager(provideRealmProvider.get());
    }

    private FollowUserUseCase getFollowUserUseCase() {
      return new FollowUserUseCase(userRepositoryProvider.get(), provideApiClientProvider.get(), getRealmManager(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoadLikeUseCase getLoadLikeUseCase() {
      return new LoadLikeUseCase(userRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    private PostDao getPostDao() {
      return new PostDao(provideRealmProvider.get());
    }

    /**
     * A new PostRepository and PostDao are built on every call. Only the toggle-like use case uses
     * them, and they are not shared with the user repository's DAOs.
     */
    private PostRepository getPostRepository() {
      return new PostRepository(provideApiClientProvider.get(), getPostDao());
    }

    private ToggleLikeUseCase getToggleLikeUseCase() {
      return new ToggleLikeUseCase(getPostRepository(), provideFirebaseProvider.get(), getRealmManager(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Each call builds a full new set of use cases, plus a new user id and list type read from the
     * seed activity. Calling this twice gives two view models with separate use case objects.
     * Argument order must match the module method's parameters: activity, user id, list type,
     * session check, find, followers, following, follow, likes, toggle like, close Realm, then the
     * thread executor.
     */
    private UserListViewModel getUserListViewModel() {
      return UserListActivityModule_ProvideFollowerListViewModelFactory.proxyProvideFollowerListViewModel(userListActivityModule, seedInstance, getString(), getInteger(), getCheckSessionUseCase(), getFindUserUseCase(), getLoadFollowersUseCase(), getLoadFollowingUseCase(), getFollowUserUseCase(), getLoadLikeUseCase(), getToggleLikeUseCase(), provideCloseRealmUseCaseProvider.get(), provideThreadExecutor$app_appReleaseProvider.get());
    }

    private ImageManager getImageManager() {
      return UserListActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(userListActivityModule, seedInstance);
    }

    private UserListAdapter getUserListAdapter() {
      return UserListActivityModule_ProvideUserListAdapterFactory.proxyProvideUserListAdapter(userListActivityModule, seedInstance, getImageManager());
    }

    private void initialize(UserListActivitySubcomponentBuilder builder) {
      this.userListActivityModule = builder.userListActivityModule;
      this.seedInstance = builder.seedInstance;
      // The Realm provider is created first because the three DAO providers, the repository
      // provider and the RealmManager factory below all take it as input. Moving this line later
      // would pass them a null field.
      this.provideRealmProvider = dagger.internal.b_2.a(BaseActivityModule_ProvideRealmFactory.create(builder.baseActivityModule, provideRealmConfigurationProvider));
      this.userDaoProvider = dagger.internal.b_2.a(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider = dagger.internal.b_2.a(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider = dagger.internal.b_2.a(UserFollowingDao_Factory.create(provideRealmProvider));
      // Depends on the three DAO providers assigned just above and on the application-level API
      // client and post-execution-thread providers, so it must stay after them.
      this.userRepositoryProvider = dagger.internal.b_2.a(UserRepository_Factory.create(provideApiClientProvider, userDaoProvider, userFollowersDaoProvider, userFollowingDaoProvider, providePostExecutionThread$app_appReleaseProvider));
      // Unlike its neighbours, this factory is kept as it is rather than passed through the same
      // wrapping call. Only the close-Realm use case provider below reads it.
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      // Reads the base module straight from the builder. The builder's build() always fills that
      // field before this runs, so it is never null here.
      this.provideCloseRealmUseCaseProvider = dagger.internal.b_2.a(BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(builder.baseActivityModule, realmManagerProvider, provideThreadExecutor$app_appReleaseProvider, providePostExecutionThread$app_appReleaseProvider));
    }

    @Override
    public void inject(UserListActivity activity) {
      injectUserListActivity(activity);
    }

    /**
     * The view model and adapter are built here on each injection. The intent factory and sound
     * pool come from application-level providers shared by all subcomponents.
     */
    private UserListActivity injectUserListActivity(UserListActivity instance) {
      UserListActivity_MembersInjector.injectViewModel(instance, getUserListViewModel());
      UserListActivity_MembersInjector.injectAdapter(instance, getUserListAdapter());
      UserListActivity_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
      UserListActivity_MembersInjector.injectSoundPoolManager(instance, soundPoolManagerProvider.get());
      UserListActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }

  final class UserListActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindFollowerListActivity.UserListActivitySubcomponent.Builder {
    private BaseActivityModule baseActivityModule;

    private UserListActivity seedInstance;

    private UserListActivityModule userListActivityModule;

    private UserListActivitySubcomponentBuilder() {}

    @Override
    public SylefenActivityBindingModule_BindFollowerListActivity.UserListActivitySubcomponent build() {
      // Default modules are created here before the activity check. An unset activity still
      // throws, whichever modules were supplied.
      if (userListActivityModule == null) {
        this.userListActivityModule = new UserListActivityModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      // The message carries the activity's canonical class name, so a failure shows which binding
      // was left unseeded.
      if (seedInstance == null) {
        throw new IllegalStateException(UserListActivity.class.getCanonicalName() + " must be set");
      }
      return new UserListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserListActivity activity) {
      this.seedInstance = g.a(activity);
    }
  }

  /**
   * This subcomponent keeps no providers of its own. Every getter builds new objects on each call,
   * from the module, the seed activity and the outer application providers.
   */
  final class AddLocationActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindAddLocationActivity.AddLocationActivitySubcomponent {
    private AddLocationActivityModule addLocationActivityModule;

    private AddLocationActivity seedInstance;

    private AddLocationActivitySubcomponentImpl(AddLocationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each call makes a new VenueRepository on the shared API client. Only venue search uses it.
     */
    private VenueRepository getVenueRepository() {
      return new VenueRepository(provideApiClientProvider.get());
    }

    private SearchVenueUseCase getSearchVenueUseCase() {
      return new SearchVenueUseCase(getVenueRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * The location check and the current-location search each call getLocationRepository()
     * separately, so they do not necessarily share one instance.
     */
    private CheckIsLocationEnableUseCase getCheckIsLocationEnableUseCase() {
      return new CheckIsLocationEnableUseCase(getLocationRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    private SearchCurrentLocationUseCase getSearchCurrentLocationUseCase() {
      return new SearchCurrentLocationUseCase(getLocationRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Argument order follows the module method: activity, venue search, location-enabled check,
     * then current-location search.
     */
    private AddLocationViewModel getAddLocationViewModel() {
      return AddLocationActivityModule_ProvideWebUrlViewModelFactory.proxyProvideWebUrlViewModel(addLocationActivityModule, seedInstance, getSearchVenueUseCase(), getCheckIsLocationEnableUseCase(), getSearchCurrentLocationUseCase());
    }

    private ImageManager getImageManager() {
      return AddLocationActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(addLocationActivityModule, seedInstance);
    }

    /**
     * Only copies the module and the activity. Nothing here depends on provider ordering.
     */
    private void initialize(AddLocationActivitySubcomponentBuilder builder) {
      this.addLocationActivityModule = builder.addLocationActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(AddLocationActivity activity) {
      injectAddLocationActivity(activity);
    }

    /**
     * The view model is injected before the image manager. Both are new objects for each
     * injection.
     */
    private AddLocationActivity injectAddLocationActivity(AddLocationActivity instance) {
      AddLocationActivity_MembersInjector.injectAddLocationViewModel(instance, getAddLocationViewModel());
      AddLocationActivity_MembersInjector.injectImageManager(instance, getImageManager());
      return instance;
    }
  }

  final class AddLocationActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindAddLocationActivity.AddLocationActivitySubcomponent.Builder {
    private AddLocationActivityModule addLocationActivityModule;

    private AddLocationActivity seedInstance;

    private AddLocationActivitySubcomponentBuilder() {}

    @Override
    public SylefenActivityBindingModule_BindAddLocationActivity.AddLocationActivitySubcomponent build() {
      // The default module fill mirrors the other builders, so only the activity is required.
      if (addLocationActivityModule == null) {
        this.addLocationActivityModule = new AddLocationActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(AddLocationActivity.class.getCanonicalName() + " must be set");
      }
      return new AddLocationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddLocationActivity activity) {
      this.seedInstance = g.a(activity);
    }
  }

  final class CaptionChooserActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindCaptionChooserActivity.CaptionChooserActivitySubcomponent {
    private CaptionChooserActivityModule captionChooserActivityModule;

    private CaptionChooserActivity seedInstance;

    private CaptionChooserActivitySubcomponentImpl(CaptionChooserActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The caption list is drawn from the seed activity through the module. It is rebuilt on every
     * call, so each view model gets its own list.
     */
    private List<J8MarketplaceBrandDescription> getListOfJ8MarketplaceBrandDescription() {
      return CaptionChooserActivityModule_ProvideCaptionListFactory.proxyProvideCaptionList(captionChooserActivityModule, seedInstance);
    }

    /**
     * Builds the caption list first and passes it in. The view model and the adapter below are
     * built independently and do not share that list.
     */
    private CaptionViewModel getCaptionViewModel() {
      return CaptionChooserActivityModule_ProvideCaptionViewModelFactory.proxyProvideCaptionViewModel(captionChooserActivityModule, seedInstance, getListOfJ8MarketplaceBrandDescription());
    }

    private AssetDescriptionAdapter getAssetDescriptionAdapter() {
      return CaptionChooserActivityModule_ProvideAdapterFactory.proxyProvideAdapter(captionChooserActivityModule, seedInstance);
    }

    /**
     * Only the module and the activity are stored. The getters read both, so initialize() must run
     * in the constructor before any injection.
     */
    private void initialize(CaptionChooserActivitySubcomponentBuilder builder) {
      this.captionChooserActivityModule = builder.captionChooserActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(CaptionChooserActivity activity) {
      injectCaptionChooserActivity(activity);
    }

    /**
     * The view model is injected first, then the adapter. Each is made fresh for this instance.
     */
    private CaptionChooserActivity injectCaptionChooserActivity(
        CaptionChooserActivity instance) {
      CaptionChooserActivity_MembersInjector.injectViewModel(instance, getCaptionViewModel());
      CaptionChooserActivity_MembersInjector.injectAdapter(instance, getAssetDescriptionAdapter());
      return instance;
    }
  }

  final class CaptionChooserActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindCaptionChooserActivity.CaptionChooserActivitySubcomponent.Builder {
    private CaptionChooserActivityModule captionChooserActivityModule;

    private CaptionChooserActivity seedInstance;

    private CaptionChooserActivitySubcomponentBuilder() {}

    @Override
    public SylefenActivityBindingModule_BindCaptionChooserActivity.CaptionChooserActivitySubcomponent build() {
      // A caller-supplied module takes precedence. Otherwise a default module is used.
      if (captionChooserActivityModule == null) {
        this.captionChooserActivityModule = new CaptionChooserActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(CaptionChooserActivity.class.getCanonicalName() + " must be set");
      }
      return new CaptionChooserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CaptionChooserActivity activity) {
      this.seedInstance = g.a(activity);
    }
  }

  /**
   * Holds the module and the activity from which the post data is derived.
   */
  final class ContentPreviewActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindContentPreviewActivity.ContentPreviewActivitySubcomponent {
    private ContentPreviewActivityModule contentPreviewActivityModule;

    private ContentPreviewActivity seedInstance;

    private ContentPreviewActivitySubcomponentImpl(ContentPreviewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The post data is taken from the seed activity through the module on each call, and no copy
     * is cached in this subcomponent.
     */
    private PostData getPostData() {
      return ContentPreviewActivityModule_ProvidePostDataFactory.proxyProvidePostData(contentPreviewActivityModule, seedInstance);
    }
  }
}
