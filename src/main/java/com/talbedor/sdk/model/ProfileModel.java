/*
 * Profile model built from a JSON object passed to its constructor.
 */
package com.talbedor.sdk.model;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileModel {
	public ProfileModel(JSONObject json) throws JSONException {

	}
}
