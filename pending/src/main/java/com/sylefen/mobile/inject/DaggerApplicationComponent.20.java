package com.sylefen.mobile.inject;
import android.content.Context;

import androidx.fragment.app.Fragment;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.downloader.FileLruCache;
import com.alvevo.lib.manager.ImageManager;
import com.facebook.CallbackManager;
import com.sylefen.mobile.LoginWorkerFragment;
import com.sylefen.mobile.activity.previewavatar.PreviewAvatarActivity;
import com.sylefen.mobile.activity.previewavatar.PreviewAvatarActivity_MembersInjector;
import com.sylefen.mobile.activity.profile.MainUserProfileFragment;
import com.sylefen.mobile.activity.profile.ProfileActivity;
import com.sylefen.mobile.activity.profile.ProfileActivity_MembersInjector;
import com.sylefen.mobile.activity.profile.UserProfileFragment;
import com.sylefen.mobile.activity.setting.SettingActivity;
import com.sylefen.mobile.activity.setting.SettingActivity_MembersInjector;
import com.sylefen.mobile.activity.usersetting.UserSettingActivity;
import com.sylefen.mobile.activity.usersetting.UserSettingActivity_MembersInjector;
import com.sylefen.mobile.context.WebLinkIntent;
import com.sylefen.mobile.data.FileRepository;
import com.sylefen.mobile.data.FileRepository_Factory;
import com.sylefen.mobile.data.UserRepository;
import com.sylefen.mobile.data.UserRepository_Factory;
import com.sylefen.mobile.data.storage.FileManager_Factory;
import com.sylefen.mobile.data.storage.RealmManager;
import com.sylefen.mobile.data.storage.RealmManager_Factory;
import com.sylefen.mobile.dialog.MenuOptionFragmentDialog;
import com.sylefen.mobile.dialog.ReportOptionFragmentDialog;
import com.sylefen.mobile.domain.bitmap.FetchCroppedBitmapUseCase;
import com.sylefen.mobile.domain.realm.CloseRealmUseCase;
import com.sylefen.mobile.domain.user.FollowUserUseCase;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindLoginWorkerFragment;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindPreviewAvatarActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindProfileActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindSettingActivity;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindUserSettingActivity;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideCloseRealmUseCaseFactory;
import com.sylefen.mobile.inject.module.activity.BaseActivityModule_ProvideRealmFactory;
import com.sylefen.mobile.inject.module.activity.PreviewAvatarActivityModule;
import com.sylefen.mobile.inject.module.activity.PreviewAvatarActivityModule_ProvideImageManagerFactory;
import com.sylefen.mobile.inject.module.activity.PreviewAvatarActivityModule_ProvidePreviewAvatarViewModelFactory;
import com.sylefen.mobile.inject.module.activity.SettingActivityModule;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_MenuOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.postoption.PostOptionFragmentModule_ReportOptionFragmentModule;
import com.sylefen.mobile.inject.module.activity.profile.ProfileActivityFragmentModule_BindMainUserProfileFragment;
import com.sylefen.mobile.inject.module.activity.profile.ProfileActivityFragmentModule_BindUserProfileFragment;
import com.sylefen.mobile.inject.module.activity.profile.ProfileActivityModule;
import com.sylefen.mobile.inject.module.activity.profile.ProfileActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.profile.ProfileActivityModule_ProvideProfileViewModelFactory;
import com.sylefen.mobile.inject.module.activity.profile.ProfileActivityModule_ProvideUserIdFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideStartingParameterFactory;
import com.sylefen.mobile.inject.module.activity.profile.UserProfileFragmentModule_ProvideUserIdFactory;
import com.sylefen.mobile.libs.exoplayer.VideoManager;
import com.sylefen.mobile.libs.exoplayer.VideoManager_Factory;
import com.sylefen.mobile.model.user.UserDao;
import com.sylefen.mobile.model.user.UserDao_Factory;
import com.sylefen.mobile.model.user.UserFollowersDao;
import com.sylefen.mobile.model.user.UserFollowersDao_Factory;
import com.sylefen.mobile.model.user.UserFollowingDao;
import com.sylefen.mobile.model.user.UserFollowingDao_Factory;
import com.sylefen.mobile.presentation.PreviewAvatarViewModel;
import com.sylefen.mobile.presentation.ProfileViewModel;
import com.sylefen.mobile.presentation.factory.ViewModelFactory;
import com.sylefen.mobile.rest.app.ApiClient;
import com.sylefen.mobile.rest.app.request.KeyedRequestParams;
import com.sylefen.mobile.util.SoundPoolManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.common.b.t;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.b_2;
import dagger.internal.g;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the application-wide providers that the activity subcomponents below read through
 * DaggerApplicationComponent.this.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private FileManager_Factory fileManagerProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<Context> provideContextProvider;

  private Provider<DataSource.Factory> provideDataSourceFactoryProvider;

  private Provider<FileLruCache> provideFileCacheProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<SoundPoolManager> soundPoolManagerProvider;

  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<WebLinkIntent> webLinkIntentProvider;

  private Provider<SylefenActivityBindingModule_BindLoginWorkerFragment.LoginWorkerFragmentSubcomponent.Builder>
      loginWorkerFragmentSubcomponentBuilderProvider;

  final class SettingActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent {
    private SettingActivityModule settingActivityModule;

    private SettingActivity seedInstance;

    private Provider<FileRepository> fileRepositoryProvider;

    private SettingActivitySubcomponentImpl(final SettingActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private void initialize(final SettingActivitySubcomponentBuilder builder) {
      this.settingActivityModule = builder.settingActivityModule;
      this.seedInstance = builder.seedInstance;
      // The file repository provider is owned by this setting subcomponent, so it lives only as
      // long as this subcomponent does. It takes the API client, file cache and file manager from
      // the enclosing application component.
      this.fileRepositoryProvider =
          dagger.internal.b_2.a(
              FileRepository_Factory.create(
                  DaggerApplicationComponent.this.provideApiClientProvider,
                  DaggerApplicationComponent.this.provideFileCacheProvider,
                  DaggerApplicationComponent.this.fileManagerProvider));
    }

    @Override
    public final void inject(final SettingActivity activity) {
      injectSettingActivity(activity);
    }

    /**
     * The sound pool manager and intent factory come from application-level providers. The view
     * model comes from getSettingViewModel.
     */
    private SettingActivity injectSettingActivity(final SettingActivity instance) {
      SettingActivity_MembersInjector.injectSoundPoolManager(
          instance, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
      SettingActivity_MembersInjector.injectIntentFactory(
          instance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      SettingActivity_MembersInjector.injectSettingViewModel(instance, getSettingViewModel());
      return instance;
    }
  }

  final class SettingActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent.Builder {
    private SettingActivityModule settingActivityModule;

    private SettingActivity seedInstance;

    private SettingActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindSettingActivity.SettingActivitySubcomponent build() {
      // When no module is supplied, a default SettingActivityModule is created, so callers only
      // need to seed the activity.
      if (this.settingActivityModule == null) {
        this.settingActivityModule = new SettingActivityModule();
      }
      // The activity instance is mandatory. Building without seedInstance fails fast with the
      // class name in the message.
      if (this.seedInstance == null) {
        throw new IllegalStateException(
            SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(final SettingActivity instance) {
      // The seeded activity is stored through g.a before build() checks it.
      this.seedInstance = g.a(instance);
    }
  }

  final class PreviewAvatarActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindPreviewAvatarActivity.PreviewAvatarActivitySubcomponent {
    private PreviewAvatarActivityModule previewAvatarActivityModule;

    private PreviewAvatarActivity seedInstance;

    private PreviewAvatarActivitySubcomponentImpl(
        final PreviewAvatarActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Each call asks the module for a new ImageManager tied to the seeded activity.
     */
    private ImageManager getImageManager() {
      return PreviewAvatarActivityModule_ProvideImageManagerFactory.proxyProvideImageManager(
          this.previewAvatarActivityModule, this.seedInstance);
    }

    /**
     * Built fresh per call. It combines this activity's image manager with the application's
     * worker and post-execution threads.
     */
    private FetchCroppedBitmapUseCase getFetchCroppedBitmapUseCase() {
      return new FetchCroppedBitmapUseCase(
          getImageManager(),
          DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
          DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * The view model is assembled on each injection from the module, the activity and a new fetch
     * use case.
     */
    private PreviewAvatarViewModel getPreviewAvatarViewModel() {
      return PreviewAvatarActivityModule_ProvidePreviewAvatarViewModelFactory
          .proxyProvidePreviewAvatarViewModel(
              this.previewAvatarActivityModule, this.seedInstance, getFetchCroppedBitmapUseCase());
    }

    /**
     * Only the module and seed instance are kept. The image manager and use cases are derived
     * lazily by the getters.
     */
    private void initialize(final PreviewAvatarActivitySubcomponentBuilder builder) {
      this.previewAvatarActivityModule = builder.previewAvatarActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public final void inject(final PreviewAvatarActivity activity) {
      injectPreviewAvatarActivity(activity);
    }

    private PreviewAvatarActivity injectPreviewAvatarActivity(final PreviewAvatarActivity instance) {
      PreviewAvatarActivity_MembersInjector.injectPreviewViewModel(
          instance, getPreviewAvatarViewModel());
      return instance;
    }
  }

  final class PreviewAvatarActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindPreviewAvatarActivity.PreviewAvatarActivitySubcomponent.Builder {
    private PreviewAvatarActivityModule previewAvatarActivityModule;

    private PreviewAvatarActivity seedInstance;

    private PreviewAvatarActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindPreviewAvatarActivity.PreviewAvatarActivitySubcomponent
        build() {
      // Same rule as the setting builder: the module defaults to a new instance, and a missing
      // activity is an error.
      if (this.previewAvatarActivityModule == null) {
        this.previewAvatarActivityModule = new PreviewAvatarActivityModule();
      }
      if (this.seedInstance == null) {
        throw new IllegalStateException(
            PreviewAvatarActivity.class.getCanonicalName() + " must be set");
      }
      return new PreviewAvatarActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(final PreviewAvatarActivity instance) {
      this.seedInstance = g.a(instance);
    }
  }

  final class UserSettingActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindUserSettingActivity.UserSettingActivitySubcomponent {
    /**
     * The builder is accepted but nothing is kept. Every dependency of this activity comes from
     * the enclosing application component.
     */
    private UserSettingActivitySubcomponentImpl(
        final UserSettingActivitySubcomponentBuilder builder) {}

    @Override
    public final void inject(final UserSettingActivity activity) {
      injectUserSettingActivity(activity);
    }

    /**
     * Injects the intent factory, sound pool manager, web link intent and view model factory, all
     * taken from application-level providers.
     */
    private UserSettingActivity injectUserSettingActivity(final UserSettingActivity instance) {
      UserSettingActivity_MembersInjector.injectIntentFactory(
          instance, DaggerApplicationComponent.this.provideIntentFactoryProvider.get());
      UserSettingActivity_MembersInjector.injectSoundPoolManager(
          instance, DaggerApplicationComponent.this.soundPoolManagerProvider.get());
      UserSettingActivity_MembersInjector.injectWebLinkIntent(
          instance, DaggerApplicationComponent.this.webLinkIntentProvider.get());
      UserSettingActivity_MembersInjector.injectViewModelFactory(
          instance, DaggerApplicationComponent.this.viewModelFactoryProvider.get());
      return instance;
    }
  }

  final class UserSettingActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindUserSettingActivity.UserSettingActivitySubcomponent.Builder {
    private UserSettingActivity seedInstance;

    private UserSettingActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindUserSettingActivity.UserSettingActivitySubcomponent
        build() {
      // This builder has no module to default, so only the seeded activity is checked.
      if (this.seedInstance == null) {
        throw new IllegalStateException(
            UserSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new UserSettingActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(final UserSettingActivity instance) {
      this.seedInstance = g.a(instance);
    }
  }

  final class ProfileActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindProfileActivity.ProfileActivitySubcomponent {
    private RealmManager_Factory realmManagerProvider;

    private ProfileActivityModule profileActivityModule;

    private Provider<Realm> provideRealmProvider;

    private Provider<CloseRealmUseCase> provideCloseRealmUseCaseProvider;

    private ProfileActivity seedInstance;

    private Provider<FileRepository> fileRepositoryProvider;

    private Provider<UserDao> userDaoProvider;

    private Provider<UserFollowersDao> userFollowersDaoProvider;

    private Provider<UserFollowingDao> userFollowingDaoProvider;

    private Provider<UserRepository> userRepositoryProvider;

    private Provider<VideoManager> videoManagerProvider;

    private Provider<CallbackManager> provideCallbackManagerProvider;

    private Provider<ProfileActivityFragmentModule_BindMainUserProfileFragment.MainUserProfileFragmentSubcomponent.Builder>
        mainUserProfileFragmentSubcomponentBuilderProvider;

    private Provider<ProfileActivityFragmentModule_BindUserProfileFragment.UserProfileFragmentSubcomponent.Builder>
        userProfileFragmentSubcomponentBuilderProvider;

    private Provider<PostOptionFragmentModule_MenuOptionFragmentModule.MenuOptionFragmentDialogSubcomponent.Builder>
        menuOptionFragmentDialogSubcomponentBuilderProvider;

    private Provider<PostOptionFragmentModule_ReportOptionFragmentModule.ReportOptionFragmentDialogSubcomponent.Builder>
        reportOptionFragmentDialogSubcomponentBuilderProvider;

    private ProfileActivitySubcomponentImpl(final ProfileActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Maps each fragment class to the provider of its injector builder. LoginWorkerFragment's
      // builder comes from the application component, while the menu, report and both profile
      // fragment builders are owned by this activity. The raw Provider casts let builder providers
      // stand in for AndroidInjector.Factory providers, and the map keys must stay distinct.
      return t.a(
          LoginWorkerFragment.class,
          (Provider) DaggerApplicationComponent.this.loginWorkerFragmentSubcomponentBuilderProvider,
          MenuOptionFragmentDialog.class,
          (Provider) this.menuOptionFragmentDialogSubcomponentBuilderProvider,
          ReportOptionFragmentDialog.class,
          (Provider) this.reportOptionFragmentDialogSubcomponentBuilderProvider,
          MainUserProfileFragment.class,
          (Provider) this.mainUserProfileFragmentSubcomponentBuilderProvider,
          UserProfileFragment.class,
          (Provider) this.userProfileFragmentSubcomponentBuilderProvider);
    }

    /**
     * A fresh dispatching injector is made from the map on each call. Fragments of this activity
     * are resolved through the entries listed above.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return b_2.a(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The user id is recomputed from the module and the seeded activity on every call rather than
     * stored.
     */
    private String getString() {
      return ProfileActivityModule_ProvideUserIdFactory.proxyProvideUserId(
          this.profileActivityModule, this.seedInstance);
    }

    /**
     * A new ProfileViewModel is created each time the activity is injected. It gets the user id,
     * the application-level session check and this activity's close-realm use case.
     */
    private ProfileViewModel getProfileViewModel() {
      return ProfileActivityModule_ProvideProfileViewModelFactory
          .proxyProvideProfileViewModel(
              this.profileActivityModule,
              this.seedInstance,
              getString(),
              DaggerApplicationComponent.this.getCheckSessionUseCase(),
              this.provideCloseRealmUseCaseProvider.get());
    }

    /**
     * A new RealmManager is built on every call, but it always wraps the Realm from this
     * activity's provideRealmProvider. So managers made for different users of this subcomponent
     * share one Realm source.
     */
    private RealmManager getRealmManager() {
      return new RealmManager(this.provideRealmProvider.get());
    }

    private void initialize(final ProfileActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so every fragment injection starts from an unseeded
      // builder and never reuses another fragment's state.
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
      this.mainUserProfileFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityFragmentModule_BindMainUserProfileFragment
                  .MainUserProfileFragmentSubcomponent.Builder>() {
            @Override
            public ProfileActivityFragmentModule_BindMainUserProfileFragment
                    .MainUserProfileFragmentSubcomponent.Builder
                get() {
              return new PAFM_BMUPF_MainUserProfileFragmentSubcomponentBuilder();
            }
          };
      this.userProfileFragmentSubcomponentBuilderProvider =
          new Provider<
              ProfileActivityFragmentModule_BindUserProfileFragment
                  .UserProfileFragmentSubcomponent.Builder>() {
            @Override
            public ProfileActivityFragmentModule_BindUserProfileFragment
                    .UserProfileFragmentSubcomponent.Builder
                get() {
              return new UserProfileFragmentSubcomponentBuilder();
            }
          };

      // The module and seed instance are copied from the builder before any per-instance getters
      // run. getString and getProfileViewModel read these fields.
      this.profileActivityModule = builder.profileActivityModule;
      this.seedInstance = builder.seedInstance;
      // The Realm provider is assigned before the realm manager, the close use case and the three
      // DAOs because their factories take this field's current value. Moving it later would hand
      // them null. All of them read this one field, so they draw on the same source within one
      // profile activity.
      this.provideRealmProvider =
          dagger.internal.b_2.a(
              BaseActivityModule_ProvideRealmFactory.create(
                  builder.baseActivityModule,
                  DaggerApplicationComponent.this.provideRealmConfigurationProvider));
      // The realm manager factory is deliberately left unwrapped here; only the close use case
      // below keeps a reference to it.
      this.realmManagerProvider = RealmManager_Factory.create(this.provideRealmProvider);
      // This depends on both realmManagerProvider and the application-level executor providers, so
      // it must come after the realm manager factory is set.
      this.provideCloseRealmUseCaseProvider =
          dagger.internal.b_2.a(
              BaseActivityModule_ProvideCloseRealmUseCaseFactory.create(
                  builder.baseActivityModule,
                  this.realmManagerProvider,
                  DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider,
                  DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
      // This subcomponent builds its own file repository provider from the same application-level
      // inputs as the setting activity's. The two activities therefore do not share one provider
      // instance.
      this.fileRepositoryProvider =
          dagger.internal.b_2.a(
              FileRepository_Factory.create(
                  DaggerApplicationComponent.this.provideApiClientProvider,
                  DaggerApplicationComponent.this.provideFileCacheProvider,
                  DaggerApplicationComponent.this.fileManagerProvider));
      this.userDaoProvider = dagger.internal.b_2.a(UserDao_Factory.create(this.provideRealmProvider));
      this.userFollowersDaoProvider =
          dagger.internal.b_2.a(UserFollowersDao_Factory.create(this.provideRealmProvider));
      this.userFollowingDaoProvider =
          dagger.internal.b_2.a(UserFollowingDao_Factory.create(this.provideRealmProvider));
      // The user repository needs the three DAO providers above. Reordering it before them would
      // capture null providers.
      this.userRepositoryProvider =
          dagger.internal.b_2.a(
              UserRepository_Factory.create(
                  DaggerApplicationComponent.this.provideApiClientProvider,
                  this.userDaoProvider,
                  this.userFollowersDaoProvider,
                  this.userFollowingDaoProvider,
                  DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider));
      // The video manager uses the application context and data source factory, not anything
      // scoped to this activity.
      this.videoManagerProvider =
          dagger.internal.b_2.a(
              VideoManager_Factory.create(
                  DaggerApplicationComponent.this.provideContextProvider,
                  DaggerApplicationComponent.this.provideDataSourceFactoryProvider));
      // The callback manager provider depends only on the profile module passed to the builder.
      this.provideCallbackManagerProvider =
          dagger.internal.b_2.a(
              ProfileActivityModule_ProvideCallbackManagerFactory.create(
                  builder.profileActivityModule));
    }

    @Override
    public final void inject(final ProfileActivity activity) {
      injectProfileActivity(activity);
    }

    /**
     * The fragment injector is set first, then the view model, then the notification handler. Each
     * value comes from a fresh getter call.
     */
    private ProfileActivity injectProfileActivity(final ProfileActivity instance) {
      ProfileActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ProfileActivity_MembersInjector.injectViewModel(instance, getProfileViewModel());
      ProfileActivity_MembersInjector.injectCoreNotificationHandler(
          instance, DaggerApplicationComponent.this.getCoreNotificationHandler());
      return instance;
    }

    final class UserProfileFragmentSubcomponentImpl
        implements ProfileActivityFragmentModule_BindUserProfileFragment.UserProfileFragmentSubcomponent {
      private UserProfileFragmentModule userProfileFragmentModule;

      private UserProfileFragment seedInstance;

      private UserProfileFragmentSubcomponentImpl(
          final UserProfileFragmentSubcomponentBuilder builder) {

        initialize(builder);
      }

      /**
       * The user id is read from the fragment module and the seeded fragment, not from the
       * activity's getString.
       */
      private String getNamedString() {
        return UserProfileFragmentModule_ProvideUserIdFactory.proxyProvideUserId(
            this.userProfileFragmentModule, this.seedInstance);
      }

      /**
       * The starting request parameters are derived from the fragment's user id, so both change
       * together.
       */
      private KeyedRequestParams getKeyedRequestParams() {
        return UserProfileFragmentModule_ProvideStartingParameterFactory
            .proxyProvideStartingParameter(this.userProfileFragmentModule, getNamedString());
      }

      /**
       * A new FollowUserUseCase is made per call. It shares the activity's user repository
       * provider and a RealmManager over the activity's Realm.
       */
      private FollowUserUseCase getFollowUserUseCase() {
        return new FollowUserUseCase(
            ProfileActivitySubcomponentImpl.this.userRepositoryProvider.get(),
            DaggerApplicationComponent.this.provideApiClientProvider.get(),
            ProfileActivitySubcomponentImpl.this.getRealmManager(),
            DaggerApplicationComponent.this.provideThreadExecutor$app_appReleaseProvider.get(),
            DaggerApplicationComponent.this.providePostExecutionThread$app_appReleaseProvider
                .get());
      }

    }
  }
}
