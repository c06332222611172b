package com.sylefen.mobile.inject;

import android.app.Application;
import android.content.Context;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.profile.MainUserProfileFragment;
import com.sylefen.mobile.activity.profile.ProfileActivity;
import com.sylefen.mobile.activity.profile.UserProfileFragment;
import com.sylefen.mobile.activity.profile.UserProfileFragment_MembersInjector;
import com.sylefen.mobile.adapter.UserProfileAdapter;
import com.sylefen.mobile.data.FeedRepository;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.data.UserRepository;
import com.sylefen.mobile.domain.feed.GetCacheUserProfileUseCase;
import com.sylefen.mobile.domain.feed.GetUserFeedsUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.SocialPublishUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.domain.user.SaveUserUseCase;
import com.sylefen.mobile.domain.user.UnfollowUserUseCase;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindProfileActivity;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideCurrentUserIdFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideMainFragmentViewModelFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideStartingParameterFactory;
import com.sylefen.mobile.inject.module.activity.profile.ProfileActivityFragmentModule_BindMainUserProfileFragment;
import com.sylefen.mobile.inject.module.activity.profile.ProfileActivityFragmentModule_BindUserProfileFragment;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideAdapterFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideStubHelperFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideUserProfileViewModelFactory;
import com.sylefen.mobile.libs.exoplayer.VideoManager;
import com.sylefen.mobile.model.DownloadRequest;
import com.sylefen.mobile.model.feed.FeedDao;
import com.sylefen.mobile.model.post.PostDao;
import com.sylefen.mobile.presentation.MainUserProfileViewModel;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.presentation.UserProfileViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;
import com.sylefen.mobile.sdk.J8EventBuilder;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.tracker.Firebase;
import com.sylefen.mobile.util.ShareContentManager;
import com.sylefen.mobile.util.SoundPoolManager;
import com.sylefen.mobile.view.stubholder.EmptyProfileHelper;
import dagger.internal.g;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Dagger component for the application. Application-wide bindings are held as Provider fields so
 * nested subcomponents can reach them through the enclosing instance instead of rebuilding them.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private Provider<ApiClient> provideApiClientProvider;
  private Provider<Application> provideApplicationProvider;
  private Provider<Context> provideContextProvider;
  private Provider<Firebase> provideFirebaseProvider;
  private Provider<IntentFactory> provideIntentFactoryProvider;
  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;
  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;
  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;
  private Provider<ViewModelFactory> viewModelFactoryProvider;
  private Provider<SoundPoolManager> soundPoolManagerProvider;

  /**
   * Subcomponent for one ProfileActivity. Its own providers (repositories, Realm, video manager)
   * are shared by both fragment subcomponents nested inside it, so fragments of the same activity
   * see the same instances whenever those providers cache.
   */
  final class ProfileActivitySubcomponentImpl implements SylefenActivityBindingModule_BindProfileActivity.ProfileActivitySubcomponent {
    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<VideoManager> videoManagerProvider;

    private ProfileActivity seedInstance;

    /**
     * Subcomponent for a single UserProfileFragment. Every getX helper below builds a fresh object
     * on each call; only values taken from a Provider can be shared, depending on how that
     * provider is scoped.
     */
    final class UserProfileFragmentSubcomponentImpl implements ProfileActivityFragmentModule_BindUserProfileFragment.UserProfileFragmentSubcomponent {
      private UserProfileFragmentModule userProfileFragmentModule;

      private UserProfileFragment seedInstance;

      /**
       * Unfollowing needs both the user repository and the API client, plus the thread executor
       * for background work and the post-execution thread for delivering results.
       */
      private UnfollowUserUseCase getUnfollowUserUseCase() {
        return new UnfollowUserUseCase(userRepositoryProvider.get(), provideApiClientProvider.get(), getRealmManager(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * A new PostDao is created per call around the Realm from the activity-level provider, so
       * all DAOs in this activity use whatever Realm that provider hands out.
       */
      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      /**
       * Each call gives a separate PostRepository. Use cases that take one (like, cache, save,
       * delist, publish) each hold their own instance rather than a shared one.
       */
      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private ToggleLikeUseCase getToggleLikeUseCase() {
        return new ToggleLikeUseCase(getPostRepository(), provideFirebaseProvider.get(), getRealmManager(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private FeedDao getFeedDao() {
        return new FeedDao(provideRealmProvider.get());
      }

      /**
       * The feed repository also reads preferences, unlike PostRepository, which needs only the
       * API client and DAO.
       */
      private FeedRepository getFeedRepository() {
        return new FeedRepository(provideApiClientProvider.get(), providePreferenceProvider$app_appReleaseProvider.get(), getFeedDao());
      }

      private GetUserFeedsUseCase getGetUserFeedsUseCase() {
        return new GetUserFeedsUseCase(getFeedRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private GetCacheUserProfileUseCase getGetCacheUserProfileUseCase() {
        return new GetCacheUserProfileUseCase(userRepositoryProvider.get(), getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private SaveFeedsUseCase getSaveFeedsUseCase() {
        return new SaveFeedsUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private SaveUserUseCase getSaveUserUseCase() {
        return new SaveUserUseCase(userRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private DelistPostUseCase getDelistPostUseCase() {
        return new DelistPostUseCase(provideApplicationProvider.get(), getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * The view model receives the seed fragment itself along with every profile use case.
       * Argument order must match the module's provide method exactly, because the proxy passes
       * them through positionally.
       */
      private UserProfileViewModel getUserProfileViewModel() {
        return UserProfileFragmentModule_ProvideUserProfileViewModelFactory.proxyProvideUserProfileViewModel(userProfileFragmentModule, seedInstance, getNamedString(), getKeyedRequestParams(), getFollowUserUseCase(), getUnfollowUserUseCase(), getToggleLikeUseCase(), getGetUserFeedsUseCase(), getGetCacheUserProfileUseCase(), getSaveFeedsUseCase(), getSaveUserUseCase(), getDelistPostUseCase());
      }

      /**
       * Called again for the adapter, the empty-state helper and field injection. Each call goes
       * back to the module, so the fragment may end up with several ImageManager instances unless
       * the module returns a shared one.
       */
      private ImageManager getImageManager() {
        return UserProfileFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(userProfileFragmentModule, seedInstance);
      }

      private UserProfileAdapter getUserProfileAdapter() {
        return UserProfileFragmentModule_ProvideAdapterFactory.proxyProvideAdapter(userProfileFragmentModule, provideContextProvider.get(), seedInstance, getImageManager(), videoManagerProvider.get());
      }

      private EmptyProfileHelper getEmptyProfileHelper() {
        return UserProfileFragmentModule_ProvideStubHelperFactory.proxyProvideStubHelper(userProfileFragmentModule, seedInstance, getImageManager());
      }

      /**
       * J8EventBuilder and DownloadRequest.Factory are built with new here and in the two share
       * use cases below, so the three use cases never share an event builder or factory.
       */
      private ShareUseCase getShareUseCase() {
        return new ShareUseCase(new J8EventBuilder(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareInstagramUseCase getShareInstagramUseCase() {
        return new ShareInstagramUseCase(provideApplicationProvider.get(), fileRepositoryProvider.get(), new J8EventBuilder(), new DownloadRequest.Factory(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareFacebookUseCase getShareFacebookUseCase() {
        return new ShareFacebookUseCase(fileRepositoryProvider.get(), new DownloadRequest.Factory(), new J8EventBuilder(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareViewModel getShareViewModel() {
        return UserProfileFragmentModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(userProfileFragmentModule, seedInstance, getShareUseCase(), getShareInstagramUseCase(), getShareFacebookUseCase());
      }

      /**
       * The callback manager is created inline from the module and handed only to the share
       * content manager; nothing else in this subcomponent gets a reference to it.
       */
      private ShareContentManager getShareContentManager() {
        return UserProfileFragmentModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(userProfileFragmentModule, seedInstance, provideIntentFactoryProvider.get(), UserProfileFragmentModule_ProvideCallbackManagerFactory.proxyProvideCallbackManager(userProfileFragmentModule), getShareViewModel());
      }

      private SocialPublishUseCase getSocialPublishUseCase() {
        return new SocialPublishUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * PostViewModel is constructed directly rather than through the module, so it does not
       * receive the fragment or any state.
       */
      private PostViewModel getPostViewModel() {
        return new PostViewModel(getSocialPublishUseCase());
      }

      /**
       * Copies the module and seed fragment out of the builder. The builder's build() has already
       * guaranteed both are set, so neither is null here.
       */
      private void initialize(final UserProfileFragmentSubcomponentBuilder builder) {
        this.userProfileFragmentModule = builder.userProfileFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(UserProfileFragment instance) {
        injectUserProfileFragment(instance);
      }

      /**
       * The Android injector is set first so the fragment's child fragments can be injected. The
       * remaining field order has no dependencies between fields, but each call builds a fresh
       * graph; for example, getImageManager runs three times during one injection (directly, via
       * the adapter, and via the empty helper).
       */
      private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
        dagger.android.a.c_2.a(instance, getDispatchingAndroidInjectorOfFragment());
        UserProfileFragment_MembersInjector.injectViewModel(instance, getUserProfileViewModel());
        UserProfileFragment_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
        UserProfileFragment_MembersInjector.injectImageManager(instance, getImageManager());
        UserProfileFragment_MembersInjector.injectAdapter(instance, getUserProfileAdapter());
        UserProfileFragment_MembersInjector.injectEmptyViewHelper(instance, getEmptyProfileHelper());
        UserProfileFragment_MembersInjector.injectSoundPoolManager(instance, soundPoolManagerProvider.get());
        UserProfileFragment_MembersInjector.injectShareContentManager(instance, getShareContentManager());
        UserProfileFragment_MembersInjector.injectPostViewModel(instance, getPostViewModel());
        UserProfileFragment_MembersInjector.injectPreferenceProvider(instance, providePreferenceProvider$app_appReleaseProvider.get());
        UserProfileFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Builder used by the activity's fragment injector. A seed instance is mandatory; the module
     * is optional and defaulted.
     */
    final class UserProfileFragmentSubcomponentBuilder extends ProfileActivityFragmentModule_BindUserProfileFragment.UserProfileFragmentSubcomponent.Builder {
      private UserProfileFragmentModule userProfileFragmentModule;

      private UserProfileFragment seedInstance;

      private UserProfileFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(UserProfileFragment instance) {
        // Rejects a null fragment immediately, so a missing seed fails at seeding time as well as
        // in build().
        this.seedInstance = g.a(instance);
      }

      @Override
      public ProfileActivityFragmentModule_BindUserProfileFragment.UserProfileFragmentSubcomponent build() {
        // The module has a no-arg constructor, so it is created on demand when none was supplied.
        if (userProfileFragmentModule == null) {
          this.userProfileFragmentModule = new UserProfileFragmentModule();
        }
        // Without the seed fragment, the view model, adapter and helpers could not be built, so
        // building fails fast with the fragment's class name in the message.
        if (seedInstance == null) {
          throw new IllegalStateException(UserProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new UserProfileFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Subcomponent for the main (signed-in) user's profile fragment. Its helpers mirror those of
     * UserProfileFragmentSubcomponentImpl, but the user id comes from the session rather than from
     * the fragment.
     */
    final class PAFM_BMUPF_MainUserProfileFragmentSubcomponentImpl implements ProfileActivityFragmentModule_BindMainUserProfileFragment.MainUserProfileFragmentSubcomponent {
      private MainUserProfileFragmentModule mainUserProfileFragmentModule;

      private MainUserProfileFragment seedInstance;

      /**
       * Computed again on every call. The view model gets one value and the starting request
       * parameters get another, so both depend on the session repository returning the same
       * current user id each time.
       */
      private String getNamedString() {
        return MainUserProfileFragmentModule_ProvideCurrentUserIdFactory.proxyProvideCurrentUserId(mainUserProfileFragmentModule, DaggerApplicationComponent.this.getSessionRepository());
      }

      /**
       * The starting request parameters are derived from the current user id, so they always point
       * at the main user's own profile.
       */
      private KeyedRequestParams getKeyedRequestParams() {
        return MainUserProfileFragmentModule_ProvideStartingParameterFactory.proxyProvideStartingParameter(mainUserProfileFragmentModule, getNamedString());
      }

      /**
       * Only follow is wired here; the main user's view model takes no unfollow use case.
       */
      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(userRepositoryProvider.get(), provideApiClientProvider.get(), getRealmManager(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private ToggleLikeUseCase getToggleLikeUseCase() {
        return new ToggleLikeUseCase(getPostRepository(), provideFirebaseProvider.get(), getRealmManager(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private FeedDao getFeedDao() {
        return new FeedDao(provideRealmProvider.get());
      }

      private FeedRepository getFeedRepository() {
        return new FeedRepository(provideApiClientProvider.get(), providePreferenceProvider$app_appReleaseProvider.get(), getFeedDao());
      }

      private GetUserFeedsUseCase getGetUserFeedsUseCase() {
        return new GetUserFeedsUseCase(getFeedRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private GetCacheUserProfileUseCase getGetCacheUserProfileUseCase() {
        return new GetCacheUserProfileUseCase(userRepositoryProvider.get(), getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private SaveFeedsUseCase getSaveFeedsUseCase() {
        return new SaveFeedsUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private SaveUserUseCase getSaveUserUseCase() {
        return new SaveUserUseCase(userRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private DelistPostUseCase getDelistPostUseCase() {
        return new DelistPostUseCase(provideApplicationProvider.get(), getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Same positional contract as the module's provide method. Unlike the other profile view
       * model, this one has no unfollow argument, so the argument list is one shorter.
       */
      private MainUserProfileViewModel getMainUserProfileViewModel() {
        return MainUserProfileFragmentModule_ProvideMainFragmentViewModelFactory.proxyProvideMainFragmentViewModel(mainUserProfileFragmentModule, seedInstance, getNamedString(), getKeyedRequestParams(), getFollowUserUseCase(), getToggleLikeUseCase(), getGetUserFeedsUseCase(), getGetCacheUserProfileUseCase(), getSaveFeedsUseCase(), getSaveUserUseCase(), getDelistPostUseCase());
      }

      /**
       * The only construction path is through its builder, which hands over the module and seed
       * fragment via initialize.
       */
      private PAFM_BMUPF_MainUserProfileFragmentSubcomponentImpl(PAFM_BMUPF_MainUserProfileFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }
    }
  }
}
