/*
 * Dagger factory for LoginDetectionViewModel, which needs no dependencies, so one shared factory
 * object can serve every request while each get builds a new view model.
 */
package com.sylefen.mobile.presentation;

import dagger.internal.Factory;

public final class LoginDetectionViewModel_Factory implements Factory<LoginDetectionViewModel> {
  private static final LoginDetectionViewModel_Factory INSTANCE =
      new LoginDetectionViewModel_Factory();

  @Override
  public LoginDetectionViewModel get() {
    return provideInstance();
  }

  /**
   * Static form of get, usable without a factory object.
   */
  public static LoginDetectionViewModel provideInstance() {
    return new LoginDetectionViewModel();
  }

  public static LoginDetectionViewModel_Factory create() {
    return INSTANCE;
  }

  public static LoginDetectionViewModel newLoginDetectionViewModel() {
    return new LoginDetectionViewModel();
  }
}
