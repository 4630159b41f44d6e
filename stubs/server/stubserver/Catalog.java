// Stands in for the app's backend: service categories and sub-skills, each provider's skills
// with time and price, and finding providers (home, category, search, near-by, filter).
package stubserver;

import static stubserver.Http.err;
import static stubserver.Http.ok;
import static stubserver.Store.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;
import java.util.stream.Collectors;
import stubserver.Http.Req;
import stubserver.Http.Route;
import stubserver.Store.Row;

final class Catalog {
    static void routes(Map<String, Route> r) {
        r.put("getService", q -> ok("Services fetched successfully.", tbl("services").values().stream().map(Catalog::service).toList()));
        r.put("barberService", q -> ok("Services fetched successfully.", barber(q.p("user_id").isEmpty() ? q.me() : user(q.id("user_id")).i("id"))));
        r.put("getSubSkills", Catalog::subSkills);
        r.put("addSubSkills", Catalog::addSubSkill);
        r.put("addSkillsTimeAndPrice", q -> skills(q, false));
        r.put("updateSkillsTimeAndPrice", q -> skills(q, true));
        r.put("home", Catalog::home);
        r.put("homeCategoriesDetails", Catalog::categoryProviders);
        r.put("searchFilterData", Catalog::search);
        r.put("nearBy", q -> ok("Providers fetched successfully.", near(q, providers(q.me(), -1), q.p("latitude"), q.p("longitude"), 0)));
        r.put("filterPost", Catalog::filter);
    }

    static Row service(Row s) {
        return Row.of("id", s.i("id"), "service_name", s.s("service_name"), "image", abs(s.s("image")), "status", 1,
                "created_at", iso(s.l("created_at")), "updated_at", iso(s.l("updated_at")));
    }
    static Row category(int id) { Row c = get("services", id); if (c == null) throw err(404, "Service not found."); return c; }
    static Row skill(Row k) {
        return Row.of("id", k.i("id"), "category_id", k.i("category_id"), "skill_name", k.s("skill_name"), "creater_by", k.s("creater_by"),
                "image", "", "status", 1, "user_id", k.i("user_id"), "created_at", iso(k.l("created_at")), "updated_at", iso(k.l("updated_at")));
    }
    static Row price(Row p) {
        return Row.of("id", p.i("id"), "service_id", p.i("service_id"), "skills_id", p.i("skills_id"), "skill_name", get("skills", p.i("skills_id")).s("skill_name"),
                "time", p.s("time"), "price", p.s("price"), "user_id", p.i("user_id"), "created_at", iso(p.l("created_at")),
                "updated_at", iso(p.l("updated_at")), "deleted_at", null);
    }
    static Row link(int provider, int service) {
        Row l = first("provider_services", x -> x.i("user_id") == provider && x.i("service_id") == service);
        return l != null ? l : insert("provider_services", "user_id", provider, "service_id", service, "status", 1);
    }
    static Row linkView(Row l, Row user) {
        return Row.of("id", l.i("id"), "provider_id", l.i("user_id"), "services", l.s("service_id"), "status", 1,
                "created_at", iso(l.l("created_at")), "updated_at", iso(l.l("updated_at")), "user", user);
    }

    /** A provider's categories, each with the skills priced in it. */
    static List<Row> barber(int provider) {
        Map<Integer, List<Row>> by = where("prices", p -> p.i("user_id") == provider).stream()
                .collect(Collectors.groupingBy(p -> p.i("service_id"), LinkedHashMap::new, Collectors.toList()));
        List<Row> out = new ArrayList<>();
        by.forEach((sid, ps) -> {
            Row l = link(provider, sid);
            out.add(Row.of("id", l.i("id"), "provider_id", provider, "services", String.valueOf(sid), "service_name", category(sid).s("service_name"),
                    "status", 1, "created_at", iso(l.l("created_at")), "updated_at", iso(l.l("updated_at")),
                    "skills_price_times", ps.stream().map(Catalog::price).toList()));
        });
        return out;
    }

    static Object subSkills(Req q) {
        Row c = category(q.id("serviceID"));
        int me = q.me();
        List<Row> skills = new ArrayList<>();
        for (Row k : where("skills", k -> k.i("category_id") == c.i("id") && (k.i("user_id") == 0 || k.i("user_id") == me))) {
            Row p = first("prices", x -> x.i("user_id") == me && x.i("skills_id") == k.i("id"));
            skills.add(skill(k).with("price", p == null ? "" : p.s("price"), "time", p == null ? "" : p.s("time"), "item_id", p == null ? null : p.s("id")));
        }
        return ok("Skills fetched successfully.", service(c).with("skills", skills));
    }

