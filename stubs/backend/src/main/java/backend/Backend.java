// Stand-in for the app's backend server (not available here): decodes RequestAgent's signed requests, keeps real state.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Backend {
    static final String KEY = "YOUR_SIGN_KEY";
    static final String SHANYAN_APP_ID = "YOUR_SHANYAN_APP_ID";
    static final ZoneId ZONE = ZoneId.of("Asia/Shanghai");
    static final long DAY = 86400000L;
    static final byte[] APK = new byte[300 * 1024]; // stand-in bytes of the update package
    static final byte[] PNG = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAABAAAAAQCAIAAACQkWg2AAAAFElEQVR42mO4SyJgGNUwqmH4agAAdomXHx+VErsAAAAASUVORK5CYII=");
    final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    final Random rnd = new Random();
    HttpServer server;
    String base;
    Clock clock = Clock.system(ZONE);
    Catalog cat;
    final List<User> users = new ArrayList<>();
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, Long> tokenExp = new HashMap<>();
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, Integer> invited = new HashMap<>();
    final List<Issue> issues = new ArrayList<>();
    final List<Win> wins = new ArrayList<>();
    final List<Map<String, Object>> points = new ArrayList<>(), feedbacks = new ArrayList<>();
    long nextIssue = 20240001;

    static class Catalog { int newUserGold; JsonArray classes, banners, agreements; JsonObject sysParams, ad, update; List<Goods> goods; List<Task> tasks; Task hourly; }
    static class Goods { int id, classifyId, category, type, coinNum, haveInCoin, price, pot, initWinPrize, initHaveIn; String name, logOne, logTwo; }
    static class Task { long id; int type, goldAward, limitNum, needNum, hour; String taskName, description, need; }
    static class User {
        int id, guideStatus, guideStep, signDays, signTotal, joins, winCount; Integer inviteUserId; long createTime;
        String phone, role = "1", aliName = "", aliAccount = "", name = "", receivePhone = "", address = "", addressDetail = "", lastSign = "";
        final Map<String, Integer> done = new HashMap<>();
        final List<Object[]> ledger = new ArrayList<>();
    }
    static class Issue { long no; Goods g; int count, winner = -1, winCoin; boolean drawn; long openTime, drawTime; final Map<Integer, Integer> stakes = new LinkedHashMap<>(); }
    static class Win { User u; Issue i; int status = 3, winCoin; boolean exchange; long time; }

    public static Backend start(int port) throws IOException {
        Backend b = new Backend();
        try (InputStreamReader r = new InputStreamReader(new FileInputStream(System.getProperty("backend.catalog", "stubs/backend/catalog.json")), StandardCharsets.UTF_8)) {
            b.cat = b.gson.fromJson(r, Catalog.class);
        }
        for (int h = 0; h < 24; h++) {
            Task t = b.gson.fromJson(b.gson.toJson(b.cat.hourly), Task.class);
            t.id += h;
            t.hour = h;
            b.cat.tasks.add(t);
        }
        b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        b.server.createContext("/", b::handle);
        b.server.setExecutor(Executors.newCachedThreadPool());
        b.server.start();
        b.base = "http://127.0.0.1:" + b.port();
        for (Goods g : b.cat.goods) b.open(g);
        return b;
    }

    public static void main(String[] args) throws IOException {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in listening on " + b.url());
    }

    public int port() { return server.getAddress().getPort(); }
    public String url() { return base; }
    public void stop() { server.stop(0); ((ExecutorService) server.getExecutor()).shutdownNow(); }
    public synchronized String lastCode(String phone) { String[] c = codes.get(phone); return c == null ? null : c[0]; }
    public synchronized List<Map<String, Object>> points() { return new ArrayList<>(points); }
    public synchronized List<Map<String, Object>> feedbacks() { return new ArrayList<>(feedbacks); }
    public synchronized int gold(String phone) { User u = byPhone(phone); return u == null ? 0 : gold(u); }
    public synchronized void setClock(Clock c) { clock = c; }
    public synchronized void setUpdate(String key, String value) { cat.update.addProperty(key, value); }

    void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
            if ("GET".equals(x.getRequestMethod())) { get(x, path); return; }
            Object res;
            synchronized (this) { res = api(path, x.getRequestURI().getRawQuery(), x.getRequestHeaders()); }
            send(x, 200, "application/json;charset=utf-8", gson.toJson(res).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    void send(HttpExchange x, int status, String type, byte[] body) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, body.length);
        try (OutputStream o = x.getResponseBody()) { o.write(body); }
    }

    class Req {
        final Map<String, JsonElement> p = new TreeMap<>();
        String s(String k) { JsonElement e = p.get(k); return e == null ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString(); }
        long l(String k) { try { return Long.parseLong(s(k)); } catch (NumberFormatException e) { return 0; } }
        int i(String k) { return (int) l(k); }
    }

    Object api(String path, String query, Headers h) throws Exception {
        Req r = new Req();
        String sign = null;
        boolean data = false;
        if (query != null) for (String part : query.split("&")) {
            if (!part.startsWith("data=")) continue;
            data = true;
            String text = new String(Base64.getMimeDecoder().decode(part.substring(5).replace(' ', '+')), StandardCharsets.UTF_8);
            try {
                JsonReader jr = new JsonReader(new StringReader(text));
                jr.setLenient(true);
                for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(jr).getAsJsonObject().entrySet()) r.p.put(e.getKey(), e.getValue());
            } catch (RuntimeException e) {
                return err(10003, "参数格式错误");
            }
            sign = r.p.containsKey("sign") ? r.s("sign") : null;
            r.p.remove("sign");
        }
        if (data) {
            StringBuilder sb = new StringBuilder();
            for (String k : r.p.keySet()) sb.append(sb.length() > 0 ? "&" : "").append(k).append('=').append(r.s(k));
            boolean good = sign != null && sign.equalsIgnoreCase(md5(sb + "&key=" + KEY));
            if (!good && !(sign == null && path.endsWith("/message/sendSms"))) return err(10002, "签名错误");
        }
        cutoff();
        String token = h.getFirst("token");
        User u = tokens.get(token);
        if (u != null && tokenExp.get(token) < clock.millis()) { tokens.remove(token); u = null; }
        switch (path) {
            case "/core/common/message/sendSms": return sendSms(r.s("phone"));
            case "/core/user/login": return login(r.s("userPhone"), r.s("smsCode"));
            case "/core/user/login/flashLogin": return flashLogin(r.s("oclToken"));
            case "/sysParam/getSysParams": return ok(abs(cat.sysParams));
            case "/core/sysParam/queryAdvertisement":
                JsonObject ad = abs(cat.ad).getAsJsonObject();
                ad.addProperty("userType", u == null || u.createTime > clock.millis() - DAY ? "1" : "0");
                return ok(ad);
            case "/core/common/checkUpdate": return ok(abs(cat.update));
            case "/core/user/agreement/list": return ok(filter(cat.agreements, "packageType", r.s("packageType").isEmpty() ? "0" : r.s("packageType")));
            case "/core/banner/byLocation": return ok(filter(cat.banners, "location", r.s("location")));
            case "/joy/100/goods/goodsClassify": return ok(abs(cat.classes));
            case "/joy/100/goods/goodsByClassify": {
                List<Object> list = new ArrayList<>();
                for (Goods g : cat.goods) if (r.i("classifyId") == 0 || g.classifyId == r.i("classifyId")) list.add(goodsRow(current(g)));
                return ok(page(list, r));
            }
            case "/joy/100/goods/goodsSearch": {
                List<Object> found = new ArrayList<>(), all = new ArrayList<>();
                for (Goods g : cat.goods) {
                    all.add(goodsRow(current(g)));
                    if (!r.s("name").isEmpty() && g.name.contains(r.s("name"))) found.add(goodsRow(current(g)));
                }
                return ok(m("type", found.isEmpty() ? 2 : 1, "goods", page(found.isEmpty() ? all : found, r)));
            }
            case "/joy/100/goods/goodsDetail": return detail(u, r.i("id"), r.l("issueNumber"));
            case "/joy/drawPrize/lotteryHall": return hall(r);
            case "/burypoint/point":
            case "/burypoint/point/eventPoint":
                points.add(m("path", path, "code", r.s("code"), "type", r.s("type"), "uuid", r.s("uuid"), "extra", r.s("extra"),
                        "user", u == null ? "" : u.phone, "deviceId", h.getFirst("deviceId"), "channelUid", h.getFirst("channelUid"), "time", clock.millis()));
                return ok(null);
            case "/joy/find/gold/task": return ok(tasks(u, r.i("taskType")));
            default:
        }
        if (u == null) {
            boolean read = path.equals("/joy/query/user/gold") || path.endsWith("/user/getUserInfo") || path.equals("/joy/check/user/sign");
            if (token == null || token.isEmpty()) return read ? err(10001, "请先登录") : m("code", 10004, "ok", false);
            return m("code", 10004, "ok", false);
        }
        switch (path) {
            case "/joy/query/user/gold": return ok(goldInfo(u));
            case "/joy/check/user/sign": return ok(today().equals(u.lastSign) ? 1 : 0);
            case "/joy/complete/gold/task": return complete(u, r.l("taskId"));
            case "/joy/drawPrize/participateIn": return participate(u, r.l("issueNumber"), r.i("goodsId"), r.i("haveInCoin"));
            case "/joy/drawPrize/exchangeGoods": return exchange(u, r.i("goodsId"));
            case "/joy/drawPrize/getTheWin": return claim(u, r.l("issueNumber"), r.i("goodsId"));
            case "/joy/drawPrize/myWinRecord": {
                List<Object> list = new ArrayList<>();
                for (int k = issues.size() - 1; k >= 0; k--) if (issues.get(k).stakes.containsKey(u.id)) list.add(record(issues.get(k), u, winOf(u, issues.get(k))));
                return ok(page(list, r));
            }
            case "/joy/drawPrize/myWinPrizeRecord": {
                List<Object> list = new ArrayList<>();
                for (int k = wins.size() - 1; k >= 0; k--) if (wins.get(k).u == u) list.add(record(wins.get(k).i, u, wins.get(k)));
                return ok(page(list, r));
            }
            case "/joy/query/invite/url": return ok(base + "/invite.html?u=" + u.id);
            case "/joy/person/invite/poster": return ok(base + "/poster/" + u.id + ".png");
            case "/joy/query/invite/user": {
                List<Object> list = new ArrayList<>();
                for (User f : users) if (Integer.valueOf(u.id).equals(f.inviteUserId)) list.add(m("phone", mask(f.phone)));
                return ok(list);
            }
            case "/joy/user/getUserInfo":
            case "/user/getUserInfo": return ok(userRow(u));
            case "/joy/user/setMyAddress":
                if (r.s("name").isEmpty() || r.s("address").isEmpty() || r.s("addressDetail").isEmpty()) return err(10001, "请填写完整的收货信息");
                if (!r.s("receivePhone").matches("1\\d{10}")) return err(10001, "请输入正确的手机号");
                u.name = r.s("name"); u.receivePhone = r.s("receivePhone"); u.address = r.s("address"); u.addressDetail = r.s("addressDetail");
                return res(10000, "保存成功", null);
            case "/joy/user/bindAliPayAccount":
                if (r.s("aliName").isEmpty() || r.s("aliAccount").isEmpty()) return err(10001, "请填写支付宝姓名和账号");
                u.aliName = r.s("aliName"); u.aliAccount = r.s("aliAccount");
                return res(10000, "绑定成功", null);
            case "/joy/user/userFeedBack":
                if (r.s("feedbackContent").isEmpty()) return err(10001, "请填写反馈内容");
                feedbacks.add(m("user", u.phone, "contact", r.s("user"), "content", r.s("feedbackContent"), "time", clock.millis()));
                return res(10000, "提交成功", null);
            case "/joy/user/setNewUserjobStatus":
                u.guideStatus = r.i("guideStatus"); u.guideStep = r.i("guideStep");
                return ok(null);
            default: return err(404, "接口不存在");
        }
    }

    // ---- users, codes, login
    Object sendSms(String phone) {
        if (!phone.matches("1\\d{10}")) return err(10001, "请输入正确的手机号");
        String[] c = codes.get(phone);
        if (c != null && clock.millis() - Long.parseLong(c[1]) < 60000) return err(10001, "验证码已发送，请60秒后再试");
        String code = String.format("%04d", rnd.nextInt(10000));
        codes.put(phone, new String[]{code, String.valueOf(clock.millis()), ""});
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return res(10000, "验证码已发送", null);
    }

    Object login(String phone, String code) {
        if (!phone.matches("1\\d{10}")) return err(10001, "请输入正确的手机号");
        String[] c = codes.get(phone);
        if (c == null || !c[2].isEmpty() || !c[0].equals(code) || clock.millis() - Long.parseLong(c[1]) > 300000) return err(10001, "验证码错误或已过期");
        c[2] = "used";
        return session(user(phone));
    }

    Object flashLogin(String oclToken) {
        String text = "";
        try { oclToken = carrierToken(oclToken); } catch (Exception ignored) { }
        try { text = new String(Base64.getDecoder().decode(oclToken), StandardCharsets.UTF_8); } catch (IllegalArgumentException e) {
            try { text = new String(Base64.getUrlDecoder().decode(oclToken), StandardCharsets.UTF_8); } catch (IllegalArgumentException ignored) { }
        }
        if (!text.matches("oneclick:1\\d{10}")) return err(10001, "一键登录失败，请使用验证码登录");
        return session(user(text.substring(9)));
    }

    // the one-click-login SDK's token "A<subTp>[appId]-<base64url(AES(json))>" (key and iv from md5 of the app id) carries the carrier's as "tk"
    static String carrierToken(String t) throws Exception {
        if (!t.matches("A\\d[^-]*-.+")) return t;
        String k = md5(SHANYAN_APP_ID);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(k.substring(0, 16).getBytes(StandardCharsets.UTF_8), "AES"), new IvParameterSpec(k.substring(16).getBytes(StandardCharsets.UTF_8)));
        byte[] json = c.doFinal(Base64.getUrlDecoder().decode(t.substring(t.indexOf('-') + 1)));
        return JsonParser.parseString(new String(json, StandardCharsets.UTF_8)).getAsJsonObject().get("tk").getAsString();
    }

    Object session(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        tokenExp.put(token, clock.millis() + 30 * DAY);
        return res(10000, "登录成功", m("token", token, "channelId", "0", "channelType", "0", "role", u.role, "userPhone", u.phone));
    }

    User byPhone(String phone) {
        for (User u : users) if (u.phone.equals(phone)) return u;
        return null;
    }

    User user(String phone) {
        User u = byPhone(phone);
        if (u != null) return u;
        u = new User();
        u.id = users.size() + 1; u.phone = phone; u.createTime = clock.millis();
        users.add(u);
        ledger(u, cat.newUserGold, "新人奖励");
        Integer from = invited.remove(phone);
        if (from != null && from != u.id) {
            u.inviteUserId = from;
            User inviter = users.get(from - 1);
            for (Task t : cat.tasks) if (t.limitNum < 0) { ledger(inviter, t.goldAward, t.taskName); inviter.done.merge(key(t), 1, Integer::sum); break; }
        }
        return u;
    }

    Map<String, Object> userRow(User u) {
        return m("id", u.id, "phone", u.phone, "role", u.role, "aliName", u.aliName, "aliAccount", u.aliAccount, "name", u.name,
                "receivePhone", u.receivePhone, "address", u.address, "addressDetail", u.addressDetail, "inviteUserId", u.inviteUserId,
                "balance", gold(u), "guideStatus", u.guideStatus, "guideStep", u.guideStep, "channelId", "0",
                "posterUrl", base + "/poster/" + u.id + ".png", "createTime", time(u.createTime));
    }

    // ---- gold ledger, sign-in, tasks
    void ledger(User u, int amount, String reason) { u.ledger.add(new Object[]{amount, reason, clock.millis()}); }

    int gold(User u) {
        int sum = 0;
        for (Object[] e : u.ledger) sum += (Integer) e[0];
        return sum;
    }

    LocalDateTime now() { return LocalDateTime.now(clock); }
    String today() { return now().toLocalDate().toString(); }
    String yesterday() { return now().toLocalDate().minusDays(1).toString(); }

    List<Task> ofType(int type) {
        List<Task> l = new ArrayList<>();
        for (Task t : cat.tasks) if (t.type == type) l.add(t);
        return l;
    }

    void sign(User u) {
        if (today().equals(u.lastSign)) return;
        u.signDays = yesterday().equals(u.lastSign) && u.signDays < 7 ? u.signDays + 1 : 1;
        u.lastSign = today();
        u.signTotal++;
        ledger(u, ofType(4).get(u.signDays - 1).goldAward, "签到第" + u.signDays + "天");
    }

    Map<String, Object> goldInfo(User u) {
        List<Task> days = ofType(4);
        Task video = ofType(6).get(0);
        boolean signed = today().equals(u.lastSign);
        int todayIdx = signed ? u.signDays - 1 : yesterday().equals(u.lastSign) && u.signDays < 7 ? u.signDays : 0;
        int tomorrowIdx = signed ? u.signDays % 7 : (todayIdx + 1) % 7;
        return m("id", u.id, "totalGoldNum", gold(u), "isSign", signed ? 1 : 0, "todaySignAward", days.get(todayIdx).goldAward,
                "tomorrowSignAward", days.get(tomorrowIdx).goldAward, "incentiveVideoId", video.id, "incentiveVideoAward", video.goldAward,
                "isIncentiveVideo", done(u, video) > 0 ? 1 : 0);
    }

    String key(Task t) { return t.id + "@" + (t.type == 1 || t.type == 3 || t.type == 6 ? today() : "all"); }
    int done(User u, Task t) { return u == null ? 0 : u.done.getOrDefault(key(t), 0); }

    boolean canReceive(User u, Task t) {
        if (u == null || t.type == 4 || t.limitNum < 0 || done(u, t) >= t.limitNum) return false;
        if (t.type == 1) return t.hour == now().getHour();
        if (t.type == 6) return today().equals(u.lastSign);
        int have = "sign".equals(t.need) ? u.signTotal : "join".equals(t.need) ? u.joins : "win".equals(t.need) ? u.winCount : 0;
        return t.need == null || have >= t.needNum;
    }

    List<Object> tasks(User u, int type) {
        List<Object> out = new ArrayList<>();
        List<Task> list = ofType(type);
        if (type == 4) {
            if (u != null) sign(u);
            list.addAll(ofType(6));
        }
        for (int k = 0; k < list.size(); k++) {
            Task t = list.get(k);
            int complete = t.type == 4 ? (u != null && k < u.signDays ? 1 : 0) : done(u, t);
            out.add(m("id", t.id, "type", t.type, "taskName", t.taskName, "description", t.description, "goldAward", t.goldAward,
                    "goldNum", t.goldAward, "complete", complete, "limitNum", t.limitNum, "canReceive", canReceive(u, t) ? 1 : 0,
                    "expired", t.type == 1 && t.hour < now().getHour() ? 1 : 0));
        }
        return out;
    }

    Object complete(User u, long id) {
        for (Task t : cat.tasks) {
            if (t.id != id) continue;
            if (!canReceive(u, t)) return err(10001, t.limitNum >= 0 && done(u, t) >= t.limitNum ? "该任务已完成" : "该任务暂不能领取");
            ledger(u, t.goldAward, t.taskName);
            u.done.merge(key(t), 1, Integer::sum);
            return ok(t.goldAward);
        }
        return err(10001, "任务不存在");
    }

    // ---- goods, issues, draws, claims
    Goods goods(int id) {
        for (Goods g : cat.goods) if (g.id == id) return g;
        return null;
    }

    Issue open(Goods g) {
        Issue i = new Issue();
        i.no = nextIssue++; i.g = g; i.openTime = clock.millis();
        issues.add(i);
        return i;
    }

    Issue current(Goods g) {
        for (int k = issues.size() - 1; k >= 0; k--) if (issues.get(k).g == g && !issues.get(k).drawn) return issues.get(k);
        return open(g);
    }

    Issue issue(long no) {
        for (Issue i : issues) if (i.no == no) return i;
        return null;
    }

    Win winOf(User u, Issue i) {
        for (Win w : wins) if (w.u == u && w.i == i && !w.exchange) return w;
        return null;
    }

    void cutoff() {
        for (Issue i : new ArrayList<>(issues))
            if (!i.drawn && i.g.category == 2 && !i.stakes.isEmpty() && Instant.ofEpochMilli(i.openTime).atZone(ZONE).toLocalDate().isBefore(now().toLocalDate())) draw(i);
    }

    void draw(Issue i) {
        i.drawn = true;
        i.drawTime = clock.millis();
        if (i.g.category == 2) {
            i.winCoin = (i.g.pot > 0 ? i.g.pot : i.count) / i.stakes.size();
            for (int id : i.stakes.keySet()) addWin(users.get(id - 1), i, i.winCoin, false);
        } else {
            int t = rnd.nextInt(i.count);
            for (Map.Entry<Integer, Integer> e : i.stakes.entrySet()) if ((t -= e.getValue()) < 0) { i.winner = e.getKey(); break; }
            addWin(users.get(i.winner - 1), i, 0, false);
        }
        open(i.g);
    }

    Win addWin(User u, Issue i, int winCoin, boolean exchange) {
        Win w = new Win();
        w.u = u; w.i = i; w.winCoin = winCoin; w.exchange = exchange; w.time = clock.millis();
        wins.add(w);
        if (!exchange) u.winCount++;
        return w;
    }

    Object participate(User u, long no, int goodsId, int amount) {
        Issue i = issue(no);
        if (i == null || i.g.id != goodsId) return err(10001, "该期不存在");
        if (i.drawn) return err(10001, "本期已开奖，请参与下一期");
        Goods g = i.g;
        int mine = i.stakes.getOrDefault(u.id, 0);
        if (amount <= 0 || amount % g.haveInCoin != 0) return err(10001, "参与金币数不正确");
        if (g.category != 3 && (amount != g.haveInCoin || mine > 0)) return err(10001, "每期只能参与一次");
        if (amount > g.coinNum - i.count) return err(10001, "超过本期剩余所需金币");
        if (gold(u) < amount) return err(10001, "金币不足");
        ledger(u, -amount, "参与抽奖" + no);
        i.stakes.put(u.id, mine + amount);
        i.count += amount;
        u.joins++;
        if (i.count >= g.coinNum) draw(i);
        return res(10000, "参与成功", null);
    }

    Object exchange(User u, int goodsId) {
        Goods g = goods(goodsId);
        if (g == null) return err(10001, "商品不存在");
        if (gold(u) < g.coinNum) return err(10001, "金币不足");
        Issue i = current(g);
        ledger(u, -g.coinNum, "兑换" + g.name);
        addWin(u, i, 0, true);
        return res(10000, "兑换成功", null);
    }

    Object claim(User u, long no, int goodsId) {
        for (Win w : wins) {
            if (w.u != u || w.i.no != no || w.i.g.id != goodsId || w.status != 3) continue;
            Goods g = w.i.g;
            if (g.type == 1 && u.aliAccount.isEmpty()) return err(50006, "请先绑定支付宝账号");
            if (g.type == 1 && !u.aliAccount.matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[a-zA-Z]+")) { w.status = 5; return err(50006, "支付宝转账失败，请核对账号"); }
            if (g.type == 3 && u.addressDetail.isEmpty()) return err(10001, "请先填写收货地址");
            if (g.type == 2) ledger(u, w.winCoin > 0 ? w.winCoin : g.price, "领取" + g.name);
            w.status = g.type == 3 ? 6 : 4;
            return res(10000, g.type == 3 ? "领取成功，等待发货" : "领取成功", null);
        }
        return err(10001, "没有可领取的奖品");
    }

    Map<String, Object> goodsRow(Issue i) {
        Goods g = i.g;
        int winners = g.initWinPrize, people = g.initHaveIn;
        for (Win w : wins) if (w.i.g == g && !w.exchange) winners++;
        for (Issue o : issues) if (o.g == g) people += o.stakes.size();
        return m("id", g.id, "goodsId", g.id, "issueNumber", i.no, "name", g.name, "logOne", abs(g.logOne), "logTwo", abs(g.logTwo),
                "category", g.category, "type", g.type, "coinNum", g.coinNum, "countCoin", i.count,
                "surplusCoin", g.coinNum - i.count, "haveInCoin", g.haveInCoin, "price", g.price, "actualWinPrize", String.valueOf(winners),
                "actualHaveIn", people, "totalNum", people, "haveUserNum", i.stakes.size(), "winStatus", i.drawn ? 3 : 1);
    }

    Object detail(User u, int goodsId, long no) {
        Goods g = goods(goodsId);
        if (g == null) return err(10001, "商品不存在");
        Issue i = no == 0 ? null : issue(no);
        if (i == null || i.g != g) i = current(g);
        Map<String, Object> d = goodsRow(i);
        Win mine = u == null ? null : winOf(u, i);
        User winner = i.winner > 0 ? users.get(i.winner - 1) : null;
        d.put("myCoin", u == null ? 0 : i.stakes.getOrDefault(u.id, 0));
        d.put("ifSelf", mine != null ? 1 : 0);
        d.put("drawPrizeStatus", mine != null ? mine.status : u != null && i.stakes.containsKey(u.id) ? (i.drawn ? 2 : 1) : 0);
        d.put("winCoin", i.winCoin);
        if (i.drawn) {
            d.put("drawPrizeTime", time(i.drawTime));
            if (winner != null) {
                d.put("actualWinPrize", mask(winner.phone));
                d.put("winUserId", winner.id);
                d.put("winUserPhone", mask(winner.phone));
                d.put("winHaveCoin", i.stakes.get(winner.id));
            }
        }
        List<Object> info = new ArrayList<>();
        List<Integer> ids = new ArrayList<>(i.stakes.keySet());
        Collections.reverse(ids);
        for (int id : ids.subList(0, Math.min(10, ids.size()))) info.add(m("id", id, "phone", mask(users.get(id - 1).phone)));
        return ok(m("goods", d, "drawPrizeInfo", info));
    }

    Object hall(Req r) {
        List<Issue> drawn = new ArrayList<>();
        for (Issue i : issues) if (i.drawn) drawn.add(i);
        drawn.sort((a, b) -> Long.compare(b.drawTime, a.drawTime));
        List<Object> list = new ArrayList<>();
        for (Issue i : drawn) {
            int who = i.winner > 0 ? i.winner : i.stakes.keySet().iterator().next();
            list.add(m("goodsId", i.g.id, "issueNumber", i.no, "newIssueNumber", current(i.g).no, "name", i.g.name, "logTwo", abs(i.g.logTwo),
                    "category", i.g.category, "drawPrizeTime", time(i.drawTime), "userPhone", mask(users.get(who - 1).phone),
                    "winCoin", i.winCoin, "haveInCoin", i.stakes.get(who)));
        }
        return ok(page(list, r));
    }

    Map<String, Object> record(Issue i, User u, Win w) {
        User winner = i.winner > 0 ? users.get(i.winner - 1) : null;
        return m("goodsId", i.g.id, "issueNumber", i.no, "newIssueNumber", current(i.g).no, "name", i.g.name, "logTwo", abs(i.g.logTwo),
                "category", i.g.category, "type", i.g.type, "haveInCoin", w != null && w.exchange ? i.g.coinNum : i.stakes.getOrDefault(u.id, 0),
                "countCoin", i.g.coinNum, "surplusCoin", i.g.coinNum - i.count, "drawPrizeStatus", w != null ? w.status : i.drawn ? 2 : 1,
                "winUserPhone", winner == null ? "" : mask(winner.phone), "winInCoin", winner == null ? 0 : i.stakes.get(winner.id),
                "winCoin", w != null ? w.winCoin : i.winCoin);
    }

    // ---- pages served by GET: images, poster, web pages, invite page
    void get(HttpExchange x, String path) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = x.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) { String[] p = kv.split("=", 2); if (p.length == 2) q.put(p[0], URLDecoder.decode(p[1], "UTF-8")); }
        if (path.endsWith(".png")) { send(x, 200, "image/png", PNG); return; }
        if (path.equals(cat.update.get("downloadUrl").getAsString()) && "1".equals(cat.update.get("isUpdate").getAsString())) { send(x, 200, "application/vnd.android.package-archive", APK); return; }
        String title, body = "";
        if (path.equals("/invite.html")) {
            title = "邀请你一起拼快乐";
            body = "<form action='/invite/accept'><input type='hidden' name='u' value='" + q.getOrDefault("u", "").replaceAll("\\D", "") + "'>"
                    + "<input name='phone' placeholder='手机号'><button>接受邀请</button></form>";
        } else if (path.equals("/invite/accept")) {
            synchronized (this) {
                String phone = q.getOrDefault("phone", "");
                int from = (int) Math.min(Integer.MAX_VALUE, Long.parseLong("0" + q.getOrDefault("u", "").replaceAll("\\D", "")));
                boolean good = phone.matches("1\\d{10}") && from > 0 && from <= users.size() && byPhone(phone) == null;
                if (good) invited.put(phone, from);
                title = good ? "已接受邀请" : "邀请无效";
                body = good ? "<p>用此手机号登录拼快乐即可</p>" : "<p>请检查手机号，或该手机号已注册</p>";
            }
        } else if (path.endsWith(".html")) {
            title = "拼快乐";
            for (JsonElement e : cat.agreements) if (path.equals(e.getAsJsonObject().get("detailUrl").getAsString())) { title = e.getAsJsonObject().get("name").getAsString(); break; }
        } else { send(x, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8)); return; }
        String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body + "</body></html>";
        send(x, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- helpers
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) m.put((String) kv[k], kv[k + 1]);
        return m;
    }

    static Map<String, Object> res(int code, String message, Object data) { return m("code", code, "message", message, "ok", code == 10000, "data", data); }
    static Map<String, Object> ok(Object data) { return res(10000, "成功", data); }
    static Map<String, Object> err(int code, String message) { return res(code, message, null); }

    Map<String, Object> page(List<Object> all, Req r) {
        int cur = Math.max(1, r.i("currentPage")), size = r.i("pageSize") > 0 ? r.i("pageSize") : 10;
        int from = Math.min(all.size(), (cur - 1) * size);
        return m("records", all.subList(from, Math.min(all.size(), from + size)), "total", all.size(), "size", size, "current", cur, "pages", (all.size() + size - 1) / size);
    }

    JsonArray filter(JsonArray a, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : a) if (e.getAsJsonObject().get(field).getAsString().equals(value)) out.add(abs(e));
        return out;
    }

    JsonElement abs(JsonElement e) {
        if (e.isJsonArray()) { JsonArray a = new JsonArray(); for (JsonElement c : e.getAsJsonArray()) a.add(abs(c)); return a; }
        if (e.isJsonObject()) { JsonObject o = new JsonObject(); for (Map.Entry<String, JsonElement> c : e.getAsJsonObject().entrySet()) o.add(c.getKey(), abs(c.getValue())); return o; }
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/") ? new JsonPrimitive(base + e.getAsString()) : e;
    }

    String abs(String s) { return s != null && s.startsWith("/") ? base + s : s; }
    static String mask(String p) { return p.length() == 11 ? p.substring(0, 3) + "****" + p.substring(7) : p; }
    static String time(long ms) { return DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(Instant.ofEpochMilli(ms).atZone(ZONE)); }

    static String md5(String s) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
        return sb.toString();
    }
}
