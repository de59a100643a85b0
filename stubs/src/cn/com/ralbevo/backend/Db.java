// Stand-in for the app's backend: the in-memory data store, seeded from backend.json (stubs/data) and
// changed by the requests (users, sessions, SMS codes, addresses, cars, carts, orders, collects...).
package cn.com.ralbevo.backend;

import static cn.com.ralbevo.backend.BackendServer.obj;
import static cn.com.ralbevo.backend.BackendServer.round2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;

/** All state. Callers hold the monitor of this object (BackendServer serialises the handlers on it). */
final class Db {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    final JSONObject seed;
    /** token -> uid. */
    final Map<String, Integer> sessions = new HashMap<>();
    /** temporary token from wx/nativeApp/auth -> WeChat profile waiting for a phone. */
    final Map<String, JSONObject> wxPending = new HashMap<>();
    /** phone -> SMS code issued by register/verify and not yet used. */
    final Map<String, String> smsCodes = new HashMap<>();
    /** phone -> last code issued (kept after use, for BackendServer.lastSmsCode). */
    final Map<String, String> smsIssued = new HashMap<>();
    /** phone -> verify_id of the last Member/sendSms, which Member/bindMobile must send back. */
    final Map<String, String> verifyIds = new HashMap<>();
    /** orderKey from order/confirmForApp -> what is being bought. */
    final Map<String, JSONObject> confirms = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    private Db(JSONObject seed) {
        this.seed = seed;
    }

    static Db load(String host) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend.json")) {
            if (in == null) throw new IllegalStateException("/backend.json is not on the class path (stubs/data)");
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("@HOST@", host);
            return new Db(JSON.parseObject(text, Feature.OrderedField));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // ---------------------------------------------------------------- generic access

    /** A top-level list of the data (created empty when the seed has none). */
    JSONArray list(String name) {
        JSONArray a = seed.getJSONArray(name);
        if (a == null) seed.put(name, a = new JSONArray());
        return a;
    }

