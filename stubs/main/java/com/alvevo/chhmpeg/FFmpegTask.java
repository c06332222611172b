// Stand-in for the base task of com.alvevo.chhmpeg, the maker's FFmpeg wrapper (not in the tree):
// a task builds an ffmpeg command line and execute() runs it through the ffmpeg binary on the
// PATH (system property "chhmpeg.ffmpeg" may name another), failing on a non-zero exit.
package com.alvevo.chhmpeg;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class FFmpegTask {
    private final Context context;

    protected FFmpegTask(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** The command line, starting with "ffmpeg"; arguments may be quoted with double quotes. */
    public abstract String getCommand();

    /** Directory the command runs in; null for the current one. */
    protected File getWorkingDirectory() {
        return null;
    }

    public void execute() throws IOException {
        List<String> args = split(getCommand());
        if (args.isEmpty() || !args.get(0).equals("ffmpeg")) throw new IllegalArgumentException("Not an ffmpeg command: " + getCommand());
        args.set(0, System.getProperty("chhmpeg.ffmpeg", "ffmpeg"));
        args.add(1, "-y");
        args.add(2, "-nostdin");
        run(args, getWorkingDirectory());
    }

    static String run(List<String> args, File directory) throws IOException {
        ProcessBuilder builder = new ProcessBuilder(args).redirectErrorStream(true);
        if (directory != null) builder.directory(directory);
        Process process = builder.start();
        String output = read(process.getInputStream());
        try {
            int exit = process.waitFor();
            if (exit != 0) {
                String tail = output.length() > 2000 ? output.substring(output.length() - 2000) : output;
                throw new IOException(args.get(0) + " exited with " + exit + ": " + tail);
            }
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            throw new IOException("Interrupted while running " + args.get(0), e);
        }
        return output;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return out.toString("UTF-8");
    }

    /** Splits on blanks outside double quotes; the quotes themselves are dropped. */
    static List<String> split(String command) {
        List<String> out = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        boolean quoted = false;
        boolean any = false;
        for (char c : command.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
                any = true;
            } else if (Character.isWhitespace(c) && !quoted) {
                if (any) out.add(current.toString());
                current.setLength(0);
                any = false;
            } else {
                current.append(c);
                any = true;
            }
        }
        if (any) out.add(current.toString());
        return out;
    }
}
