// Stands in for the app's backend: the feed (posts with images or video), likes and likers,
// comments and replies, post reports, and deleting or editing one's own posts.
package stubserver;

import static stubserver.Http.err;
import static stubserver.Http.ok;
import static stubserver.Store.*;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.*;
import stubserver.Http.Req;
import stubserver.Http.Route;
import stubserver.Store.Row;

final class Feeds {
    static void routes(Map<String, Route> r) {
        r.put("getFeed", Feeds::feed);
        r.put("isLike", Feeds::like);
        r.put("likedBy", Feeds::likedBy);
        r.put("getComments", Feeds::comments);
        r.put("postcomments", Feeds::postComment);
        r.put("replyComment", Feeds::reply);
        r.put("report", Feeds::report);
        r.put("deletepost", Feeds::delete);
        r.put("createFeed", q -> save(q, null));
        r.put("editPost", q -> save(q, mine(q, "post_id")));
    }

    static Row post(Req q, String key) {
        Row p = get("posts", q.id(key));
        if (p == null || blocked(p.i("user_id"), q.me())) throw err(404, "Post not found.");
        return p;
    }
    static Row mine(Req q, String key) {
        Row p = post(q, key);
        if (p.i("user_id") != q.me()) throw err(403, "You can change only your own posts.");
        return p;
    }
    static Row poster(Row u) {
        return Row.of("id", u.i("id"), "name", u.s("name"), "profile_pic", abs(u.s("profile_pic")), "profile_pic_thumbnail", abs(u.s("profile_pic")),
                "user_type", u.i("user_type"));
    }

    static Row view(Row p, int me) {
        int id = p.i("id");
        List<Row> images = new ArrayList<>();
        String image = "", video = "";
        for (Row i : where("post_images", i -> i.i("post_id") == id)) {
            images.add(Row.of("id", i.i("id"), "post_id", id, "user_id", i.i("user_id"), "image", i.s("image"), "file_type", i.s("file_type"),
                    "created_at", iso(i.l("created_at")), "updated_at", iso(i.l("updated_at"))));
            if (i.s("file_type").equals("1")) video = video.isEmpty() ? i.s("image") : video;
            else image = image.isEmpty() ? i.s("image") : image;
        }
        return Row.of("id", id, "user_id", p.i("user_id"), "description", p.s("description"), "status", 1, "created_at", iso(p.l("created_at")),
                "updated_at", iso(p.l("updated_at")), "isLiked", first("likes", l -> l.i("post_id") == id && l.i("user_id") == me) == null ? "0" : "1",
                "likescount", where("likes", l -> l.i("post_id") == id).size(), "commentcounts", where("comments", c -> c.i("post_id") == id).size(),
                "user", poster(get("users", p.i("user_id"))), "posts_images", images, "image", image, "video", video);
    }

    static Object feed(Req q) {
        int me = q.me();
        boolean own = q.p("is_my_post").equals("1");
        List<Row> posts = where("posts", p -> own ? p.i("user_id") == me : !blocked(p.i("user_id"), me));
        Collections.reverse(posts);
        return ok("Feeds fetched successfully.", posts.stream().map(p -> view(p, me)).toList());
    }

    static Object like(Req q) {
        Row p = post(q, "post_id");
        int me = q.me(), id = p.i("id");
        Row l = first("likes", x -> x.i("post_id") == id && x.i("user_id") == me);
        if (q.p("isLike").equals("1")) {
            if (l == null) {
                insert("likes", "post_id", id, "user_id", me);
                Store.notify(p.i("user_id"), me, 4, id, q.me.s("name") + " liked your post.");
            }
            return ok("Post liked.", "liked");
        }
        if (l != null) tbl("likes").remove(l.i("id"));
        return ok("Post unliked.", "unliked");
    }

    static Object likedBy(Req q) {
        int id = post(q, "post_id").i("id");
        List<Row> out = new ArrayList<>();
        for (Row l : where("likes", l -> l.i("post_id") == id))
            out.add(Row.of("id", l.i("id"), "post_id", id, "user_id", l.i("user_id"), "isLike", "1", "created_at", iso(l.l("created_at")),
                    "updated_at", iso(l.l("updated_at")), "deleted_at", null, "user", poster(get("users", l.i("user_id")))));
        return ok("Likes fetched successfully.", out);
    }

