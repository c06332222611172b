// Stand-in for com.alvevo.chhmpeg.VideoInfo of the maker's FFmpeg wrapper (not in the tree): the
// size and length of a video as ffprobe reports them.
package com.alvevo.chhmpeg;

public final class VideoInfo {
    private final int width;
    private final int height;
    private final double durationSeconds;

    public VideoInfo(int width, int height, double durationSeconds) {
        this.width = width;
        this.height = height;
        this.durationSeconds = durationSeconds;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public double getDurationSeconds() {
        return durationSeconds;
    }
}
