/*
 * Turns one page of a paged JSON response into paging fields plus an item list. The object is
 * itself the parsed JSON; the constructor copies the paging keys into fields, then hands each
 * "data" element to the subclass hook dataFromJsonString, keeping array order.
 */
package com.talbedor.sdk.core.marketplace;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * J8 Paged Marketplace data
 *
 */
public abstract class J8PagedMarketplaceData<T> extends JSONObject {

    private final int currentPage;
    public int getCurrentPage() {
        return currentPage;
    }

    private final int lastPage;
    public int getLastPage() { return lastPage;
    }

    private String nextPageUrl;
    public String getNextPageUrl() { return nextPageUrl;
    }

    private String prevPageUrl;
    public String getPrevPageUrl() {
        return prevPageUrl;
    }

    private final int total;
    public int getTotal() {
        return total;
    }

    private int from;
    public int getFrom() {
        return from;
    }

    private int to;
    public int getTo() {
        return to;
    }

    /**
     * Data sets
     */
    private final List<T> data;
    public List<T> getData() {
        return data;
    }

    /**
     * Create asset paged data from JSON response
     *
     * @param jsonString
     * @throws JSONException
     * @throws ParseException
     */
    public J8PagedMarketplaceData(String jsonString) throws JSONException,ParseException {
        super(jsonString);

        // getInt throws JSONException when a key is missing, so current_page, last_page and total
        // are required, unlike the keys checked below.
        currentPage = getInt("current_page");
        lastPage = getInt("last_page");
        total = getInt("total");
        // Optional keys: when absent or JSON null the field keeps its default, 0 for from and to
        // and null for the URLs; for example "from":null leaves getFrom() at 0.
        if (has("from") && !isNull("from"))
            from = getInt("from");
        if (has("to") && !isNull("to"))
            to = getInt("to");
        if (has("next_page_url") && !isNull("next_page_url"))
            nextPageUrl = getString("next_page_url");
        if (has("prev_page_url") && !isNull("prev_page_url"))
            prevPageUrl = getString("prev_page_url");

        final List<T> tmp = new ArrayList<>();
        JSONArray jsonArray = getJSONArray("data");
        for (int i = 0; i < jsonArray.length(); i++) {
            // Each element must be a JSON object, else getJSONObject throws; it is turned back
            // into text for the hook, which runs inside this constructor before any subclass
            // fields are initialized.
            tmp.add(dataFromJsonString(jsonArray.getJSONObject(i).toString()));
        }

        data = tmp;
    }

    /**
     * Abstract method to initialize data from JSON string
     * @param jsonString
     * @return instance of type T
     * @throws JSONException
     * @throws ParseException
     */
    protected abstract T dataFromJsonString(String jsonString) throws JSONException,ParseException;

}
