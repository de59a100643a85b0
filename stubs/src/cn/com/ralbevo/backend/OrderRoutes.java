// Stand-in for the app's backend: cart, checkout, orders, coupons, points and addresses. It is a
// billing stand-in that takes no money: created orders stay unpaid. order/appPay answers the paths of
// the pay channels (WeChat mini program page, Alipay URL) that would take the money outside the app,
// and nothing here pays; order/payStatusCheck reports the stored paid flag (0 for every order made here).
package cn.com.ralbevo.backend;

import static cn.com.ralbevo.backend.BackendServer.*;

import cn.com.ralbevo.backend.BackendServer.Auth;
import cn.com.ralbevo.backend.BackendServer.Fail;
import cn.com.ralbevo.backend.BackendServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

final class OrderRoutes {
    private final Db db;

    OrderRoutes(BackendServer s) {
        db = s.db;
        s.route("cart/add", Auth.REQUIRED, this::cartAdd);
        s.route("order/confirmForApp", Auth.REQUIRED, this::confirm);
        s.route("coupons/appOrder", Auth.REQUIRED, this::orderCoupons);
        s.route("order/appComputed", Auth.REQUIRED, r -> obj("status", "NONE", "result", compute(r, confirmOf(r))));
        s.route("order/appCreate", Auth.REQUIRED, this::create);
        s.route("order/appPay", Auth.REQUIRED, this::pay);
        s.route("order/payStatusCheck", Auth.REQUIRED, r -> {
            JSONObject o = order(r, "key");
            return obj("paid", o.getIntValue("paid"), "orderId", o.getString("orderId"));
        });
        s.route("order/listForApp", Auth.REQUIRED, this::orders);
        s.route("order/appDetail", Auth.REQUIRED, r -> view(order(r, "key")));
        s.route("order/cancel", Auth.REQUIRED, r -> move(order(r, "id"), new int[]{0}, 8, "只有待付款的订单可以取消"));
        s.route("order/take", Auth.REQUIRED, r -> move(order(r, "uni"), new int[]{2}, 3, "订单不在待收货状态"));
        s.route("order/refund/verify", Auth.REQUIRED, this::refund);
        s.route("order/del", Auth.REQUIRED, this::delete);
        s.route("order/comment", Auth.REQUIRED, this::comment);
        s.route("order/express", Auth.REQUIRED, this::express);
        s.route("coupons/user2", Auth.REQUIRED, this::coupons);
        s.route("integral/list", Auth.REQUIRED, r -> {
            List<JSONObject> l = db.mine("integral", r.uid());
            l.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
            return r.page(ContentRoutes.map(l, "title", "number", "mark", "createTime"), "page", "limit", 10);
        });
        s.route("address/list", Auth.REQUIRED, this::addresses);
        s.route("address/default/get", Auth.REQUIRED, r -> {
            JSONObject a = defaultAddress(r.uid());
            return a == null ? null : address(a);
        });
        s.route("address/edit", Auth.REQUIRED, this::addressEdit);
        s.route("address/del", Auth.REQUIRED, this::addressDel);
    }

    // ---------------------------------------------------------------- cart and checkout

    private Object cartAdd(Req r) {
        JSONObject p = db.product(r.need("productId"));
        if (p == null) throw new Fail(BAD_PARAM, "商品不存在或已下架");
        JSONObject sku = db.sku(p, r.str("uniqueId", ""));
        if (sku == null) throw new Fail(BAD_PARAM, "商品规格不存在");
        int n = r.num("cartNum", 1);
        if (n < 1) throw new Fail(BAD_PARAM, "购买数量不正确");
        if (n > sku.getIntValue("stock")) throw new Fail(BAD_PARAM, "库存不足");
        int id = db.nextId();
        db.list("carts").add(obj("id", id, "uid", r.uid(), "productId", p.getIntValue("id"), "unique", sku.getString("unique"),
                "cartNum", n, "addTime", Db.now()));
        return obj("cartId", id);
    }

    private double unitPrice(JSONObject user, JSONObject p, JSONObject sku) {
        double vip = p.getDoubleValue("vipPrice");
        return db.vipOrder(user.getIntValue("uid")) != null && vip > 0 && !"vip".equals(p.getString("kind")) ? vip : sku.getDoubleValue("price");
    }

