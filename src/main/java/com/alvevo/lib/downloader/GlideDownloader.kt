/*
 * Fetches remote files through Glide's download-only pipeline as an RxJava Observable, and
 * separately preloads a local file into Glide under a URL signature. download blocks the
 * subscribing thread on the FutureTarget, emits the file, then completes, and a Listener
 * disposable lets the subscriber cancel the Glide request. preload emits true once a drawable
 * reaches its target, or errors when loading fails.
 */
package com.alvevo.lib.downloader

import android.content.Context
import android.graphics.drawable.Drawable

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.alvevo.lib.thirdparty.glide.GlideApp
import com.facebook.FacebookSdk

import app.logging.AppLogger

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.exceptions.Exceptions
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Predicate

import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

class GlideDownloader private constructor(
    context: Context,
    private val url: String
) : Downloader<String, File>() {
  private val aContext = context.applicationContext

  companion object {
    @JvmStatic
    fun preload(
        url: String,
        file: File
    ): Observable<Boolean> {
      // The listener only reports failures; success is signalled from the CustomTarget, which
      // emits true and then completes.
      return Observable.create<Boolean> { observableEmitter ->
        GlideApp.with(FacebookSdk.getApplicationContext())
            .load(file)
            .signature(ObjectKey(url))
            .listener(object : RequestListener<Drawable> {
              override fun onLoadFailed(
                  e: GlideException?,
                  model: Any,
                  target: Target<Drawable>,
                  isFirstResource: Boolean
              ): Boolean {
                AppLogger.log("Failed ")
                e?.let {
                  Exceptions.throwIfFatal(it)
                  if (!observableEmitter.isDisposed) {
                    observableEmitter.onError(it)
                  }
                }
                // Returning false from either callback lets Glide go on with its normal handling
                // and notify the target.
                return false
              }

              override fun onResourceReady(
                  resource: Drawable,
                  model: Any,
                  target: Target<Drawable>,
                  dataSource: DataSource,
                  isFirstResource: Boolean
              ): Boolean {
                return false
              }
            }).into(object : CustomTarget<Drawable>() {
              override fun onLoadCleared(placeholder: Drawable?) {
              }

              override fun onResourceReady(
                  resource: Drawable,
                  transition: Transition<in Drawable>?
              ) {
                AppLogger.log("Resource ready")
                if (!observableEmitter.isDisposed) {
                  observableEmitter.onNext(true)
                  observableEmitter.onComplete()
                }
              }
            })
      }
    }
  }

  override fun download(
      url: String,
      verifier: Predicate<File>
  ): Observable<File> {
    // The verifier filters the emitted file, so a rejected file yields completion without any
    // item.
    return object : Observable<File>() {
      /**
       * Each subscription starts a new Glide request; futureTarget.get() blocks until the download
       * finishes, so subscribe on a background thread.
       */
      override fun subscribeActual(observer: Observer<in File>) {
        var listener: Listener? = null
        try {
          val futureTarget = Glide.with(aContext)
              .downloadOnly()
              .load(url)
              .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)

          listener = Listener(futureTarget)
          // onSubscribe is called before the blocking get, so the observer can dispose while it
          // waits, which clears the request.
          observer.onSubscribe(listener)
          if (!listener.isDisposed) {
            val file = futureTarget.get()
            observer.onNext(file)
          }

          if (!listener.isDisposed) {
            observer.onComplete()
          }
          // Releases the Glide request once the file has been handed on.
          futureTarget.request?.clear()
        } catch (exception: Throwable) {
          Exceptions.throwIfFatal(exception)
          // Errors are forwarded only while the subscriber is still attached.
          if (listener?.isDisposed == false) {
            observer.onError(exception)
          }
        }
      }
    }.filter(verifier)
  }

  private class Listener(
      private val future: FutureTarget<File>
  ) : Disposable {
    private val disposed = AtomicBoolean(false)

    override fun dispose() {
      // getAndSet makes dispose idempotent: only the first call, from any thread, clears the
      // request.
      if (!disposed.getAndSet(true)) {
        future.request?.clear()
      }
    }

    override fun isDisposed(): Boolean {
      return disposed.get()
    }
  }
}
