/*
 * Supplies FeedPreFetchingWorker.Factory objects for injection. That factory needs no
 * dependencies, so the single shared instance of this class can serve every request.
 */
package com.sylefen.mobile.service.work;

import dagger.internal.Factory;

public final class FeedPreFetchingWorker_Factory_Factory implements Factory<FeedPreFetchingWorker.Factory> {
  private static final FeedPreFetchingWorker_Factory_Factory INSTANCE = new FeedPreFetchingWorker_Factory_Factory();

  @Override
  public FeedPreFetchingWorker.Factory get() {
    // Builds a new Factory on every call, even though this class itself is shared.
    return provideInstance();
  }

  public static FeedPreFetchingWorker.Factory provideInstance() {
    return new FeedPreFetchingWorker.Factory();
  }

  public static FeedPreFetchingWorker_Factory_Factory create() {
    return INSTANCE;
  }

  public static FeedPreFetchingWorker.Factory newFactory() {
    return new FeedPreFetchingWorker.Factory();
  }
}