    private List<JSONObject> carts(Req r, String ids) {
        List<JSONObject> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            JSONObject c = db.mineById("carts", r.uid(), id.trim());
            if (c == null) throw new Fail(BAD_PARAM, "购物车不存在或已下单");
            out.add(c);
        }
        return out;
    }

    private Object confirm(Req r) {
        List<JSONObject> carts = carts(r, r.need("cartId"));
        int shipping = r.num("shippingType", 1);
        JSONArray items = new JSONArray();
        double total = 0;
        int maxIntegral = 0, storeId = 0;
        for (JSONObject c : carts) {
            JSONObject p = db.product(c.get("productId")), sku = db.sku(p, c.getString("unique"));
            if (c.getIntValue("cartNum") > sku.getIntValue("stock")) throw new Fail(BAD_PARAM, p.getString("storeName") + " 库存不足");
            double price = unitPrice(r.user, p, sku);
            total += price * c.getIntValue("cartNum");
            maxIntegral += p.getIntValue("maxIntegral") * c.getIntValue("cartNum");
            if (p.getIntValue("storeId") > 0) storeId = p.getIntValue("storeId");
            items.add(obj("productId", p.getIntValue("id"), "image", sku.getString("image") != null ? sku.getString("image") : p.getString("image"),
                    "storeName", p.getString("storeName"), "sku", sku.getString("sku"), "price", money(price),
                    "cartNum", c.getIntValue("cartNum"), "sales", p.getIntValue("sales"), "unique", sku.getString("unique")));
        }
        if (shipping == 2 && storeId == 0) throw new Fail(BAD_PARAM, "该商品不是门店服务");
        total = round2(total);
        String key = db.hex(16);
        db.confirms.put(key, obj("uid", r.uid(), "cartIds", r.need("cartId"), "shippingType", shipping, "items", items,
                "totalPrice", total, "maxIntegral", maxIntegral, "storeId", storeId));
        int canUse = Math.min(r.user.getIntValue("integral"), Math.min(maxIntegral, (int) Math.floor(total * 100)));
        JSONObject store = storeId == 0 ? null : db.store(storeId);
        JSONObject addr = shipping == 1 ? defaultAddress(r.uid()) : null;
        return obj("orderKey", key, "payPrice", money(total), "totalPrice", money(total), "payPostage", "0.00",
                "payIntegral", canUse, "payIntegralPrice", money(canUse / 100.0), "enableIntegral", canUse > 0, "deduction", false,
                "addressInfo", addr == null ? null : address(addr), "productList", items,
                "systemStore", store == null ? null : obj("id", store.getIntValue("storeId"), "name", store.getString("name"),
                        "detailedAddress", store.getString("detailedAddress"), "phone", store.getString("phone")));
    }

    private JSONObject confirmOf(Req r) {
        JSONObject c = db.confirms.get(r.need("key"));
        if (c == null || c.getIntValue("uid") != r.uid()) throw new Fail(BAD_ORDER, "订单已过期，请返回重新下单");
        return c;
    }

    /** Prices after coupon, points (100 points = 1 yuan) and balance, as order/appComputed reports them. */
    private JSONObject compute(Req r, JSONObject c) {
        double total = c.getDoubleValue("totalPrice"), left = total, couponPrice = 0, pointsPrice = 0, balance = 0;
        String cid = r.str("couponCid", "");
        if (!cid.isEmpty() && !cid.equals("0")) {
            JSONObject cp = db.mineById("coupons", r.uid(), cid);
            if (cp == null || status(cp) != 0) throw new Fail(BAD_PARAM, "优惠券不可用");
            if (total < cp.getDoubleValue("useMinPrice")) throw new Fail(BAD_PARAM, "未满足优惠券使用条件");
            couponPrice = Math.min(cp.getDoubleValue("couponPrice"), left);
            left -= couponPrice;
        }
        int used = 0;
        if (r.num("useIntegral", 0) == 1) {
            int can = Math.min(r.user.getIntValue("integral"), c.getIntValue("maxIntegral"));
            int want = r.num("userInputIntegral", 0) > 0 ? Math.min(r.num("userInputIntegral", 0), can) : can;
            used = Math.min(want, (int) Math.floor(left * 100));
            pointsPrice = used / 100.0;
            left -= pointsPrice;
        }
        double wantBalance = r.dbl("userInputNowMoney", 0);
        if (wantBalance < 0) throw new Fail(BAD_PARAM, "余额抵扣金额不正确");
        if (wantBalance > r.user.getDoubleValue("nowMoney") + 1e-9) throw new Fail(BAD_PARAM, "账户余额不足");
        balance = Math.min(wantBalance, left);
        left -= balance;
        return obj("totalPrice", money(total), "couponPrice", money(couponPrice), "deductionPrice", money(pointsPrice),
                "payIntegral", used, "payIntegralPrice", money(pointsPrice), "payPostage", "0.00", "payPrice", money(Math.max(0, left)),
                "minPayIntegral", "0", "ttcbIntegralType", 1, "usedIntegral", used, "userInputNowMoney", round2(balance));
    }

    private Object create(Req r) {
        JSONObject c = confirmOf(r), res = compute(r, c);
        int shipping = c.getIntValue("shippingType");
        JSONArray items = c.getJSONArray("items");
        String id = "wx" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + db.nextId();
        JSONObject o = obj("orderId", id, "uid", r.uid(), "shippingType", shipping, "status", 0, "paid", 0,
                "payType", r.str("payType", "weixin"), "createTime", Db.now(), "items", items,
                "totalNum", items.stream().mapToInt(i -> ((JSONObject) i).getIntValue("cartNum")).sum(),
                "totalPrice", c.getDoubleValue("totalPrice"), "couponPrice", Double.parseDouble(res.getString("couponPrice")),
                "deductionPrice", Double.parseDouble(res.getString("deductionPrice")), "payIntegral", res.getIntValue("usedIntegral"),
                "userInputNowMoney", res.getDoubleValue("userInputNowMoney"), "payPrice", Double.parseDouble(res.getString("payPrice")),
                "totalPostage", 0, "couponCid", r.str("couponCid", ""), "mark", r.str("mark", ""), "storeId", c.getIntValue("storeId"),
                "carId", 0, "verifyCode", shipping == 1 ? "" : db.code(8), "deliveryName", "", "deliveryType", "", "deliveryId", "", "deliverySn", "",
                "realName", r.user.getString("realName"), "userPhone", r.user.getString("phone"), "userAddress", "");
        if (shipping == 1) {
            JSONObject a = db.mineById("addresses", r.uid(), r.str("addressId", ""));
            if (a == null) throw new Fail(BAD_PARAM, "请选择收货地址");
            o.put("realName", r.str("realName", a.getString("realName")));
            o.put("userPhone", r.str("phone", a.getString("phone")));
            o.put("userAddress", a.getString("province") + " " + a.getString("city") + " " + a.getString("district") + " " + a.getString("detail"));
        } else if (shipping == 2) {
            int storeId = r.num("storeId", c.getIntValue("storeId")), carId = r.num("carId", 0);
            if (db.store(storeId) == null) throw new Fail(BAD_PARAM, "门店不存在");
            if (carId > 0 && db.mineById("cars", r.uid(), carId) == null) throw new Fail(BAD_PARAM, "车辆不存在");
            o.put("storeId", storeId);
            o.put("carId", carId);
            o.put("userAddress", db.store(storeId).getString("detailedAddress"));
        }
        db.list("orders").add(o);
        db.confirms.remove(r.need("key"));
        List<String> cartIds = Arrays.asList(c.getString("cartIds").split(","));
        db.list("carts").removeIf(x -> ((JSONObject) x).getIntValue("uid") == r.uid() && cartIds.contains(((JSONObject) x).getString("id")));
        System.out.println("[backend] order " + id + " created (unpaid, " + money(o.getDoubleValue("payPrice")) + ")");
        return obj("status", "CREATE", "msg", "订单已创建，待支付", "payUrl", "", "result", obj("orderId", id, "key", id));
    }

    /** The order screens show payType as it comes: its name, not the code that pay takes. */
    private static String payName(String type) {
        return "weixin".equals(type) ? "微信支付" : "alipay".equals(type) ? "支付宝支付" : type;
    }

    private Object pay(Req r) {
        JSONObject o = order(r, "uni");
        String type = r.str("paytype", "");
        if (!type.equals("weixin") && !type.equals("alipay")) throw new Fail(BAD_PARAM, "不支持的支付方式: " + type);
        if (o.getIntValue("paid") == 1) throw new Fail(BAD_ORDER, "订单已支付");
        if (o.getIntValue("status") == 8) throw new Fail(BAD_ORDER, "订单已取消");
        String id = o.getString("orderId"), price = money(o.getDoubleValue("payPrice"));
        o.put("payType", type);
        System.out.println("[backend] order " + id + " sent to " + type + " (stays unpaid)");
        return obj("orderId", id, "price", price, "msg", "",
                "wxMpPath", type.equals("weixin") ? "pages/pay/index" : "",
                "alipayUrl", type.equals("alipay") ? "https://qr.alipay.example/pay?order=" + id + "&amount=" + price : "");
    }

    // ---------------------------------------------------------------- orders

    private JSONObject order(Req r, String key) {
        String id = r.need(key);
        JSONObject o = db.first("orders", x -> x.getIntValue("uid") == r.uid() && !x.getBooleanValue("deleted")
                && id.equals(x.getString("orderId")));
        if (o == null) throw new Fail(BAD_ORDER, "订单不存在");
        return o;
    }

    private Object move(JSONObject o, int[] from, int to, String refusal) {
        if (Arrays.stream(from).noneMatch(s -> s == o.getIntValue("status"))) throw new Fail(BAD_ORDER, refusal);
        o.put("status", to);
        return null;
    }

    private Object refund(Req r) {
        JSONObject o = order(r, "uni");
        if (o.getIntValue("paid") != 1) throw new Fail(BAD_ORDER, "未支付的订单无需退款");
        move(o, new int[]{1, 2}, -1, "该订单当前不能申请退款");
        o.put("refundReason", r.str("text", ""));
        return null;
    }

    private Object delete(Req r) {
        JSONObject o = order(r, "uni");
        int st = o.getIntValue("status");
        if (st != 3 && st != 4 && st != 8 && st != -2) throw new Fail(BAD_ORDER, "该订单当前不能删除");
        o.put("deleted", true);
        return null;
    }

    /** goods: type = status (-1 all but cancelled); services: -1 all, 0 unpaid, 1 to use, 4 done, 5 refunds. */
    private Object orders(Req r) {
        List<String> ships = Arrays.asList(r.str("shippingType", "1").split(","));
        boolean goods = ships.equals(List.of("1"));
        int type = r.num("type", -1);
        List<JSONObject> l = db.where("orders", o -> o.getIntValue("uid") == r.uid() && !o.getBooleanValue("deleted")
                && ships.contains(o.getString("shippingType")) && matches(o.getIntValue("status"), type, goods));
        l.sort(Comparator.comparing((JSONObject o) -> o.getString("createTime")).reversed());
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : l) out.add(view(o));
        return r.page(out, "page", "limit", 10);
    }

    private static boolean matches(int status, int type, boolean goods) {
        if (type == -1) return !goods || status != 8;
        if (goods) return status == type;
        return switch (type) {
            case 1 -> status == 1 || status == 2;
            case 4 -> status == 3 || status == 4;
            case 5 -> status < 0;
            default -> status == type;
        };
    }

    /** One shape for goods and service orders (list and detail read subsets of it). */
    private JSONObject view(JSONObject o) {
        JSONArray products = new JSONArray();
        for (Object x : o.getJSONArray("items")) {
            JSONObject i = (JSONObject) x;
            products.add(obj("productId", i.getIntValue("productId"), "storeName", i.getString("storeName"), "image", i.getString("image"),
                    "sku", i.getString("sku"), "price", i.getString("price"), "cartNum", i.getIntValue("cartNum"),
                    "unique", i.getString("unique"), "productAttrUnique", i.getString("unique"), "sales", i.getIntValue("sales")));
        }
        JSONObject car = o.getIntValue("carId") == 0 ? null : db.first("cars", c -> c.getIntValue("id") == o.getIntValue("carId"));
        return obj("orderId", o.getString("orderId"), "unique", o.getString("orderId"), "status", o.getIntValue("status"),
                "paid", o.getIntValue("paid"), "createTime", o.getString("createTime"), "shippingType", o.getIntValue("shippingType"),
                "orderType", 1, "isChannel", 0, "payType", payName(o.getString("payType")), "totalNum", o.getIntValue("totalNum"),
                "totalPrice", o.getDoubleValue("totalPrice"), "cost", o.getDoubleValue("totalPrice"), "payPrice", o.getDoubleValue("payPrice"),
                "couponPrice", o.getDoubleValue("couponPrice"), "deductionPrice", o.getDoubleValue("deductionPrice"),
                "payIntegral", o.getIntValue("payIntegral"), "userInputNowMoney", o.getDoubleValue("userInputNowMoney"),
                "totalPostage", o.getDoubleValue("totalPostage"), "deliveryName", o.getString("deliveryName"),
                "deliveryType", o.getString("deliveryType"), "deliveryId", o.getString("deliveryId"), "deliverySn", o.getString("deliverySn"),
                "realName", o.getString("realName"), "userPhone", o.getString("userPhone"), "userAddress", o.getString("userAddress"),
                "storeId", o.getIntValue("storeId"), "verifyCode", o.getString("verifyCode"), "code", o.getString("verifyCode"),
                "carId", o.getIntValue("carId"), "cartId", "", "mark", o.getString("mark"),
                "carInfo", car == null ? null : obj("id", car.getIntValue("id"), "userId", car.getIntValue("uid"),
                        "plateNumber", car.getString("plateNumber"), "carImg", car.getString("carImg"), "carDefault", car.getIntValue("carDefault")),
                "productList", products);
    }

    /** unique = an order line's unique (or the order id); the order must be waiting for a review. */
    private Object comment(Req r) {
        String unique = r.need("unique");
        int score = r.num("productScore", 5), service = r.num("serviceScore", 5);
        if (score < 1 || score > 5 || service < 1 || service > 5) throw new Fail(BAD_PARAM, "评分应为 1 到 5");
        JSONObject o = db.first("orders", x -> x.getIntValue("uid") == r.uid() && !x.getBooleanValue("deleted")
                && (unique.equals(x.getString("orderId")) || x.getJSONArray("items").stream()
                .anyMatch(i -> unique.equals(((JSONObject) i).getString("unique")))));
        if (o == null) throw new Fail(BAD_ORDER, "订单不存在");
        if (o.getIntValue("status") != 3) throw new Fail(BAD_ORDER, "该订单当前不能评价");
        for (Object x : o.getJSONArray("items")) {
            JSONObject i = (JSONObject) x;
            if (!unique.equals(o.getString("orderId")) && !unique.equals(i.getString("unique"))) continue;
            i.put("commented", true);
            db.list("replies").add(obj("id", db.nextId(), "productId", i.getIntValue("productId"), "uid", r.uid(),
                    "comment", r.str("comment", ""), "productScore", score, "serviceScore", service, "pictures", r.str("pics", ""),
                    "createTime", Db.now(), "nickname", r.user.getString("nickname"), "avatar", r.user.getString("avatar"),
                    "sku", i.getString("sku")));
        }
        if (o.getJSONArray("items").stream().allMatch(i -> ((JSONObject) i).getBooleanValue("commented"))) o.put("status", 4);
        return null;
    }

    private Object express(Req r) {
        String code = r.str("orderCode", ""), no = r.str("logisticCode", "");
        JSONObject o = db.first("orders", x -> x.getIntValue("uid") == r.uid()
                && (code.equals(x.getString("orderId")) || (!no.isEmpty() && no.equals(x.getString("deliveryId")))));
        if (o == null) throw new Fail(BAD_ORDER, "订单不存在");
        if (o.getString("deliveryId") == null || o.getString("deliveryId").isEmpty()) throw new Fail(BAD_PARAM, "暂无物流信息");
        LocalDateTime t = LocalDateTime.parse(o.getString("createTime"), Db.TIME);
        boolean done = o.getIntValue("status") >= 3;
        JSONArray traces = new JSONArray();
        traces.add(obj("AcceptStation", "【武汉市】商家已发货，快件已揽收", "AcceptTime", t.plusHours(20).format(Db.TIME)));
        traces.add(obj("AcceptStation", "【武汉市】快件已到达 武汉转运中心", "AcceptTime", t.plusHours(30).format(Db.TIME)));
        traces.add(obj("AcceptStation", "【武汉市】快件正在派送中", "AcceptTime", t.plusHours(40).format(Db.TIME)));
        if (done) traces.add(obj("AcceptStation", "【武汉市】快件已签收", "AcceptTime", t.plusHours(44).format(Db.TIME)));
        return obj("LogisticCode", o.getString("deliveryId"), "ShipperCode", o.getString("deliverySn"), "State", done ? "3" : "2",
                "EBusinessID", "stand-in", "OrderCode", o.getString("orderId"), "Traces", traces);
    }

    // ---------------------------------------------------------------- coupons

    /** 0 usable, 1 used, 2 expired. */
    private static int status(JSONObject c) {
        if (c.getIntValue("status") != 0) return c.getIntValue("status");
        return c.getString("endTime").compareTo(LocalDate.now().toString()) < 0 ? 2 : 0;
    }

    private Object orderCoupons(Req r) {
        double total = 0;
        for (JSONObject c : carts(r, r.need("cartIds"))) {
            JSONObject p = db.product(c.get("productId"));
            total += unitPrice(r.user, p, db.sku(p, c.getString("unique"))) * c.getIntValue("cartNum");
        }
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : db.mine("coupons", r.uid())) {
            if (status(c) != 0 || c.getDoubleValue("useMinPrice") > total) continue;
            out.add(obj("cid", c.getString("id"), "couponPrice", c.getIntValue("couponPrice"), "couponsCount", 1,
                    "couponTitle", c.getString("couponTitle"), "endTime", c.getString("endTime"), "productId", "",
                    "useMinPrice", c.getIntValue("useMinPrice"), "type", c.getIntValue("type"), "currentMaxNum", 1,
                    "productInfos", new JSONArray()));
        }
        return out;
    }

    private Object coupons(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : db.mine("coupons", r.uid())) {
            out.add(obj("cnum", 1, "couponPrice", c.getIntValue("couponPrice"), "couponTitle", c.getString("couponTitle"),
                    "endTime", c.getString("endTime"), "useMinPrice", c.getIntValue("useMinPrice"), "status", status(c)));
        }
        out.sort(Comparator.comparingInt(c -> c.getIntValue("status")));
        return r.page(out, "page", "limit", 10);
    }

    // ---------------------------------------------------------------- addresses

    private JSONObject defaultAddress(int uid) {
        return db.first("addresses", a -> a.getIntValue("uid") == uid && a.getIntValue("isDefault") == 1);
    }

    private static JSONObject address(JSONObject a) {
        return obj("id", a.getIntValue("id"), "uid", a.getIntValue("uid"), "realName", a.getString("realName"), "phone", a.getString("phone"),
                "province", a.getString("province"), "city", a.getString("city"), "cityId", a.getIntValue("cityId"),
                "district", a.getString("district"), "detail", a.getString("detail"), "isDefault", a.getIntValue("isDefault"));
    }

    private Object addresses(Req r) {
        List<JSONObject> l = db.mine("addresses", r.uid());
        l.sort(Comparator.comparingInt((JSONObject a) -> -a.getIntValue("isDefault")).thenComparingInt(a -> -a.getIntValue("id")));
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : l) out.add(address(a));
        return out;
    }

    private void makeDefault(int uid, JSONObject a) {
        for (JSONObject x : db.mine("addresses", uid)) x.put("isDefault", x == a ? 1 : 0);
    }

    /** Raw JSON {id, real_name, phone, detail, is_default, address:{province, city, city_id, district, details}}. */
    private Object addressEdit(Req r) {
        Object area = r.raw("address");
        JSONObject ar = area instanceof JSONObject ? (JSONObject) area : new JSONObject();
        String name = r.need("real_name"), phone = r.need("phone");
        String detail = r.str("detail", ar.getString("details"));
        String province = ar.getString("province"), city = ar.getString("city");
        if (detail == null || detail.isBlank()) throw new Fail(BAD_PARAM, "请填写详细地址");
        if (province == null || province.isBlank() || city == null || city.isBlank()) throw new Fail(BAD_PARAM, "请选择所在地区");
        if (!phone.matches("[\\d\\-+ ]{5,20}")) throw new Fail(BAD_PARAM, "手机号格式不正确");
        int id = r.num("id", 0);
        JSONObject a;
        if (id > 0) {
            a = db.mineById("addresses", r.uid(), id);
            if (a == null) throw new Fail(BAD_PARAM, "地址不存在");
        } else {
            a = obj("id", db.nextId(), "uid", r.uid(), "isDefault", 0);
            db.list("addresses").add(a);
        }
        a.put("realName", name);
        a.put("phone", phone);
        a.put("province", province);
        a.put("city", city);
        a.put("cityId", ar.getIntValue("city_id"));
        a.put("district", ar.getString("district") == null ? "" : ar.getString("district"));
        a.put("detail", detail);
        if (r.num("is_default", 0) == 1 || defaultAddress(r.uid()) == null) makeDefault(r.uid(), a);
        return obj("id", a.getIntValue("id"));
    }

    private Object addressDel(Req r) {
        JSONObject a = db.mineById("addresses", r.uid(), r.need("id"));
        if (a == null) throw new Fail(BAD_PARAM, "地址不存在");
        db.list("addresses").remove(a);
        List<JSONObject> rest = db.mine("addresses", r.uid());
        if (a.getIntValue("isDefault") == 1 && !rest.isEmpty()) makeDefault(r.uid(), rest.get(rest.size() - 1));
        return null;
    }
}
