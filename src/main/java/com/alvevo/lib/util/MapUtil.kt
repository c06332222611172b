package com.alvevo.lib.util

import java.util.Locale

/**
 * Metres are truncated: 999.9 gives "999 m" and 1000 gives "1.0 km".
 */
object MapUtil {

    /** A distance in metres as text: "850 m" below a kilometre, else "1.2 km". */
    @JvmStatic
    fun distanceFormater(meters: Float): String =
        if (meters < 1000f) String.format(Locale.US, "%d m", meters.toInt())
        else String.format(Locale.US, "%.1f km", meters / 1000f)
}
