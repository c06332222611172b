package com.sylefen.mobile.inject;
import android.app.Application;
import android.content.Context;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.manager.ImageManager;
import com.facebook.CallbackManager;
import com.sylefen.mobile.activity.search.SearchResultFragment;
import com.sylefen.mobile.activity.search.SearchResultFragment_MembersInjector;
import com.sylefen.mobile.activity.search.SearchSuggestionFragment;
import com.sylefen.mobile.activity.search.SearchSuggestionFragment_MembersInjector;
import com.sylefen.mobile.adapter.SearchTagsAdapter;
import com.sylefen.mobile.adapter.SearchablesAdapter;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.data.PostRepository;
import com.sylefen.mobile.data.UserRepository;
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog_MembersInjector;
import com.sylefen.mobile.domain.post.DeletePostUseCase;
import com.sylefen.mobile.domain.post.DelistPostUseCase;
import com.sylefen.mobile.domain.post.ReportPostUseCase;
import com.sylefen.mobile.domain.post.SocialPublishUseCase;
import com.sylefen.mobile.domain.post.SubscribeToPostUseCase;
import com.sylefen.mobile.domain.post.UnsubscribeToPostUseCase;
import com.sylefen.mobile.domain.share.ShareFacebookUseCase;
import com.sylefen.mobile.domain.share.ShareInstagramUseCase;
import com.sylefen.mobile.domain.share.ShareUseCase;
import com.sylefen.mobile.domain.user.SaveUsersUseCase;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSearchActivity;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.MenuOptionFragmentModule_ProvidePostIdFactory;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_ReportOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvidePostIdFactory;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvideReportAdapterFactory;
import com.sylefen.mobile.inject.module.activity.postoption.ReportOptionFragmentModule_ProvideReportOptionViewModelFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchActivityFragmentModule_BindSearchResultFragment;
import com.sylefen.mobile.inject.module.activity.search.SearchActivityFragmentModule_BindSearchSuggestionFragment;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule_ProvideCurrentUserIdFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule_ProvideSearchResultViewModelFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule_ProvideSearchablesAdapterFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule_ProvideShareContentUtilFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchResultFragmentModule_ProvideShareViewModelFactory;
import com.sylefen.mobile.inject.module.activity.search.SearchSuggestionFragmentModule;
import com.sylefen.mobile.inject.module.activity.search.SearchSuggestionFragmentModule_ProvideSearchTagAdapterFactory;
import com.sylefen.mobile.libs.exoplayer.VideoManager;
import com.sylefen.mobile.model.DownloadRequest;
import com.sylefen.mobile.model.post.PostDao;
import com.sylefen.mobile.presentation.ReportOptionViewModel;
import com.sylefen.mobile.presentation.SearchResultViewModel;
import com.sylefen.mobile.presentation.SearchViewModel;
import com.sylefen.mobile.presentation.ShareViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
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
 * Root dependency graph of the application. Shared dependencies live here as Provider fields, and
 * the activity and fragment subcomponents below read those fields directly, so every object they
 * build draws on the same application-level providers.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Graph for the search activity. It owns the providers that exist once per activity, such as the
   * Realm, the callback manager, the repositories and the video manager. Its fragment and dialog
   * subcomponents reuse these fields rather than keeping copies of their own.
   */
  final class SearchActivitySubcomponentImpl implements SylefenActivityBindingModule_BindSearchActivity.SearchActivitySubcomponent {

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<Realm> provideRealmProvider;

    private Provider<SearchViewModel> provideViewModelProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<VideoManager> videoManagerProvider;

    final class SearchResultFragmentSubcomponentBuilder extends SearchActivityFragmentModule_BindSearchResultFragment.SearchResultFragmentSubcomponent.Builder {

      private SearchResultFragmentModule searchResultFragmentModule;

      private SearchResultFragment seedInstance;

      private SearchResultFragmentSubcomponentBuilder() {
      }

      @Override
      public SearchActivityFragmentModule_BindSearchResultFragment.SearchResultFragmentSubcomponent build() {
        // A missing module is not an error, because a fresh default module is created here. Only
        // the fragment instance is mandatory for build() to succeed.
        if (searchResultFragmentModule == null) {
          this.searchResultFragmentModule = new SearchResultFragmentModule();
        }
        // The seed fragment is required. The module passes it into the view model, adapter, image
        // manager and share providers, so build() fails at once instead of handing those providers
        // a null later.
        if (seedInstance == null) {
          throw new IllegalStateException(SearchResultFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchResultFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchResultFragment instance) {
        // g.a is applied to the fragment before it is stored. The IllegalStateException in build()
        // only fires if seedInstance() was never called.
        this.seedInstance = g.a(instance);
      }
    }

    /**
     * Fragment-scoped graph for the search result screen. Each getter below builds a new object on
     * every call, so two calls never return the same instance.
     */
    final class SearchResultFragmentSubcomponentImpl implements SearchActivityFragmentModule_BindSearchResultFragment.SearchResultFragmentSubcomponent {

      private SearchResultFragmentModule searchResultFragmentModule;

      private SearchResultFragment seedInstance;

      private SearchResultFragmentSubcomponentImpl(SearchResultFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private SaveUsersUseCase getSaveUsersUseCase() {
        return new SaveUsersUseCase(userRepositoryProvider.get(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Supplies the current user id from the session repository. It is passed as the string
       * argument to the searchables adapter.
       */
      private String getNamedString() {
        return SearchResultFragmentModule_ProvideCurrentUserIdFactory.proxyProvideCurrentUserId(searchResultFragmentModule, DaggerApplicationComponent.this.getSessionRepository());
      }

      private DelistPostUseCase getDelistPostUseCase() {
        return new DelistPostUseCase(provideApplicationProvider.get(), getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Gathers the search parameter, the follow, like, pull, save and delist use cases, and
       * builds a view model bound to this fragment. Each call gets newly built use cases.
       */
      private SearchResultViewModel getSearchResultViewModel() {
        return SearchResultFragmentModule_ProvideSearchResultViewModelFactory.proxyProvideSearchResultViewModel(searchResultFragmentModule, seedInstance, getSearchParam(), getFollowUserUseCase(), getToggleLikeUseCase(), getPullSearchFeedsUseCase(), getSaveFeedsUseCase(), getSaveUsersUseCase(), getDelistPostUseCase());
      }

      private ImageManager getImageManager() {
        return SearchResultFragmentModule_ProvideImageManagerFactory.proxyProvideImageManager(searchResultFragmentModule, seedInstance);
      }

      /**
       * This calls getImageManager() again, so the adapter gets its own ImageManager instance,
       * separate from the one injected into the fragment field.
       */
      private SearchablesAdapter getSearchablesAdapter() {
        return SearchResultFragmentModule_ProvideSearchablesAdapterFactory.proxyProvideSearchablesAdapter(searchResultFragmentModule, provideContextProvider.get(), seedInstance, getNamedString(), getImageManager(), videoManagerProvider.get());
      }

      private ShareUseCase getShareUseCase() {
        // Every share use case below receives its own new J8EventBuilder and
        // DownloadRequest.Factory. These are built directly and never come from a provider.
        return new ShareUseCase(new J8EventBuilder(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareInstagramUseCase getShareInstagramUseCase() {
        return new ShareInstagramUseCase(provideApplicationProvider.get(), fileRepositoryProvider.get(), new J8EventBuilder(), new DownloadRequest.Factory(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareFacebookUseCase getShareFacebookUseCase() {
        return new ShareFacebookUseCase(fileRepositoryProvider.get(), new DownloadRequest.Factory(), new J8EventBuilder(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ShareViewModel getShareViewModel() {
        return SearchResultFragmentModule_ProvideShareViewModelFactory.proxyProvideShareViewModel(searchResultFragmentModule, seedInstance, getShareUseCase(), getShareInstagramUseCase(), getShareFacebookUseCase());
      }

      /**
       * The share content manager wraps a ShareViewModel made just for it. Each call builds a
       * fresh chain of share, Instagram and Facebook use cases.
       */
      private ShareContentManager getShareContentManager() {
        return SearchResultFragmentModule_ProvideShareContentUtilFactory.proxyProvideShareContentUtil(searchResultFragmentModule, seedInstance, provideIntentFactoryProvider.get(), provideCallbackManagerProvider.get(), getShareViewModel());
      }

      private SocialPublishUseCase getSocialPublishUseCase() {
        return new SocialPublishUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private PostViewModel getPostViewModel() {
        return new PostViewModel(getSocialPublishUseCase());
      }

      /**
       * Copies the module and fragment captured by the builder. Every getter above reads these two
       * fields, so initialize() must run before any of them is called. The constructor guarantees
       * that order.
       */
      private void initialize(final SearchResultFragmentSubcomponentBuilder builder) {
        this.searchResultFragmentModule = builder.searchResultFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SearchResultFragment searchResultFragment) {
        injectSearchResultFragment(searchResultFragment);
      }

      /**
       * The dispatching injector is set first, then the fields in a fixed order. Several of these
       * values are new instances per call, so the order only matters if member injection has side
       * effects in the called factories.
       */
      private SearchResultFragment injectSearchResultFragment(SearchResultFragment instance) {
        dagger.android.a.c_2.a(instance, getDispatchingAndroidInjectorOfFragment());
        SearchResultFragment_MembersInjector.injectViewModel(instance, getSearchResultViewModel());
        SearchResultFragment_MembersInjector.injectIntentFactory(instance, provideIntentFactoryProvider.get());
        // The adapter gets a different ImageManager from the one injected on the next line,
        // because getImageManager() creates a new instance on each call.
        SearchResultFragment_MembersInjector.injectAdapter(instance, getSearchablesAdapter());
        SearchResultFragment_MembersInjector.injectImageManager(instance, getImageManager());
        SearchResultFragment_MembersInjector.injectSoundPoolManager(instance, soundPoolManagerProvider.get());
        SearchResultFragment_MembersInjector.injectShareContentManager(instance, getShareContentManager());
        SearchResultFragment_MembersInjector.injectPostViewModel(instance, getPostViewModel());
        SearchResultFragment_MembersInjector.injectPreferenceProvider(instance, providePreferenceProvider$app_appReleaseProvider.get());
        SearchResultFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }
    }

    final class SearchSuggestionFragmentSubcomponentBuilder extends SearchActivityFragmentModule_BindSearchSuggestionFragment.SearchSuggestionFragmentSubcomponent.Builder {

      private SearchSuggestionFragmentModule searchSuggestionFragmentModule;

      private SearchSuggestionFragment seedInstance;

      private SearchSuggestionFragmentSubcomponentBuilder() {
      }

      @Override
      public SearchActivityFragmentModule_BindSearchSuggestionFragment.SearchSuggestionFragmentSubcomponent build() {
        if (searchSuggestionFragmentModule == null) {
          this.searchSuggestionFragmentModule = new SearchSuggestionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(SearchSuggestionFragment.class.getCanonicalName() + " must be set");
        }
        return new SearchSuggestionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SearchSuggestionFragment instance) {
        this.seedInstance = g.a(instance);
      }
    }

    /**
     * Fragment-scoped graph for the search suggestion screen. Its view model comes from the
     * activity-level provider, while its tag adapter is created per injection.
     */
    final class SearchSuggestionFragmentSubcomponentImpl implements SearchActivityFragmentModule_BindSearchSuggestionFragment.SearchSuggestionFragmentSubcomponent {

      private SearchSuggestionFragmentModule searchSuggestionFragmentModule;

      private SearchSuggestionFragment seedInstance;

      private SearchSuggestionFragmentSubcomponentImpl(SearchSuggestionFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      private SearchTagsAdapter getSearchTagsAdapter() {
        return SearchSuggestionFragmentModule_ProvideSearchTagAdapterFactory.proxyProvideSearchTagAdapter(searchSuggestionFragmentModule, seedInstance);
      }

      private void initialize(final SearchSuggestionFragmentSubcomponentBuilder builder) {
        this.searchSuggestionFragmentModule = builder.searchSuggestionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(SearchSuggestionFragment searchSuggestionFragment) {
        injectSearchSuggestionFragment(searchSuggestionFragment);
      }

      private SearchSuggestionFragment injectSearchSuggestionFragment(SearchSuggestionFragment instance) {
        dagger.android.a.c_2.a(instance, getDispatchingAndroidInjectorOfFragment());
        // The suggestion view model is taken from the activity's provider, not from a per-fragment
        // factory like the result screen uses.
        SearchSuggestionFragment_MembersInjector.injectViewModel(instance, provideViewModelProvider.get());
        SearchSuggestionFragment_MembersInjector.injectAdapter(instance, getSearchTagsAdapter());
        return instance;
      }
    }

    /**
     * Builder for the report dialog. The module falls back to a default instance and the dialog
     * instance is required, the same rule as the fragment builders above.
     */
    final class ReportOptionFragmentDialogSubcomponentBuilder extends PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder {

      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentDialogSubcomponentBuilder() {
      }

      @Override
      public PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent build() {
        if (reportOptionFragmentModule == null) {
          this.reportOptionFragmentModule = new ReportOptionFragmentModule();
        }
        if (seedInstance == null) {
          throw new IllegalStateException(ReportOptionFragmentDialog.class.getCanonicalName() + " must be set");
        }
        return new ReportOptionFragmentDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ReportOptionFragmentDialog instance) {
        this.seedInstance = g.a(instance);
      }
    }

    /**
     * Dialog-scoped graph for reporting a post. It builds its own PostDao and PostRepository over
     * the activity's Realm and API client.
     */
    final class ReportOptionFragmentDialogSubcomponentImpl implements PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent {

      private ReportOptionFragmentModule reportOptionFragmentModule;

      private ReportOptionFragmentDialog seedInstance;

      private ReportOptionFragmentDialogSubcomponentImpl(ReportOptionFragmentDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * Supplies the post id, read through the module from the dialog instance. It is passed to
       * the report view model as its string argument.
       */
      private String getNamedString() {
        return ReportOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(reportOptionFragmentModule, seedInstance);
      }

      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      /**
       * A new repository and DAO are built on each call. Two getters in one injection therefore
       * never share a repository object, though they do share the underlying Realm from the
       * activity provider.
       */
      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      private ReportPostUseCase getReportPostUseCase() {
        return new ReportPostUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private ReportOptionViewModel getReportOptionViewModel() {
        return ReportOptionFragmentModule_ProvideReportOptionViewModelFactory.proxyProvideReportOptionViewModel(reportOptionFragmentModule, seedInstance, getNamedString(), getReportPostUseCase());
      }

      private void initialize(final ReportOptionFragmentDialogSubcomponentBuilder builder) {
        this.reportOptionFragmentModule = builder.reportOptionFragmentModule;
        this.seedInstance = builder.seedInstance;
      }

      @Override
      public void inject(ReportOptionFragmentDialog reportOptionFragmentDialog) {
        injectReportOptionFragmentDialog(reportOptionFragmentDialog);
      }

      /**
       * The dialog receives the fragment injector last, and through a members-injector call rather
       * than through the dagger.android helper used by the fragments above.
       */
      private ReportOptionFragmentDialog injectReportOptionFragmentDialog(ReportOptionFragmentDialog instance) {
        ReportOptionFragmentDialog_MembersInjector.injectViewModel(instance, getReportOptionViewModel());
        // The report adapter comes straight from the module factory each time, with no
        // dependencies besides the module.
        ReportOptionFragmentDialog_MembersInjector.injectAdapter(instance, ReportOptionFragmentModule_ProvideReportAdapterFactory.proxyProvideReportAdapter(reportOptionFragmentModule));
        ReportOptionFragmentDialog_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
        return instance;
      }
    }

    /**
     * Dialog-scoped graph for the post menu. Like the report dialog, it derives the post id from
     * the seed dialog and builds new repositories over the shared Realm.
     */
    final class MenuOptionFragmentDialogSubcomponentImpl implements PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent {

      private MenuOptionFragmentModule menuOptionFragmentModule;

      private MenuOptionFragmentDialog seedInstance;

      private MenuOptionFragmentDialogSubcomponentImpl(MenuOptionFragmentDialogSubcomponentBuilder builder) {

        initialize(builder);
      }

      private String getNamedString() {
        return MenuOptionFragmentModule_ProvidePostIdFactory.proxyProvidePostId(menuOptionFragmentModule, seedInstance);
      }

      private PostDao getPostDao() {
        return new PostDao(provideRealmProvider.get());
      }

      private PostRepository getPostRepository() {
        return new PostRepository(provideApiClientProvider.get(), getPostDao());
      }

      /**
       * Subscribe and unsubscribe each build their own PostRepository and PostDao. This is because
       * getPostRepository() is called once per use case.
       */
      private SubscribeToPostUseCase getSubscribeToPostUseCase() {
        return new SubscribeToPostUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private UnsubscribeToPostUseCase getUnsubscribeToPostUseCase() {
        return new UnsubscribeToPostUseCase(getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

      private IntentBroadcaster getIntentBroadcaster() {
        return new IntentBroadcaster(provideContextProvider.get());
      }

      /**
       * Delete combines a broadcaster over the application context with a new repository. The
       * broadcaster is a new instance on each call.
       */
      private DeletePostUseCase getDeletePostUseCase() {
        return new DeletePostUseCase(getIntentBroadcaster(), getPostRepository(), provideThreadExecutor$app_appReleaseProvider.get(), providePostExecutionThread$app_appReleaseProvider.get());
      }

    }
  }
}