    List<JSONObject> where(String name, Predicate<JSONObject> p) {
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < list(name).size(); i++) {
            JSONObject o = list(name).getJSONObject(i);
            if (p.test(o)) out.add(o);
        }
        return out;
    }

    JSONObject first(String name, Predicate<JSONObject> p) {
        List<JSONObject> l = where(name, p);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Rows of a per-user list. */
    List<JSONObject> mine(String name, int uid) {
        return where(name, o -> o.getIntValue("uid") == uid);
    }

    /** A row of a per-user list by id; null when unknown or someone else's. */
    JSONObject mineById(String name, int uid, Object id) {
        return first(name, o -> o.getIntValue("uid") == uid && same(o.get("id"), id));
    }

    static boolean same(Object a, Object b) {
        return a != null && b != null && String.valueOf(a).equals(String.valueOf(b));
    }

    int nextId() {
        return ++nextId;
    }

    String code(int digits) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < digits; i++) b.append(random.nextInt(10));
        return b.toString();
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    // ---------------------------------------------------------------- catalogue

    JSONObject product(Object id) {
        return first("products", p -> same(p.get("id"), id));
    }

    JSONObject sku(JSONObject product, String unique) {
        JSONArray skus = product.getJSONArray("skus");
        if (unique == null || unique.isEmpty()) return skus.getJSONObject(0);
        for (int i = 0; i < skus.size(); i++) {
            if (unique.equals(skus.getJSONObject(i).getString("unique"))) return skus.getJSONObject(i);
        }
        return null;
    }

    JSONObject store(Object id) {
        return first("stores", s -> same(s.get("storeId"), id));
    }

    JSONObject carModel(Object carId) {
        return first("carModels", m -> same(m.get("carId"), carId));
    }

    String carName(Object sysCarId) {
        JSONObject m = carModel(sysCarId);
        if (m == null) return "";
        JSONObject s = first("carSeries", x -> same(x.get("seriesId"), m.get("seriesId")));
        JSONObject b = s == null ? null : first("carBrands", x -> same(x.get("brandId"), s.get("brandId")));
        return ((b == null ? "" : b.getString("brandName") + " ") + (s == null ? "" : s.getString("seriesName") + " ")
                + m.getString("carName")).trim();
    }

    // ---------------------------------------------------------------- users and sessions

    JSONObject user(int uid) {
        return first("users", u -> u.getIntValue("uid") == uid);
    }

    JSONObject userByPhone(String phone) {
        return first("users", u -> Objects.equals(u.getString("phone"), phone));
    }

    JSONObject userByToken(String token) {
        Integer uid = token == null ? null : sessions.get(token);
        return uid == null ? null : user(uid);
    }

    boolean hasSession(int uid) {
        return sessions.containsValue(uid);
    }

    JSONObject newUser(String phone) {
        int uid = nextId();
        JSONObject u = obj("uid", uid, "phone", phone, "username", phone,
                "nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "avatar", "", "sex", 0,
                "vip", 0, "password", "", "realName", "", "nowMoney", 0, "brokeragePrice", 0, "integral", 0,
                "signNum", 0, "spreadUid", 0, "isPromoter", 0, "isAppBind", 0, "shareCode", "RB" + uid,
                "province", "", "city", "", "district", "", "isVipCommit", false, "loginType", "phone",
                "createTime", now());
        list("users").add(u);
        System.out.println("[backend] new user uid=" + uid + " phone=" + phone);
        return u;
    }

    /** The {token, userInfo} pair that login, phoneLogin and register answer with. */
    JSONObject login(JSONObject u) {
        String token = hex(16);
        sessions.put(token, u.getIntValue("uid"));
        u.put("lastLoginTime", now());
        return obj("token", token, "userInfo", userInfo(u));
    }

    /** Consumes the SMS code issued for phone; fails the way the app expects (2011) otherwise. */
    void checkSms(String phone, String code) {
        if (code == null || code.isEmpty()) throw new BackendServer.Fail(BackendServer.BAD_CODE, "请输入验证码");
        String sent = smsCodes.get(phone);
        if (sent == null) throw new BackendServer.Fail(BackendServer.BAD_CODE, "请先获取验证码");
        if (!sent.equals(code)) throw new BackendServer.Fail(BackendServer.BAD_CODE, "验证码错误");
        smsCodes.remove(phone);
    }

    /** RspUserInfo.UserInfo as the app reads it, with counters computed from the user's data. */
    JSONObject userInfo(JSONObject u) {
        int uid = u.getIntValue("uid");
        List<JSONObject> orders = where("orders", o -> o.getIntValue("uid") == uid && !o.getBooleanValue("deleted"));
        int[] n = new int[6];
        double sum = 0;
        int paid = 0;
        for (JSONObject o : orders) {
            int st = o.getIntValue("status");
            if (o.getIntValue("paid") == 1) {
                sum += o.getDoubleValue("payPrice");
                paid++;
            }
            if (o.getIntValue("shippingType") != 1 || st == 8) continue;
            n[0]++;
            if (st >= 0 && st <= 4) n[st + 1]++;
        }
        int refunds = (int) orders.stream().filter(o -> o.getIntValue("status") < 0).count();
        JSONObject vipOrder = vipOrder(uid);
        int vip = vipOrder == null ? 0 : 1;
        JSONObject def = first("addresses", a -> a.getIntValue("uid") == uid && a.getIntValue("isDefault") == 1);
        JSONObject status = obj("orderCount", n[0], "sumPrice", round2(sum), "unpaidCount", n[1],
                "unshippedCount", n[2], "receivedCount", n[3], "evaluatedCount", n[4], "completeCount", n[5],
                "refundCount", refunds);
        return obj("uid", uid, "vip", vip, "sex", u.getIntValue("sex"), "password", "",
                "username", u.getString("username"), "levelName", vip == 1 ? "花椒会员" : "普通用户",
                "levelImage", "", "levelIcon", "", "realName", u.getString("realName"), "birthday", 0, "mark", "",
                "avatar", u.getString("avatar"), "phone", u.getString("phone"), "addIp", "127.0.0.1",
                "lastIp", "127.0.0.1", "nowMoney", u.getDoubleValue("nowMoney"),
                "brokeragePrice", u.getDoubleValue("brokeragePrice"), "integral", u.getIntValue("integral"),
                "signNum", u.getIntValue("signNum"), "status", true, "level", vip, "spreadUid", u.getIntValue("spreadUid"),
                "loginType", u.getString("loginType"), "isPromoter", u.getIntValue("isPromoter"), "payCount", paid,
                "spreadCount", where("users", x -> x.getIntValue("spreadUid") == uid).size(),
                "addres", def == null ? "" : def.getString("province") + def.getString("city") + def.getString("district")
                        + def.getString("detail"),
                "adminid", 0, "userType", "app", "orderStatusNum", status, "isAppBind", u.getIntValue("isAppBind"),
                "outerSpreadUid", 0, "outerUid", 0, "province", u.getString("province"), "city", u.getString("city"),
                "district", u.getString("district"), "shareCode", u.getString("shareCode"),
                "couponCount", where("coupons", c -> c.getIntValue("uid") == uid && c.getIntValue("status") == 0
                        && c.getString("endTime").compareTo(LocalDate.now().toString()) >= 0).size(),
                "checkStatus", true, "nickname", u.getString("nickname"), "isVipCommit", vip == 1 && u.getBooleanValue("isVipCommit"),
                "vipExpire", vipExpire(vipOrder));
    }

    /**
     * The user's paid, not refunded order of the VIP card (a product of kind "vip"), or null. VIP
     * membership follows from such an order alone; orders made here stay unpaid.
     */
    JSONObject vipOrder(int uid) {
        return first("orders", o -> o.getIntValue("uid") == uid && o.getIntValue("paid") == 1 && o.getIntValue("status") >= 0
                && !o.getBooleanValue("deleted") && o.getJSONArray("items") != null && o.getJSONArray("items").stream()
                .anyMatch(i -> {
                    JSONObject p = product(((JSONObject) i).get("productId"));
                    return p != null && "vip".equals(p.getString("kind"));
                }));
    }

    /** A year from the VIP order's payment, "" without one. */
    static String vipExpire(JSONObject vipOrder) {
        if (vipOrder == null) return "";
        String t = vipOrder.getString("payTime") != null ? vipOrder.getString("payTime") : vipOrder.getString("createTime");
        return LocalDate.parse(t.substring(0, 10)).plusYears(1).toString();
    }

    /** Days since the user joined, counting the first day (home page "day"). */
    static int daysSince(String time) {
        try {
            return (int) ChronoUnit.DAYS.between(LocalDate.parse(time.substring(0, 10)), LocalDate.now()) + 1;
        } catch (RuntimeException e) {
            return 1;
        }
    }
}
