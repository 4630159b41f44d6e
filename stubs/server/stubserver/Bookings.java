// Stands in for the app's backend: availability, bookings and their states, reviews, points,
// payments and tips (billing: recorded unpaid, never charged), transactions and refunds, and
// the provider's calendar with blocked dates and times.
package stubserver;

import static stubserver.Http.err;
import static stubserver.Http.ok;
import static stubserver.Store.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubserver.Http.Req;
import stubserver.Http.Route;
import stubserver.Store.Row;

final class Bookings {
    static final String[] STATES = {"pending", "accepted", "completed", "cancelled"};

    static void routes(Map<String, Route> r) {
        r.put("checkAvailbityTimeslot", Bookings::availability);
        r.put("BookAnAppointment", Bookings::book);
        r.put("appointmentList", Bookings::list);
        r.put("appointmentdetail", Bookings::detail);
        r.put("AcceptDeclineAppointment", Bookings::acceptDecline);
        r.put("completeJob", q -> complete(q, party(q)));
        r.put("revieworderdetail", q -> ok("Order fetched successfully.", view(party(q), true)));
        r.put("admincommission", q -> {
            Row c = tbl("commission").values().iterator().next();
            return ok("Commission fetched successfully.", Row.of("id", c.i("id"), "amount", c.i("amount"), "percentage", c.i("percentage"),
                    "user_id", null, "created_at", iso(c.l("created_at")), "updated_at", iso(c.l("updated_at"))));
        });
        r.put("addpayment", Bookings::pay);
        r.put("addTips", Bookings::tip);
        r.put("getPayPalWebviewLink", Bookings::paypal);
        r.put("mypoints", Bookings::points);
        r.put("myTransactionAndEarnings", Bookings::transactions);
        r.put("transactionRefunds", Bookings::refund);
        r.put("addReviews", Bookings::addReview);
        r.put("userReviewslists", q -> reviews(q, user(q.id("provider_id")).i("id"), true));
        r.put("myReviewslists", q -> reviews(q, q.p("user_id").isEmpty() ? q.me() : user(q.id("user_id")).i("id"), false));
        r.put("hideReviews", Bookings::hideReviews);
        r.put("myscheduleByMonth", Bookings::schedule);
        r.put("getblockedDateslists", Bookings::day);
        r.put("blockdatesAndTime", q -> saveBlock(q, null));
        r.put("editblockedDatesTime", q -> saveBlock(q, myBlock(q)));
        r.put("blockedDatesTimeDelete", q -> { tbl("blocktimes").remove(myBlock(q).i("id")); return ok("Blocked time deleted successfully.", Row.of()); });
    }

    // ---- times ----
    static final Pattern HM = Pattern.compile("^(\\d{1,2})[:.](\\d{2})");
    /** Minutes of a time the app sends: "14:30", "14:30 PM" (HH:mm a) or "02:30 PM"; -1 if none. */
    static int hm(String s) {
        s = s == null ? "" : s.trim().toUpperCase(Locale.ROOT);
        Matcher m = HM.matcher(s);
        if (!m.find()) return -1;
        int h = Integer.parseInt(m.group(1)), mi = Integer.parseInt(m.group(2));
        if (s.endsWith("PM") && h < 12) h += 12;
        if (s.endsWith("AM") && h == 12) h = 0;
        return h > 24 || mi > 59 ? -1 : h * 60 + mi;
    }
    static String hhmm(int m) { return String.format("%02d:%02d", m / 60, m % 60); }
    static String ampm(int m) { return hhmm(m) + (m >= 720 ? " PM" : " AM"); }
    static boolean overlap(int s1, int e1, int s2, int e2) { return s1 < e2 && s2 < e1; }

    static List<Row> active(int provider, String date) {
        return where("appointments", a -> a.i("provider_id") == provider && a.s("date").equals(date) && !a.s("status").equals("3"));
    }

