// Stand-in for the app's backend: account paths and the VIP / promotion / upload / version paths.
// SMS codes are printed to stdout instead of being sent.
package cn.com.ralbevo.backend;

import static cn.com.ralbevo.backend.BackendServer.*;

import cn.com.ralbevo.backend.BackendServer.Auth;
import cn.com.ralbevo.backend.BackendServer.Fail;
import cn.com.ralbevo.backend.BackendServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

final class AccountRoutes {
    private final Db db;

    AccountRoutes(BackendServer s) {
        db = s.db;
        s.route("register/verify", Auth.NONE, this::sendCode);
        s.route("phoneLogin", Auth.NONE, this::phoneLogin);
        s.route("login", Auth.NONE, this::login);
        s.route("register", Auth.NONE, this::register);
        s.route("auth/codeValidation", Auth.NONE, this::inviteCode);
        s.route("updatePassword", Auth.NONE, this::updatePassword);
        s.route("wx/nativeApp/auth", Auth.NONE, this::wxAuth);
        s.route("wx/nativeApp/bindPhone", Auth.NONE, this::wxBindPhone);
        s.route("Member/sendSms", Auth.NONE, this::memberSendSms);
        s.route("Member/bindMobile", Auth.OPTIONAL, this::memberBindMobile);
        s.route("app/binding", Auth.REQUIRED, this::wxBindAccount);
        s.route("userinfo", Auth.REQUIRED, r -> db.userInfo(r.user));
        s.route("auth/logout", Auth.NONE, this::logout);
        s.route("user/edit", Auth.REQUIRED, this::edit);
        s.route("phoneFree/login", Auth.NONE, this::oneKeyLogin);
        s.route("PhoneFree/login", Auth.NONE, this::oneKeyLogin);
        s.route("index/show/conf", Auth.OPTIONAL, r -> db.seed.getJSONObject("config"));
        s.route("version", Auth.NONE, this::version);
        s.route("qiNiu/oss/getToken", Auth.REQUIRED, r -> obj("token", "stand-in-upload-token-" + db.hex(8)));
        s.route("user/equity", Auth.REQUIRED, this::equity);
        s.route("user/updateUserInfoAfterPay", Auth.REQUIRED, this::vipInfo);
        s.route("spread/commissionList", Auth.REQUIRED, this::commission);
        s.route("spread/banner", Auth.REQUIRED, r -> db.list("spreadBanner"));
    }

    private static String phone(Req r, String key) {
        String p = r.need(key);
        if (!p.matches("\\d{5,15}")) throw new Fail(BAD_PARAM, "手机号格式不正确");
        return p;
    }

    /** Issues a 6-digit code for the phone, keeps it for phoneLogin/register/updatePassword and logs it. */
    private Object sendCode(Req r) {
        String phone = phone(r, "phone");
        String type = r.str("type", "login");
        if (type.equals("register") && db.userByPhone(phone) != null) {
            throw new Fail(BAD_PARAM, "该手机号已注册，请直接登录");
        }
        issueCode(phone, type);
        return null;
    }

