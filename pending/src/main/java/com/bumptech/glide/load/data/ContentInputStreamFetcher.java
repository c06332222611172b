/*
 * Opens a content URI as an InputStream through the ContentResolver that LocalUriFetcher supplies.
 * LocalUriFetcher calls openResource from loadData and hands the same stream to close from
 * cleanup; a failed open surfaces as FileNotFoundException.
 */
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Opens an {@link java.io.InputStream} for a given content URI.
 */
public final class ContentInputStreamFetcher extends LocalUriFetcher<InputStream> {

  public ContentInputStreamFetcher(Context context, Uri uri) {
    super(context, uri);
  }

  @Override
  protected InputStream openResource(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    return contentResolver.openInputStream(uri);
  }

  @Override
  protected void close(InputStream data) throws IOException {
    data.close();
  }
}