    static Object addSubSkill(Req q) {
        Row c = category(q.id("serviceID"));
        String name = q.p("skillName");
        int me = q.me();
        if (name.isEmpty()) throw err(400, "Please enter a new skill.");
        if (first("skills", k -> k.i("category_id") == c.i("id") && (k.i("user_id") == 0 || k.i("user_id") == me) && k.s("skill_name").equalsIgnoreCase(name)) != null)
            throw err(400, "This skill already exists.");
        Row k = insert("skills", "category_id", c.i("id"), "skill_name", name, "creater_by", "provider", "user_id", me, "image", "", "status", 1);
        return ok("Skill added successfully.", skill(k));
    }

    static int minutes(String time) {
        if (time == null || !time.matches("\\d{1,2}\\.\\d{1,2}")) return -1;
        String[] t = time.split("\\.");
        return Integer.parseInt(t[0]) * 60 + Integer.parseInt(t[1]);
    }

    static Object skills(Req q, boolean update) {
        JsonArray list = q.json == null || !q.json.has("services") ? new JsonArray() : q.json.getAsJsonArray("services");
        if (list.isEmpty()) throw err(400, "Select skills.");
        int me = q.me();
        if (q.me.i("user_type") != 3) throw err(403, "Only providers set skills.");
        List<Row> out = new ArrayList<>();
        for (JsonElement e : list) {
            JsonObject o = e.getAsJsonObject();
            Row k = get("skills", o.has("skills_id") ? toInt(o.get("skills_id").getAsString(), -1) : -1);
            if (k == null || (k.i("user_id") != 0 && k.i("user_id") != me)) throw err(404, "Skill not found.");
            String time = o.has("time") ? o.get("time").getAsString().trim() : "", price = o.has("price") ? o.get("price").getAsString().trim() : "";
            if (minutes(time) <= 0) throw err(400, "Please select valid time.");
            if (toDouble(price, 0) <= 0) throw err(400, "Please select price.");
            Row p;
            if (update) {
                p = get("prices", o.has("item_id") ? toInt(o.get("item_id").getAsString(), -1) : -1);
                if (p == null || p.i("user_id") != me) throw err(404, "Skill price not found.");
            } else {
                p = first("prices", x -> x.i("user_id") == me && x.i("skills_id") == k.i("id"));
                if (p == null) p = insert("prices", "user_id", me, "skills_id", k.i("id"), "service_id", k.i("category_id"));
            }
            touch(p).with("time", time, "price", price);
            link(me, k.i("category_id"));
            out.add(Row.of("id", p.i("id"), "user_id", me, "service_id", p.i("service_id"), "skills_id", p.i("skills_id"), "price", price,
                    "time", time, "created_at", iso(p.l("created_at")), "updated_at", iso(p.l("updated_at")), "deleted_at", null));
        }
        return ok(update ? "Skill updated successfully." : "Skills saved successfully.", update ? Row.of() : out);
    }