    /** Throws the error the app shows when [s, e) on date is blocked by the provider or already booked. */
    static void free(int provider, String date, int s, int e, int exceptBlock) {
        for (Row b : where("blocktimes", b -> b.i("provider_id") == provider && b.s("date").equals(date) && b.i("id") != exceptBlock)) {
            if (b.s("block_type").equals("1")) throw err(400, "The provider is not available on this date.");
            if (overlap(s, e, hm(b.s("time_from")), hm(b.s("time_to")))) throw err(400, "This time slot is not available.");
        }
        for (Row a : active(provider, date))
            if (overlap(s, e, a.i("start"), a.i("end"))) throw err(400, "This time slot is already booked.");
    }

    // ---- appointments ----
    static Row party(Req q) {
        Row a = get("appointments", q.id("appointment_id"));
        if (a == null || (a.i("user_id") != q.me() && a.i("provider_id") != q.me())) throw err(404, "Appointment not found.");
        return a;
    }
    static Object amt(double v, boolean ints) { return ints ? (Object) Math.round(v) : (Object) v; }
    static Row payment(Row a, String kind) { return first("payments", p -> p.i("appointment_id") == a.i("id") && p.s("kind").equals(kind)); }

    static Row view(Row a, boolean ints) {
        Row u = get("users", a.i("user_id")), pr = get("users", a.i("provider_id")), pay = payment(a, "payment"), tip = payment(a, "tip");
        String c = iso(a.l("created_at")), up = iso(a.l("updated_at"));
        List<Row> sas = new ArrayList<>();
        for (Row sa : a.list("services")) {
            List<Row> items = new ArrayList<>();
            for (Row it : sa.list("items"))
                items.add(Row.of("id", it.i("id"), "service_id", sa.i("service_id"), "services_appointments_id", sa.i("id"), "skill_id", it.i("skill_id"),
                        "skill_name", it.s("skill_name"), "skill_price", amt(it.d("skill_price"), ints), "user_id", a.i("user_id"), "created_at", c, "updated_at", up));
            sas.add(Row.of("id", sa.i("id"), "appointment_id", a.i("id"), "service_id", sa.i("service_id"), "service_name", sa.s("service_name"),
                    "user_id", a.i("user_id"), "created_at", c, "updated_at", up, "services", items));
        }
        String range = hhmm(a.i("start")) + " - " + hhmm(a.i("end"));
        return Row.of("id", a.i("id"), "order_number", a.i("order_number"), "user_id", a.i("user_id"), "provider_id", a.i("provider_id"),
                "date", a.s("date"), "start_time", hhmm(a.i("start")), "time", range, "total_time", a.s("total_time"), "status", a.s("status"),
                "payment_status", a.s("payment_status"), "refund_status", a.s("refund_status"), "item_total_price", money(a.d("item_total")),
                "total_price", amt(a.d("final_price"), ints), "admin_ammount", amt(a.d("admin_amount"), ints),
                "admin_commission_percentage", a.i("admin_pct"), "tip_amount", Math.round(a.d("tip_amount")), "charge_id", "",
                "transaction_id", pay == null ? "" : pay.s("id"), "tip_charge_id", "", "tip_transaction_id", tip == null ? "" : tip.s("id"),
                "created_at", c, "updated_at", up, "providerdetails", mini(pr), "user", mini(u), "userdetails", mini(u),
                "timeRange", Row.of("id", a.i("id"), "appointment_id", a.i("id"), "provider_id", a.i("provider_id"), "user_id", a.i("user_id"),
                        "date", a.s("date"), "time", range, "time_slot_available", "0", "created_at", c, "updated_at", up),
                "services_appointments", sas, "review_status", a.i("review_status"));
    }

    static Object availability(Req q) {
        Row p = user(q.id("provider_id"));
        String date = dateOf(q.p("date"));
        List<Row> out = new ArrayList<>();
        for (Row b : where("blocktimes", b -> b.i("provider_id") == p.i("id") && b.s("date").equals(date))) out.add(blockView(b));
        for (Row a : active(p.i("id"), date))
            out.add(Row.of("id", a.i("id"), "provider_id", p.i("id"), "date", date, "block_type", "0", "reason", "Booked",
                    "time", hhmm(a.i("start")) + " - " + hhmm(a.i("end")), "time_from", ampm(a.i("start")), "time_to", ampm(a.i("end")),
                    "time_available", "0", "time_slot_available", "0", "created_at", iso(a.l("created_at")), "updated_at", iso(a.l("updated_at"))));
        return ok("Availability fetched successfully.", out);
    }

