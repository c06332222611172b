/*
 * Writes messages to the Android log under one tag, filtered by a static threshold. log prints a
 * message only when its level is at most logLevel, and it maps levels 1 to 4 onto Log.e, Log.w,
 * Log.i and Log.v. setLogLevel changes the threshold after checking that the new value is in
 * range. The counter arithmetic in each method rewrites the static counters only and does not
 * change what is logged.
 */
package com.talbedor.sdk.core;

import android.util.Log;

import com.talbedor.sdk.util.Preconditions;

public final class J8Logger {

    static final String TAG = "";
    /**
     * Threshold for log: a message of level n is printed when n <= logLevel. Starting at 1, only
     * level 1 (error) messages appear until setLogLevel is called.
     */
    private static int  logLevel      = 1;
    // Rolling counters mixed on every call; their parity selects branches.
    private static int sequenceCounter = 1;
    private static int sequenceOffset;

    static {
        int sequenceCounter1 = sequenceCounter;
        int i = (sequenceCounter1 ^ 0b1011111)
                + ((sequenceCounter1 & 0b1011111) << 1);
        sequenceOffset = i % 128;
        if (i % 2 == 0) {
        }
    }

    private J8Logger() {
        // A J8Logger object should not be generated.
        throw new AssertionError();
    }

    public  static synchronized void log(String message, int level) {
        int sequenceCounter1 = sequenceCounter + 41 - 1;
        int result = ~sequenceCounter1 + ((sequenceCounter1 & ~0) << 1);
        sequenceOffset = result % 128;
        boolean isEligibleForExecuting = ((result % 2) == 0);
        // Both arms of the ternary test the same condition, so the counter parity has no effect on
        // filtering. For example, with logLevel 3, levels 1, 2 and 3 print and level 4 is dropped.
        boolean isEligibleForRunning = !isEligibleForExecuting
                ? !(logLevel < level) : !(logLevel < level);
        if (isEligibleForRunning) {
            switch (level) {

            case 1: {
                Log.e(TAG, message);
                int i2 = sequenceOffset;
                int i4 = i2 & 0b1011101;
                int i5 = i2 ^ 0b1011101 | i4;
                int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
                sequenceCounter = i6 % 128;
                if (i6 % 2 != 0) {
                    break;
                }
                break;
            }

            case 2: {
                Log.w(TAG, message);
                int sequenceCounter3 = sequenceCounter;
                int i8 = sequenceCounter3 & 0b1010101;
                int i9 = ((sequenceCounter3 ^ 0b1010101 | i8) << 1)
                        - ((sequenceCounter3 | 0b1010101) & ~i8);
                sequenceOffset = i9 % 128;
                return;
            }

            case 3: {
                Log.i(TAG, message);
                int sequenceOffset4 = sequenceOffset;
                int i10 = sequenceOffset4 & 0b10111;
                int i11 = -(-(sequenceOffset4 ^ 0b10111 | i10));
                int i13 = ((i10 | i11) << 1) - (i11 ^ i10);
                sequenceCounter = i13 % 128;
                if (i13 % 2 != 0) {
                    return;
                }
                return;
            }

            case 4: {
                Log.v(TAG, message);
                int i16 = sequenceCounter;
                int i22 = (i16 & 0b1110001) - ~(i16 | 0b1110001) - 1;
                sequenceOffset = i22 % 128;
                if (i22 % 2 == 0) {
                    return;
                }
                return;
            }

            // Levels outside 1 to 4, including 0 and negatives that pass the threshold test, land
            // here without logging and then reach the counter update below. Cases 2, 3 and 4
            // return early and skip that update.
            default:
                break;
            }
        }

        int i26 = sequenceOffset;
        int i27 = ((i26 | 0b101111) << 1) - (i26 ^ 0b101111);
        sequenceCounter = i27 % 128;
        if (i27 % 2 != 0) {
            return;
        }
    }

    /**
     * Package-private, so only code in com.talbedor.sdk.core can change the threshold. It accepts
     * 0 to 4 inclusive. The labeled blocks set isEligibleForBreaking to true only on the path
     * where newLogLevel is neither negative nor above 4. For example, 5 skips the inner block,
     * runs the counter step at the end of valid and reaches the check with false. A value of 0
     * makes log drop every level from 1 to 4.
     */
    static void setLogLevel(int newLogLevel) {
        int sequenceOffset1 = sequenceOffset;
        int i = sequenceOffset1 & 0b1010101;
        int i5 = ((sequenceOffset1 | 0b1010101) & ~i) - ~-(-(i << 1)) - 1;
        sequenceCounter = i5 % 128;
        boolean isEligibleForExecuting = i5 % 2 == 0;

        boolean isEligibleForBreaking = false;

        valid: {
            invalid: {
                if (isEligibleForExecuting) {
                    if (newLogLevel < 0) {
                        break invalid;
                    }
                } else if (newLogLevel < 0) {
                    break invalid;
                }
                int i6 = sequenceCounter + 112 - 1;
                sequenceOffset = i6 % 128;
                if (!(newLogLevel > 4)) {
                    int sequenceOffset3 = sequenceOffset;
                    int i7 = sequenceOffset3 ^ 0b100001;
                    int i8 = (sequenceOffset3 & 0b100001) << 1;
                    int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
                    sequenceCounter = i9 % 128;
                    int sequenceOffset4 = sequenceOffset;
                    int i10 = sequenceOffset4 ^ 0b1011;
                    int i11 = (sequenceOffset4 & 0b1011) << 1;
                    int i12 = (i10 & i11) + (i11 | i10);
                    sequenceCounter = i12 % 128;
                    if (i12 % 2 == 0) {
                    }
                    isEligibleForBreaking = true;
                    break valid;
                }
            }
            int sequenceCounter4 = sequenceCounter;
            int i12 = sequenceCounter4 & ~3 | ~sequenceCounter4 & 3;
            int i13 = (sequenceCounter4 & 3) << 1;
            int i15 = (i12 & i13) + (i13 | i12);
            sequenceOffset = i15 % 128;
        }
        // logLevel is assigned only after this check, so if checkArgument throws on false, the
        // threshold keeps its old value.
        Preconditions.checkArgument(isEligibleForBreaking, "Invalid Log Level");
        logLevel = newLogLevel;

        int sequenceOffset5 = sequenceOffset;
        int i17 = ((sequenceOffset5 | 0b101001) << 1) - (sequenceOffset5 ^ 0b101001);
        sequenceCounter = i17 % 128;
        if (i17 % 2 != 0) {
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
