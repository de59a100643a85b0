// Stand-in for the app's backend: home and content paths and mall reads, reviews and product
// favourites.
package cn.com.ralbevo.backend;

import static cn.com.ralbevo.backend.BackendServer.*;

import cn.com.ralbevo.backend.BackendServer.Auth;
import cn.com.ralbevo.backend.BackendServer.Fail;
import cn.com.ralbevo.backend.BackendServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ContentRoutes {
    private final Db db;

    ContentRoutes(BackendServer s) {
        db = s.db;
        s.route("newAppIndex", Auth.OPTIONAL, this::homeIndex);
        s.route("newAppArticleList", Auth.NONE, this::articles);
        s.route("appArticleList", Auth.NONE, r -> db.list("articles"));
        s.route("notice", Auth.OPTIONAL, this::notices);
        s.route("appIndex", Auth.NONE, r -> db.seed.getJSONObject("appIndex"));
        s.route("index", Auth.NONE, r -> obj("benefit", map(goods(p -> p.getBooleanValue("hot")),
                "storeName", "image", "price", "id")));
        s.route("category/lv1", Auth.NONE, this::topCategories);
        s.route("category", Auth.NONE, r -> db.list("categories"));
        s.route("products", Auth.NONE, this::products);
        s.route("activity/getInfo", Auth.NONE, r -> obj("publicityImg", db.seed.getJSONObject("activity").get("publicityImg"),
                "module_list", db.seed.getJSONObject("activity").get("module_list")));
        s.route("activity/venue_detail", Auth.NONE, this::venue);
        s.route("product/detailForApp", Auth.OPTIONAL, this::detail);
        s.route("reply/appList", Auth.OPTIONAL, this::replies);
        s.route("reply/appConfig", Auth.OPTIONAL, this::replyConfig);
        s.route("collect/add", Auth.REQUIRED, this::collectAdd);
        s.route("collect/del", Auth.REQUIRED, this::collectDel);
        s.route("collect/user", Auth.REQUIRED, this::collects);
        s.route("product/hot", Auth.OPTIONAL, r -> r.page(map(goods(p -> p.getBooleanValue("hot")), "id", "image",
                "storeName", "price", "ttcbIntegralType", "maxIntegral"), "page", "limit", 100));
    }

    private List<JSONObject> goods(java.util.function.Predicate<JSONObject> p) {
        return db.where("products", x -> "goods".equals(x.getString("kind")) && p.test(x));
    }

    /** Copies the named fields of each row. */
    static List<JSONObject> map(List<JSONObject> rows, String... keys) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : rows) {
            JSONObject c = new JSONObject(true);
            for (String k : keys) c.put(k, o.get(k));
            out.add(c);
        }
        return out;
    }

    private Object homeIndex(Req r) {
        JSONObject home = db.seed.getJSONObject("home").clone();
        if (r.user != null) {
            home.put("user", obj("avatar", r.user.getString("avatar"), "day", Db.daysSince(r.user.getString("createTime")),
                    "username", r.user.getString("nickname")));
        }
        return home;
    }

    private Object articles(Req r) {
        int type = r.num("type", 0);
        List<JSONObject> l = db.where("articles", a -> type == 0 || a.getJSONArray("types").contains(type));
        return r.page(map(l, "id", "title", "synopsis", "address", "price", "imageInput", "recommendType",
                "jump_android_url"), "page", "limit", 10);
    }

    private Object notices(Req r) {
        String type = r.str("type", null);
        return map(db.where("notices", n -> type == null || Db.same(n.get("type"), type)), "time", "title", "content");
    }

    private Object topCategories(Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : db.where("categories", x -> true)) out.add(obj("id", c.getString("id"), "cateName", c.getString("cateName")));
        return out;
    }

    /** Category ids under sid (sid itself and its children). */
    private List<String> categoryIds(String sid) {
        List<String> ids = new ArrayList<>(List.of(sid));
        JSONObject top = db.first("categories", c -> Db.same(c.get("id"), sid));
        if (top != null && top.getJSONArray("children") != null) {
            for (Object ch : top.getJSONArray("children")) ids.add(((JSONObject) ch).getString("id"));
        }
        return ids;
    }

    private Object products(Req r) {
        String sid = r.str("sid", null), keyword = r.str("keyword", null);
        List<String> cats = sid == null ? null : categoryIds(sid);
        List<JSONObject> l = goods(p -> (cats == null || cats.contains(p.getString("cateId")))
                && (keyword == null || p.getString("storeName").contains(keyword)));
        String sales = r.str("salesOrder", null), price = r.str("priceOrder", null), news = r.str("news", null);
        Comparator<JSONObject> order = null;
        if (sales != null) order = Comparator.comparingInt(p -> p.getIntValue("sales"));
        if (sales != null && sales.equals("desc")) order = order.reversed();
        if (price != null) order = Comparator.comparingDouble(p -> p.getDoubleValue("price"));
        if (price != null && price.equals("desc")) order = order.reversed();
        if (news != null && !news.equals("0") && !news.equals("false")) {
            l.removeIf(p -> !p.getBooleanValue("isNew"));
        }
        if (order != null) l.sort(order);
        return r.page(map(l, "id", "image", "storeName", "price", "vipPrice", "otPrice", "sales", "type"), "page", "limit", 20);
    }

    private Object venue(Req r) {
        String id = r.need("id");
        JSONObject v = db.seed.getJSONObject("activity").getJSONObject("venues").getJSONObject(id);
        if (v == null) throw new Fail(BAD_PARAM, "活动会场不存在");
        List<JSONObject> ps = new ArrayList<>();
        for (Object pid : v.getJSONArray("productIds")) {
            JSONObject p = db.product(pid);
            if (p != null) ps.add(p);
        }
        return obj("publicityImg", v.getString("publicityImg"), "product", map(ps, "id", "image", "storeName", "price", "vipPrice"));
    }

    private JSONObject productOr404(String id) {
        JSONObject p = db.product(id);
        if (p == null) throw new Fail(BAD_PARAM, "商品不存在或已下架");
        return p;
    }

    private List<JSONObject> repliesOf(Object productId) {
        List<JSONObject> l = db.where("replies", x -> Db.same(x.get("productId"), productId));
        l.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return l;
    }

    static JSONObject replyView(JSONObject x) {
        String pics = x.getString("pictures") == null ? "" : x.getString("pictures");
        JSONArray arr = new JSONArray();
        for (String p : pics.split(",")) if (!p.isBlank()) arr.add(p.trim());
        return obj("comment", x.getString("comment"), "productScore", x.getIntValue("productScore"),
                "serviceScore", x.getIntValue("serviceScore"), "pictures", pics, "picturesArr", arr,
                "createTime", x.getString("createTime"), "star", String.valueOf(x.getIntValue("productScore")),
                "nickname", x.getString("nickname"), "avatar", x.getString("avatar"), "sku", x.getString("sku"));
    }

    private static String goodRate(List<JSONObject> l) {
        if (l.isEmpty()) return "100";
        long good = l.stream().filter(x -> x.getIntValue("productScore") >= 4).count();
        return String.valueOf(Math.round(good * 100.0 / l.size()));
    }

    private boolean collected(JSONObject user, Object pid) {
        return user != null && db.first("collects", c -> c.getIntValue("uid") == user.getIntValue("uid")
                && Db.same(c.get("pid"), pid)) != null;
    }

    private Object detail(Req r) {
        JSONObject p = productOr404(r.need("id"));
        JSONArray skus = p.getJSONArray("skus"), attrs = p.getJSONArray("attrs");
        JSONArray productAttr = new JSONArray(), productValue = new JSONArray();
        if (attrs != null) {
            for (Object a : attrs) {
                JSONArray values = new JSONArray();
                JSONArray vs = ((JSONObject) a).getJSONArray("attrValue");
                for (int i = 0; i < vs.size(); i++) values.add(obj("attr", vs.getString(i), "check", i == 0));
                productAttr.add(obj("attrName", ((JSONObject) a).getString("attrName"), "attrValue", values));
            }
        }
        for (Object o : skus) {
            JSONObject k = (JSONObject) o;
            productValue.add(obj("id", k.getString("id"), "price", money(k.getDoubleValue("price")), "stock", k.getIntValue("stock"),
                    "image", k.getString("image") != null ? k.getString("image") : p.getString("image"),
                    "unique", k.getString("unique"), "sku", k.getString("sku"), "integral", k.getIntValue("integral"),
                    "discountPriceByIntegral", round2(p.getIntValue("maxIntegral") / 100.0)));
        }
        JSONObject first = skus.getJSONObject(0);
        List<JSONObject> replies = repliesOf(p.get("id"));
        String host = p.getString("image").replaceAll("^(https?://[^/]+).*$", "$1");
        return obj("productId", p.getString("id"), "storeName", p.getString("storeName"),
                "price", money(p.getDoubleValue("price")), "otPrice", money(p.getDoubleValue("otPrice")),
                "vipPrice", money(p.getDoubleValue("vipPrice")), "unique", first.getString("unique"), "sku", first.getString("sku"),
                "sliderImageArr", p.getJSONArray("sliderImages") != null ? p.getJSONArray("sliderImages") : List.of(p.getString("image")),
                "userCollect", collected(r.user, p.get("id")), "specType", skus.size() > 1 ? 1 : 0,
                "productAttr", productAttr, "productValue", productValue, "replyCount", replies.size(),
                "reply", replies.isEmpty() ? null : replyView(replies.get(0)), "replyChance", goodRate(replies),
                "h5ProductDescriptionUrl", host + "/h5/product/" + p.getString("id"), "shareUrl", host + "/h5/product/" + p.getString("id"),
                "description", p.getString("description"), "maxIntegral", p.getIntValue("maxIntegral"),
                "discountPriceByIntegral", p.getIntValue("maxIntegral") / 100, "tempName", p.getString("tempName"),
                "stock", skus.stream().mapToInt(k -> ((JSONObject) k).getIntValue("stock")).sum(), "sales", p.getIntValue("sales"));
    }

    /** type: 0 all, 1 good (4-5 stars), 2 medium (3), 3 poor (1-2). */
    private Object replies(Req r) {
        JSONObject p = productOr404(r.need("id"));
        int type = r.num("type", 0);
        List<JSONObject> l = repliesOf(p.get("id"));
        l.removeIf(x -> {
            int s = x.getIntValue("productScore");
            return type == 1 ? s < 4 : type == 2 ? s != 3 : type == 3 && s > 2;
        });
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : l) out.add(replyView(x));
        return r.page(out, "page", "limit", 10);
    }

    private Object replyConfig(Req r) {
        JSONObject p = productOr404(r.need("id"));
        List<JSONObject> l = repliesOf(p.get("id"));
        int good = 0, mid = 0, poor = 0;
        double stars = 0;
        for (JSONObject x : l) {
            int s = x.getIntValue("productScore");
            stars += s;
            if (s >= 4) good++; else if (s == 3) mid++; else poor++;
        }
        return obj("sumCount", l.size(), "goodCount", good, "inCount", mid, "poorCount", poor,
                "replyChance", goodRate(l), "replySstar", l.isEmpty() ? "5" : String.valueOf(Math.round(stars / l.size())));
    }

    private Object collectAdd(Req r) {
        JSONObject p = productOr404(r.need("id"));
        if (!collected(r.user, p.get("id"))) {
            db.list("collects").add(obj("id", db.nextId(), "uid", r.uid(), "pid", p.getIntValue("id"), "addTime", Db.now()));
        }
        return null;
    }

    private Object collectDel(Req r) {
        String id = r.need("id");
        if (!db.list("collects").removeIf(c -> ((JSONObject) c).getIntValue("uid") == r.uid() && Db.same(((JSONObject) c).get("pid"), id))) {
            throw new Fail(BAD_PARAM, "未收藏该商品");
        }
        return null;
    }

    private Object collects(Req r) {
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> mine = db.mine("collects", r.uid());
        mine.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        for (JSONObject c : mine) {
            JSONObject p = db.product(c.get("pid"));
            if (p != null) out.add(obj("id", c.getString("id"), "pid", p.getString("id"), "image", p.getString("image"),
                    "price", money(p.getDoubleValue("price")), "storeName", p.getString("storeName")));
        }
        return r.page(out, "page", "limit", 10);
    }
}
