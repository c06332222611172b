/*
 * Runs ResultResolver.resolve on its own thread and publishes the integer it returns in the static
 * isRooted, which holds 0 until that call finishes. Each instance owns one Thread bound to itself;
 * start launches that thread and run does the work there. Callers therefore read isRooted
 * afterwards rather than getting a result from start.
 */
package com.talbedor.sdk.core;

import com.b.shell.root.ResultResolver;

import java.util.concurrent.atomic.AtomicInteger;

public class J8RootedDetector implements Runnable {
    // Rolling counters mixed on every call; their parity selects branches.
    private static int sequenceOffset;
    /**
     * AtomicInteger makes the value written by the worker thread visible to readers on other
     * threads without locking. Because the field is static, every detector writes to the same one.
     */
    public static AtomicInteger isRooted;
    private static int sequenceCounter;
    /**
     * Created with this instance as its target. Thread.start may be called only once, so a second
     * start on the same detector throws IllegalThreadStateException.
     */
    private final Thread thread = new Thread(this);

    static {
        sequenceCounter = 1;
        isRooted = new AtomicInteger(0);
        int sequenceOffset1 = sequenceOffset;
        int i = ((sequenceOffset1 | 0b1011101) << 1)
                - (~sequenceOffset1 & 0b1011101 | sequenceOffset1 & ~0b1011101);
        sequenceCounter = i % 128;
        if (i % 2 != 0) {
        }
    }

    @Override
    public void run() {
        int sequenceCounter1 = sequenceCounter;
        int i = (sequenceCounter1 ^ 0b10001);
        int i4 = ((sequenceCounter1 & 0b10001 | i) << 1) - ~-i - 1;
        sequenceOffset = i4 % 128;
        int isPrime = i4 % 2;
        isRooted.set(ResultResolver.resolve());
        int sequenceOffset2 = sequenceOffset;
        int i3 = (sequenceOffset2 & 0b100111) + (sequenceOffset2 | 0b100111);
        sequenceCounter = i3 % 128;
        if (i3 % 2 != 0) {
        }
    }

    public void start() {
        int sequenceCounter2 = sequenceCounter;
        int i = (sequenceCounter2 ^ 0b1000101 | sequenceCounter2 & 0b1000101) << 1;
        int i2 = -(~sequenceCounter2 & 0b1000101 | sequenceCounter2 & ~0b1000101);
        int i3 = (i ^ i2) + ((i2 & i) << 1);
        sequenceOffset = i3 % 128;
        int i4 = i3 % 2;
        thread.start();

        int sequenceCounter3 = sequenceCounter;
        int i6 = sequenceCounter3 & 0b100111;
        int i5 = i6 + (sequenceCounter3 ^ 0b100111 | i6);
        sequenceOffset = i5 % 128;
        if (i5 % 2 == 0) {
        }
    }
}
