// Stand-in for uk.co.deanwild:materialshowcaseview (not served): remembers which sequences ran.
package uk.co.deanwild.materialshowcaseview;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsManager {
    private static final String PREFS_NAME = "material_showcaseview_prefs";
    private static final String STATUS = "status_";

    private final SharedPreferences prefs;
    private final String showcaseId;

    public PrefsManager(Context context, String showcaseId) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        this.showcaseId = showcaseId;
    }

    /**
     * Stores one boolean per id, whereas the library keeps a numeric status per sequence.
     */
    public boolean hasFired() {
        return prefs.getBoolean(STATUS + showcaseId, false);
    }

    public void setFired() {
        prefs.edit().putBoolean(STATUS + showcaseId, true).apply();
    }

    public static void resetAll(Context context) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
