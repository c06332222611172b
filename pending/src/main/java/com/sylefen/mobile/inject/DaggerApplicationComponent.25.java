package com.sylefen.mobile.inject;
import android.app.Application;
import android.content.Context;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.main.MainActivity;
import com.sylefen.mobile.activity.main.fragment.ActivitiesMainFragment;
import com.sylefen.mobile.activity.main.fragment.ActivitiesMainFragment_MembersInjector;
import com.sylefen.mobile.activity.main.fragment.MainDiscoverFragment;
import com.sylefen.mobile.activity.main.fragment.MainDiscoverFragment_MembersInjector;
import com.sylefen.mobile.activity.main.fragment.MainFragment;
import com.sylefen.mobile.adapter.MainPostAdapter;
import com.sylefen.mobile.context.WebLinkIntent;
import com.sylefen.mobile.data.FeedRepository;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.data.UserRepository;
import com.sylefen.mobile.domain.feed.GetCacheFollowingPostUseCase;
import com.sylefen.mobile.domain.feed.GetDiscoveryFeedUseCase;
import com.sylefen.mobile.domain.feed.GetFollowingPostUseCase;
import com.sylefen.mobile.domain.feed.GetOpenFeedUseCase;
import com.sylefen.mobile.domain.feed.SaveFollowingFeedsUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.NewPostUploadUseCase;
import com.sylefen.mobile.domain.post.SocialPublishUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindMainActivity;
import com.sylefen.mobile.inject.module.activity.main.MainActivityFragmentModule_ActivitiesMainFragmentInjector;
import com.sylefen.mobile.inject.module.activity.main.MainActivityFragmentModule_DiscoverMainFragmentInjector;
import com.sylefen.mobile.inject.module.activity.main.MainActivityFragmentModule_MainFragmentInjector;
import com.sylefen.mobile.inject.module.activity.main.fragment.ActivitiesMainFragmentModule;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainDiscoverFragmentModule;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainDiscoverFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainDiscoverFragmentModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainFragmentModule;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainFragmentModule_ProvideMainFragmentViewModelFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainFragmentModule_ProvidePostAdapterFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainFragmentModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainFragmentModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.libs.exoplayer.VideoManager;
import com.sylefen.mobile.model.DownloadRequest;
import com.sylefen.mobile.model.feed.FeedDao;
import com.sylefen.mobile.model.post.PostDao;
import com.sylefen.mobile.presentation.LoginDetectionViewModel;
import com.sylefen.mobile.presentation.MainDiscoverFragmentViewModel;
import com.sylefen.mobile.presentation.MainFragmentViewModel;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.sdk.J8EventBuilder;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.tracker.Firebase;
import com.sylefen.mobile.util.ShareContentManager;
import com.sylefen.mobile.util.SoundPoolManager;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

