/*
 * Supplies DownloadRequest.Factory objects for Dagger; having no dependencies, this factory keeps
 * one shared instance of itself.
 */
package com.sylefen.mobile.model;

import dagger.internal.Factory;

public final class DownloadRequest_Factory_Factory implements Factory<DownloadRequest.Factory> {
  private static final DownloadRequest_Factory_Factory INSTANCE = new DownloadRequest_Factory_Factory();

  @Override
  public DownloadRequest.Factory get() {
    return provideInstance();
  }

  public static DownloadRequest.Factory provideInstance() {
    return new DownloadRequest.Factory();
  }

  public static DownloadRequest_Factory_Factory create() {
    // Always the same INSTANCE, though each get() still builds a new DownloadRequest.Factory.
    return INSTANCE;
  }

  public static DownloadRequest.Factory newFactory() {
    return new DownloadRequest.Factory();
  }
}
