/*
 * Builds PublishDataRepository for Dagger around a single UploadDataQueryHelper dependency. Each
 * get() resolves the helper provider at that moment and wraps its result in a new repository, and
 * no instance is kept between calls. newPublishDataRepository accepts a helper the caller already
 * has.
 */
package com.sylefen.mobile.data;

import com.sylefen.mobile.data.storage.publish.UploadDataQueryHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishDataRepository_Factory implements Factory<PublishDataRepository> {
  private final Provider<UploadDataQueryHelper> uploadDataQueryHelperProvider;

  public PublishDataRepository_Factory(
      Provider<UploadDataQueryHelper> uploadDataQueryHelperProvider) {
    this.uploadDataQueryHelperProvider = uploadDataQueryHelperProvider;
  }

  @Override
  public PublishDataRepository get() {
    return provideInstance(uploadDataQueryHelperProvider);
  }

  public static PublishDataRepository provideInstance(
      Provider<UploadDataQueryHelper> uploadDataQueryHelperProvider) {
    // Whether the helper is shared or new depends entirely on how the provider was bound.
    return new PublishDataRepository(uploadDataQueryHelperProvider.get());
  }

  public static PublishDataRepository_Factory create(
      Provider<UploadDataQueryHelper> uploadDataQueryHelperProvider) {
    return new PublishDataRepository_Factory(uploadDataQueryHelperProvider);
  }

  public static PublishDataRepository newPublishDataRepository(UploadDataQueryHelper uploadDataQueryHelper) {
    return new PublishDataRepository(uploadDataQueryHelper);
  }
}