    /** A 6-digit code for the phone, kept for the check that takes it and printed in place of an SMS. */
    private void issueCode(String phone, String type) {
        String code = db.code(6);
        db.smsCodes.put(phone, code);
        db.smsIssued.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + " (" + type + "): " + code);
    }

    private Object phoneLogin(Req r) {
        String phone = phone(r, "account");
        db.checkSms(phone, r.str("captcha", ""));
        JSONObject u = db.userByPhone(phone);
        return db.login(u != null ? u : db.newUser(phone));
    }

    private Object login(Req r) {
        String name = r.str("username", ""), pw = r.str("password", "");
        if (name.isEmpty() || pw.isEmpty()) throw new Fail(BAD_PARAM, "请输入手机号和密码");
        JSONObject u = db.first("users", x -> name.equals(x.getString("phone")) || name.equals(x.getString("username")));
        String stored = u == null ? "" : u.getString("password");
        if (stored == null || stored.isEmpty() || !stored.equalsIgnoreCase(pw)) {
            throw new Fail(BAD_PASSWORD, "帐号或密码错误");
        }
        return db.login(u);
    }

    private Object register(Req r) {
        String phone = phone(r, "account");
        if (db.userByPhone(phone) != null) throw new Fail(BAD_PARAM, "该手机号已注册，请直接登录");
        String pw = r.need("password");
        db.checkSms(phone, r.str("captcha", ""));
        JSONObject u = db.newUser(phone);
        u.put("password", pw.toLowerCase());
        for (String k : new String[]{"realName", "province", "city", "district"}) u.put(k, r.str(k, ""));
        JSONObject inviter = inviter(r.str("inviteCode", r.str("spread", "")));
        if (inviter != null) u.put("spreadUid", inviter.getIntValue("uid"));
        return db.login(u);
    }

    private JSONObject inviter(String code) {
        return code == null || code.isEmpty() ? null : db.first("users", x -> code.equalsIgnoreCase(x.getString("shareCode")));
    }

    private Object inviteCode(Req r) {
        JSONObject u = inviter(r.need("inviteCode"));
        if (u == null) throw new Fail(BAD_PARAM, "邀请码无效");
        String code = u.getString("shareCode");
        return obj("type", "spread", "para", obj("code", code, "uid", u.getIntValue("uid")).toJSONString(), "code", code);
    }

    /** With a code: forgot password. With an empty code: change password of a phone that is logged in. */
    private Object updatePassword(Req r) {
        String phone = phone(r, "phone");
        String pw = r.need("password"), again = r.str("confirmPassword", pw);
        if (!pw.equalsIgnoreCase(again)) throw new Fail(BAD_PARAM, "两次输入的密码不一致");
        JSONObject u = db.userByPhone(phone);
        if (u == null) throw new Fail(USER_NOT_FOUND, "用户不存在");
        String code = r.str("code", "");
        if (!code.isEmpty() || !db.hasSession(u.getIntValue("uid"))) db.checkSms(phone, code);
        u.put("password", pw.toLowerCase());
        return null;
    }

    private static final String[] WX_FIELDS = {"city", "country", "headimgurl", "language", "nickname", "openid",
            "province", "sex", "unionid"};

    private static JSONObject wxProfile(Req r) {
        JSONObject p = new JSONObject(true);
        for (String k : WX_FIELDS) p.put(k, r.str(k, ""));
        if (p.getString("openid").isEmpty()) throw new Fail(BAD_PARAM, "缺少参数 openid");
        return p;
    }

    private Object wxAuth(Req r) {
        JSONObject wx = wxProfile(r);
        JSONObject u = db.first("users", x -> wx.getString("openid").equals(x.getString("openid")));
        if (u != null) return obj("token", db.login(u).getString("token"), "needBindPhone", false);
        String temp = "wx-" + db.hex(12);
        db.wxPending.put(temp, wx);
        return obj("token", temp, "needBindPhone", true);
    }

    private void bindWx(JSONObject u, JSONObject wx) {
        JSONObject other = db.first("users", x -> wx.getString("openid").equals(x.getString("openid")) && x != u);
        if (other != null) throw new Fail(ALREADY_BOUND, "该微信已绑定其他账号");
        u.put("openid", wx.getString("openid"));
        u.put("unionid", wx.getString("unionid"));
        u.put("isAppBind", 1);
        if (u.getString("avatar") == null || u.getString("avatar").isEmpty()) u.put("avatar", wx.getString("headimgurl"));
        if (!wx.getString("nickname").isEmpty() && u.getString("nickname").startsWith("用户")) {
            u.put("nickname", wx.getString("nickname"));
        }
    }

    private Object wxBindPhone(Req r) {
        JSONObject wx = r.token == null ? null : db.wxPending.get(r.token);
        if (wx == null) throw new Fail(NEED_LOGIN, "微信授权已失效，请重新登录");
        String phone = phone(r, "phone");
        db.checkSms(phone, r.str("code", ""));
        JSONObject u = db.userByPhone(phone);
        if (u == null) u = db.newUser(phone);
        bindWx(u, wx);
        db.wxPending.remove(r.token);
        return obj("token", db.login(u).getString("token"));
    }

    /** The legacy bind screen's code: issued as sendCode does, answered with a verify_id for bindMobile. */
    private Object memberSendSms(Req r) {
        String phone = phone(r, "mobile");
        String verifyId = db.hex(8);
        issueCode(phone, "bind");
        db.verifyIds.put(phone, verifyId);
        return obj("verify_id", verifyId);
    }

    /** Binds the phone to the signed-in user, or else to the user whose uid is "key". */
    private Object memberBindMobile(Req r) {
        String phone = phone(r, "mobile"), key = r.str("key", "");
        if (!r.str("verify_id", "").equals(db.verifyIds.get(phone))) throw new Fail(BAD_CODE, "请先获取验证码");
        db.checkSms(phone, r.str("verify", ""));
        JSONObject u = r.user != null ? r.user : db.first("users", x -> key.equals(x.getString("uid")));
        if (u == null) throw new Fail(USER_NOT_FOUND, "用户不存在");
        JSONObject other = db.userByPhone(phone);
        if (other != null && other != u) throw new Fail(ALREADY_BOUND, "该手机号已绑定其他账号");
        u.put("phone", phone);
        db.verifyIds.remove(phone);
        return db.login(u);
    }

    private Object wxBindAccount(Req r) {
        bindWx(r.user, wxProfile(r));
        return obj("token", r.token, "userInfo", db.userInfo(r.user));
    }

    private Object logout(Req r) {
        String t = r.str("token", r.token);
        if (t != null) db.sessions.remove(t);
        return null;
    }

    private Object edit(Req r) {
        boolean any = false;
        for (String k : new String[]{"avatar", "nickname", "realName"}) {
            String v = r.str(k);
            if (v == null) continue;
            if (k.equals("nickname") && v.isEmpty()) throw new Fail(BAD_PARAM, "昵称不能为空");
            r.user.put(k, v);
            any = true;
        }
        if (r.str("sex", null) != null) {
            int sex = r.num("sex", 0);
            if (sex < 0 || sex > 2) throw new Fail(BAD_PARAM, "性别参数不正确");
            r.user.put("sex", sex);
            any = true;
        }
        if (!any) throw new Fail(BAD_PARAM, "没有要修改的资料");
        return null;
    }

    private Object oneKeyLogin(Req r) {
        throw new Fail(UNAVAILABLE, "本机号码一键登录不可用，请使用验证码登录");
    }

    /** Up to date (empty downloadUrl) unless the seed names a newer version with a download here. */
    private Object version(Req r) {
        JSONObject v = db.seed.getJSONObject("version");
        String client = r.str("versionCode", "");
        String url = v.getString("downloadUrl");
        if (url == null || url.isEmpty() || compare(v.getString("versionName"), client) <= 0) {
            return obj("versionName", client.isEmpty() ? v.getString("versionName") : client,
                    "versionInfo", "已是最新版本", "downloadUrl", "", "forceUpdate", false);
        }
        return obj("versionName", v.getString("versionName"), "versionInfo", v.getString("versionInfo"),
                "downloadUrl", url, "forceUpdate", v.getBooleanValue("forceUpdate"));
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length && !x[i].isEmpty() ? Long.parseLong(x[i]) : 0;
            long q = i < y.length && !y[i].isEmpty() ? Long.parseLong(y[i]) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    /**
     * A buyable right (showType 3) from the user's paid orders of its product: 6 to buy, 7 bought and
     * to use (with the order's code), 8 used, 9 refunded.
     */
    private void bought(int uid, JSONObject e) {
        String pid = e.getString("id");
        JSONObject o = db.first("orders", x -> x.getIntValue("uid") == uid && x.getIntValue("paid") == 1
                && !x.getBooleanValue("deleted") && x.getJSONArray("items").stream()
                .anyMatch(i -> pid.equals(((JSONObject) i).getString("productId"))));
        int st = o == null ? -99 : o.getIntValue("status");
        e.put("status", o == null ? 6 : st < 0 ? 9 : st == 1 ? 7 : 8);
        if (o != null) e.put("verifyCode", o.getString("verifyCode"));
    }

    /** VIP rights: usable for a VIP, shown as not usable (status 0) otherwise. */
    private Object equity(Req r) {
        JSONObject vipOrder = db.vipOrder(r.uid());
        boolean vip = vipOrder != null;
        JSONArray list = db.seed.getJSONArray("vipEquity");
        JSONArray out = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            JSONObject m = list.getJSONObject(i).clone();
            JSONArray details = new JSONArray();
            for (Object d : m.getJSONArray("equityDetails")) {
                JSONObject e = ((JSONObject) d).clone();
                if (e.getIntValue("showType") == 3) bought(r.uid(), e);
                if (!vip) e.put("status", 0);
                details.add(e);
            }
            m.put("equityDetails", details);
            out.add(m);
        }
        return obj("expirationTime", Db.vipExpire(vipOrder), "equityList", out);
    }

    private Object vipInfo(Req r) {
        if (db.vipOrder(r.uid()) == null) throw new Fail(BAD_PARAM, "请先开通会员");
        String name = r.need("realName");
        int addressId = r.num("deliveryAddressId", 0), carId = r.num("carId", 0);
        if (addressId > 0 && db.mineById("addresses", r.uid(), addressId) == null) throw new Fail(BAD_PARAM, "收货地址不存在");
        if (carId > 0 && db.mineById("cars", r.uid(), carId) == null) throw new Fail(BAD_PARAM, "车辆不存在");
        JSONObject inviter = inviter(r.str("spreadCode", ""));
        if (inviter != null && r.user.getIntValue("spreadUid") == 0 && inviter != r.user) {
            r.user.put("spreadUid", inviter.getIntValue("uid"));
        }
        r.user.put("realName", name);
        r.user.put("sex", r.num("sex", r.user.getIntValue("sex")));
        r.user.put("deliveryAddressId", addressId);
        r.user.put("vipCarId", carId);
        r.user.put("isVipCommit", true);
        return null;
    }

    private Object commission(Req r) {
        int type = r.num("type", 0);
        List<JSONObject> l = db.where("commission", c -> c.getIntValue("uid") == r.uid()
                && (type == 0 || (type == 1) == (c.getIntValue("pm") == 1)));
        l.sort((a, b) -> b.getString("addTime").compareTo(a.getString("addTime")));
        return obj("list", r.page(ContentRoutes.map(l, "title", "number", "pm", "orderId", "addTime"), "page", "limit", 10));
    }
}
