// Stands in for the app's backend: the socket.io chat (threads, messages, images sent as
// base64 and served under /images/users/, read state, clearing a conversation).
package stubserver;

import static stubserver.Store.*;

import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import java.util.*;
import stubserver.Store.Row;

final class Chat {
    interface Handler { void on(SocketIOClient c, int me, int other, Map<?, ?> d); }

    static void register(SocketIOServer s) {
        on(s, "connect_user", (c, me, o, d) -> c.sendEvent("connect_listener", Row.of("user_id", me, "status", "connected")));
        on(s, "chat_listings", (c, me, o, d) -> c.sendEvent("chat_listing", threads(me)));
        on(s, "get_messages", (c, me, o, d) -> c.sendEvent("get_message", messages(me, o)));
        on(s, "send_messages", (c, me, o, d) -> {
            Row m = send(me, o, d);
            if (m == null) return;
            s.getRoomOperations("u" + me).sendEvent("send_message", m);
            s.getRoomOperations("u" + o).sendEvent("send_message", m);
        });
        on(s, "read_unreads", (c, me, o, d) -> {
            where("messages", m -> m.i("receiver") == me && m.i("sender") == o).forEach(m -> m.put("read", 1));
            c.sendEvent("read_data_status", Row.of("userid", me, "user2Id", o, "status", "read"));
        });
        on(s, "clear_chats", (c, me, o, d) -> {
            Row t = thread(me, o, false);
            if (t != null) t.put("cleared_" + me, SEQ.getOrDefault("messages", 0));
            c.sendEvent("clear_chat", Row.of("userid", me, "user2Id", o, "status", "cleared"));
        });
    }

    /** Every event names its sender (user_id or userid); the socket joins that user's room so others can reach it. */
    static void on(SocketIOServer s, String event, Handler h) {
        s.addEventListener(event, Map.class, (c, d, ack) -> {
            try {
                int me = toInt(String.valueOf(d.containsKey("userid") ? d.get("userid") : d.get("user_id")), 0);
                int other = toInt(String.valueOf(d.get("user2Id")), 0);
                if (me > 0) c.joinRoom("u" + me);
                synchronized (LOCK) { h.on(c, me, other, d); }
            } catch (RuntimeException e) {
                System.out.println("[stubserver] socket event " + event + " failed: " + e);
            }
        });
    }

    static Row thread(int a, int b, boolean create) {
        Row t = first("threads", x -> (x.i("userOne") == a && x.i("userTwo") == b) || (x.i("userOne") == b && x.i("userTwo") == a));
        return t != null || !create ? t : insert("threads", "userOne", a, "userTwo", b);
    }

    static List<Row> visible(Row t, int me) {
        int cleared = t.i("cleared_" + me);
        return where("messages", m -> m.i("thread_id") == t.i("id") && m.i("id") > cleared);
    }

    static int unread(int me) {
        int n = 0;
        for (Row t : where("threads", t -> t.i("userOne") == me || t.i("userTwo") == me))
            n += (int) visible(t, me).stream().filter(m -> m.i("receiver") == me && m.i("read") == 0).count();
        return n;
    }

    static List<Row> threads(int me) {
        List<Row> out = new ArrayList<>();
        for (Row t : where("threads", t -> t.i("userOne") == me || t.i("userTwo") == me)) {
            List<Row> ms = visible(t, me);
            if (ms.isEmpty()) continue;
            Row last = ms.get(ms.size() - 1), other = get("users", t.i("userOne") == me ? t.i("userTwo") : t.i("userOne"));
            out.add(Row.of("id", t.i("id"), "userOne", t.i("userOne"), "userTwo", t.i("userTwo"), "createdAt", iso(last.l("created_at")),
                    "updatedAt", iso(last.l("created_at")), "messageType", last.i("messageType"), "lastMessage", last.s("message"),
                    "userName", other.s("name"), "userImage", abs(other.s("profile_pic")),
                    "unreadcount", ms.stream().filter(m -> m.i("receiver") == me && m.i("read") == 0).count(), "last", last.i("id")));
        }
        out.sort(Comparator.comparingInt((Row r) -> r.i("last")).reversed());
        return out;
    }

    static List<Row> messages(int me, int other) {
        Row t = thread(me, other, false);
        List<Row> out = new ArrayList<>();
        if (t == null) return out;
        for (Row m : visible(t, me)) {
            Row s = get("users", m.i("sender")), r = get("users", m.i("receiver"));
            out.add(Row.of("id", m.i("id"), "SenderID", m.i("sender"), "ReceiverId", m.i("receiver"), "created", String.valueOf(m.l("created_at") / 1000),
                    "message", m.s("message"), "messageType", m.i("messageType"), "SenderImage", abs(s.s("profile_pic")),
                    "ReceiverImage", abs(r.s("profile_pic")), "isRead", m.i("read")));
        }
        return out;
    }

    static Row send(int me, int other, Map<?, ?> d) {
        if (me == other || get("users", me) == null || get("users", other) == null || blocked(me, other)) return null;
        int type = toInt(String.valueOf(d.get("messageType")), 0);
        String text = d.get("message") == null ? "" : d.get("message").toString().trim();
        if (text.isEmpty()) return null;
        if (type == 1) {
            String ext = Http.ext("x." + d.get("extension"), null);
            byte[] bytes = Base64.getMimeDecoder().decode(text.startsWith("data:") ? text.substring(text.indexOf(',') + 1) : text);
            String rel = Http.save("users", List.of("jpg", "png").contains(ext) ? ext : "jpg", bytes);
            text = rel.substring(rel.lastIndexOf('/') + 1);
        }
        Row t = thread(me, other, true);
        Row m = insert("messages", "thread_id", t.i("id"), "sender", me, "receiver", other, "message", text, "messageType", type, "read", 0);
        touch(t);
        Row u = get("users", me);
        return Row.of("id", m.i("id"), "SenderID", me, "ReceiverId", other, "created", String.valueOf(m.l("created_at") / 1000), "message", text,
                "messageType", type, "SenderImage", abs(u.s("profile_pic")), "ReceiverImage", abs(get("users", other).s("profile_pic")));
    }
}
