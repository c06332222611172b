package com.sylefen.mobile.data.storage.publish;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds UploadDataQueryHelper for Dagger from an UploadDataDb provider. The provider is resolved
 * only inside provideInstance, once per get(), and each call returns a new helper wrapping that
 * database object. newUploadDataQueryHelper builds from a database instance the caller already
 * holds.
 */
public final class UploadDataQueryHelper_Factory implements Factory<UploadDataQueryHelper> {
  private final Provider<UploadDataDb> uploadDataDbProvider;

  public UploadDataQueryHelper_Factory(
      Provider<UploadDataDb> uploadDataDbProvider) {
    this.uploadDataDbProvider = uploadDataDbProvider;
  }

  @Override
  public UploadDataQueryHelper get() {
    return provideInstance(uploadDataDbProvider);
  }

  public static UploadDataQueryHelper provideInstance(
      Provider<UploadDataDb> uploadDataDbProvider) {
    // If the database provider throws, no helper is created and the exception leaves get().
    return new UploadDataQueryHelper(uploadDataDbProvider.get());
  }

  public static UploadDataQueryHelper_Factory create(
      Provider<UploadDataDb> uploadDataDbProvider) {
    return new UploadDataQueryHelper_Factory(uploadDataDbProvider);
  }

  public static UploadDataQueryHelper newUploadDataQueryHelper(UploadDataDb uploadDataDb) {
    return new UploadDataQueryHelper(uploadDataDb);
  }
}
