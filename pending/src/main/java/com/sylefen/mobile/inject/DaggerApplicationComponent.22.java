package com.sylefen.mobile.inject;

import android.app.Application;
import android.content.Context;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.profile.MainUserProfileFragment;
import com.sylefen.mobile.activity.profile.MainUserProfileFragment_MembersInjector;
import com.sylefen.mobile.activity.profile.ProfileActivity;
import com.sylefen.mobile.adapter.CurrentProfileAdapter;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.data.PostRepository;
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
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindProfileActivity;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule_ProvidePostIdFactory;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_ReportOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvidePostIdFactory;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvideReportAdapterFactory;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvideReportOptionViewModelFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideAdapterFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideStubHelperFactory;
import com.sylefen.mobile.inject.module.activity.profile.ProfileActivityFragmentModule_BindMainUserProfileFragment;
import com.sylefen.mobile.inject.module.activity.profile.ProfileActivityModule;
import com.sylefen.mobile.libs.exoplayer.VideoManager;
import com.sylefen.mobile.model.DownloadRequest;
import com.sylefen.mobile.model.post.PostDao;
import com.sylefen.mobile.presentation.LoginDetectionViewModel;
import com.sylefen.mobile.presentation.MenuOptionViewModel;
import com.sylefen.mobile.presentation.ReportOptionViewModel;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.sdk.J8EventBuilder;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.IntentBroadcaster;
import com.sylefen.mobile.util.ShareContentManager;
import com.sylefen.mobile.util.SoundPoolManager;
import com.sylefen.mobile.view.stubholder.EmptyCurrentProfileHelper;
import dagger.internal.g;