    static Object book(Req q) {
        if (q.me.i("user_type") != 2) throw err(403, "Only customers can book appointments.");
        Row prov = user(q.id("provider_id"));
        int pid = prov.i("id"), me = q.me();
        if (prov.i("user_type") != 3) throw err(404, "Provider not found.");
        if (blocked(pid, me)) throw err(403, "You cannot book this provider.");
        String date = dateOf(q.p("date"));
        int s = hm(q.p("start_time"));
        if (s < 0) throw err(400, "Select time slot.");
        JsonArray items = q.json != null && q.json.has("services_items") ? q.json.getAsJsonArray("services_items") : new JsonArray();
        if (items.isEmpty()) throw err(400, "Please select skills.");
        Map<Integer, Row> groups = new LinkedHashMap<>();
        int minutes = 0;
        double total = 0;
        for (JsonElement e : items) {
            JsonObject o = e.getAsJsonObject();
            int skill = o.has("skill_id") ? toInt(o.get("skill_id").getAsString(), -1) : -1;
            Row p = first("prices", x -> x.i("user_id") == pid && x.i("skills_id") == skill);
            if (p == null) throw err(400, "This provider does not offer one of the selected services.");
            minutes += Catalog.minutes(p.s("time"));
            total += p.d("price");
            Row sa = groups.computeIfAbsent(p.i("service_id"), sid -> Row.of("id", next("services_appointments"), "service_id", sid,
                    "service_name", Catalog.category(sid).s("service_name")));
            sa.list("items").add(Row.of("id", next("appointment_services"), "skill_id", skill, "skill_name", get("skills", skill).s("skill_name"), "skill_price", p.d("price")));
        }
        String[] range = q.p("time").split("-");
        int e = range.length == 2 ? hm(range[1]) : -1;
        if (e <= s) e = s + minutes;
        if (LocalDateTime.of(LocalDate.parse(date), java.time.LocalTime.MIN).plusMinutes(s).isBefore(LocalDateTime.now()))
            throw err(400, "Please select a future time slot.");
        free(pid, date, s, e, -1);
        int pct = tbl("commission").values().iterator().next().i("percentage");
        double admin = Math.round(total * pct) / 100.0;
        Row a = insert("appointments", "order_number", next("order_number"), "user_id", me, "provider_id", pid, "date", date, "start", s, "end", e,
                "total_time", (minutes / 60) + "." + String.format("%02d", minutes % 60), "status", "0", "payment_status", "0", "refund_status", "0",
                "item_total", total, "admin_pct", pct, "admin_amount", admin, "final_price", total + admin, "points_used", 0, "tip_amount", 0.0,
                "review_status", 0, "services", new ArrayList<>(groups.values()));
        Store.notify(pid, me, 1, a.i("id"), q.me.s("name") + " booked an appointment on " + date + " at " + hhmm(s) + ".");
        return ok("Appointment booked successfully.", view(a, false));
    }

    static Object list(Req q) {
        int me = q.me();
        boolean prov = q.me.i("user_type") == 3;
        String date = q.p("date").isEmpty() ? "" : dateOf(q.p("date"));
        List<Row> mine = where("appointments", a -> (prov ? a.i("provider_id") : a.i("user_id")) == me && (date.isEmpty() || a.s("date").equals(date)));
        Comparator<Row> when = Comparator.comparing((Row a) -> a.s("date")).thenComparingInt(a -> a.i("start"));
        List<Row> fresh = new ArrayList<>(), current = new ArrayList<>(), past = new ArrayList<>();
        for (Row a : mine) {
            String s = a.s("status");
            (s.equals("2") || s.equals("3") ? past : prov && s.equals("0") ? fresh : current).add(a);
        }
        fresh.sort(Comparator.comparingLong((Row a) -> a.l("created_at")).reversed());
        current.sort(when);
        past.sort(when.reversed());
        return ok("Appointments fetched successfully.", Row.of("newrequest", fresh.stream().map(a -> view(a, false)).toList(),
                "current", current.stream().map(a -> view(a, false)).toList(), "past", past.stream().map(a -> view(a, false)).toList()));
    }

