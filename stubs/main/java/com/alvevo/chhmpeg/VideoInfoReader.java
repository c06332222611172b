// Stand-in for com.alvevo.chhmpeg.VideoInfoReader of the maker's FFmpeg wrapper (not in the
// tree): reads a video's info through MediaProbe.
package com.alvevo.chhmpeg;

import java.io.File;
import java.io.IOException;

public final class VideoInfoReader {
    private VideoInfoReader() {
    }

    public static VideoInfo read(File file) throws IOException {
        return MediaProbe.getVideoInfo(file);
    }
}
