/*
 * Parses one social network entry from JSON text, keeps its name, network and mandatory flag in
 * fields, and remains usable as a JSONObject.
 */
package com.talbedor.sdk.core.marketplace;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public final class J8MarketplaceSocialNetwork extends JSONObject {

    private final String  name;
    private final String  network;
    private final boolean mandatory;

    public J8MarketplaceSocialNetwork(String rawData) throws JSONException {
        super(rawData);

        name = getString("name");
        network = getString("network");

        // Only an integer 1 marks the entry as mandatory; a missing key or any other number, such
        // as 0 or 2, gives false.
        if (has("mandatory")) {
            mandatory = getInt("mandatory") == 1;
        } else {
            mandatory = false;
        }
    }

    public final String getName() {
        return name;
    }

    public final String getNetwork() {
        return network;
    }

    public final boolean isMandatory() {
        return mandatory;
    }
}
