/*
 * Serves an in-memory byte array as a new InputStream on each loadData call, under an id supplied
 * by the caller. Nothing is opened, so cleanup and cancel have nothing to release or stop.
 */
package com.bumptech.glide.load.data;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/**
 * Fetches data for a byte array.
 */
public final class ByteArrayFetcher implements DataFetcher<InputStream> {
  private final byte[] bytes;
  private final String id;

  public ByteArrayFetcher(byte[] bytes, String id) {
    this.bytes = bytes;
    this.id = id;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public InputStream loadData(int priority) throws Exception {
    return new ByteArrayInputStream(bytes);
  }

  @Override
  public void cleanup() {
    // Do nothing.
  }

  @Override
  public void cancel() {
    // Do nothing.
  }
}
