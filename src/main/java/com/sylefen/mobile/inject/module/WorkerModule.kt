/*
 * Registers thirteen worker types with Dagger so that a worker can be injected by looking up its
 * class. Each bind method puts one worker subcomponent's builder, seen as an
 * AndroidInjector.Factory, into a multibound map keyed by the class named in its WorkerKey. The
 * subcomponents listed on the module are installed as children of whichever component includes it.
 * Adding a worker takes three matching edits: its subcomponent, its entry in that list, and a bind
 * method.
 */
package com.sylefen.mobile.inject.module

import androidx.work.Worker

import com.sylefen.mobile.inject.WorkerKey
import com.sylefen.mobile.inject.subcomponent.AbstractPublishWorkerSubcomponent
import com.sylefen.mobile.inject.subcomponent.AnimatedAssetWorkerForImageSubcomponent
import com.sylefen.mobile.inject.subcomponent.AnimatedAssetWorkerSubcomponent
import com.sylefen.mobile.inject.subcomponent.CleanupWorkerSubcomponent
import com.sylefen.mobile.inject.subcomponent.CombineVideoWorkerSubcomponent
import com.sylefen.mobile.inject.subcomponent.DefaultAssetWorkerSubcomponent
import com.sylefen.mobile.inject.subcomponent.FeedPreFetchingSubcomponent
import com.sylefen.mobile.inject.subcomponent.ImageWorkerSubcomponent
import com.sylefen.mobile.inject.subcomponent.PostDataCleaningSubcomponent
import com.sylefen.mobile.inject.subcomponent.ResizeVideoWorkerSubcomponent
import com.sylefen.mobile.inject.subcomponent.SaveToGalleryWorkerSubcomponent
import com.sylefen.mobile.inject.subcomponent.UploadWorkerSubcomponent
import com.sylefen.mobile.inject.subcomponent.module.ResizingImageWorkerSubcomponent
import com.sylefen.mobile.publish.assetworker.AnimatedAssetWorker
import com.sylefen.mobile.publish.assetworker.AnimatedAssetWorkerForImage
import com.sylefen.mobile.publish.assetworker.DefaultAssetWorker
import com.sylefen.mobile.publish.cleanupworker.CleanUpWorker
import com.sylefen.mobile.publish.contentworker.CombineVideoWorker
import com.sylefen.mobile.publish.contentworker.ImageWorker
import com.sylefen.mobile.publish.contentworker.ResizeVideoWorker
import com.sylefen.mobile.publish.contentworker.ResizingImageWorker
import com.sylefen.mobile.publish.savetogalleryworker.SaveToGalleryWorker
import com.sylefen.mobile.publish.uploadworker.UploadWorker
import com.sylefen.mobile.service.work.AbstractPublishWorker
import com.sylefen.mobile.service.work.FeedPreFetchingWorker
import com.sylefen.mobile.service.work.PostDataCleaningWorker

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

/**
 * Dagger only reads the abstract methods at compile time and nothing calls them, so unused
 * warnings are silenced.
 */
@Suppress("unused")
@Module(subcomponents = [
  AbstractPublishWorkerSubcomponent::class,
  AnimatedAssetWorkerSubcomponent::class,
  AnimatedAssetWorkerForImageSubcomponent::class,
  CleanupWorkerSubcomponent::class,
  CombineVideoWorkerSubcomponent::class,
  DefaultAssetWorkerSubcomponent::class,
  FeedPreFetchingSubcomponent::class,
  ImageWorkerSubcomponent::class,
  PostDataCleaningSubcomponent::class,
  ResizeVideoWorkerSubcomponent::class,
  ResizingImageWorkerSubcomponent::class,
  SaveToGalleryWorkerSubcomponent::class,
  UploadWorkerSubcomponent::class])
abstract class WorkerModule {

