package com.sylefen.mobile.inject;
import android.app.Application;
import android.content.Context;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.discover.DiscoverPostActivity;
import com.sylefen.mobile.activity.discover.DiscoverPostFragment;
import com.sylefen.mobile.activity.discover.DiscoverPostFragment_MembersInjector;
import com.sylefen.mobile.activity.reactions.ReactionsActivity;
import com.sylefen.mobile.activity.reactions.ReactionsViewModel;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.data.ReactionRepository;
import com.sylefen.mobile.data.ReactionRepository_Factory;
import com.sylefen.mobile.data.storage.RealmManager_Factory;
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog;
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog_MembersInjector;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog_MembersInjector;
import com.sylefen.mobile.domain.post.DeletePostUseCase;
import com.sylefen.mobile.domain.post.ExportPostUseCase;
import com.sylefen.mobile.domain.post.ReportPostUseCase;
import com.sylefen.mobile.domain.post.SocialPublishUseCase;
import com.sylefen.mobile.domain.post.SubscribeToPostUseCase;
import com.sylefen.mobile.domain.post.UnsubscribeToPostUseCase;
import com.sylefen.mobile.domain.reaction.LoadReactionsUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindDiscoverPostActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindReactionsActivity;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideCloseRealmUseCaseFactory;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideRealmFactory;
import com.sylefen.mobile.inject.module.activity.ReactionsActivityModule;
import com.sylefen.mobile.inject.module.activity.ReactionsActivityModule_ProvideReactionsViewModelFactory;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostActivityFragmentModule_BindDiscoverPostFragment;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostActivityModule;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule;
import com.sylefen.mobile.inject.module.activity.discoverpost.DiscoverPostFragmentModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule_ProvidePostIdFactory;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_ReportOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvidePostIdFactory;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvideReportAdapterFactory;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvideReportOptionViewModelFactory;
import com.sylefen.mobile.model.DownloadRequest;
import com.sylefen.mobile.model.post.PostDao;
import com.sylefen.mobile.model.reactions.ReactionDao;
import com.sylefen.mobile.model.reactions.ReactionDao_Factory;
import com.sylefen.mobile.presentation.MenuOptionViewModel;
import com.sylefen.mobile.presentation.ReportOptionViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.IntentBroadcaster;
import com.sylefen.mobile.util.ShareContentManager;
import com.sylefen.mobile.util.SoundPoolManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

