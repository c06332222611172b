/*
 * Creates TaskComposer from seven worker factories, each supplied by a javax.inject provider:
 * asset, video, image, resizing image, upload, save-to-gallery and clean-up. The factory holds the
 * seven providers and nothing else. get passes them to provideInstance, which resolves each one
 * and calls the TaskComposer constructor with the results in a fixed order. create offers a static
 * way to build the factory, and newTaskComposer builds a composer from worker factories that are
 * already resolved, bypassing providers.
 */
package com.sylefen.mobile.publish;

import com.sylefen.mobile.publish.assetworker.AssetWorker;
import com.sylefen.mobile.publish.cleanupworker.CleanUpWorker;
import com.sylefen.mobile.publish.contentworker.ImageWorker;
import com.sylefen.mobile.publish.contentworker.ResizingImageWorker;
import com.sylefen.mobile.publish.contentworker.VideoWorker;
import com.sylefen.mobile.publish.savetogalleryworker.SaveToGalleryWorker;
import com.sylefen.mobile.publish.uploadworker.UploadWorker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskComposer_Factory implements Factory<TaskComposer> {
  /**
   * Each field holds a provider of a worker factory rather than the factory itself, so resolution
   * waits until get is called.
   */
  private final Provider<AssetWorker.Factory> assetWorkerFactoryProvider;

  private final Provider<VideoWorker.Factory> videoWorkerFactoryProvider;

  private final Provider<ImageWorker.Factory> imageWorkerFactoryProvider;

  private final Provider<ResizingImageWorker.Factory> resizingImageWorkerFacetoryProvider;

  private final Provider<UploadWorker.Factory> uploadWorkerFactoryProvider;

  private final Provider<SaveToGalleryWorker.Factory> saveToGalleryWorkerFactoryProvider;

  /**
   * Supplies a CleanUpWorker.Factory, like the other fields that supply worker factories, and is
   * passed last to the TaskComposer constructor.
   */
  private final Provider<CleanUpWorker.Factory> cleanUpWorkerProvider;

  /**
   * Stores all seven providers without resolving them or checking them for null; a null provider
   * only fails when get runs.
   */
  public TaskComposer_Factory(Provider<AssetWorker.Factory> assetWorkerFactoryProvider,
      Provider<VideoWorker.Factory> videoWorkerFactoryProvider,
      Provider<ImageWorker.Factory> imageWorkerFactoryProvider,
      Provider<ResizingImageWorker.Factory> resizingImageWorkerFacetoryProvider,
      Provider<UploadWorker.Factory> uploadWorkerFactoryProvider,
      Provider<SaveToGalleryWorker.Factory> saveToGalleryWorkerFactoryProvider,
      Provider<CleanUpWorker.Factory> cleanUpWorkerProvider) {
    this.assetWorkerFactoryProvider = assetWorkerFactoryProvider;
    this.videoWorkerFactoryProvider = videoWorkerFactoryProvider;
    this.imageWorkerFactoryProvider = imageWorkerFactoryProvider;
    this.resizingImageWorkerFacetoryProvider = resizingImageWorkerFacetoryProvider;
    this.uploadWorkerFactoryProvider = uploadWorkerFactoryProvider;
    this.saveToGalleryWorkerFactoryProvider = saveToGalleryWorkerFactoryProvider;
    this.cleanUpWorkerProvider = cleanUpWorkerProvider;
  }

  @Override
  public TaskComposer get() {
    // Delegates to the static builder, so the constructor call exists in one place.
    return provideInstance(assetWorkerFactoryProvider, videoWorkerFactoryProvider, imageWorkerFactoryProvider, resizingImageWorkerFacetoryProvider, uploadWorkerFactoryProvider, saveToGalleryWorkerFactoryProvider, cleanUpWorkerProvider);
  }

  /**
   * Resolves the providers left to right in parameter order, asset factory first and clean-up
   * factory last, and hands the results to the constructor by position. If any provider throws,
   * the ones after it are not called and no composer is made. Each get therefore produces a new
   * TaskComposer, whatever the providers return.
   */
  public static TaskComposer provideInstance(
      Provider<AssetWorker.Factory> assetWorkerFactoryProvider,
      Provider<VideoWorker.Factory> videoWorkerFactoryProvider,
      Provider<ImageWorker.Factory> imageWorkerFactoryProvider,
      Provider<ResizingImageWorker.Factory> resizingImageWorkerFacetoryProvider,
      Provider<UploadWorker.Factory> uploadWorkerFactoryProvider,
      Provider<SaveToGalleryWorker.Factory> saveToGalleryWorkerFactoryProvider,
      Provider<CleanUpWorker.Factory> cleanUpWorkerProvider) {
    return new TaskComposer(assetWorkerFactoryProvider.get(), videoWorkerFactoryProvider.get(), imageWorkerFactoryProvider.get(), resizingImageWorkerFacetoryProvider.get(), uploadWorkerFactoryProvider.get(), saveToGalleryWorkerFactoryProvider.get(), cleanUpWorkerProvider.get());
  }

  /**
   * Builds a new factory around the given providers; each call produces a separate factory with no
   * shared state beyond the providers themselves.
   */
  public static TaskComposer_Factory create(
      Provider<AssetWorker.Factory> assetWorkerFactoryProvider,
      Provider<VideoWorker.Factory> videoWorkerFactoryProvider,
      Provider<ImageWorker.Factory> imageWorkerFactoryProvider,
      Provider<ResizingImageWorker.Factory> resizingImageWorkerFacetoryProvider,
      Provider<UploadWorker.Factory> uploadWorkerFactoryProvider,
      Provider<SaveToGalleryWorker.Factory> saveToGalleryWorkerFactoryProvider,
      Provider<CleanUpWorker.Factory> cleanUpWorkerProvider) {
    return new TaskComposer_Factory(assetWorkerFactoryProvider, videoWorkerFactoryProvider, imageWorkerFactoryProvider, resizingImageWorkerFacetoryProvider, uploadWorkerFactoryProvider, saveToGalleryWorkerFactoryProvider, cleanUpWorkerProvider);
  }

  /**
   * Constructs the composer from worker factories that are already resolved, in the same order
   * provideInstance uses, for callers that do not go through providers.
   */
  public static TaskComposer newTaskComposer(AssetWorker.Factory assetWorkerFactory,
      VideoWorker.Factory videoWorkerFactory, ImageWorker.Factory imageWorkerFactory,
      ResizingImageWorker.Factory resizingImageWorkerFacetory,
      UploadWorker.Factory uploadWorkerFactory,
      SaveToGalleryWorker.Factory saveToGalleryWorkerFactory,
      CleanUpWorker.Factory cleanUpWorkerFactory) {
    return new TaskComposer(assetWorkerFactory, videoWorkerFactory, imageWorkerFactory, resizingImageWorkerFacetory, uploadWorkerFactory, saveToGalleryWorkerFactory, cleanUpWorkerFactory);
  }
}