  /**
   * Each Builder parameter must be a subtype of AndroidInjector.Factory<out Worker>, or Dagger
   * fails the build; the map value is that builder, so the factory stored under
   * AbstractPublishWorker creates an AbstractPublishWorkerSubcomponent.
   */
  @Binds
  @IntoMap
  @WorkerKey(AbstractPublishWorker::class)
  abstract fun bindAbstractPublishWorker(builder: AbstractPublishWorkerSubcomponent.Builder)
      : AndroidInjector.Factory<out Worker>

  @Binds
  @IntoMap
  @WorkerKey(AnimatedAssetWorker::class)
  abstract fun bindAnimatedAssetWorker(builder: AnimatedAssetWorkerSubcomponent.Builder)
      : AndroidInjector.Factory<out Worker>

  @Binds
  @IntoMap
  @WorkerKey(AnimatedAssetWorkerForImage::class)
  abstract fun bindAnimatedAssetWorkerForImage(builder: AnimatedAssetWorkerForImageSubcomponent.Builder)
      : AndroidInjector.Factory<out Worker>

  @Binds
  @IntoMap
  @WorkerKey(CleanUpWorker::class)
  abstract fun bindCleanUpWorker(builder: CleanupWorkerSubcomponent.Builder)
      : AndroidInjector.Factory<out Worker>

  @Binds
  @IntoMap
  @WorkerKey(CombineVideoWorker::class)
  abstract fun bindCombineVideoWorker(builder: CombineVideoWorkerSubcomponent.Builder)
      : AndroidInjector.Factory<out Worker>

  @Binds
  @IntoMap
  @WorkerKey(DefaultAssetWorker::class)
  abstract fun bindDefaultAssetWorker(builder: DefaultAssetWorkerSubcomponent.Builder)
      : AndroidInjector.Factory<out Worker>

  @Binds
  @IntoMap
  @WorkerKey(FeedPreFetchingWorker::class)
  abstract fun bindFeedPreFetchingWorker(builder: FeedPreFetchingSubcomponent.Builder)
      : AndroidInjector.Factory<out Worker>

  @Binds
  @IntoMap
  @WorkerKey(ImageWorker::class)
  abstract fun bindImageWorker(builder: ImageWorkerSubcomponent.Builder)
      : AndroidInjector.Factory<out Worker>

  /**
   * The method name does not matter; Dagger keys the entry only by WorkerKey, and two methods with
   * the same key fail the build as a duplicate map key.
   */
  @Binds
  @IntoMap
  @WorkerKey(PostDataCleaningWorker::class)
  abstract fun bindPostDataCleaningWork(builder: PostDataCleaningSubcomponent.Builder)
      : AndroidInjector.Factory<out Worker>

  @Binds
  @IntoMap
  @WorkerKey(ResizeVideoWorker::class)
  abstract fun bindResizeVideoWorker(builder: ResizeVideoWorkerSubcomponent.Builder)
      : AndroidInjector.Factory<out Worker>

  /**
   * This subcomponent lives in a different package from the others, but it still has to appear in
   * the subcomponents array above before its builder can be bound.
   */
  @Binds
  @IntoMap
  @WorkerKey(ResizingImageWorker::class)
  abstract fun bindResizingImageWorker(builder: ResizingImageWorkerSubcomponent.Builder)
      : AndroidInjector.Factory<out Worker>

  @Binds
  @IntoMap
  @WorkerKey(SaveToGalleryWorker::class)
  abstract fun bindSaveToGalleryWorker(builder: SaveToGalleryWorkerSubcomponent.Builder)
      : AndroidInjector.Factory<out Worker>

  /**
   * The generated map holds one entry per bind method, so a worker class not keyed here has no
   * factory to look up.
   */
  @Binds
  @IntoMap
  @WorkerKey(UploadWorker::class)
  abstract fun bindUploadWorker(builder: UploadWorkerSubcomponent.Builder)
      : AndroidInjector.Factory<out Worker>
}
