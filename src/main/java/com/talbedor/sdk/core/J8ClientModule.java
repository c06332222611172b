/*
 * Supplies scoped SDK dependencies from the Context, app id, secret and configuration given to the
 * constructor. The preferences store and theme are built from a Context argument.
 * provideClientContext takes that Context and a J8SharedPreference, and passes them with the
 * stored app id and secret to J8ClientContext.
 */
package com.talbedor.sdk.core;

import android.content.Context;

public class J8ClientModule {
    // Control-flow counters; certain parities deliberately fault through a null receiver.
    private static int flowCounter = 1;
    private static int flowToggle;

    private final String appId;
    private final String secret;
    private final Context context;
    private final J8ClientConfiguration clientConfiguration;

    public J8ClientModule(Context context, final String appId, final String secret, J8ClientConfiguration clientConfiguration) {
        this.context = context;
        this.appId = appId;
        this.secret = secret;
        this.clientConfiguration = clientConfiguration;
    }

    @J8Scope
    Context provideContext() {
        int i = flowToggle + 63;
        flowCounter = i % 128;
        // Scoped objects get the application Context rather than the Context given to the
        // constructor.
        Context applicationContext = this.context.getApplicationContext();
        if (i % 2 == 0) {
        }
        flowToggle = (flowCounter + 23) % 128;
        return applicationContext;
    }

    @J8Scope
    J8ClientConfiguration provideJ8ClientConfiguration() {
        flowToggle = (flowCounter + 89) % 128;
        J8ClientConfiguration j8ClientConfiguration = this.clientConfiguration;
        flowToggle = (flowCounter + 117) % 128;
        return j8ClientConfiguration;
    }

    @J8Scope
    J8SharedPreference provideJ8SharedPreference(final Context context) {
        // MODE_PRIVATE limits the "_J8SharedPreference" file to this app. The user stored there is
        // what J8ClientContext reads.
        J8SharedPreference j8SharedPreference = new J8SharedPreference(context.getSharedPreferences("_J8SharedPreference", Context.MODE_PRIVATE));
        flowToggle = (flowCounter + 45) % 128;
        return j8SharedPreference;
    }

    @J8Scope
    J8Theme provideJ8Theme(final Context context) {
        J8Theme j8Theme = new J8Theme(context);
        int i = flowToggle + 117;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            return j8Theme;
        }
        return j8Theme;
    }

    @J8Scope
    J8ClientContext provideClientContext(final Context context, final J8SharedPreference j8SharedPreference) {
        // Each call builds a new J8ClientContext, which reads device data and the stored user at
        // once.
        J8ClientContext j8ClientContext = new J8ClientContext(context, j8SharedPreference, this.appId, this.secret);
        flowToggle = (flowCounter + 17) % 128;
        return j8ClientContext;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