/**
 * Application-wide component. Its provider fields are shared by every activity subcomponent
 * created from it, so executors, the API client, preferences and the view model factory are the
 * same across activities whenever those providers are scoped.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Activity-level subcomponent. The fragment and dialog subcomponents nested in it are inner
   * classes, so they read this activity's memoized Realm, CallbackManager and FileRepository
   * providers, as well as the application-wide providers of the outer class.
   */
  final class DiscoverPostActivitySubcomponentImpl implements SylefenActivityBindingModule_BindDiscoverPostActivity.DiscoverPostActivitySubcomponent {
    private DiscoverPostActivity seedInstance;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    final class DiscoverPostFragmentSubcomponentImpl implements DiscoverPostActivityFragmentModule_BindDiscoverPostFragment.DiscoverPostFragmentSubcomponent {
      private DiscoverPostFragment seedInstance;

      private DiscoverPostFragmentModule discoverPostFragmentModule;

      private void initialize(final DiscoverPostFragmentSubcomponentBuilder builder) {
        this.discoverPostFragmentModule = builder.discoverPostFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      private ShareContentManager getShareContentManager() {
        // The share manager is tied to this fragment instance and to the activity's
        // CallbackManager, so results routed through that manager reach the same object for the
        // life of the activity.
        return DiscoverPostFragmentModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(discoverPostFragmentModule, seedInstance, provideIntentFactoryProvider.get(), provideCallbackManagerProvider.get(), getShareViewModel());
      }

      private SocialPublishUseCase getSocialPublishUseCase() {
        return new SocialPublishUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private PostViewModel getPostViewModel() {
        return new PostViewModel(getSocialPublishUseCase());
      }

      @Override
      public void inject(DiscoverPostFragment fragment) {
        injectDiscoverPostFragment(fragment);
      }

      /**
       * Every getter called here returns a new object per injection, except the values taken from
       * the providers. Injecting the same fragment twice replaces its view models and adapter with
       * new instances.
       */
      private DiscoverPostFragment injectDiscoverPostFragment(DiscoverPostFragment instance) {
        // The child fragment injector comes first, before this fragment's own fields are filled.
        dagger.android.support.DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        DiscoverPostFragment_MembersInjector.injectViewModel(instance, getDiscoverPostFragmentViewModel());
        DiscoverPostFragment_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
        DiscoverPostFragment_MembersInjector.injectImageManager(instance, getImageManager());
        DiscoverPostFragment_MembersInjector.injectSoundPoolManager(instance, soundPoolManagerProvider.get());
        DiscoverPostFragment_MembersInjector.injectAdapter(instance, getPostAdapter());
        DiscoverPostFragment_MembersInjector.injectShareContentManager(instance, getShareContentManager());
        DiscoverPostFragment_MembersInjector.injectPostViewModel(instance, getPostViewModel());
        DiscoverPostFragment_MembersInjector.injectPreferenceProvider(instance, providePreferenceProvider$app_appReleaseProvider.get());
        DiscoverPostFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    final class DiscoverPostFragmentSubcomponentBuilder extends DiscoverPostActivityFragmentModule_BindDiscoverPostFragment.DiscoverPostFragmentSubcomponent.Builder {
      private DiscoverPostFragmentModule discoverPostFragmentModule;

      private DiscoverPostFragment seedInstance;

      private DiscoverPostFragmentSubcomponentBuilder() {
      }

      @Override
      public DiscoverPostActivityFragmentModule_BindDiscoverPostFragment.DiscoverPostFragmentSubcomponent build() {
        // A missing module is replaced by a default instance, so callers only have to supply the
        // seed.
        if (discoverPostFragmentModule == null) {
          discoverPostFragmentModule = new DiscoverPostFragmentModule();
        }
        // The seed is mandatory. build fails with IllegalStateException, naming the fragment
        // class, if seedInstance was never called.
        if (seedInstance == null) {
          throw new IllegalStateException(DiscoverPostFragment.class.getCanonicalName() + " must be set");
        }
        return new DiscoverPostFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(DiscoverPostFragment instance) {
        // Null is rejected here, before build runs, so a null seed is reported at the call that
        // passed it.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    final class MenuOptionFragmentDialogSubcomponentImpl implements PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent {
      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialogSubcomponentImpl(MenuOptionFragmentDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final MenuOptionFragmentDialogSubcomponentBuilder builder) {
        this.menuOptionFragmentModule = builder.menuOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      private String getNamedString() {
        // The post id is read from the seeded dialog instance, so it is available only after
        // seedInstance has been set.
        return MenuOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(menuOptionFragmentModule, seedInstance);
      }

      private PostDao getPostDao() {
        // The Realm comes from the enclosing activity's provider, not from this dialog, so the DAO
        // lives as long as the activity's Realm, not as long as the dialog.
        return new PostDao(provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private SubscribeToPostUseCase getSubscribeToPostUseCase() {
        return new SubscribeToPostUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private UnsubscribeToPostUseCase getUnsubscribeToPostUseCase() {
        return new UnsubscribeToPostUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private IntentBroadcaster getIntentBroadcaster() {
        return new IntentBroadcaster(provideContextProvider.get());
      }

      private DeletePostUseCase getDeletePostUseCase() {
        return new DeletePostUseCase(getIntentBroadcaster(), getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ExportPostUseCase getExportPostUseCase() {
        // A new DownloadRequest.Factory is created for every export use case. The FileRepository
        // is the activity's shared instance.
        return new ExportPostUseCase(provideApplicationProvider.get(), fileRepositoryProvider.get(), getPostRepository(), new DownloadRequest.Factory(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private MenuOptionViewModel getMenuOptionViewModel() {
        // Each getter here builds fresh objects. With four use cases this call creates four
        // PostRepository and four PostDao instances, but all of them wrap the one Realm held by
        // the enclosing activity.
        return MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory.proxyProvideMenuOptionViewModel(menuOptionFragmentModule, seedInstance, getNamedString(), getSubscribeToPostUseCase(), getUnsubscribeToPostUseCase(), getDeletePostUseCase(), getExportPostUseCase());
      }

      private MenuOptionFragmentDialog injectMenuOptionFragmentDialog(MenuOptionFragmentDialog instance) {
        MenuOptionFragmentDialog_MembersInjector.injectViewModel(instance, getMenuOptionViewModel());
        MenuOptionFragmentDialog_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }

      @Override
      public void inject(MenuOptionFragmentDialog menuOptionFragmentDialog) {
        injectMenuOptionFragmentDialog(menuOptionFragmentDialog);
      }
    }

    final class MenuOptionFragmentDialogSubcomponentBuilder extends PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder {
      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentDialogSubcomponentBuilder() {
      }

      @Override
      public PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent build() {
        // As in the fragment builder, the module falls back to a default instance and the dialog
        // seed is required.
        if (menuOptionFragmentModule == null) {
          menuOptionFragmentModule = new MenuOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(MenuOptionFragmentDialog.class.getCanonicalName() + " must be set");
        }
        return new MenuOptionFragmentDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(MenuOptionFragmentDialog viewImpl) {
        // A null dialog is rejected immediately, not at build.
        this.seedInstance = Preconditions.checkNotNull(viewImpl);
      }
    }

    final class ReportOptionFragmentDialogSubcomponentImpl implements PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent {
      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialogSubcomponentImpl(ReportOptionFragmentDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(final ReportOptionFragmentDialogSubcomponentBuilder builder) {
        this.reportOptionFragmentModule = builder.reportOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      private String getNamedString() {
        // The post id is taken from the seeded dialog, as in the menu option dialog.
        return ReportOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(reportOptionFragmentModule, seedInstance);
      }

      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private ReportPostUseCase getReportPostUseCase() {
        return new ReportPostUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ReportOptionViewModel getReportOptionViewModel() {
        return ReportOptionFragmentModule_ProvideReportOptionViewModelFactory.proxyProvideReportOptionViewModel(reportOptionFragmentModule, seedInstance, getNamedString(), getReportPostUseCase());
      }

      private ReportOptionFragmentDialog injectReportOptionFragmentDialog(
          ReportOptionFragmentDialog instance) {
        ReportOptionFragmentDialog_MembersInjector.injectViewModel(instance, getReportOptionViewModel());
        // The report adapter is built from the module on each injection and is not shared between
        // dialogs.
        ReportOptionFragmentDialog_MembersInjector.injectAdapter(instance, ReportOptionFragmentModule_ProvideReportAdapterFactory.proxyProvideReportAdapter(reportOptionFragmentModule));
        ReportOptionFragmentDialog_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }

      @Override
      public void inject(ReportOptionFragmentDialog reportOptionFragmentDialog) {
        injectReportOptionFragmentDialog(reportOptionFragmentDialog);
      }
    }

    final class ReportOptionFragmentDialogSubcomponentBuilder extends PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder {
      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentDialogSubcomponentBuilder() {
      }

      @Override
      public PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent build() {
        // The module is created by default when it is absent. A missing seed makes build throw
        // IllegalStateException.
        if (reportOptionFragmentModule == null) {
          reportOptionFragmentModule = new ReportOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ReportOptionFragmentDialog.class.getCanonicalName() + " must be set");
        }
        return new ReportOptionFragmentDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReportOptionFragmentDialog viewImpl) {
        // A null dialog is rejected immediately.
        this.seedInstance = Preconditions.checkNotNull(viewImpl);
      }
    }
  }

  final class DiscoverPostActivitySubcomponentBuilder extends SylefenActivityBindingModule_BindDiscoverPostActivity.DiscoverPostActivitySubcomponent.Builder {
    private BaseActivityModule baseActivityModule;

    private DiscoverPostActivityModule discoverPostActivityModule;

    private DiscoverPostActivity seedInstance;

    private DiscoverPostActivitySubcomponentBuilder() {
    }

    @Override
    public SylefenActivityBindingModule_BindDiscoverPostActivity.DiscoverPostActivitySubcomponent build() {
      // Both modules are created with defaults when they are absent. Only the activity seed has to
      // be supplied.
      if (discoverPostActivityModule == null) {
        discoverPostActivityModule = new DiscoverPostActivityModule();
      }
      if (baseActivityModule == null) {
        baseActivityModule = new BaseActivityModule();
      }
      // Without a seed, the activity-scoped bindings that depend on the activity cannot be built,
      // so build refuses with IllegalStateException.
      if (seedInstance == null) {
        throw new IllegalStateException(DiscoverPostActivity.class.getCanonicalName() + " must be set");
      }
      return new DiscoverPostActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DiscoverPostActivity instance) {
      // A null activity is rejected as soon as it is passed in.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Reactions activity subcomponent. All of its Realm-backed objects are created in initialize and
   * memoized for the lifetime of this instance.
   */
  final class ReactionsActivitySubcomponentImpl implements SylefenActivityBindingModule_BindReactionsActivity.ReactionsActivitySubcomponent {
    private ReactionsActivity seedInstance;

    private Provider<Realm> provideRealmProvider;

    private Provider<ReactionDao> reactionDaoProvider;

    private Provider<ReactionRepository> reactionRepositoryProvider;

    private ReactionsActivityModule reactionsActivityModule;

    private RealmManager_Factory realmManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private ReactionsActivitySubcomponentImpl(ReactionsActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The module and seed are copied first because the view model getter reads them on every
     * injection.
     */
    private void initialize(final ReactionsActivitySubcomponentBuilder builder) {
      this.reactionsActivityModule = builder.reactionsActivityModule;
      this.seedInstance = builder.seedInstance;
      // The Realm provider is wrapped in DoubleCheck, so one Realm is opened per ReactionsActivity
      // subcomponent and handed to every consumer below. It must be assigned before the DAO and
      // the RealmManager factories that follow, because they capture this field's value when they
      // are created; reordering would hand them null.
      this.provideRealmProvider = DoubleCheck.provider(BaseActivityModule_ProvideRealmFactory.create(builder.baseActivityModule, provideRealmConfigurationProvider));
      this.reactionDaoProvider = DoubleCheck.provider(ReactionDao_Factory.create(provideRealmProvider));
      // The repository is memoized per activity. Every LoadReactionsUseCase built by
      // getLoadReactionsUseCase therefore shares one repository and one DAO.
      this.reactionRepositoryProvider = DoubleCheck.provider(ReactionRepository_Factory.create(provideApiClientProvider, reactionDaoProvider, providePostExecutionThread$app_appReleaseProvider));
      // This factory is not memoized, so each get builds a new RealmManager. All of them still
      // wrap the single memoized Realm above.
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      // The close-Realm use case is memoized and built over the same Realm that the reaction DAO
      // reads from, so running it closes the instance used by LoadReactionsUseCase.
      this.provideCloseRealmUseCaseProvider = DoubleCheck.provider(BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(builder.baseActivityModule, realmManagerProvider, provideThreadExecutor$app_appReleaseProvider, providePostExecutionThread$app_appReleaseProvider));
    }

    /**
     * A new use case is built on every call. Only the repository behind it is shared.
     */
    private LoadReactionsUseCase getLoadReactionsUseCase() {
      return new LoadReactionsUseCase(reactionRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
    }

    private ReactionsViewModel getReactionsViewModel() {
      // Executors are taken from the application component, and the Realm-backed pieces from this
      // activity's scope. The view model receives both the loader and the closer, which share one
      // Realm.
      return ReactionsActivityModule_ProvideReactionsViewModelFactory.proxyProvideReactionsViewModel(reactionsActivityModule, seedInstance, getLoadReactionsUseCase(), provideCloseRealmUseCaseProvider.get());
    }

    @Override
    public void inject(ReactionsActivity activity) {
      injectReactionsActivity(activity);
    }
  }
}
