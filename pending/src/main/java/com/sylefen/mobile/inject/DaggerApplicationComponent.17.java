package com.sylefen.mobile.inject;

import android.app.Application;
import android.content.Context;
import androidx.loader.app.LoaderManager;
import androidx.work.WorkManager;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;
import com.sylefen.mobile.activity.SplashActivity;
import com.sylefen.mobile.activity.SplashActivity_MembersInjector;
import com.sylefen.mobile.activity.comment.CommentActivity;
import com.sylefen.mobile.activity.settingaccount.SettingAccountActivity;
import com.sylefen.mobile.activity.settingaccount.SettingAccountActivity_MembersInjector;
import com.sylefen.mobile.activity.sharecontent.ShareContentActivity;
import com.sylefen.mobile.activity.smsinvite.ContactsLoaderManager;
import com.sylefen.mobile.activity.smsinvite.ContactsMapper;
import com.sylefen.mobile.activity.smsinvite.SmsInviteActivity;
import com.sylefen.mobile.activity.smsinvite.SmsInviteActivity_MembersInjector;
import com.sylefen.mobile.activity.suspension.SuspensionActivity;
import com.sylefen.mobile.activity.suspension.SuspensionActivity_MembersInjector;
import com.sylefen.mobile.adapter.InviteContactAdapter;
import com.sylefen.mobile.context.WebLinkIntent;
import com.sylefen.mobile.data.CommentRepository;
import com.sylefen.mobile.data.ContactsRepository;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.data.storage.RealmManager_Factory;
import com.sylefen.mobile.domain.contact.LoadContactsUseCase;
import com.sylefen.mobile.domain.post.CheckCanPublishUseCase;
import com.sylefen.mobile.domain.post.FindPostCacheUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.LogoutUseCase;
import com.sylefen.mobile.domain.session.StopSessionUseCase;
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase;
import com.sylefen.mobile.inject.module.CommentActivityModule;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindCommentActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSettingAccountActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindShareContentActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSmsInviteActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSplashActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSuspensionActivity;
import com.sylefen.mobile.inject.module.SmsInviteActivityModule;
import com.sylefen.mobile.inject.module.SmsInviteActivityModule_ProvideAdapterFactory;
import com.sylefen.mobile.inject.module.SmsInviteActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.SmsInviteActivityModule_ProvideLoaderManagerFactory;
import com.sylefen.mobile.inject.module.SmsInviteActivityModule_ProvideSmsInviteFactory;
import com.sylefen.mobile.inject.module.activity.SettingAccountActivityModule;
import com.sylefen.mobile.inject.module.activity.SettingAccountActivityModule_ProvideAccountViewModelFactory;
import com.sylefen.mobile.inject.module.activity.ShareContentActivityModule;
import com.sylefen.mobile.inject.module.activity.SplashActivityModule;
import com.sylefen.mobile.inject.module.activity.SplashActivityModule_ProvideSessionViewModelProviderFactory;
import com.sylefen.mobile.inject.module.activity.SuspensionActivityModule;
import com.sylefen.mobile.inject.module.activity.SuspensionActivityModule_ProvideWebUrlViewModelFactory;
import com.sylefen.mobile.model.comment.CommentDao;
import com.sylefen.mobile.model.post.PostDao;
import com.sylefen.mobile.presentation.AccountViewModel;
import com.sylefen.mobile.presentation.InviteContactViewModel;
import com.sylefen.mobile.presentation.SessionViewModel;
import com.sylefen.mobile.presentation.SuspensionViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.publish.PublishManagerImpl;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.util.BugsnagManager;
import com.sylefen.mobile.util.DeviceContext;
import com.sylefen.mobile.util.IconCreator;
import com.sylefen.mobile.util.SdkVersionProvider;
import com.sylefen.mobile.util.ShortcutBuilder;
import com.sylefen.mobile.util.SoundPoolManager;
import dagger.internal.g;
import io.realm.Realm;
import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideContextProvider;

  private Provider<WebLinkIntent> webLinkIntentProvider;

  private Provider<DeviceContext> provideDeviceManager$app_appReleaseProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<WorkManager> provideWorkManagerProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<PublishManagerImpl> publishManagerImplProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Each activity subcomponent holds its module and the seeded activity, copied in from its
   * builder, and builds its dependencies on demand from the parent component's providers.
   */
  final class SplashActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent {
    private SplashActivityModule splashActivityModule;

    private SplashActivity seedInstance;

    private SplashActivitySubcomponentImpl(SplashActivitySubcomponentBuilder builder) {

      initialize(builder);
    }


    private SessionViewModel getSessionViewModel() {
      // The session view model comes from the module method with the seeded activity passed in, so
      // it belongs to the same activity this subcomponent was built for.
      return SplashActivityModule_ProvideSessionViewModelProviderFactory
          .proxyProvideSessionViewModelProvider(splashActivityModule, seedInstance, getCheckSessionUseCase());
    }

    /**
     * This only copies the builder's module and seed instance. The builder has already filled in a
     * default module and rejected a missing activity.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SplashActivitySubcomponentBuilder builder) {
      this.splashActivityModule = builder.splashActivityModule;
      this.seedInstance = builder.seedInstance;

    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    /**
     * The members injector calls run in the order written here, and each get() on a provider runs
     * while this method runs, not when the field is first read.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectDeviceContext(instance,
          provideDeviceManager$app_appReleaseProvider.get());
      SplashActivity_MembersInjector.injectIntentFactory(instance,
          provideIntentFactoryProvider.get());
      // getSessionViewModel() builds its use case anew on every call, so a second inject of the
      // same activity gets a fresh view model chain.
      SplashActivity_MembersInjector.injectViewModel(instance, getSessionViewModel());
      SplashActivity_MembersInjector.injectCoreNotificationHandler(instance,
          getCoreNotificationHandler());
      SplashActivity_MembersInjector.injectDeepLinkDispatcher(instance, getDispatcher());
      SplashActivity_MembersInjector
          .injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }
  }

  final class SettingAccountActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSettingAccountActivity.SettingAccountActivitySubcomponent {
    private SettingAccountActivityModule settingAccountActivityModule;

    private SettingAccountActivity seedInstance;

    private SettingAccountActivitySubcomponentImpl(SettingAccountActivitySubcomponentBuilder builder) {

      initialize(builder);
    }


    /**
     * Every call builds a new StopSessionUseCase and a new BugsnagManager, and nothing in this
     * subcomponent caches the result.
     */
    private StopSessionUseCase getStopSessionUseCase() {
        return new StopSessionUseCase(
        provideApplicationProvider.get(),
        getSessionRepository(),
        getInstagramSessionManager(),
        publishManagerImplProvider.get(),
        getCoreMessagingManager(),
        new BugsnagManager(),
        provideWorkManagerProvider.get(),
        provideThreadExecutor$app_appReleaseProvider.get(),
        providePostExecutionThread$app_appReleaseProvider.get());
  }

    private IconCreator getIconCreator() {
        return new IconCreator(provideContextProvider.get());
    }

    /**
     * This method is repeated in SuspensionActivitySubcomponentImpl, so when
     * EnableAppShortcutsUseCase gains or loses a constructor argument, both copies must change
     * together.
     */
    private EnableAppShortcutsUseCase getEnableAppShortcutsUseCase() {
        return new EnableAppShortcutsUseCase(
        provideIntentFactoryProvider.get(),
        provideContextProvider.get(),
        new ShortcutBuilder(),
        new SdkVersionProvider(),
        getIconCreator(),
        getSessionRepository(),
        provideThreadExecutor$app_appReleaseProvider.get(),
        providePostExecutionThread$app_appReleaseProvider.get());
  }

    /**
     * Logout puts together stop session, the session repository and the shortcut refresh. The two
     * use cases nested inside it are built fresh for each LogoutUseCase.
     */
    private LogoutUseCase getLogoutUseCase() {
        return new LogoutUseCase(
        getStopSessionUseCase(),
        getSessionRepository(),
        getEnableAppShortcutsUseCase(),
        provideThreadExecutor$app_appReleaseProvider.get(),
        providePostExecutionThread$app_appReleaseProvider.get());
  }

    /**
     * The view model is handed the seeded activity and the logout chain together, so getting one
     * account view model builds the whole chain above it.
     */
    private AccountViewModel getAccountViewModel() {
      return SettingAccountActivityModule_ProvideAccountViewModelFactory
          .proxyProvideAccountViewModel(settingAccountActivityModule, seedInstance, getLogoutUseCase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SettingAccountActivitySubcomponentBuilder builder) {
      this.settingAccountActivityModule = builder.settingAccountActivityModule;
      this.seedInstance = builder.seedInstance;

    }

    @Override
    public void inject(SettingAccountActivity activity) {
      injectSettingAccountActivity(activity);
    }

    private SettingAccountActivity injectSettingAccountActivity(SettingAccountActivity instance) {
      SettingAccountActivity_MembersInjector.injectIntentFactory(instance,
          provideIntentFactoryProvider.get());
      SettingAccountActivity_MembersInjector.injectViewModel(instance, getAccountViewModel());
      SettingAccountActivity_MembersInjector.injectSoundPoolManager(instance,
          soundPoolManagerProvider.get());
      return instance;
    }
  }

  final class SuspensionActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSuspensionActivity.SuspensionActivitySubcomponent {
    private SuspensionActivityModule suspensionActivityModule;

    private SuspensionActivity seedInstance;

    private SuspensionActivitySubcomponentImpl(SuspensionActivitySubcomponentBuilder builder) {

      initialize(builder);
    }


    /**
     * Publishing eligibility depends on the session repository together with the device context
     * from the parent component.
     */
    private CheckCanPublishUseCase getCheckCanPublishUseCase() {
        return new CheckCanPublishUseCase(
        getSessionRepository(),
        provideDeviceManager$app_appReleaseProvider.get(),
        provideThreadExecutor$app_appReleaseProvider.get(),
        providePostExecutionThread$app_appReleaseProvider.get());
  }

    private IconCreator getIconCreator() {
        return new IconCreator(provideContextProvider.get());
    }

    private EnableAppShortcutsUseCase getEnableAppShortcutsUseCase() {
        return new EnableAppShortcutsUseCase(
        provideIntentFactoryProvider.get(),
        provideContextProvider.get(),
        new ShortcutBuilder(),
        new SdkVersionProvider(),
        getIconCreator(),
        getSessionRepository(),
        provideThreadExecutor$app_appReleaseProvider.get(),
        providePostExecutionThread$app_appReleaseProvider.get());
  }

    /**
     * The module method is named for a web url view model, yet it returns the SuspensionViewModel.
     * Keep that name as it stands when you look up or rename the provider.
     */
    private SuspensionViewModel getSuspensionViewModel() {
      return SuspensionActivityModule_ProvideWebUrlViewModelFactory
          .proxyProvideWebUrlViewModel(
              suspensionActivityModule,
              seedInstance,
              getCheckCanPublishUseCase(),
              getEnableAppShortcutsUseCase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SuspensionActivitySubcomponentBuilder builder) {
      this.suspensionActivityModule = builder.suspensionActivityModule;
      this.seedInstance = builder.seedInstance;

    }

    @Override
    public void inject(SuspensionActivity activity) {
      injectSuspensionActivity(activity);
    }

    /**
     * Unlike the other activities, this one also gets webLinkIntentProvider, so the parent
     * component has to keep providing WebLinkIntent.
     */
    private SuspensionActivity injectSuspensionActivity(SuspensionActivity instance) {
      SuspensionActivity_MembersInjector.injectSoundPoolManager(instance,
          soundPoolManagerProvider.get());
      SuspensionActivity_MembersInjector.injectSuspensionViewModel(instance,
          getSuspensionViewModel());
      SuspensionActivity_MembersInjector.injectIntentFactory(instance,
          provideIntentFactoryProvider.get());
      SuspensionActivity_MembersInjector.injectWebLinkIntent(instance,
          webLinkIntentProvider.get());
      return instance;
    }
  }

  final class SmsInviteActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSmsInviteActivity.SmsInviteActivitySubcomponent {
    private SmsInviteActivityModule smsInviteActivityModule;

    private SmsInviteActivity seedInstance;

    private SmsInviteActivitySubcomponentImpl(SmsInviteActivitySubcomponentBuilder builder) {

      initialize(builder);
    }


    /**
     * The loader manager comes from the module using the seeded activity, so it follows that
     * activity instance and not the application context.
     */
    private LoaderManager getLoaderManager() {
      return SmsInviteActivityModule_ProvideLoaderManagerFactory
          .proxyProvideLoaderManager(smsInviteActivityModule, seedInstance);
    }

    /**
     * Every call makes a new ContactsLoaderManager with a new ContactsMapper, so the repository
     * and use case below each get their own chain.
     */
    private ContactsLoaderManager getContactsLoaderManager() {
        return new ContactsLoaderManager(
        provideContextProvider.get(),
        new ContactsMapper(),
        getLoaderManager());
  }

    private ContactsRepository getContactsRepository() {
        return new ContactsRepository(getContactsLoaderManager());
    }

    private LoadContactsUseCase getLoadContactsUseCase() {
        return new LoadContactsUseCase(
        getContactsRepository(),
        provideThreadExecutor$app_appReleaseProvider.get(),
        providePostExecutionThread$app_appReleaseProvider.get());
  }

    private InviteContactViewModel getInviteContactViewModel() {
      return SmsInviteActivityModule_ProvideSmsInviteFactory
          .proxyProvideSmsInvite(smsInviteActivityModule, seedInstance, getLoadContactsUseCase());
    }

    /**
     * getInviteContactAdapter gets its image manager through this method, which takes the seeded
     * activity as an argument.
     */
    private ImageManager getImageManager() {
      return SmsInviteActivityModule_ProvideImageManagerFactory
          .proxyProvideImageManager(smsInviteActivityModule, seedInstance);
    }

    private InviteContactAdapter getInviteContactAdapter() {
      return SmsInviteActivityModule_ProvideAdapterFactory
          .proxyProvideAdapter(smsInviteActivityModule, seedInstance, getImageManager());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SmsInviteActivitySubcomponentBuilder builder) {
      this.smsInviteActivityModule = builder.smsInviteActivityModule;
      this.seedInstance = builder.seedInstance;

    }

    @Override
    public void inject(SmsInviteActivity activity) {
      injectSmsInviteActivity(activity);
    }

    /**
     * The view model is injected before the adapter, and these two fields are the only ones this
     * activity receives.
     */
    private SmsInviteActivity injectSmsInviteActivity(SmsInviteActivity instance) {
      SmsInviteActivity_MembersInjector.injectViewModel(instance, getInviteContactViewModel());
      SmsInviteActivity_MembersInjector.injectAdapter(instance, getInviteContactAdapter());
      return instance;
    }
  }

  /**
   * Unlike the other builders, this one sits next to no matching Impl class here. Its build()
   * still names ShareContentActivitySubcomponentImpl, so that class has to exist for this to
   * compile.
   */
  final class ShareContentActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindShareContentActivity.ShareContentActivitySubcomponent.Builder {
    private ShareContentActivityModule shareContentActivityModule;

    private ShareContentActivity seedInstance;

    private ShareContentActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(ShareContentActivity instance) {
      // seedInstance goes through g.a on its way in, and build() rejects a missing instance, so a
      // subcomponent never starts without the activity it injects.
      this.seedInstance = g.a(instance);
    }

    @Override
    public SylefenActivityBindingModule_BindShareContentActivity.ShareContentActivitySubcomponent build() {
      // A module the caller never set is replaced with a fresh default instance, so build() only
      // fails when the seed instance is missing.
      if (shareContentActivityModule == null) {
        this.shareContentActivityModule = new ShareContentActivityModule();
      }
      // The seed instance is the one required input, because the module providers below take the
      // activity itself as an argument.
      if (seedInstance == null) {
        throw new IllegalStateException(ShareContentActivity.class.getCanonicalName() + " must be set");
      }
      return new ShareContentActivitySubcomponentImpl(this);
    }
  }

  final class SuspensionActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindSuspensionActivity.SuspensionActivitySubcomponent.Builder {
    private SuspensionActivityModule suspensionActivityModule;

    private SuspensionActivity seedInstance;

    private SuspensionActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(SuspensionActivity instance) {
      this.seedInstance = g.a(instance);
    }

    @Override
    public SylefenActivityBindingModule_BindSuspensionActivity.SuspensionActivitySubcomponent build() {
      if (suspensionActivityModule == null) {
        this.suspensionActivityModule = new SuspensionActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SuspensionActivity.class.getCanonicalName() + " must be set");
      }
      return new SuspensionActivitySubcomponentImpl(this);
    }
  }

  final class SmsInviteActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindSmsInviteActivity.SmsInviteActivitySubcomponent.Builder {
    private SmsInviteActivityModule smsInviteActivityModule;

    private SmsInviteActivity seedInstance;

    private SmsInviteActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(SmsInviteActivity instance) {
      this.seedInstance = g.a(instance);
    }

    @Override
    public SylefenActivityBindingModule_BindSmsInviteActivity.SmsInviteActivitySubcomponent build() {
      if (smsInviteActivityModule == null) {
        this.smsInviteActivityModule = new SmsInviteActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SmsInviteActivity.class.getCanonicalName() + " must be set");
      }
      return new SmsInviteActivitySubcomponentImpl(this);
    }
  }

  final class SplashActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent.Builder {
    private SplashActivityModule splashActivityModule;

    private SplashActivity seedInstance;

    private SplashActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(SplashActivity instance) {
      this.seedInstance = g.a(instance);
    }

    @Override
    public SylefenActivityBindingModule_BindSplashActivity.SplashActivitySubcomponent build() {
      if (splashActivityModule == null) {
        this.splashActivityModule = new SplashActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SplashActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashActivitySubcomponentImpl(this);
    }
  }

  final class SettingAccountActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindSettingAccountActivity.SettingAccountActivitySubcomponent.Builder {
    private SettingAccountActivityModule settingAccountActivityModule;

    private SettingAccountActivity seedInstance;

    private SettingAccountActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(SettingAccountActivity instance) {
      this.seedInstance = g.a(instance);
    }

    @Override
    public SylefenActivityBindingModule_BindSettingAccountActivity.SettingAccountActivitySubcomponent build() {
      if (settingAccountActivityModule == null) {
        this.settingAccountActivityModule = new SettingAccountActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SettingAccountActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingAccountActivitySubcomponentImpl(this);
    }
  }

  /**
   * Unlike the other subcomponents, this one keeps Provider fields instead of building objects
   * inline, so Realm, the comment DAO and the repository are read through get().
   */
  final class CommentActivitySubcomponentImpl implements
          SylefenActivityBindingModule_BindCommentActivity.CommentActivitySubcomponent {
    private Provider<CommentDao> commentDaoProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private Provider<CommentRepository> commentRepositoryProvider;

    /**
     * This is declared as the factory type, not a Provider, even though it sits beside Provider
     * fields.
     */
    private RealmManager_Factory realmManagerProvider;
    private CommentActivityModule commentActivityModule;
    private CommentActivity seedInstance;

    private CommentActivitySubcomponentImpl(CommentActivitySubcomponentBuilder builder) {

      initialize(builder);
    }


    /**
     * The post DAO reads provideRealmProvider on every call, so the Realm it wraps is whatever
     * that provider hands out at the moment of the call.
     */
    private PostDao getPostDao() {
      return new PostDao(provideRealmProvider
              .get());
    }

    private PostRepository getPostRepository() {
      return new PostRepository(provideApiClientProvider.get(), getPostDao());
    }

    /**
     * The cached post lookup runs on the shared thread executor and posts back on the post
     * execution thread, the same way as the other use cases built in this component.
     */
    private FindPostCacheUseCase getFindPostCacheUseCase() {
      return new FindPostCacheUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }
  }
}