    static Object detail(Req q) {
        Row a = party(q);
        Row r = first("reviews", x -> x.i("target_id") == a.i("id"));
        Row rv = r == null ? null : review(r);
        return ok("Appointment fetched successfully.", view(a, false).with("ratingdetails", rv, "rating_reviews_images", rv == null ? List.of() : rv.get("rating_reviews_images")));
    }

    static Object acceptDecline(Req q) {
        Row a = party(q);
        boolean prov = a.i("provider_id") == q.me();
        String st = q.p("status"), now = a.s("status"), who = q.me.s("name");
        int other = prov ? a.i("user_id") : a.i("provider_id");
        switch (st) {
            case "1" -> {
                if (!prov) throw err(403, "Only the provider can accept an appointment.");
                if (!now.equals("0")) throw err(400, "This appointment is already " + STATES[toInt(now, 0)] + ".");
                touch(a).put("status", "1");
                Store.notify(other, q.me(), 2, a.i("id"), who + " accepted your appointment #" + a.i("order_number") + ".");
                return ok("Appointment accepted.", Row.of());
            }
            case "3" -> {
                if (now.equals("2") || now.equals("3")) throw err(400, "This appointment is already " + STATES[toInt(now, 0)] + ".");
                touch(a).put("status", "3");
                Store.notify(other, q.me(), 2, a.i("id"), who + (prov ? " declined" : " cancelled") + " the appointment #" + a.i("order_number") + ".");
                return ok(prov ? "Appointment declined." : "Appointment cancelled.", Row.of());
            }
            case "2" -> { complete(q, a); return ok("Job completed.", Row.of()); }
            default -> throw err(400, "Invalid status.");
        }
    }

    static Object complete(Req q, Row a) {
        if (a.i("provider_id") != q.me()) throw err(403, "Only the provider can complete the job.");
        if (!a.s("status").equals("1")) throw err(400, "Only an accepted appointment can be completed.");
        touch(a).put("status", "2");
        Store.notify(a.i("user_id"), q.me(), 2, a.i("id"), q.me.s("name") + " completed your appointment #" + a.i("order_number") + ".");
        award(a);
        return ok("Job completed.", view(a, true));
    }

    // ---- billing (recorded unpaid; only StubServer.markPaid marks paid) ----
    static void cvv(Req q) { if (!q.p("cvv").matches("\\d{3,4}")) throw err(400, "Please type valid CVV/CVC."); }

    static void points(Row u, int delta, Row a, boolean earned) {
        u.put("redeem_points", u.i("redeem_points") + delta);
        insert("points", "user_id", u.i("id"), "order_id", a.i("id"), "point_earned", String.valueOf(delta),
                "point_used", earned || delta > 0 ? "0" : String.valueOf(-delta), "status", 1);
    }

    static Object pay(Req q) {
        Row a = party(q);
        if (a.i("user_id") != q.me()) throw err(403, "Only the customer pays for an appointment.");
        if (a.s("status").equals("3")) throw err(400, "This appointment is cancelled.");
        Row pay = payment(a, "payment");
        if (pay != null && pay.i("status") != 0) throw err(400, "This appointment is already paid.");
        Row card = Accounts.myCard(q);
        cvv(q);
        int pts = toInt(q.p("usedreedempoints"), 0), had = q.me.i("redeem_points") + (pay == null ? 0 : pay.i("points_used"));
        if (pts > 0 && pts < 100) throw err(400, "Enter atleast 100 points.");
        if (pts > had) throw err(400, "Points are not available.");
        if (pay != null && pay.i("points_used") > 0) points(q.me, pay.i("points_used"), a, false);
        if (pts > 0) points(q.me, -pts, a, false);
        double fin = Math.max(0, Math.round((a.d("item_total") + a.d("admin_amount") - pts * 0.03) * 100) / 100.0);
        if (pay == null) pay = insert("payments", "appointment_id", a.i("id"), "kind", "payment", "user_id", q.me(), "provider_id", a.i("provider_id"));
        touch(pay).with("card_id", card.i("id"), "amount", a.d("item_total"), "final_price", fin, "points_used", pts, "status", 0,
                "payment_method", q.p("payment_method").isEmpty() ? "card" : q.p("payment_method"));
        touch(a).with("points_used", pts, "final_price", fin);
        Store.notify(a.i("provider_id"), q.me(), 7, a.i("id"), q.me.s("name") + " sent the payment for order #" + a.i("order_number") + ".");
        return ok("Payment submitted; awaiting confirmation.", Row.of());
    }

