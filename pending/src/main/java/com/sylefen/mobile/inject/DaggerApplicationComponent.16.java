package com.sylefen.mobile.inject;

import android.app.Activity;
import android.content.Context;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.activity.login.instagram.InstagramActivityResult;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.data.FacebookRepository;
import com.alvevo.lib.manager.ImageManager;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.contentpreview.ContentPreviewActivity;
import com.sylefen.mobile.activity.contentpreview.ContentPreviewActivity_MembersInjector;
import com.sylefen.mobile.activity.publish.PublishActivity;
import com.sylefen.mobile.activity.publish.PublishActivity_MembersInjector;
import com.sylefen.mobile.activity.sharecontent.ShareContentActivity;
import com.sylefen.mobile.activity.sharecontent.ShareContentActivity_MembersInjector;
import com.sylefen.mobile.activity.socialinvite.SocialInviteActivity;
import com.sylefen.mobile.activity.socialinvite.SocialInviteActivity_MembersInjector;
import com.sylefen.mobile.data.AccountRepository;
import com.sylefen.mobile.data.AccountRepository_Factory;
import com.sylefen.mobile.data.UserRepository;
import com.sylefen.mobile.data.UserRepository_Factory;
import com.sylefen.mobile.data.storage.RealmManager_Factory;
import com.sylefen.mobile.domain.account.AddNewAccountUseCase;
import com.sylefen.mobile.domain.account.GetAllAccountUseCase;
import com.sylefen.mobile.domain.asset.FetchAnimatedStickerAssetUseCase;
import com.sylefen.mobile.domain.asset.FetchAssetUseCase;
import com.sylefen.mobile.domain.asset.FetchStaticStickerAssetUseCase;
import com.sylefen.mobile.domain.bitmap.FetchBitmapUseCase;
import com.sylefen.mobile.domain.content.FetchContentUseCase;
import com.sylefen.mobile.domain.location.SearchCurrentLocationUseCase;
import com.sylefen.mobile.domain.post.PublishUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.FacebookPublishPermissionUseCase;
import com.sylefen.mobile.entity.PostData;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindContentPreviewActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindPublishActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindShareContentActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSocialInviteActivity;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideCloseRealmUseCaseFactory;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideRealmFactory;
import com.sylefen.mobile.inject.module.activity.ContentPreviewActivityModule;
import com.sylefen.mobile.inject.module.activity.ContentPreviewActivityModule_ProvideContentPreviewViewModelFactory;
import com.sylefen.mobile.inject.module.activity.ContentPreviewActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.PublishActivityModule;
import com.sylefen.mobile.inject.module.activity.PublishActivityModule_ProvideActivityFactory;
import com.sylefen.mobile.inject.module.activity.PublishActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.PublishActivityModule_ProvideInstagramActivityResultFactory;
import com.sylefen.mobile.inject.module.activity.PublishActivityModule_ProvidePostDataFactory;
import com.sylefen.mobile.inject.module.activity.PublishActivityModule_ProvidePublishViewModelFactory;
import com.sylefen.mobile.inject.module.activity.ShareContentActivityModule;
import com.sylefen.mobile.inject.module.activity.ShareContentActivityModule_ProvideSessionViewModelProviderFactory;
import com.sylefen.mobile.inject.module.activity.SocialInviteActivityModule;
import com.sylefen.mobile.inject.module.activity.SocialInviteActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.model.account.AccountDao;
import com.sylefen.mobile.model.account.AccountDao_Factory;
import com.sylefen.mobile.model.user.UserDao;
import com.sylefen.mobile.model.user.UserDao_Factory;
import com.sylefen.mobile.model.user.UserFollowersDao;
import com.sylefen.mobile.model.user.UserFollowersDao_Factory;
import com.sylefen.mobile.model.user.UserFollowingDao;
import com.sylefen.mobile.model.user.UserFollowingDao_Factory;
import com.sylefen.mobile.presentation.ContentPreviewViewModel;
import com.sylefen.mobile.presentation.PublishViewModel;
import com.sylefen.mobile.presentation.SessionViewModel;
import com.sylefen.mobile.publish.PublishManagerImpl;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.service.animationsticker.AnimationFileDecoderBuilder;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.tracker.Firebase;
import com.sylefen.mobile.util.SoundPoolManager;
import dagger.internal.b_2;
import dagger.internal.g;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  private Provider<PublishManagerImpl> publishManagerImplProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<Firebase> provideFirebaseProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  final class PublishActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindPublishActivity.PublishActivitySubcomponent {
    private Provider<Realm> provideRealmProvider;

    private Provider<AccountDao> accountDaoProvider;

    private Provider<AccountRepository> accountRepositoryProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private RealmManager_Factory realmManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private Provider<InstagramActivityResult> provideInstagramActivityResultProvider;

    private PublishActivity seedInstance;

    private PublishActivityModule publishActivityModule;

    private PublishActivitySubcomponentImpl(PublishActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The PostData is rebuilt from the module and the seeded activity on every call, so each
     * caller gets whatever the module derives from that activity at that moment.
     */
    private PostData getPostData() {
      return PublishActivityModule_ProvidePostDataFactory.proxyProvidePostData(
          publishActivityModule, seedInstance);
    }

    /**
     * Each getter below builds a new use case on every call. Only the repository and executor
     * providers are reused, so two calls never share one use case object.
     */
    private GetAllAccountUseCase getGetAllAccountUseCase() {
      return new GetAllAccountUseCase(
          accountRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private Activity getActivity() {
      return PublishActivityModule_ProvideActivityFactory.proxyProvideActivity(
          publishActivityModule, seedInstance);
    }

    /**
     * The repository pairs the seeded activity with the callback manager from this subcomponent's
     * provider. That is the same provider the activity's own callbackManager field is filled from
     * in injectPublishActivity.
     */
    private FacebookRepository getFacebookRepository() {
      return new FacebookRepository(getActivity(), provideCallbackManagerProvider.get());
    }

    /**
     * This use case mixes activity-level parts (Facebook and user repositories built on this
     * subcomponent's Realm) with application-level parts (session repository, executors). So it
     * can only be built inside this subcomponent.
     */
    private FacebookPublishPermissionUseCase getFacebookPublishPermissionUseCase() {
      return new FacebookPublishPermissionUseCase(
          getFacebookRepository(),
          DaggerApplicationComponent.this.getSessionRepository(),
          userRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private AddNewAccountUseCase getAddNewAccountUseCase() {
      return new AddNewAccountUseCase(
          accountRepositoryProvider.get(),
          DaggerApplicationComponent.this.getSessionRepository(),
          DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private SearchCurrentLocationUseCase getSearchCurrentLocationUseCase() {
      return new SearchCurrentLocationUseCase(
          DaggerApplicationComponent.this.getLocationRepository(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private PublishUseCase getPublishUseCase() {
      return new PublishUseCase(
          DaggerApplicationComponent.this.provideFirebaseProvider.get(),
          DaggerApplicationComponent.this.getSessionRepository(),
          DaggerApplicationComponent.this.publishManagerImplProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * The argument order must match the module method's parameter list exactly. Each argument is
     * built fresh here except the close-Realm use case, which comes from its provider.
     */
    private PublishViewModel getPublishViewModel() {
      return PublishActivityModule_ProvidePublishViewModelFactory.proxyProvidePublishViewModel(
          publishActivityModule,
          seedInstance,
          getPostData(),
          getGetAllAccountUseCase(),
          getFacebookPublishPermissionUseCase(),
          getAddNewAccountUseCase(),
          getSearchCurrentLocationUseCase(),
          provideCloseRealmUseCaseProvider.get(),
          getPublishUseCase());
    }

    /**
     * The module and seed instance are copied first because the getters above read these fields
     * directly. Provider order follows the dependencies: the Realm provider must exist before the
     * DAOs that take it. The DAOs must exist before the repositories built on them.
     */
    private void initialize(final PublishActivitySubcomponentBuilder builder) {
      this.publishActivityModule = builder.publishActivityModule;
      this.seedInstance = builder.seedInstance;
      // Every DAO in this subcomponent is created from this one Realm provider. The Realm is built
      // from the application-wide configuration provider held by the outer class.
      this.provideRealmProvider =
          b_2.a(
              BaseActivityModule_ProvideRealmFactory.create(
                  builder.baseActivityModule, provideRealmConfigurationProvider));
      this.accountDaoProvider = b_2.a(AccountDao_Factory.create(provideRealmProvider));
      // The account repository takes the account DAO plus the outer preference provider, so the
      // DAO line above must come first.
      this.accountRepositoryProvider =
          b_2.a(
              AccountRepository_Factory.create(
                  accountDaoProvider, providePreferenceProvider$app_appReleaseProvider));
      this.provideCallbackManagerProvider =
          b_2.a(
              PublishActivityModule_ProvideCallbackManagerFactory.create(
                  builder.publishActivityModule));
      this.userDaoProvider = b_2.a(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider =
          b_2.a(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider =
          b_2.a(UserFollowingDao_Factory.create(provideRealmProvider));
      // The user repository needs all three user DAOs and the outer API client and
      // post-execution-thread providers. Any reordering must keep the DAO assignments above this
      // line.
      this.userRepositoryProvider =
          b_2.a(
              UserRepository_Factory.create(
                  provideApiClientProvider,
                  userDaoProvider,
                  userFollowersDaoProvider,
                  userFollowingDaoProvider,
                  providePostExecutionThread$app_appReleaseProvider));
      // This factory is stored without the b_2.a wrapper that every other provider here gets. It
      // is read only when building the close-Realm provider just below.
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      // Closing the Realm goes through the same Realm provider the DAOs use, via the realm manager
      // factory.
      this.provideCloseRealmUseCaseProvider =
          b_2.a(
              BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(
                  builder.baseActivityModule,
                  realmManagerProvider,
                  provideThreadExecutor$app_appReleaseProvider,
                  providePostExecutionThread$app_appReleaseProvider));
      this.provideInstagramActivityResultProvider =
          b_2.a(
              PublishActivityModule_ProvideInstagramActivityResultFactory.create(
                  builder.publishActivityModule, provideIntentFactoryProvider));
    }

    @Override
    public void inject(PublishActivity activity) {
      injectPublishActivity(activity);
    }

    /**
     * The Firebase tracker, intent factory and sound pool manager come from the outer component.
     * The view model, callback manager and Instagram result come from this subcomponent.
     * getPublishViewModel builds a new view model graph on each injection.
     */
    private PublishActivity injectPublishActivity(PublishActivity instance) {
      PublishActivity_MembersInjector.injectFirebase(
          instance, DaggerApplicationComponent.this.provideFirebaseProvider.get());
      PublishActivity_MembersInjector.injectPublishViewModel(instance, getPublishViewModel());
      PublishActivity_MembersInjector.injectIntentFactory(
          instance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      PublishActivity_MembersInjector.injectCallbackManager(
          instance, provideCallbackManagerProvider.get());
      PublishActivity_MembersInjector.injectSoundPoolManager(
          instance, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
      PublishActivity_MembersInjector.injectIntagramActivityResult(
          instance, provideInstagramActivityResultProvider.get());
      return instance;
    }
  }

  /**
   * Collects the modules and the activity for one PublishActivity subcomponent. The Impl copies
   * these fields once at construction, so later changes to the builder do not reach an already
   * built component.
   */
  final class PublishActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindPublishActivity.PublishActivitySubcomponent.Builder {
    private PublishActivityModule publishActivityModule;

    private BaseActivityModule baseActivityModule;

    private PublishActivity seedInstance;

    private PublishActivitySubcomponentBuilder() {}

    /**
     * Missing modules are filled with default instances. Only the seed activity is required, and
     * build fails with IllegalStateException when it was never set.
     */
    @Override
    public SylefenActivityBindingModule_BindPublishActivity.PublishActivitySubcomponent build() {
      if (publishActivityModule == null) {
        this.publishActivityModule = new PublishActivityModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(PublishActivity.class.getCanonicalName() + " must be set");
      }
      return new PublishActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PublishActivity activity) {
      // The activity passes through g.a before it is kept as the seed.
      this.seedInstance = g.a(activity);
    }
  }

  /**
   * Holds the ContentPreviewActivity and its module. Nothing is cached here, so every injection
   * rebuilds the whole use case graph.
   */
  final class ContentPreviewActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindContentPreviewActivity.ContentPreviewActivitySubcomponent {
    private ContentPreviewActivity seedInstance;

    private ContentPreviewActivityModule contentPreviewActivityModule;

    private ContentPreviewActivitySubcomponentImpl(ContentPreviewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new ImageManager is produced on each call. The fetch use cases below each call this, so
     * they do not share one ImageManager instance.
     */
    private ImageManager getImageManager() {
      return ContentPreviewActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(
          contentPreviewActivityModule, seedInstance);
    }

    private FetchContentUseCase getFetchContentUseCase() {
      return new FetchContentUseCase(
          getImageManager(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private FetchAnimatedStickerAssetUseCase getFetchAnimatedStickerAssetUseCase() {
      return new FetchAnimatedStickerAssetUseCase(
          DaggerApplicationComponent.this.provideContextProvider.get(),
          getImageManager(),
          new AnimationFileDecoderBuilder(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private FetchStaticStickerAssetUseCase getFetchStaticStickerAssetUseCase() {
      return new FetchStaticStickerAssetUseCase(
          getImageManager(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private FetchBitmapUseCase getFetchBitmapUseCase() {
      return new FetchBitmapUseCase(
          getImageManager(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * This composite use case nests the three fetch use cases above. Building it therefore calls
     * getImageManager three times.
     */
    private FetchAssetUseCase getFetchAssetUseCase() {
      return new FetchAssetUseCase(
          getFetchAnimatedStickerAssetUseCase(),
          getFetchStaticStickerAssetUseCase(),
          getFetchBitmapUseCase(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private ContentPreviewViewModel getContentPreviewViewModel() {
      return ContentPreviewActivityModule_ProvideContentPreviewViewModelFactory.proxyProvideContentPreviewViewModel(
          contentPreviewActivityModule,
          seedInstance,
          getPostData(),
          getFetchContentUseCase(),
          getFetchAssetUseCase());
    }

    private void initialize(final ContentPreviewActivitySubcomponentBuilder builder) {
      this.contentPreviewActivityModule = builder.contentPreviewActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ContentPreviewActivity activity) {
      injectContentPreviewActivity(activity);
    }

    /**
     * Only the view model field is injected for this activity.
     */
    private ContentPreviewActivity injectContentPreviewActivity(ContentPreviewActivity instance) {
      ContentPreviewActivity_MembersInjector.injectViewModel(
          instance, getContentPreviewViewModel());
      return instance;
    }
  }

  final class ContentPreviewActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindContentPreviewActivity.ContentPreviewActivitySubcomponent.Builder {
    private ContentPreviewActivityModule contentPreviewActivityModule;

    private ContentPreviewActivity seedInstance;

    private ContentPreviewActivitySubcomponentBuilder() {}

    /**
     * The module defaults to a new instance when none was given. The seed activity is mandatory
     * and its absence throws IllegalStateException.
     */
    @Override
    public SylefenActivityBindingModule_BindContentPreviewActivity.ContentPreviewActivitySubcomponent build() {
      if (contentPreviewActivityModule == null) {
        this.contentPreviewActivityModule = new ContentPreviewActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ContentPreviewActivity.class.getCanonicalName() + " must be set");
      }
      return new ContentPreviewActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ContentPreviewActivity activity) {
      this.seedInstance = g.a(activity);
    }
  }

  final class ShareContentActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindShareContentActivity.ShareContentActivitySubcomponent {
    private ShareContentActivity seedInstance;

    private ShareContentActivityModule shareContentActivityModule;

    private ShareContentActivitySubcomponentImpl(ShareContentActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The session view model takes the check-session use case from the outer component, together
     * with the seeded ShareContentActivity.
     */
    private SessionViewModel getSessionViewModel() {
      return ShareContentActivityModule_ProvideSessionViewModelProviderFactory.proxyProvideSessionViewModelProvider(
          shareContentActivityModule, seedInstance, DaggerApplicationComponent.this.getCheckSessionUseCase());
    }

    private void initialize(final ShareContentActivitySubcomponentBuilder builder) {
      this.shareContentActivityModule = builder.shareContentActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ShareContentActivity activity) {
      injectShareContentActivity(activity);
    }

    /**
     * The view model is built first, then the intent factory from the outer component is injected.
     */
    private ShareContentActivity injectShareContentActivity(ShareContentActivity instance) {
      ShareContentActivity_MembersInjector.injectSessionViewModel(
          instance, getSessionViewModel());
      ShareContentActivity_MembersInjector.injectIntentFactory(
          instance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      return instance;
    }
  }

  final class SocialInviteActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSocialInviteActivity.SocialInviteActivitySubcomponent {
    private Provider<CallbackManager> provideCallbackManagerProvider;

    private SocialInviteActivitySubcomponentImpl(SocialInviteActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Only the callback manager provider is built here, from the builder's module. The builder
     * guarantees that module is non-null by the time this runs.
     */
    private void initialize(final SocialInviteActivitySubcomponentBuilder builder) {
      this.provideCallbackManagerProvider =
          b_2.a(
              SocialInviteActivityModule_ProvideCallbackManagerFactory.create(
                  builder.socialInviteActivityModule));
    }

    @Override
    public void inject(SocialInviteActivity activity) {
      injectSocialInviteActivity(activity);
    }

    /**
     * The callback manager is per subcomponent. The sound pool manager and intent factory come
     * from the outer component's providers.
     */
    private SocialInviteActivity injectSocialInviteActivity(SocialInviteActivity instance) {
      SocialInviteActivity_MembersInjector.injectCallbackManager(
          instance, provideCallbackManagerProvider.get());
      SocialInviteActivity_MembersInjector.injectSoundPoolManager(
          instance, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
      SocialInviteActivity_MembersInjector.injectIntentFactory(
          instance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      return instance;
    }
  }

  final class SocialInviteActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindSocialInviteActivity.SocialInviteActivitySubcomponent.Builder {
    private SocialInviteActivityModule socialInviteActivityModule;

    private SocialInviteActivity seedInstance;

    private SocialInviteActivitySubcomponentBuilder() {}

    /**
     * A default SocialInviteActivityModule is created when none was set. A missing seed activity
     * throws IllegalStateException before the Impl is constructed.
     */
    @Override
    public SylefenActivityBindingModule_BindSocialInviteActivity.SocialInviteActivitySubcomponent build() {
      if (socialInviteActivityModule == null) {
        this.socialInviteActivityModule = new SocialInviteActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            SocialInviteActivity.class.getCanonicalName() + " must be set");
      }
      return new SocialInviteActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SocialInviteActivity activity) {
      this.seedInstance = g.a(activity);
    }
  }
}
