package com.bumptech.glide.load.data;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

/**
 * Opens a {@link ParcelFileDescriptor} for a given asset path.
 */
public final class AssetFileDescriptorFetcher
    extends AssetFetcher<ParcelFileDescriptor> {

  public AssetFileDescriptorFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  protected ParcelFileDescriptor openAssetResource(AssetManager assetManager, String assetPath)
      throws IOException {
    // Only the ParcelFileDescriptor is returned and later closed; the AssetFileDescriptor from
    // openFd is not kept.
    return assetManager.openFd(assetPath).getParcelFileDescriptor();
  }

  @Override
  protected void close(ParcelFileDescriptor data) throws IOException {
    data.close();
  }
}
