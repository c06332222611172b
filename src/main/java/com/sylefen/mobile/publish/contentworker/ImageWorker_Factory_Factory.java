/*
 * Supplies ImageWorker.Factory to Dagger through one shared, stateless instance of this class,
 * while get, provideInstance and newFactory each build a new Factory on every call.
 */
package com.sylefen.mobile.publish.contentworker;

import dagger.internal.Factory;

public final class ImageWorker_Factory_Factory implements Factory<ImageWorker.Factory> {
  private static final ImageWorker_Factory_Factory INSTANCE = new ImageWorker_Factory_Factory();

  @Override
  public ImageWorker.Factory get() {
    return provideInstance();
  }

  public static ImageWorker.Factory provideInstance() {
    return new ImageWorker.Factory();
  }

  public static ImageWorker_Factory_Factory create() {
    return INSTANCE;
  }

  public static ImageWorker.Factory newFactory() {
    return new ImageWorker.Factory();
  }
}
