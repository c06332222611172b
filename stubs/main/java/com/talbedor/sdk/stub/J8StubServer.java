// Stand-in for the J8 SDK's server (api.sdk.example), for tests: a loopback HTTP server holding its
// state in memory. It takes event batches ({appId}/events), serves the marketplace
// ({appId}/marketplace/assets|brands|brand/{id}), the order places ({appId}/order-places/{order}/) and
// the wallet (me/wallet), a brand's data-sharing ask and the consents given to it (me/udep), and checks every request's X-Signature the way the SDK builds it:
// Base64 of {"iv","payload"}, the payload being AES/CBC of {"date","hash"} with key secret+token and
// hash the HMAC-SHA256 (hex) of the body. It knows the users a test registers and those the app's server
// (ApiServerStandIn) issued a J8 token to. Point the SDK at it with -Dj8.baseUrl=baseUrl().
package com.talbedor.sdk.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class J8StubServer implements AutoCloseable {

    static final int PAGE_SIZE = 20;
    /** J8 tokens the app's server issued to its users (me/jet8): both servers know those users. */
    private static final Map<String, String> ISSUED = Collections.synchronizedMap(new HashMap<String, String>());

    private final String appId;
    private final String secret;
    private final HttpServer server;
    private final Map<String, String> tokens = Collections.synchronizedMap(new HashMap<String, String>());
    private final List<JSONObject> events = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> profiles = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> assets = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final List<JSONObject> brands = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final Map<String, List<JSONObject>> places = Collections.synchronizedMap(new HashMap<String, List<JSONObject>>());
    private final Map<String, JSONObject> wallets = Collections.synchronizedMap(new HashMap<String, JSONObject>());
    private final List<JSONObject> consents = Collections.synchronizedList(new ArrayList<JSONObject>());
    private final AtomicInteger rejected = new AtomicInteger();
    private final AtomicInteger batches = new AtomicInteger();

    public J8StubServer(final String appId, final String secret) throws IOException {
        this.appId = appId;
        this.secret = secret;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** A user the server knows, with the token its requests are signed with. */
    public void registerUser(final String userId, final String token) {
        tokens.put(userId, token);
    }

    /** Called by the app's server when it issues a user a J8 token. */
    public static void tokenIssued(final String userId, final String token) {
        ISSUED.put(userId, token);
    }

    public void addAsset(final JSONObject asset) {
        assets.add(asset);
    }

    public void addBrand(final JSONObject brand) {
        brands.add(brand);
    }

    public void addPlace(final String orderId, final JSONObject place) {
        synchronized (places) {
            List<JSONObject> list = places.get(orderId);
            if (list == null) {
                list = new ArrayList<>();
                places.put(orderId, list);
            }
            list.add(place);
        }
    }

    public void setWallet(final String userId, final JSONObject wallet) {
        wallets.put(userId, wallet);
    }

    public List<JSONObject> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public List<JSONObject> profiles() {
        synchronized (profiles) {
            return new ArrayList<>(profiles);
        }
    }

    /** The data-sharing consents users gave brands (me/udep): api_key, brand_id, consent and user. */
    public List<JSONObject> consents() {
        synchronized (consents) {
            return new ArrayList<>(consents);
        }
    }

    public int batches() {
        return batches.get();
    }

    public int rejectedRequests() {
        return rejected.get();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private void handle(final HttpExchange exchange) throws IOException {
        try {
            final String body = read(exchange.getRequestBody());
            final String path = exchange.getRequestURI().getPath();
            final String user = exchange.getRequestHeaders().getFirst("X-User");
            if (!signatureValid(exchange.getRequestHeaders().getFirst("X-Signature"), user, body)) {
                rejected.incrementAndGet();
                respond(exchange, 401, new JSONObject().put("error", "invalid signature"));
                return;
            }
            final String appPrefix = "/" + appId + "/";
            if (path.equals("/me/wallet")) {
                JSONObject wallet = wallets.get(user);
                // A known user's wallet starts empty.
                if (wallet == null) {
                    wallet = new JSONObject().put("jet_account", new JSONObject()).put("jets", new JSONObject().put("balance", 0));
                    wallets.put(user, wallet);
                }
                respond(exchange, 200, new JSONObject().put("data", wallet));
            } else if (path.equals("/me/udep")) {
                udep(exchange, user, body);
            } else if (!path.startsWith(appPrefix)) {
                respond(exchange, 404, new JSONObject().put("error", "unknown app"));
            } else {
                route(exchange, path.substring(appPrefix.length()), body);
            }
        } catch (JSONException e) {
            respond(exchange, 400, "{\"error\":\"bad json\"}");
        }
    }

    private void route(final HttpExchange exchange, final String path, final String body) throws IOException, JSONException {
        if (path.equals("events") && "POST".equals(exchange.getRequestMethod())) {
            final JSONObject batch = new JSONObject(body);
            final JSONArray batchEvents = batch.getJSONArray("events");
            for (int i = 0; i < batchEvents.length(); i++) {
                events.add(batchEvents.getJSONObject(i));
            }
            final JSONArray batchProfiles = batch.getJSONArray("profiles");
            for (int i = 0; i < batchProfiles.length(); i++) {
                profiles.add(batchProfiles.getJSONObject(i));
            }
            batches.incrementAndGet();
            respond(exchange, 202, new JSONObject().put("accepted", batchEvents.length()));
        } else if (path.equals("marketplace/assets")) {
            final JSONObject query = new JSONObject(body);
            respond(exchange, 200, new JSONObject().put("assets", page(matchingAssets(query), query.optInt("page", 1))));
        } else if (path.equals("marketplace/brands")) {
            final JSONObject query = new JSONObject(body);
            synchronized (brands) {
                respond(exchange, 200, new JSONObject().put("brands", page(new ArrayList<>(brands), query.optInt("page", 1))));
            }
        } else if (path.startsWith("marketplace/brand/")) {
            final int id = Integer.parseInt(path.substring("marketplace/brand/".length()));
            final JSONObject query = new JSONObject(body);
            JSONObject found = null;
            synchronized (brands) {
                for (JSONObject brand : brands) {
                    if (brand.getInt("id") == id) {
                        found = new JSONObject(brand.toString());
                    }
                }
            }
            if (found == null) {
                respond(exchange, 404, new JSONObject().put("error", "no brand " + id));
                return;
            }
            final List<JSONObject> brandAssets = new ArrayList<>();
            for (JSONObject asset : matchingAssets(query)) {
                if (asset.optInt("brand_id", -1) == id) {
                    brandAssets.add(asset);
                }
            }
            found.put("assets", page(brandAssets, query.optInt("page", 1)));
            respond(exchange, 200, new JSONObject().put("brand", found));
        } else if (path.startsWith("order-places/")) {
            final String orderId = path.substring("order-places/".length()).replace("/", "");
            final Map<String, String> query = queryOf(exchange.getRequestURI().getRawQuery());
            final double lat = Double.parseDouble(query.get("lat"));
            final double lng = Double.parseDouble(query.get("lng"));
            final List<JSONObject> nearby = new ArrayList<>();
            synchronized (places) {
                final List<JSONObject> orderPlaces = places.get(orderId);
                if (orderPlaces != null) {
                    for (JSONObject place : orderPlaces) {
                        nearby.add(new JSONObject(place.toString())
                                .put("distance", metersBetween(lat, lng, place.getDouble("lat"), place.getDouble("lng"))));
                    }
                }
            }
            Collections.sort(nearby, (a, b) -> Double.compare(a.optDouble("distance"), b.optDouble("distance")));
            respond(exchange, 200, new JSONObject().put("places", new JSONArray(nearby)));
        } else {
            respond(exchange, 404, new JSONObject().put("error", "no route " + path));
        }
    }

    /**
     * GET: what the brand of brand_id asks users to share (its "udep"), active while the user has not
     * consented; POST: records the user's consent.
     */
    private void udep(final HttpExchange exchange, final String user, final String body) throws IOException, JSONException {
        if ("POST".equals(exchange.getRequestMethod())) {
            consents.add(new JSONObject(body).put("user", user));
            respond(exchange, 200, new JSONObject().put("data", new JSONObject(body)));
            return;
        }
        final int brandId = Integer.parseInt(queryOf(exchange.getRequestURI().getRawQuery()).get("brand_id"));
        JSONObject udep = null;
        synchronized (brands) {
            for (JSONObject brand : brands) {
                if (brand.getInt("id") == brandId) {
                    udep = brand.optJSONObject("udep");
                }
            }
        }
        boolean consented = false;
        for (JSONObject consent : consents()) {
            consented |= user.equals(consent.getString("user")) && consent.getInt("brand_id") == brandId;
        }
        respond(exchange, 200, new JSONObject().put("data", new JSONObject().put("udep", udep == null ? JSONObject.NULL : udep))
                .put("meta", new JSONObject().put("active", udep != null && !consented)));
    }

    /** Assets whose type slug is asked for and, when a search text is given, whose text contains it. */
    private List<JSONObject> matchingAssets(final JSONObject query) throws JSONException {
        final JSONArray types = query.optJSONArray("type");
        final String search = query.optString("search", null);
        final List<JSONObject> result = new ArrayList<>();
        synchronized (assets) {
            for (JSONObject asset : assets) {
                boolean typeMatches = types == null || types.length() == 0;
                for (int i = 0; types != null && i < types.length(); i++) {
                    typeMatches |= types.getString(i).equals(asset.getString("type_slug"));
                }
                final boolean textMatches = search == null
                        || asset.getString("text").toLowerCase().contains(search.toLowerCase());
                if (typeMatches && textMatches) {
                    result.add(asset);
                }
            }
        }
        return result;
    }

    private static Map<String, String> queryOf(final String rawQuery) {
        final Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                final int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        return query;
    }

    /** Great-circle distance in metres. */
    public static double metersBetween(final double lat1, final double lng1, final double lat2, final double lng2) {
        final double dLat = Math.toRadians(lat2 - lat1);
        final double dLng = Math.toRadians(lng2 - lng1);
        final double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000d * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static JSONObject page(final List<JSONObject> all, final int page) throws JSONException {
        final int lastPage = Math.max(1, (all.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        final int from = (page - 1) * PAGE_SIZE;
        final JSONArray data = new JSONArray();
        for (int i = from; i < Math.min(all.size(), from + PAGE_SIZE); i++) {
            data.put(all.get(i));
        }
        return new JSONObject()
                .put("current_page", page)
                .put("last_page", lastPage)
                .put("total", all.size())
                .put("from", data.length() == 0 ? JSONObject.NULL : from + 1)
                .put("to", data.length() == 0 ? JSONObject.NULL : from + data.length())
                .put("data", data);
    }

    /** Decrypts X-Signature with the user's key and compares its hash with the body's HMAC. */
    private boolean signatureValid(final String header, final String userId, final String body) {
        final String token = userId == null ? null : tokens.containsKey(userId) ? tokens.get(userId) : ISSUED.get(userId);
        if (header == null || token == null) {
            return false;
        }
        try {
            final String key = secret + token;
            final JSONObject wrapper = new JSONObject(new String(Base64.getDecoder().decode(header), StandardCharsets.UTF_8));
            final Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(Base64.getDecoder().decode(wrapper.getString("iv"))));
            final JSONObject signature = new JSONObject(new String(
                    cipher.doFinal(Base64.getDecoder().decode(wrapper.getString("payload"))), StandardCharsets.UTF_8));
            return signature.has("date") && hmacHex(key, body).equals(signature.getString("hash"));
        } catch (Exception e) {
            return false;
        }
    }

    private static String hmacHex(final String key, final String data) throws Exception {
        final Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        String hex = new BigInteger(1, mac.doFinal(data.getBytes(StandardCharsets.UTF_8))).toString(16);
        if (hex.length() % 2 != 0) {
            hex = "0" + hex;
        }
        return hex;
    }

    private static String read(final InputStream in) throws IOException {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void respond(final HttpExchange exchange, final int status, final Object body) throws IOException {
        final byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
