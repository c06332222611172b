package com.sylefen.mobile.util;

import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

/**
 * Class with util method to format a value with metric prefix.
 * {@link #format(long)} can be used to format a <code>{@code long}</code> to <code>String</code> including a metric prefix such as k(kilo), M(mega), G(giga).
 * <pre>
 * {@code
 * System.out.println(format(999));   // displays "999"
 * System.out.println(format(1000));  // displays "1k"
 * System.out.println(format(123456789L)); // displays "123M"
 * System.out.println(format(Long.MAX_VALUE)); // displays "9.2E"
 * System.out.println(format(-123456789L)); // displays "-123M"
 * System.out.println(format(-Long.MAX_VALUE)); // displays "-9.2E"
 * }
 * </pre>
 */
public class RoundedMetricPrefixFormat {

    /**
     * Thresholds keyed by their size, so floorEntry picks the largest prefix not above the value,
     * e.g. 5_500_000 -> 1_000_000 -> "M".
     */
    private static final NavigableMap<Long, String> suffixes = new TreeMap<>();
    static {
        suffixes.put(1_000L, "k");
        suffixes.put(1_000_000L, "M");
        suffixes.put(1_000_000_000L, "G");
        suffixes.put(1_000_000_000_000L, "T");
        suffixes.put(1_000_000_000_000_000L, "P");
        suffixes.put(1_000_000_000_000_000_000L, "E");
    }
    /**
     * Throws even when the constructor is reached through reflection, so no instance ever exists.
     */
    private RoundedMetricPrefixFormat() {
        throw new AssertionError("No instance");
    }

    /**
     * Format long to string which includes metric prefix.
     *
     * @param value format target
     * @return formatted string
     */
    public static String format(long value) {
        // Long.MIN_VALUE == -Long.MIN_VALUE so we need an adjustment here
        if (value == Long.MIN_VALUE) {
            // Negating Long.MIN_VALUE overflows back to itself; clamping to -MAX_VALUE still gives
            // "-9.2E".
            value = -Long.MAX_VALUE;
        }
        if (value < 0) {
            // negative to positive => recursive call to format
            return "-" + format(-value);
        }
        if (value < 1000) {
            // less than thousand
            return Long.toString(value); //deal with easy case
        }

        // value >=  1000

        Map.Entry<Long, String> e = suffixes.floorEntry(value);
        // Never null here: value is at least 1000, the smallest key.
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // round to int
        long roundedValue = value/(divideBy / 10); //number of tenths of the prefix unit, e.g. 3700 -> 37
        // decimal point exists  (e.g, 3.7k)
        boolean hasDecimal = roundedValue < 100 && ((double)roundedValue / 10 != roundedValue / 10);

        // Digits past the first tenth are cut off, not rounded: 1999 -> 19 tenths -> "1.9k", 1000
        // -> 10 -> "1k", 123456789 -> 1234 -> "123M".
        return hasDecimal ? (roundedValue / 10.0) + suffix : (roundedValue / 10) + suffix;
    }
}
