/*
 * Builds the user-layer objects for dependency injection. It creates a J8UserPreference over an
 * app-private SharedPreferences file, a J8UserService from the HTTP client, client context and
 * configuration, and a J8UserClient that combines the preference and the service. Each provider
 * method builds a new object from its arguments and returns it, and the factories in this package
 * call these methods. The two static counters are shared by all instances and rewritten on every
 * call, but the returned object never depends on them.
 */
package com.talbedor.sdk.core.user;

import android.content.Context;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.core.J8Scope;

import okhttp3.OkHttpClient;

public class J8UserModule {
    // Counters driven by the obfuscated control flow; an unexpected parity dereferences null.
    private static int flowCounter = 1;
    private static int flowState;

    @J8Scope
    public J8UserClient provideUserClient(J8UserPreference userPreference, J8UserService userService) {
        J8UserClient client = new J8UserClient(userPreference, userService);
        int i = flowState;
        int i1 = (i ^ 0x45 | i & 0x45) << 1;
        int i2 = -(~i & 0x45 | i & ~0x45);
        int i3 = (i1 & i2) + (i2 | i1);
        flowCounter = i3 % 128;
        if ((i3 % 2 != 0 ? 42 : 21) != 21) {
            return client;
        }
        return client;
    }

    @J8Scope
    public J8UserPreference provideUserPreference(Context context) {
        // MODE_PRIVATE limits the file to the calling app. Renaming "_J8SharedPreference" would
        // open a different, empty preference file, so values saved under the old name would no
        // longer be read.
        J8UserPreference preference = new J8UserPreference(context.getSharedPreferences("_J8SharedPreference", Context.MODE_PRIVATE));
        int i = flowCounter;
        int i1 = i & 0x53;
        int i2 = (i | 0x53) & ~i1;
        int i3 = i1 << 1;
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        flowState = i4 % 128;
        if ((i4 % 2 == 0 ? 19 : 47) != 47) {
            return preference;
        }
        return preference;
    }

    @J8Scope
    public J8UserService provideUserService(OkHttpClient okHttpClient, J8ClientContext clientContext, J8ClientConfiguration clientConfiguration) {
        J8UserService service = new J8UserService(okHttpClient, clientContext, clientConfiguration);
        int i = flowState;
        int i1 = ((i | 0x34) << 1) - (i ^ 0x34) - 0 - 1;
        flowCounter = i1 % 128;
        if ((i1 % 2 != 0 ? 1 : 0) != 0) {
            return service;
        }
        return service;
    }

    private int baseHashCode() {
        return super.hashCode();
    }
}
