// Stands in for the app's backend: the HTTP side (REST routes under /api/, the envelope and
// errors, request parsing for form, multipart and JSON bodies, uploads and the files they serve).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.codec.http.*;
import io.netty.handler.codec.http.multipart.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import stubserver.Store.Row;

final class Http extends ChannelInboundHandlerAdapter {
    interface Route { Object run(Req q) throws Exception; }
    static final class Err extends RuntimeException {
        final int code;
        Err(int code, String msg) { super(msg); this.code = code; }
    }
    record Up(String filename, String contentType, byte[] bytes) {}

    /** One request: query, form and multipart fields, a JSON body, files, and the caller found from auth_key. */
    static final class Req {
        final String method, path;
        final HttpHeaders headers;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<Up> files = new ArrayList<>();
        JsonObject json;
        Row me;
        Req(String method, String path, HttpHeaders headers) { this.method = method; this.path = path; this.headers = headers; }
        void add(String k, String v) { params.computeIfAbsent(k, x -> new ArrayList<>()).add(v); }
        String p(String k) {
            List<String> v = params.get(k);
            if (v != null && !v.isEmpty()) return v.get(0).trim();
            JsonElement e = json == null ? null : json.get(k);
            return e != null && e.isJsonPrimitive() ? e.getAsString().trim() : "";
        }
        List<String> ps(String k) {
            List<String> out = new ArrayList<>(params.getOrDefault(k, List.of()));
            if (json != null && json.has(k) && json.get(k).isJsonArray())
                for (JsonElement e : json.getAsJsonArray(k)) out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
            return out;
        }
        int id(String k) {
            int v = Store.toInt(p(k), -1);
            if (v < 0) throw err(400, k + " is required.");
            return v;
        }
        int me() { return me.i("id"); }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final Map<String, Route> ROUTES = new HashMap<>();
    static final Set<String> OPEN = Set.of("login", "signup", "social_login", "Verfyotp", "forgotPassword", "file_upload", "term_condition", "privacyPolicy");
    static final Set<String> VIDEO = Set.of("mp4", "mov", "3gp", "mkv", "webm", "avi", "m4v");
    static {
        Accounts.routes(ROUTES);
        Catalog.routes(ROUTES);
        Feeds.routes(ROUTES);
        Bookings.routes(ROUTES);
        ROUTES.put("file_upload", Http::upload);
    }

    static Err err(int code, String msg) { return new Err(code, msg); }
    static Row ok(String msg, Object body) { return Row.of("success", 1, "code", 200, "msg", msg, "body", body); }

    @Override public void channelRead(ChannelHandlerContext ctx, Object msg) {
        if (!(msg instanceof FullHttpRequest)) { ctx.fireChannelRead(msg); return; }
        FullHttpRequest req = (FullHttpRequest) msg;
        try {
            QueryStringDecoder qd = new QueryStringDecoder(req.uri());
            String path = qd.path();
            if (path.startsWith("/api/")) api(ctx, req, qd, path.substring(5).replaceAll("/+$", ""));
            else file(ctx, req, path);
        } finally {
            req.release();
        }
    }