import io.realm.Realm;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<LoginDetectionViewModel> loginDetectionViewModelProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<Context> provideContextProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  /**
   * Activity-scoped bindings for ProfileActivity. The nested fragment and dialog subcomponents
   * read these providers and the application-level providers of the outer class directly.
   */
  final class ProfileActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindProfileActivity.ProfileActivitySubcomponent {
    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<VideoManager> videoManagerProvider;

    private ProfileActivity seedInstance;

    /**
     * Holds the fragment being injected and its module; every dependency is built on demand from
     * these plus the providers of the enclosing components.
     */
    final class PAFM_BMUPF_MainUserProfileFragmentSubcomponentImpl
        implements ProfileActivityFragmentModule_BindMainUserProfileFragment
            .MainUserProfileFragmentSubcomponent {
      private MainUserProfileFragment seedInstance;

      private MainUserProfileFragmentModule mainUserProfileFragmentModule;

      /**
       * Calls the module method on every use; no instance is kept in this subcomponent.
       */
      private ImageManager getImageManager() {
        return MainUserProfileFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(
            mainUserProfileFragmentModule, seedInstance);
      }

      /**
       * Context and VideoManager come from providers held by the enclosing components; the adapter
       * itself is new per call.
       */
      private CurrentProfileAdapter getCurrentProfileAdapter() {
        return MainUserProfileFragmentModule_ProvideAdapterFactory.proxyProvideAdapter(
            mainUserProfileFragmentModule,
            provideContextProvider.get(),
            seedInstance,
            getImageManager(),
            videoManagerProvider.get());
      }

      private EmptyCurrentProfileHelper getEmptyCurrentProfileHelper() {
        return MainUserProfileFragmentModule_ProvideStubHelperFactory.proxyProvideStubHelper(
            mainUserProfileFragmentModule, seedInstance, getImageManager());
      }

      /**
       * A new J8EventBuilder is created for every use case; nothing shares event builders between
       * them.
       */
      private ShareUseCase getShareUseCase() {
        return new ShareUseCase(
            new J8EventBuilder(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Each share use case gets its own DownloadRequest.Factory and event builder, while the
       * thread executor and post-execution thread come from application-level providers.
       */
      private ShareInstagramUseCase getShareInstagramUseCase() {
        return new ShareInstagramUseCase(
            provideApplicationProvider.get(),
            fileRepositoryProvider.get(),
            new J8EventBuilder(),
            new DownloadRequest.Factory(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareFacebookUseCase getShareFacebookUseCase() {
        return new ShareFacebookUseCase(
            fileRepositoryProvider.get(),
            new DownloadRequest.Factory(),
            new J8EventBuilder(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * All three share use cases are built fresh for this view model, so two ShareViewModels
       * never share use case instances.
       */
      private ShareViewModel getShareViewModel() {
        return MainUserProfileFragmentModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(
            mainUserProfileFragmentModule,
            seedInstance,
            getShareUseCase(),
            getShareInstagramUseCase(),
            getShareFacebookUseCase());
      }

      /**
       * Building the share manager builds a new ShareViewModel as well, separate from any other
       * instance built here.
       */
      private ShareContentManager getShareContentManager() {
        return MainUserProfileFragmentModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(
            mainUserProfileFragmentModule,
            seedInstance,
            provideIntentFactoryProvider.get(),
            provideCallbackManagerProvider.get(),
            getShareViewModel());
      }

      /**
       * Every call creates a new SocialPublishUseCase around a fresh repository.
       */
      private SocialPublishUseCase getSocialPublishUseCase() {
        return new SocialPublishUseCase(
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * The post view model owns its own publish use case instance.
       */
      private PostViewModel getPostViewModel() {
        return new PostViewModel(getSocialPublishUseCase());
      }

      /**
       * Copies the builder's already-validated module and seed; build() guarantees neither is null
       * at this point.
       */
      private void initialize(PAFM_BMUPF_MainUserProfileFragmentSubcomponentBuilder builder) {
        this.mainUserProfileFragmentModule = builder.mainUserProfileFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public final void inject(MainUserProfileFragment fragment) {
        injectMainUserProfileFragment(fragment);
      }

      /**
       * Each call builds a new view model, adapter, share manager and post view model, because
       * none of the getters cache their result. Injecting the same fragment twice therefore
       * replaces these members with new objects.
       */
      private MainUserProfileFragment injectMainUserProfileFragment(
          MainUserProfileFragment instance) {
        MainUserProfileFragment_MembersInjector.injectViewModel(
            instance, getMainUserProfileViewModel());
        MainUserProfileFragment_MembersInjector.injectIntentFactory(
            instance, provideIntentFactoryProvider.get());
        // getImageManager() is also called by the adapter and the stub helper getters, and the
        // module method runs again each time. Whether the fragment, adapter and helper share one
        // ImageManager depends only on what that module method returns.
        MainUserProfileFragment_MembersInjector.injectImageManager(instance, getImageManager());
        MainUserProfileFragment_MembersInjector.injectAdapter(
            instance, getCurrentProfileAdapter());
        MainUserProfileFragment_MembersInjector.injectEmptyViewHelper(
            instance, getEmptyCurrentProfileHelper());
        // The fragment injector comes from the enclosing activity subcomponent, so child fragments
        // of this fragment resolve through the activity's bindings.
        MainUserProfileFragment_MembersInjector.injectFragmentInjector(
            instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        MainUserProfileFragment_MembersInjector.injectSoundPoolManager(
            instance, soundPoolManagerProvider.get());
        // The session view model is taken from the application component, not from this
        // subcomponent, so it follows the application-level binding.
        MainUserProfileFragment_MembersInjector.injectSessionViewModel(
            instance, DaggerApplicationComponent.this.getSessionViewModel());
        MainUserProfileFragment_MembersInjector.injectShareContentManager(
            instance, getShareContentManager());
        MainUserProfileFragment_MembersInjector.injectPostViewModel(instance, getPostViewModel());
        MainUserProfileFragment_MembersInjector.injectPreferenceProvider(
            instance, providePreferenceProvider$app_appReleaseProvider.get());
        MainUserProfileFragment_MembersInjector.injectLoginDetectionViewModel(
            instance, loginDetectionViewModelProvider.get());
        return instance;
      }
    }

    final class PAFM_BMUPF_MainUserProfileFragmentSubcomponentBuilder
        extends ProfileActivityFragmentModule_BindMainUserProfileFragment
            .MainUserProfileFragmentSubcomponent.Builder {
      private MainUserProfileFragment seedInstance;

      private MainUserProfileFragmentModule mainUserProfileFragmentModule;

      private PAFM_BMUPF_MainUserProfileFragmentSubcomponentBuilder() {}

      @Override
      public final ProfileActivityFragmentModule_BindMainUserProfileFragment
              .MainUserProfileFragmentSubcomponent
          build() {
        // A module that was not supplied is replaced by a fresh default instance, so the builder
        // never passes a null module to the subcomponent.
        if (mainUserProfileFragmentModule == null) {
          this.mainUserProfileFragmentModule = new MainUserProfileFragmentModule();
        }
        // The seed is checked after the module default, so a missing fragment fails with its class
        // name in the message and no subcomponent is created.
        if (seedInstance == null) {
          throw new IllegalStateException(
              MainUserProfileFragment.class.getCanonicalName() + " must be set");
        }
        return new PAFM_BMUPF_MainUserProfileFragmentSubcomponentImpl(this);
      }

      @Override
      public final void seedInstance(MainUserProfileFragment instance) {
        // seedInstance must be called before build(), because build() rejects a missing instance
        // and every factory call in the subcomponent passes that instance to its module.
        this.seedInstance = g.a(instance);
      }
    }

    /**
     * Subcomponent for the post menu dialog; its dependencies are created per request from the
     * module and the seeded dialog.
     */
    final class MenuOptionFragmentDialogSubcomponentImpl
        implements PostOptionFragmentModule_MenuOptionFragmentModule
            .MenuOptionFragmentDialogSubcomponent {
      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialogSubcomponentImpl(
          MenuOptionFragmentDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The post id is read through the module from the seeded dialog each time a view model is
       * built.
       */
      private String getNamedString() {
        return MenuOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(
            menuOptionFragmentModule, seedInstance);
      }

      /**
       * Every repository gets its own PostDao wrapping whatever Realm the activity-level provider
       * returns.
       */
      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      /**
       * Subscribe, unsubscribe, delete and export each call this, so each use case holds a
       * distinct repository and DAO.
       */
      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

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

      /**
       * Deletion also gets a broadcaster built over the application context, alongside its own
       * repository.
       */
      private DeletePostUseCase getDeletePostUseCase() {
        return new DeletePostUseCase(
            getIntentBroadcaster(),
            getPostRepository(),
            provideThreadExecutor$app_appReleaseProvider.get(),
            providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Export combines the application, the activity's file repository and a new repository and
       * download factory.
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
       * The post id is resolved before the use cases are created, and all of them are new for this
       * view model.
       */
      private MenuOptionViewModel getMenuOptionViewModel() {
        return MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory.proxyProvideMenuOptionViewModel(
            menuOptionFragmentModule,
            seedInstance,
            getNamedString(),
            getSubscribeToPostUseCase(),
            getUnsubscribeToPostUseCase(),
            getDeletePostUseCase(),
            getExportPostUseCase());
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
       * The view model is created once per inject call; a second inject on the same dialog gives
       * it a new one.
       */
      private MenuOptionFragmentDialog injectMenuOptionFragmentDialog(
          MenuOptionFragmentDialog instance) {
        MenuOptionFragmentDialog_MembersInjector.injectViewModel(
            instance, getMenuOptionViewModel());
        MenuOptionFragmentDialog_MembersInjector.injectFragmentInjector(
            instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    final class MenuOptionFragmentDialogSubcomponentBuilder
        extends PostOptionFragmentModule_MenuOptionFragmentModule
            .MenuOptionFragmentDialogSubcomponent.Builder {
      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentModule menuOptionFragmentModule;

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
        // Same rule as the fragment builder: the dialog has to be seeded before build(), or
        // build() throws IllegalStateException.
        this.seedInstance = g.a(instance);
      }
    }

    /**
     * Subcomponent for the report dialog; its structure matches the menu dialog subcomponent but
     * it needs only the report use case.
     */
    final class ReportOptionFragmentDialogSubcomponentImpl
        implements PostOptionFragmentModule_ReportOptionFragmentModule
            .ReportOptionFragmentDialogSubcomponent {
      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialogSubcomponentImpl(
          ReportOptionFragmentDialogSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The post id comes from the seeded report dialog through the module.
       */
      private String getNamedString() {
        return ReportOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(
            reportOptionFragmentModule, seedInstance);
      }

      /**
       * A new DAO and repository per call, as in the menu dialog subcomponent; nothing is shared
       * between the two dialogs.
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

      /**
       * The report view model receives the post id and a freshly built report use case.
       */
      private ReportOptionViewModel getReportOptionViewModel() {
        return ReportOptionFragmentModule_ProvideReportOptionViewModelFactory
            .proxyProvideReportOptionViewModel(
                reportOptionFragmentModule, seedInstance, getNamedString(), getReportPostUseCase());
      }

      private void initialize(ReportOptionFragmentDialogSubcomponentBuilder builder) {
        this.reportOptionFragmentModule = builder.reportOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public final void inject(ReportOptionFragmentDialog dialog) {
        injectReportOptionFragmentDialog(dialog);
      }

      private ReportOptionFragmentDialog injectReportOptionFragmentDialog(
          ReportOptionFragmentDialog instance) {
        // The report adapter is taken straight from the module with no other dependencies, so it
        // does not depend on the post id.
        ReportOptionFragmentDialog_MembersInjector.injectViewModel(
            instance, getReportOptionViewModel());
        ReportOptionFragmentDialog_MembersInjector.injectAdapter(
            instance,
            ReportOptionFragmentModule_ProvideReportAdapterFactory.proxyProvideReportAdapter(
                reportOptionFragmentModule));
        // As with the other dialogs, child fragments are injected through the activity
        // subcomponent's fragment injector.
        ReportOptionFragmentDialog_MembersInjector.injectFragmentInjector(
            instance, ProfileActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    final class ReportOptionFragmentDialogSubcomponentBuilder
        extends PostOptionFragmentModule_ReportOptionFragmentModule
            .ReportOptionFragmentDialogSubcomponent.Builder {
      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialogSubcomponentBuilder() {}

      @Override
      public final PostOptionFragmentModule_ReportOptionFragmentModule
              .ReportOptionFragmentDialogSubcomponent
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
        // The dialog is the only mandatory input; the module falls back to a default instance in
        // build().
        this.seedInstance = g.a(instance);
      }
    }
  }

  /**
   * Builds the activity subcomponent once per ProfileActivity and requires the activity instance
   * to be seeded first.
   */
  final class ProfileActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindProfileActivity.ProfileActivitySubcomponent.Builder {
    private ProfileActivity seedInstance;

    private BaseActivityModule baseActivityModule;

    private ProfileActivityModule profileActivityModule;

    private ProfileActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindProfileActivity.ProfileActivitySubcomponent build() {
      // Both activity modules get defaults before the seed check, so the only way build() fails is
      // a missing ProfileActivity.
      if (profileActivityModule == null) {
        this.profileActivityModule = new ProfileActivityModule();
      }
      if (baseActivityModule == null) {
        this.baseActivityModule = new BaseActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ProfileActivity.class.getCanonicalName() + " must be set");
      }
      return new ProfileActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ProfileActivity instance) {
      // The activity instance is the only input build() insists on; both modules are created on
      // demand if not supplied.
      this.seedInstance = g.a(instance);
    }
  }
}
