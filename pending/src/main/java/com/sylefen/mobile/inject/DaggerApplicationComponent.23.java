package com.sylefen.mobile.inject;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.data.FacebookRepository;
import com.alvevo.lib.downloader.FileLruCache;
import com.facebook.CallbackManager;
import com.sylefen.mobile.LoginWorkerFragment;
import com.sylefen.mobile.activity.main.MainActivity;
import com.sylefen.mobile.activity.main.MainActivity_MembersInjector;
import com.sylefen.mobile.activity.main.fragment.ActivitiesMainFragment;
import com.sylefen.mobile.activity.main.fragment.MainDiscoverFragment;
import com.sylefen.mobile.activity.main.fragment.MainFragment;
import com.sylefen.mobile.activity.profile.MainUserProfileFragment;
import com.sylefen.mobile.data.AccountRepository;
import com.sylefen.mobile.data.AccountRepository_Factory;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.data.FileRepository_Factory;
import com.sylefen.mobile.data.UserRepository;
import com.sylefen.mobile.data.UserRepository_Factory;
import com.sylefen.mobile.data.storage.FileManager_Factory;
import com.sylefen.mobile.data.storage.RealmManager;
import com.sylefen.mobile.data.storage.RealmManager_Factory;
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog;
import com.sylefen.mobile.domain.account.AddNewAccountUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.session.FacebookReadPermissionUseCase;
import com.sylefen.mobile.domain.session.FacebookRefreshTokenUseCase;
import com.sylefen.mobile.domain.session.ValidateEmailUseCase;
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindLoginWorkerFragment;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindMainActivity;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideCloseRealmUseCaseFactory;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideRealmFactory;
import com.sylefen.mobile.inject.module.activity.main.MainActivityFragmentModule_ActivitiesMainFragmentInjector;
import com.sylefen.mobile.inject.module.activity.main.MainActivityFragmentModule_ActivitiesProfileMainFragment;
import com.sylefen.mobile.inject.module.activity.main.MainActivityFragmentModule_DiscoverMainFragmentInjector;
import com.sylefen.mobile.inject.module.activity.main.MainActivityFragmentModule_MainFragmentInjector;
import com.sylefen.mobile.inject.module.activity.main.MainActivityModule;
import com.sylefen.mobile.inject.module.activity.main.MainActivityModule_ProvideActivityFactory;
import com.sylefen.mobile.inject.module.activity.main.MainActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.main.MainActivityModule_ProvideMainFragmentAdapterFactory;
import com.sylefen.mobile.inject.module.activity.main.MainActivityModule_ProvideMainViewModelFactory;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_ReportOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideCurrentUserIdFactory;
import com.sylefen.mobile.inject.module.activity.profile.MainUserProfileFragmentModule_ProvideStartingParameterFactory;
import com.sylefen.mobile.libs.exoplayer.VideoManager;
import com.sylefen.mobile.libs.exoplayer.VideoManager_Factory;
import com.sylefen.mobile.model.account.AccountDao;
import com.sylefen.mobile.model.account.AccountDao_Factory;
import com.sylefen.mobile.model.post.PostDao;
import com.sylefen.mobile.model.user.UserDao;
import com.sylefen.mobile.model.user.UserDao_Factory;
import com.sylefen.mobile.model.user.UserFollowersDao;
import com.sylefen.mobile.model.user.UserFollowersDao_Factory;
import com.sylefen.mobile.model.user.UserFollowingDao;
import com.sylefen.mobile.model.user.UserFollowingDao_Factory;
import com.sylefen.mobile.presentation.MainViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.tracker.Firebase;
import com.sylefen.mobile.util.IconCreator;
import com.sylefen.mobile.util.SdkVersionProvider;
import com.sylefen.mobile.util.ShortcutBuilder;
import com.sylefen.mobile.util.SoundPoolManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.b.t;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.b_2;
import dagger.internal.c_2;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private FileManager_Factory fileManagerProvider;

  private Provider<SylefenActivityBindingModule_BindLoginWorkerFragment
          .LoginWorkerFragmentSubcomponent.Builder>
      loginWorkerFragmentSubcomponentBuilderProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DataSource.Factory> provideDataSourceFactoryProvider;

  private Provider<FileLruCache> provideFileCacheProvider;

  private Provider<Firebase> provideFirebaseProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  final class MainActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindMainActivity.MainActivitySubcomponent {
    private Provider<AccountDao> accountDaoProvider;

    private Provider<AccountRepository> accountRepositoryProvider;

    private Provider<MainActivityFragmentModule_ActivitiesMainFragmentInjector
            .ActivitiesMainFragmentSubcomponent.Builder>
        activitiesMainFragmentSubcomponentBuilderProvider;

    private Provider<FileRepository> fileRepositoryProvider;

    private MainActivityModule mainActivityModule;

    private Provider<MainActivityFragmentModule_DiscoverMainFragmentInjector
            .MainDiscoverFragmentSubcomponent.Builder>
        mainDiscoverFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityFragmentModule_MainFragmentInjector
            .MainFragmentSubcomponent.Builder>
        mainFragmentSubcomponentBuilderProvider;

    private Provider<MainActivityFragmentModule_ActivitiesProfileMainFragment
            .MainUserProfileFragmentSubcomponent.Builder>
        mainUserProfileFragmentSubcomponentBuilderProvider;

    private Provider<PostOptionFragmentModule_MenuOptionFragmentModule
            .MenuOptionFragmentDialogSubcomponent.Builder>
        menuOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private Provider<MainActivity.MainFragmentAdapter> provideMainFragmentAdapterProvider;

    private Provider<Realm> provideRealmProvider;

    private RealmManager_Factory realmManagerProvider;

    private Provider<PostOptionFragmentModule_ReportOptionFragmentModule
            .ReportOptionFragmentDialogSubcomponent.Builder>
        reportOptionFragmentDialogSubcomponentBuilderProvider;

    private MainActivity seedInstance;

    private Provider<MainActivity> seedInstanceProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<VideoManager> videoManagerProvider;

    /**
     * The constructor only runs initialize, so every provider field is assigned before inject can
     * be called on this subcomponent.
     */
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    // Fragment injectors available to MainActivity, keyed by fragment class.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Builds the map that tells the fragment injector which subcomponent builder serves each
      // fragment class. LoginWorkerFragment comes from the application component, and the rest
      // belong to this activity. Each class appears once as a key, so a fragment class that is not
      // listed here cannot be injected through this activity.
      return t.e()
          .a(LoginWorkerFragment.class,
              DaggerApplicationComponent.this.loginWorkerFragmentSubcomponentBuilderProvider)
          .a(MenuOptionFragmentDialog.class, menuOptionFragmentDialogSubcomponentBuilderProvider)
          .a(ReportOptionFragmentDialog.class, reportOptionFragmentDialogSubcomponentBuilderProvider)
          .a(MainFragment.class, mainFragmentSubcomponentBuilderProvider)
          .a(MainDiscoverFragment.class, mainDiscoverFragmentSubcomponentBuilderProvider)
          .a(ActivitiesMainFragment.class, activitiesMainFragmentSubcomponentBuilderProvider)
          .a(MainUserProfileFragment.class, mainUserProfileFragmentSubcomponentBuilderProvider)
          .a();
    }

    /**
     * A new dispatching injector is built from the map on every call. injectMainActivity calls
     * this once per inject, so each activity instance gets its own.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return b_2
          .a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Builds a new use case on every call. The user repository comes from this subcomponent's
     * provider, and both executors come from the application component.
     */
    private ValidateEmailUseCase getValidateEmailUseCase() {
      return new ValidateEmailUseCase(
          userRepositoryProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private FacebookRefreshTokenUseCase getFacebookRefreshTokenUseCase() {
      return new FacebookRefreshTokenUseCase(
          DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Reads mainActivityModule and seedInstance. Those are only set in initialize, so this must
     * not run before the constructor finishes.
     */
    private Activity getActivity() {
      return MainActivityModule_ProvideActivityFactory.proxyProvideActivity(
          mainActivityModule, seedInstance);
    }

    /**
     * Ties Facebook access to this activity and to the callback manager that is also injected into
     * the activity itself. The repository and the activity therefore work against the same
     * CallbackManager instance.
     */
    private FacebookRepository getFacebookRepository() {
      return new FacebookRepository(getActivity(), provideCallbackManagerProvider.get());
    }

    private FacebookReadPermissionUseCase getFacebookReadPermissionUseCase() {
      return new FacebookReadPermissionUseCase(
          getFacebookRepository(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Uses the session repository from the application component together with this activity's
     * account repository. The account repository is backed by the activity-scoped Realm through
     * AccountDao.
     */
    private AddNewAccountUseCase getAddNewAccountUseCase() {
      return new AddNewAccountUseCase(
          accountRepositoryProvider.get(),
          DaggerApplicationComponent.this.getSessionRepository(),
          DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    private IconCreator getIconCreator() {
      return new IconCreator(DaggerApplicationComponent.this.provideContextProvider.get());
    }

    /**
     * ShortcutBuilder and SdkVersionProvider are created directly with no provider, so each call
     * gets new ones.
     */
    private EnableAppShortcutsUseCase getEnableAppShortcutsUseCase() {
      return new EnableAppShortcutsUseCase(
          DaggerApplicationComponent.this.provideIntentFactoryProvider.get(),
          DaggerApplicationComponent.this.provideContextProvider.get(),
          new ShortcutBuilder(),
          new SdkVersionProvider(),
          getIconCreator(),
          DaggerApplicationComponent.this.getSessionRepository(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * Builds the whole use case graph for the main view model on each call. The argument order
     * must match the parameters of the module's provide method.
     */
    private MainViewModel getMainViewModel() {
      return MainActivityModule_ProvideMainViewModelFactory.proxyProvideMainViewModel(
          mainActivityModule,
          seedInstance,
          DaggerApplicationComponent.this.provideLocalBroadcastManagerProvider.get(),
          getValidateEmailUseCase(),
          getFacebookRefreshTokenUseCase(),
          getFacebookReadPermissionUseCase(),
          getAddNewAccountUseCase(),
          getEnableAppShortcutsUseCase(),
          provideCloseRealmUseCaseProvider.get());
    }

    /**
     * Each call creates a new RealmManager, but all of them wrap the Realm from
     * provideRealmProvider.
     */
    private RealmManager getRealmManager() {
      return new RealmManager(provideRealmProvider.get());
    }

    /**
     * The assignment order matters because each factory captures the provider fields that exist at
     * the time it is created. The Realm provider must be set before the DAOs, the DAOs before the
     * repositories, and realmManagerProvider before the close-Realm use case. If a step is moved
     * above a provider it uses, that factory is handed a null field.
     */
    private void initialize(final MainActivitySubcomponentBuilder builder) {
      this.provideCallbackManagerProvider =
          dagger.internal.b_2.a(
              MainActivityModule_ProvideCallbackManagerFactory.create(builder.mainActivityModule));

      // Each get returns a new builder. No builder state is shared between two injected dialogs or
      // fragments.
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
          };

      this.reportOptionFragmentDialogSubcomponentBuilderProvider =
          new Provider<
              PostOptionFragmentModule_ReportOptionFragmentModule
                  .ReportOptionFragmentDialogSubcomponent.Builder>() {
            @Override
            public PostOptionFragmentModule_ReportOptionFragmentModule
                    .ReportOptionFragmentDialogSubcomponent.Builder
                get() {
              return new ReportOptionFragmentDialogSubcomponentBuilder();
            }
          };

      this.mainFragmentSubcomponentBuilderProvider =
          new Provider<
              MainActivityFragmentModule_MainFragmentInjector.MainFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityFragmentModule_MainFragmentInjector.MainFragmentSubcomponent.Builder
                get() {
              return new MainFragmentSubcomponentBuilder();
            }
          };

      this.mainDiscoverFragmentSubcomponentBuilderProvider =
          new Provider<
              MainActivityFragmentModule_DiscoverMainFragmentInjector
                  .MainDiscoverFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityFragmentModule_DiscoverMainFragmentInjector
                    .MainDiscoverFragmentSubcomponent.Builder
                get() {
              return new MainDiscoverFragmentSubcomponentBuilder();
            }
          };

      this.activitiesMainFragmentSubcomponentBuilderProvider =
          new Provider<
              MainActivityFragmentModule_ActivitiesMainFragmentInjector
                  .ActivitiesMainFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityFragmentModule_ActivitiesMainFragmentInjector
                    .ActivitiesMainFragmentSubcomponent.Builder
                get() {
              return new ActivitiesMainFragmentSubcomponentBuilder();
            }
          };

      // Unlike the other fragment builders, this one uses the MAFM_APMF-prefixed builder class.
      this.mainUserProfileFragmentSubcomponentBuilderProvider =
          new Provider<
              MainActivityFragmentModule_ActivitiesProfileMainFragment
                  .MainUserProfileFragmentSubcomponent.Builder>() {
            @Override
            public MainActivityFragmentModule_ActivitiesProfileMainFragment
                    .MainUserProfileFragmentSubcomponent.Builder
                get() {
              return new MAFM_APMF_MainUserProfileFragmentSubcomponentBuilder();
            }
          };

      // These two fields are read later by getActivity, getMainViewModel and the nested
      // subcomponent. They have to be copied from the builder here, not only passed into
      // factories.
      this.mainActivityModule = builder.mainActivityModule;
      this.seedInstance = builder.seedInstance;
      // The Realm comes from the application-wide RealmConfiguration but is provided per activity
      // subcomponent. Every DAO below shares it.
      this.provideRealmProvider =
          dagger.internal.b_2.a(
              BaseActivityModule_ProvideRealmFactory.create(
                  builder.baseActivityModule,
                  DaggerApplicationComponent.this.provideRealmConfigurationProvider));
      this.userDaoProvider = dagger.internal.b_2.a(UserDao_Factory.create(provideRealmProvider));
      this.userFollowersDaoProvider =
          dagger.internal.b_2.a(UserFollowersDao_Factory.create(provideRealmProvider));
      this.userFollowingDaoProvider =
          dagger.internal.b_2.a(UserFollowingDao_Factory.create(provideRealmProvider));
      this.userRepositoryProvider =
          dagger.internal.b_2.a(
              UserRepository_Factory.create(
                  DaggerApplicationComponent.this.provideApiClientProvider,
                  userDaoProvider,
                  userFollowersDaoProvider,
                  userFollowingDaoProvider,
                  DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
      this.accountDaoProvider =
          dagger.internal.b_2.a(AccountDao_Factory.create(provideRealmProvider));
      this.accountRepositoryProvider =
          dagger.internal.b_2.a(
              AccountRepository_Factory.create(
                  accountDaoProvider,
                  DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider));
      // This is the only provider in initialize that is left unwrapped, unlike its neighbours.
      // Each use of it can yield a separate RealmManager over the same Realm.
      this.realmManagerProvider = RealmManager_Factory.create(provideRealmProvider);
      // Closing goes through RealmManager, so it acts on the same Realm that the DAOs and
      // repositories in this subcomponent use.
      this.provideCloseRealmUseCaseProvider =
          dagger.internal.b_2.a(
              BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(
                  builder.baseActivityModule,
                  realmManagerProvider,
                  DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider,
                  DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
      // Exposes the activity instance as a provider so that the fragment adapter factory can take
      // it as a dependency.
      this.seedInstanceProvider = c_2.a(builder.seedInstance);
      this.provideMainFragmentAdapterProvider =
          dagger.internal.b_2.a(
              MainActivityModule_ProvideMainFragmentAdapterFactory.create(
                  builder.mainActivityModule, seedInstanceProvider));
      // The file cache and the file manager are owned by the application component. This
      // subcomponent only combines them with the API client.
      this.fileRepositoryProvider =
          dagger.internal.b_2.a(
              FileRepository_Factory.create(
                  DaggerApplicationComponent.this.provideApiClientProvider,
                  DaggerApplicationComponent.this.provideFileCacheProvider,
                  DaggerApplicationComponent.this.fileManagerProvider));
      this.videoManagerProvider =
          dagger.internal.b_2.a(
              VideoManager_Factory.create(
                  DaggerApplicationComponent.this.provideContextProvider,
                  DaggerApplicationComponent.this.provideDataSourceFactoryProvider));
    }

    /**
     * This is the subcomponent's entry point. The result of injectMainActivity is discarded
     * because the activity is filled in place.
     */
    @Override
    public final void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Fields are injected one after another. getMainViewModel and
     * getDispatchingAndroidInjectorOfFragment create new objects on each inject, while the
     * provider-backed values come from their providers. The callback manager injected here is the
     * same provider's value that getFacebookRepository uses, so the activity and the Facebook flow
     * share it.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
      MainActivity_MembersInjector.injectCallbackManager(
          activity, provideCallbackManagerProvider.get());
      MainActivity_MembersInjector.injectPreferenceProvider(
          activity,
          DaggerApplicationComponent.this.providePreferenceProvider$app_appReleaseProvider.get());
      MainActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectMainViewModel(activity, getMainViewModel());
      MainActivity_MembersInjector.injectViewModelFactory(
          activity, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      MainActivity_MembersInjector.injectIntentFactory(
          activity, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      MainActivity_MembersInjector.injectSoundPoolManager(
          activity, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
      MainActivity_MembersInjector.injectFirebase(
          activity, DaggerApplicationComponent.this.provideFirebaseProvider.get());
      MainActivity_MembersInjector.injectCoreNotificationHandler(
          activity, DaggerApplicationComponent.this.getCoreNotificationHandler());
      MainActivity_MembersInjector.injectAdapter(activity, provideMainFragmentAdapterProvider.get());
      return activity;
    }

    /**
     * This is a nested subcomponent for the profile fragment. It reads providers from both the
     * activity subcomponent and the application component through the qualified this references.
     */
    final class MAFM_APMF_MainUserProfileFragmentSubcomponentImpl
        implements MainActivityFragmentModule_ActivitiesProfileMainFragment
            .MainUserProfileFragmentSubcomponent {
      private MainUserProfileFragmentModule mainUserProfileFragmentModule;

      private MainUserProfileFragment seedInstance;

      private MAFM_APMF_MainUserProfileFragmentSubcomponentImpl(
          MAFM_APMF_MainUserProfileFragmentSubcomponentBuilder builder) {
        initialize(builder);
      }

      /**
       * The current user id is taken from the session repository at call time. Each call asks the
       * module again, so the value is never stored here.
       */
      private String getNamedString() {
        return MainUserProfileFragmentModule_ProvideCurrentUserIdFactory.proxyProvideCurrentUserId(
            mainUserProfileFragmentModule, DaggerApplicationComponent.this.getSessionRepository());
      }

      /**
       * The starting request parameters are built from the current user id above. Each call
       * recomputes them.
       */
      private KeyedRequestParams getKeyedRequestParams() {
        return MainUserProfileFragmentModule_ProvideStartingParameterFactory
            .proxyProvideStartingParameter(mainUserProfileFragmentModule, getNamedString());
      }

      /**
       * Shares the activity's user repository, but receives a new RealmManager built over the
       * activity's Realm.
       */
      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(
            MainActivitySubcomponentImpl.this.userRepositoryProvider.get(),
            DaggerApplicationComponent.this.provideApiClientProvider.get(),
            MainActivitySubcomponentImpl.this.getRealmManager(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
      }

      /**
       * Each call creates a new PostDao over the activity-scoped Realm.
       */
      private PostDao getPostDao() {
        return new PostDao(MainActivitySubcomponentImpl.this.provideRealmProvider.get());
      }
    }
  }
}
