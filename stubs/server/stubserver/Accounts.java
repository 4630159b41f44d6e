// Stands in for the app's backend: accounts (signup, login, social login, OTP, passwords,
// logout), profiles and portfolio, follows, blocks, user reports, notifications and bank cards.
package stubserver;

import static stubserver.Http.err;
import static stubserver.Http.ok;
import static stubserver.Store.*;

import com.google.gson.JsonObject;
import java.time.YearMonth;
import java.util.*;
import stubserver.Http.Req;
import stubserver.Http.Route;
import stubserver.Store.Row;

final class Accounts {
    static void routes(Map<String, Route> r) {
        r.put("login", Accounts::login);
        r.put("signup", Accounts::signup);
        r.put("social_login", Accounts::socialLogin);
        r.put("Verfyotp", Accounts::verifyOtp);
        r.put("forgotPassword", Accounts::forgotPassword);
        r.put("changePassword", Accounts::changePassword);
        r.put("logout", q -> { q.me.with("user_token", "", "device_token", ""); touch(q.me); return ok("Logout successfully.", Row.of()); });
        r.put("updateNotificationStatus", Accounts::notificationStatus);
        r.put("editProfile", Accounts::editProfile);
        r.put("getProfile", Accounts::getProfile);
        r.put("term_condition", q -> page("terms"));
        r.put("privacyPolicy", q -> page("privacy"));
        r.put("completeProfile", Accounts::completeProfile);
        r.put("complete_profile_status", Accounts::completeProfileStatus);
        r.put("addPortofoliao", Accounts::addPortfolio);
        r.put("addFollower", Accounts::follow);
        r.put("unFollower", Accounts::unfollow);
        r.put("getFollowersListing", q -> follows(q, true));
        r.put("getFollowingListing", q -> follows(q, false));
        r.put("block", Accounts::block);
        r.put("blockedlist", Accounts::blockedList);
        r.put("unblock", Accounts::unblock);
        r.put("report_user", Accounts::reportUser);
        r.put("getnotifications", Accounts::notifications);
        r.put("AddBank", q -> card(q, null));
        r.put("editBank", q -> card(q, myCard(q)));
        r.put("deleteBank", Accounts::deleteCard);
        r.put("set_default_card", Accounts::defaultCard);
        r.put("BankAccountList", q -> ok("Cards fetched successfully.", where("cards", c -> c.i("user_id") == q.me()).stream().map(Accounts::cardView).toList()));
    }

    static Row page(String k) {
        JsonObject p = Store.page(k);
        return ok("Page fetched successfully.", Row.of("title", p.get("title").getAsString(), "content", p.get("content").getAsString()));
    }

    // ---- signup, login, OTP, passwords ----
    static void issueOtp(Row u) {
        String otp = String.format("%04d", RND.nextInt(10000));
        u.with("otp", otp, "otp_at", now());
        mail(u.s("email"), "Your Belvivik verification code is " + otp);
    }

    static Object login(Req q) {
        String email = q.p("email");
        if (email.isEmpty()) throw err(400, "Please enter the email.");
        Row u = byEmail(email);
        if (u == null) throw err(400, "This email is not registered.");
        if (u.s("pass_hash").isEmpty()) throw err(400, "This account signs in with Google. Please use Google login.");
        if (!hash(u.s("salt"), q.p("password")).equals(u.s("pass_hash"))) throw err(400, "Incorrect password.");
        u.with("device_type", toInt(q.p("deviceType"), 2), "device_token", q.p("deviceToken"));
        if (u.s("user_token").isEmpty()) u.put("user_token", token());
        if (u.s("otp_verified").equals("0")) issueOtp(u);
        return ok("Login successfully.", full(touch(u), true));
    }

