// Stands in for the app's backend (Belvivik REST API + chat server): the in-memory data store,
// its seed (service categories, banners, commission, terms, privacy) and the shared views.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
    /** One row of a table, or a JSON object of an answer. */
    static final class Row extends LinkedHashMap<String, Object> {
        static Row of(Object... kv) {
            Row r = new Row();
            for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
            return r;
        }
        String s(String k) { Object v = get(k); return v == null ? "" : v instanceof Double && (Double) v % 1 == 0 ? String.valueOf(((Double) v).longValue()) : v.toString(); }
        int i(String k) { Object v = get(k); return v instanceof Number ? ((Number) v).intValue() : Store.toInt(s(k), 0); }
        long l(String k) { Object v = get(k); return v instanceof Number ? ((Number) v).longValue() : 0L; }
        double d(String k) { Object v = get(k); return v instanceof Number ? ((Number) v).doubleValue() : Store.toDouble(s(k), 0); }
        Row with(Object... kv) { for (int i = 0; i < kv.length; i += 2) put((String) kv[i], kv[i + 1]); return this; }
        @SuppressWarnings("unchecked") List<Row> list(String k) { return (List<Row>) computeIfAbsent(k, x -> new ArrayList<Row>()); }
    }

    static final Object LOCK = new Object();
    static final Map<String, Map<Integer, Row>> T = new HashMap<>();
    static final Map<String, Integer> SEQ = new HashMap<>();
    static final Map<String, String> MAIL = new HashMap<>();
    static JsonObject seed;
    static final SecureRandom RND = new SecureRandom();
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").withZone(ZoneOffset.UTC);

    static Map<Integer, Row> tbl(String t) { return T.computeIfAbsent(t, k -> new LinkedHashMap<>()); }
    static int next(String seq) { return SEQ.merge(seq, 1, Integer::sum); }
    static Row insert(String t, Object... kv) {
        Row r = Row.of(kv);
        int id = next(t);
        long now = now();
        r.put("id", id);
        r.putIfAbsent("created_at", now);
        r.put("updated_at", now);
        tbl(t).put(id, r);
        return r;
    }
    static Row get(String t, int id) { return tbl(t).get(id); }
    static List<Row> where(String t, Predicate<Row> p) { return tbl(t).values().stream().filter(p).collect(Collectors.toList()); }
    static Row first(String t, Predicate<Row> p) { return tbl(t).values().stream().filter(p).findFirst().orElse(null); }
    static void delete(String t, Predicate<Row> p) { tbl(t).values().removeIf(p); }
    static Row touch(Row r) { r.put("updated_at", now()); return r; }

    static long now() { return System.currentTimeMillis(); }
    static String iso(long ms) { return ISO.format(Instant.ofEpochMilli(ms)); }
    static int toInt(String s, int def) { try { return (int) Double.parseDouble(s.trim()); } catch (Exception e) { return def; } }
    static double toDouble(String s, double def) { try { return Double.parseDouble(s.trim()); } catch (Exception e) { return def; } }
    static String money(double v) { return v % 1 == 0 ? String.valueOf((long) v) : String.format(Locale.US, "%.2f", v); }

    static String hash(String salt, String password) {
        try {
            byte[] h = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            return HexFormat.of().formatHex(h);
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
    static String token() { byte[] b = new byte[24]; RND.nextBytes(b); return HexFormat.of().formatHex(b); }

    /**
     * No e-mail is sent here. Only the last text for each lower-cased address is kept and printed,
     * while the real backend delivers it to the user.
     */
    static void mail(String email, String text) {
        MAIL.put(email.toLowerCase(Locale.ROOT), text);
        System.out.println("[stubserver] mail to " + email + ": " + text);
    }

    /** Clears everything and loads the administrator's seed again. */
    static void reset() {
        synchronized (LOCK) {
            T.clear(); SEQ.clear(); MAIL.clear();
            try (var in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
                seed = JsonParser.parseReader(new InputStreamReader(Objects.requireNonNull(in, "stubserver/seed.json not on class path"), StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (java.io.IOException e) { throw new IllegalStateException(e); }
            for (JsonElement e : seed.getAsJsonArray("services")) {
                JsonObject o = e.getAsJsonObject();
                Row s = insert("services", "service_name", o.get("service_name").getAsString(), "image", o.get("image").getAsString(), "status", 1);
                for (JsonElement k : o.getAsJsonArray("skills"))
                    insert("skills", "category_id", s.i("id"), "skill_name", k.getAsString(), "creater_by", "admin", "user_id", 0, "image", "", "status", 1);
            }
            for (JsonElement e : seed.getAsJsonArray("banners")) {
                JsonObject o = e.getAsJsonObject();
                insert("banners", "title", o.get("title").getAsString(), "image", o.get("image").getAsString(), "status", 1);
            }
            insert("commission", "percentage", seed.getAsJsonObject("commission").get("percentage").getAsInt(),
                    "amount", seed.getAsJsonObject("commission").get("amount").getAsInt(), "user_id", null);
            SEQ.put("order_number", 1000);
        }
    }

    static JsonObject page(String k) { return seed.getAsJsonObject(k); }

    // ---- users and the views every area shares ----
    static Row user(int id) { Row u = get("users", id); if (u == null) throw Http.err(404, "User not found."); return u; }
    static Row byToken(String t) { return t == null || t.isEmpty() ? null : first("users", u -> t.equals(u.get("user_token"))); }
    static Row byEmail(String e) { return first("users", u -> u.s("email").equalsIgnoreCase(e.trim())); }

    /** Absolute URL of a stored relative path (profile pictures, categories and banners are loaded as-is). */
    static String abs(String rel) { return rel == null || rel.isEmpty() || rel.startsWith("http") ? (rel == null ? "" : rel) : StubServer.base() + rel; }
    /** Turns a path the app sends back (relative, or absolute on this server) into the stored relative path. */
    static String rel(String p) {
        p = p == null ? "" : p.trim();
        if (p.startsWith(StubServer.base())) p = p.substring(StubServer.base().length());
        return p.startsWith("/") ? p.substring(1) : p;
    }

    static Row mini(Row u) {
        return Row.of("id", u.i("id"), "name", u.s("name"), "email", u.s("email"), "phone_number", u.s("phone_number"),
                "country_code", u.s("country_code"), "lat", u.s("lat"), "lng", u.s("lng"), "location", u.s("location"),
                "description", u.s("description"), "profile_pic", abs(u.s("profile_pic")), "profile_pic_thumbnail", abs(u.s("profile_pic")),
                "user_type", u.i("user_type"));
    }

    static Row full(Row u, boolean self) {
        int pts = u.i("redeem_points");
        return mini(u).with("password", "", "cover_images", "", "device_type", u.i("device_type"), "device_token", self ? u.s("device_token") : "",
                "user_token", self ? u.s("user_token") : "", "otp_verified", u.s("otp_verified"),
                "complete_profile_status", u.s("complete_profile_status"), "social_profile_complete_status", u.s("social_profile_complete_status"),
                "social_id", u.s("social_id"), "social_type", u.s("social_type"), "social_user_status", u.s("social_id").isEmpty() ? "0" : "1",
                "notification_status", u.s("notification_status"), "rating_review_status", u.s("rating_review_status"),
                "redeem_points", pts, "redeem_points_value", pts * 3 / 100, "status", "1", "email_verified_at", null,
                "password_token", null, "remember_token", null, "created_at", iso(u.l("created_at")), "updated_at", iso(u.l("updated_at")),
                "deleted_at", null, "checkImage", u.s("profile_pic").isEmpty() ? "0" : "1", "chekImage", u.s("profile_pic").isEmpty() ? "0" : "1");
    }

    static boolean blocked(int a, int b) {
        return first("blocks", k -> (k.i("userby") == a && k.i("userto") == b) || (k.i("userby") == b && k.i("userto") == a)) != null;
    }

    static void notify(int to, int from, int type, int target, String text) {
        if (to == from || get("users", to) == null) return;
        insert("notifications", "receiver_id", to, "sender_id", from, "notification_type", type, "target_id", target, "messages", text, "is_read", "0");
    }

    /** Provider rating as the app shows it ("4.5"), and the number of reviews. */
    static String rating(int provider) {
        OptionalDouble a = where("reviews", r -> r.i("provider_id") == provider).stream().mapToInt(r -> r.i("rating")).average();
        return a.isPresent() ? String.format(Locale.US, "%.1f", a.getAsDouble()) : "0";
    }
    static int reviewCount(int provider) { return where("reviews", r -> r.i("provider_id") == provider).size(); }

    static List<Row> portfolio(int user) {
        List<Row> out = new ArrayList<>();
        for (Row p : where("portfolios", p -> p.i("user_id") == user))
            out.add(Row.of("id", p.i("id"), "image", p.s("image"), "user_id", user, "created_at", iso(p.l("created_at")), "updated_at", iso(p.l("updated_at"))));
        return out;
    }

    static String dateOf(String s) {
        try { return java.time.LocalDate.parse(s.trim()).toString(); } catch (Exception e) { throw Http.err(400, "Please select a valid date."); }
    }
}
