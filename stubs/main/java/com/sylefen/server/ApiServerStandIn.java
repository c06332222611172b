// Stand-in for the app's REST server (not available here): a small HTTP server on loopback
// (127.0.0.1, ephemeral port) answering the endpoints of APIService from in-memory state (users,
// sessions, posts, likes, comments, follows, venues, subscriptions, settings, reports, comment reactions,
// pending social publishes, the posts' files with their md5). Tests start it and point the app at
// getEndpoint() through the system property "sylefen.api.endpoint" that
// NetworkModule.provideEndpoint() reads.
// Auth as the app sends it: X-User (user id) and X-Password (the user's token), X-ID (device).
// A blocked device gets 401, missing or wrong credentials 403 (but social-login, the open feed and
// discovery answer guests), an unconfirmed user 450.
package com.sylefen.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.talbedor.sdk.stub.J8StubServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServerStandIn implements AutoCloseable {
    public static final int PER_PAGE = 10;
    /** Posts one user may publish per server lifetime before can-publish refuses. */
    public static final int PUBLISH_LIMIT = 20;

    private final HttpServer server;
    private final AtomicLong ids = new AtomicLong(1);

    // --- state ---
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> socialLogins = new HashMap<>();
    public final Map<String, JsonObject> posts = new LinkedHashMap<>();
    public final Map<String, Set<String>> likes = new HashMap<>();
    public final Map<String, List<JsonObject>> comments = new HashMap<>();
    public final Map<String, Set<String>> follows = new HashMap<>();
    /** Places near which a post can be made (venue id to venue), for GET places. */
    public final Map<String, JsonObject> venues = new LinkedHashMap<>();
    public final Map<String, Set<String>> subscriptions = new HashMap<>();
    /** Posts whose social publishing waits for the owner: post id to pending network names. */
    public final Map<String, Set<String>> pendingPublish = new HashMap<>();
    public final Map<String, JsonObject> settings = new HashMap<>();
    public final Map<String, String> pushTokens = new HashMap<>();
    public final List<String[]> reports = new ArrayList<>();
    public final Set<String> blockedDevices = Collections.synchronizedSet(new LinkedHashSet<>());
    public final Set<String> unconfirmedUsers = Collections.synchronizedSet(new LinkedHashSet<>());
    /** Comment reactions offered by me/config ({"id": n, "text": "..."}). */
    public final JsonArray reactions = new JsonArray();
    public final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());
    /** The posts' files served under /content/ (file name to bytes). */
    public final Map<String, byte[]> files = new HashMap<>();

    private interface Handler {
        Object handle(Call call) throws IOException;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean open;
        final Handler handler;

        Route(String method, String path, boolean open, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile("^/api/" + path.replaceAll("\\{\\w+}", "([^/]+)") + "/?$");
            this.open = open;
            this.handler = handler;
        }
    }

    /** One request: its path groups, query and (form or multipart) fields, and the caller. */
    private static final class Call {
        final List<String> path = new ArrayList<>();
        final Map<String, String> query = new HashMap<>();
        final Map<String, List<String>> fields = new HashMap<>();
        final Map<String, byte[]> uploads = new HashMap<>();
        String userId;

        String field(String name) {
            List<String> v = fields.get(name);
            // The app sends some POST values (comment, report reason) in the query string.
            return v == null || v.isEmpty() ? query.get(name) : v.get(0);
        }

        int page() {
            String p = query.get("page");
            return p == null || p.isEmpty() ? 1 : Math.max(1, Integer.parseInt(p));
        }
    }

    private static final class Status extends RuntimeException {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public ApiServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::dispatch);
        server.createContext("/content/", this::content);
        routes();
        server.start();
    }

    /** Base URL to give the app, ending with "/api/". */
    public String getEndpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private String newId() {
        return String.valueOf(ids.getAndIncrement());
    }

    private static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    /** The form of the "date" and activity "created_at" fields the app reads (its Gson date format). */
    private static String stamp() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    /** Adds a user directly (as if registered earlier); returns its id. */
    public synchronized String addUser(String name) {
        String id = newId();
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("name", name);
        u.addProperty("username", name);
        u.addProperty("avatar", "http://127.0.0.1/avatar/" + id + ".png");
        u.addProperty("token", UUID.randomUUID().toString());
        u.addProperty("created_at", now());
        users.put(id, u);
        follows.put(id, new LinkedHashSet<>());
        return id;
    }

    /** Adds a post of the given user directly; returns its id. */
    public synchronized String addPost(String userId, String text) {
        String id = newId();
        JsonObject p = new JsonObject();
        p.addProperty("id", id);
        p.addProperty("user_id", userId);
        p.addProperty("type", "image");
        p.addProperty("text", text);
        p.addProperty("url", contentUrl(id + ".jpg"));
        p.addProperty("image", contentUrl(id + ".jpg"));
        p.addProperty("created_at", now());
        p.addProperty("hidden_created", System.nanoTime());
        posts.put(id, p);
        putFile(id, id + ".jpg", ("image of post " + id).getBytes(StandardCharsets.UTF_8));
        return id;
    }

    private String contentUrl(String name) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/content/" + name;
    }

    /** Serves the bytes as the post's file under the name; the post carries their md5. */
    private synchronized void putFile(String postId, String name, byte[] bytes) {
        files.put(name, bytes);
        posts.get(postId).addProperty("md5", org.apache.commons.codec.digest.DigestUtils.md5Hex(bytes));
    }

    /** Adds a venue at the given place directly; returns its id. */
    public synchronized String addVenue(String name, double lat, double lng) {
        String id = newId();
        JsonObject v = new JsonObject();
        v.addProperty("id", id);
        v.addProperty("name", name);
        v.addProperty("lat", lat);
        v.addProperty("lng", lng);
        venues.put(id, v);
        return id;
    }

    // --- views (computed for the caller) ---

    private synchronized JsonObject userView(String id, String viewer, boolean withToken) {
        JsonObject u = users.get(id);
        if (u == null) throw new Status(404, "User not found");
        JsonObject v = u.deepCopy();
        if (!withToken) v.remove("token");
        int followers = 0;
        for (Set<String> f : follows.values()) if (f.contains(id)) followers++;
        v.addProperty("followers_count", followers);
        v.addProperty("following_count", follows.getOrDefault(id, Collections.emptySet()).size());
        long count = posts.values().stream().filter(p -> p.get("user_id").getAsString().equals(id)).count();
        v.addProperty("posts_count", count);
        v.addProperty("is_following", viewer != null && follows.getOrDefault(viewer, Collections.emptySet()).contains(id));
        v.addProperty("is_follower", viewer != null && follows.getOrDefault(id, Collections.emptySet()).contains(viewer));
        return v;
    }

    private synchronized JsonObject postView(String id, String viewer) {
        JsonObject p = posts.get(id);
        if (p == null) throw new Status(404, "Post not found");
        JsonObject v = p.deepCopy();
        v.remove("hidden_created");
        String owner = p.get("user_id").getAsString();
        Set<String> liked = likes.getOrDefault(id, Collections.emptySet());
        v.add("user", userView(owner, viewer, false));
        v.addProperty("likes_count", liked.size());
        v.addProperty("comments_count", comments.getOrDefault(id, Collections.emptyList()).size());
        v.addProperty("is_mine", owner.equals(viewer));
        v.addProperty("can_delete", owner.equals(viewer));
        v.addProperty("is_liked", liked.contains(viewer));
        v.addProperty("is_subscribed", subscriptions.getOrDefault(id, Collections.emptySet()).contains(viewer));
        v.addProperty("is_friend", viewer != null && follows.getOrDefault(viewer, Collections.emptySet()).contains(owner));
        JsonArray likers = new JsonArray();
        for (String u : liked) likers.add(userView(u, viewer, false));
        v.add("likes_users", likers);
        if (!v.has("hashtags")) v.add("hashtags", new JsonArray());
        Set<String> pending = pendingPublish.getOrDefault(id, Collections.emptySet());
        if (!pending.isEmpty()) {
            JsonObject social = new JsonObject();
            social.addProperty("moderated", true);
            JsonArray networks = new JsonArray();
            for (String n : pending) networks.add(n);
            social.add("pending_social_networks", networks);
            v.add("social_publish", social);
        }
        return v;
    }

    private static JsonObject page(List<? extends JsonElement> all, int page) {
        JsonObject o = new JsonObject();
        int from = (page - 1) * PER_PAGE;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + PER_PAGE); i++) data.add(all.get(i));
        o.addProperty("total", all.size());
        o.addProperty("per_page", PER_PAGE);
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (all.size() + PER_PAGE - 1) / PER_PAGE));
        o.addProperty("from", all.isEmpty() ? 0 : from + 1);
        o.addProperty("to", Math.min(all.size(), from + PER_PAGE));
        o.add("data", data);
        return o;
    }

    /** Posts (newest first) passing the filter, shown to the viewer, paged. */
    private synchronized JsonObject feed(Call c, java.util.function.Predicate<JsonObject> filter) {
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> list = new ArrayList<>(posts.values());
        list.sort((a, b) -> Long.compare(b.get("hidden_created").getAsLong(), a.get("hidden_created").getAsLong()));
        for (JsonObject p : list) if (filter.test(p)) all.add(postView(p.get("id").getAsString(), c.userId));
        return page(all, c.page());
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonObject success() {
        JsonObject o = new JsonObject();
        o.addProperty("success", "ok");
        return o;
    }

    private JsonObject usersPage(List<String> ids, Call c) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids) list.add(userView(id, c.userId, false));
        return obj("users", page(list, c.page()));
    }

    /** One activity of the user: what the friend did, on the post when there is one. */
    private JsonObject activity(Call c, String type, String id, String userId, String friend, String postId, String text) {
        JsonObject a = new JsonObject();
        a.addProperty("id", id);
        a.addProperty("type", type);
        // The app shows the first word, "@" and the friend's username, as a mention.
        a.addProperty("text", "@" + users.get(friend).get("username").getAsString() + text);
        a.addProperty("user_id", userId);
        a.addProperty("friend_id", friend);
        a.addProperty("created_at", stamp());
        a.add("friend", userView(friend, c.userId, false));
        if (postId != null) {
            a.addProperty("post_id", postId);
            a.add("post", postView(postId, c.userId));
        }
        return a;
    }

    private String requirePost(String id) {
        if (!posts.containsKey(id)) throw new Status(404, "Post not found");
        return id;
    }

    // --- routes ---

    private void route(String method, String path, Handler h) {
        routes.add(new Route(method, path, false, h));
    }

    private void routes() {
        routes.add(new Route("POST", "social-login", true, c -> {
            String provider = c.field("provider");
            String token = c.field("token");
            if (provider == null || token == null) throw new Status(422, "provider and token are required");
            String id;
            synchronized (this) {
                id = socialLogins.get(provider + ":" + token);
                if (id == null) {
                    id = addUser(provider + "-user-" + ids.get());
                    socialLogins.put(provider + ":" + token, id);
                }
            }
            if (unconfirmedUsers.contains(id)) throw new Status(450, "Registration not confirmed");
            return obj("user", userView(id, id, true));
        }));
        // Links a social network account to the caller (listed in its "accounts"); a token another user holds is refused.
        route("POST", "social-token", c -> {
            String provider = c.field("provider");
            String token = c.field("token");
            if (provider == null || token == null) throw new Status(422, "provider and token are required");
            synchronized (this) {
                String owner = socialLogins.putIfAbsent(provider + ":" + token, c.userId);
                if (owner != null && !owner.equals(c.userId)) throw new Status(422, "User already taken");
                JsonObject account = new JsonObject();
                account.addProperty("id", newId());
                account.addProperty("provider", provider);
                account.addProperty("access_token", token);
                JsonObject u = users.get(c.userId);
                if (!u.has("accounts")) u.add("accounts", new JsonArray());
                u.getAsJsonArray("accounts").add(account);
                return obj("user", userView(c.userId, c.userId, true));
            }
        });
        route("GET", "me", c -> obj("user", userView(c.userId, c.userId, true)));
        route("POST", "logout", c -> {
            synchronized (this) {
                pushTokens.remove(c.userId);
                users.get(c.userId).addProperty("token", UUID.randomUUID().toString());
            }
            return success();
        });
        route("POST", "push-token", c -> {
            if (c.field("token") == null) throw new Status(422, "token is required");
            synchronized (this) {
                pushTokens.put(c.userId, c.field("token"));
            }
            return success();
        });
        route("GET", "me/jet8", c -> {
            JsonObject o = new JsonObject();
            // 14 characters: the J8 SDK signs with the AES key app secret + this token, and with
            // the app's 18-character secret that key is 32 bytes long.
            o.addProperty("jet8_token", String.format(Locale.US, "j8-%011d", Long.parseLong(c.userId)));
            J8StubServer.tokenIssued(c.userId, o.get("jet8_token").getAsString());
            return o;
        });
        route("GET", "me/config", c -> obj("comments", obj("reactions", reactions)));
        // The feeds answer the page itself (PagingFeed), not wrapped.
        route("GET", "feed/following", c -> feed(c, p -> {
            String owner = p.get("user_id").getAsString();
            return owner.equals(c.userId) || follows.get(c.userId).contains(owner);
        }));
        // Guests browse the open feed and the discover tab (the app calls these without a session).
        routes.add(new Route("GET", "onboarding/feed", true, c -> feed(c, p -> true)));
        route("GET", "feed/{type}", c -> feed(c, p -> true));
        // The app reads this page (PagingFeed) at the top level, not under "posts".
        route("GET", "me/social-publish/pending", c -> feed(c, p -> p.get("user_id").getAsString().equals(c.userId)
                && !pendingPublish.getOrDefault(p.get("id").getAsString(), Collections.emptySet()).isEmpty()));
        route("POST", "post/{post_id}/social-publish", c -> {
            String id = requirePost(c.path.get(0));
            synchronized (this) {
                if (!posts.get(id).get("user_id").getAsString().equals(c.userId)) throw new Status(403, "Not your post");
                if (!pendingPublish.getOrDefault(id, new LinkedHashSet<>()).remove(c.field("social_network"))) throw new Status(422, "Nothing pending for this network");
            }
            return obj("post", postView(id, c.userId));
        });
        // Custom feeds (hashtag, brand, country): posts whose field matches each given query key.
        route("GET", "search", c -> feed(c, p -> {
            String tag = c.query.get("hashtag");
            String brand = c.query.get("brand_id");
            String country = c.query.get("country_code");
            String text = c.query.get("text");
            return (text == null || p.get("text").getAsString().toLowerCase(Locale.US).contains(text.toLowerCase(Locale.US)))
                    && (tag == null || p.has("hashtags") && p.getAsJsonArray("hashtags").contains(new com.google.gson.JsonPrimitive(tag)))
                    && (brand == null || p.has("brand_id") && p.get("brand_id").getAsString().equals(brand))
                    && (country == null || p.has("country") && p.get("country").getAsString().equals(country));
        }));
        route("GET", "venue-posts/{venue_id}", c -> {
            String venue = c.path.get(0);
            JsonObject v = new JsonObject();
            v.addProperty("id", venue);
            JsonObject o = obj("posts", feed(c, p -> p.has("venue_id") && p.get("venue_id").getAsString().equals(venue)));
            o.add("venue", v);
            return o;
        });
        routes.add(new Route("GET", "discovery/auto", true, c -> {
            JsonObject d = new JsonObject();
            d.addProperty("type", "posts");
            d.addProperty("title", "Latest");
            d.add("data", feed(c, p -> true).get("data"));
            JsonArray list = new JsonArray();
            list.add(d);
            // Suggested users: everyone the viewer does not follow yet.
            JsonArray suggested = new JsonArray();
            synchronized (this) {
                for (String id : users.keySet()) if (!id.equals(c.userId) && !follows.getOrDefault(c.userId, Collections.emptySet()).contains(id)) suggested.add(userView(id, c.userId, false));
            }
            JsonObject u = new JsonObject();
            u.addProperty("type", "users");
            u.addProperty("title", "Suggested");
            u.add("data", suggested);
            list.add(u);
            // Search tags: each hashtag of the posts with its post count; a tag opens the search by that hashtag.
            Map<String, Integer> counts = new LinkedHashMap<>();
            synchronized (this) {
                for (JsonObject p : posts.values()) if (p.has("hashtags")) for (JsonElement h : p.getAsJsonArray("hashtags")) counts.merge(h.getAsString(), 1, Integer::sum);
            }
            JsonArray tags = new JsonArray();
            for (Map.Entry<String, Integer> e : counts.entrySet()) {
                JsonObject t = new JsonObject();
                t.addProperty("id", "#" + e.getKey());
                t.addProperty("count", e.getValue());
                t.addProperty("url", "search?hashtag=" + java.net.URLEncoder.encode(e.getKey(), "UTF-8"));
                tags.add(t);
            }
            JsonObject t = new JsonObject();
            t.addProperty("type", "tags");
            t.addProperty("title", "Tags");
            t.add("data", tags);
            list.add(t);
            return obj("discovery", list);
        }));
        route("GET", "search-all", c -> {
            String q = c.query.getOrDefault("text", c.query.getOrDefault("query", c.query.getOrDefault("q", ""))).toLowerCase(Locale.US);
            // A search tag's search asks for the posts of its hashtag, and finds no users.
            String tag = c.query.get("hashtag");
            JsonObject o = new JsonObject();
            o.add("posts", feed(c, p -> p.has("text") && p.get("text").getAsString().toLowerCase(Locale.US).contains(q)
                    && (tag == null || p.has("hashtags") && p.getAsJsonArray("hashtags").contains(new com.google.gson.JsonPrimitive(tag)))));
            List<String> found = new ArrayList<>();
            synchronized (this) {
                for (JsonObject u : users.values()) if (tag == null && u.get("name").getAsString().toLowerCase(Locale.US).contains(q)) found.add(u.get("id").getAsString());
            }
            // The users are a preview beside the posts (the app shows the top three, "View all" opens
            // search-users) and each page's users replace those shown: every page carries the first.
            List<JsonObject> list = new ArrayList<>();
            for (String id : found) list.add(userView(id, c.userId, false));
            o.add("users", page(list, 1));
            return o;
        });
        route("GET", "search-users", c -> {
            String q = c.query.getOrDefault("username", "").toLowerCase(Locale.US);
            List<String> found = new ArrayList<>();
            synchronized (this) {
                for (JsonObject u : users.values()) if (u.get("name").getAsString().toLowerCase(Locale.US).contains(q)) found.add(u.get("id").getAsString());
            }
            return usersPage(found, c);
        });
        route("GET", "places", c -> {
            if (c.query.get("lat") == null || c.query.get("lng") == null) throw new Status(422, "lat and lng are required");
            double lat = Double.parseDouble(c.query.get("lat")), lng = Double.parseDouble(c.query.get("lng"));
            List<JsonObject> near = new ArrayList<>();
            synchronized (this) {
                for (JsonObject v : venues.values()) {
                    JsonObject n = v.deepCopy();
                    JsonObject location = new JsonObject();
                    location.addProperty("lat", v.get("lat").getAsDouble());
                    location.addProperty("lng", v.get("lng").getAsDouble());
                    location.addProperty("distance", Math.round(J8StubServer.metersBetween(lat, lng, v.get("lat").getAsDouble(), v.get("lng").getAsDouble())));
                    n.add("location", location);
                    near.add(n);
                }
            }
            near.sort((a, b) -> Long.compare(a.getAsJsonObject("location").get("distance").getAsLong(), b.getAsJsonObject("location").get("distance").getAsLong()));
            JsonArray list = new JsonArray();
            near.forEach(list::add);
            return obj("venues", list);
        });
        route("GET", "can-publish", c -> {
            long mine;
            synchronized (this) {
                mine = posts.values().stream().filter(p -> p.get("user_id").getAsString().equals(c.userId)).count();
            }
            if (mine >= PUBLISH_LIMIT) throw new Status(429, "Publish limit reached");
            return success();
        });
        route("POST", "post", c -> {
            String id = addPost(c.userId, c.field("text") == null ? "" : c.field("text"));
            synchronized (this) {
                JsonObject p = posts.get(id);
                if (c.field("google_place_id") != null) p.addProperty("venue_id", c.field("google_place_id"));
                if (c.field("jet8_frame_id") != null) p.addProperty("jet8_frame_id", c.field("jet8_frame_id"));
                // The file comes in the part named after its media type (UploadWorker): "video" or "image".
                if (c.uploads.containsKey("image")) putFile(id, id + ".jpg", c.uploads.get("image"));
                if (c.field("video") != null) {
                    p.addProperty("type", "video");
                    JsonObject video = new JsonObject();
                    video.addProperty("id", id);
                    video.addProperty("post_id", id);
                    video.addProperty("file", contentUrl(id + ".mp4"));
                    video.addProperty("thumbnail", p.get("image").getAsString());
                    p.add("video", video);
                    putFile(id, id + ".mp4", c.uploads.get("video"));
                }
            }
            return obj("post", postView(id, c.userId));
        });
        route("GET", "post/{post_id}", c -> obj("post", postView(requirePost(c.path.get(0)), c.userId)));
        route("DELETE", "post/{post_id}", c -> {
            String id = requirePost(c.path.get(0));
            synchronized (this) {
                if (!posts.get(id).get("user_id").getAsString().equals(c.userId)) throw new Status(403, "Not your post");
                posts.remove(id);
                likes.remove(id);
                comments.remove(id);
                subscriptions.remove(id);
            }
            return null;
        });
        route("POST", "post-like/{post_id}", c -> {
            String id = requirePost(c.path.get(0));
            synchronized (this) {
                likes.computeIfAbsent(id, k -> new LinkedHashSet<>()).add(c.userId);
            }
            return postView(id, c.userId);
        });
        route("DELETE", "post-like/{post_id}", c -> {
            String id = requirePost(c.path.get(0));
            synchronized (this) {
                likes.getOrDefault(id, new LinkedHashSet<>()).remove(c.userId);
            }
            return postView(id, c.userId);
        });
        route("GET", "post-likes/{post_id}", c -> usersPage(new ArrayList<>(likes.getOrDefault(requirePost(c.path.get(0)), Collections.emptySet())), c));
        route("GET", "comments/{post_id}", c -> {
            String id = requirePost(c.path.get(0));
            List<JsonObject> list;
            synchronized (this) {
                list = new ArrayList<>(comments.getOrDefault(id, Collections.emptyList()));
            }
            JsonObject o = obj("comments", page(list, c.page()));
            o.add("post", postView(id, c.userId));
            return o;
        });
        route("POST", "comment/{post_id}/{full}", c -> {
            String id = requirePost(c.path.get(0));
            String text = c.field("comment");
            // A reaction comment sends only reaction_id; the comment shows that reaction's text.
            for (JsonElement r : reactions) if (text == null && r.getAsJsonObject().get("id").getAsString().equals(c.field("reaction_id"))) text = r.getAsJsonObject().get("text").getAsString();
            if (text == null || text.isEmpty()) throw new Status(422, "comment is required");
            JsonObject comment = new JsonObject();
            comment.addProperty("id", newId());
            comment.addProperty("comment", text);
            comment.addProperty("post_id", id);
            comment.addProperty("created_at", now());
            comment.addProperty("date", stamp());
            comment.add("user", userView(c.userId, c.userId, false));
            synchronized (this) {
                comments.computeIfAbsent(id, k -> new ArrayList<>()).add(comment);
            }
            JsonObject o = success();
            o.add("comment", comment);
            o.add("post", postView(id, c.userId));
            return o;
        });
        route("POST", "follow/{user_id}", c -> {
            String id = c.path.get(0);
            userView(id, c.userId, false);
            if (id.equals(c.userId)) throw new Status(422, "Cannot follow yourself");
            synchronized (this) {
                follows.get(c.userId).add(id);
            }
            return obj("follow", userView(id, c.userId, false));
        });
        route("DELETE", "follow/{user_id}", c -> {
            String id = c.path.get(0);
            synchronized (this) {
                follows.get(c.userId).remove(id);
            }
            return obj("unfollow", userView(id, c.userId, false));
        });
        route("GET", "followers/{user_id}", c -> {
            String id = c.path.get(0);
            userView(id, c.userId, false);
            List<String> list = new ArrayList<>();
            synchronized (this) {
                for (Map.Entry<String, Set<String>> e : follows.entrySet()) if (e.getValue().contains(id)) list.add(e.getKey());
            }
            return usersPage(list, c);
        });
        route("GET", "following/{user_id}", c -> {
            String id = c.path.get(0);
            userView(id, c.userId, false);
            return usersPage(new ArrayList<>(follows.get(id)), c);
        });
        route("GET", "user/{user_id}", c -> {
            String id = c.path.get(0);
            JsonObject o = obj("user", userView(id, c.userId, false));
            o.add("posts", feed(c, p -> p.get("user_id").getAsString().equals(id)));
            return o;
        });
        route("GET", "activity/{user_id}", c -> {
            String id = c.path.get(0);
            List<JsonObject> list = new ArrayList<>();
            synchronized (this) {
                for (Map.Entry<String, Set<String>> e : likes.entrySet()) {
                    JsonObject p = posts.get(e.getKey());
                    if (p == null || !p.get("user_id").getAsString().equals(id)) continue;
                    for (String liker : e.getValue()) list.add(activity(c, "new_like", e.getKey() + "-" + liker, id, liker, e.getKey(), " liked your post"));
                }
                for (Map.Entry<String, Set<String>> e : follows.entrySet()) {
                    if (e.getValue().contains(id)) list.add(activity(c, "new_follower", "follow-" + e.getKey() + "-" + id, id, e.getKey(), null, " started following you"));
                }
                for (Map.Entry<String, List<JsonObject>> e : comments.entrySet()) {
                    JsonObject p = posts.get(e.getKey());
                    if (p == null || !p.get("user_id").getAsString().equals(id)) continue;
                    for (JsonObject comment : e.getValue()) {
                        String author = comment.getAsJsonObject("user").get("id").getAsString();
                        if (!author.equals(id)) list.add(activity(c, "new_comment", "comment-" + comment.get("id").getAsString(), id, author, e.getKey(), " commented on your post"));
                    }
                }
            }
            return obj("activity", page(list, c.page()));
        });
        route("POST", "settings", c -> {
            JsonObject s = new JsonObject();
            for (String k : new String[]{"distance", "push_friend_reg", "push_friend_pub", "push_near", "push_subscriptions", "push_likes", "push_new_follower"}) {
                // distance is a number; the push flags come as "1"/"0" and are answered as the booleans of Setting
                if (c.field(k) != null) {
                    if (k.equals("distance")) s.addProperty(k, Integer.parseInt(c.field(k)));
                    else s.addProperty(k, "1".equals(c.field(k)));
                }
            }
            synchronized (this) {
                settings.put(c.userId, s);
            }
            return obj("settings", s);
        });
        route("POST", "post-report/{post_id}", c -> {
            String id = requirePost(c.path.get(0));
            synchronized (this) {
                reports.add(new String[]{id, c.userId, c.field("reason")});
            }
            return success();
        });
        route("POST", "subscribe/{post_id}", c -> {
            synchronized (this) {
                subscriptions.computeIfAbsent(requirePost(c.path.get(0)), k -> new LinkedHashSet<>()).add(c.userId);
            }
            return null;
        });
        route("DELETE", "subscribe/{post_id}", c -> {
            synchronized (this) {
                subscriptions.getOrDefault(requirePost(c.path.get(0)), new LinkedHashSet<>()).remove(c.userId);
            }
            return null;
        });
    }

    // --- plumbing ---

    private void dispatch(HttpExchange ex) throws IOException {
        int code = 200;
        String body;
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            requestLog.add(method + " " + path);
            Route match = null;
            Matcher m = null;
            for (Route r : routes) {
                if (!r.method.equals(method)) continue;
                m = r.pattern.matcher(path);
                if (m.matches()) {
                    match = r;
                    break;
                }
            }
            if (match == null) throw new Status(404, "No route for " + method + " " + path);
            Call call = new Call();
            for (int i = 1; i <= m.groupCount(); i++) call.path.add(URLDecoder.decode(m.group(i), "UTF-8"));
            parseQuery(ex.getRequestURI().getRawQuery(), call.query);
            parseBody(ex, call.fields, call.uploads);
            String device = ex.getRequestHeaders().getFirst("X-ID");
            if (device != null && blockedDevices.contains(device)) throw new Status(401, "Device blocked");
            String user = ex.getRequestHeaders().getFirst("X-User");
            String password = ex.getRequestHeaders().getFirst("X-Password");
            boolean known;
            synchronized (this) {
                JsonObject u = user == null ? null : users.get(user);
                known = u != null && password != null && password.equals(u.get("token").getAsString());
            }
            // Open routes answer guests too, seen as the caller when the credentials are right.
            if (!match.open) {
                if (!known) throw new Status(403, "Not logged in");
                if (unconfirmedUsers.contains(user)) throw new Status(450, "Registration not confirmed");
            }
            if (known) call.userId = user;
            Object result = match.handler.handle(call);
            if (result == null) {
                code = 204;
                body = null;
            } else {
                body = new Gson().toJson((JsonElement) result);
            }
        } catch (Status s) {
            code = s.code;
            JsonObject o = new JsonObject();
            o.addProperty("error", s.getMessage());
            // An unconfirmed user is sent to the page where the registration is confirmed.
            // The publish limit is told by its "limit" key, which PublishUseCase looks for.
            if (s.code == 429) o.addProperty("limit", PUBLISH_LIMIT);
            if (s.code == 450) o.addProperty("url", "http://127.0.0.1:" + server.getAddress().getPort() + "/confirm-registration");
            body = o.toString();
        } catch (RuntimeException e) {
            code = 500;
            JsonObject o = new JsonObject();
            o.addProperty("error", String.valueOf(e));
            body = o.toString();
        }
        if (body == null) {
            ex.sendResponseHeaders(code, -1);
        } else {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(code, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    /** GET /content/{name}: a post's file. */
    private void content(HttpExchange ex) throws IOException {
        byte[] bytes;
        synchronized (this) {
            bytes = files.get(ex.getRequestURI().getPath().substring("/content/".length()));
        }
        if (bytes == null) {
            ex.sendResponseHeaders(404, -1);
        } else {
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
        ex.close();
    }

    private static void parseQuery(String raw, Map<String, String> out) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8");
            out.put(k, v);
        }
    }

    private static void parseBody(HttpExchange ex, Map<String, List<String>> out, Map<String, byte[]> uploads) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] body = readAll(ex.getRequestBody());
        if (type == null || body.length == 0) return;
        if (type.startsWith("application/x-www-form-urlencoded")) {
            Map<String, String> m = new HashMap<>();
            parseQuery(new String(body, StandardCharsets.UTF_8), m);
            for (Map.Entry<String, String> e : m.entrySet()) out.computeIfAbsent(e.getKey(), k -> new ArrayList<>()).add(e.getValue());
        } else if (type.startsWith("multipart/")) {
            Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
            if (!bm.find()) return;
            String text = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + Pattern.quote(bm.group(1)))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String headers = part.substring(0, split);
                Matcher nm = Pattern.compile("name=\"([^\"]+)\"").matcher(headers);
                if (!nm.find()) continue;
                // A file part is kept as its file name under the part's name, its bytes in uploads.
                Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                if (fm.find()) {
                    out.computeIfAbsent(nm.group(1), k -> new ArrayList<>()).add(fm.group(1));
                    uploads.put(nm.group(1), part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
                    continue;
                }
                String value = part.substring(split + 4);
                if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
                value = new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                // Retrofit's Gson converter sends String parts as JSON string literals.
                if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) value = new Gson().fromJson(value, String.class);
                out.computeIfAbsent(nm.group(1), k -> new ArrayList<>()).add(value);
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
