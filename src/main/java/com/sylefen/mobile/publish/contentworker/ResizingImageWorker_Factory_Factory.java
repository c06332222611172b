/*
 * Supplies ResizingImageWorker.Factory to Dagger; create hands out one shared, stateless instance
 * of this class, while get, provideInstance and newFactory each construct a fresh Factory every
 * time they are called.
 */
package com.sylefen.mobile.publish.contentworker;

import dagger.internal.Factory;

public final class ResizingImageWorker_Factory_Factory implements Factory<ResizingImageWorker.Factory> {
  private static final ResizingImageWorker_Factory_Factory INSTANCE = new ResizingImageWorker_Factory_Factory();

  @Override
  public ResizingImageWorker.Factory get() {
    return provideInstance();
  }

  public static ResizingImageWorker.Factory provideInstance() {
    return new ResizingImageWorker.Factory();
  }

  public static ResizingImageWorker_Factory_Factory create() {
    return INSTANCE;
  }

  public static ResizingImageWorker.Factory newFactory() {
    return new ResizingImageWorker.Factory();
  }
}
