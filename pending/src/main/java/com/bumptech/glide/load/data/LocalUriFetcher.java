/*
 * Base for fetchers that open a local URI through the app's ContentResolver. loadData asks the
 * subclass's openResource for data and records it, and cleanup passes that recorded object to the
 * subclass's close. The URI's string form is the id, and cancel does nothing.
 */
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Base local URI fetcher.
 *
 * @param <T> The type of data that can be opened by the content resolver.
 */
public abstract class LocalUriFetcher<T> implements DataFetcher<T> {

  private final Uri uri;
  private final Context context;
  private T data;

  public LocalUriFetcher(Context context, Uri uri) {
    // Keeping the application context instead of the one passed in stops a short-lived context,
    // such as an activity, from being held by this fetcher.
    this.context = context.getApplicationContext();

    this.uri = uri;
  }

  @Override
  public final T loadData(int priority) throws Exception {
    ContentResolver contentResolver = context.getContentResolver();
    data = openResource(uri, contentResolver);
    return data;
  }

  protected abstract T openResource(Uri uri, ContentResolver contentResolver) throws
      FileNotFoundException;

  @Override
  public final void cleanup() {
    if (data != null) {
      try {
        close(data);
      } catch (IOException e) {
        // Ignored.
        if (Log.isLoggable("LocalUriFetcher", Log.VERBOSE)) {
          Log.v("LocalUriFetcher", "failed to close data", e);
        }
      }
    }
  }

  protected abstract void close(T data) throws IOException;

  @Override public final void cancel() {
    // Do nothing.
  }

  @Override
  public final String getId() {
    return uri.toString();
  }
}
