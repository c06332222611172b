/*
 * Reads a user's account profile and the validity window of their "jets" from JSON. From the
 * parsed current, start and end dates it works out the whole days remaining and the share of the
 * window still left. When a date needed for either figure is absent or cannot be parsed, both
 * methods throw ExpirationInfoMissingException instead of returning a number.
 */
package com.talbedor.sdk.model;

import com.talbedor.sdk.core.J8DateFormat;

import java.text.ParseException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class UserModel {
    /**
     * This is an inner class with a private constructor, so only UserModel can create it.
     */
    public class ExpirationInfoMissingException extends Exception {
        private ExpirationInfoMissingException() {
            super("Expiration info not available.");
        }
    }

    /**
     * profileModel is null when the JSON has no jet_account. The three dates stay null when the
     * jets object is absent, lacks the key, or holds an unparsable string.
     */
    final ProfileModel        profileModel;
    Date                      jetsExpirationEndsAt;
    Date                      jetsExpirationStartsAt;
    Date                      jetExpirationNow;

    public UserModel(JSONObject rawJson) throws JSONException {
        if(rawJson.has("jet_account")) {
            profileModel = new ProfileModel(rawJson.getJSONObject("jet_account"));
        }
        else {
            this.profileModel = null;
        }

        // Returning early leaves all three dates at their default null. That is allowed because
        // profileModel, the only final field, is already assigned.
        if(!rawJson.has("jets")) {
            return;
        }

        Date jetsTempDate = null;

        JSONObject jetsValue = rawJson.getJSONObject("jets");

        if(jetsValue.has("expiration_iso_now")) {
            try {
                jetsTempDate = J8DateFormat.parse(jetsValue.getString("expiration_iso_now"));

            } catch (ParseException e) {
                jetsTempDate = null;
            }
            jetExpirationNow = jetsTempDate;
        }
        else {
            jetExpirationNow = null;
        }

        if(jetsValue.has("expiration_iso_ends_at")) {
            try {
                jetsTempDate = J8DateFormat.parse(jetsValue.getString("expiration_iso_ends_at"));
            } catch (ParseException e) {
                jetsTempDate = null;
            }
            jetsExpirationEndsAt = jetsTempDate;
        }
        else {
            jetsExpirationEndsAt = null;
        }

        if(jetsValue.has("expiration_iso_starts_at")) {
            try {
                jetsTempDate = J8DateFormat.parse(jetsValue.getString("expiration_iso_starts_at"));
            } catch (ParseException e) {
                jetsTempDate = null;
            }
            jetsExpirationStartsAt = jetsTempDate;
        }
        else {
            jetsExpirationStartsAt = null;
        }

    }

    public ProfileModel getProfileModel() {
        return profileModel;
    }

    /**
     * TimeUnit.DAYS.convert truncates partial days: an end 36 hours after now gives 1. An end
     * already past gives a negative count, which the max clamps to 0.
     */
    public int daysUntilJetsExpiration() throws ExpirationInfoMissingException {
        if (jetsExpirationEndsAt == null || jetExpirationNow == null) {
            throw new ExpirationInfoMissingException();
        }

        return Math.max(0, (int) TimeUnit.DAYS.convert(jetsExpirationEndsAt.getTime() - jetExpirationNow.getTime(), TimeUnit.MILLISECONDS));
    }

    /**
     * Returns the percentage of the window still remaining. For example, with start 30 days before
     * end and now 15 days before end, the result is round(100 * 15 / 30) = 50.
     */
    public int progressUntilExpiration() throws ExpirationInfoMissingException {
        if(jetsExpirationStartsAt == null) {
            throw new ExpirationInfoMissingException();
        }
        if(jetsExpirationEndsAt == null) {
            throw new ExpirationInfoMissingException();
        }
        if(jetExpirationNow == null) {
            throw new ExpirationInfoMissingException();
        }

        float daysUntilExpiration = (float) daysUntilJetsExpiration();

        int totalJetsDays = (int) TimeUnit.DAYS.convert(jetsExpirationEndsAt.getTime() - jetsExpirationStartsAt.getTime(), TimeUnit.MILLISECONDS);
        return Math.round( 100 * daysUntilExpiration / totalJetsDays );
    }
}
