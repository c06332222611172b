/*
 * Opens a content URI and yields its ParcelFileDescriptor, which LocalUriFetcher records on
 * loadData and closes on cleanup.
 */
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens an {@link ParcelFileDescriptor} for a given content URI.
 */
public final class FileDescriptorUriFetcher
    extends LocalUriFetcher<ParcelFileDescriptor> {
  public FileDescriptorUriFetcher(Context context, Uri uri) {
    super(context, uri);
  }

  @Override
  protected ParcelFileDescriptor openResource(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException {
    // Mode "r" opens the resource read-only. Only the ParcelFileDescriptor is kept from the
    // AssetFileDescriptor wrapper that the resolver returns.
    return contentResolver.openAssetFileDescriptor(uri, "r").getParcelFileDescriptor();
  }

  @Override
  protected void close(ParcelFileDescriptor data) throws IOException {
    data.close();
  }
}
