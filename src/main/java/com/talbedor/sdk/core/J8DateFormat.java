/*
 * Formats and parses Date values through three shared SimpleDateFormat instances whose patterns
 * come from decode while the class initializes. format uses the instance set to UTC, formatNonUTC
 * uses one left on the JVM default time zone, and parse reads text with a third pattern. Each
 * public method is synchronized on the class because SimpleDateFormat keeps mutable state and is
 * not safe to share between threads. The counter arithmetic around each call rewrites the static
 * counters only and does not change what is returned.
 */
package com.talbedor.sdk.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class J8DateFormat {

    /**
     * Encoded pattern text that decode turns into a SimpleDateFormat pattern; it is read as
     * ISO-8859-1 bytes because useByteKey starts true.
     */
    private static final String J_8_DATE_FORMAT = "";
    private static final String J_8_DATE_FORMAT_2 = "";

    // Rolling counters mixed on every call; their parity selects branches.
    private static int sequenceOffset;
    private static int sequenceCounter = 1;
    /**
     * Lookup table that decode indexes with each encoded unit shifted by k; cipherShift is then
     * subtracted from the entry to give the output char.
     */
    private static char[] cipherTable = new char[]{};
    private static int cipherShift = 151;
    /**
     * These two flags choose decode's path: useByteKey picks the byte input, otherwise
     * useReverseOrder picks cipherText over charSources. Nothing in this class reassigns them, so
     * the byte path is the one taken.
     */
    private static boolean useReverseOrder = true;
    private static boolean useByteKey = true;

    /**
     * Static initializers run in textual order, so the counters and table above are set before
     * decode runs here, and all three formatters exist before the static block below.
     */
    private static final SimpleDateFormat j8DateFormatWithUTC = new SimpleDateFormat(
            J8DateFormat.decode(127, null, null,
                    J_8_DATE_FORMAT).intern());
    private static final SimpleDateFormat j8DateFormatWithoutUTC = new SimpleDateFormat(
            J8DateFormat.decode(127, null, null,
                    J_8_DATE_FORMAT).intern());
    private static final SimpleDateFormat j8DateFormat2 = new SimpleDateFormat(
            J8DateFormat.decode(127, null, null,
                    J_8_DATE_FORMAT_2).intern());

    static {
        // Only this instance gets a zone here; the other two keep the JVM default time zone they
        // picked up when they were constructed.
        j8DateFormatWithUTC.setTimeZone(TimeZone.getTimeZone("UTC"));
        int sequenceOffset1 = sequenceOffset;
        int i1 = (sequenceOffset1 ^ 0x2f | sequenceOffset1 & 0x2f) << 1;
        int i2 = -(~sequenceOffset1 & 0x2f | sequenceOffset1 & ~0x2f);
        int i3 = ((i1 | i2) << 1) - (i2 ^ i1);
        sequenceCounter = i3 % 128;
        if (i3 % 2 != 0) {
        }
    }

    private J8DateFormat() {
        // One should not generate J8DateFormat object.
        throw new AssertionError();
    }

    public static synchronized String format(Date date) {
        int sequenceOffset1 = sequenceOffset;
        // (x ^ m) + 2(x & m) equals x + m, so i3 is sequenceOffset plus 61 before the % 128 wrap.
        // For example, with sequenceOffset 0 the result is 61.
        int i = sequenceOffset1 & ~0b111101 | ~sequenceOffset1 & 0b111101;
        int i2 = (sequenceOffset1 & 0b111101) << 1;
        int i3 = (i ^ i2) + ((i2 & i) << 1);
        sequenceCounter = i3 % 128;
        int i4 = i3 % 2;
        String format = j8DateFormatWithUTC.format(date);
        int sequenceOffset2 = sequenceOffset;
        int i5 = sequenceOffset2 & 0b101001;
        int i6 = ((sequenceOffset2 | 0b101001) & ~i5) - ~-(-(i5 << 1)) - 1;
        sequenceCounter = i6 % 128;
        if (i6 % 2 == 0) {
        }
        return format;
    }

    /**
     * Uses j8DateFormat2, whose pattern is separate from the two formatters, so text produced by
     * format reads back only if the patterns agree. A ParseException from SimpleDateFormat passes
     * straight to the caller.
     */
    public static synchronized Date parse(String source) throws ParseException {
        int sequenceCounter1 = sequenceCounter;
        int i = (sequenceCounter1 ^ 0b100111)
                - ~((sequenceCounter1 & 0b100111) << 1) - 1;
        sequenceOffset = i % 128;
        if (i % 2 == 0) {
        }
        return j8DateFormat2.parse(source);
    }

    public static synchronized String formatNonUTC(Date date) {
        int sequenceCounter1 = sequenceCounter;
        int i1 = sequenceCounter1 & 0b1011001;
        int i = i1 + (sequenceCounter1 ^ 0b1011001 | i1);
        sequenceOffset = i % 128;
        if (i % 2 == 0) {
        }
        String format = j8DateFormatWithoutUTC.format(date);
        // Adds 105 to sequenceCounter. The % 128 keeps the stored value between -127 and 127
        // because Java's remainder takes the sign of the dividend.
        int i2 = sequenceCounter + 106 - 1;
        sequenceOffset = i2 % 128;
        if (i2 % 2 == 0) {
        }
        return format;
    }

    /**
     * Builds a string from one of three inputs in reverse order. Each unit, taken from the end, is
     * shifted by k and used as an index into cipherTable, and that entry minus cipherShift becomes
     * the next output char. The byte path reads cipherBytes and the other paths read cipherText or
     * charSources. Inputs that the chosen path does not read may be null, as in the three calls
     * above that pass only cipherBytes.
     */
    private static String decode(int k, int[] charSources, String cipherText,
            String cipherBytes) {
        try {
            byte[] bytes = null;
            if (cipherBytes != null) {
                int i1 = sequenceCounter + 53;
                sequenceOffset = i1 % 128;
                if (i1 % 2 != 0) {
                    // ISO-8859-1 maps every char up to U+00FF to exactly one byte, so bytes.length
                    // equals the string length; both branches do the same thing.
                    bytes = cipherBytes.getBytes("ISO-8859-1");
                } else {
                    bytes = cipherBytes.getBytes("ISO-8859-1");
                }
            }

            char[] charArray = cipherText != null
                    ? cipherText.toCharArray() : null;

            char[] cs = cipherTable;
            int i4 = cipherShift;

            boolean bl = useByteKey;
            int i2 = 0;
            if (!bl) {
                if (useReverseOrder) {
                    int i3 = sequenceCounter + 79;
                    sequenceOffset = i3 % 128;
                    char[] result;
                    int length;
                    int index;
                    if (i3 % 2 != 0) {
                        length = charArray.length;
                        result = new char[length];
                        index = 1;
                    } else {
                        length = charArray.length;
                        result = new char[length];
                        index = 0;
                    }
                    for (; index < length; index++) {
                        // Reads from the end: with length 3, result[0] comes from charArray[2] and
                        // result[2] from charArray[0].
                        result[index] = (char) (cs[charArray[length - 1 - index] - k] - i4);
                    }
                    return new String(result);
                }
                int length = charSources.length;
                char[] result = new char[length];
                for (; i2 < length; i2++) {
                    result[i2] = (char) (cs[charSources[length - 1 - i2] - k] - i4);
                }
                return new String(result);
            }
            int length = bytes.length;
            char[] result = new char[length];
            while (i2 < length) {
                // Java bytes are signed, so adding k shifts their -128..127 range before indexing.
                // The first output char comes from the last byte.
                result[i2] = (char) (cs[bytes[length - 1 - i2] + k] - i4);
                i2++;
                int i3 = sequenceCounter + 101;
                sequenceOffset = i3 % 128;
                int i5 = i3 % 2;
            }
            return new String(result);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown as it is. The
     * declared RuntimeException return lets callers write throw, but the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
