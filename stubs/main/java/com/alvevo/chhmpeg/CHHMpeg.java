// Stand-in for com.alvevo.chhmpeg.CHHMpeg of the maker's FFmpeg wrapper (not in the tree): the
// wrapper's settings, a cache file in the temp directory and the directory finished videos go to.
package com.alvevo.chhmpeg;

import java.io.File;

public final class CHHMpeg {
    private static final CHHMpeg INSTANCE = new CHHMpeg();
    private File videoOutputDirectory = new File(System.getProperty("java.io.tmpdir"));

    private CHHMpeg() {
    }

    public static CHHMpeg getInstance() {
        return INSTANCE;
    }

    public File getCacheDirectory() {
        return new File(System.getProperty("java.io.tmpdir"));
    }

    public String getCacheFileName() {
        return "chhmpeg-cache.mp4";
    }

    public File getVideoOutputDirectory() {
        return videoOutputDirectory;
    }

    public void setVideoOutputDirectory(File directory) {
        this.videoOutputDirectory = directory;
    }
}
