/*
 * Supplies VideoWorker.Mapper to Dagger through one shared, stateless instance of this class; get,
 * provideInstance and newMapper each create a new Mapper, so this code reuses no mapper.
 */
package com.sylefen.mobile.publish.contentworker;

import dagger.internal.Factory;

public final class VideoWorker_Mapper_Factory implements Factory<VideoWorker.Mapper> {
  private static final VideoWorker_Mapper_Factory INSTANCE = new VideoWorker_Mapper_Factory();

  @Override
  public VideoWorker.Mapper get() {
    return provideInstance();
  }

  public static VideoWorker.Mapper provideInstance() {
    return new VideoWorker.Mapper();
  }

  public static VideoWorker_Mapper_Factory create() {
    return INSTANCE;
  }

  public static VideoWorker.Mapper newMapper() {
    return new VideoWorker.Mapper();
  }
}
