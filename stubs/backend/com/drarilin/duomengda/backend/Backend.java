package com.drarilin.duomengda.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's whole platform server (what every Retrofit call of the 8 *Api interfaces
 * reaches). JDK HttpServer on 127.0.0.1, answers in the app's envelope {status,msg,data}, keeps its
 * state in memory, seeded from stubs/backend/seed.json (or the file named by the system property
 * duomengda.backend.seed). This class holds the server, routing table, request parsing, envelope
 * helpers and state; each *ApiRoutes class registers the paths of one Api interface.
 * Uploaded files are kept under a temp folder and served at GET /files/name.
 */
public class Backend {
    public static final String SEED_PROPERTY = "duomengda.backend.seed";
    static final Gson GSON = new Gson();
    private static final Map<String, String> ID_KEYS = new HashMap<>();
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    static {
        String[] keys = {"users", "userId", "vehicles", "driverAttestationId", "driverVehicles", "id",
                "vehicleTypes", "id", "carriages", "carriageId", "waybills", "grabsingleId", "messages", "messageId",
                "news", "journalismId", "refunds", "id", "wallets", "userId", "bankCards", "bindCardId",
                "evaluations", "evaluateId", "evidences", "id", "fuelGuns", "id"};
        for (int i = 0; i < keys.length; i += 2) {
            ID_KEYS.put(keys[i], keys[i + 1]);
        }
    }

    public interface Route {
        JsonObject handle(Request r) throws Exception;
    }

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Map<Long, JsonObject>> tables = new HashMap<>();
    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(10000);
    private final Random random = new Random();
    private JsonObject settings = new JsonObject();
    private HttpServer server;
    private File filesDir;
    private String url;

    public static Backend start() throws IOException {
        return start(0);
    }

    public static Backend start(int port) throws IOException {
        Backend b = new Backend();
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.url = "http://127.0.0.1:" + b.server.getAddress().getPort();
        b.filesDir = Files.createTempDirectory("duomengda-files").toFile();
        Files.write(new File(b.filesDir, "duomengda.apk").toPath(), "stand-in apk".getBytes(StandardCharsets.UTF_8));
        b.load(new String(Files.readAllBytes(new File(System.getProperty(SEED_PROPERTY, "stubs/backend/seed.json")).toPath()),
                StandardCharsets.UTF_8));
        CommonApiRoutes.register(b);
        HomePageApiRoutes.register(b);
        LoginApiRoutes.register(b);
        RiskControlApiRoutes.register(b);
        UserCenterApiRoutes.register(b);
        WalletApiRoutes.register(b);
        WaybillApiRoutes.register(b);
        WaybillLocationApiRoutes.register(b);
        b.server.createContext("/", b::exchange);
        b.server.start();
        return b;
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(b.url());
    }

    public String url() {
        return url;
    }

    public void stop() {
        server.stop(0);
    }

    // ---- state that tests can read and change (synchronize on this Backend while the app runs) ----

