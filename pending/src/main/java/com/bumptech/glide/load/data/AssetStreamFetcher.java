package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import com.selvarel.cipher.CipherLoader;

import java.io.IOException;
import java.io.InputStream;

/**
 * Fetcher for loading an {@link InputStream} from local asset files.
 */
public final class AssetStreamFetcher extends AssetFetcher<InputStream> {

  public AssetStreamFetcher(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  protected InputStream openAssetResource(AssetManager assetManager, String assetPath)
      throws IOException {
    // The stream is opened by a static method that is looked up reflectively by name.
    try {
      // The argument order must match the looked-up signature: AssetManager first, then the path.
      Object[] args = new Object[2];
      args[1] = assetPath;
      args[0] = assetManager;
      return (InputStream) ((Class) CipherLoader.loadClass())
          .getMethod("\u02ce", AssetManager.class, String.class).invoke(null, args);
    } catch (Throwable e) {
      // Reflection wraps failures of the invoked method; rethrowing the cause lets callers see the
      // original IOException or runtime error.
      Throwable cause = e.getCause();
      if (cause != null) {
        throw sneakyThrow(cause);
      }
      throw sneakyThrow(e);
    }
  }

  /**
   * Throws any Throwable unchecked by erasure; the return type lets callers write "throw
   * sneakyThrow(..)" to end the method.
   */
  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }

  @Override
  protected void close(InputStream data) throws IOException {
    data.close();
  }
}
