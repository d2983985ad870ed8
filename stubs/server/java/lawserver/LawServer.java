// Stands in for the app's remote law server: serves the wire contract LawApiOkhttpImpl speaks.
package lawserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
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
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;

public class LawServer {

    public static final int DEFAULT_PORT = 8765;
    private static final int PAGE_SIZE = 10;
    private static final String LAW_PAGE = "http://laws.example/law/";

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;

    private final JsonArray cates;
    private final JsonArray tags;
    private final List<Law> laws;

    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, Integer> failedLogins = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> lastCaptchas = new HashMap<>();
    private final Map<String, Set<String>> collects = new HashMap<>();

    static class Law {
        String id, tid, lid, cate, category, title, subhead, post_time, maintext;
    }

    private LawServer(int port) throws IOException {
        cates = gson.fromJson(resource("cates.json"), JsonArray.class);
        tags = gson.fromJson(resource("tags.json"), JsonArray.class);
        laws = new ArrayList<>(Arrays.asList(gson.fromJson(resource("laws.json"), Law[].class)));
        laws.sort(Comparator.comparing((Law law) -> law.post_time).reversed());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public static LawServer start(int port) throws IOException {
        LawServer server = new LawServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        LawServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println(server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getAddress().getHostAddress() + ":" + port();
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized String lastCaptcha(String mobile) {
        return lastCaptchas.get(mobile);
    }

    private Reader resource(String name) {
        return new InputStreamReader(LawServer.class.getResourceAsStream("/lawserver/" + name), StandardCharsets.UTF_8);
    }

    // GETs are data calls (?api=law&func=...&data=...), POSTs are account calls (?f=...), under any path.
    private synchronized void handle(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
        Object answer;
        if ("POST".equals(exchange.getRequestMethod())) {
            answer = account(query.get("f"), parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8)));
        } else {
            answer = data(query.get("func"), decodeData(query.get("data")));
        }
        byte[] body = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    // A '+' stays a '+': the client pastes Base64 into the query without encoding it.
    private static Map<String, String> parseForm(String text) throws IOException {
        Map<String, String> form = new HashMap<>();
        if (text == null || text.isEmpty()) return form;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value.replace("+", "%2B"), "UTF-8"));
        }
        return form;
    }

    private JsonObject decodeData(String data) {
        if (data == null || data.equals("null")) return null;
        try {
            byte[] json = Base64.getDecoder().decode(data.replaceAll("\\s", ""));
            return gson.fromJson(new String(json, StandardCharsets.UTF_8), JsonObject.class);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }

    // ---- data calls -------------------------------------------------------------------------

    private Map<String, Object> envelope(String func, String status, String code) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("api", "law");
        answer.put("function", func);
        answer.put("status", status);
        answer.put("code", code);
        answer.put("text", "");
        return answer;
    }

    private Map<String, Object> ok(String func, Object data) {
        Map<String, Object> answer = envelope(func, "SUCCESS", "0");
        answer.put("data", data);
        return answer;
    }

    private Map<String, Object> error(String func, String code) {
        Map<String, Object> answer = envelope(func, "error", code);
        answer.put("error", code);
        return answer;
    }

    private Object data(String func, JsonObject req) {
        if (func == null) return error(null, "func_error");
        switch (func) {
            case "law_get_list": return lawList(func, req);
            case "tags_get_list": return tagList(func, req);
            case "law_get_detail": return lawDetail(func, req);
            case "law_get_tother": return tother(func, req);
            case "law_cate_list": return cateList(func, req);
            case "law_collect": return collect(func, req);
            case "law_feedback": return feedback(func, req);
            default: return error(func, "func_error");
        }
    }

    private boolean validToken(String login, String token) {
        return !empty(token) && token.equals(tokens.get(login));
    }

    private boolean inCate(Law law, String cate, boolean like) {
        return cate == null || (like ? law.cate.startsWith(cate) : law.cate.equals(cate));
    }

    private Law findLaw(String id) {
        for (Law law : laws) {
            if (law.id.equals(id)) return law;
        }
        return null;
    }

    private Map<String, String> info(Law law) {
        Map<String, String> row = new LinkedHashMap<>();
        row.put("id", law.id);
        row.put("tid", law.tid);
        row.put("lid", law.lid);
        row.put("cate", law.cate);
        row.put("category", law.category);
        row.put("title", law.title);
        row.put("subhead", law.subhead);
        row.put("post_time", law.post_time);
        return row;
    }

    private List<Map<String, String>> page(List<Law> found, JsonObject req) {
        int p = req.has("p") ? Math.max(1, req.get("p").getAsInt()) : 1;
        List<Map<String, String>> rows = new ArrayList<>();
        for (int i = (p - 1) * PAGE_SIZE; i < found.size() && i < p * PAGE_SIZE; i++) {
            rows.add(info(found.get(i)));
        }
        return rows;
    }

    private Object lawList(String func, JsonObject req) {
        if (req == null) return error(func, "data_error");
        Set<String> only = null;
        if ("1".equals(str(req, "collect"))) {
            String login = str(req, "login");
            if (!validToken(login, str(req, "token"))) return error(func, "token_error");
            only = collects.getOrDefault(login, new LinkedHashSet<>());
        }
        String cate = str(req, "cate");
        boolean like = "cate_like".equals(str(req, "use"));
        Set<String> categories = null;
        if (req.has("category")) {
            categories = new TreeSet<>();
            for (JsonElement code : req.getAsJsonArray("category")) categories.add(code.getAsString());
        }
        String key = str(req, "t_maxmum");
        List<Law> found = new ArrayList<>();
        for (Law law : laws) {
            if ((only == null || only.contains(law.id)) && inCate(law, cate, like)
                    && (categories == null || categories.contains(law.category))
                    && (empty(key) || law.title.contains(key))) {
                found.add(law);
            }
        }
        return ok(func, page(found, req));
    }

    private Object tagList(String func, JsonObject req) {
        if (req == null || empty(str(req, "tid"))) return error(func, "data_error");
        String tid = str(req, "tid");
        List<Law> found = new ArrayList<>();
        for (Law law : laws) {
            if (law.tid.equals(tid) && inCate(law, str(req, "cate"), true)) found.add(law);
        }
        return ok(func, page(found, req));
    }

    private Object lawDetail(String func, JsonObject req) {
        if (req == null || empty(str(req, "id"))) return error(func, "data_error");
        // A reader with no token may read; a token that is no longer the login's current one may not.
        if (!empty(str(req, "token")) && !validToken(str(req, "login"), str(req, "token"))) return error(func, "token_error");
        Law law = findLaw(str(req, "id"));
        if (law == null) return error(func, "law_null");
        Map<String, String> detail = info(law);
        detail.put("http", LAW_PAGE + law.id + ".html");
        detail.put("maintext", law.maintext);
        detail.put("post_date", law.post_time.substring(0, 10));
        detail.put("edit_date", law.post_time.substring(0, 10));
        detail.put("state", "1");
        return ok(func, detail);
    }

    private boolean inTree(String kind, String code) {
        for (JsonElement row : cates) {
            if (kind.equals(str(row.getAsJsonObject(), "cate")) && code.equals(str(row.getAsJsonObject(), "code"))) return true;
        }
        return false;
    }

    // The other axis of the laws in one 环节 (CATE) or one 法律效应 (CATEGORY; "11" is all of them).
    private Object tother(String func, JsonObject req) {
        String trade = str(req, "trade");
        if (empty(trade)) return error(func, "data_error");
        String cate = str(req, "cate");
        String category = str(req, "category");
        boolean byCate = cate != null;
        Set<String> codes = new TreeSet<>();
        for (Law law : laws) {
            if (byCate && inCate(law, cate, cate.length() == 2) && inTree("法律效应", law.category)) {
                codes.add(law.category);
            } else if (!byCate && law.cate.startsWith(trade) && ("11".equals(category) || law.category.equals(category))
                    && inTree("环节", law.cate)) {
                codes.add(law.cate);
            }
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (String code : codes) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("id", String.valueOf(rows.size() + 1));
            row.put("lid", "");
            row.put("cate", byCate ? cate : code);
            row.put("category", byCate ? code : category);
            row.put("post_time", "");
            rows.add(row);
        }
        Map<String, Object> answer = ok(func, rows);
        answer.put("added", Collections.singletonMap("search", byCate ? "法律效应" : "环节"));
        return answer;
    }

    private Object cateList(String func, JsonObject req) {
        if (req == null) req = new JsonObject();
        JsonArray source = "tags".equals(str(req, "list")) ? tags : cates;
        int limit = req.has("limit") ? req.get("limit").getAsInt() : Integer.MAX_VALUE;
        JsonArray rows = new JsonArray();
        for (JsonElement row : source) {
            boolean match = true;
            for (String key : new String[]{"code", "name", "state"}) {
                String wanted = str(req, key);
                if (wanted != null && !wanted.equals(str(row.getAsJsonObject(), key))) match = false;
            }
            if (match && rows.size() < limit) rows.add(row);
        }
        return ok(func, rows);
    }

    // add/del answer a LawResponse (data is a string); detail answers a GetLawDetailResponse
    // (data absent), "SUCCESS" when collected and "error" when not.
    private Object collect(String func, JsonObject req) {
        if (req == null) return error(func, "login_null");
        String login = str(req, "login");
        if (!validToken(login, str(req, "token"))) return error(func, "token_error");
        String lawId = str(req, "law_id");
        if (empty(lawId) || findLaw(lawId) == null) return error(func, "law_null");
        Set<String> mine = collects.computeIfAbsent(login, k -> new LinkedHashSet<>());
        switch (String.valueOf(str(req, "operate"))) {
            case "add":
                mine.add(lawId);
                return ok(func, "ok");
            case "del":
                return mine.remove(lawId) ? ok(func, "ok") : error(func, "not_collected");
            case "detail":
                return mine.contains(lawId) ? envelope(func, "SUCCESS", "0") : error(func, "not_collected");
            default:
                return error(func, "operate_error");
        }
    }

    private Object feedback(String func, JsonObject req) {
        String intro = str(req, "intro");
        String contact = str(req, "contact");
        if (empty(intro) || intro.trim().isEmpty()) return error(func, "10015");
        if (contact == null || !(contact.matches("1\\d{10}") || contact.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            return error(func, "10001");
        }
        System.out.println("lawserver: feedback from " + contact + ": " + intro);
        return ok(func, new JsonObject());
    }

    // ---- account calls ----------------------------------------------------------------------

    private Map<String, Object> state(boolean success, String state, String code) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", success ? "SUCCESS" : "error");
        answer.put("state", state);
        answer.put("code", code);
        answer.put("message", "");
        return answer;
    }

    private Map<String, Object> state(boolean success, String state) {
        return state(success, state, state);
    }

    private Object account(String f, Map<String, String> form) {
        String login = form.get("login");
        if (f == null) return login(login, form.get("passwd"));
        switch (f) {
            case "get_captcha_mobile": return captcha(form.get("mobile"), form.get("from"));
            case "register": return register(login, form.get("passwd"), form.get("mpasswd"), form.get("mobile_captcha"));
            case "reset_pass": return reset(login, form.get("passwd"), form.get("mpasswd"), form.get("mobile_captcha"));
            case "logout": return logout(login, form.get("token"));
            default: return state(false, "function_error");
        }
    }

    private Object captcha(String mobile, String from) {
        if (mobile == null || !mobile.matches("1\\d{10}")) return state(false, "mobile_error", "0");
        if ("register".equals(from)) {
            if (passwords.containsKey(mobile)) return state(false, "mobile_registered", "0");
        } else if ("restting".equals(from)) {
            if (!passwords.containsKey(mobile)) return state(false, "mobile_unregistered", "0");
        } else {
            return state(false, "from_error", "0");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        captchas.put(from + ":" + mobile, code);
        lastCaptchas.put(mobile, code);
        System.out.println("lawserver: SMS to " + mobile + " (" + from + "): captcha " + code);
        return state(true, "success");
    }

    private boolean takeCaptcha(String from, String mobile, String code) {
        if (empty(code) || !code.equals(captchas.get(from + ":" + mobile))) return false;
        captchas.remove(from + ":" + mobile);
        return true;
    }

    private String newToken(String mobile) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(mobile, token);
        return token;
    }

    private Object register(String mobile, String passwd, String mpasswd, String captcha) {
        if (empty(mobile) || empty(passwd) || empty(mpasswd) || empty(captcha)) return state(false, "register_incomplete");
        if (!mobile.matches("1\\d{10}")) return state(false, "mobile_error");
        if (passwords.containsKey(mobile)) return state(false, "mobile_registered");
        if (!passwd.equals(mpasswd)) return state(false, "password_mismatch");
        if (!takeCaptcha("register", mobile, captcha)) return state(false, "captcha_error");
        passwords.put(mobile, passwd);
        Map<String, Object> answer = state(true, "register_successful");
        answer.put("token", newToken(mobile));
        return answer;
    }

    // After three wrong passwords the account stays locked until the password is reset.
    private Object login(String mobile, String passwd) {
        if (empty(mobile) || empty(passwd)) return state(false, "login_incomplete");
        if (!passwords.containsKey(mobile)) return state(false, "login_null");
        int failed = failedLogins.getOrDefault(mobile, 0);
        if (failed >= 3) return state(false, "login_failed");
        if (!passwords.get(mobile).equals(passwd)) {
            failedLogins.put(mobile, failed + 1);
            return state(false, "incorrect");
        }
        failedLogins.remove(mobile);
        Map<String, Object> answer = state(true, "login_successful");
        answer.put("token", newToken(mobile));
        return answer;
    }

    private Object logout(String mobile, String token) {
        if (!validToken(mobile, token)) return state(false, "token_error");
        tokens.remove(mobile);
        return state(true, "logout_successful");
    }

    private Object reset(String mobile, String passwd, String mpasswd, String captcha) {
        if (empty(mobile) || empty(passwd) || empty(mpasswd) || empty(captcha)) return state(false, "resetting_incomplete");
        if (!passwords.containsKey(mobile)) return state(false, "mobile_unregistered");
        if (!passwd.equals(mpasswd)) return state(false, "password_mismatch");
        if (!takeCaptcha("restting", mobile, captcha)) return state(false, "captcha_error");
        passwords.put(mobile, passwd);
        failedLogins.remove(mobile);
        tokens.remove(mobile);
        return state(true, "resetting_successful");
    }
}
