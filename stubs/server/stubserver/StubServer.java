// Stands in for the app's backend (Belvivik REST API under /api/, uploaded files, and the
// socket.io chat server) on one port of this machine. Run alone: java stubserver.StubServer [port]
package stubserver;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketConfig;
import com.corundumstudio.socketio.SocketIOChannelInitializer;
import com.corundumstudio.socketio.SocketIOServer;
import io.netty.channel.ChannelPipeline;
import java.nio.file.Files;
import java.nio.file.Path;

public final class StubServer {
    private static SocketIOServer server;
    private static int port;
    private static Path files;

    private StubServer() {}

    public static void main(String[] a) throws Exception {
        start(a.length > 0 ? Integer.parseInt(a[0]) : 9910);
        System.out.println("[stubserver] listening on " + base() + " (REST " + base() + "api/, socket.io on the same port)");
        Thread.currentThread().join();
    }

    /** Starts the server in background threads on 127.0.0.1:port; a second call does nothing. */
    public static synchronized void start(int p) {
        if (server != null) return;
        try {
            files = Files.createTempDirectory("stubserver-files");
        } catch (java.io.IOException e) { throw new IllegalStateException(e); }
        port = p;
        Store.reset();
        Http.tiles(files);
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(p);
        c.setAllowCustomRequests(true);
        c.setHttpCompression(false);
        c.setMaxHttpContentLength(64 << 20);
        c.setMaxFramePayloadLength(64 << 20);
        SocketConfig sc = new SocketConfig();
        sc.setReuseAddress(true);
        c.setSocketConfig(sc);
        SocketIOServer s = new SocketIOServer(c);
        s.setPipelineFactory(new SocketIOChannelInitializer() {
            @Override protected void addSocketioHandlers(ChannelPipeline pipeline) {
                super.addSocketioHandlers(pipeline);
                pipeline.addBefore(WRONG_URL_HANDLER, "rest", new Http());
            }
        });
        Chat.register(s);
        s.start();
        server = s;
    }

    public static synchronized void stop() {
        if (server != null) server.stop();
        server = null;
    }

    /** Clears all data back to the seed (for tests). */
    public static void reset() {
        Store.reset();
        if (files != null) Http.tiles(files);
    }

    /** The OTP last issued to this email and not yet used (the stand-in for the e-mail the user gets), or null. */
    public static String lastOtp(String email) {
        synchronized (Store.LOCK) {
            Store.Row u = Store.byEmail(email);
            return u == null || u.s("otp").isEmpty() ? null : u.s("otp");
        }
    }

    /** The text of the last e-mail sent to this address (OTP, new password), or null. */
    public static String lastMail(String email) {
        synchronized (Store.LOCK) { return Store.MAIL.get(email.toLowerCase(java.util.Locale.ROOT)); }
    }

    /** Marks the card payment and tip recorded for an appointment as paid; the stand-in itself never does. */
    public static boolean markPaid(int appointmentId) {
        synchronized (Store.LOCK) { return Bookings.markPaid(appointmentId); }
    }

    /** The messages of the reports made on this post (only an administrator sees them). */
    public static java.util.List<String> postReports(int postId) {
        synchronized (Store.LOCK) { return Store.where("post_reports", r -> r.i("post_id") == postId).stream().map(r -> r.s("message")).toList(); }
    }

    static String base() { return "http://127.0.0.1:" + port + "/"; }
    static Path files() { return files; }
}
