// Stand-in for the app's backend: service tab paths — service types, stores and their services, store
// favourites, service records and the user's cars with the car catalogue.
package cn.com.ralbevo.backend;

import static cn.com.ralbevo.backend.BackendServer.*;

import cn.com.ralbevo.backend.BackendServer.Auth;
import cn.com.ralbevo.backend.BackendServer.Fail;
import cn.com.ralbevo.backend.BackendServer.Req;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ServiceRoutes {
    /**
     * Where the app says it is when it has no location (the service list's load-more hard-codes
     * it too).
     */
    private static final double HOME_LAT = 30.497303, HOME_LNG = 114.485916;
    private final Db db;

    ServiceRoutes(BackendServer s) {
        db = s.db;
        s.route("stores/service", Auth.OPTIONAL, r -> db.list("serviceTypes"));
        s.route("merchant/selectAll", Auth.OPTIONAL, this::stores);
        s.route("merchant/selectAllByIdForApp", Auth.OPTIONAL, this::store);
        s.route("merchant/commodityForApp", Auth.OPTIONAL, this::commodity);
        s.route("merchant/collectForApp", Auth.REQUIRED, r -> collect(r, true));
        s.route("merchant/cancelCollectForApp", Auth.REQUIRED, r -> collect(r, false));
        s.route("user/service_num", Auth.REQUIRED, r -> obj("serviceNum",
                db.mine("serviceRecords", r.uid()).stream().mapToInt(x -> x.getIntValue("serviceNum")).sum()));
        s.route("service/select_all", Auth.REQUIRED, this::records);
        s.route("car/get_car_info", Auth.REQUIRED, this::cars);
        s.route("car/detail", Auth.REQUIRED, this::carDetail);
        s.route("car/add_or_update", Auth.REQUIRED, this::carSave);
        s.route("car/default", Auth.REQUIRED, this::carDefault);
        s.route("car/delete", Auth.REQUIRED, this::carDelete);
        s.route("carInfo/brand", Auth.OPTIONAL, r -> db.list("carBrands"));
        s.route("carInfo/series", Auth.OPTIONAL, this::series);
        s.route("carInfo/series/search", Auth.OPTIONAL, this::seriesSearch);
        s.route("carInfo/displacement", Auth.OPTIONAL, r -> distinct(models(r, false, false), "displacement"));
        s.route("carInfo/modelYear", Auth.OPTIONAL, r -> distinct(models(r, true, false), "modelYear"));
        s.route("carInfo/car", Auth.OPTIONAL, r -> ContentRoutes.map(models(r, true, true), "carId", "carName"));
    }

    // ---------------------------------------------------------------- stores and services

    private List<JSONObject> services(Object storeId, int type) {
        return db.where("products", p -> "service".equals(p.getString("kind")) && Db.same(p.get("storeId"), storeId)
                && (type == 0 || p.getIntValue("serviceType") == type));
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p = Math.PI / 180, a = Math.sin((lat2 - lat1) * p / 2), b = Math.sin((lng2 - lng1) * p / 2);
        return Math.round(2 * 6371000 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * p) * Math.cos(lat2 * p) * b * b)));
    }

    private double distance(Req r, JSONObject store) {
        double lat = r.dbl("latitude", 0), lng = r.dbl("longitude", 0);
        if (lat == 0 && lng == 0) {
            lat = HOME_LAT;
            lng = HOME_LNG;
        }
        return distance(lat, lng, store.getDoubleValue("latitude"), store.getDoubleValue("longitude"));
    }

    private boolean collected(Req r, Object id) {
        return r.user != null && r.user.getJSONArray("merchantCollects") != null
                && r.user.getJSONArray("merchantCollects").contains(String.valueOf(id));
    }

    private static JSONObject item(JSONObject p) {
        return obj("commodityId", p.getIntValue("id"), "uniqueId", p.getJSONArray("skus").getJSONObject(0).getString("unique"),
                "storeName", p.getString("storeName"), "price", p.getDoubleValue("price"), "vipPrice", p.getDoubleValue("vipPrice"),
                "sales", p.getIntValue("sales"));
    }

    /** shop = service type id; distance=2 sorts by distance, sort=2 by rating. */
    private Object stores(Req r) {
        int shop = r.num("shop", 0);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject st : db.where("stores", x -> true)) {
            List<JSONObject> svc = services(st.get("storeId"), shop);
            if (svc.isEmpty()) continue;
            JSONObject first = svc.get(0);
            JSONArray products = new JSONArray();
            for (JSONObject p : svc) products.add(item(p));
            out.add(obj("storeId", st.getIntValue("storeId"), "name", st.getString("name"),
                    "uniqueId", first.getJSONArray("skus").getJSONObject(0).getString("unique"),
                    "frontImg", st.getJSONArray("images").getString(0), "frontdeskImg", st.getJSONArray("images").getString(0),
                    "detailedAddress", st.getString("detailedAddress"), "distance", distance(r, st),
                    "isScore", st.getString("storeScore"), "sales", st.getString("sales"), "storeName", first.getString("storeName"),
                    "storeScore", st.getDoubleValue("storeScore"), "commodityId", first.getString("id"),
                    "price", first.getDoubleValue("price"), "vipPrice", first.getDoubleValue("vipPrice"),
                    "serviceIcon", st.get("serviceIcon"), "similarity", st.get("similarity"), "storeProduct", products));
        }
        if (r.num("distance", 0) == 2) out.sort(Comparator.comparingDouble(o -> o.getDoubleValue("distance")));
        else if (r.num("sort", 0) == 2) out.sort(Comparator.comparingDouble((JSONObject o) -> o.getDoubleValue("storeScore")).reversed());
        return r.page(out, "pages", "limits", 10);
    }

    private JSONObject storeOr404(Object id) {
        JSONObject st = db.store(id);
        if (st == null) throw new Fail(BAD_PARAM, "门店不存在");
        return st;
    }

    private Object store(Req r) {
        JSONObject st = storeOr404(r.need("storeId"));
        Map<Integer, JSONArray> groups = new LinkedHashMap<>();
        for (JSONObject p : services(st.get("storeId"), 0)) groups.computeIfAbsent(p.getIntValue("serviceType"), k -> new JSONArray()).add(item(p));
        JSONArray info = new JSONArray();
        groups.forEach((type, items) -> {
            JSONObject t = db.first("serviceTypes", x -> x.getIntValue("id") == type);
            info.add(obj("title", t == null ? "服务" : t.getString("servicesAvailable"), "info", items));
        });
        return List.of(obj("storeId", st.getIntValue("storeId"), "name", st.getString("name"),
                "detailedAddress", st.getString("detailedAddress"), "beginTime", st.getString("beginTime"),
                "finishTime", st.getString("finishTime"), "storeIntroduce", st.getString("storeIntroduce"),
                "sales", st.getIntValue("sales"), "frontImg", String.join(",", st.getJSONArray("images").toJavaList(String.class)),
                "phone", st.getString("phone"), "isScore", st.getString("storeScore"),
                "type", collected(r, st.get("storeId")) ? "collect" : "foot",
                "latitude", st.getDoubleValue("latitude"), "longitude", st.getDoubleValue("longitude"),
                "distance", distance(r, st), "storeInfo", info));
    }

    private Object commodity(Req r) {
        String id = r.need("id");
        JSONObject p = db.first("products", x -> "service".equals(x.getString("kind")) && Db.same(x.get("id"), id));
        if (p == null) throw new Fail(BAD_PARAM, "服务项目不存在");
        JSONObject st = storeOr404(p.get("storeId"));
        List<JSONObject> replies = db.where("replies", x -> Db.same(x.get("productId"), id));
        JSONArray comments = new JSONArray();
        long good = 0;
        for (JSONObject x : replies) {
            if (x.getIntValue("productScore") >= 4) good++;
            comments.add(obj("avatar", x.getString("avatar"), "nickName", x.getString("nickname"), "createTime", x.getString("createTime"),
                    "comment", x.getString("comment"), "productScore", x.getIntValue("productScore"), "pics", x.getString("pictures")));
        }
        JSONObject sku = p.getJSONArray("skus").getJSONObject(0);
        return List.of(obj("productId", p.getIntValue("id"), "commodityId", st.getIntValue("storeId"), "name", st.getString("name"),
                "price", p.getDoubleValue("price"), "vipPrice", p.getDoubleValue("vipPrice"), "storeInfo", p.getString("storeInfo"),
                "description", p.getString("description"), "sales", p.getIntValue("sales"),
                "frontdeskImg", st.getJSONArray("images").getString(0), "sliderImage", p.getString("image"),
                "detailedAddress", st.getString("detailedAddress"), "uniqueId", sku.getString("unique"),
                "stock", sku.getIntValue("stock"), "good", replies.isEmpty() ? 100.0 : round2(good * 100.0 / replies.size()),
                "sums", replies.size(), "productDescribe", p.getString("storeInfo"),
                "type", collected(r, p.get("id")) ? "collect" : "foot",
                "nickName", replies.isEmpty() ? "" : replies.get(0).getString("nickname"), "isScore", st.getString("storeScore"),
                "userComment", comments, "purchaseNotes", p.get("purchaseNotes")));
    }

    /** Favourite stores and services share one list of ids per user. */
    private Object collect(Req r, boolean add) {
        String id = r.need("id");
        if (db.store(id) == null && db.product(id) == null) throw new Fail(BAD_PARAM, "收藏对象不存在");
        JSONArray set = r.user.getJSONArray("merchantCollects");
        if (set == null) r.user.put("merchantCollects", set = new JSONArray());
        if (add && !set.contains(id)) set.add(id);
        if (!add && !set.remove(id)) throw new Fail(BAD_PARAM, "未收藏");
        return add ? "收藏成功" : "已取消收藏";
    }

    private Object records(Req r) {
        int type = r.num("serviceId", 0);
        List<JSONObject> l = db.where("serviceRecords", x -> x.getIntValue("uid") == r.uid()
                && (type == 0 || x.getIntValue("serviceType") == type));
        return ContentRoutes.map(l, "id", "verifyCode", "updateTime", "serviceType", "createTime", "serviceName", "serviceImg",
                "uni", "serviceNum", "payPrice", "orderType", "couponType");
    }

    // ---------------------------------------------------------------- cars

    private JSONObject car(Req r, String key) {
        JSONObject c = db.mineById("cars", r.uid(), r.need(key));
        if (c == null) throw new Fail(BAD_PARAM, "车辆不存在");
        return c;
    }

    private Object cars(Req r) {
        String only = r.str("carId", null);
        List<JSONObject> out = new ArrayList<>();
        List<JSONObject> mine = db.mine("cars", r.uid());
        mine.sort(Comparator.comparingInt((JSONObject c) -> -c.getIntValue("carDefault")).thenComparingInt(c -> c.getIntValue("id")));
        for (JSONObject c : mine) {
            if (only != null && !Db.same(c.get("id"), only)) continue;
            out.add(obj("id", c.getIntValue("id"), "carImg", c.getString("carImg"), "plateNumber", c.getString("plateNumber"),
                    "sysCarName", db.carName(c.get("sysCarId")), "carDefault", c.getIntValue("carDefault")));
        }
        return out;
    }

    private Object carDetail(Req r) {
        JSONObject c = car(r, "carId");
        return obj("id", c.getIntValue("id"), "sysCarId", c.getIntValue("sysCarId"), "sysCarName", db.carName(c.get("sysCarId")),
                "plateNumber", c.getString("plateNumber"), "mileage", c.getIntValue("mileage"),
                "mileageDescription", c.getIntValue("mileage") + "公里", "carImg", c.getString("carImg"),
                "carDefault", c.getIntValue("carDefault"));
    }

    private void makeDefault(int uid, JSONObject car) {
        for (JSONObject c : db.mine("cars", uid)) c.put("carDefault", c == car ? 1 : 0);
    }

    /** With an id > 0: edit that car; otherwise add one. Answers {id}. */
    private Object carSave(Req r) {
        String plate = r.need("plateNumber");
        int sysCarId = r.num("sysCarId", 0), id = r.num("id", 0);
        if (sysCarId != 0 && db.carModel(sysCarId) == null) throw new Fail(BAD_PARAM, "车型不存在");
        JSONObject c;
        if (id > 0) {
            c = car(r, "id");
        } else {
            c = obj("id", db.nextId(), "uid", r.uid(), "carDefault", 0);
            db.list("cars").add(c);
        }
        c.put("plateNumber", plate);
        c.put("sysCarId", sysCarId);
        c.put("mileage", r.num("mileage", c.getIntValue("mileage")));
        c.put("carImg", r.str("carImg", c.getString("carImg") == null ? "" : c.getString("carImg")));
        if (r.num("carDefault", 0) == 1 || db.mine("cars", r.uid()).size() == 1) makeDefault(r.uid(), c);
        return obj("id", c.getIntValue("id"));
    }

    private Object carDefault(Req r) {
        JSONObject c = car(r, "carId");
        if (r.num("carDefault", 1) == 1) makeDefault(r.uid(), c);
        else c.put("carDefault", 0);
        return null;
    }

    private Object carDelete(Req r) {
        JSONObject c = car(r, "carId");
        db.list("cars").remove(c);
        List<JSONObject> rest = db.mine("cars", r.uid());
        if (c.getIntValue("carDefault") == 1 && !rest.isEmpty()) makeDefault(r.uid(), rest.get(0));
        return null;
    }

    private Object series(Req r) {
        String brand = r.need("brandId");
        Map<String, JSONObject> groups = new LinkedHashMap<>();
        JSONObject b = db.first("carBrands", x -> Db.same(x.get("brandId"), brand));
        if (b == null) throw new Fail(BAD_PARAM, "品牌不存在");
        for (JSONObject s : db.where("carSeries", x -> Db.same(x.get("brandId"), brand))) {
            JSONObject g = groups.computeIfAbsent(s.getString("manufacturerId"), k -> obj("manufacturerId", k,
                    "manufacturerName", s.getString("manufacturerName"), "carSeriesList", new JSONArray()));
            g.getJSONArray("carSeriesList").add(obj("brandId", b.getIntValue("brandId"), "firstWords", b.getString("firstWords"),
                    "seriesName", s.getString("seriesName"), "manufacturerId", s.getIntValue("manufacturerId"),
                    "manufacturerName", s.getString("manufacturerName"), "seriesId", s.getIntValue("seriesId")));
        }
        return new ArrayList<>(groups.values());
    }

    private Object seriesSearch(Req r) {
        String k = r.str("keywords", "");
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject s : db.where("carSeries", x -> true)) {
            JSONObject b = db.first("carBrands", x -> Db.same(x.get("brandId"), s.get("brandId")));
            String brand = b == null ? "" : b.getString("brandName");
            if (!k.isEmpty() && !(s.getString("seriesName").contains(k) || brand.contains(k))) continue;
            out.add(obj("seriesId", s.getIntValue("seriesId"), "seriesName", s.getString("seriesName"),
                    "brandLogo", b == null ? "" : b.getString("logo"), "manufacturer", s.getString("manufacturerName")));
        }
        return out;
    }

    private List<JSONObject> models(Req r, boolean byDisplacement, boolean byYear) {
        String series = r.need("seriesId");
        String disp = byDisplacement ? r.need("displacement") : null, year = byYear ? r.need("modelYear") : null;
        return db.where("carModels", m -> Db.same(m.get("seriesId"), series)
                && (disp == null || disp.equals(m.getString("displacement"))) && (year == null || year.equals(m.getString("modelYear"))));
    }

    private static List<String> distinct(List<JSONObject> rows, String key) {
        List<String> out = new ArrayList<>();
        for (JSONObject o : rows) if (!out.contains(o.getString(key))) out.add(o.getString(key));
        return out;
    }
}