    static Object tip(Req q) {
        Row a = party(q);
        if (a.i("user_id") != q.me()) throw err(403, "Only the customer can add a tip.");
        if (!a.s("status").equals("2")) throw err(400, "You can add a tip once the job is completed.");
        if (payment(a, "tip") != null) throw err(400, "You have already given a tip for this appointment.");
        double t = toDouble(q.p("tip_ammount"), 0);
        if (t <= 0) throw err(400, "Please add tip.");
        Row card = Accounts.myCard(q);
        cvv(q);
        insert("payments", "appointment_id", a.i("id"), "kind", "tip", "user_id", q.me(), "provider_id", a.i("provider_id"), "card_id", card.i("id"),
                "amount", t, "final_price", t, "points_used", 0, "status", 0, "payment_method", "card");
        touch(a).put("tip_amount", t);
        Store.notify(a.i("provider_id"), q.me(), 7, a.i("id"), q.me.s("name") + " gave you a tip of $" + money(t) + ".");
        return ok("Tip submitted; awaiting confirmation.", Row.of());
    }

    static Object paypal(Req q) {
        double amount = toDouble(q.p("amount"), 0);
        if (amount <= 0) throw err(400, "Invalid amount.");
        // Unlike PayPal's create-payment call, which registers the payment with PayPal and answers
        // with PayPal's own payment id and an approval link on PayPal's site, this stub only
        // stores a local row, builds the id from that row's number and points the approval link
        // back at this server.
        Row p = insert("paypal", "user_id", q.me(), "amount", amount, "status", "created");
        String id = "PAYID-" + p.i("id");
        return ok("Payment link created.", Row.of("id", id, "intent", "sale", "state", "created", "create_time", iso(p.l("created_at")),
                "httpStatusCode", 201, "links", List.of(Row.of("href", StubServer.base() + "paypal/approve?token=" + id, "rel", "approval_url", "method", "REDIRECT")),
                "payer", Row.of("payment_method", "paypal"),
                "transactions", List.of(Row.of("amount", Row.of("total", String.format(Locale.US, "%.2f", amount), "currency", "USD"),
                        "description", "Belvivik payment", "related_resources", List.of()))));
    }

    /** A completed appointment whose payment is paid earns its buyer one point per dollar, once. */
    static void award(Row a) {
        if (!a.s("status").equals("2") || !a.s("payment_status").equals("1") || Boolean.TRUE.equals(a.get("awarded"))) return;
        a.put("awarded", true);
        int pts = (int) Math.round(a.d("final_price"));
        if (pts > 0) points(get("users", a.i("user_id")), pts, a, true);
    }

    static boolean markPaid(int appointmentId) {
        Row a = get("appointments", appointmentId);
        if (a == null) return false;
        List<Row> ps = where("payments", p -> p.i("appointment_id") == appointmentId && p.i("status") == 0);
        ps.forEach(p -> touch(p).put("status", 1));
        if (payment(a, "payment") != null && payment(a, "payment").i("status") == 1) touch(a).put("payment_status", "1");
        award(a);
        return !ps.isEmpty();
    }

    static Object points(Req q) {
        List<Row> hist = new ArrayList<>();
        for (Row p : where("points", p -> p.i("user_id") == q.me())) {
            Row a = get("appointments", p.i("order_id")), pay = a == null ? null : payment(a, "payment");
            hist.add(0, Row.of("id", p.i("id"), "order_id", p.i("order_id"), "user_id", q.me(), "point_earned", p.s("point_earned"),
                    "point_used", p.s("point_used"), "status", 1, "created_at", iso(p.l("created_at")), "updated_at", iso(p.l("updated_at")),
                    "appointmentdetail", a == null ? null : Row.of("id", a.i("id"), "order_number", a.i("order_number"), "refund_status", a.s("refund_status"),
                            "transaction_id", pay == null ? "" : pay.s("id"))));
        }
        int pts = q.me.i("redeem_points");
        return ok("Points fetched successfully.", mini(q.me).with("redeem_points", (double) pts, "redeem_points_value", pts * 3 / 100, "pointhistory", hist));
    }

