package com.sylefen.mobile.inject;

import android.app.Application;
import android.content.Context;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.detail.DetailActivity;
import com.sylefen.mobile.activity.detail.DetailActivity_MembersInjector;
import com.sylefen.mobile.activity.setting.SettingActivity;
import com.sylefen.mobile.activity.settingnotification.SettingNotificationActivity;
import com.sylefen.mobile.activity.settingnotification.SettingNotificationActivity_MembersInjector;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.data.SettingRepository;
import com.sylefen.mobile.data.storage.RealmManager_Factory;
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog;
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog_MembersInjector;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog_MembersInjector;
import com.sylefen.mobile.domain.file.ClearImageUseCase;
import com.sylefen.mobile.domain.post.DeletePostUseCase;
import com.sylefen.mobile.domain.post.ExportPostUseCase;
import com.sylefen.mobile.domain.post.ReportPostUseCase;
import com.sylefen.mobile.domain.post.SubscribeToPostUseCase;
import com.sylefen.mobile.domain.post.UnsubscribeToPostUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.setting.LoadSettingUseCase;
import com.sylefen.mobile.domain.setting.UpdateSettingUseCase;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindDetailActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSettingActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSettingNotificationActivity;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideCloseRealmUseCaseFactory;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideRealmFactory;
import com.sylefen.mobile.inject.module.activity.DetailActivityModule;
import com.sylefen.mobile.inject.module.activity.SettingActivityModule;
import com.sylefen.mobile.inject.module.activity.SettingActivityModule_ProvideSettingViewModelFactory;
import com.sylefen.mobile.inject.module.activity.SettingNotificationActivityModule;
import com.sylefen.mobile.inject.module.activity.SettingNotificationActivityModule_ProvideSettingNotificationFactory;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule_ProvidePostIdFactory;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_ReportOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvidePostIdFactory;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvideReportAdapterFactory;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvideReportOptionViewModelFactory;
import com.sylefen.mobile.libs.exoplayer.VideoManager;
import com.sylefen.mobile.model.DownloadRequest;
import com.sylefen.mobile.model.setting.SettingDao;
import com.sylefen.mobile.presentation.MenuOptionViewModel;
import com.sylefen.mobile.presentation.ReportOptionViewModel;
import com.sylefen.mobile.presentation.SettingNotificationViewModel;
import com.sylefen.mobile.presentation.SettingViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.IntentBroadcaster;
import com.sylefen.mobile.util.SoundPoolManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ApiClient> provideApiClientProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Subcomponent for one DetailActivity. Bindings that come from the application component are
   * shared, while the menu and report dialogs are built as nested subcomponents over this
   * activity's graph.
   */
  final class DetailActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindDetailActivity.DetailActivitySubcomponent {
    private DetailActivity seedInstance;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<VideoManager> videoManagerProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    /**
     * Order follows the injector calls only; each value is fetched at injection, so
     * application-scoped providers hand out shared instances and the rest are built new.
     */
    private DetailActivity injectDetailActivity(DetailActivity instance) {
      DetailActivity_MembersInjector.injectDetailViewModel(instance, getDetailViewModel());
      DetailActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DetailActivity_MembersInjector.injectIntentFactory(
          instance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      DetailActivity_MembersInjector.injectSoundPoolManager(
          instance, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
      DetailActivity_MembersInjector.injectImageManager(instance, getImageManager());
      DetailActivity_MembersInjector.injectVideoManager(instance, videoManagerProvider.get());
      DetailActivity_MembersInjector.injectCoreNotificationHandler(
          instance, DaggerApplicationComponent.this.getCoreNotificationHandler());
      DetailActivity_MembersInjector.injectShareContentManager(
          instance, getShareContentManager());
      DetailActivity_MembersInjector.injectCallbackManager(
          instance, provideCallbackManagerProvider.get());
      DetailActivity_MembersInjector.injectPostViewModel(instance, getPostViewModel());
      DetailActivity_MembersInjector.injectPreferenceProvider(
          instance, DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get());
      DetailActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Builder for the menu dialog nested in a DetailActivity graph; an instance only works inside
     * its enclosing DetailActivitySubcomponentImpl.
     */
    final class MenuOptionFragmentDialogSubcomponentBuilder
        extends PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder {
      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentDialogSubcomponentBuilder() {}

      @Override
      public void seedInstance(MenuOptionFragmentDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }

      /**
       * Only the seed dialog is required; the module falls back to a fresh default instance.
       */
      @Override
      public PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent build() {
        if (menuOptionFragmentModule == null) {
          this.menuOptionFragmentModule = new MenuOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(MenuOptionFragmentDialog.class.getCanonicalName()
              + " must be set");
        }
        return new MenuOptionFragmentDialogSubcomponentImpl(this);
      }
    }

    /**
     * Holds only the module and the dialog; all other objects are created when inject runs.
     */
    final class MenuOptionFragmentDialogSubcomponentImpl
        implements PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent {
      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialogSubcomponentImpl(MenuOptionFragmentDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(MenuOptionFragmentDialogSubcomponentBuilder builder) {
        this.menuOptionFragmentModule = builder.menuOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      /**
       * The post id is read from the dialog through the module on every call, so it is not cached
       * and follows whatever the dialog holds at injection time.
       */
      private String getNamedString() {
        return MenuOptionFragmentModule_ProvidePostIdFactory
            .proxyProvidePostId(menuOptionFragmentModule, seedInstance);
      }

      /**
       * Each use case gets the post repository of the enclosing DetailActivity subcomponent, so
       * both dialogs act on the same repository as the activity hosting them.
       */
      private SubscribeToPostUseCase getSubscribeToPostUseCase() {
        return new SubscribeToPostUseCase(
            DetailActivitySubcomponentImpl.this.getPostRepository(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private UnsubscribeToPostUseCase getUnsubscribeToPostUseCase() {
        return new UnsubscribeToPostUseCase(
            DetailActivitySubcomponentImpl.this.getPostRepository(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      private IntentBroadcaster getIntentBroadcaster() {
        return new IntentBroadcaster(DaggerApplicationComponent.this.provideContextProvider.get());
      }

      /**
       * The broadcaster is created per call around the application Context, not the dialog, so it
       * does not keep the dialog alive.
       */
      private DeletePostUseCase getDeletePostUseCase() {
        return new DeletePostUseCase(
            getIntentBroadcaster(),
            DetailActivitySubcomponentImpl.this.getPostRepository(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Uses the Application and the activity-level file repository; a new DownloadRequest.Factory
       * is made for every export use case.
       */
      private ExportPostUseCase getExportPostUseCase() {
        return new ExportPostUseCase(
            DaggerApplicationComponent.this.provideApplicationProvider.get(),
            DetailActivitySubcomponentImpl.this.fileRepositoryProvider.get(),
            DetailActivitySubcomponentImpl.this.getPostRepository(),
            new DownloadRequest.Factory(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * All four use cases and the post id are built fresh on every call, so injecting the dialog
       * twice yields two independent view models.
       */
      private MenuOptionViewModel getMenuOptionViewModel() {
        return MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory
            .proxyProvideMenuOptionViewModel(
                menuOptionFragmentModule,
                seedInstance,
                getNamedString(),
                getSubscribeToPostUseCase(),
                getUnsubscribeToPostUseCase(),
                getDeletePostUseCase(),
                getExportPostUseCase());
      }

      @Override
      public void inject(MenuOptionFragmentDialog dialog) {
        injectMenuOptionFragmentDialog(dialog);
      }

      /**
       * The view model is injected before the fragment injector, and the fragment injector is the
       * activity's, so child fragments of this dialog resolve through DetailActivity's bindings.
       */
      private MenuOptionFragmentDialog injectMenuOptionFragmentDialog(
          MenuOptionFragmentDialog instance) {
        MenuOptionFragmentDialog_MembersInjector.injectViewModel(
            instance, getMenuOptionViewModel());
        MenuOptionFragmentDialog_MembersInjector.injectFragmentInjector(
            instance, DetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Builder for the report dialog, with the same rule as the menu builder: the dialog seed is
     * required and the module is optional.
     */
    final class ReportOptionFragmentDialogSubcomponentBuilder
        extends PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder {
      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentDialogSubcomponentBuilder() {}

      @Override
      public void seedInstance(ReportOptionFragmentDialog dialog) {
        this.seedInstance = Preconditions.checkNotNull(dialog);
      }

      /**
       * As for the menu dialog, only the seed dialog is required and the module is created on
       * demand.
       */
      @Override
      public PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent build() {
        if (reportOptionFragmentModule == null) {
          this.reportOptionFragmentModule = new ReportOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ReportOptionFragmentDialog.class.getCanonicalName()
              + " must be set");
        }
        return new ReportOptionFragmentDialogSubcomponentImpl(this);
      }
    }

    final class ReportOptionFragmentDialogSubcomponentImpl
        implements PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent {
      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentDialogSubcomponentImpl(ReportOptionFragmentDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(ReportOptionFragmentDialogSubcomponentBuilder builder) {
        this.reportOptionFragmentModule = builder.reportOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      private String getNamedString() {
        return ReportOptionFragmentModule_ProvidePostIdFactory
            .proxyProvidePostId(reportOptionFragmentModule, seedInstance);
      }

      private ReportPostUseCase getReportPostUseCase() {
        return new ReportPostUseCase(
            DetailActivitySubcomponentImpl.this.getPostRepository(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * The report use case shares the activity's post repository with the menu dialog's use
       * cases.
       */
      private ReportOptionViewModel getReportOptionViewModel() {
        return ReportOptionFragmentModule_ProvideReportOptionViewModelFactory
            .proxyProvideReportOptionViewModel(
                reportOptionFragmentModule, seedInstance, getNamedString(), getReportPostUseCase());
      }

      @Override
      public void inject(ReportOptionFragmentDialog dialog) {
        injectReportOptionFragmentDialog(dialog);
      }

      /**
       * The adapter comes straight from the module with no caching, so each injection gets a new
       * adapter.
       */
      private ReportOptionFragmentDialog injectReportOptionFragmentDialog(
          ReportOptionFragmentDialog instance) {
        ReportOptionFragmentDialog_MembersInjector.injectViewModel(
            instance, getReportOptionViewModel());
        ReportOptionFragmentDialog_MembersInjector.injectAdapter(
            instance, ReportOptionFragmentModule_ProvideReportAdapterFactory
                .proxyProvideReportAdapter(reportOptionFragmentModule));
        ReportOptionFragmentDialog_MembersInjector.injectFragmentInjector(
            instance, DetailActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }
  }

  /**
   * Builder for DetailActivity's graph; both modules default to new instances when they are not
   * set.
   */
  final class DetailActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindDetailActivity.DetailActivitySubcomponent.Builder {
    private DetailActivityModule detailActivityModule;

    private BaseActivityModule baseActivityModule;

    private DetailActivity seedInstance;

    private DetailActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(DetailActivity activity) {
      // A null activity is rejected at once, so build only has to check for a call that never
      // happened.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public SylefenActivityBindingModule_BindDetailActivity.DetailActivitySubcomponent build() {
      if (detailActivityModule == null) {
        this.detailActivityModule = new DetailActivityModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(DetailActivity.class.getCanonicalName() + " must be set");
      }
      return new DetailActivitySubcomponentImpl(this);
    }
  }

  final class SettingNotificationActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSettingNotificationActivity.SettingNotificationActivitySubcomponent {
    private SettingNotificationActivity seedInstance;

    private SettingNotificationActivityModule settingNotificationActivityModule;

    private RealmManager_Factory realmManagerProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private SettingNotificationActivitySubcomponentImpl(SettingNotificationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(SettingNotificationActivitySubcomponentBuilder builder) {
      this.settingNotificationActivityModule = builder.settingNotificationActivityModule;
      // The builder already rejected a null seed, so seedInstance is non-null from here on.
      this.seedInstance = builder.seedInstance;
      // DoubleCheck caches the first Realm, so every SettingDao and the close use case built in
      // this subcomponent share one Realm instance; without it each get() would open a separate
      // Realm that the close use case would not reach.
      this.provideRealmProvider = DoubleCheck.provider(
          BaseActivityModule_ProvideRealmFactory.create(
              builder.baseActivityModule, DaggerApplicationComponent.this.provideRealmConfigurationProvider));
      // This factory is left unscoped on purpose of the code as shown: each get() builds a new
      // RealmManager, but all of them wrap the same cached Realm from provideRealmProvider.
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      // Scoped so the view model always receives the same CloseRealmUseCase, which is tied to the
      // single Realm cached above for this activity.
      this.provideCloseRealmUseCaseProvider = DoubleCheck.provider(
          BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(
              builder.baseActivityModule,
              realmManagerProvider,
              DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider,
              DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
    }

    /**
     * A new SettingDao is built per call, but every one reads from the single Realm cached for
     * this subcomponent.
     */
    private SettingDao getSettingDao() {
      return new SettingDao(provideRealmProvider.get());
    }

    /**
     * Unscoped: getLoadSettingUseCase and getUpdateSettingUseCase each get their own
     * SettingRepository and SettingDao, all backed by the same Realm.
     */
    private SettingRepository getSettingRepository() {
      return new SettingRepository(
          DaggerApplicationComponent.this.provideApiClientProvider.get(),
          DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get(),
          getSettingDao(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoadSettingUseCase getLoadSettingUseCase() {
      return new LoadSettingUseCase(
          getSettingRepository(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private UpdateSettingUseCase getUpdateSettingUseCase() {
      return new UpdateSettingUseCase(
          getSettingRepository(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * The load and update use cases are built fresh on each call, while the close use case comes
     * from the scoped provider and is shared.
     */
    private SettingNotificationViewModel getSettingNotificationViewModel() {
      return SettingNotificationActivityModule_ProvideSettingNotificationFactory
          .proxyProvideSettingNotification(
              settingNotificationActivityModule,
              seedInstance,
              getLoadSettingUseCase(),
              getUpdateSettingUseCase(),
              provideCloseRealmUseCaseProvider.get());
    }

    @Override
    public void inject(SettingNotificationActivity activity) {
      injectSettingNotificationActivity(activity);
    }

    /**
     * The sound pool comes from the application-wide provider, so this activity shares it with
     * DetailActivity; only the view model is built per injection.
     */
    private SettingNotificationActivity injectSettingNotificationActivity(
        SettingNotificationActivity instance) {
      SettingNotificationActivity_MembersInjector.injectSoundPoolManager(
          instance, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
      SettingNotificationActivity_MembersInjector.injectNotificationViewModel(
          instance, getSettingNotificationViewModel());
      return instance;
    }
  }

  final class SettingNotificationActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindSettingNotificationActivity.SettingNotificationActivitySubcomponent.Builder {
    private SettingNotificationActivityModule settingNotificationActivityModule;

    private BaseActivityModule baseActivityModule;

    private SettingNotificationActivity seedInstance;

    private SettingNotificationActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(SettingNotificationActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public SylefenActivityBindingModule_BindSettingNotificationActivity.SettingNotificationActivitySubcomponent build() {
      // Missing modules are created with their no-arg constructors, so a caller only has to supply
      // the activity; the order of these defaults does not matter.
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (settingNotificationActivityModule == null) {
        this.settingNotificationActivityModule = new SettingNotificationActivityModule();
      }
      // Fails fast with the activity's class name when seedInstance was never called, because
      // every per-activity binding depends on that instance.
      if (seedInstance == null) {
        throw new IllegalStateException(
            SettingNotificationActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingNotificationActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for SettingActivity; its view model uses the activity-level file repository for
   * clearing images.
   */
  final class SettingActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent {
    private SettingActivity seedInstance;

    private SettingActivityModule settingActivityModule;

    private Provider<FileRepository> fileRepositoryProvider;

    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new use case is built per call, all sharing the file repository from this subcomponent's
     * provider.
     */
    private ClearImageUseCase getClearImageUseCase() {
      return new ClearImageUseCase(
          fileRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private SettingViewModel getSettingViewModel() {
      return SettingActivityModule_ProvideSettingViewModelFactory
          .proxyProvideSettingViewModel(
              settingActivityModule, seedInstance, getClearImageUseCase());
    }
  }
}