    private void api(ChannelHandlerContext ctx, FullHttpRequest req, QueryStringDecoder qd, String name) {
        boolean upload = name.equals("file_upload");
        int status = 200;
        Object out;
        try {
            Req q = parse(req, qd);
            Route r = ROUTES.get(name);
            if (r == null) throw err(404, "Unknown endpoint: " + name);
            synchronized (Store.LOCK) {
                String key = q.headers.get("auth_key", "");
                q.me = Store.byToken(key);
                if (q.me == null && !OPEN.contains(name))
                    throw err(401, key.isEmpty() ? "Please log in to continue." : "Your session has expired. Please log in again.");
                out = r.run(q);
            }
        } catch (Err e) {
            status = e.code;
            out = upload ? Row.of("status", 0, "msg", e.getMessage(), "data", List.of()) : Row.of("success", 0, "code", e.code, "msg", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = Row.of("success", 0, "code", 500, "msg", "Server error: " + e);
        }
        send(ctx, req, status, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static Req parse(FullHttpRequest req, QueryStringDecoder qd) throws Exception {
        Req q = new Req(req.method().name(), qd.path(), req.headers());
        qd.parameters().forEach((k, v) -> v.forEach(x -> q.add(k, x)));
        byte[] body = ByteBufUtil.getBytes(req.content());
        if (body.length == 0) return q;
        String ct = req.headers().get(HttpHeaderNames.CONTENT_TYPE, "").toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (ct.startsWith("multipart/")) {
            HttpPostRequestDecoder d = new HttpPostRequestDecoder(new DefaultHttpDataFactory(false), req);
            try {
                for (InterfaceHttpData x : d.getBodyHttpDatas()) {
                    if (x instanceof FileUpload f) {
                        if (f.length() > 0) q.files.add(new Up(f.getFilename(), f.getContentType(), f.get()));
                    } else if (x instanceof Attribute a) q.add(a.getName(), a.getValue());
                }
            } finally { d.destroy(); }
        } else if (text.startsWith("{")) {
            q.json = JsonParser.parseString(text).getAsJsonObject();
        } else {
            new QueryStringDecoder(text, StandardCharsets.UTF_8, false).parameters().forEach((k, v) -> v.forEach(x -> q.add(k, x)));
        }
        return q;
    }

    /** Uploaded files and the generated images: anything under the files folder, by its relative path. */
    private void file(ChannelHandlerContext ctx, FullHttpRequest req, String path) {
        if (path.equals("/paypal/approve")) {
            // This stub answers the approval link with a fixed page and takes no payment, unlike
            // the backend it stands in for.
            send(ctx, req, 200, "text/html; charset=utf-8", "<html><body>This stand-in takes no payments; nothing was charged.</body></html>".getBytes(StandardCharsets.UTF_8));
            return;
        }
        Path root = StubServer.files(), f = root.resolve(path.replaceFirst("^/+", "")).normalize();
        try {
            if (f.startsWith(root) && Files.isRegularFile(f)) {
                String type = Optional.ofNullable(Files.probeContentType(f)).orElse("application/octet-stream");
                send(ctx, req, 200, type, Files.readAllBytes(f));
                return;
            }
        } catch (java.io.IOException ignored) { }
        send(ctx, req, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
    }

    private static void send(ChannelHandlerContext ctx, FullHttpRequest req, int status, String type, byte[] bytes) {
        FullHttpResponse res = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(status), Unpooled.wrappedBuffer(bytes));
        res.headers().set(HttpHeaderNames.CONTENT_TYPE, type).setInt(HttpHeaderNames.CONTENT_LENGTH, bytes.length);
        boolean keep = HttpUtil.isKeepAlive(req);
        if (keep) res.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE);
        ChannelFuture f = ctx.writeAndFlush(res);
        if (!keep) f.addListener(ChannelFutureListener.CLOSE);
    }

    // ---- files ----
    static String ext(String name, String type) {
        String e = name == null || name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (e.matches("[a-z0-9]{1,5}")) return e.equals("jpeg") ? "jpg" : e;
        String t = type == null ? "" : type.toLowerCase(Locale.ROOT);
        return t.contains("png") ? "png" : t.startsWith("video") ? "mp4" : "jpg";
    }

    /** Saves bytes under images/&lt;folder&gt;/ and returns the relative path the app sends back and loads. */
    static String save(String folder, String ext, byte[] bytes) {
        String rel = "images/" + folder + "/" + UUID.randomUUID().toString().replace("-", "") + "." + ext;
        try {
            Path f = StubServer.files().resolve(rel);
            Files.createDirectories(f.getParent());
            Files.write(f, bytes);
        } catch (java.io.IOException e) { throw err(500, "Could not store the file."); }
        return rel;
    }

    static Object upload(Req q) {
        String folder = q.p("folder").replaceAll("[^A-Za-z0-9_-]", "");
        if (folder.isEmpty()) folder = "misc";
        if (q.files.isEmpty()) throw err(400, "Please select a file.");
        List<Row> data = new ArrayList<>();
        for (Up f : q.files) {
            String ext = ext(f.filename(), f.contentType());
            String rel = save(folder, ext, f.bytes());
            boolean video = VIDEO.contains(ext) || q.p("type").equals("video");
            data.add(Row.of("fileName", rel.substring(rel.lastIndexOf('/') + 1), "file_type", video ? "video" : "image", "folder", folder,
                    "image", rel, "thumbnail", video ? "" : rel));
        }
        return Row.of("status", 1, "msg", data.size() == 1 ? "File uploaded successfully." : "Files uploaded successfully.", "data", data);
    }

    /** Draws a plain coloured picture for each seeded category and banner image that has no file yet. */
    static void tiles(Path root) {
        synchronized (Store.LOCK) {
            for (String t : List.of("services", "banners"))
                for (Row r : Store.tbl(t).values()) {
                    Path f = root.resolve(r.s("image")).normalize();
                    if (r.s("image").isEmpty() || !f.startsWith(root) || Files.exists(f)) continue;
                    try {
                        boolean banner = t.equals("banners");
                        var img = new java.awt.image.BufferedImage(banner ? 640 : 128, banner ? 280 : 128, java.awt.image.BufferedImage.TYPE_INT_RGB);
                        var g = img.createGraphics();
                        g.setColor(java.awt.Color.getHSBColor((r.s("image").hashCode() & 0xff) / 255f, 0.45f, 0.85f));
                        g.fillRect(0, 0, img.getWidth(), img.getHeight());
                        g.dispose();
                        Files.createDirectories(f.getParent());
                        javax.imageio.ImageIO.write(img, "png", f.toFile());
                    } catch (Throwable e) {
                        System.out.println("[stubserver] no picture drawn for " + r.s("image") + ": " + e);
                    }
                }
        }
    }
}
