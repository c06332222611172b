package com.bumptech.glide.load.data;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

/**
 * Opens an {@link AssetFileDescriptor} for a given asset path.
 */
public final class AssetFileDescriptorFetcher
    extends AssetFetcher<AssetFileDescriptor> {

  public AssetFileDescriptorFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  protected AssetFileDescriptor openAssetResource(AssetManager assetManager, String assetPath)
      throws IOException {
    // The AssetFileDescriptor from openFd is returned whole: its descriptor is the package file,
    // so the asset's start offset and length must travel with it.
    return assetManager.openFd(assetPath);
  }

  @Override
  protected void close(AssetFileDescriptor data) throws IOException {
    data.close();
  }
}
