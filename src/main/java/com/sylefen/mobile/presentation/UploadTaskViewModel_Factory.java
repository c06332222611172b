/*
 * Dagger Factory for UploadTaskViewModel, which takes no dependencies, so the factory has no state
 * and one shared instance is returned by every create call.
 */
package com.sylefen.mobile.presentation;

import dagger.internal.Factory;

public final class UploadTaskViewModel_Factory implements Factory<UploadTaskViewModel> {
  private static final UploadTaskViewModel_Factory INSTANCE = new UploadTaskViewModel_Factory();

  @Override
  public final UploadTaskViewModel get() {
    return provideInstance();
  }

  /**
   * Each call still yields a new model.
   */
  public static UploadTaskViewModel provideInstance() {
    return new UploadTaskViewModel();
  }

  public static UploadTaskViewModel_Factory create() {
    return INSTANCE;
  }

  public static UploadTaskViewModel newUploadTaskViewModel() {
    return new UploadTaskViewModel();
  }
}