    public synchronized Map<Long, JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new LinkedHashMap<>());
    }

    /** Write-only inputs kept as they came (feedback, waybillLocation, offers, ...). */
    public synchronized List<JsonObject> records(String name) {
        return records.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonObject settings() {
        return settings;
    }

    public synchronized String lastCode(String phone) {
        return codes.get(phone);
    }

    public Map<String, Long> tokens() {
        return tokens;
    }

    public File filesDir() {
        return filesDir;
    }

    // ---- routing and HTTP ----

    void route(String path, Route route) {
        routes.put(path, route);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/files/")) {
            File f = new File(filesDir, new File(path.substring(7)).getName());
            byte[] bytes = f.isFile() ? Files.readAllBytes(f.toPath()) : path.matches(".*\\.(png|jpe?g)$") ? PNG : null;
            send(ex, bytes == null ? 404 : 200, bytes == null ? new byte[0] : bytes, "application/octet-stream");
            return;
        }
        JsonObject out;
        int http = 200;
        try {
            Request r = new Request(ex);
            synchronized (this) {
                Route route = routes.get(path);
                if (route == null && path.startsWith("/news/findAll/")) {
                    route = routes.get("/news/findAll/");
                }
                if (route == null) {
                    http = 404;
                    out = fail(404, "接口不存在：" + path);
                } else if (r.token != null && !tokens.containsKey(r.token) && !path.matches("/(login|ipAddress|platform|appVersion)/.*|/user/activate")) {
                    out = fail(401, "登录已失效，请重新登录");
                } else {
                    out = route.handle(r);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = fail(500, "服务器异常：" + e);
        }
        send(ex, http, GSON.toJson(out).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static void send(HttpExchange ex, int status, byte[] bytes, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** One call: query, form-urlencoded and multipart text parts in params, JSON body in body, file parts saved. */
    public final class Request {
        public final String path;
        public final String token;
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, String> files = new HashMap<>();
        public JsonObject body;

        Request(HttpExchange ex) throws IOException {
            path = ex.getRequestURI().getPath();
            token = ex.getRequestHeaders().getFirst("token");
            parseForm(ex.getRequestURI().getRawQuery());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] data;
            try (InputStream in = ex.getRequestBody()) {
                data = readAll(in);
            }
            if (type.contains("json") && data.length > 0) {
                body = JsonParser.parseString(new String(data, StandardCharsets.UTF_8)).getAsJsonObject();
            } else if (type.contains("form-urlencoded")) {
                parseForm(new String(data, StandardCharsets.UTF_8));
            } else if (type.contains("multipart/")) {
                parseMultipart(data, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            }
        }

        private void parseForm(String raw) throws IOException {
            if (raw == null || raw.isEmpty()) {
                return;
            }
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void parseMultipart(byte[] data, String boundary) throws IOException {
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(data, delim, 0);
            while (pos >= 0 && pos + delim.length + 2 <= data.length && data[pos + delim.length] != '-') {
                int start = pos + delim.length + 2;
                int next = indexOf(data, delim, start);
                int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (next < 0 || headEnd < 0) {
                    break;
                }
                String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] part = Arrays.copyOfRange(data, headEnd + 4, next - 2);
                String name = attr(head, "name");
                String filename = attr(head, "filename");
                if (filename != null) {
                    files.put(name, saveFile(filename, part));
                } else {
                    params.put(name, new String(part, StandardCharsets.UTF_8));
                }
                pos = next;
            }
        }

        public String s(String key) {
            String v = params.get(key);
            if (v == null && body != null && body.has(key) && body.get(key).isJsonPrimitive()) {
                v = body.get(key).getAsString();
            }
            return v == null || v.isEmpty() || "null".equals(v) ? null : v;
        }

        public Long l(String key) {
            String v = s(key);
            return v == null ? null : (long) Double.parseDouble(v);
        }

        public Integer i(String key) {
            Long v = l(key);
            return v == null ? null : v.intValue();
        }

        public Double d(String key) {
            String v = s(key);
            return v == null ? null : Double.parseDouble(v);
        }

        /** A money amount (two places). */
        public BigDecimal dec(String key) {
            String v = s(key);
            return v == null ? null : new BigDecimal(v).setScale(2, RoundingMode.HALF_UP);
        }

        /** The user named by the given id parameter, else the one the login token belongs to. */
        public JsonObject user(String key) {
            Long id = l(key);
            if (id == null && token != null) {
                id = tokens.get(token);
            }
            return find("users", id);
        }
    }

    private static String attr(String head, String name) {
        Matcher m = Pattern.compile("[;\\s]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    // ---- envelope ----

    public static JsonObject ok(Object data) {
        return ok("成功", data);
    }

    public static JsonObject ok(String msg, Object data) {
        return answer(200, msg, data);
    }

    public static JsonObject fail(int status, String msg) {
        return answer(status, msg, null);
    }

    public static JsonObject answer(int status, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return o;
    }

    // ---- state helpers ----

    private void load(String seedText) {
        JsonObject seed = JsonParser.parseString(seedText.replace("{files}", url + "/files")).getAsJsonObject();
        settings = seed.getAsJsonObject("settings");
        for (Map.Entry<String, String> e : ID_KEYS.entrySet()) {
            JsonObject defaults = seed.getAsJsonObject(e.getKey() + "Defaults");
            if (seed.has(e.getKey())) {
                for (JsonElement item : seed.getAsJsonArray(e.getKey())) {
                    if (defaults != null) {
                        defaults.entrySet().forEach(d -> {
                            if (!item.getAsJsonObject().has(d.getKey())) {
                                item.getAsJsonObject().add(d.getKey(), d.getValue());
                            }
                        });
                    }
                    insert(e.getKey(), item.getAsJsonObject());
                }
            }
        }
        for (JsonObject u : table("users").values()) {
            if (u.has("userToken")) {
                tokens.put(u.get("userToken").getAsString(), u.get("userId").getAsLong());
            }
        }
    }

    long newId() {
        return ids.incrementAndGet();
    }

    /** Adds an item to a table, giving it a new id when it has none. */
    JsonObject insert(String table, JsonObject o) {
        String key = ID_KEYS.get(table);
        if (!o.has(key) || o.get(key).isJsonNull()) {
            o.addProperty(key, newId());
        }
        table(table).put(o.get(key).getAsLong(), o);
        return o;
    }

    JsonObject find(String table, Long id) {
        return id == null ? null : table(table).get(id);
    }

    /** Keeps an input that no read gives back. */
    JsonObject record(String name, Request r) {
        JsonObject o = r.body != null ? r.body.deepCopy() : new JsonObject();
        r.params.forEach(o::addProperty);
        r.files.forEach(o::addProperty);
        o.addProperty("time", now());
        records(name).add(o);
        return o;
    }

    String issueCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    boolean codeOk(String phone, String code) {
        return code != null && code.equals(codes.get(phone));
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : table("users").values()) {
            if (phone != null && phone.equals(str(u, "telephone"))) {
                return u;
            }
        }
        return null;
    }

    String saveFile(String name, byte[] data) throws IOException {
        String stored = newId() + "-" + new File(name).getName().replaceAll("[^\\w.-]", "_");
        Files.write(new File(filesDir, stored).toPath(), data);
        return url + "/files/" + stored;
    }

    /** Writes a small HTML page under /files/ and answers its URL (contracts, payment pages). */
    String page(String name, String text) throws IOException {
        return saveFile(name, ("<html><meta charset=\"utf-8\"><body>" + text + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String str(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    static int num(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : 0;
    }

    static double dbl(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsDouble() : 0;
    }

    /** A money amount of o as a decimal with two places (0.00 when absent). */
    static BigDecimal dec(JsonObject o, String k) {
        BigDecimal v = o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsBigDecimal() : BigDecimal.ZERO;
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    static long id(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : -1;
    }

    static boolean is(JsonObject o, String k, Long v) {
        return v != null && id(o, k) == v;
    }

    /** Copies the given request parameters (when present) into o, as numbers when they look like numbers. */
    static void copy(Request r, JsonObject o, String... keys) {
        for (String k : keys) {
            String v = r.s(k);
            if (v != null) {
                if (v.matches("-?(0|[1-9]\\d{0,9})(\\.\\d+)?")) {
                    o.addProperty(k, v.contains(".") ? (Number) Double.parseDouble(v) : (Number) Long.parseLong(v));
                } else {
                    o.addProperty(k, v);
                }
            }
        }
    }

    /** {totalRecords, totalPages, currentPage, listKey:[page items]} with pages counted from 1. */
    static JsonObject paged(List<JsonObject> items, Integer pageNo, Integer pageSize, String listKey) {
        int size = pageSize == null || pageSize <= 0 ? 10 : pageSize;
        int no = pageNo == null || pageNo < 1 ? 1 : pageNo;
        JsonArray list = new JsonArray();
        for (int i = (no - 1) * size; i < Math.min(items.size(), no * size); i++) {
            list.add(items.get(i));
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalRecords", items.size());
        o.addProperty("totalPages", (items.size() + size - 1) / size);
        o.addProperty("currentPage", no);
        o.add(listKey, list);
        return o;
    }

    // ---- domain helpers shared by several Api route classes ----

    /** LoginResult of a user with a new login token. */
    JsonObject loginResult(JsonObject u) {
        String token = "token-" + Long.toHexString(random.nextLong());
        tokens.put(token, u.get("userId").getAsLong());
        u.addProperty("userToken", token);
        JsonObject o = new JsonObject();
        for (String k : new String[]{"userId", "telephone", "userToken", "idCardName", "idCardCode", "verifyDriver", "openId"}) {
            if (u.has(k)) {
                o.add(k, u.get(k));
            }
        }
        o.addProperty("headImgUrl", str(u, "headPortrait"));
        return o;
    }

    JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("telephone", phone);
        u.addProperty("userName", phone);
        u.addProperty("userStatus", 0);
        u.addProperty("verifyDriver", 1);
        u.addProperty("regeditTime", now());
        u.addProperty("activated", true);
        return insert("users", u);
    }

    /**
     * Vehicles the user owns plus those the user drives by an agreed or confirmed invitation, or with
     * invites also those the user is invited to (with that invitation's inviteStatus).
     */
    List<JsonObject> vehiclesOf(long userId, boolean invites) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : table("vehicles").values()) {
            JsonObject view = id(v, "userId") == userId ? vehicleView(v) : null;
            for (JsonObject dv : table("driverVehicles").values()) {
                int status = num(dv, "inviteStatus");
                if (view == null && id(dv, "vehicleId") == id(v, "driverAttestationId") && id(dv, "driverId") == userId
                        && (status == 2 || status == 4 || invites && status == 1)) {
                    view = vehicleView(v);
                    view.addProperty("inviteStatus", status);
                }
            }
            if (view != null) {
                out.add(view);
            }
        }
        return out;
    }

    /** A vehicle with its type, its owner's name and its drivers (Vehicle and VehicleResponse fields). */
    JsonObject vehicleView(JsonObject v) {
        JsonObject o = v.deepCopy();
        JsonObject type = find("vehicleTypes", v.has("vehicleTypeId") ? v.get("vehicleTypeId").getAsLong() : null);
        if (type != null) {
            o.add("vehicleTypeVO", type);
            o.add("vehicleTypeName", type.get("name"));
            o.add("vehicleTypeCode", type.get("id"));
        }
        JsonObject owner = find("users", id(v, "userId"));
        if (owner != null) {
            o.addProperty("driverName", str(owner, "idCardName"));
            o.addProperty("ownerName", str(owner, "idCardName"));
            o.addProperty("telephone", str(owner, "telephone"));
            o.addProperty("ownerPhone", str(owner, "telephone"));
            o.addProperty("headPortrait", str(owner, "headPortrait"));
        }
        JsonArray drivers = new JsonArray();
        for (JsonObject dv : table("driverVehicles").values()) {
            if (id(dv, "vehicleId") == id(v, "driverAttestationId")) {
                drivers.add(dv);
            }
        }
        o.add("list", drivers);
        // vehicle licence reminder (MyVehicleAdapter): 3 expired, 1 passed
        o.addProperty("vehicleLicenseRiskControlStatus", RiskControlApiRoutes.expired(v, "vehicleLicenseDateEnd") ? 3 : 1);
        return o;
    }

    /** Goods as the driver sees them: with isFavorite for that driver. */
    JsonObject carriageView(JsonObject c, Long userId) {
        JsonObject o = c.deepCopy();
        boolean fav = false;
        for (JsonObject f : records("favorites")) {
            fav |= id(f, "carriageId") == id(c, "carriageId") && userId != null && id(f, "driverId") == userId;
        }
        o.addProperty("isFavorite", fav ? 1 : 0);
        return o;
    }

    /** The user's wallet (balance, fuel balance, open-account state, access token, transactions). */
    JsonObject wallet(long userId) {
        JsonObject w = find("wallets", userId);
        if (w == null) {
            w = new JsonObject();
            w.addProperty("userId", userId);
            w.addProperty("balance", BigDecimal.ZERO.setScale(2));
            w.addProperty("fuelBalance", BigDecimal.ZERO.setScale(2));
            w.addProperty("openAccountStatus", 0);
            w.add("transactions", new JsonArray());
            insert("wallets", w);
        }
        return w;
    }
}
