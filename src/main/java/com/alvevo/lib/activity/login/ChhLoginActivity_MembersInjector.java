/*
 * Writes nine dependencies into the fields of an already created ChhLoginActivity: result handlers
 * for the email and Instagram flows, an intent factory, a Facebook CallbackManager, three view
 * models and two no-argument callbacks. Providers are stored once when the injector is built. Each
 * injectMembers call then takes one value from every provider in a fixed order and assigns it
 * through a static setter for that field. The fields are assigned directly, so they must be
 * visible from this package, and each setter can also be called alone to set one field.
 */
package com.alvevo.lib.activity.login;

import com.alvevo.lib.activity.IntentFactory;
import com.alvevo.lib.activity.login.email.EmailActivityResult;
import com.alvevo.lib.activity.login.instagram.InstagramActivityResult;
import com.alvevo.lib.presentation.viewmodel.LoginRemoteConfigViewModel;
import com.alvevo.lib.presentation.viewmodel.LoginViewModel;
import com.alvevo.lib.presentation.viewmodel.LogoutViewModel;
import com.facebook.CallbackManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChhLoginActivity_MembersInjector implements MembersInjector<ChhLoginActivity> {
  private final Provider<EmailActivityResult> emailActivityResultProvider;

  private final Provider<InstagramActivityResult> intagramActivityResultProvider;

  private final Provider<IntentFactory> intentFactoryProvider;

  /**
   * The CallbackManager is a Facebook SDK type, and this injector only stores it and never calls
   * it.
   */
  private final Provider<CallbackManager> callbackManagerProvider;

  private final Provider<LoginViewModel> loginViewModelProvider;

  private final Provider<LogoutViewModel> logoutViewModelProvider;

  private final Provider<LoginRemoteConfigViewModel> remoteConfigViewModelProvider;

  /**
   * Both span providers have the same type, Function0<Unit>, so only their position in the
   * constructor and create argument lists tells them apart. Swapping the two arguments would
   * silently swap the terms and privacy callbacks.
   */
  private final Provider<Function0<Unit>> tocClickableSpanProvider;

  private final Provider<Function0<Unit>> privacyClickableSpanProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public ChhLoginActivity_MembersInjector(
      Provider<EmailActivityResult> emailActivityResultProvider,
      Provider<InstagramActivityResult> intagramActivityResultProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<LoginRemoteConfigViewModel> remoteConfigViewModelProvider,
      Provider<Function0<Unit>> tocClickableSpanProvider,
      Provider<Function0<Unit>> privacyClickableSpanProvider) {
    this.emailActivityResultProvider = emailActivityResultProvider;
    this.intagramActivityResultProvider = intagramActivityResultProvider;
    this.intentFactoryProvider = intentFactoryProvider;
    this.callbackManagerProvider = callbackManagerProvider;
    this.loginViewModelProvider = loginViewModelProvider;
    this.logoutViewModelProvider = logoutViewModelProvider;
    this.remoteConfigViewModelProvider = remoteConfigViewModelProvider;
    this.tocClickableSpanProvider = tocClickableSpanProvider;
    this.privacyClickableSpanProvider = privacyClickableSpanProvider;
  }

  public static MembersInjector<ChhLoginActivity> create(
      Provider<EmailActivityResult> emailActivityResultProvider,
      Provider<InstagramActivityResult> intagramActivityResultProvider,
      Provider<IntentFactory> intentFactoryProvider,
      Provider<CallbackManager> callbackManagerProvider,
      Provider<LoginViewModel> loginViewModelProvider,
      Provider<LogoutViewModel> logoutViewModelProvider,
      Provider<LoginRemoteConfigViewModel> remoteConfigViewModelProvider,
      Provider<Function0<Unit>> tocClickableSpanProvider,
      Provider<Function0<Unit>> privacyClickableSpanProvider) {
    // Passes the arguments in the same order as the constructor's parameters, so both lists must
    // stay in step when a dependency is added.
    return new ChhLoginActivity_MembersInjector(emailActivityResultProvider, intagramActivityResultProvider, intentFactoryProvider, callbackManagerProvider, loginViewModelProvider, logoutViewModelProvider, remoteConfigViewModelProvider, tocClickableSpanProvider, privacyClickableSpanProvider);
  }

  @Override
  public void injectMembers(ChhLoginActivity instance) {
    // Every get() is called here at injection time. If one provider throws, the run stops and
    // every later field, such as the two span callbacks, stays unset.
    injectEmailActivityResult(instance, emailActivityResultProvider.get());
    injectIntagramActivityResult(instance, intagramActivityResultProvider.get());
    injectIntentFactory(instance, intentFactoryProvider.get());
    injectCallbackManager(instance, callbackManagerProvider.get());
    injectLoginViewModel(instance, loginViewModelProvider.get());
    injectLogoutViewModel(instance, logoutViewModelProvider.get());
    injectRemoteConfigViewModel(instance, remoteConfigViewModelProvider.get());
    // The terms callback is written before the privacy callback, and neither is invoked here, only
    // stored.
    injectTocClickableSpan(instance, tocClickableSpanProvider.get());
    injectPrivacyClickableSpan(instance, privacyClickableSpanProvider.get());
  }

  /**
   * Assigns without a null check, so a null argument leaves the field null.
   */
  public static void injectEmailActivityResult(ChhLoginActivity instance,
      EmailActivityResult emailActivityResult) {
    instance.emailActivityResult = emailActivityResult;
  }

  public static void injectIntagramActivityResult(ChhLoginActivity instance,
      InstagramActivityResult intagramActivityResult) {
    instance.intagramActivityResult = intagramActivityResult;
  }

  public static void injectIntentFactory(ChhLoginActivity instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  public static void injectCallbackManager(ChhLoginActivity instance,
      CallbackManager callbackManager) {
    instance.callbackManager = callbackManager;
  }

  public static void injectLoginViewModel(ChhLoginActivity instance, LoginViewModel loginViewModel) {
    instance.loginViewModel = loginViewModel;
  }

  public static void injectLogoutViewModel(ChhLoginActivity instance,
      LogoutViewModel logoutViewModel) {
    instance.logoutViewModel = logoutViewModel;
  }

  public static void injectRemoteConfigViewModel(ChhLoginActivity instance,
      LoginRemoteConfigViewModel remoteConfigViewModel) {
    instance.remoteConfigViewModel = remoteConfigViewModel;
  }

  /**
   * Stores the callback itself and does not run it; the activity decides when to run it.
   */
  public static void injectTocClickableSpan(ChhLoginActivity instance,
      Function0<Unit> tocClickableSpan) {
    instance.tocClickableSpan = tocClickableSpan;
  }

  public static void injectPrivacyClickableSpan(ChhLoginActivity instance,
      Function0<Unit> privacyClickableSpan) {
    instance.privacyClickableSpan = privacyClickableSpan;
  }
}
