/*
 * Builds and sends the marketplace queries. The constructor turns the chosen asset and filter
 * codes into two JSON arrays, typeArray and attributeArray, and every public query method puts
 * both into its POST body next to a page number and an availability flag. Each query method hands
 * its body to request, which posts it synchronously through the shared OkHttpClient to a path
 * under baseEndpoint and returns the raw response text. The method then takes one named object out
 * of that text and passes its serialized form to a model constructor. The two arrays are built
 * once and only read afterwards.
 */
package com.talbedor.sdk.core.marketplace;

import android.os.Build;

import com.talbedor.sdk.core.J8ClientConfiguration;
import com.talbedor.sdk.core.J8ClientContext;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("WeakerAccess")
public final class J8MarketplaceService {

    private final OkHttpClient okHttpClient;
    private final J8ClientContext clientContext;
    /**
     * Root URL for this app: the API environment URL followed directly by the app id, with no
     * separator added between them; request appends "/marketplace" and the endpoint path.
     */
    private final String         baseEndpoint;
    /**
     * Singular asset type names, one for each constructor asset code, in the order given.
     */
    private final JSONArray      typeArray;
    /**
     * Array of filter-name arrays: index 0 holds the common set, followed by one extended set for
     * each extra filter requested.
     */
    private final JSONArray      attributeArray;

    // Filters that each get their own attribute set on top of the common filters
    @SuppressWarnings("serial")
    private final ArrayList<Integer> extraFilterList = new ArrayList<Integer>() {{
        // Only membership is tested, so the order here does not matter; the extended sets follow
        // the order of the constructor's filterTypes.
        add(309);
        add(310);
    }};

    /**
     * Package-private. Splits filterTypes into common filters and the codes listed in the
     * extraFilterList field. Example: filterTypes {5, 309, 7} yields attributeArray [[n5, n7],
     * [n5, n7, n309]], where nX is J8MarketplaceFilterType.toString(X). With no extra codes,
     * attributeArray has one element, and an empty filterTypes gives [[]].
     */
    J8MarketplaceService(OkHttpClient okHttpClient, J8ClientConfiguration clientConfig, J8ClientContext clientContext, int[] assetTypes, int[] filterTypes) {
        this.okHttpClient = okHttpClient;
        this.clientContext = clientContext;
        baseEndpoint = clientConfig.getApiEnvironmentURL() + clientContext.getAppId();

        JSONArray commonFilterArray = new JSONArray();
        // This local list shadows the field. It keeps the requested extra codes in input order,
        // duplicates included, so a repeated 309 yields two identical extended sets.
        ArrayList<Integer> extraFilterList = new ArrayList<>();

        for (int filterType : filterTypes) {
            if (this.extraFilterList.contains(filterType)) {
                extraFilterList.add(filterType);
            } else {
                commonFilterArray.put(J8MarketplaceFilterType.toString(filterType));
            }
        }

        attributeArray = new JSONArray();
        // Added before the loop so the common set is always at index 0.
        attributeArray.put(commonFilterArray);
        for (Integer i : extraFilterList) {
            // The copy keeps commonFilterArray, already stored at index 0, unchanged when the
            // extra name is appended; each extended set is the common set plus exactly one extra
            // name.
            JSONArray extendedFilterArray = copyJsonArray(commonFilterArray);
            extendedFilterArray.put(J8MarketplaceFilterType.toString(i));
            attributeArray.put(extendedFilterArray);
        }

        typeArray = new JSONArray();
        for (int assetType : assetTypes) {
            typeArray.put(J8MarketplaceAssetType.toSingularString(assetType));
        }
    }

