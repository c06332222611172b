// Stand-in for com.alvevo.chhmpeg.MediaProbe of the maker's FFmpeg wrapper (not in the tree): asks
// Debian's ffprobe (system property "chhmpeg.ffprobe" may name another) for the first video
// stream's size and the file's duration.
package com.alvevo.chhmpeg;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public final class MediaProbe {
    private MediaProbe() {
    }

    public static VideoInfo getVideoInfo(File file) throws IOException {
        if (!file.isFile()) throw new IOException("No such video: " + file);
        String out = FFmpegTask.run(Arrays.asList(System.getProperty("chhmpeg.ffprobe", "ffprobe"),
                "-v", "error", "-select_streams", "v:0",
                "-show_entries", "stream=width,height:format=duration",
                "-of", "default=noprint_wrappers=1", file.getAbsolutePath()), null);
        int width = -1;
        int height = -1;
        double duration = 0;
        for (String line : out.split("\\R")) {
            String[] kv = line.trim().split("=", 2);
            if (kv.length != 2) continue;
            switch (kv[0]) {
                case "width": width = Integer.parseInt(kv[1]); break;
                case "height": height = Integer.parseInt(kv[1]); break;
                case "duration": if (!kv[1].equals("N/A")) duration = Double.parseDouble(kv[1]); break;
                default: break;
            }
        }
        if (width < 0 || height < 0) throw new IOException("No video stream in " + file);
        return new VideoInfo(width, height, duration);
    }
}
