package com.sylefen.mobile.data;

import com.alvevo.lib.downloader.FileLruCache;
import com.sylefen.mobile.data.storage.FileManager;
import com.sylefen.mobile.rest.app.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds FileRepository for Dagger from three providers: the ApiClient, a FileLruCache and a
 * FileManager. get() forwards the stored providers to provideInstance, which resolves each of them
 * and constructs a new repository on every call. create() only wraps the providers.
 * newFileRepository builds directly from instances that are already in hand.
 */
public final class FileRepository_Factory implements Factory<FileRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<FileLruCache> fileCacheProvider;

  private final Provider<FileManager> fileManagerProvider;

  public FileRepository_Factory(
      Provider<ApiClient> apiClientProvider,
      Provider<FileLruCache> fileCacheProvider,
      Provider<FileManager> fileManagerProvider) {
    this.apiClientProvider = apiClientProvider;
    this.fileCacheProvider = fileCacheProvider;
    this.fileManagerProvider = fileManagerProvider;
  }

  @Override
  public FileRepository get() {
    return provideInstance(apiClientProvider, fileCacheProvider, fileManagerProvider);
  }

  public static FileRepository provideInstance(
      Provider<ApiClient> apiClientProvider,
      Provider<FileLruCache> fileCacheProvider,
      Provider<FileManager> fileManagerProvider) {
    // The providers are called left to right, matching the constructor's parameter order of
    // client, cache and manager.
    return new FileRepository(apiClientProvider.get(), fileCacheProvider.get(), fileManagerProvider.get());
  }

  public static FileRepository_Factory create(
      Provider<ApiClient> apiClientProvider,
      Provider<FileLruCache> fileCacheProvider,
      Provider<FileManager> fileManagerProvider) {
    // No provider is resolved here, so building the factory has no side effects on its
    // dependencies.
    return new FileRepository_Factory(apiClientProvider, fileCacheProvider, fileManagerProvider);
  }

  public static FileRepository newFileRepository(ApiClient apiClient, FileLruCache fileCache, FileManager fileManager) {
    return new FileRepository(apiClient, fileCache, fileManager);
  }
}
