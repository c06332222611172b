package com.sylefen.mobile.libs.ffmpeg

import java.io.File
import java.util.Locale

/**
 * Writes an ffconcat list into [directory] naming the frames of [pattern] ("%d" is the frame
 * index from 0) with their delays in milliseconds; the last frame is listed twice so its delay is
 * kept. Returns the list file.
 */
internal fun writeFrameList(directory: File, pattern: String, delays: List<Long>): File {
    val list = File(directory, "frames.ffconcat")
    val text = StringBuilder("ffconcat version 1.0\n")
    delays.forEachIndexed { index, delay ->
        text.append("file '").append(pattern.replace("%d", index.toString())).append("'\n")
        // Locale.US keeps a decimal point whatever the device locale; a delay of 40 ms gives
        // "duration 0.040".
        text.append(String.format(Locale.US, "duration %.3f\n", delay / 1000.0))
    }
    // With no delays the list holds only the header line and names no frame.
    if (delays.isNotEmpty()) text.append("file '").append(pattern.replace("%d", (delays.size - 1).toString())).append("'\n")
    list.writeText(text.toString())
    return list
}

/**
 * The scale filter rounds width and height down to even numbers, as yuv420p needs; 101x75 becomes
 * 100x74.
 */
internal fun frameListCommand(list: File, output: String, encoding: String = "-pix_fmt yuv420p"): String =
    String.format("ffmpeg -f concat -safe 0 -i \"%s\" -vsync vfr -vf \"scale=trunc(iw/2)*2:trunc(ih/2)*2\" %s \"%s\"",
        list.absolutePath, encoding, output)
