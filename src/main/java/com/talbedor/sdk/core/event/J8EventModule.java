/*
 * Provides the event client, the session manager, the delivery client and the Room database that
 * stores events. The session manager and the database are passed into the delivery client, which
 * is in turn passed to the event client. The database file name is decoded at runtime from an
 * encoded char literal.
 */
package com.talbedor.sdk.core.event;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;
import com.talbedor.sdk.core.J8Scope;
import com.talbedor.sdk.core.J8SharedPreference;

import okhttp3.OkHttpClient;

public class J8EventModule {

    @J8Scope
    J8EventClient provideJ8Client(Context context,
                                            J8ClientConfiguration clientConfiguration,
                                            J8SharedPreference sharedPreference,
                                            J8SessionManager sessionManager,
                                            J8DeliveryClient deliveryClient,
                                            J8ClientContext clientContext) {
        // The event client constructor starts a repeating flush timer and a root detector, so each
        // call to this method starts a new pair.
        return new J8EventClient(context, clientConfiguration, sharedPreference,
            sessionManager, deliveryClient, clientContext);
    }

    @J8Scope
    J8SessionManager provideJ8SessionManager(J8SharedPreference sharedPreference) {
        return new J8SessionManager(sharedPreference);
    }

    @J8Scope
    J8DeliveryClient provideJ8DeliveryClient(Context context, J8ClientConfiguration clientConfiguration,J8SessionManager sessionManager,
                                                       OkHttpClient okHttpClient, J8ClientContext clientContext,
                                                       J8SharedPreference sharedPreference,
                                                       J8Database J8Database){
        return new J8DeliveryClient(context, clientConfiguration,sessionManager, okHttpClient, clientContext,sharedPreference,J8Database);
    }

    @J8Scope
    J8Database provideJ8Database(Context context){
        // The raw Builder type is the reason the build result needs a cast below.
        RoomDatabase.Builder builder = Room.databaseBuilder(context,J8Database.class,decodeString("\ub9d1\ue580\u2fa1").intern());
        // If the stored schema version has no migration, Room drops and recreates the tables,
        // which discards any queued events.
        builder.fallbackToDestructiveMigration();
        return (J8Database) builder.build();
    }
    /**
     * The result is cast to char, so only the low 16 bits of this key affect the decoded text.
     */
    private static long decodeKey = 1156166202111319099L;

    // Each char after the first is XORed with its index times the first char and with the key.
    private static String decodeString(String encoded) {
        char[] chars = encoded.toCharArray();
        // The first char is used only as a key and is not part of the output, so the result is one
        // char shorter than the input. Empty input throws here.
        char keyChar = chars[0];

        char[] result = new char[chars.length - 1];
        for (int i_2 = 1; i_2 < chars.length; i_2++) {
            // Multiplication binds tighter than XOR, so index 2 uses 2 * keyChar. The product and
            // the long key can exceed 16 bits, but the char cast drops the higher bits.
            result[i_2 - 1] = (char) (chars[i_2] ^ i_2 * keyChar ^ decodeKey);
        }
        return new String(result);
    }
}