    static Object transactions(Req q) {
        boolean prov = q.me.i("user_type") == 3;
        List<Row> out = new ArrayList<>();
        for (Row p : where("payments", p -> (prov ? p.i("provider_id") : p.i("user_id")) == q.me() && p.i("status") != 0)) {
            Row a = get("appointments", p.i("appointment_id"));
            boolean tip = p.s("kind").equals("tip");
            out.add(0, Row.of("id", p.i("id"), "user_id", p.i("user_id"), "provider_id", p.i("provider_id"), "order_id", a.i("id"),
                    "card_id", p.i("card_id"), "payment_amount", Math.round(p.d("amount")), "final_price", p.d("final_price"),
                    "tip_amount", tip ? p.d("amount") : 0.0, "isTips", tip, "payment_method", p.s("payment_method"), "charge_id", "",
                    "transaction_id", p.s("id"), "tip_charge_id", "", "tip_transaction_id", tip ? p.s("id") : "", "status", p.i("status"),
                    "order_status", a.s("status"), "created_at", p.l("created_at"), "updated_at", p.l("updated_at"),
                    "appointmentdetails", Row.of("id", a.i("id"), "order_number", a.i("order_number"), "refund_status", a.s("refund_status"),
                            "charge_id", "", "transaction_id", p.s("id")),
                    "userdetails", mini(get("users", prov ? p.i("user_id") : p.i("provider_id")))));
        }
        return ok("Transactions fetched successfully.", out);
    }

    static Object refund(Req q) {
        Row a = party(q);
        if (a.i("provider_id") != q.me()) throw err(403, "Only the provider can refund.");
        Row pay = payment(a, "payment");
        if (pay == null) throw err(400, "There is no payment to refund.");
        if (a.s("refund_status").equals("1")) throw err(400, "This payment is already refunded.");
        touch(a).put("refund_status", "1");
        touch(pay).put("status", 2);
        if (pay.i("points_used") > 0) points(get("users", a.i("user_id")), pay.i("points_used"), a, false);
        Store.notify(a.i("user_id"), q.me(), 8, a.i("id"), q.me.s("name") + " refunded your payment for order #" + a.i("order_number") + ".");
        return ok("Refund done successfully.", Row.of());
    }

    // ---- reviews ----
    static Row review(Row r) {
        List<Row> imgs = new ArrayList<>();
        for (Row i : r.list("images"))
            imgs.add(Row.of("id", i.i("id"), "image", i.s("image"), "rating_id", r.i("id"), "created_at", iso(r.l("created_at")), "updated_at", iso(r.l("updated_at"))));
        return Row.of("id", r.i("id"), "user_id", r.i("user_id"), "provider_id", r.i("provider_id"), "target_id", r.i("target_id"), "rating", r.i("rating"),
                "reviews", r.s("reviews"), "created_at", iso(r.l("created_at")), "updated_at", iso(r.l("updated_at")), "deleted_at", null,
                "rating_reviews_images", imgs, "providername", mini(get("users", r.i("provider_id"))), "username", mini(get("users", r.i("user_id"))));
    }

    static Object addReview(Req q) {
        Row a = get("appointments", q.id("target_id"));
        if (a == null || a.i("user_id") != q.me()) throw err(404, "Appointment not found.");
        if (!a.s("status").equals("2")) throw err(400, "You can review only a completed appointment.");
        if (a.i("review_status") == 1) throw err(400, "You have already reviewed this appointment.");
        int rating = (int) Math.round(toDouble(q.p("rating"), 0));
        if (rating < 1 || rating > 5) throw err(400, "Please give rating.");
        if (q.p("description").isEmpty()) throw err(400, "Please add Review.");
        List<Row> imgs = new ArrayList<>();
        if (q.json != null && q.json.has("image") && q.json.get("image").isJsonArray())
            for (JsonElement e : q.json.getAsJsonArray("image")) {
                JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : null;
                String s = rel(o == null ? e.getAsString() : o.has("url") ? o.get("url").getAsString() : o.has("image") ? o.get("image").getAsString() : "");
                if (!s.isEmpty()) imgs.add(Row.of("id", next("review_images"), "image", s));
            }
        insert("reviews", "user_id", q.me(), "provider_id", a.i("provider_id"), "target_id", a.i("id"), "rating", rating, "reviews", q.p("description"), "images", imgs);
        touch(a).put("review_status", 1);
        Store.notify(a.i("provider_id"), q.me(), 6, a.i("id"), q.me.s("name") + " reviewed your service (" + rating + " stars).");
        return ok("Review added successfully.", Row.of());
    }

