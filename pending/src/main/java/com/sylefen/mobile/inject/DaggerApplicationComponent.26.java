package com.sylefen.mobile.inject;

import android.app.Application;
import android.content.Context;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.sylefen.mobile.activity.confirmregistration.ConfirmRegistrationActivity;
import com.sylefen.mobile.activity.confirmregistration.ConfirmRegistrationActivity_MembersInjector;
import com.sylefen.mobile.activity.main.MainActivity;
import com.sylefen.mobile.activity.main.fragment.MainFragment;
import com.sylefen.mobile.activity.main.fragment.MainFragment_MembersInjector;
import com.sylefen.mobile.activity.webview.WebViewActivity;
import com.sylefen.mobile.activity.webview.WebViewActivity_MembersInjector;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog;
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog_MembersInjector;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog_MembersInjector;
import com.sylefen.mobile.domain.post.DeletePostUseCase;
import com.sylefen.mobile.domain.post.ExportPostUseCase;
import com.sylefen.mobile.domain.post.ReportPostUseCase;
import com.sylefen.mobile.domain.post.SubscribeToPostUseCase;
import com.sylefen.mobile.domain.post.UnsubscribeToPostUseCase;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindConfirmRegistrationActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindMainActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindWebViewActivity;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule;
import com.sylefen.mobile.inject.module.activity.ConfirmRegistrationActivityModule;
import com.sylefen.mobile.inject.module.activity.ConfirmRegistrationActivityModule_ProvideWebUrlViewModelFactory;
import com.sylefen.mobile.inject.module.activity.WebViewActivityModule;
import com.sylefen.mobile.inject.module.activity.WebViewActivityModule_ProvideWebViewItemViewModelFactoryFactory;
import com.sylefen.mobile.inject.module.activity.main.MainActivityFragmentModule_MainFragmentInjector;
import com.sylefen.mobile.inject.module.activity.main.MainActivityModule;
import com.sylefen.mobile.inject.module.activity.main.fragment.MainFragmentModule;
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
import com.sylefen.mobile.presentation.LoginDetectionViewModel;
import com.sylefen.mobile.presentation.MenuOptionViewModel;
import com.sylefen.mobile.presentation.ReportOptionViewModel;
import com.sylefen.mobile.presentation.WebUrlViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.publish.PublishManagerImpl;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.IntentBroadcaster;
import com.sylefen.mobile.util.SoundPoolManager;
import dagger.internal.g;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Root injection graph. Holds application-wide providers that every nested activity and fragment
 * subcomponent reads directly through the enclosing instance. A provider field left unassigned
 * here fails in each subcomponent that uses it, not where it is declared.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private Provider<Application> provideApplicationProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private Provider<PublishManagerImpl> publishManagerImplProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<LoginDetectionViewModel> loginDetectionViewModelProvider;

  private Provider<ApiClient> provideApiClientProvider;

  /**
   * Per-MainActivity scope. The Realm and FileRepository providers live here, so every dialog or
   * fragment subcomponent nested inside reads the same instances for as long as this activity
   * graph exists.
   */
  final class MainActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    private MainActivity seedInstance;

    private Provider<Realm> provideRealmProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    final class MainFragmentSubcomponentBuilder
        extends MainActivityFragmentModule_MainFragmentInjector.MainFragmentSubcomponent.Builder {
      private MainFragmentModule mainFragmentModule;

      private MainFragment seedInstance;

      private MainFragmentSubcomponentBuilder() {}

      @Override
      public final MainActivityFragmentModule_MainFragmentInjector.MainFragmentSubcomponent build() {
        // A module left unset is created with its no-arg constructor. Only the seed instance is
        // required.
        if (mainFragmentModule == null) {
          this.mainFragmentModule = new MainFragmentModule();
        }
        // The seed is checked only when build() runs, not in seedInstance, so a builder that is
        // never seeded fails late with IllegalStateException.
        if (seedInstance == null) {
          throw new IllegalStateException(MainFragment.class.getCanonicalName() + " must be set");
        }
        return new MainFragmentSubcomponentImpl(this);
      }

      @Override
      public final void seedInstance(MainFragment instance) {
        // The g.a call wraps the fragment before it is stored. Whatever it does with null, build()
        // still rejects a missing seed.
        this.seedInstance = g.a(instance);
      }
    }

    final class MainFragmentSubcomponentImpl
        implements MainActivityFragmentModule_MainFragmentInjector.MainFragmentSubcomponent {
      /**
       * The builder is accepted but nothing is read from it. Injection here depends only on the
       * enclosing activity and root scopes.
       */
      private MainFragmentSubcomponentImpl(MainFragmentSubcomponentBuilder builder) {}

      @Override
      public void inject(MainFragment fragment) {
        injectMainFragment(fragment);
      }

      /**
       * Each inject call builds a fresh view model, image manager, adapter, share manager and post
       * view model. Only the values taken from providers can be shared across fragments. Returning
       * the instance lets callers chain calls. Nothing in this method reorders the fields it sets.
       */
      private MainFragment injectMainFragment(MainFragment instance) {
        MainFragment_MembersInjector.injectViewModel(instance, getMainFragmentViewModel());
        MainFragment_MembersInjector.injectPublishManager(
            instance, publishManagerImplProvider.get());
        MainFragment_MembersInjector.injectImageManager(instance, getImageManager());
        MainFragment_MembersInjector.injectSoundPoolManager(instance, soundPoolManagerProvider.get());
        MainFragment_MembersInjector.injectAdapter(instance, getMainPostAdapter());
        MainFragment_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
        // The fragment gets the activity-level dispatching injector, so child fragments it creates
        // are resolved against MainActivity's subcomponent map.
        MainFragment_MembersInjector.injectFragmentInjector(
            instance,
            MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MainFragment_MembersInjector.injectShareContentManager(
            instance, getShareContentManager());
        MainFragment_MembersInjector.injectPostViewModel(instance, getPostViewModel());
        MainFragment_MembersInjector.injectPreferenceProvider(
            instance, providePreferenceProvider$app_appReleaseProvider.get());
        MainFragment_MembersInjector.injectViewModelFactory(
            instance, viewModelFactoryProvider.get());
        MainFragment_MembersInjector.injectLoginDetectionViewModel(
            instance, loginDetectionViewModelProvider.get());
        return instance;
      }
    }

    /**
     * Builder for the menu dialog graph. It follows the same rules as the fragment builder: the
     * module is optional and the dialog seed is required.
     */
    final class MenuOptionFragmentDialogSubcomponentBuilder
        extends PostOptionFragmentModule_MenuOptionFragmentModule
            .MenuOptionFragmentDialogSubcomponent
            .Builder {
      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentDialogSubcomponentBuilder() {}

      @Override
      public final PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent
          build() {
        if (menuOptionFragmentModule == null) {
          this.menuOptionFragmentModule = new MenuOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              MenuOptionFragmentDialog.class.getCanonicalName() + " must be set");
        }
        return new MenuOptionFragmentDialogSubcomponentImpl(this);
      }

      @Override
      public final void seedInstance(MenuOptionFragmentDialog instance) {
        this.seedInstance = g.a(instance);
      }
    }

    /**
     * Copies the module and seed from the builder once, at construction. Setting the builder again
     * after build() does not change an existing subcomponent.
     */
    final class MenuOptionFragmentDialogSubcomponentImpl
        implements PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent {
      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentDialogSubcomponentImpl(
          MenuOptionFragmentDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(MenuOptionFragmentDialogSubcomponentBuilder builder) {
        this.menuOptionFragmentModule = builder.menuOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public final void inject(MenuOptionFragmentDialog dialog) {
        injectMenuOptionFragmentDialog(dialog);
      }

      /**
       * The post id is taken from the seeded dialog through the module. The string's value depends
       * only on that dialog, and it is read again every time a view model is built.
       */
      private String getNamedString() {
        return MenuOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(
            menuOptionFragmentModule, seedInstance);
      }

      /**
       * A new PostDao and PostRepository are created on every call. Each use case below therefore
       * gets its own repository, while all of them share the scoped Realm and the root ApiClient.
       */
      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      /**
       * Use cases take the root thread executor and post-execution thread. Work runs on the
       * executor and results are delivered on the post-execution thread, the same for every use
       * case in the app.
       */
      private SubscribeToPostUseCase getSubscribeToPostUseCase() {
        return new SubscribeToPostUseCase(
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private UnsubscribeToPostUseCase getUnsubscribeToPostUseCase() {
        return new UnsubscribeToPostUseCase(
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private IntentBroadcaster getIntentBroadcaster() {
        return new IntentBroadcaster(provideContextProvider.get());
      }

      private DeletePostUseCase getDeletePostUseCase() {
        return new DeletePostUseCase(
            getIntentBroadcaster(),
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * The only use case here that also needs the Application and the activity-scoped
       * FileRepository. A new DownloadRequest.Factory is built for each export use case.
       */
      private ExportPostUseCase getExportPostUseCase() {
        return new ExportPostUseCase(
            provideApplicationProvider.get(),
            fileRepositoryProvider.get(),
            getPostRepository(),
            new DownloadRequest.Factory(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Builds four use cases and a post id on every call. The dialog is passed along with the
       * post id so the module can create the view model for that dialog.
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

      private MenuOptionFragmentDialog injectMenuOptionFragmentDialog(
          MenuOptionFragmentDialog instance) {
        // The view model is injected before the fragment injector. Both run inside inject, so
        // neither is set if building the view model throws.
        MenuOptionFragmentDialog_MembersInjector.injectViewModel(instance, getMenuOptionViewModel());
        MenuOptionFragmentDialog_MembersInjector.injectFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Builder for the report dialog graph. The module is created on demand and the dialog seed is
     * mandatory.
     */
    final class ReportOptionFragmentDialogSubcomponentBuilder
        extends PostOptionFragmentModule_ReportOptionFragmentModule
            .ReportOptionFragmentDialogSubcomponent
            .Builder {
      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentDialogSubcomponentBuilder() {}

      @Override
      public final PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent
          build() {
        if (reportOptionFragmentModule == null) {
          this.reportOptionFragmentModule = new ReportOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(
              ReportOptionFragmentDialog.class.getCanonicalName() + " must be set");
        }
        return new ReportOptionFragmentDialogSubcomponentImpl(this);
      }

      @Override
      public final void seedInstance(ReportOptionFragmentDialog instance) {
        this.seedInstance = g.a(instance);
      }
    }

    final class ReportOptionFragmentDialogSubcomponentImpl
        implements PostOptionFragmentModule_ReportOptionFragmentModule
            .ReportOptionFragmentDialogSubcomponent {
      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentDialogSubcomponentImpl(
          ReportOptionFragmentDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      private void initialize(ReportOptionFragmentDialogSubcomponentBuilder builder) {
        this.reportOptionFragmentModule = builder.reportOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public final void inject(ReportOptionFragmentDialog dialog) {
        injectReportOptionFragmentDialog(dialog);
      }

      /**
       * This post id comes from the report module's own provider, separate from the menu dialog's,
       * although both read from their seeded dialog.
       */
      private String getNamedString() {
        return ReportOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(
            reportOptionFragmentModule, seedInstance);
      }

      /**
       * Same per-call DAO and repository construction as in the menu dialog, kept separate inside
       * this subcomponent.
       */
      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private ReportPostUseCase getReportPostUseCase() {
        return new ReportPostUseCase(
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ReportOptionViewModel getReportOptionViewModel() {
        return ReportOptionFragmentModule_ProvideReportOptionViewModelFactory
            .proxyProvideReportOptionViewModel(
                reportOptionFragmentModule, seedInstance, getNamedString(), getReportPostUseCase());
      }

      private ReportOptionFragmentDialog injectReportOptionFragmentDialog(
          ReportOptionFragmentDialog instance) {
        ReportOptionFragmentDialog_MembersInjector.injectViewModel(
            instance, getReportOptionViewModel());
        // The report adapter comes only from the module, with no seed or other dependencies, so a
        // fresh adapter is produced on each injection.
        ReportOptionFragmentDialog_MembersInjector.injectAdapter(
            instance,
            ReportOptionFragmentModule_ProvideReportAdapterFactory.proxyProvideReportAdapter(
                reportOptionFragmentModule));
        ReportOptionFragmentDialog_MembersInjector.injectFragmentInjector(
            instance, MainActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }
  }

  /**
   * Builds the MainActivity graph. Two modules are filled in with defaults, but only the activity
   * seed is required before build().
   */
  final class MainActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainActivityModule mainActivityModule;

    private BaseActivityModule baseActivityModule;

    private MainActivity seedInstance;

    private MainActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindMainActivity.MainActivitySubcomponent build() {
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(MainActivity instance) {
      this.seedInstance = g.a(instance);
    }
  }

  /**
   * The registration activity graph sits directly under the root. It has no access to the Realm or
   * FileRepository providers that are scoped to MainActivity.
   */
  final class ConfirmRegistrationActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindConfirmRegistrationActivity
          .ConfirmRegistrationActivitySubcomponent
          .Builder {
    private ConfirmRegistrationActivityModule confirmRegistrationActivityModule;

    private ConfirmRegistrationActivity seedInstance;

    private ConfirmRegistrationActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindConfirmRegistrationActivity
            .ConfirmRegistrationActivitySubcomponent
        build() {
      if (confirmRegistrationActivityModule == null) {
        this.confirmRegistrationActivityModule = new ConfirmRegistrationActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConfirmRegistrationActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmRegistrationActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ConfirmRegistrationActivity instance) {
      this.seedInstance = g.a(instance);
    }
  }

  final class ConfirmRegistrationActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindConfirmRegistrationActivity
          .ConfirmRegistrationActivitySubcomponent {
    private ConfirmRegistrationActivityModule confirmRegistrationActivityModule;

    private ConfirmRegistrationActivity seedInstance;

    private ConfirmRegistrationActivitySubcomponentImpl(
        ConfirmRegistrationActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(ConfirmRegistrationActivitySubcomponentBuilder builder) {
      this.confirmRegistrationActivityModule = builder.confirmRegistrationActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public final void inject(ConfirmRegistrationActivity activity) {
      injectConfirmRegistrationActivity(activity);
    }

    /**
     * The view model is derived from the seeded activity through the module on every call, so
     * there is no caching between inject calls.
     */
    private WebUrlViewModel getWebUrlViewModel() {
      return ConfirmRegistrationActivityModule_ProvideWebUrlViewModelFactory
          .proxyProvideWebUrlViewModel(confirmRegistrationActivityModule, seedInstance);
    }

    private ConfirmRegistrationActivity injectConfirmRegistrationActivity(
        ConfirmRegistrationActivity instance) {
      // Most dependencies come from root providers. The notification handler comes from a
      // root-level method shared with WebViewActivity's graph.
      ConfirmRegistrationActivity_MembersInjector.injectViewModel(
          instance, getWebUrlViewModel());
      ConfirmRegistrationActivity_MembersInjector.injectIntentFactory(
          instance, provideIntentFactoryProvider.get());
      ConfirmRegistrationActivity_MembersInjector.injectSoundPoolManager(
          instance, soundPoolManagerProvider.get());
      ConfirmRegistrationActivity_MembersInjector.injectCoreNotificationHandler(
          instance, getCoreNotificationHandler());
      return instance;
    }
  }

  /**
   * Same build rules as the other activity builders: a default module and a required seed.
   */
  final class WebViewActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent.Builder {
    private WebViewActivityModule webViewActivityModule;

    private WebViewActivity seedInstance;

    private WebViewActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent build() {
      if (webViewActivityModule == null) {
        this.webViewActivityModule = new WebViewActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(WebViewActivity.class.getCanonicalName() + " must be set");
      }
      return new WebViewActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(WebViewActivity instance) {
      this.seedInstance = g.a(instance);
    }
  }

  final class WebViewActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindWebViewActivity.WebViewActivitySubcomponent {
    private WebViewActivityModule webViewActivityModule;

    private WebViewActivity seedInstance;

    private WebViewActivitySubcomponentImpl(WebViewActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(WebViewActivitySubcomponentBuilder builder) {
      this.webViewActivityModule = builder.webViewActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public final void inject(WebViewActivity activity) {
      injectWebViewActivity(activity);
    }

    /**
     * The method is named for a WebUrlViewModel, but it is supplied by the web-view module's own
     * provider. It does not come from the registration module's provider.
     */
    private WebUrlViewModel getWebUrlViewModel() {
      return WebViewActivityModule_ProvideWebViewItemViewModelFactoryFactory
          .proxyProvideWebViewItemViewModelFactory(webViewActivityModule, seedInstance);
    }

    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      WebViewActivity_MembersInjector.injectViewModel(instance, getWebUrlViewModel());
      WebViewActivity_MembersInjector.injectCoreNotificationHandler(
          instance, getCoreNotificationHandler());
      return instance;
    }
  }
}
