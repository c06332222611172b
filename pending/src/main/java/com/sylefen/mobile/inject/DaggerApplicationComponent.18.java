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
import com.sylefen.mobile.activity.comment.CommentActivity;
import com.sylefen.mobile.activity.comment.CommentActivity_MembersInjector;
import com.sylefen.mobile.activity.detail.DetailActivity;
import com.sylefen.mobile.adapter.CommentAdapter;
import com.sylefen.mobile.data.CommentRepository;
import com.sylefen.mobile.data.CommentRepository_Factory;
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
import com.sylefen.mobile.domain.comment.AddCommentUseCase;
import com.sylefen.mobile.domain.comment.LoadCommentsUseCase;
import com.sylefen.mobile.domain.comment.LoadLatestCommentsUseCase;
import com.sylefen.mobile.domain.comment.LoadSavedCommentsUseCase;
import com.sylefen.mobile.domain.post.GetPostUseCase;
import com.sylefen.mobile.domain.post.SocialPublishUseCase;
import com.sylefen.mobile.domain.post.ToggleLikeUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.inject.module.CommentActivityModule;
import com.sylefen.mobile.inject.module.CommentActivityModule_ProvideCommentAdapterFactory;
import com.sylefen.mobile.inject.module.CommentActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.CommentActivityModule_ProvideViewModelFactory;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindCommentActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindDetailActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindLoginWorkerFragment;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideCloseRealmUseCaseFactory;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideRealmFactory;
import com.sylefen.mobile.inject.module.activity.DetailActivityModule;
import com.sylefen.mobile.inject.module.activity.DetailActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.DetailActivityModule_ProvideContentPreviewViewModelFactory;
import com.sylefen.mobile.inject.module.activity.DetailActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.DetailActivityModule_ProvidePostIdFactory;
import com.sylefen.mobile.inject.module.activity.DetailActivityModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.DetailActivityModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_ReportOptionFragmentModule;
import com.sylefen.mobile.libs.exoplayer.VideoManager;
import com.sylefen.mobile.libs.exoplayer.VideoManager_Factory;
import com.sylefen.mobile.model.DownloadRequest;
import com.sylefen.mobile.model.comment.CommentDao;
import com.sylefen.mobile.model.comment.CommentDao_Factory;
import com.sylefen.mobile.model.post.PostDao;
import com.sylefen.mobile.model.user.UserDao;
import com.sylefen.mobile.model.user.UserDao_Factory;
import com.sylefen.mobile.model.user.UserFollowersDao;
import com.sylefen.mobile.model.user.UserFollowersDao_Factory;
import com.sylefen.mobile.model.user.UserFollowingDao;
import com.sylefen.mobile.model.user.UserFollowingDao_Factory;
import com.sylefen.mobile.presentation.CommentViewModel;
import com.sylefen.mobile.presentation.DetailViewModel;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.sdk.J8EventBuilder;
import com.sylefen.mobile.tracker.Firebase;
import com.sylefen.mobile.util.ShareContentManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.collect.ImmutableMap;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Map;

