package com.sylefen.mobile.inject;

import android.app.Application;
import android.content.Context;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishActivity;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishFragment;
import com.sylefen.mobile.activity.pendingpublish.PendingPublishFragment_MembersInjector;
import com.sylefen.mobile.adapter.PostAdapter;
import com.sylefen.mobile.data.FeedRepository;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog;
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog_MembersInjector;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog_MembersInjector;
import com.sylefen.mobile.domain.feed.GetSocialPendingUseCase;
import com.sylefen.mobile.domain.feed.SaveFeedsUseCase;
import com.sylefen.mobile.domain.post.DeletePostUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ExportPostUseCase;
import com.sylefen.mobile.domain.post.ReportPostUseCase;
import com.sylefen.mobile.domain.post.SocialPublishUseCase;
import com.sylefen.mobile.domain.post.SubscribeToPostUseCase;
import com.sylefen.mobile.domain.post.UnsubscribeToPostUseCase;
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindPendingPublishActivity;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishActivityFragmentModule_BindFragment;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishFragmentModule;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishFragmentModule_ProvidePostAdapterFactory;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishFragmentModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishFragmentModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.inject.module.activity.pendingpublish.PendingPublishFragmentModule_ProvideViewModelFactory;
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
import com.sylefen.mobile.model.post.PostDao;
import com.sylefen.mobile.presentation.MenuOptionViewModel;
import com.sylefen.mobile.presentation.PendingPublishFragmentViewModel;
import com.sylefen.mobile.presentation.ReportOptionViewModel;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.presentation.post.PostViewModel;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.sdk.J8EventBuilder;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.util.IntentBroadcaster;
import com.sylefen.mobile.util.ShareContentManager;
import com.sylefen.mobile.util.SoundPoolManager;
import dagger.internal.g;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Root component that holds the app-wide providers shared by every nested subcomponent below.
 * Nested classes reach these fields through DaggerApplicationComponent.this, so they are read at
 * injection time, not when a subcomponent is built.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
    private Provider<Context> provideContextProvider;
    private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;
    private Provider<Application> provideApplicationProvider;
    private Provider<ApiClient> provideApiClientProvider;
    private Provider<IntentFactory> provideIntentFactoryProvider;
    private Provider<SoundPoolManager> soundPoolManagerProvider;
    private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;
    private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

    /**
     * Activity-level subcomponent for PendingPublishActivity. Its Realm, video, file and callback
     * providers are shared by all the fragment and dialog subcomponents nested inside it, because
     * those reach them through PendingPublishActivitySubcomponentImpl.this.
     */
    final class PendingPublishActivitySubcomponentImpl
            implements SylefenActivityBindingModule_BindPendingPublishActivity.PendingPublishActivitySubcomponent {
        private Provider<Realm> provideRealmProvider;
        private Provider<VideoManager> videoManagerProvider;
        private Provider<FileRepository> fileRepositoryProvider;
        private Provider<CallbackManager> provideCallbackManagerProvider;
        private PendingPublishActivity seedInstance;

        /**
         * Fragment-level subcomponent for one PendingPublishFragment. Nothing built here is cached
         * in a field. Every getter builds a new object graph on each call, except for whatever the
         * outer providers return from get().
         */
        final class PendingPublishFragmentSubcomponentImpl
                implements PendingPublishActivityFragmentModule_BindFragment.PendingPublishFragmentSubcomponent {
            private PendingPublishFragment seedInstance;
            private PendingPublishFragmentModule pendingPublishFragmentModule;

            /**
             * The constructor is private, so the only way to create this class is
             * PendingPublishFragmentSubcomponentBuilder.build(). That method has already made sure
             * the module and seed instance are present.
             */
            private PendingPublishFragmentSubcomponentImpl(PendingPublishFragmentSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * The adapter gets its own getImageManager() call. It is not handed the ImageManager
             * injected into the fragment, so whether the two match depends on what the module's
             * provide method returns for each call.
             */
            private PostAdapter getPostAdapter() {
                return PendingPublishFragmentModule_ProvidePostAdapterFactory.proxyProvidePostAdapter(
                        this.pendingPublishFragmentModule,
                        DaggerApplicationComponent.this.provideContextProvider.get(),
                        this.seedInstance,
                        getImageManager(),
                        PendingPublishActivitySubcomponentImpl.this.videoManagerProvider.get()
                );
            }

            private ImageManager getImageManager() {
                return PendingPublishFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(
                        this.pendingPublishFragmentModule,
                        this.seedInstance
                );
            }

            /**
             * The view model takes five use cases. Each one is built fresh here, so the view model
             * owns its own repository instances and does not share them with PostViewModel or
             * ShareViewModel.
             */
            private PendingPublishFragmentViewModel getPendingPublishFragmentViewModel() {
                return PendingPublishFragmentModule_ProvideViewModelFactory.proxyProvideViewModel(
                        this.pendingPublishFragmentModule,
                        this.seedInstance,
                        getFollowUserUseCase(),
                        getToggleLikeUseCase(),
                        getGetSocialPendingUseCase(),
                        getSaveFeedsUseCase(),
                        getDelistPostUseCase()
                );
            }

            /**
             * Every use case in this class takes the same pair of values from the root component:
             * a ThreadExecutor and a PostExecutionThread. Replacing either root provider changes
             * where all of these use cases run.
             */
            private GetSocialPendingUseCase getGetSocialPendingUseCase() {
                return new GetSocialPendingUseCase(
                        getFeedRepository(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            private SaveFeedsUseCase getSaveFeedsUseCase() {
                return new SaveFeedsUseCase(
                        getPostRepository(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * Unlike the other post use cases, this one also needs the Application, which is
             * passed as the first constructor argument.
             */
            private DelistPostUseCase getDelistPostUseCase() {
                return new DelistPostUseCase(
                        DaggerApplicationComponent.this.provideApplicationProvider.get(),
                        getPostRepository(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * Built separately from the fragment's main view model. It is injected into its own
             * field (injectPostViewModel) and has its own SocialPublishUseCase.
             */
            private PostViewModel getPostViewModel() {
                return new PostViewModel(getSocialPublishUseCase());
            }

            private SocialPublishUseCase getSocialPublishUseCase() {
                return new SocialPublishUseCase(
                        getPostRepository(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * Each call builds a new FeedRepository around a new feed DAO. The API client and
             * preference provider come from root providers.
             */
            private FeedRepository getFeedRepository() {
                return new FeedRepository(
                        DaggerApplicationComponent.this.provideApiClientProvider.get(),
                        DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get(),
                        getFeedDao()
                );
            }

            /**
             * This call builds a whole new ShareViewModel, and with it three new share use cases.
             * That ShareViewModel is reachable only through the ShareContentManager; the fragment
             * has no injected ShareViewModel field.
             */
            private ShareContentManager getShareContentManager() {
                return PendingPublishFragmentModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(
                        this.pendingPublishFragmentModule,
                        this.seedInstance,
                        DaggerApplicationComponent.this.provideIntentFactoryProvider.get(),
                        PendingPublishActivitySubcomponentImpl.this.provideCallbackManagerProvider.get(),
                        getShareViewModel()
                );
            }

            /**
             * Each share use case gets its own new J8EventBuilder rather than a shared one.
             */
            private ShareUseCase getShareUseCase() {
                return new ShareUseCase(
                        new J8EventBuilder(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * The Instagram and Facebook use cases take the same kinds of dependencies, but in a
             * different constructor order. Keep the argument order exactly as each constructor
             * declares it.
             */
            private ShareInstagramUseCase getShareInstagramUseCase() {
                return new ShareInstagramUseCase(
                        DaggerApplicationComponent.this.provideApplicationProvider.get(),
                        PendingPublishActivitySubcomponentImpl.this.fileRepositoryProvider.get(),
                        new J8EventBuilder(),
                        new DownloadRequest.Factory(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * The FileRepository comes from the activity subcomponent's provider, so it has the
             * activity's lifetime rather than the fragment's.
             */
            private ShareFacebookUseCase getShareFacebookUseCase() {
                return new ShareFacebookUseCase(
                        PendingPublishActivitySubcomponentImpl.this.fileRepositoryProvider.get(),
                        new DownloadRequest.Factory(),
                        new J8EventBuilder(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * The argument order is shared, Instagram, then Facebook, and it must match the
             * module's provide method.
             */
            private ShareViewModel getShareViewModel() {
                return PendingPublishFragmentModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(
                        this.pendingPublishFragmentModule,
                        this.seedInstance,
                        getShareUseCase(),
                        getShareInstagramUseCase(),
                        getShareFacebookUseCase()
                );
            }

            @Override
            public void inject(PendingPublishFragment fragment) {
                injectPendingPublishFragment(fragment);
            }

            private PendingPublishFragment injectPendingPublishFragment(PendingPublishFragment instance) {
                dagger.android.a.c_2.a(instance, PendingPublishActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfFragment());
                PendingPublishFragment_MembersInjector.injectViewModel(instance, getPendingPublishFragmentViewModel());
                PendingPublishFragment_MembersInjector.injectIntentFactory(instance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
                PendingPublishFragment_MembersInjector.injectImageManager(instance, getImageManager());
                PendingPublishFragment_MembersInjector.injectSoundPoolManager(instance, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
                // getPostAdapter() makes its own getImageManager() call, separate from the one
                // injected on the line above.
                PendingPublishFragment_MembersInjector.injectAdapter(instance, getPostAdapter());
                // Building the ShareContentManager also builds the ShareViewModel and the share
                // use cases described above.
                PendingPublishFragment_MembersInjector.injectShareContentManager(instance, getShareContentManager());
                PendingPublishFragment_MembersInjector.injectPostViewModel(instance, getPostViewModel());
                PendingPublishFragment_MembersInjector.injectPreferenceProvider(instance, DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get());
                return instance;
            }

            /**
             * This copies the builder's state. build() has already set the module and rejected a
             * null seed, so neither field is null after this runs.
             */
            private void initialize(PendingPublishFragmentSubcomponentBuilder builder) {
                this.pendingPublishFragmentModule = builder.pendingPublishFragmentModule;
                this.seedInstance = builder.seedInstance;
            }

        }

        /**
         * Builder for the fragment subcomponent. build() requires a seed instance but will create
         * the module by default if none was set.
         */
        final class PendingPublishFragmentSubcomponentBuilder
                extends PendingPublishActivityFragmentModule_BindFragment.PendingPublishFragmentSubcomponent.Builder {

            private PendingPublishFragment seedInstance;
            private PendingPublishFragmentModule pendingPublishFragmentModule;

            private PendingPublishFragmentSubcomponentBuilder() {}

            @Override
            public PendingPublishActivityFragmentModule_BindFragment.PendingPublishFragmentSubcomponent build() {
                // The module has a no-argument constructor, so a missing module is replaced by a
                // new default one instead of being treated as an error.
                if (this.pendingPublishFragmentModule == null) {
                    this.pendingPublishFragmentModule = new PendingPublishFragmentModule();
                }
                // The fragment is the one value that cannot be defaulted, so build() fails fast
                // here with the class name in the message.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(PendingPublishFragment.class.getCanonicalName() + " must be set");
                }
                return new PendingPublishFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(PendingPublishFragment instance) {
                this.seedInstance = g.a(instance);
            }
        }

        /**
         * Subcomponent for MenuOptionFragmentDialog. It is nested in the activity subcomponent, so
         * it shares that subcomponent's Realm and FileRepository providers.
         */
        final class MenuOptionFragmentDialogSubcomponentImpl
                implements PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent {
            private MenuOptionFragmentModule menuOptionFragmentModule;
            private MenuOptionFragmentDialog seedInstance;

            private MenuOptionFragmentDialogSubcomponentImpl(MenuOptionFragmentDialogSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(MenuOptionFragmentDialog menuOptionFragmentDialog) {
                injectMenuOptionFragmentDialog(menuOptionFragmentDialog);
            }

            /**
             * The view model is built and injected before the fragment injector is set. Both
             * values are new objects for each inject call.
             */
            private MenuOptionFragmentDialog injectMenuOptionFragmentDialog(MenuOptionFragmentDialog instance) {
                MenuOptionFragmentDialog_MembersInjector.injectViewModel(instance, getMenuOptionViewModel());
                MenuOptionFragmentDialog_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
                return instance;
            }

            /**
             * This PostDao wraps the Realm returned by the activity-level provider. Every
             * repository below gets its own DAO.
             */
            private PostDao getPostDao() {
                return new PostDao(
                        provideRealmProvider.get()
                );
            }

            /**
             * Each use case below calls this method, so subscribe, unsubscribe, delete and export
             * each hold a separate PostRepository.
             */
            private PostRepository getPostRepository() {
                return new PostRepository(
                        DaggerApplicationComponent.this.provideApiClientProvider.get(),
                        getPostDao()
                );
            }

            private SubscribeToPostUseCase getSubscribeToPostUseCase() {
                return new SubscribeToPostUseCase(
                        getPostRepository(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            private UnsubscribeToPostUseCase getUnsubscribeToPostUseCase() {
                return new UnsubscribeToPostUseCase(
                        getPostRepository(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * Built from the root application Context, not from the dialog.
             */
            private IntentBroadcaster getIntentBroadcaster() {
                return new IntentBroadcaster(
                        DaggerApplicationComponent.this.provideContextProvider.get()
                );
            }

            private DeletePostUseCase getDeletePostUseCase() {
                return new DeletePostUseCase(
                        getIntentBroadcaster(),
                        getPostRepository(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * The export use case needs the Application, the file repository, its own
             * PostRepository and a new DownloadRequest.Factory.
             */
            private ExportPostUseCase getExportPostUseCase() {
                return new ExportPostUseCase(
                        DaggerApplicationComponent.this.provideApplicationProvider.get(),
                        fileRepositoryProvider.get(),
                        getPostRepository(),
                        new DownloadRequest.Factory(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * The post id from getNamedString() is read from the module and the seed dialog when
             * the view model is built, so it reflects the dialog's state at inject time.
             */
            private MenuOptionViewModel getMenuOptionViewModel() {
                return MenuOptionFragmentModule_ProvideMenuOptionViewModelFactory.proxyProvideMenuOptionViewModel(
                        this.menuOptionFragmentModule,
                        this.seedInstance,
                        getNamedString(),
                        getSubscribeToPostUseCase(),
                        getUnsubscribeToPostUseCase(),
                        getDeletePostUseCase(),
                        getExportPostUseCase()
                );
            }

            /**
             * This resolves the post id through the module's provide method on every call. The
             * value is not stored.
             */
            private String getNamedString() {
                return MenuOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(
                        this.menuOptionFragmentModule,
                        this.seedInstance
                );
            }

            private void initialize(MenuOptionFragmentDialogSubcomponentBuilder builder) {
                this.menuOptionFragmentModule = builder.menuOptionFragmentModule;
                this.seedInstance = builder.seedInstance;
            }
        }

        /**
         * Subcomponent for ReportOptionFragmentDialog. Its layout mirrors the menu dialog but it
         * has only the report use case.
         */
        final class ReportOptionFragmentDialogSubcomponentImpl
                implements PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent {
            private ReportOptionFragmentModule reportOptionFragmentModule;
            private ReportOptionFragmentDialog seedInstance;

            private ReportOptionFragmentDialogSubcomponentImpl(ReportOptionFragmentDialogSubcomponentBuilder builder) {
                initialize(builder);
            }

            @Override
            public void inject(ReportOptionFragmentDialog reportOptionFragmentDialog) {
                injectReportOptionFragmentDialog(reportOptionFragmentDialog);
            }

            /**
             * The view model is injected first, then a new report adapter from the module, then
             * the fragment injector.
             */
            private ReportOptionFragmentDialog injectReportOptionFragmentDialog(ReportOptionFragmentDialog reportOptionFragmentDialog) {
                ReportOptionFragmentDialog_MembersInjector.injectViewModel(reportOptionFragmentDialog, getReportOptionViewModel());
                ReportOptionFragmentDialog_MembersInjector.injectAdapter(
                        reportOptionFragmentDialog,
                        ReportOptionFragmentModule_ProvideReportAdapterFactory.proxyProvideReportAdapter(
                                this.reportOptionFragmentModule
                        )
                );
                ReportOptionFragmentDialog_MembersInjector.injectFragmentInjector(reportOptionFragmentDialog, getDispatchingAndroidInjectorOfFragment());
                return reportOptionFragmentDialog;
            }

            /**
             * This duplicates the menu dialog's DAO and repository wiring. Each subcomponent keeps
             * private copies, so changing one does not affect the other.
             */
            private PostDao getPostDao() {
                return new PostDao(
                        provideRealmProvider.get()
                );
            }

            private PostRepository getPostRepository() {
                return new PostRepository(
                        DaggerApplicationComponent.this.provideApiClientProvider.get(),
                        getPostDao()
                );
            }

            private ReportPostUseCase getReportPostUseCase() {
                return new ReportPostUseCase(
                        getPostRepository(),
                        DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
                        DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get()
                );
            }

            /**
             * This passes the module field directly; it is the same instance that initialize
             * copied from the builder.
             */
            private ReportOptionViewModel getReportOptionViewModel() {
                return ReportOptionFragmentModule_ProvideReportOptionViewModelFactory.proxyProvideReportOptionViewModel(
                        reportOptionFragmentModule,
                        this.seedInstance,
                        getNamedString(),
                        getReportPostUseCase()
                );
            }

            private String getNamedString() {
                return ReportOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(
                        this.reportOptionFragmentModule,
                        this.seedInstance
                );
            }

            private void initialize(ReportOptionFragmentDialogSubcomponentBuilder builder) {
                this.reportOptionFragmentModule = builder.reportOptionFragmentModule;
                this.seedInstance = builder.seedInstance;
            }
        }

        /**
         * Builder for the menu dialog subcomponent. It defaults the module and requires a seed, in
         * the same way as the fragment builder.
         */
        final class MenuOptionFragmentDialogSubcomponentBuilder
                extends PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder {
            private MenuOptionFragmentModule menuOptionFragmentModule;
            private MenuOptionFragmentDialog seedInstance;

            private MenuOptionFragmentDialogSubcomponentBuilder() {}

            @Override
            public PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent build() {
                if (this.menuOptionFragmentModule == null) {
                    this.menuOptionFragmentModule = new MenuOptionFragmentModule();
                }
                // A dialog that was never seeded cannot be injected, so build() throws instead of
                // building a component with a null seed.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(MenuOptionFragmentDialog.class.getCanonicalName() + " must be set");
                }
                return new MenuOptionFragmentDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MenuOptionFragmentDialog menuOptionFragmentDialogInstance) {
                this.seedInstance = g.a(menuOptionFragmentDialogInstance);
            }
        }

        /**
         * Builder for the report dialog subcomponent. It follows the same default-module and
         * required-seed rules.
         */
        final class ReportOptionFragmentDialogSubcomponentBuilder
                extends PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder {
            private ReportOptionFragmentModule reportOptionFragmentModule;
            private ReportOptionFragmentDialog seedInstance;

            private ReportOptionFragmentDialogSubcomponentBuilder() {}

            @Override
            public PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent build() {
                if (this.reportOptionFragmentModule == null) {
                    this.reportOptionFragmentModule = new ReportOptionFragmentModule();
                }
                // This fails fast with the dialog's canonical class name when no seed instance was
                // supplied.
                if (this.seedInstance == null) {
                    throw new IllegalStateException(ReportOptionFragmentDialog.class.getCanonicalName() + " must be set");
                }
                return new ReportOptionFragmentDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(ReportOptionFragmentDialog reportOptionFragmentDialogInstance) {
                this.seedInstance = g.a(reportOptionFragmentDialogInstance);
            }
        }
    }
}