    static Object comments(Req q) {
        int id = post(q, "post_id").i("id");
        List<Row> out = new ArrayList<>();
        for (Row c : where("comments", c -> c.i("post_id") == id)) {
            List<Row> replies = new ArrayList<>();
            for (Row r : where("replies", r -> r.i("comment_id") == c.i("id")))
                replies.add(Row.of("id", r.i("id"), "comment_id", c.i("id"), "user_id", r.i("user_id"), "message", r.s("message"),
                        "created_at", r.l("created_at"), "updated_at", iso(r.l("updated_at")), "userdetail", mini(get("users", r.i("user_id")))));
            out.add(Row.of("id", c.i("id"), "post_id", id, "user_id", c.i("user_id"), "comment", c.s("comment"), "created_at", c.l("created_at"),
                    "updated_at", iso(c.l("updated_at")), "deleted_at", null, "user", mini(get("users", c.i("user_id"))), "replycomments", replies));
        }
        return ok("Comments fetched successfully.", out);
    }

    static Object postComment(Req q) {
        Row p = post(q, "post_id");
        if (q.p("comment").isEmpty()) throw err(400, "Please enter comment.");
        Row c = insert("comments", "post_id", p.i("id"), "user_id", q.me(), "comment", q.p("comment"));
        Store.notify(p.i("user_id"), q.me(), 5, p.i("id"), q.me.s("name") + " commented on your post.");
        return ok("Comment added successfully.", Row.of("id", c.i("id"), "post_id", p.i("id"), "user_id", q.me(), "comment", c.s("comment"),
                "created_at", iso(c.l("created_at")), "updated_at", iso(c.l("updated_at")), "deleted_at", null));
    }

    static Object reply(Req q) {
        Row c = get("comments", q.id("comment_id"));
        if (c == null || get("posts", c.i("post_id")) == null || blocked(get("posts", c.i("post_id")).i("user_id"), q.me())) throw err(404, "Comment not found.");
        if (q.p("message").isEmpty()) throw err(400, "Please enter comment.");
        insert("replies", "comment_id", c.i("id"), "user_id", q.me(), "message", q.p("message"));
        Store.notify(c.i("user_id"), q.me(), 5, c.i("post_id"), q.me.s("name") + " replied to your comment.");
        return ok("Reply added successfully.", Row.of());
    }

    static Object report(Req q) {
        if (q.p("message").isEmpty()) throw err(400, "Enter message to report.");
        insert("post_reports", "post_id", q.id("post_id"), "user_id", q.me(), "message", q.p("message"));
        return ok("Post reported successfully.", full(q.me, false));
    }

    static Object delete(Req q) {
        Row p = mine(q, "post_id");
        int id = p.i("id");
        tbl("posts").remove(id);
        Store.delete("post_images", i -> i.i("post_id") == id);
        Store.delete("likes", l -> l.i("post_id") == id);
        Set<Integer> cs = new HashSet<>();
        where("comments", c -> c.i("post_id") == id).forEach(c -> cs.add(c.i("id")));
        Store.delete("comments", c -> c.i("post_id") == id);
        Store.delete("replies", r -> cs.contains(r.i("comment_id")));
        return ok("Post deleted successfully.", Row.of());
    }

    /** createFeed (p == null) and editPost: image holds the uploaded paths ("" for an empty slot), post_image_id the images replaced. */
    static Object save(Req q, Row p) {
        String text = q.p("description");
        if (text.isEmpty()) throw err(400, "Please Enter description.");
        List<String> paths = new ArrayList<>();
        if (q.json != null && q.json.has("image") && q.json.get("image").isJsonArray())
            for (JsonElement e : q.json.getAsJsonArray("image")) {
                JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : null;
                String s = o == null ? (e.isJsonPrimitive() ? e.getAsString() : "") : o.has("image") ? o.get("image").getAsString() : o.has("url") ? o.get("url").getAsString() : "";
                if (!rel(s).isEmpty()) paths.add(rel(s));
            }
        else paths.addAll(q.ps("image").stream().map(Store::rel).filter(s -> !s.isEmpty()).toList());
        if (p == null) {
            if (paths.isEmpty()) throw err(400, "Please select Images/Video.");
            p = insert("posts", "user_id", q.me(), "description", text, "status", 1);
        } else {
            int id = p.i("id");
            Set<String> gone = new HashSet<>(q.ps("post_image_id"));
            Store.delete("post_images", i -> i.i("post_id") == id && gone.contains(i.s("id")));
            touch(p).put("description", text);
        }
        for (String s : paths) {
            String ext = s.substring(s.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            insert("post_images", "post_id", p.i("id"), "user_id", q.me(), "image", s, "file_type", Http.VIDEO.contains(ext) ? "1" : "0");
        }
        return ok(q.path.endsWith("editPost") ? "Post updated successfully." : "Post added successfully.", view(p, q.me()));
    }
}