    /**
     * Returns a new array with the same elements. It uses the Object constructor on KITKAT and
     * later and otherwise reparses the serialized text; if either throws JSONException, the
     * elements are copied one by one with opt.
     */
    private JSONArray copyJsonArray(JSONArray source) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                return new JSONArray(source);
            }
            return new JSONArray(source.toString());
        } catch (JSONException e) {
            JSONArray copy = new JSONArray();
            for (int i = 0; i < source.length(); i++) {
                copy.put(source.opt(i));
            }
            return copy;
        }
    }

    /**
     * Requests one page of assets limited to the configured types and attributes; availability is
     * sent as the string "true", not as a boolean. The response must contain an "assets" object,
     * or getJSONObject throws JSONException.
     */
    public final J8PagedMarketplaceAsset allAssets(final int page) throws IOException, JSONException, ParseException {
        final Map<String, Object> body = new HashMap<String, Object>() {{
            put("page", page);
            put("type", typeArray);
            put("attributes", attributeArray);
            put("availability", "true");
        }};
        final String response = request("/assets", new JSONObject(body));
        return new J8PagedMarketplaceAsset(new JSONObject(response).getJSONObject("assets").toString());
    }

    /**
     * Same body as allAssets plus a free-text "search" field. All four asset queries post to the
     * same /assets path and differ only in their filter key.
     */
    public final J8PagedMarketplaceAsset searchAssetByText(final String textFilter, final int page) throws IOException, JSONException, ParseException {
        final Map<String, Object> body = new HashMap<String, Object>() {{
            put("search", textFilter);
            put("page", page);
            put("type", typeArray);
            put("attributes", attributeArray);
            put("availability", "true");
        }};

        final String response = request("/assets", new JSONObject(body));
        return new J8PagedMarketplaceAsset(new JSONObject(response).getJSONObject("assets").toString());
    }

    /**
     * Filters on a single category id under the "category" key.
     */
    public final J8PagedMarketplaceAsset searchAssetByCategory(final int categoryId, final int page) throws IOException, JSONException, ParseException {
        final Map<String, Object> body = new HashMap<String, Object>() {{
            put("category", categoryId);
            put("page", page);
            put("type", typeArray);
            put("attributes", attributeArray);
            put("availability", "true");
        }};

        final String response = request("/assets", new JSONObject(body));
        return new J8PagedMarketplaceAsset(new JSONObject(response).getJSONObject("assets").toString());
    }

    /**
     * A single tag id is sent under the plural key "tags" as a bare number, not as an array.
     */
    public final J8PagedMarketplaceAsset searchAssetByTag(final int tag, final int page) throws IOException, JSONException, ParseException {
        final Map<String, Object> body = new HashMap<String, Object>() {{
            put("tags", tag);
            put("page", page);
            put("type", typeArray);
            put("attributes", attributeArray);
            put("availability", "true");
        }};

        final String response = request("/assets", new JSONObject(body));
        return new J8PagedMarketplaceAsset(new JSONObject(response).getJSONObject("assets").toString());
    }

    /**
     * Posts to /brands and reads the "brands" object; the asset type and attribute filters are
     * sent here too.
     */
    public final J8PagedMarketplaceBrand allBrands(final int page) throws IOException, JSONException, ParseException {
        final Map<String, Object> body = new HashMap<String, Object>() {{
            put("page", page);
            put("type", typeArray);
            put("attributes", attributeArray);
            put("availability", "true");
        }};

        final String response = request("/brands", new JSONObject(body));
        return new J8PagedMarketplaceBrand(new JSONObject(response).getJSONObject("brands").toString());
    }

    /**
     * The view name is part of the path: FEATURED gives /view/featured. An unknown viewType maps
     * to an empty name, so the request goes to /view/ with a trailing slash.
     */
    public final J8MarketplaceSectionList allSectionsInView(final @J8MarketplaceViewType.Type int viewType, final int page) throws IOException, JSONException, ParseException {
        final Map<String, Object> body = new HashMap<String, Object>() {{
            put("page", page);
            put("type", typeArray);
            put("attributes", attributeArray);
            put("availability", "true");
        }};

        final String response = request("/view/" + J8MarketplaceViewType.toString(viewType), new JSONObject(body));
        return new J8MarketplaceSectionList(new JSONObject(response).getJSONObject("view").toString());
    }

    /**
     * The section id is sent twice, in the path and inside a nested "marketplace" map that
     * JSONObject serializes as a nested object. For example, id 12 posts to /section/12 with
     * {"marketplace":{"section":12},...}.
     */
    public final J8MarketplaceSection sectionForId(final int sectionId, final int page) throws IOException, JSONException, ParseException {
        final Map<String, Object> marketplace = new HashMap<String, Object>() {{
            put("section", sectionId);
        }};
        final Map<String, Object> body = new HashMap<String, Object>() {{
            put("marketplace", marketplace);
            put("page", page);
            put("type", typeArray);
            put("attributes", attributeArray);
            put("availability", "true");
        }};

        final String response = request("/section/" + String.valueOf(sectionId), new JSONObject(body));
        return new J8MarketplaceSection(new JSONObject(response).getJSONObject("section").toString());
    }

    /**
     * Same pattern as sectionForId, using the key "collection" and the "collection" response
     * object.
     */
    public final J8MarketplaceCollection collectionForId(final int collectionId, final int page) throws IOException, JSONException, ParseException {
        final Map<String, Object> marketplace = new HashMap<String, Object>() {{
            put("collection", collectionId);
        }};
        final Map<String, Object> body = new HashMap<String, Object>() {{
            put("marketplace", marketplace);
            put("page", page);
            put("type", typeArray);
            put("attributes", attributeArray);
            put("availability", "true");
        }};

        final String response = request("/collection/" + String.valueOf(collectionId), new JSONObject(body));
        return new J8MarketplaceCollection(new JSONObject(response).getJSONObject("collection").toString());
    }

    /**
     * Same pattern, using the key "brand"; unlike allBrands, the result is a single
     * J8MarketplaceBrand.
     */
    public final J8MarketplaceBrand brandForId(final int brandId, final int page) throws IOException, JSONException, ParseException {
        final Map<String, Object> marketplace = new HashMap<String, Object>() {{
            put("brand", brandId);
        }};
        final Map<String, Object> body = new HashMap<String, Object>() {{
            put("marketplace", marketplace);
            put("page", page);
            put("type", typeArray);
            put("attributes", attributeArray);
            put("availability", "true");
        }};

        final String response = request("/brand/" + String.valueOf(brandId), new JSONObject(body));
        return new J8MarketplaceBrand(new JSONObject(response).getJSONObject("brand").toString());
    }

    /**
     * Sends a blocking POST on the caller's thread, so it must not run on Android's main thread.
     * The standard headers are built from the same serialized body that is sent. The body text is
     * returned whatever the HTTP status, so an error reply shows up later as a JSONException when
     * the caller parses it.
     */
    private String request(String apiPath, JSONObject jsonBody) throws IOException {
        final String mimeType = "application/json; charset=utf-8";
        final RequestBody requestBody = RequestBody.create(MediaType.parse(mimeType), jsonBody.toString());
        final Map<String, String> headers = clientContext.standardRequestHeaders(jsonBody.toString());
        final Request request = new Request.Builder().url(baseEndpoint + "/marketplace" + apiPath).headers(Headers.of(headers)).post(requestBody).build();
        // Connection failures raise IOException here, which passes straight up through the public
        // query method.
        final Response response = okHttpClient.newCall(request).execute();
        final String body = response.body().string();
        // Closed once the text has been read so the connection can be released.
        response.close();
        return body;
    }
}
