package com.bumptech.glide.load.data;

/**
 * An interface for fetching data from a data source.
 *
 * @param <T> The type of data fetched from the data source. For example {@link java.io.InputStream}
 *            or {@link android.os.ParcelFileDescriptor}.
 */
public interface DataFetcher<T> {

  /**
   * Returns an unique id to differentiate this data.
   */
  String getId();

  /**
   * Fetches data from which a resource can be decoded.
   *
   * @param priority Priority of the fetch.
   * @return The fetched data.
   * @throws Exception If an error occurs while fetching data
   */
  T loadData(int priority) throws Exception;

  /**
   * Cleans up or recycles any resources used by this data fetcher.
   */
  void cleanup();

  /**
   * Called when a load is no longer relevant and has been cancelled.
   */
  void cancel();
}
