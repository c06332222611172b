package com.selvarel.cipher;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

/**
 * Gives the class whose static {@code ˎ(AssetManager, String)} opens an asset stream (looked up by
 * name through reflection by the asset fetcher). No asset key is part of these sources, so the
 * stream is the asset as stored.
 */
public final class CipherLoader {

  private CipherLoader() {
  }

  public static Object loadClass() {
    // Returns the Class object itself, not an instance, so the caller can look up ˎ on it.
    return CipherLoader.class;
  }

  /**
   * An IOException from AssetManager.open, such as for a missing asset, reaches the caller.
   */
  public static InputStream ˎ(final AssetManager assetManager, final String assetPath) throws IOException {
    return assetManager.open(assetPath);
  }
}