    // ---- finding providers ----
    static double distance(String lat1, String lng1, String lat2, String lng2) {
        double a1 = toDouble(lat1, Double.NaN), o1 = toDouble(lng1, Double.NaN), a2 = toDouble(lat2, Double.NaN), o2 = toDouble(lng2, Double.NaN);
        double dLat = Math.toRadians(a2 - a1), dLng = Math.toRadians(o2 - o1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(a1)) * Math.cos(Math.toRadians(a2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** Verified providers offering at least one priced skill (in the category, if one is given), minus blocked ones. */
    static List<Row> providers(int me, int category) {
        return where("users", u -> u.i("user_type") == 3 && u.s("otp_verified").equals("1") && u.i("id") != me && !blocked(u.i("id"), me)
                && first("prices", p -> p.i("user_id") == u.i("id") && (category < 0 || p.i("service_id") == category)) != null);
    }

    static Row card(Row u, String lat, String lng) {
        double d = distance(lat, lng, u.s("lat"), u.s("lng"));
        List<Row> spt = new ArrayList<>();
        for (Row p : where("prices", p -> p.i("user_id") == u.i("id")))
            spt.add(price(p).with("service", service(category(p.i("service_id"))), "skill", skill(get("skills", p.i("skills_id")))));
        return mini(u).with("distance", Double.isNaN(d) ? "" : String.format(Locale.US, "%.1f", d), "rating", rating(u.i("id")),
                "reviewscounts", reviewCount(u.i("id")), "user_token", "", "provider_portfolios", portfolio(u.i("id")), "skills_price_times", spt);
    }

    static List<Row> near(Req q, List<Row> provs, String lat, String lng, double max) {
        if (Double.isNaN(toDouble(lat, Double.NaN)) || Double.isNaN(toDouble(lng, Double.NaN))) { lat = q.me.s("lat"); lng = q.me.s("lng"); }
        String a = lat, o = lng;
        List<Row> out = new ArrayList<>();
        provs.stream().sorted(Comparator.comparingDouble(u -> { double d = distance(a, o, u.s("lat"), u.s("lng")); return Double.isNaN(d) ? Double.MAX_VALUE : d; }))
                .forEach(u -> {
                    double d = distance(a, o, u.s("lat"), u.s("lng"));
                    if (Double.isNaN(toDouble(u.s("lat"), Double.NaN) + toDouble(u.s("lng"), Double.NaN)) || (max > 0 && !(d <= max))) return;
                    Row p = first("prices", x -> x.i("user_id") == u.i("id"));
                    out.add(linkView(link(u.i("id"), p.i("service_id")), card(u, a, o)));
                });
        return out;
    }

    static Object filter(Req q) {
        Set<Integer> ids = q.ps("service_id").stream().map(s -> toInt(s, -1)).collect(Collectors.toSet());
        List<Row> provs = providers(q.me(), -1);
        if (!ids.isEmpty()) provs.removeIf(u -> first("prices", p -> p.i("user_id") == u.i("id") && ids.contains(p.i("service_id"))) == null);
        List<Row> out = near(q, provs, q.p("latitude"), q.p("longitude"), toDouble(q.p("distance"), 0));
        return ok(out.isEmpty() ? "No provider found." : out.size() + (out.size() == 1 ? " provider found." : " providers found."), out);
    }

    static Object categoryProviders(Req q) {
        Row c = category(q.id("service_id"));
        List<Row> out = new ArrayList<>();
        for (Row u : providers(q.me(), c.i("id"))) out.add(linkView(link(u.i("id"), c.i("id")), card(u, q.me.s("lat"), q.me.s("lng"))));
        return ok("Providers fetched successfully.", out);
    }

    static Object search(Req q) {
        String s = q.p("search").toLowerCase(Locale.ROOT);
        List<Row> out = new ArrayList<>();
        if (!s.isEmpty())
            for (Row u : providers(q.me(), -1)) {
                boolean hit = u.s("name").toLowerCase(Locale.ROOT).contains(s) || where("prices", p -> p.i("user_id") == u.i("id")).stream().anyMatch(p ->
                        get("skills", p.i("skills_id")).s("skill_name").toLowerCase(Locale.ROOT).contains(s)
                                || category(p.i("service_id")).s("service_name").toLowerCase(Locale.ROOT).contains(s));
                if (hit) out.add(card(u, q.p("latitude").isEmpty() ? q.me.s("lat") : q.p("latitude"), q.p("longitude").isEmpty() ? q.me.s("lng") : q.p("longitude")));
            }
        return ok(out.isEmpty() ? "No provider found." : "Providers fetched successfully.", out);
    }

    static Object home(Req q) {
        List<Row> near = near(q, providers(q.me(), -1), q.p("latitude"), q.p("longitude"), 0);
        List<Row> nearme = near.stream().limit(10).map(n -> (Row) n.get("user")).toList();
        List<Row> banners = tbl("banners").values().stream().map(b -> Row.of("id", b.i("id"), "title", b.s("title"), "image", abs(b.s("image")),
                "status", 1, "created_at", iso(b.l("created_at")), "updated_at", iso(b.l("updated_at")))).toList();
        return ok("Home fetched successfully.", Row.of("banners", banners, "categorie", tbl("services").values().stream().map(Catalog::service).toList(),
                "nearme", nearme, "chatcount", Chat.unread(q.me()),
                "notificationscount", where("notifications", n -> n.i("receiver_id") == q.me() && n.s("is_read").equals("0")).size()));
    }
}
