package com.sylefen.mobile.inject;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import androidx.work.WorkManager;
import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.activity.app.ChhAppActivity;
import com.alvevo.lib.activity.app.ChhAppActivity_MembersInjector;
import com.alvevo.lib.activity.appupdate.ChhApplicationUpdateActivity;
import com.alvevo.lib.activity.login.ChhLoginActivity;
import com.alvevo.lib.activity.login.ChhLoginActivity_MembersInjector;
import com.alvevo.lib.activity.login.GetLoginRemoteConfigUseCase;
import com.alvevo.lib.activity.login.email.EmailActivityResult;
import com.alvevo.lib.activity.login.instagram.InstagramActivityResult;
import com.alvevo.lib.activity.login.twitter.ChhTwitterAuthActivity;
import com.alvevo.lib.activity.login.twitter.ChhTwitterAuthActivity_MembersInjector;
import com.alvevo.lib.arch.executor.PostExecutionThread;
import com.alvevo.lib.arch.executor.ThreadExecutor;
import com.alvevo.lib.data.AppRepository;
import com.alvevo.lib.data.FacebookRepository;
import com.alvevo.lib.data.TwitterRepository;
import com.alvevo.lib.domain.GetAppUseCase;
import com.alvevo.lib.domain.GetTwitterAccessTokenUseCase;
import com.alvevo.lib.domain.GetTwitterAuthUrlUseCase;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhAppActivity;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhApplicationUpdateActivity;
import com.alvevo.lib.inject.module.CoreActivityBindingModule_BindChhTwitterAuthActivity;
import com.alvevo.lib.inject.module.activity.ChhAppActivityModule;
import com.alvevo.lib.inject.module.activity.ChhAppActivityModule_ProvideWebViewItemViewModelFactoryFactory;
import com.alvevo.lib.inject.module.activity.ChhTwitterAuthActivityModule;
import com.alvevo.lib.inject.module.activity.ChhTwitterAuthActivityModule_ProvideTwitterParamFactory;
import com.alvevo.lib.inject.module.activity.ChhTwitterAuthActivityModule_ProvideTwitterViewModelFactory;
import com.alvevo.lib.presentation.viewmodel.AppViewModel;
import com.alvevo.lib.presentation.viewmodel.LoginRemoteConfigViewModel;
import com.alvevo.lib.presentation.viewmodel.LoginViewModel;
import com.alvevo.lib.presentation.viewmodel.LogoutViewModel;
import com.alvevo.lib.presentation.viewmodel.TwitterViewModel;
import com.alvevo.lib.util.ProductUtil;
import com.facebook.CallbackManager;
import com.sylefen.mobile.context.WebLinkIntent;
import com.sylefen.mobile.domain.session.EmailLoginUseCase;
import com.sylefen.mobile.domain.session.FacebookLoginUseCase;
import com.sylefen.mobile.domain.session.FacebookReadPermissionUseCase;
import com.sylefen.mobile.domain.session.InstagramLoginUseCase;
import com.sylefen.mobile.domain.session.StopSessionUseCase;
import com.sylefen.mobile.domain.shortcuts.EnableAppShortcutsUseCase;
import com.sylefen.mobile.inject.module.FirebaseModule;
import com.sylefen.mobile.inject.module.FirebaseModule_ProvideFirebaseRemoteConfigFactory;
import com.sylefen.mobile.inject.module.SylefenActivityBindingModule_BindLoginActivity;
import com.sylefen.mobile.inject.module.activity.LoginActivityModule;
import com.sylefen.mobile.inject.module.activity.LoginActivityModule_ProvideActivityFactory;
import com.sylefen.mobile.inject.module.activity.LoginActivityModule_ProvideCallbackManagerFactory;
import com.sylefen.mobile.inject.module.activity.LoginActivityModule_ProvideLoginViewModelFactory;
import com.sylefen.mobile.inject.module.activity.LoginActivityModule_ProvideLogoutViewModelFactory;
import com.sylefen.mobile.inject.module.activity.LoginActivityModule_ProvidePrivacyClickableSpanFactory;
import com.sylefen.mobile.inject.module.activity.LoginActivityModule_ProvideToCClickableSpanFactory;
import com.sylefen.mobile.inject.module.activity.LoginActivityModule_ProvideWebUrlViewModelFactory;
import com.sylefen.mobile.publish.PublishManagerImpl;
import com.sylefen.mobile.storage.PreferenceProvider;
import com.sylefen.mobile.tracker.Firebase;
import com.sylefen.mobile.util.BugsnagManager;
import com.sylefen.mobile.util.IconCreator;
import com.sylefen.mobile.util.SdkVersionProvider;
import com.sylefen.mobile.util.ShortcutBuilder;
import dagger.internal.g;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<ThreadExecutor> provideThreadExecutor$app_appReleaseProvider;

  private Provider<PostExecutionThread> providePostExecutionThread$app_appReleaseProvider;

  private Provider<PreferenceProvider> providePreferenceProvider$app_appReleaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Firebase> provideFirebaseProvider;

  private Provider<IntentFactory> provideIntentFactoryProvider;

  private Provider<PublishManagerImpl> publishManagerImplProvider;

  private Provider<WorkManager> provideWorkManagerProvider;

  private Provider<WebLinkIntent> webLinkIntentProvider;

  private FirebaseModule firebaseModule;

  final class ChhTwitterAuthActivitySubcomponentBuilder
      extends CoreActivityBindingModule_BindChhTwitterAuthActivity.ChhTwitterAuthActivitySubcomponent.Builder {
    private ChhTwitterAuthActivityModule chhTwitterAuthActivityModule;

    private ChhTwitterAuthActivity seedInstance;

    private ChhTwitterAuthActivitySubcomponentBuilder() {}

    @Override
    public final CoreActivityBindingModule_BindChhTwitterAuthActivity.ChhTwitterAuthActivitySubcomponent build() {
      // A missing module is filled with a default instance, so callers only ever need to seed the
      // activity; the activity itself has no default and build() fails fast without it.
      if (chhTwitterAuthActivityModule == null) {
        this.chhTwitterAuthActivityModule = new ChhTwitterAuthActivityModule();
      }
      // seedInstance is checked after the module default so the error message names the activity
      // class, which is the only input the caller must supply.
      if (seedInstance == null) {
        throw new IllegalStateException(ChhTwitterAuthActivity.class.getCanonicalName() + " must be set");
      }
      return new ChhTwitterAuthActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ChhTwitterAuthActivity instance) {
      // The seeded activity passes through g.a before being stored, and every view model and
      // repository in this subcomponent is then bound to that one activity instance.
      this.seedInstance = g.a(instance);
    }
  }

  final class ChhLoginActivitySubcomponentBuilder
      extends SylefenActivityBindingModule_BindLoginActivity.ChhLoginActivitySubcomponent.Builder {
    private LoginActivityModule loginActivityModule;

    private ChhLoginActivity seedInstance;

    private ChhLoginActivitySubcomponentBuilder() {}

    @Override
    public final SylefenActivityBindingModule_BindLoginActivity.ChhLoginActivitySubcomponent build() {
      if (loginActivityModule == null) {
        this.loginActivityModule = new LoginActivityModule();
      }
      // Building without seeding the login activity throws here rather than later, when the view
      // model factories would be handed a null activity.
      if (seedInstance == null) {
        throw new IllegalStateException(ChhLoginActivity.class.getCanonicalName() + " must be set");
      }
      return new ChhLoginActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ChhLoginActivity instance) {
      this.seedInstance = g.a(instance);
    }
  }

  final class ChhAppActivitySubcomponentBuilder
      extends CoreActivityBindingModule_BindChhAppActivity.ChhAppActivitySubcomponent.Builder {
    private ChhAppActivityModule chhAppActivityModule;

    private ChhAppActivity seedInstance;

    private ChhAppActivitySubcomponentBuilder() {}

    @Override
    public final CoreActivityBindingModule_BindChhAppActivity.ChhAppActivitySubcomponent build() {
      if (chhAppActivityModule == null) {
        this.chhAppActivityModule = new ChhAppActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(ChhAppActivity.class.getCanonicalName() + " must be set");
      }
      return new ChhAppActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ChhAppActivity instance) {
      this.seedInstance = g.a(instance);
    }
  }

  final class ChhApplicationUpdateActivitySubcomponentBuilder
      extends CoreActivityBindingModule_BindChhApplicationUpdateActivity.ChhApplicationUpdateActivitySubcomponent.Builder {
    private ChhApplicationUpdateActivity seedInstance;

    @Override
    public final CoreActivityBindingModule_BindChhApplicationUpdateActivity.ChhApplicationUpdateActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChhApplicationUpdateActivity.class.getCanonicalName() + " must be set");
      }
      return new ChhApplicationUpdateActivitySubcomponentImpl(this);
    }

    @Override
    public final void seedInstance(ChhApplicationUpdateActivity instance) {
      this.seedInstance = g.a(instance);
    }
  }

  final class ChhLoginActivitySubcomponentImpl
      implements SylefenActivityBindingModule_BindLoginActivity.ChhLoginActivitySubcomponent {
    private Provider<CallbackManager> provideCallbackManagerProvider;

    private LoginActivityModule loginActivityModule;

    private ChhLoginActivity seedInstance;

    private ChhLoginActivitySubcomponentImpl(ChhLoginActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new result helper is created on each call; only the intent factory inside it is drawn from
     * the application-level provider.
     */
    private EmailActivityResult getEmailActivityResult() {
      return new EmailActivityResult((IntentFactory) provideIntentFactoryProvider.get());
    }

    private InstagramActivityResult getInstagramActivityResult() {
      return new InstagramActivityResult((IntentFactory) provideIntentFactoryProvider.get());
    }

    /**
     * ProductUtil is rebuilt each time, so the three login use cases each receive their own
     * instance over the shared application context.
     */
    private ProductUtil getProductUtil() {
      return new ProductUtil((Context) provideContextProvider.get());
    }

    /**
     * The Facebook, Instagram and email login use cases take the same seven dependencies in the
     * same order; keep the argument order aligned with their constructors if one of them changes.
     */
    private FacebookLoginUseCase getFacebookLoginUseCase() {
      return new FacebookLoginUseCase(
          (Firebase) provideFirebaseProvider.get(),
          (PreferenceProvider) providePreferenceProvider$app_appReleaseProvider.get(),
          getProductUtil(),
          DaggerApplicationComponent.this.getSessionRepository(),
          DaggerApplicationComponent.this.getStartSessionUseCase(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private InstagramLoginUseCase getInstagramLoginUseCase() {
      return new InstagramLoginUseCase(
          (Firebase) provideFirebaseProvider.get(),
          (PreferenceProvider) providePreferenceProvider$app_appReleaseProvider.get(),
          getProductUtil(),
          DaggerApplicationComponent.this.getSessionRepository(),
          DaggerApplicationComponent.this.getStartSessionUseCase(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private EmailLoginUseCase getEmailLoginUseCase() {
      return new EmailLoginUseCase(
          (Firebase) provideFirebaseProvider.get(),
          (PreferenceProvider) providePreferenceProvider$app_appReleaseProvider.get(),
          getProductUtil(),
          DaggerApplicationComponent.this.getSessionRepository(),
          DaggerApplicationComponent.this.getStartSessionUseCase(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    /**
     * The activity is produced by the module from the seeded login activity, so the Facebook
     * repository works against the activity that is being injected.
     */
    private Activity getActivity() {
      return LoginActivityModule_ProvideActivityFactory.proxyProvideActivity(loginActivityModule, seedInstance);
    }

    /**
     * Each call yields a new repository, but the callback manager inside it is the shared one, so
     * several repositories still observe the same login callbacks.
     */
    private FacebookRepository getFacebookRepository() {
      return new FacebookRepository(
          getActivity(),
          provideCallbackManagerProvider.get());
    }

    private FacebookReadPermissionUseCase getFacebookReadPermissionUseCase() {
      return new FacebookReadPermissionUseCase(
          getFacebookRepository(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoginViewModel getLoginViewModel() {
      return LoginActivityModule_ProvideLoginViewModelFactory.proxyProvideLoginViewModel(
          loginActivityModule, 
          seedInstance, 
          getFacebookLoginUseCase(), 
          getInstagramLoginUseCase(), 
          getEmailLoginUseCase(), 
          getFacebookReadPermissionUseCase());
    }

    /**
     * Stopping a session pulls state from many application-wide collaborators, while
     * BugsnagManager is created new for every use case.
     */
    private StopSessionUseCase getStopSessionUseCase() {
      return new StopSessionUseCase(
          (Application) provideApplicationProvider.get(),
          DaggerApplicationComponent.this.getSessionRepository(),
          DaggerApplicationComponent.this.getInstagramSessionManager(),
          (PublishManagerImpl) publishManagerImplProvider.get(),
          DaggerApplicationComponent.this.getCoreMessagingManager(),
          new BugsnagManager(),
          (WorkManager) provideWorkManagerProvider.get(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private IconCreator getIconCreator() {
      return new IconCreator((Context) provideContextProvider.get());
    }

    /**
     * ShortcutBuilder and SdkVersionProvider are constructed inline, so every
     * EnableAppShortcutsUseCase gets its own copies.
     */
    private EnableAppShortcutsUseCase getEnableAppShortcutsUseCase() {
      return new EnableAppShortcutsUseCase(
          (IntentFactory) provideIntentFactoryProvider.get(),
          (Context) provideContextProvider.get(),
          new ShortcutBuilder(),
          new SdkVersionProvider(),
          getIconCreator(),
          DaggerApplicationComponent.this.getSessionRepository(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LogoutViewModel getLogoutViewModel() {
      return LoginActivityModule_ProvideLogoutViewModelFactory.proxyProvideLogoutViewModel(
          loginActivityModule, 
          seedInstance, 
          getStopSessionUseCase(), 
          getEnableAppShortcutsUseCase());
    }

    /**
     * Remote config is obtained through the outer component's firebaseModule, so that field must
     * already be set when a login activity is injected.
     */
    private GetLoginRemoteConfigUseCase getGetLoginRemoteConfigUseCase() {
      return new GetLoginRemoteConfigUseCase(
          FirebaseModule_ProvideFirebaseRemoteConfigFactory.proxyProvideFirebaseRemoteConfig(firebaseModule),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private LoginRemoteConfigViewModel getLoginRemoteConfigViewModel() {
      return LoginActivityModule_ProvideWebUrlViewModelFactory.proxyProvideWebUrlViewModel(loginActivityModule, seedInstance, getGetLoginRemoteConfigUseCase());
    }

    /**
     * Both clickable spans have the same Function0 type and are told apart only by their provider
     * method; swapping the two getters would swap the terms and privacy links without any compile
     * error.
     */
    private Function0<Unit> getNamedFunction0OfUnit() {
      return LoginActivityModule_ProvideToCClickableSpanFactory.proxyProvideToCClickableSpan(loginActivityModule, seedInstance, (WebLinkIntent) webLinkIntentProvider.get());
    }

    /**
     * This one is the privacy link action; the previous getter supplies the terms one.
     */
    private Function0<Unit> getNamedFunction0OfUnit2() {
      return LoginActivityModule_ProvidePrivacyClickableSpanFactory.proxyProvidePrivacyClickableSpan(loginActivityModule, seedInstance, (WebLinkIntent) webLinkIntentProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChhLoginActivitySubcomponentBuilder builder) {
      // The provider is built from builder.loginActivityModule before the module field is copied,
      // so build() must default the module first; a null module here would surface only when the
      // provider is first queried.
      this.provideCallbackManagerProvider =
          dagger.internal.b_2.a(
              LoginActivityModule_ProvideCallbackManagerFactory.create(builder.loginActivityModule));
      this.loginActivityModule = builder.loginActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public final void inject(ChhLoginActivity activity) {
      injectChhLoginActivity(activity);
    }

    /**
     * Members are set in this order because each getter runs its factory on demand; view models
     * are created fresh on every inject call, while the callback manager comes from the shared
     * provider set up in initialize.
     */
    private ChhLoginActivity injectChhLoginActivity(ChhLoginActivity instance) {
      ChhLoginActivity_MembersInjector.injectEmailActivityResult(instance, getEmailActivityResult());
      ChhLoginActivity_MembersInjector.injectIntagramActivityResult(instance, getInstagramActivityResult());
      ChhLoginActivity_MembersInjector.injectIntentFactory(instance, (IntentFactory) provideIntentFactoryProvider.get());
      // This must be the same callback manager that getFacebookRepository passes on, which the
      // wrapped provider guarantees within one subcomponent.
      ChhLoginActivity_MembersInjector.injectCallbackManager(instance, provideCallbackManagerProvider.get());
      ChhLoginActivity_MembersInjector.injectLoginViewModel(instance, getLoginViewModel());
      ChhLoginActivity_MembersInjector.injectLogoutViewModel(instance, getLogoutViewModel());
      ChhLoginActivity_MembersInjector.injectRemoteConfigViewModel(instance, getLoginRemoteConfigViewModel());
      ChhLoginActivity_MembersInjector.injectTocClickableSpan(instance, getNamedFunction0OfUnit());
      ChhLoginActivity_MembersInjector.injectPrivacyClickableSpan(instance, getNamedFunction0OfUnit2());
      return instance;
    }
  }

  final class ChhTwitterAuthActivitySubcomponentImpl
      implements CoreActivityBindingModule_BindChhTwitterAuthActivity.ChhTwitterAuthActivitySubcomponent {
    private ChhTwitterAuthActivityModule chhTwitterAuthActivityModule;

    private ChhTwitterAuthActivity seedInstance;

    private ChhTwitterAuthActivitySubcomponentImpl(ChhTwitterAuthActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The Twitter parameters are recomputed from the seeded activity on each call, so the
     * repository and the field injected into the activity each get a separate value.
     */
    private TwitterRepository.TwitterApiParam getTwitterApiParam() {
      return ChhTwitterAuthActivityModule_ProvideTwitterParamFactory.proxyProvideTwitterParam(chhTwitterAuthActivityModule, seedInstance
          );
    }

    /**
     * Each use case below builds its own repository, so the auth URL and access token use cases do
     * not share repository state.
     */
    private TwitterRepository getTwitterRepository() {
      return new TwitterRepository(getTwitterApiParam());
    }

    private GetTwitterAuthUrlUseCase getGetTwitterAuthUrlUseCase() {
      return new GetTwitterAuthUrlUseCase(
          getTwitterRepository(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private GetTwitterAccessTokenUseCase getGetTwitterAccessTokenUseCase() {
      return new GetTwitterAccessTokenUseCase(
          getTwitterRepository(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private TwitterViewModel getTwitterViewModel() {
      return ChhTwitterAuthActivityModule_ProvideTwitterViewModelFactory.proxyProvideTwitterViewModel(
          chhTwitterAuthActivityModule, 
          seedInstance, 
          getGetTwitterAuthUrlUseCase(), 
          getGetTwitterAccessTokenUseCase());
    }

    /**
     * Only the module and seed are copied; nothing here is cached, so every dependency of this
     * activity is created per request.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ChhTwitterAuthActivitySubcomponentBuilder builder) {
      this.chhTwitterAuthActivityModule = builder.chhTwitterAuthActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public final void inject(ChhTwitterAuthActivity activity) {
      injectChhTwitterAuthActivity(activity);
    }

    /**
     * The view model is injected first, and the parameters are computed a second time for the
     * direct field.
     */
    private ChhTwitterAuthActivity injectChhTwitterAuthActivity(ChhTwitterAuthActivity instance) {
      ChhTwitterAuthActivity_MembersInjector.injectTwitterViewModel(instance, getTwitterViewModel());
      ChhTwitterAuthActivity_MembersInjector.injectTwitterApiParam(instance, getTwitterApiParam());
      return instance;
    }
  }

  final class ChhAppActivitySubcomponentImpl
      implements CoreActivityBindingModule_BindChhAppActivity.ChhAppActivitySubcomponent {
    private ChhAppActivityModule chhAppActivityModule;

    private ChhAppActivity seedInstance;

    private ChhAppActivitySubcomponentImpl(ChhAppActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new AppRepository is created for every GetAppUseCase, so nothing fetched is reused across
     * injections.
     */
    private GetAppUseCase getGetAppUseCase() {
      return new GetAppUseCase(
          new AppRepository(),
          (ThreadExecutor) provideThreadExecutor$app_appReleaseProvider.get(),
          (PostExecutionThread) providePostExecutionThread$app_appReleaseProvider.get());
    }

    private AppViewModel getAppViewModel() {
      // The factory name refers to a web view item, yet it returns the AppViewModel that is
      // injected into the app activity.
      return ChhAppActivityModule_ProvideWebViewItemViewModelFactoryFactory.proxyProvideWebViewItemViewModelFactory(chhAppActivityModule, seedInstance, getGetAppUseCase());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ChhAppActivitySubcomponentBuilder builder) {
      this.chhAppActivityModule = builder.chhAppActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public final void inject(ChhAppActivity activity) {
      injectChhAppActivity(activity);
    }

    private ChhAppActivity injectChhAppActivity(ChhAppActivity instance) {
      ChhAppActivity_MembersInjector.injectAppViewModel(instance, getAppViewModel());
      ChhAppActivity_MembersInjector.injectIntentFactory(instance, (IntentFactory) provideIntentFactoryProvider.get());
      return instance;
    }
  }

  final class ChhApplicationUpdateActivitySubcomponentImpl
      implements CoreActivityBindingModule_BindChhApplicationUpdateActivity.ChhApplicationUpdateActivitySubcomponent {
    /**
     * The builder is accepted to match the other subcomponents but nothing is read from it,
     * because the update activity needs no dependencies.
     */
    private ChhApplicationUpdateActivitySubcomponentImpl(ChhApplicationUpdateActivitySubcomponentBuilder builder) {}

    // The update activity has no injected members.
    @Override
    public final void inject(ChhApplicationUpdateActivity activity) {}
  }
}
