/*
 * Part of the backend stand-in: a small working replacement of the app's server, used by the
 * tests and the start command. This class is the HTTP side (JDK HttpServer on 127.0.0.1, a free
 * port): the JSESSIONID session cookie, app/*.do calls (handled by Api), the captcha image, the
 * seeded images and the update APK, plus the hooks tests use in-process.
 */
package com.zenlanix.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import com.zenlanix.backend.State.Banner;
import com.zenlanix.backend.State.Session;
import com.zenlanix.backend.State.Sms;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

public class Backend {

    public static final String SEED = "stubs/server/seed.json";

    private final HttpServer server;
    private final State state;
    private final Api api;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    private Backend(HttpServer server, State state) {
        this.server = server;
        this.state = state;
        this.api = new Api(state);
    }

    /** Starts a backend on 127.0.0.1 and a free port, seeded from stubs/server/seed.json. */
    public static Backend start() {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            final Backend b = new Backend(server, State.load(SEED));
            // A banner's share picture is opened as a full URL: the stand-in's own base plus the path.
            for (Banner banner : b.state.banners) {
                if (banner.imgUrl != null && !banner.imgUrl.isEmpty() && !banner.imgUrl.contains("://")) {
                    banner.imgUrl = b.url() + banner.imgUrl;
                }
            }
            server.createContext("/", ex -> b.handle(ex));
            server.start();
            return b;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) {
        System.out.println(start().url());
    }

    /** The base URL with a trailing slash, for ApiHost.setURL / setUrlOther. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    // ---- test hooks ----

    /** The live state; lock on it while changing it. */
    public State state() {
        return state;
    }

    /** The last SMS code sent to a phone for a purpose (register, findPassword, ...), or null. */
    public String lastSmsCode(String phone, String purpose) {
        synchronized (state) {
            Sms s = state.outbox.get(phone + "/" + purpose);
            return s == null ? null : s.code;
        }
    }

    /** The code of the most recently served captcha image. */
    public String lastCaptcha() {
        synchronized (state) {
            return state.lastCaptcha;
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            byte[] body;
            String type;
            int status = 200;
            synchronized (state) {
                Session session = session(ex);
                String path = ex.getRequestURI().getPath().substring(1);
                Object json = null;
                if (path.startsWith("app/") && path.endsWith(".do")) {
                    json = call(path.substring(4, path.length() - 3), ex, session);
                }
                if (json != null) {
                    body = gson.toJson(json).getBytes(StandardCharsets.UTF_8);
                    type = "application/json;charset=UTF-8";
                } else if ("captcha.svl".equals(path)) {
                    session.captcha = State.digits(4);
                    state.lastCaptcha = session.captcha;
                    body = captcha(session.captcha);
                    type = "image/png";
                } else if (state.version.versionUrl.equals(path)) {
                    body = ("stand-in package, version " + state.version.versionCode).getBytes(StandardCharsets.UTF_8);
                    type = "application/vnd.android.package-archive";
                } else if (images().containsKey(path)) {
                    int[] img = images().get(path);
                    body = png(img[0], img[1], Color.getHSBColor(img[2] * 0.13f, 0.55f, 0.9f));
                    type = "image/png";
                } else {
                    body = "not found".getBytes(StandardCharsets.UTF_8);
                    type = "text/plain";
                    status = 404;
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, body.length);
            OutputStream out = ex.getResponseBody();
            out.write(body);
            out.close();
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            ex.close();
        }
    }

    private Object call(String method, HttpExchange ex, Session session) throws IOException {
        String body = read(ex.getRequestBody());
        if ("payNotify".equals(method)) {
            return api.payNotify(body);
        }
        int slash = method.indexOf('/');
        String name = slash < 0 ? method : method.substring(0, slash);
        String arg = slash < 0 ? null : method.substring(slash + 1);
        try {
            return api.call(name, arg, form(body), session);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return Api.fail("0001", "系统异常");
        }
    }

    /** The request's session; a new one (and its Set-Cookie) when it carries no known JSESSIONID. */
    private Session session(HttpExchange ex) {
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        if (cookies != null) {
            for (String header : cookies) {
                for (String part : header.split(";")) {
                    String[] kv = part.trim().split("=", 2);
                    if (kv.length == 2 && "JSESSIONID".equals(kv[0]) && state.sessions.containsKey(kv[1])) {
                        return state.sessions.get(kv[1]);
                    }
                }
            }
        }
        Session s = state.newSession();
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + s.id + "; Path=/");
        return s;
    }

    /** Image paths of the seeded banners and ads: width, height and a colour number each. */
    private Map<String, int[]> images() {
        Map<String, int[]> map = new HashMap<String, int[]>();
        addImages(map, state.banners, 375, 150);
        addImages(map, state.appStart, 360, 640);
        addImages(map, state.appDialogs, 300, 400);
        return map;
    }

    private static void addImages(Map<String, int[]> map, List<Banner> list, int w, int h) {
        for (Banner b : list) {
            for (String path : new String[] {b.attach_path, b.img}) {
                if (path != null && !path.isEmpty() && !path.contains("://") && !map.containsKey(path)) {
                    map.put(path, new int[] {w, h, map.size()});
                }
            }
        }
    }

    private static byte[] png(int w, int h, Color color) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = color.getRGB();
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, rgb);
            }
        }
        return encode(img);
    }

    /** The code in plain dark digits on a light box, as a person reads it off the screen. */
    private static byte[] captcha(String code) throws IOException {
        BufferedImage img = new BufferedImage(90, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xDDE3EA));
        g.fillRect(0, 0, 90, 36);
        g.setColor(new Color(0x1F2A36));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 26));
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.drawString(code, (90 - g.getFontMetrics().stringWidth(code)) / 2, 27);
        g.dispose();
        return encode(img);
    }

    private static byte[] encode(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static Map<String, String> form(String body) throws IOException {
        Map<String, String> map = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], "UTF-8"), kv.length < 2 ? "" : URLDecoder.decode(kv[1], "UTF-8"));
            }
        }
        return map;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