    /** A provider's reviews (hidden authors left out for others), or those a user wrote (for a provider: received, the author in providername). */
    static Object reviews(Req q, int id, boolean ofProvider) {
        Row u = get("users", id);
        boolean received = ofProvider || u.i("user_type") == 3;
        List<Row> out = new ArrayList<>();
        for (Row r : where("reviews", r -> received ? r.i("provider_id") == id : r.i("user_id") == id)) {
            Row author = get("users", r.i("user_id"));
            if (ofProvider && r.i("user_id") != q.me() && author.s("rating_review_status").equals("0")) continue;
            Row v = review(r);
            if (!ofProvider && received) v.put("providername", mini(author));
            out.add(0, v);
        }
        return ok("Reviews fetched successfully.", out);
    }

    static Object hideReviews(Req q) {
        String s = q.p("status");
        if (!s.equals("0") && !s.equals("1")) throw err(400, "status must be 0 or 1.");
        touch(q.me).put("rating_review_status", s);
        return ok(s.equals("1") ? "Your reviews are shown." : "Your reviews are hidden.", Row.of("id", q.me(), "rating_review_status", s));
    }

    // ---- calendar and blocked dates/times ----
    static Row blockView(Row b) {
        return Row.of("id", b.i("id"), "provider_id", b.i("provider_id"), "date", b.s("date"), "block_type", b.s("block_type"), "reason", b.s("reason"),
                "time", b.s("time"), "time_from", b.s("time_from"), "time_to", b.s("time_to"), "created_at", iso(b.l("created_at")), "updated_at", iso(b.l("updated_at")));
    }

    static Row myBlock(Req q) {
        Row b = get("blocktimes", q.id("block_date_time_id"));
        if (b == null || b.i("provider_id") != q.me()) throw err(404, "Blocked time not found.");
        return b;
    }

    /** Validates one block (whole day when from is null) against the provider's bookings and other blocks, then stores it. */
    static void block(Req q, Row b, String date, String from, String to, String reason) {
        int me = q.me(), id = b == null ? -1 : b.i("id");
        String d = dateOf(date);
        if (reason.isEmpty()) throw err(400, "Enter Reason.");
        if (first("blocktimes", x -> x.i("provider_id") == me && x.s("date").equals(d) && x.s("block_type").equals("1") && x.i("id") != id) != null)
            throw err(400, "This date is already blocked.");
        int s = from == null ? 0 : hm(from), e = from == null ? 24 * 60 : hm(to);
        if (s < 0 || e <= s) throw err(400, "Please select valid time.");
        for (Row a : active(me, d))
            if (!a.s("status").equals("2") && overlap(s, e, a.i("start"), a.i("end"))) throw err(400, "You have an appointment at this time.");
        if (from != null)
            for (Row x : where("blocktimes", x -> x.i("provider_id") == me && x.s("date").equals(d) && x.i("id") != id))
                if (overlap(s, e, hm(x.s("time_from")), hm(x.s("time_to")))) throw err(400, "This time is already blocked.");
        if (b == null) b = insert("blocktimes", "provider_id", me);
        touch(b).with("date", d, "block_type", from == null ? "1" : "0", "reason", reason, "time", from == null ? "" : hhmm(s) + " - " + hhmm(e),
                "time_from", from == null ? "" : from.trim(), "time_to", from == null ? "" : to.trim());
    }

