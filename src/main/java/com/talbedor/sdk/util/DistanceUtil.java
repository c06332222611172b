/*
 * Formats a distance as a whole-number string with a unit suffix: metres below 1000, kilometres
 * from 1000 up. A shared number format with no fraction digits does the rounding.
 */
package com.talbedor.sdk.util;

import java.text.NumberFormat;

public class DistanceUtil {
    private static final NumberFormat decimalNumberFormat;
    private static String[] metricName;
    private static int[] metricStep;

    static {
        DistanceUtil.metricName = new String[]{"m", "km"};
        // Each entry is the divisor used to reach that unit from the previous one; the leading
        // zero is never used as a divisor.
        DistanceUtil.metricStep = new int[]{0, 1000};
        decimalNumberFormat = NumberFormat.getInstance();
        DistanceUtil.decimalNumberFormat.setMaximumFractionDigits(0);
    }

    public static String format(double distance) {
        int index = 0;
        // Step up to the largest unit the distance reaches, scaling it down each time
        while (index + 1 < DistanceUtil.metricStep.length && distance >= DistanceUtil.metricStep[index + 1]) {
            index++;
            distance /= DistanceUtil.metricStep[index];
        }
        // For 1500 the loop divides once to 1.5, which the format rounds to a whole number before
        // "km" is appended.
        final String string = DistanceUtil.decimalNumberFormat.format(distance) + DistanceUtil.metricName[index];
        return string;
    }
}
