/*
 * Builds a LoginViewModel from the login activity and four sign-in use cases: Facebook, Instagram,
 * email and the Facebook read permission. The constructor and create only store the module and the
 * five providers. get resolves them in a fixed order and hands the values to the module's
 * provideLoginViewModel. Each call repeats the resolution and the module call, and a null result
 * is raised as a NullPointerException.
 */
package com.sylefen.mobile.inject.module.activity;

import com.alvevo.lib.activity.login.ChhLoginActivity;
import com.alvevo.lib.presentation.viewmodel.LoginViewModel;
import com.sylefen.mobile.domain.session.EmailLoginUseCase;
import com.sylefen.mobile.domain.session.FacebookLoginUseCase;
import com.sylefen.mobile.domain.session.FacebookReadPermissionUseCase;
import com.sylefen.mobile.domain.session.InstagramLoginUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginViewModelFactory implements Factory<LoginViewModel> {
  private final LoginActivityModule module;

  /**
   * Supplies the ChhLoginActivity, which is the first value resolved on every get.
   */
  private final Provider<ChhLoginActivity> chhLoginActivityProvider;

  private final Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider;

  private final Provider<InstagramLoginUseCase> instagramLoginUseCaseProvider;

  private final Provider<EmailLoginUseCase> emailLoginUseCaseProvider;

  /**
   * Supplies the read-permission use case, the last argument to the module; it is skipped if any
   * earlier provider throws.
   */
  private final Provider<FacebookReadPermissionUseCase> facebookReadPermissionUseCaseProvider;

  public LoginActivityModule_ProvideLoginViewModelFactory(LoginActivityModule module,
      Provider<ChhLoginActivity> chhLoginActivityProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<InstagramLoginUseCase> instagramLoginUseCaseProvider,
      Provider<EmailLoginUseCase> emailLoginUseCaseProvider,
      Provider<FacebookReadPermissionUseCase> facebookReadPermissionUseCaseProvider) {
    this.module = module;
    this.chhLoginActivityProvider = chhLoginActivityProvider;
    this.facebookLoginUseCaseProvider = facebookLoginUseCaseProvider;
    this.instagramLoginUseCaseProvider = instagramLoginUseCaseProvider;
    this.emailLoginUseCaseProvider = emailLoginUseCaseProvider;
    this.facebookReadPermissionUseCaseProvider = facebookReadPermissionUseCaseProvider;
  }

  @Override
  public LoginViewModel get() {
    // Delegates to the static path so that get and static callers resolve the providers the same
    // way.
    return provideInstance(module, chhLoginActivityProvider, facebookLoginUseCaseProvider, instagramLoginUseCaseProvider, emailLoginUseCaseProvider, facebookReadPermissionUseCaseProvider);
  }

  public static LoginViewModel provideInstance(LoginActivityModule module,
      Provider<ChhLoginActivity> chhLoginActivityProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<InstagramLoginUseCase> instagramLoginUseCaseProvider,
      Provider<EmailLoginUseCase> emailLoginUseCaseProvider,
      Provider<FacebookReadPermissionUseCase> facebookReadPermissionUseCaseProvider) {
    // The arguments are evaluated left to right, so the providers run as activity, Facebook login,
    // Instagram login, email login, then read permission; a failure in one stops the rest and no
    // view model is built.
    return proxyProvideLoginViewModel(module, chhLoginActivityProvider.get(), facebookLoginUseCaseProvider.get(), instagramLoginUseCaseProvider.get(), emailLoginUseCaseProvider.get(), facebookReadPermissionUseCaseProvider.get());
  }

  public static LoginActivityModule_ProvideLoginViewModelFactory create(LoginActivityModule module,
      Provider<ChhLoginActivity> chhLoginActivityProvider,
      Provider<FacebookLoginUseCase> facebookLoginUseCaseProvider,
      Provider<InstagramLoginUseCase> instagramLoginUseCaseProvider,
      Provider<EmailLoginUseCase> emailLoginUseCaseProvider,
      Provider<FacebookReadPermissionUseCase> facebookReadPermissionUseCaseProvider) {
    // Stores the references without checking them; a null provider surfaces only as a
    // NullPointerException when get calls it.
    return new LoginActivityModule_ProvideLoginViewModelFactory(module, chhLoginActivityProvider, facebookLoginUseCaseProvider, instagramLoginUseCaseProvider, emailLoginUseCaseProvider, facebookReadPermissionUseCaseProvider);
  }

  public static LoginViewModel proxyProvideLoginViewModel(LoginActivityModule instance,
      ChhLoginActivity chhLoginActivity, FacebookLoginUseCase facebookLoginUseCase,
      InstagramLoginUseCase instagramLoginUseCase, EmailLoginUseCase emailLoginUseCase,
      FacebookReadPermissionUseCase facebookReadPermissionUseCase) {
    // Can be called directly with resolved values to skip the providers; the module result is
    // returned unchanged unless it is null, in which case a NullPointerException with the given
    // message is thrown.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(chhLoginActivity, facebookLoginUseCase, instagramLoginUseCase, emailLoginUseCase, facebookReadPermissionUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