    static Object saveBlock(Req q, Row b) {
        if (q.me.i("user_type") != 3) throw err(403, "Only providers block dates.");
        JsonArray dt = q.json != null && q.json.has("datetime") && q.json.get("datetime").isJsonArray() ? q.json.getAsJsonArray("datetime") : new JsonArray();
        if (!dt.isEmpty()) {
            for (JsonElement e : b == null ? dt : List.of(dt.get(0))) {
                JsonObject o = e.getAsJsonObject();
                String r = o.has("reason") && !o.get("reason").getAsString().isBlank() ? o.get("reason").getAsString().trim() : q.p("blockreason");
                block(q, b, o.has("date_time") ? o.get("date_time").getAsString() : q.p("date"),
                        o.has("time_from") ? o.get("time_from").getAsString() : "", o.has("time_to") ? o.get("time_to").getAsString() : "", r);
            }
        } else if (b != null && !q.p("time_from").isEmpty()) {
            block(q, b, q.p("date"), q.p("time_from"), q.p("time_to"), q.p("reason"));
        } else {
            String r = q.p("blockreason").isEmpty() ? q.p("reason") : q.p("blockreason");
            block(q, b, q.p("date"), null, null, r);
        }
        return ok(b == null ? "Blocked successfully." : "Blocked time updated successfully.", Row.of());
    }

    static Object day(Req q) {
        int me = q.me();
        boolean prov = q.me.i("user_type") == 3;
        String date = q.p("date").isEmpty() ? "" : dateOf(q.p("date"));
        List<Row> apps = new ArrayList<>();
        for (Row a : where("appointments", a -> (prov ? a.i("provider_id") : a.i("user_id")) == me && !a.s("status").equals("3") && (date.isEmpty() || a.s("date").equals(date)))) {
            Row v = view(a, true);
            Row other = get("users", prov ? a.i("user_id") : a.i("provider_id"));
            v.put("userdetails", Row.of("id", other.i("id"), "lat", other.s("lat"), "lng", other.s("lng"), "location", other.s("location"), "user_type", other.i("user_type")));
            apps.add(Row.of("id", a.i("id"), "appointment_id", a.i("id"), "provider_id", a.i("provider_id"), "user_id", a.i("user_id"), "date", a.s("date"),
                    "time", v.s("time"), "time_slot_available", "0", "created_at", v.get("created_at"), "updated_at", v.get("updated_at"), "appointment", v));
        }
        List<Row> blocks = where("blocktimes", b -> b.i("provider_id") == me && (date.isEmpty() || b.s("date").equals(date))).stream().map(Bookings::blockView).toList();
        return ok("Schedule fetched successfully.", Row.of("appointmentlists", apps, "blockdatesTimes", blocks));
    }

    /** Days of a month that carry appointments ("appointment") or blocks ("blocked"); the month comes from date (yyyy-MM[-dd]) or month (1-12 or yyyy-MM). */
    static Object schedule(Req q) {
        int id = q.p("provider_id").isEmpty() ? q.me() : user(q.id("provider_id")).i("id");
        if (id != q.me() && get("users", id).i("user_type") != 3) throw err(403, "Not allowed.");
        String d = q.p("date"), m = q.p("month"), ym;
        if (d.matches("\\d{4}-\\d{2}.*")) ym = d.substring(0, 7);
        else if (m.matches("\\d{4}-\\d{1,2}")) ym = String.format("%s-%02d", m.substring(0, 4), Integer.parseInt(m.substring(5)));
        else if (m.matches("\\d{1,2}")) ym = String.format("%d-%02d", LocalDate.now().getYear(), Integer.parseInt(m));
        else ym = LocalDate.now().toString().substring(0, 7);
        boolean prov = get("users", id).i("user_type") == 3;
        TreeMap<String, Row> out = new TreeMap<>();
        for (Row a : where("appointments", a -> (prov ? a.i("provider_id") : a.i("user_id")) == id && !a.s("status").equals("3") && a.s("date").startsWith(ym)))
            out.put(a.s("date") + "a", Row.of("date", a.s("date"), "isType", "appointment"));
        for (Row b : where("blocktimes", b -> b.i("provider_id") == id && b.s("date").startsWith(ym)))
            out.put(b.s("date") + "b", Row.of("date", b.s("date"), "isType", "blocked"));
        return ok("Schedule fetched successfully.", new ArrayList<>(out.values()));
    }
}
