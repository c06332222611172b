/*
 * A Parcelable contract for a place: its identifiers, name, vicinity, distance, types and
 * coordinates, plus a JSON form whose construction may throw JSONException.
 */
package com.talbedor.sdk.activity.location;

import android.os.Parcelable;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public interface J8Place extends Parcelable {

    String getGoogleId();

    String getGooglePlaceId();

    String getName();

    String getVicinity();

    String getGoogleReference();

    String getGoogleScope();

    double getDistance();

    List<String> getTypes();

    double getLat();

    double getLng();

    JSONObject toJson() throws JSONException;

}
