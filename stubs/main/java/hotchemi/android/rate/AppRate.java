// Stand-in for hotchemi android-rate (not served): counts launches and days since install and,
// once both reach their thresholds, asks the user to rate the app in the store.
package hotchemi.android.rate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

public final class AppRate {

    private static final String PREFS = "android_rate_pref_file";
    private static final String KEY_INSTALL_DATE = "android_rate_install_date";
    private static final String KEY_LAUNCH_TIMES = "android_rate_launch_times";
    private static final String KEY_SHOW = "android_rate_is_agree_show_dialog";

    private static AppRate singleton;

    private final Context context;
    private int installDays = 10;
    private int launchTimes = 10;
    private boolean showLaterButton = true;
    private boolean showNeverButton = true;
    private boolean showTitle = true;
    /**
     * Null until setMessage is called, so the dialog then shows no message, where the library
     * falls back to its own default text.
     */
    private String message;

    private AppRate(Context context) {
        this.context = context.getApplicationContext();
    }

    public static AppRate with(Context context) {
        if (singleton == null) {
            singleton = new AppRate(context);
        }
        return singleton;
    }

    public AppRate setInstallDays(int installDays) { this.installDays = installDays; return this; }
    public AppRate setLaunchTimes(int launchTimes) { this.launchTimes = launchTimes; return this; }
    public AppRate setShowLaterButton(boolean show) { this.showLaterButton = show; return this; }
    public AppRate setShowNeverButton(boolean show) { this.showNeverButton = show; return this; }
    public AppRate setShowTitle(boolean show) { this.showTitle = show; return this; }
    public AppRate setMessage(String message) { this.message = message; return this; }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Records the first launch date and counts this launch. */
    public void monitor() {
        SharedPreferences prefs = prefs();
        SharedPreferences.Editor editor = prefs.edit();
        if (prefs.getLong(KEY_INSTALL_DATE, 0) == 0) {
            editor.putLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        }
        editor.putInt(KEY_LAUNCH_TIMES, prefs.getInt(KEY_LAUNCH_TIMES, 0) + 1).apply();
    }

    public boolean shouldShowRateDialog() {
        SharedPreferences prefs = prefs();
        long installed = prefs.getLong(KEY_INSTALL_DATE, System.currentTimeMillis());
        // This stub has no remind interval. The library also waits a set number of days after
        // "Remind me later", one by default, before it shows the dialog again.
        return prefs.getBoolean(KEY_SHOW, true)
                && prefs.getInt(KEY_LAUNCH_TIMES, 0) >= launchTimes
                && System.currentTimeMillis() - installed >= TimeUnit.DAYS.toMillis(installDays);
    }

    public static boolean showRateDialogIfMeetsConditions(final Activity activity) {
        final AppRate appRate = with(activity);
        if (!appRate.shouldShowRateDialog()) {
            return false;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(appRate.message);
        if (appRate.showTitle) {
            builder.setTitle("Rate this app");
        }
        builder.setPositiveButton("Rate it now", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                appRate.prefs().edit().putBoolean(KEY_SHOW, false).apply();
                String pkg = activity.getPackageName();
                try {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
                }
            }
        });
        if (appRate.showLaterButton) {
            // A null listener only dismisses the dialog and no remind date is stored, so the next
            // call that meets the conditions shows it again.
            builder.setNeutralButton("Remind me later", null);
        }
        if (appRate.showNeverButton) {
            builder.setNegativeButton("No, thanks", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    appRate.prefs().edit().putBoolean(KEY_SHOW, false).apply();
                }
            });
        }
        builder.show();
        return true;
    }
}