    static Object signup(Req q) {
        String name = q.p("name"), email = q.p("email"), pw = q.p("password"), type = q.p("type");
        if (name.isEmpty()) throw err(400, "Please enter name.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err(400, "Please enter valid email.");
        if (byEmail(email) != null) throw err(400, "This email is already registered.");
        if (pw.length() < 6) throw err(400, "Password must be at least 6 characters.");
        if (!type.equals("2") && !type.equals("3")) throw err(400, "Please choose User or Provider.");
        String salt = token().substring(0, 16);
        Row u = insert("users", "name", name, "email", email, "phone_number", q.p("phonenumber"), "country_code", q.p("countryCode"),
                "salt", salt, "pass_hash", hash(salt, pw), "location", q.p("location"), "lat", q.p("lat"), "lng", q.p("long"),
                "profile_pic", rel(q.p("profile_pic")), "description", "", "device_type", toInt(q.p("device_type"), 2),
                "device_token", q.p("device_token"), "user_type", Integer.parseInt(type), "user_token", token(), "otp_verified", "0",
                "complete_profile_status", type.equals("3") ? "0" : "1", "social_profile_complete_status", "1", "social_id", "",
                "social_type", "", "notification_status", "1", "rating_review_status", "1", "redeem_points", 0);
        issueOtp(u);
        return ok("Signup successfully. Please verify the OTP sent to your email.", full(u, true));
    }

    static Object socialLogin(Req q) {
        String sid = q.p("social_registration_id"), st = q.p("social_type"), email = q.p("email"), type = q.p("type");
        if (sid.isEmpty()) throw err(400, "social_registration_id is required.");
        Row u = first("users", x -> x.s("social_id").equals(sid) && x.s("social_type").equals(st));
        if (u == null && !email.isEmpty() && (u = byEmail(email)) != null) u.with("social_id", sid, "social_type", st);
        if (u == null) {
            if (q.p("name").isEmpty() || email.isEmpty()) throw err(400, "Name and email are required.");
            u = insert("users", "name", q.p("name"), "email", email, "phone_number", "", "country_code", "", "salt", "", "pass_hash", "",
                    "location", "", "lat", "", "lng", "", "profile_pic", "", "description", "", "user_type", type.equals("3") ? 3 : 2,
                    "user_token", token(), "otp_verified", "0", "complete_profile_status", type.equals("3") ? "0" : "1",
                    "social_profile_complete_status", "0", "social_id", sid, "social_type", st, "notification_status", "1",
                    "rating_review_status", "1", "redeem_points", 0);
        }
        if (!q.p("location").isEmpty()) {
            if (u.s("social_profile_complete_status").equals("0") && (type.equals("2") || type.equals("3")))
                u.with("user_type", Integer.parseInt(type), "complete_profile_status", type.equals("3") ? "0" : "1");
            u.with("location", q.p("location"), "lat", q.p("lat"), "lng", q.p("long"), "social_profile_complete_status", "1");
        }
        if (!q.p("profile_pic").isEmpty()) u.put("profile_pic", rel(q.p("profile_pic")));
        u.with("device_type", toInt(q.p("device_type"), 2), "device_token", q.p("device_token"));
        if (u.s("user_token").isEmpty()) u.put("user_token", token());
        boolean next = u.s("social_profile_complete_status").equals("1") && u.s("complete_profile_status").equals("1");
        if (next || !q.p("location").isEmpty()) issueOtp(u);
        return ok(next || !q.p("location").isEmpty() ? "Please verify the OTP sent to your email." : "Please complete your profile.", full(touch(u), true));
    }

    static Object verifyOtp(Req q) {
        String otp = q.p("otp"), key = q.headers.get("auth_key", "");
        if (otp.isEmpty()) throw err(400, "Please enter otp");
        Row u = q.me;
        if (u == null && !key.isEmpty()) throw err(401, "Your session has expired. Please log in again.");
        // The app reaches this screen after a returning Google login without keeping the token:
        // then the fresh code alone (issued to a social account in the last 10 minutes) names the user.
        if (u == null) u = first("users", x -> !x.s("social_id").isEmpty() && otp.equals(x.s("otp")) && now() - x.l("otp_at") < 600_000);
        if (u == null || !otp.equals(u.s("otp"))) throw err(400, "otp mismatch");
        u.with("otp", "", "otp_verified", "1");
        return ok("OTP verified successfully.", full(touch(u), true));
    }

    static Object forgotPassword(Req q) {
        String email = q.p("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw err(400, "Please enter valid email.");
        Row u = byEmail(email);
        if (u == null) throw err(400, "This email is not registered.");
        String pw = "Bv@" + String.format("%04d", RND.nextInt(10000)) + "k", salt = token().substring(0, 16);
        u.with("salt", salt, "pass_hash", hash(salt, pw));
        mail(u.s("email"), "Your new Belvivik password is " + pw);
        touch(u);
        return ok("A new password has been sent to your email.", Row.of());
    }

    static Object changePassword(Req q) {
        Row u = q.me;
        if (u.s("pass_hash").isEmpty() || !hash(u.s("salt"), q.p("old_password")).equals(u.s("pass_hash")))
            throw err(400, "Old password is incorrect.");
        String pw = q.p("new_password");
        if (pw.length() < 6) throw err(400, "Password must be at least 6 characters.");
        String salt = token().substring(0, 16);
        u.with("salt", salt, "pass_hash", hash(salt, pw));
        touch(u);
        return ok("Password changed successfully.", Row.of());
    }

    static Object notificationStatus(Req q) {
        String s = q.p("status");
        if (!s.equals("0") && !s.equals("1")) throw err(400, "status must be 0 or 1.");
        touch(q.me).put("notification_status", s);
        return ok(s.equals("1") ? "Notifications turned on." : "Notifications turned off.",
                Row.of("id", q.me(), "notification_status", s, "user_type", q.me.i("user_type")));
    }

    // ---- profiles and portfolio ----
    static Object editProfile(Req q) {
        if (q.p("name").isEmpty()) throw err(400, "Enter name.");
        if (q.p("location").isEmpty()) throw err(400, "Enter location.");
        q.me.with("name", q.p("name"), "location", q.p("location"), "lat", q.p("lat"), "lng", q.p("lng"), "description", q.p("description"),
                "profile_pic", rel(q.p("profile_pic")));
        return ok("Profile updated successfully.", full(touch(q.me), true));
    }

    static Object getProfile(Req q) {
        Row u = q.p("user_id").isEmpty() ? q.me : user(q.id("user_id"));
        int id = u.i("id"), me = q.me();
        if (id != me && blocked(id, me)) throw err(403, "This profile is not available.");
        Row b = mini(u).with("device_token", "", "notification_status", u.s("notification_status"), "otp_verified", u.s("otp_verified"),
                "rating", rating(id), "rating_review_status", u.s("rating_review_status"),
                "follower_status", first("follows", f -> f.i("follow_by") == me && f.i("follow_to") == id) == null ? 0 : 1,
                "followerscount", where("follows", f -> f.i("follow_to") == id).size(),
                "followingcount", where("follows", f -> f.i("follow_by") == id).size(), "provider_portfolios", portfolio(id));
        return ok("Profile fetched successfully.", b);
    }

    static List<Row> addImages(int user, List<String> images) {
        for (String img : images) {
            String p = rel(img);
            if (!p.isEmpty() && first("portfolios", x -> x.i("user_id") == user && x.s("image").equals(p)) == null)
                insert("portfolios", "user_id", user, "image", p);
        }
        return portfolio(user);
    }

    static Object completeProfile(Req q) {
        if (q.me.i("user_type") != 3) throw err(403, "Only providers complete a provider profile.");
        if (q.p("description").isEmpty()) throw err(400, "Please enter Description.");
        List<String> images = q.ps("images");
        if (images.stream().allMatch(String::isBlank)) throw err(400, "Please select all images.");
        touch(q.me).put("description", q.p("description"));
        return ok("Profile completed successfully.", addImages(q.me(), images));
    }

    static Object completeProfileStatus(Req q) {
        String s = q.p("status").isEmpty() ? "1" : q.p("status");
        if (s.equals("1") && q.me.i("user_type") == 3 && where("prices", p -> p.i("user_id") == q.me()).isEmpty())
            throw err(400, "Please select atleast one service.");
        touch(q.me).put("complete_profile_status", s);
        return ok("Profile status updated.", Row.of());
    }

    static Object addPortfolio(Req q) {
        List<String> images = q.ps("images");
        if (images.stream().allMatch(String::isBlank)) throw err(400, "Please select an image.");
        addImages(q.me(), images);
        return ok("Portfolio updated successfully.", Row.of());
    }

    // ---- follows, blocks, reports ----
    static Row follows(int by, int to) { return first("follows", f -> f.i("follow_by") == by && f.i("follow_to") == to); }

    static Object follow(Req q) {
        Row t = user(q.id("follower_id"));
        int to = t.i("id"), me = q.me();
        if (to == me) throw err(400, "You cannot follow yourself.");
        if (blocked(to, me)) throw err(403, "You cannot follow this user.");
        if (follows(me, to) != null) throw err(400, "You are already following " + t.s("name") + ".");
        insert("follows", "follow_by", me, "follow_to", to, "status", 1);
        Store.notify(to, me, 3, me, q.me.s("name") + " started following you.");
        return ok("You are now following " + t.s("name") + ".", Row.of());
    }

    static Object unfollow(Req q) {
        Row t = user(q.id("follower_id"));
        Row f = follows(q.me(), t.i("id"));
        if (f == null) throw err(400, "You are not following " + t.s("name") + ".");
        tbl("follows").remove(f.i("id"));
        return ok("You have unfollowed " + t.s("name") + ".", Row.of());
    }

    static Object follows(Req q, boolean followers) {
        int id = q.p("user_id").isEmpty() ? q.me() : user(q.id("user_id")).i("id");
        List<Row> out = new ArrayList<>();
        for (Row f : where("follows", f -> (followers ? f.i("follow_to") : f.i("follow_by")) == id)) {
            Row other = get("users", followers ? f.i("follow_by") : f.i("follow_to"));
            out.add(Row.of("id", f.i("id"), "follow_by", f.i("follow_by"), "follow_to", f.i("follow_to"), "status", 1,
                    "created_at", iso(f.l("created_at")), "updated_at", iso(f.l("updated_at")), followers ? "userdata" : "user", mini(other)));
        }
        return ok(followers ? "Followers fetched successfully." : "Followings fetched successfully.", out);
    }

    static Object block(Req q) {
        Row t = user(q.id("user_id"));
        int to = t.i("id"), me = q.me();
        if (to == me) throw err(400, "You cannot block yourself.");
        if (first("blocks", b -> b.i("userby") == me && b.i("userto") == to) != null) throw err(400, "This user is already blocked.");
        Row b = insert("blocks", "userby", me, "userto", to, "status", 1);
        delete("follows", f -> (f.i("follow_by") == me && f.i("follow_to") == to) || (f.i("follow_by") == to && f.i("follow_to") == me));
        return ok(t.s("name") + " is blocked.", Row.of("id", b.i("id"), "userby", me, "userto", String.valueOf(to), "status", "1",
                "createdAt", Row.of("val", iso(b.l("created_at"))), "updatedAt", Row.of("val", iso(b.l("updated_at")))));
    }

    static Object blockedList(Req q) {
        List<Row> out = new ArrayList<>();
        for (Row b : where("blocks", b -> b.i("userby") == q.me()))
            out.add(Row.of("id", b.i("id"), "userby", b.i("userby"), "userto", b.i("userto"), "status", 1, "createdAt", iso(b.l("created_at")),
                    "updatedAt", iso(b.l("updated_at")), "user", full(get("users", b.i("userto")), false)));
        return ok("Blocked users fetched successfully.", out);
    }

    static Object unblock(Req q) {
        int id = q.id("id");
        Row b = get("blocks", id);
        if (b == null || b.i("userby") != q.me()) throw err(404, "Blocked user not found.");
        tbl("blocks").remove(id);
        return ok("User unblocked successfully.", Row.of());
    }

    static Object reportUser(Req q) {
        Row t = user(q.id("report_to"));
        if (q.p("reason").isEmpty()) throw err(400, "Please enter a reason.");
        insert("user_reports", "user_id", q.me(), "report_to", t.i("id"), "reason", q.p("reason"));
        return ok("User reported successfully.", Row.of());
    }

    static Object notifications(Req q) {
        List<Row> mine = where("notifications", n -> n.i("receiver_id") == q.me());
        Collections.reverse(mine);
        List<Row> out = new ArrayList<>();
        for (Row n : mine) {
            Row s = get("users", n.i("sender_id"));
            out.add(Row.of("id", n.i("id"), "sender_id", n.i("sender_id"), "receiver_id", n.i("receiver_id"), "target_id", n.i("target_id"),
                    "notification_type", n.i("notification_type"), "messages", n.s("messages"), "is_read", n.s("is_read"),
                    "created_at", iso(n.l("created_at")), "updated_at", iso(n.l("updated_at")), "deleted_at", null,
                    "senderdetails", s == null ? null : mini(s), "receiverdetails", mini(q.me)));
            n.put("is_read", "1");
        }
        return ok("Notifications fetched successfully.", out);
    }

    // ---- bank cards ----
    static Row myCard(Req q) {
        Row c = get("cards", q.id("bank_id"));
        if (c == null || c.i("user_id") != q.me()) throw err(404, "Card not found.");
        return c;
    }

    static Row cardView(Row c) {
        return Row.of("id", c.i("id"), "user_id", c.i("user_id"), "bank_name", c.s("bank_name"), "card_name", c.s("bank_name"),
                "card_number", c.s("card_number"), "account_no", "", "account_holder_name", c.s("account_holder_name"),
                "expiry_month", c.s("expiry_month"), "expiry_year", c.s("expiry_year"), "default_bank", c.s("default_bank"),
                "created_at", iso(c.l("created_at")), "updated_at", iso(c.l("updated_at")), "user", mini(get("users", c.i("user_id"))));
    }

    static Object card(Req q, Row c) {
        String bank = q.p("bank_name"), num = q.p("card_number").replaceAll("\\s", ""), holder = q.p("card_holder_name");
        int m = toInt(q.p("expiry_month"), 0), y = toInt(q.p("expiry_year"), 0);
        if (bank.isEmpty()) throw err(400, "Enter Bank Name.");
        if (!num.matches("\\d{16}")) throw err(400, "Card number must have 16 digits.");
        if (holder.isEmpty()) throw err(400, "Enter Card Holder Name.");
        if (m < 1 || m > 12) throw err(400, "Enter valid month.");
        if (y < 100) y += 2000;
        if (YearMonth.of(y, m).isBefore(YearMonth.now())) throw err(400, "This card has expired.");
        int me = q.me(), id = c == null ? 0 : c.i("id");
        if (first("cards", x -> x.i("user_id") == me && x.s("card_number").equals(num) && x.i("id") != id) != null)
            throw err(400, "This card is already added.");
        Object[] kv = {"bank_name", bank, "card_number", num, "account_holder_name", holder, "expiry_month", String.format("%02d", m), "expiry_year", String.valueOf(y)};
        if (c == null) c = insert("cards", "user_id", me, "default_bank", where("cards", x -> x.i("user_id") == me).isEmpty() ? "1" : "0");
        touch(c).with(kv);
        return ok(id == 0 ? "Card added successfully." : "Card updated successfully.", cardView(c));
    }

    static Object deleteCard(Req q) {
        Row c = myCard(q);
        tbl("cards").remove(c.i("id"));
        if (c.s("default_bank").equals("1"))
            where("cards", x -> x.i("user_id") == q.me()).stream().findFirst().ifPresent(x -> x.put("default_bank", "1"));
        return ok("Card deleted successfully.", Row.of());
    }

    static Object defaultCard(Req q) {
        Row c = myCard(q);
        where("cards", x -> x.i("user_id") == q.me()).forEach(x -> x.put("default_bank", "0"));
        touch(c).put("default_bank", "1");
        return ok("Default card updated.", cardView(c));
    }
}
