package com.sylefen.mobile.inject;
import android.app.Application;
import android.content.Context;
import androidx.recyclerview.widget.AsyncDifferConfig;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.arch.executor.UIThreadExecutor;
import com.alvevo.lib.manager.ImageManager;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.main.MainActivity;
import com.sylefen.mobile.activity.main.fragment.ActivitiesMainFragment;
import com.sylefen.mobile.activity.profile.MainUserProfileFragment;
import com.sylefen.mobile.activity.profile.MainUserProfileFragment_MembersInjector;
import com.sylefen.mobile.adapter.ActivitiesAdapter;
import com.sylefen.mobile.adapter.CurrentProfileAdapter;
import com.sylefen.mobile.data.ActivitiesRepository;
import com.sylefen.mobile.data.FeedRepository;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.data.UserRepository;
import com.sylefen.mobile.domain.activities.GetActivitiesUseCase;
import com.sylefen.mobile.domain.activities.GetCacheActivitiesUseCase;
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
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindMainActivity;
import com.sylefen.mobile.inject.module.activity.main.MainActivityFragmentModule_ActivitiesMainFragmentInjector;
import com.sylefen.mobile.inject.module.activity.main.MainActivityFragmentModule_ActivitiesProfileMainFragment;
import com.sylefen.mobile.inject.module.activity.main.fragment.ActivitiesMainFragmentModule;
import com.sylefen.mobile.inject.module.activity.main.fragment.ActivitiesMainFragmentModule_ProvideActivitiesAdapterFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.ActivitiesMainFragmentModule_ProvideAsyncDifferConfigFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.ActivitiesMainFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.ActivitiesMainFragmentModule_ProvideMainFragmentViewModelFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideAdapterFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideMainFragmentViewModelFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideStubHelperFactory;
import com.sylefen.mobile.libs.exoplayer.VideoManager;
import com.sylefen.mobile.model.DownloadRequest;
import com.sylefen.mobile.model.activities.Activities;
import com.sylefen.mobile.model.activities.ActivitiesDao;
import com.sylefen.mobile.model.feed.FeedDao;
import com.sylefen.mobile.presentation.ActivitiesViewModel;
import com.sylefen.mobile.presentation.LoginDetectionViewModel;
import com.sylefen.mobile.presentation.MainUserProfileViewModel;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.sdk.J8EventBuilder;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.tracker.Firebase;
import com.sylefen.mobile.util.ShareContentManager;
import com.sylefen.mobile.util.SoundPoolManager;
import com.sylefen.mobile.view.stubholder.EmptyCurrentProfileHelper;
import dagger.internal.g;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Root object graph for the application. Bindings held as Provider fields are resolved through the
 * provider on every use, while the private get methods build a fresh object each time they are
 * called. Fields are declared here and assigned before any subcomponent reads them, because the
 * nested classes read these providers directly from the outer instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<Firebase> provideFirebaseProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<Context> provideContextProvider;

  private Provider<LoginDetectionViewModel> loginDetectionViewModelProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  /**
   * Object graph for one MainActivity. It owns the activity-level providers (video manager, Realm,
   * repositories, Facebook callback manager) that its fragment subcomponents share.
   * Application-level bindings are read from the enclosing DaggerApplicationComponent.
   */
  final class MainActivitySubcomponentImpl implements
      SylefenActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<VideoManager> videoManagerProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private MainActivity seedInstance;

    /**
     * Builds the profile-fragment subcomponent. The fragment instance must be supplied through
     * seedInstance before build. The module is optional and is created with its default
     * constructor when it is absent.
     */
    final class MAFM_APMF_MainUserProfileFragmentSubcomponentBuilder
        extends MainActivityFragmentModule_ActivitiesProfileMainFragment.MainUserProfileFragmentSubcomponent.Builder {
      private MainUserProfileFragmentModule mainUserProfileFragmentModule;

      private MainUserProfileFragment seedInstance;

      private MAFM_APMF_MainUserProfileFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(MainUserProfileFragment instance) {
        // The seed is passed through g.a before it is stored. The build check below treats a null
        // seed as the error case.
        this.seedInstance = g.a(instance);
      }

      @Override
      public MainActivityFragmentModule_ActivitiesProfileMainFragment.MainUserProfileFragmentSubcomponent build() {
        // A missing module is filled in here instead of failing, so callers may skip setting it.
        if (mainUserProfileFragmentModule == null) {
          this.mainUserProfileFragmentModule = new MainUserProfileFragmentModule();
        }
        // Without a seed, every provide method below would receive a null fragment. Failing here
        // reports that at build time instead of during injection.
        if (seedInstance == null) {
          throw new IllegalStateException(MainUserProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new MAFM_APMF_MainUserProfileFragmentSubcomponentImpl(this);
      }
    }

    /**
     * Per-fragment graph for MainUserProfileFragment. Module and seed are copied from the builder
     * once. Every other dependency is built on demand, so each inject call gets new use cases and
     * view models.
     */
    final class MAFM_APMF_MainUserProfileFragmentSubcomponentImpl implements
        MainActivityFragmentModule_ActivitiesProfileMainFragment.MainUserProfileFragmentSubcomponent {
      private MainUserProfileFragment seedInstance;

      private MainUserProfileFragmentModule mainUserProfileFragmentModule;

      private MAFM_APMF_MainUserProfileFragmentSubcomponentImpl(
          MAFM_APMF_MainUserProfileFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      /**
       * Each call builds a new PostRepository. The several use cases in one injection therefore do
       * not share a repository instance, although they share the API client and the provided
       * executors.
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
       * The argument order must match the module's provide method. The view model is built from
       * the fragment, so it is created per injection.
       */
      private MainUserProfileViewModel getMainUserProfileViewModel() {
        return MainUserProfileFragmentModule_ProvideMainFragmentViewModelFactory.proxyProvideMainFragmentViewModel(mainUserProfileFragmentModule, seedInstance, getNamedString(), getKeyedRequestParams(), getFollowUserUseCase(), getToggleLikeUseCase(), getGetUserFeedsUseCase(), getGetCacheUserProfileUseCase(), getSaveFeedsUseCase(), getSaveUserUseCase(), getDelistPostUseCase());
      }

      /**
       * The image manager is bound to the fragment, and each call makes a new one. The fragment
       * field, the adapter and the empty-view helper each receive their own instance.
       */
      private ImageManager getImageManager() {
        return MainUserProfileFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(mainUserProfileFragmentModule, seedInstance);
      }

      private CurrentProfileAdapter getCurrentProfileAdapter() {
        return MainUserProfileFragmentModule_ProvideAdapterFactory.proxyProvideAdapter(mainUserProfileFragmentModule, provideContextProvider.get(), seedInstance, getImageManager(), videoManagerProvider.get());
      }

      private EmptyCurrentProfileHelper getEmptyCurrentProfileHelper() {
        return MainUserProfileFragmentModule_ProvideStubHelperFactory.proxyProvideStubHelper(mainUserProfileFragmentModule, seedInstance, getImageManager());
      }

      /**
       * A new J8EventBuilder is constructed inline for each share use case. No event builder is
       * shared between them.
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
        return MainUserProfileFragmentModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(mainUserProfileFragmentModule, seedInstance, getShareUseCase(), getShareInstagramUseCase(), getShareFacebookUseCase());
      }

      /**
       * This needs a ShareViewModel built from three share use cases. It also uses the activity's
       * CallbackManager, so every fragment in this activity shares that manager.
       */
      private ShareContentManager getShareContentManager() {
        return MainUserProfileFragmentModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(mainUserProfileFragmentModule, seedInstance, provideIntentFactoryProvider.get(), provideCallbackManagerProvider.get(), getShareViewModel());
      }

      private SocialPublishUseCase getSocialPublishUseCase() {
        return new SocialPublishUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private PostViewModel getPostViewModel() {
        return new PostViewModel(getSocialPublishUseCase());
      }

      /**
       * This only copies the builder state. Nothing here reads another provider, so the order of
       * these two assignments does not matter.
       */
      private void initialize(final MAFM_APMF_MainUserProfileFragmentSubcomponentBuilder builder) {
        this.mainUserProfileFragmentModule = builder.mainUserProfileFragmentModule;
        this.seedInstance = builder.seedInstance;

      }

      @Override
      public void inject(MainUserProfileFragment fragment) {
        injectMainUserProfileFragment(fragment);

      }

      /**
       * This assigns every member-injected field of the fragment in a fixed order. Each value is
       * resolved at the time of its call, so a failing provider leaves the fields before it
       * already set. The same instance is returned for chaining.
       */
      private MainUserProfileFragment injectMainUserProfileFragment(
          MainUserProfileFragment instance) {
        MainUserProfileFragment_MembersInjector.injectViewModel(instance, getMainUserProfileViewModel());
        MainUserProfileFragment_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
        MainUserProfileFragment_MembersInjector.injectImageManager(instance, getImageManager());
        MainUserProfileFragment_MembersInjector.injectAdapter(instance, getCurrentProfileAdapter());
        MainUserProfileFragment_MembersInjector.injectEmptyViewHelper(instance, getEmptyCurrentProfileHelper());
        // The fragment receives an injector for its own child fragments. Nested fragments
        // therefore resolve through this activity's graph.
        MainUserProfileFragment_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        MainUserProfileFragment_MembersInjector.injectSoundPoolManager(instance, soundPoolManagerProvider.get());
        // The session view model comes from the activity graph, not the fragment module.
        MainUserProfileFragment_MembersInjector.injectSessionViewModel(instance, getSessionViewModel());
        MainUserProfileFragment_MembersInjector.injectShareContentManager(instance, getShareContentManager());
        MainUserProfileFragment_MembersInjector.injectPostViewModel(instance, getPostViewModel());
        MainUserProfileFragment_MembersInjector.injectPreferenceProvider(instance, providePreferenceProvider$app_appReleaseProvider.get());
        // The login detection view model is an application-level provider, so all fragments draw
        // it from the same source.
        MainUserProfileFragment_MembersInjector.injectLoginDetectionViewModel(instance, loginDetectionViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Per-fragment graph for ActivitiesMainFragment. It follows the same builder-copy pattern as
     * the profile subcomponent, and its repositories and use cases are likewise rebuilt on each
     * call.
     */
    final class ActivitiesMainFragmentSubcomponentImpl implements
        MainActivityFragmentModule_ActivitiesMainFragmentInjector.ActivitiesMainFragmentSubcomponent {
      private ActivitiesMainFragment seedInstance;

      private ActivitiesMainFragmentModule activitiesMainFragmentModule;

      private ActivitiesMainFragmentSubcomponentImpl(
          ActivitiesMainFragmentSubcomponentBuilder builder) {
        initialize(builder);

      }

      private ActivitiesDao getActivitiesDao() {
        return new ActivitiesDao(provideRealmProvider.get());
      }

      /**
       * Unlike the other repositories here, this one also receives the post-execution thread.
       */
      private ActivitiesRepository getActivitiesRepository() {
        return new ActivitiesRepository(provideApiClientProvider.get(), getActivitiesDao(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * The network use case and the cache use case each receive their own ActivitiesRepository
       * and DAO instance.
       */
      private GetActivitiesUseCase getGetActivitiesUseCase() {
        return new GetActivitiesUseCase(getActivitiesRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private GetCacheActivitiesUseCase getGetCacheActivitiesUseCase() {
        return new GetCacheActivitiesUseCase(getActivitiesRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * The profile subcomponent also calls this. It builds the follow use case from the
       * activity's user repository provider and the application's API client.
       */
      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(userRepositoryProvider.get(), provideApiClientProvider.get(), getRealmManager(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ActivitiesViewModel getActivitiesViewModel() {
        // The application executor is passed directly to the view model, in addition to the
        // executors held inside the use cases.
        return ActivitiesMainFragmentModule_ProvideMainFragmentViewModelFactory.proxyProvideMainFragmentViewModel(activitiesMainFragmentModule, seedInstance, provideApplicationProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), getGetActivitiesUseCase(), getGetCacheActivitiesUseCase(), getFollowUserUseCase());
      }

      private ImageManager getImageManager() {
        return ActivitiesMainFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(activitiesMainFragmentModule, seedInstance);
      }

      /**
       * The differ config gets a new UIThreadExecutor on each call. Where the config uses it, the
       * adapter's diff results are delivered through that executor.
       */
      private AsyncDifferConfig<Activities> getAsyncDifferConfigOfActivities() {
        return ActivitiesMainFragmentModule_ProvideAsyncDifferConfigFactory.proxyProvideAsyncDifferConfig(activitiesMainFragmentModule, new UIThreadExecutor());
      }

      private ActivitiesAdapter getActivitiesAdapter() {
        return ActivitiesMainFragmentModule_ProvideActivitiesAdapterFactory.proxyProvideActivitiesAdapter(activitiesMainFragmentModule, seedInstance, getImageManager(), getAsyncDifferConfigOfActivities());
      }

      /**
       * This copies the module and seed from the builder. The builder's null checks are what
       * guarantee the seed is present.
       */
      private void initialize(final ActivitiesMainFragmentSubcomponentBuilder builder) {
        this.activitiesMainFragmentModule = builder.activitiesMainFragmentModule;
        this.seedInstance = builder.seedInstance;

      }

      @Override
      public void inject(ActivitiesMainFragment fragment) {
        injectActivitiesMainFragment(fragment);

      }

    }

  }
}
