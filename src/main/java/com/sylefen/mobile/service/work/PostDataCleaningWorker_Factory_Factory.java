/*
 * Supplies PostDataCleaningWorker.Factory objects for injection. Because that factory takes no
 * arguments, create always returns the one static instance of this class.
 */
package com.sylefen.mobile.service.work;

import dagger.internal.Factory;

public final class PostDataCleaningWorker_Factory_Factory implements Factory<PostDataCleaningWorker.Factory> {
  private static final PostDataCleaningWorker_Factory_Factory INSTANCE = new PostDataCleaningWorker_Factory_Factory();

  @Override
  public PostDataCleaningWorker.Factory get() {
    // Delegates to provideInstance, so each call yields a separate Factory object.
    return provideInstance();
  }

  public static PostDataCleaningWorker.Factory provideInstance() {
    return new PostDataCleaningWorker.Factory();
  }

  public static PostDataCleaningWorker_Factory_Factory create() {
    return INSTANCE;
  }

  public static PostDataCleaningWorker.Factory newFactory() {
    return new PostDataCleaningWorker.Factory();
  }
}
