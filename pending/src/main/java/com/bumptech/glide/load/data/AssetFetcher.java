/*
 * Opens an app asset as data of a type chosen by the subclass. loadData calls the subclass's
 * openAssetResource and keeps the result in data, so that cleanup can later pass that same object
 * to the subclass's close. The asset path serves as the fetcher's id, and cancel does nothing.
 */
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

/**
 * A base class for loading data from an asset.
 *
 * @param <T> The type of the fetched data.
 */
public abstract class AssetFetcher<T> implements DataFetcher<T> {
  private final String assetPath;
  private final AssetManager assetManager;
  private T data;

  public AssetFetcher(AssetManager assetManager, String assetPath) {
    this.assetManager = assetManager;
    this.assetPath = assetPath;
  }

  @Override
  public final T loadData(int priority) throws Exception {
    data = openAssetResource(assetManager, assetPath);
    return data;
  }

  protected abstract T openAssetResource(AssetManager assetManager, String assetPath)
      throws IOException;

  @Override
  public final void cleanup() {
    // Returns early when loadData has not yet stored a value, including when the first open threw
    // before assigning data.
    if (data == null) {
      return;
    }

    try {
      close(data);
    } catch (IOException e) {
      // Ignored.
      if (Log.isLoggable("AssetUriFetcher", Log.VERBOSE)) {
        Log.v("AssetUriFetcher", "Failed to close data", e);
      }
    }
  }

  protected abstract void close(T data) throws IOException;

  @Override
  public final String getId() {
    return assetPath;
  }

  @Override
  public final void cancel() {
    // Do nothing.
  }
}
