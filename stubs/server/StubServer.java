package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the merchant app's own HTTP API server, which can't be had: it serves every path
 * the app calls, on 127.0.0.1 and the port given, from state held in memory (seeded from
 * stubs/server/seed.json) and changed by the requests. No framework: the JDK's HTTP server and
 * Gson.
 *
 * Every answer is the envelope {code, message, timestamp, data}; code 1 is success, -1 a refused
 * request. GET query, POST form and multipart bodies are all read, so any path takes either
 * method; the common header and signature keys in the query are accepted and not checked.
 *
 * Login: /merchant/login/sendsms issues a 6-digit code (printed on stdout, and returned by
 * {@link #smsCode}); /merchant/login/login checks it and answers data.token. Every other
 * /merchant path needs that token as the query or form parameter "token" (or a "Token" header);
 * without a known one it answers code -1002 (login expired). A phone number that is no merchant's,
 * or a merchant without a pond, answers -1041 (not joined to a pond); a wrong code -1001.
 *
 * Paths chosen here for the calls the first commit makes through missing classes (the app's
 * classes use the same):
 *
 * | caller                                          | path                                 | params                              |
 * |-------------------------------------------------|--------------------------------------|-------------------------------------|
 * | account.LoginApi.sendSmsCode(phone)             | /merchant/login/sendsms              | mobile                              |
 * | account.LoginApi.login(phone, verifyCode)       | /merchant/login/login                | mobile, code                        |
 * | scan.ScanCodeApi.checkCode(code)                | /merchant/order/checkcode            | code                                |
 * | api.FishPositionApi.loadRule(poolId)            | /merchant/pond/positionrule          | pool_id                             |
 * | api.FishPositionApi.saveRules(poolId, p, rules) | /merchant/pond/savepositionrule      | pool_id, pond_id, rules (JSON)      |
 * | api.OrderApi.getDeductDeposit(orderId)          | /merchant/order/deductdepositinfo    | order_id                            |
 * | api.OrderApi.deductDeposit(orderId, remark)     | /merchant/order/deductdeposit        | order_id, remark                    |
 * | service.TicketService.loadControl(id)           | /merchant/ticket/controlCenter       | id                                  |
 * | service.TicketService.loadPriceSetting(id)      | /merchant/ticket/evbeTroPriceList    | ticket_id                           |
 * | service.TicketService.saveCollectWeight(id, m)  | /merchant/ticket/saveCollectWeight   | id, weight_model                    |
 * | service.TicketService.addEvbeTroPrice(map)      | /merchant/ticket/addEvbeTroPrice     | id, fish_price, fish_type           |
 * | pond.PondRepository.selectPond(pondId)          | /merchant/user/selectpond            | pond_id                             |
 * | FishingPositionViewModel.loadFishingPosition    | /merchant/fishingmap/index           | draw_number_id, ticket_id           |
 * |   .updateChangeFlag / .updateBasketFlag         | /merchant/ticket/changeChangeOption, changeBasketOption (id, is_change / is_basket) |
 * |   .loadChangeRecord(orderId)                    | /merchant/DrawnumberApi/order_historylogs | order_id                       |
 * | EvbeTroViewModel.loadDetail(params)             | /merchant/evbetro/detail             | id (order id)                       |
 * | EvbeTroViewModel.submitStagingOrder(map)        | /merchant/evbetro/stagingorder       | id, weight, other_amount            |
 * | Tencent LBS keyword search (TencentSearch)      | /common/lbs/search                   | keyword, region (city), page        |
 * | Tencent LBS reverse geocoding (geo2address)     | /common/lbs/geocoder                 | location ("lat,lng")                |
 *
 * Uploads (/common/common/uploadimage) are kept in memory and served at /upload/{fileId}.{ext};
 * /html/... and /webview/... answer plain HTML pages.
 */
public class StubServer {
    /** A handler answers the data of the envelope (or sets q.code / q.msg, or throws Fail). */
    interface Handler {
        Object handle(Req q) throws Exception;
    }

    /** A refused request: its code and message go into the envelope. */
    static final class Fail extends RuntimeException {
        final int code;
        final JsonObject data;

        Fail(int code, String msg) {
            this(code, msg, new JsonObject());
        }

        Fail(int code, String msg, JsonObject data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** A file part of a multipart body. */
    static final class Upload {
        final String name;
        final byte[] bytes;

        Upload(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    /** One request: its params (query and body), files, and the logged-in merchant and pond. */
    static final class Req {
        final String path;
        final Map<String, String> params = new HashMap<>();
        final Map<String, Upload> files = new HashMap<>();
        final Store s;
        final String base;
        JsonObject m;
        JsonObject pond;
        int code = 1;
        String msg = "操作成功";

        Req(String path, Store s, String base) {
            this.path = path;
            this.s = s;
            this.base = base;
        }

        String p(String k) {
            String v = params.get(k);
            return v == null ? "" : v.trim();
        }

        int i(String k) {
            return (int) Store.num(p(k));
        }

        double d(String k) {
            return Store.num(p(k));
        }

        int page() {
            return Math.max(1, i("page"));
        }

        String pondId() {
            return Store.s(pond, "pond_id");
        }

        /** Answers the message with code 1. */
        JsonObject ok(String message) {
            msg = message;
            return new JsonObject();
        }

        /** The URL of a stored file id, or the value itself when it is already a URL. */
        String url(String fileIdOrUrl) {
            if (fileIdOrUrl.isEmpty() || fileIdOrUrl.startsWith("http")) return fileIdOrUrl;
            JsonObject f = s.find("uploads", "fileId", fileIdOrUrl);
            return f == null ? fileIdOrUrl : base + Store.s(f, "filePath");
        }
    }

    private final int port;
    private final Path seed;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> sms = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private Store store;
    private HttpServer http;

    public StubServer(int port) {
        this(port, defaultSeed());
    }

    public StubServer(int port, Path seed) {
        this.port = port;
        this.seed = seed;
        on("/merchant/login/sendsms", this::sendSms);
        on("/merchant/login/login", this::login);
        open.add("/merchant/login/sendsms");
        open.add("/merchant/login/login");
        CoreRoutes.register(this);
        MoneyRoutes.register(this);
        SalesRoutes.register(this);
        DrawRoutes.register(this);
    }

    /** The seed file: the system property stub.seed, else stubs/server/seed.json under the working directory. */
    private static Path defaultSeed() {
        return Paths.get(System.getProperty("stub.seed", "stubs/server/seed.json"));
    }

    void on(String path, Handler h) {
        routes.put(path, h);
    }

    void openOn(String path, Handler h) {
        routes.put(path, h);
        open.add(path);
    }

    /** Loads the seed and starts serving on 127.0.0.1; answers the bound port (useful with port 0). */
    public int start() throws IOException {
        try (Reader r = new InputStreamReader(Files.newInputStream(seed), StandardCharsets.UTF_8)) {
            store = new Store(r);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** The SMS code last issued to the mobile number, or null. */
    public synchronized String smsCode(String mobile) {
        return sms.get(mobile);
    }

    public static void main(String[] args) throws IOException {
        int p = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("Stand-in server on http://127.0.0.1:" + p);
    }

    private Object sendSms(Req q) {
        String mobile = q.p("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail(-1001, "请输入正确的手机号");
        if (q.s.find("merchants", "mobile", mobile) == null)
            throw new Fail(-1041, "该手机号还没有入驻钓场", Store.obj("switch_wechat", 2));
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(mobile, code);
        System.out.println("SMS code for " + mobile + ": " + code);
        return q.ok("验证码已发送");
    }

    private Object login(Req q) {
        String mobile = q.p("mobile");
        JsonObject m = q.s.find("merchants", "mobile", mobile);
        if (m == null) throw new Fail(-1041, "该手机号还没有入驻钓场", Store.obj("switch_wechat", 2));
        if (q.p("code").isEmpty() || !q.p("code").equals(sms.get(mobile))) throw new Fail(-1001, "验证码错误");
        if (q.s.find("ponds", "pond_id", Store.s(m, "pond_id")) == null)
            throw new Fail(-1041, "您还没有入驻钓场", Store.obj("switch_wechat", Store.i(m, "switch_wechat")));
        sms.remove(mobile);
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, Store.s(m, "user_id"));
        q.m = m;
        q.pond = q.s.find("ponds", "pond_id", Store.s(m, "pond_id"));
        JsonObject d = CoreRoutes.userInfo(q);
        d.addProperty("token", token);
        d.addProperty("pond_id", q.pondId());
        d.addProperty("pond_name", Store.s(q.pond, "pond_name"));
        d.addProperty("switch_wechat", Store.i(m, "switch_wechat"));
        q.msg = "登录成功";
        return d;
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ("/" + ex.getRequestURI().getRawPath()).replaceAll("/{2,}", "/");
            String host = ex.getRequestHeaders().getFirst("Host");
            Req q = new Req(path, store, "http://" + (host != null ? host : "127.0.0.1:" + port));
            readParams(ex, q);
            if (path.startsWith("/upload/")) {
                serveFile(ex, path);
                return;
            }
            if (path.startsWith("/html/") || path.startsWith("/webview/")) {
                String html;
                synchronized (this) {
                    html = Pages.page(this, q);
                }
                send(ex, html == null ? 404 : 200, "text/html; charset=utf-8",
                        (html == null ? Pages.html("页面不存在", "<p>" + path + "</p>") : html).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject env = new JsonObject();
            Handler h = routes.get(path);
            synchronized (this) {
                try {
                    if (h == null) throw new Fail(-404, "接口不存在: " + path);
                    if (!open.contains(path)) auth(ex, q);
                    Object data = h.handle(q);
                    env.addProperty("code", q.code);
                    env.addProperty("message", q.msg);
                    env.add("data", data == null ? new JsonObject() : absolute(Store.json(data).deepCopy(), q.base));
                } catch (Fail f) {
                    env.addProperty("code", f.code);
                    env.addProperty("message", f.getMessage());
                    env.add("data", f.data);
                }
            }
            env.addProperty("timestamp", System.currentTimeMillis() / 1000);
            send(ex, 200, "application/json; charset=utf-8", env.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject env = Store.obj("code", -500, "message", "服务异常: " + e, "timestamp", System.currentTimeMillis() / 1000, "data", new JsonObject());
            send(ex, 500, "application/json; charset=utf-8", env.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** Finds the merchant of the request's token, and the pond it works on. */
    void auth(HttpExchange ex, Req q) {
        String token = q.p("token").isEmpty() && ex != null ? ex.getRequestHeaders().getFirst("Token") : q.p("token");
        String userId = token == null ? null : sessions.get(token);
        q.m = userId == null ? null : store.find("merchants", "user_id", userId);
        if (q.m == null) throw new Fail(-1002, "登录已失效，请重新登录");
        q.pond = store.find("ponds", "pond_id", Store.s(q.m, "pond_id"));
        if (q.pond == null && !q.path.equals("/merchant/user/info"))
            throw new Fail(-1041, "您还没有入驻钓场", Store.obj("switch_wechat", Store.i(q.m, "switch_wechat")));
    }

    /** Turns stored file paths (/upload/...) into full URLs on this server. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(absolute(en.getValue(), base));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int n = 0; n < a.size(); n++) a.set(n, absolute(a.get(n), base));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/upload/")) {
            return Store.json(base + e.getAsString());
        }
        return e;
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] b;
        synchronized (this) {
            String name = path.substring("/upload/".length());
            String id = name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name;
            JsonObject f = store.find("uploads", "fileId", id);
            b = files.get(id);
            if (b == null && f != null) b = Pages.placeholder(Store.s(f, "color"), Store.i(f, "width"), Store.i(f, "height"));
        }
        if (b == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") || path.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream", b);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(body);
        }
    }

    /** Query, then the body: form, multipart or a JSON object. */
    private static void readParams(HttpExchange ex, Req q) throws IOException {
        parseForm(ex.getRequestURI().getRawQuery(), q.params);
        byte[] body = readAll(ex.getRequestBody());
        if (body.length == 0) return;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), q);
        } else if (type.contains("json")) {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject())
                for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                    q.params.put(en.getKey(), en.getValue().isJsonPrimitive() ? en.getValue().getAsString() : en.getValue().toString());
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), q.params);
        }
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Req q) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) continue;
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (file.find()) q.files.put(name.group(1), new Upload(file.group(1), bytes));
            else q.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