import javax.inject.Provider;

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

  final class CommentActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindCommentActivity.CommentActivitySubcomponent {
    private CommentActivityModule commentActivityModule;

    private Provider<CommentDao> commentDaoProvider;

    private Provider<CommentRepository> commentRepositoryProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private Provider<Realm> provideRealmProvider;

    private RealmManager_Factory realmManagerProvider;

    private CommentActivity seedInstance;

    private CommentActivitySubcomponentImpl(CommentActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * This builds a new use case on each call. The repository and the two thread providers it uses
     * are shared, so only the use case object itself is fresh.
     */
    private LoadLatestCommentsUseCase getLoadLatestCommentsUseCase() {
      return new LoadLatestCommentsUseCase(commentRepositoryProvider.get(), getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoadCommentsUseCase getLoadCommentsUseCase() {
      return new LoadCommentsUseCase(commentRepositoryProvider.get(), getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoadSavedCommentsUseCase getLoadSavedCommentsUseCase() {
      return new LoadSavedCommentsUseCase(commentRepositoryProvider.get(), getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private AddCommentUseCase getAddCommentUseCase() {
      return new AddCommentUseCase(DaggerApplicationComponent.this.provideFirebaseProvider.get(), commentRepositoryProvider.get(), getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * The view model takes the activity's single close use case. If the view model and the
     * activity each created their own, the Realm could be closed twice or left open.
     */
    private CommentViewModel getCommentViewModel() {
      return CommentActivityModule_ProvideViewModelFactory.proxyProvideViewModel(commentActivityModule, seedInstance, getFindPostCacheUseCase(), DaggerApplicationComponent.this.getCheckSessionUseCase(), getLoadLatestCommentsUseCase(), getLoadCommentsUseCase(), getLoadSavedCommentsUseCase(), getAddCommentUseCase(), provideCloseRealmUseCaseProvider.get(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get());
    }

    /**
     * This returns a new ImageManager on each call. The activity field and the adapter each get
     * their own instance; they are not shared.
     */
    private ImageManager getImageManager() {
      return CommentActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(commentActivityModule, seedInstance);
    }

    private CommentAdapter getCommentAdapter() {
      return CommentActivityModule_ProvideCommentAdapterFactory.proxyProvideCommentAdapter(commentActivityModule, seedInstance, getImageManager());
    }

    private void initialize(CommentActivitySubcomponentBuilder builder) {
      this.commentActivityModule = builder.commentActivityModule;
      this.seedInstance = builder.seedInstance;

      // Each activity subcomponent wraps its own Realm provider in DoubleCheck. The DAOs,
      // repositories and close use case built below therefore share one Realm instance per
      // activity, and the comment and detail screens never share a Realm with each other. Calling
      // `get()` more than once returns the same Realm; it never opens a second one.
      this.provideRealmProvider = DoubleCheck.provider(
          BaseActivityModule_ProvideRealmFactory.create(builder.baseActivityModule, DaggerApplicationComponent.this.provideRealmConfigurationProvider));

      // This is scoped to this subcomponent, so every comment use case built from
      // `commentRepositoryProvider` uses the same DAO, bound to the activity's Realm.
      this.commentDaoProvider = DoubleCheck.provider(CommentDao_Factory.create(provideRealmProvider));

      this.commentRepositoryProvider =
          DoubleCheck.provider(CommentRepository_Factory.create(
              DaggerApplicationComponent.this.provideApiClientProvider,
              commentDaoProvider));

      // This is left unscoped on purpose. Each use of it builds a new RealmManager, but all of
      // them wrap the single scoped Realm above, so closing through any one of them closes the
      // Realm that the DAOs use.
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);

      // There is one close use case per activity. It has to reach the same Realm as the DAOs, so
      // it must keep depending on `provideRealmProvider` through `realmManagerProvider` and never
      // open its own Realm.
      this.provideCloseRealmUseCaseProvider = DoubleCheck.provider(BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(builder.baseActivityModule, realmManagerProvider, DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider, DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
    }

    @Override
    public final void inject(CommentActivity activity) {
      injectCommentActivity(activity);
    }

    /**
     * The order of injection does not matter here, because each step only sets a field. The view
     * model is built before the adapter, and the adapter pulls its own ImageManager through
     * `getImageManager()`.
     */
    private CommentActivity injectCommentActivity(CommentActivity activity) {
      CommentActivity_MembersInjector.injectViewModel(activity, getCommentViewModel());
      CommentActivity_MembersInjector.injectImageManager(activity, getImageManager());
      CommentActivity_MembersInjector.injectIntentFactory(
          activity, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      CommentActivity_MembersInjector.injectAdapter(activity, getCommentAdapter());
      return activity;
    }
  }

  final class CommentActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindCommentActivity.CommentActivitySubcomponent.Builder {
    private BaseActivityModule baseActivityModule;

    private CommentActivityModule commentActivityModule;

    private CommentActivity seedInstance;

    private CommentActivitySubcomponentBuilder() {}

    /**
     * If no modules are supplied, default instances are created. The activity itself is required,
     * because the view model, image manager and adapter providers all take `seedInstance`.
     */
    @Override
    public final SylefenActivityBindingModule_BindCommentActivity.CommentActivitySubcomponent build() {
      // The defaults are only used when the caller did not pass its own module. A module that was
      // passed in is kept as it is.
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (commentActivityModule == null) {
        this.commentActivityModule = new CommentActivityModule();
      }
      // This fails fast when `seedInstance` was never called. Otherwise every provider that
      // receives the activity would be handed null.
      if (seedInstance == null) {
        throw new IllegalStateException(CommentActivity.class.getCanonicalName() + " must be set");
      }
      return new CommentActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(CommentActivity activity) {
      // A null activity is rejected here, at the time it is seeded, rather than later when
      // `build()` is called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  final class DetailActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindDetailActivity.DetailActivitySubcomponent {
    private DetailActivityModule detailActivityModule;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder> menuOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private Provider<Realm> provideRealmProvider;

    private RealmManager_Factory realmManagerProvider;

    private Provider<PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder> reportOptionFragmentDialogSubcomponentBuilderProvider;

    private DetailActivity seedInstance;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<VideoManager> videoManagerProvider;

    private DetailActivitySubcomponentImpl(DetailActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    // Id of the post shown by the detail activity.
    private String getString() {
      return DetailActivityModule_ProvidePostIdFactory.proxyProvidePostId(detailActivityModule, seedInstance);
    }

    /**
     * A new RealmManager is created on every call, but each one wraps the single scoped Realm. The
     * follow and like use cases therefore act on the same Realm as the close use case.
     */
    private RealmManager getRealmManager() {
      return new RealmManager(provideRealmProvider.get());
    }

    private FollowUserUseCase getFollowUserUseCase() {
      return new FollowUserUseCase(userRepositoryProvider.get(), DaggerApplicationComponent.this.provideApiClientProvider.get(), getRealmManager(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * PostDao and PostRepository are not scoped. Every use case that calls `getPostRepository()`
     * gets its own repository and DAO object, all backed by the same Realm.
     */
    private PostDao getPostDao() {
      return new PostDao(provideRealmProvider.get());
    }

    private PostRepository getPostRepository() {
      return new PostRepository(DaggerApplicationComponent.this.provideApiClientProvider.get(), getPostDao());
    }

    private GetPostUseCase getGetPostUseCase() {
      return new GetPostUseCase(getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private ToggleLikeUseCase getToggleLikeUseCase() {
      return new ToggleLikeUseCase(getPostRepository(), DaggerApplicationComponent.this.provideFirebaseProvider.get(), getRealmManager(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * The detail view model gets the scoped close use case. That is the same instance the
     * activity's Realm lifecycle depends on.
     */
    private DetailViewModel getDetailViewModel() {
      return DetailActivityModule_ProvideContentPreviewViewModelFactory.proxyProvideContentPreviewViewModel(detailActivityModule, seedInstance, getString(), getFollowUserUseCase(), getGetPostUseCase(), getToggleLikeUseCase(), provideCloseRealmUseCaseProvider.get());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // `ImmutableMap.of` throws on duplicate keys, so each fragment class may appear only once.
      // The login worker builder comes from the application component, while the two dialog
      // builders are owned by this activity subcomponent.
      return ImmutableMap.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>of(LoginWorkerFragment.class, (Provider) DaggerApplicationComponent.this.loginWorkerFragmentSubcomponentBuilderProvider, MenuOptionFragmentDialog.class, (Provider) menuOptionFragmentDialogSubcomponentBuilderProvider, ReportOptionFragmentDialog.class, (Provider) reportOptionFragmentDialogSubcomponentBuilderProvider);
    }

    /**
     * A new dispatching injector is built from the map on every call. Fragments are matched by
     * their exact class against the three keys above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    private ImageManager getImageManager() {
      return DetailActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(detailActivityModule, seedInstance);
    }

    /**
     * Each share use case gets its own new J8EventBuilder. The event builders are not shared
     * between the share, Instagram and Facebook use cases.
     */
    private ShareUseCase getShareUseCase() {
      return new ShareUseCase(new J8EventBuilder(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private ShareInstagramUseCase getShareInstagramUseCase() {
      // The Instagram share takes the Application rather than the activity. The download request
      // factories are new on each call.
      return new ShareInstagramUseCase(DaggerApplicationComponent.this.provideApplicationProvider.get(), fileRepositoryProvider.get(), new J8EventBuilder(), new DownloadRequest.Factory(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private ShareFacebookUseCase getShareFacebookUseCase() {
      return new ShareFacebookUseCase(fileRepositoryProvider.get(), new DownloadRequest.Factory(), new J8EventBuilder(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private ShareViewModel getShareViewModel() {
      return DetailActivityModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(detailActivityModule, seedInstance, getShareUseCase(), getShareInstagramUseCase(), getShareFacebookUseCase());
    }

    /**
     * The share content manager receives the scoped CallbackManager and a newly built
     * ShareViewModel with new share use cases on every call.
     */
    private ShareContentManager getShareContentManager() {
      return DetailActivityModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(detailActivityModule, seedInstance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get(), provideCallbackManagerProvider.get(), getShareViewModel());
    }

    private SocialPublishUseCase getSocialPublishUseCase() {
      return new SocialPublishUseCase(getPostRepository(), DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(), DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * PostViewModel is built directly without a module, around a new social publish use case.
     */
    private PostViewModel getPostViewModel() {
      return new PostViewModel(getSocialPublishUseCase());
    }

    private void initialize(DetailActivitySubcomponentBuilder builder) {
      this.detailActivityModule = builder.detailActivityModule;

      this.seedInstance = builder.seedInstance;

      // This is the same per-activity Realm scoping as on the comment screen. The user DAOs, the
      // follower and following DAOs, PostDao and RealmManager all read through this one scoped
      // Realm.
      this.provideRealmProvider = DoubleCheck.provider(
          BaseActivityModule_ProvideRealmFactory.create(
              builder.baseActivityModule, DaggerApplicationComponent.this.provideRealmConfigurationProvider));

      this.userDaoProvider = DoubleCheck.provider(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider = DoubleCheck.provider(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider = DoubleCheck.provider(UserFollowingDao_Factory.create(provideRealmProvider));
      this.userRepositoryProvider =
          DoubleCheck.provider(UserRepository_Factory.create(
              DaggerApplicationComponent.this.provideApiClientProvider,
              userDaoProvider, userFollowersDaoProvider, userFollowingDaoProvider,
              DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));

      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);

      this.provideCloseRealmUseCaseProvider = DoubleCheck.provider(
          BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(
              builder.baseActivityModule, realmManagerProvider,
              DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider,
              DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));

      // Each `get()` returns a new builder, so every dialog injection starts from an empty
      // builder. A builder left over from an earlier dialog is never reused.
      this.menuOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent
                  .Builder>() {
            @Override
            public PostOptionFragmentModule_MenuOptionFragmentModule
                .MenuOptionFragmentDialogSubcomponent.Builder
                    get() {
              return new MenuOptionFragmentDialogSubcomponentBuilder();
            }
          }
          ;
      this.reportOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent
                  .Builder>() {
            @Override
            public PostOptionFragmentModule_ReportOptionFragmentModule
                .ReportOptionFragmentDialogSubcomponent.Builder
                    get() {
              return new ReportOptionFragmentDialogSubcomponentBuilder();
            }
          }
          ;

      // There is one VideoManager per detail activity. It is built from the application Context
      // and data source factory, not from the activity.
      this.videoManagerProvider =
          DoubleCheck.provider(VideoManager_Factory.create(
              DaggerApplicationComponent.this.provideContextProvider,
              DaggerApplicationComponent.this.provideDataSourceFactoryProvider));

      // The CallbackManager is scoped to this activity. The share content manager and any later
      // lookups within the same subcomponent receive the same instance.
      this.provideCallbackManagerProvider =
          DoubleCheck
              .provider(DetailActivityModule_ProvideCallbackManagerFactory.create(builder.detailActivityModule));
      // The file repository is scoped per activity, so the Instagram and Facebook share use cases
      // share one instance. Its file manager and cache come from the application component.
      this.fileRepositoryProvider = DoubleCheck.provider(FileRepository_Factory.create(DaggerApplicationComponent.this.provideApiClientProvider, DaggerApplicationComponent.this.provideFileCacheProvider, DaggerApplicationComponent.this.fileManagerProvider));
    }

    @Override
    public final void inject(DetailActivity activity) {
      injectDetailActivity(activity);
    }
  }
}
