/*
 * Keeps SDK session state in one SharedPreferences instance given by the caller: the session id
 * and its start and stop times, a set of unique keys, the user and wallet as JSON strings, a push
 * token, and the last asset type and filter selections as integers. Setters write through apply(),
 * so each value can be read back from the same instance at once while the disk write happens
 * later. When a key is absent, getters return null, an empty list or an empty Optional. The user
 * and wallet getters also return null when the stored JSON fails to parse.
 */
package com.talbedor.sdk.core;

import android.content.SharedPreferences;

import com.talbedor.sdk.model.WalletModel;
import com.talbedor.sdk.util.Optional;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public final class J8SharedPreference {
    static final String KEY_SESSION_ID = "sessionId";
    static final String KEY_SESSION_LAST_ASSET_FILTER = "lastFilterType";
    static final String KEY_SESSION_LAST_ASSET_TYPE = "lastAssetType";
    static final String KEY_SESSION_PUSH_TOKEN = "pushToken";
    static final String KEY_SESSION_START_TIME = "sessionStartTime";
    static final String KEY_SESSION_STOP_TIME = "sessionStopTime";
    static final String KEY_SESSION_UNIQUE_KEY_LIST = "uniqueKeyList";
    static final String KEY_SESSION_USER = "user";
    static final String PREF_NAME = "_J8SharedPreference";
    static final String PREF_WALLET = "Wallet";

    private final SharedPreferences sharedPreferences;

    public J8SharedPreference(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * Clears every key in the underlying preferences, including any the rest of the program stored
     * there.
     */
    public final void clearAll() {
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Times are stored as epoch milliseconds, and a value of 0 or below counts as unset: a stored
     * 0 gives null, while 1000 gives new Date(1000).
     */
    public final Date getSessionStartTime() {
        long sessionStartTimeMills = sharedPreferences.getLong(KEY_SESSION_START_TIME, 0);
        if (sessionStartTimeMills > 0) {
            return new Date(sessionStartTimeMills);
        }
        return null;
    }

    /**
     * date must be non-null, because getTime() is called on it directly.
     */
    public final void setSessionStartTime(Date date) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(KEY_SESSION_START_TIME, date.getTime());
        editor.apply();
    }

    public final Date getSessionStopTime() {
        long sessionStopTimeMills = sharedPreferences.getLong(KEY_SESSION_STOP_TIME, 0);
        if (sessionStopTimeMills > 0) {
            Date date = new Date(sessionStopTimeMills);

            return date;
        }

        return null;
    }

    public final void setSessionStopTime(Date date) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(KEY_SESSION_STOP_TIME, date.getTime());
        editor.apply();
    }

    public final String getSessionId() {
        String sessionIdString = sharedPreferences.getString(KEY_SESSION_ID, null);
        return sessionIdString;
    }

    public final void setSessionId(String sessionId) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(KEY_SESSION_ID, sessionId);
        editor.apply();
    }

    /**
     * Copies the stored set into a new list, so callers may change the result without touching the
     * preferences' own set. Element order is not defined, because the value is stored as a set.
     */
    public final ArrayList<String> getUniqueKeyList() {
        Set<String> uniqueKeySet = sharedPreferences.getStringSet(KEY_SESSION_UNIQUE_KEY_LIST, null);

        if (uniqueKeySet != null) {
            ArrayList<String> stringArrayList = new ArrayList<>(uniqueKeySet);

            return stringArrayList;
        }

        return new ArrayList<>();
    }

    /**
     * Writing goes through a HashSet, so duplicates collapse and order is lost: ["a","a","b"] is
     * stored as {"a","b"} and reads back as two elements in no fixed order.
     */
    public final void setUniqueKeyList(ArrayList<String> uniqueKeyList) {
        Set<String> uniqueKeySet = new HashSet<>(uniqueKeyList);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putStringSet(KEY_SESSION_UNIQUE_KEY_LIST, uniqueKeySet);
        editor.apply();
    }

    public final J8User getUser() {
        // Checking contains first returns null for a missing user without calling fromJson; stored
        // JSON that fails to parse also yields null.
        if (!sharedPreferences.contains(KEY_SESSION_USER)) {
            return null;
        }
        try {
            J8User user = J8User.fromJson(sharedPreferences.getString(KEY_SESSION_USER, null));

            return user;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Returns null both when no wallet is stored and when the stored string cannot be turned into
     * a WalletModel because of a JSONException.
     */
    public final WalletModel getWallet() {
        if (sharedPreferences.contains(PREF_WALLET)) {
            try {
                String walletModelString = sharedPreferences.getString(PREF_WALLET, null);
                WalletModel walletModel = new WalletModel(new JSONObject(walletModelString));

                return walletModel;
            } catch (JSONException ignored) {

            }
            return null;
        }

        return null;
    }

    /**
     * user must be non-null; its toJson() output is what getUser later parses.
     */
    public final void setUser(J8User user) {
        sharedPreferences.edit()
                .putString(KEY_SESSION_USER, user.toJson()).apply();
    }

    public final String getPushToken() {
        if (sharedPreferences.contains(KEY_SESSION_PUSH_TOKEN)) {
            return sharedPreferences.getString(KEY_SESSION_PUSH_TOKEN, null);
        }

        return null;
    }

    public final void setPushToken(String pushToken) {
        sharedPreferences.edit()
                .putString(KEY_SESSION_PUSH_TOKEN, pushToken).apply();
    }

    /**
     * Each stored decimal string is parsed back to an int, and the counter fills indices 0 to
     * size-1 in the set's iteration order. An empty Optional means nothing was ever stored, while
     * an empty stored set gives an Optional holding a zero-length array.
     */
    public final Optional<int[]> getLastAssetTypes() {
        Set<String> setAssetType = sharedPreferences.getStringSet(KEY_SESSION_LAST_ASSET_TYPE, null);
        if (setAssetType == null) {
            Optional<int[]> optional = Optional.empty();

            return optional;
        }
        int[] assetTypes = new int[setAssetType.size()];
        final AtomicInteger counter = new AtomicInteger(0);
        Iterator<String> iterator = setAssetType.iterator();
        while (iterator.hasNext()) {
            assetTypes[counter.getAndIncrement()] = Integer.parseInt(iterator.next());
        }

        Optional<int[]> optional = Optional.of(assetTypes);

        return optional;
    }

    /**
     * Duplicates collapse: setLastAssetTypes(3, 3, 5) stores {"3","5"}, so getLastAssetTypes later
     * returns a two-element array in no fixed order. Calling it with no arguments stores an empty
     * set.
     */
    public final void setLastAssetTypes(int... assetTypes) {
        Set<String> assetTypeSet = new HashSet<>(assetTypes.length);
        int length = assetTypes.length;
        for (int i = 0; i < length; i++) {
            assetTypeSet.add(String.valueOf(assetTypes[i]));
        }
        sharedPreferences.edit().putStringSet(KEY_SESSION_LAST_ASSET_TYPE, assetTypeSet)
                .apply();
    }

    /**
     * Works like getLastAssetTypes but reads the separate filter key, so types and filters never
     * overwrite each other.
     */
    public final Optional<int[]> getLastAssetFilters() {

        final Set<String> filterSet = sharedPreferences.getStringSet(KEY_SESSION_LAST_ASSET_FILTER, null);
        if (filterSet == null) {
            Optional<int[]> optional = Optional.empty();

            return optional;
        } else {

            int[] filterTypes = new int[filterSet.size()];

            final AtomicInteger counter = new AtomicInteger(0);
            for (String value : filterSet) {
                filterTypes[counter.getAndIncrement()] = Integer.parseInt(value);
            }

            Optional<int[]> optional = Optional.of(filterTypes);

            return optional;

        }
    }

    /**
     * Filters are saved as decimal strings in a set, so repeated values are kept once, matching
     * what getLastAssetFilters parses.
     */
    public final void setLastAssetFilters(int... filterTypes) {
        Set<String> filterSet = new HashSet<>(filterTypes.length);
        int length = filterTypes.length;
        for (int i2 = 0; i2 < length; i2++) {

            filterSet.add(String.valueOf(filterTypes[i2]));
        }

        sharedPreferences.edit().putStringSet(KEY_SESSION_LAST_ASSET_FILTER, filterSet)
                .apply();
    }
}
