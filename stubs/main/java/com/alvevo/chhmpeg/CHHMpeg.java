// Stand-in for the CHHMpeg video library (its ffmpeg build is not available): it keeps the cache
// file location and the video output directory the app sets.
package com.alvevo.chhmpeg;

import java.io.File;

public final class CHHMpeg {
  private static final CHHMpeg INSTANCE = new CHHMpeg();

  private final File cacheDirectory = new File(System.getProperty("java.io.tmpdir"), "chhmpeg");
  private final String cacheFileName = "chhmpeg.cache";
  private File videoOutputDirectory;

  public static CHHMpeg getInstance() {
    return INSTANCE;
  }

  public File getCacheDirectory() {
    return cacheDirectory;
  }

  public String getCacheFileName() {
    return cacheFileName;
  }

  public File getVideoOutputDirectory() {
    return videoOutputDirectory;
  }

  public void setVideoOutputDirectory(File directory) {
    this.videoOutputDirectory = directory;
  }
}
