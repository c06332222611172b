// Stand-in for the video-loop task of com.alvevo.chhmpeg (the maker's FFmpeg wrapper, not in the tree;
// the code names it only by its obfuscated name): writes the input played `times` times in a row to
// the output, by stream copy.
package com.alvevo.chhmpeg;

import android.content.Context;
import java.io.File;
import java.util.Locale;

public class LoopVideoTask extends FFmpegTask {
    private final File output;
    private final File input;
    private final int times;

    public LoopVideoTask(Context context, File output, File input, int times) {
        super(context);
        this.output = output;
        this.input = input;
        this.times = times;
    }

    @Override
    public String getCommand() {
        return String.format(Locale.US, "ffmpeg -stream_loop %d -i \"%s\" -c copy \"%s\"",
                Math.max(0, times - 1), input.getAbsolutePath(), output.getAbsolutePath());
    }
}