// Generated component that wires the providers and the fragment subcomponents
// used by the main activity and its fragments.
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Application-wide providers. The nested subcomponents reach them through
   * DaggerApplicationComponent.this, so those subcomponents can exist only inside an instance of
   * this class.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<Firebase> provideFirebaseProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private Provider<WebLinkIntent> webLinkIntentProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<LoginDetectionViewModel> loginDetectionViewModelProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  /**
   * Holds the providers that belong to one MainActivity. Its fragment subcomponents are inner
   * classes, so they read these fields through MainActivitySubcomponentImpl.this and share them.
   */
  final class MainActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<VideoManager> videoManagerProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    /**
     * Every FeedDao and PostDao built below takes its Realm from this provider. All repositories
     * in one activity subcomponent therefore depend on how this provider hands out instances.
     */
    private Provider<Realm> provideRealmProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private MainActivity seedInstance;

    /**
     * Builds what MainFragment needs. Its module and fragment are fixed when the subcomponent is
     * built and are passed to every module factory method below.
     */
    final class MainFragmentSubcomponentImpl
        implements MainActivityFragmentModule_MainFragmentInjector.MainFragmentSubcomponent {
      private MainFragmentModule mainFragmentModule;

      private MainFragment seedInstance;

      private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * Copies the builder's module and fragment references once. Setting the builder's fields
       * again later does not change this subcomponent.
       */
      private void initialize(MainFragmentSubcomponentBuilder builder) {
        mainFragmentModule = builder.mainFragmentModule;
        seedInstance = builder.seedInstance;
      }

      @Override
      public final void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      /**
       * No getter in this class caches its result. Each call builds a fresh object graph, and only
       * the provider-backed values can be shared.
       */
      private PostDao getPostDao() {
        return new PostDao(MainActivitySubcomponentImpl.this.provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(DaggerApplicationComponent.this.provideApiClientProvider.get(), getPostDao());
      }

      private NewPostUploadUseCase getNewPostUploadUseCase() {
        return new NewPostUploadUseCase(DaggerApplicationComponent.this.provideApplicationProvider.get(), getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private FeedDao getFeedDao() {
        return new FeedDao(MainActivitySubcomponentImpl.this.provideRealmProvider.get());
      }

      /**
       * getMainFragmentViewModel reaches this method four times: through the following, open,
       * cached-following and save-following use cases. That gives four separate FeedRepository and
       * FeedDao instances for one view model, all fed by the same Realm provider.
       */
      private FeedRepository getFeedRepository() {
        return new FeedRepository(DaggerApplicationComponent.this.provideApiClientProvider.get(), DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get(), getFeedDao());
      }

      private GetFollowingPostUseCase getGetFollowingPostUseCase() {
        return new GetFollowingPostUseCase(getFeedRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private GetOpenFeedUseCase getGetOpenFeedUseCase() {
        return new GetOpenFeedUseCase(getFeedRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private GetCacheFollowingPostUseCase getGetCacheFollowingPostUseCase() {
        return new GetCacheFollowingPostUseCase(getFeedRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private FollowUserUseCase getFollowUserUseCase() {
        // The same construction appears in the discover subcomponent. The argument order must
        // match the FollowUserUseCase constructor in both places.
        return new FollowUserUseCase(MainActivitySubcomponentImpl.this.userRepositoryProvider.get(), DaggerApplicationComponent.this.provideApiClientProvider.get(), MainActivitySubcomponentImpl.this.getRealmManager(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ToggleLikeUseCase getToggleLikeUseCase() {
        return new ToggleLikeUseCase(getPostRepository(), DaggerApplicationComponent.this.provideFirebaseProvider.get(), MainActivitySubcomponentImpl.this.getRealmManager(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Takes two repositories, each built fresh here. It does not receive the instances already
       * held by the other use cases.
       */
      private SaveFollowingFeedsUseCase getSaveFollowingFeedsUseCase() {
        return new SaveFollowingFeedsUseCase(getFeedRepository(), getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private DelistPostUseCase getDelistPostUseCase() {
        return new DelistPostUseCase(DaggerApplicationComponent.this.provideApplicationProvider.get(), getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private SocialPublishUseCase getSocialPublishUseCase() {
        return new SocialPublishUseCase(getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private PostViewModel getPostViewModel() {
        return new PostViewModel(getSocialPublishUseCase());
      }

      /**
       * Argument order follows the module's provider method: module, fragment, application, then
       * eight use cases. Reordering the use cases compiles only where their types still line up,
       * so keep this list matched to the module signature.
       */
      private MainFragmentViewModel getMainFragmentViewModel() {
        return MainFragmentModule_ProvideMainFragmentViewModelFactory.proxyProvideMainFragmentViewModel(mainFragmentModule, seedInstance, DaggerApplicationComponent.this.provideApplicationProvider.get(), getNewPostUploadUseCase(), getGetFollowingPostUseCase(), getGetOpenFeedUseCase(), getGetCacheFollowingPostUseCase(), getFollowUserUseCase(), getToggleLikeUseCase(), getSaveFollowingFeedsUseCase(), getDelistPostUseCase());
      }

      private MainPostAdapter getMainPostAdapter() {
        // The image manager comes from the module using this fragment. The video manager comes
        // from the activity-level provider, so the adapter can share that provider's instance with
        // other fragments of the same activity.
        return MainFragmentModule_ProvidePostAdapterFactory.proxyProvidePostAdapter(mainFragmentModule, DaggerApplicationComponent.this.provideContextProvider.get(), seedInstance, getImageManager(), MainActivitySubcomponentImpl.this.videoManagerProvider.get());
      }

      private ImageManager getImageManager() {
        return MainFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(mainFragmentModule, seedInstance);
      }

      private ShareContentManager getShareContentManager() {
        // Each call builds a new ShareViewModel and new share use cases. Two share managers from
        // this subcomponent never share one view model.
        return MainFragmentModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(mainFragmentModule, seedInstance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get(), MainActivitySubcomponentImpl.this.provideCallbackManagerProvider.get(), getShareViewModel());
      }

      private ShareViewModel getShareViewModel() {
        return MainFragmentModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(mainFragmentModule, seedInstance, getShareUseCase(), getShareInstagramUseCase(), getShareFacebookUseCase());
      }

      private ShareUseCase getShareUseCase() {
        // The event builder is created directly and is never taken from a provider. Each use case
        // gets its own J8EventBuilder.
        return new ShareUseCase(new J8EventBuilder(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareInstagramUseCase getShareInstagramUseCase() {
        // Constructor argument order differs from ShareFacebookUseCase. Here it is application,
        // file repository, event builder, download factory. Facebook takes file repository,
        // download factory, event builder. Keep each order matched to its own constructor.
        return new ShareInstagramUseCase(DaggerApplicationComponent.this.provideApplicationProvider.get(), MainActivitySubcomponentImpl.this.fileRepositoryProvider.get(), new J8EventBuilder(), new DownloadRequest.Factory(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareFacebookUseCase getShareFacebookUseCase() {
        return new ShareFacebookUseCase(MainActivitySubcomponentImpl.this.fileRepositoryProvider.get(), new DownloadRequest.Factory(), new J8EventBuilder(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }
    }

    final class ActivitiesMainFragmentSubcomponentImpl
        implements MainActivityFragmentModule_ActivitiesMainFragmentInjector.ActivitiesMainFragmentSubcomponent {

      /**
       * Member injection order. The activities view model is resolved before the other members,
       * and each provider is asked for a value once per injection.
       */
      private ActivitiesMainFragment injectActivitiesMainFragment(ActivitiesMainFragment fragment) {
        ActivitiesMainFragment_MembersInjector.injectActivitiesViewModel(fragment, getActivitiesViewModel());
        ActivitiesMainFragment_MembersInjector.injectViewModelFactory(fragment, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        ActivitiesMainFragment_MembersInjector.injectIntentFactory(fragment, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
        ActivitiesMainFragment_MembersInjector.injectImageManager(fragment, getImageManager());
        ActivitiesMainFragment_MembersInjector.injectSoundPoolManager(fragment, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
        ActivitiesMainFragment_MembersInjector.injectActivitiesAdapter(fragment, getActivitiesAdapter());
        ActivitiesMainFragment_MembersInjector.injectWebLinkIntent(fragment, DaggerApplicationComponent.this.webLinkIntentProvider.get());
        ActivitiesMainFragment_MembersInjector.injectLoginDetectionViewModel(fragment, DaggerApplicationComponent.this.loginDetectionViewModelProvider.get());
        return fragment;
      }
    }

    final class ActivitiesMainFragmentSubcomponentBuilder
        extends MainActivityFragmentModule_ActivitiesMainFragmentInjector.ActivitiesMainFragmentSubcomponent.Builder {
      private ActivitiesMainFragmentModule activitiesMainFragmentModule;

      private ActivitiesMainFragment seedInstance;

      private ActivitiesMainFragmentSubcomponentBuilder() {}

      /**
       * Building needs a seeded fragment. If no module was given, a default one is created. If
       * seedInstance was never called, this throws IllegalStateException naming the fragment
       * class.
       */
      @Override
      public final MainActivityFragmentModule_ActivitiesMainFragmentInjector.ActivitiesMainFragmentSubcomponent build() {
        if (activitiesMainFragmentModule == null) {
          activitiesMainFragmentModule = new ActivitiesMainFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ActivitiesMainFragment.class.getCanonicalName() + " must be set");
        }
        return new ActivitiesMainFragmentSubcomponentImpl(this);
      }

      /**
       * A null fragment is rejected here with a NullPointerException. A null therefore cannot
       * reach build() through this path.
       */
      @Override
      public final void seedInstance(ActivitiesMainFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Builds what MainDiscoverFragment needs. The repositories and DAOs are built by this class's
     * own getters, so none of them are shared with MainFragmentSubcomponentImpl.
     */
    final class MainDiscoverFragmentSubcomponentImpl
        implements MainActivityFragmentModule_DiscoverMainFragmentInjector.MainDiscoverFragmentSubcomponent {
      private MainDiscoverFragmentModule mainDiscoverFragmentModule;

      private MainDiscoverFragment seedInstance;

      private MainDiscoverFragmentSubcomponentImpl(MainDiscoverFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(MainDiscoverFragmentSubcomponentBuilder builder) {
        mainDiscoverFragmentModule = builder.mainDiscoverFragmentModule;
        seedInstance = builder.seedInstance;
      }

      @Override
      public final void inject(MainDiscoverFragment fragment) {
        injectMainDiscoverFragment(fragment);
      }

      private GetDiscoveryFeedUseCase getGetDiscoveryFeedUseCase() {
        // The session repository comes from the application component and the user repository from
        // the activity provider. Feed and post repositories are built fresh for this use case.
        return new GetDiscoveryFeedUseCase(getFeedRepository(), getPostRepository(), DaggerApplicationComponent.this.getSessionRepository(), MainActivitySubcomponentImpl.this.userRepositoryProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(MainActivitySubcomponentImpl.this.userRepositoryProvider.get(), DaggerApplicationComponent.this.provideApiClientProvider.get(), MainActivitySubcomponentImpl.this.getRealmManager(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Injects the view model first, then the intent factory, image manager and view model
       * factory. Each value is resolved anew on every injection.
       */
      private MainDiscoverFragment injectMainDiscoverFragment(MainDiscoverFragment fragment) {
        MainDiscoverFragment_MembersInjector.injectViewModel(fragment, getMainDiscoverFragmentViewModel());
        MainDiscoverFragment_MembersInjector.injectIntentFactory(fragment, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
        MainDiscoverFragment_MembersInjector.injectImageManager(fragment, getImageManager());
        MainDiscoverFragment_MembersInjector.injectViewModelFactory(fragment, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
        return fragment;
      }

      private FeedDao getFeedDao() {
        return new FeedDao(MainActivitySubcomponentImpl.this.provideRealmProvider.get());
      }

      private FeedRepository getFeedRepository() {
        return new FeedRepository(DaggerApplicationComponent.this.provideApiClientProvider.get(), DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get(), getFeedDao());
      }

      private PostDao getPostDao() {
        return new PostDao(MainActivitySubcomponentImpl.this.provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(DaggerApplicationComponent.this.provideApiClientProvider.get(), getPostDao());
      }

      private ImageManager getImageManager() {
        // The image manager is tied to this fragment through the module. Each call returns the
        // module's result for the same seed fragment.
        return MainDiscoverFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(mainDiscoverFragmentModule, seedInstance);
      }

      /**
       * Each call builds a new discovery use case and a new follow use case. That gives new
       * repositories too, so injecting twice produces two independent view models unless the
       * module caches them.
       */
      private MainDiscoverFragmentViewModel getMainDiscoverFragmentViewModel() {
        return MainDiscoverFragmentModule_ProvideViewModelFactory.proxyProvideViewModel(mainDiscoverFragmentModule, seedInstance, getGetDiscoveryFeedUseCase(), getFollowUserUseCase());
      }
    }

    final class MainDiscoverFragmentSubcomponentBuilder
        extends MainActivityFragmentModule_DiscoverMainFragmentInjector.MainDiscoverFragmentSubcomponent.Builder {
      private MainDiscoverFragmentModule mainDiscoverFragmentModule;

      private MainDiscoverFragment seedInstance;

      private MainDiscoverFragmentSubcomponentBuilder() {}

      /**
       * Same rules as the activities builder. A missing module is replaced with a default one, and
       * a missing fragment throws IllegalStateException.
       */
      @Override
      public final MainActivityFragmentModule_DiscoverMainFragmentInjector.MainDiscoverFragmentSubcomponent build() {
        if (mainDiscoverFragmentModule == null) {
          mainDiscoverFragmentModule = new MainDiscoverFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(MainDiscoverFragment.class.getCanonicalName() + " must be set");
        }
        return new MainDiscoverFragmentSubcomponentImpl(this);
      }

      /**
       * Rejects null at once, so build() only sees null when seedInstance was never called.
       */
      @Override
      public final void seedInstance(MainDiscoverFragment fragment) {
        seedInstance = Preconditions.checkNotNull(fragment);
      }
    }
  }
}
