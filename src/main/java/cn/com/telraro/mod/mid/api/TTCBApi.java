/*
 * Static wrappers that build the HTTP requests for the app's shop, cart, order, address,
 * collection, coupon, merchant-service and user endpoints, and pass them to the shared DKHttp
 * singleton. Each method appends a relative path to DKHttpCfg.HTTP_DOMAIN, fills a RequestParams
 * (the address add sends a bean's JSON instead), and chooses a response adapter: DKJsonCallBack
 * for one object, DKJsonListCallBack for a list, or DKStringCallBack for raw text. The decoded
 * result reaches the caller only through the OnCommonCallBack passed in. Most methods read the
 * session token from APPSetting on each call; a few pass null, an empty string or a
 * caller-supplied token. The class keeps no state, so calls are independent. The order methods
 * share a key between computation, creation and status checks, while pay, delete and take identify
 * the order by uni.
 */
package cn.com.telraro.mod.mid.api;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.com.dk.app.APPSetting;
import cn.com.dk.lib.http.RequestParams;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.module.login.bean.UserConfig;
import cn.com.dk.network.DKHttp;
import cn.com.dk.network.DKHttpCfg;
import cn.com.dk.network.DKJsonCallBack;
import cn.com.dk.network.DKJsonListCallBack;
import cn.com.dk.network.DKStringCallBack;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.telraro.mod.mid.api.bean.AddressInfo;
import cn.com.telraro.mod.mid.api.bean.AppOrderCoupons;
import cn.com.telraro.mod.mid.api.bean.Collection;
import cn.com.telraro.mod.mid.api.bean.Coupon;
import cn.com.telraro.mod.mid.api.bean.NoticeInfo;
import cn.com.telraro.mod.mid.api.bean.OrderInfo;
import cn.com.telraro.mod.mid.api.bean.PClass;
import cn.com.telraro.mod.mid.api.bean.Point;
import cn.com.telraro.mod.mid.api.bean.Recommend;
import cn.com.telraro.mod.mid.api.bean.ReplyInfo;
import cn.com.telraro.mod.mid.api.bean.ReqAddAddress;
import cn.com.telraro.mod.mid.api.bean.ReqCartAdd;
import cn.com.telraro.mod.mid.api.bean.ReqOrderAppComputed;
import cn.com.telraro.mod.mid.api.bean.ReqOrderAppCreate;
import cn.com.telraro.mod.mid.api.bean.ReqOrderPay;
import cn.com.telraro.mod.mid.api.bean.ReqReplyAppCfg;
import cn.com.telraro.mod.mid.api.bean.RmdInfo;
import cn.com.telraro.mod.mid.api.bean.RspAddAddress;
import cn.com.telraro.mod.mid.api.bean.RspCheckPayStatus;
import cn.com.telraro.mod.mid.api.bean.RspDelCollect;
import cn.com.telraro.mod.mid.api.bean.RspDetailInfo;
import cn.com.telraro.mod.mid.api.bean.RspGetDefAddress;
import cn.com.telraro.mod.mid.api.bean.RspHomeBanners;
import cn.com.telraro.mod.mid.api.bean.RspLogistics;
import cn.com.telraro.mod.mid.api.bean.RspOrderConfirm;
import cn.com.telraro.mod.mid.api.bean.RspOrderDetails;
import cn.com.telraro.mod.mid.api.bean.RspQiniuOssToken;
import cn.com.telraro.mod.mid.api.bean.RspRmdWares;
import cn.com.telraro.mod.mid.bean.SearchResultBean;
import cn.com.telraro.mod.mid.service.now.carabout.CarNetData;
import cn.com.telraro.mod.mid.service.now.main.banner.RspServiceNum;
import cn.com.telraro.mod.mid.service.now.servicerdetail.ServiceDetailBean;
import cn.com.telraro.mod.mid.service.servicemain.GetBusinessParams;
import cn.com.telraro.mod.mid.service.servicemain.ServiceBusiness;
import cn.com.telraro.mod.mid.service.shopdetail.ShopDetailBean;

import java.util.List;

/**
 * Has no fields, and every method is static, so callers never create an instance.
 */
public class TTCBApi {
    /**
     * 获取首页轮播图像
     * @param context
     * @param cityId
     * @param cb
     */
    public static void requestHomeBanners(Context context, String cityId, OnCommonCallBack<RspHomeBanners> cb){
        final RequestParams p = new RequestParams();
        String url = DKHttpCfg.HTTP_DOMAIN  + "appIndex?terminal=4";
        // The only query value, terminal=4, is written into the URL, so p stays empty. null goes
        // in the token position where the later GET calls pass APPSetting.getToken(), so no
        // session token is given to DKHttp for the banner request.
        DKHttp.getInstance().doGet(context,url,p,null,new DKJsonCallBack<RspHomeBanners>(RspHomeBanners.class,cb));
    }

    /**
     * 获取首页推荐商品信息
     * @param context
     * @param cityId 城市ID
     * @param type 商品类型
     * @param cb
     */
    public static void requestWaresRmd(Context context, String cityId, int type, OnCommonCallBack<RspRmdWares> cb){
        final RequestParams p = new RequestParams();
        // cityId is sent under the server's key district_id, and type is sent as an int. As with
        // the banners, the token argument is null.
        p.put("district_id",cityId);
        p.put("type",type);
        String url = DKHttpCfg.HTTP_DOMAIN + "index";
        DKHttp.getInstance().doGet(context,url,p,null,new DKJsonCallBack<RspRmdWares>(RspRmdWares.class,cb));
    }

    /**
     * 获取商品分类列表信息
     * @param context
     * @param cb
     */
    public static void requestWaresCls(Context context, String cityId, OnCommonCallBack<List<PClass>> cb){
        final RequestParams p = new RequestParams();
        String url = DKHttpCfg.HTTP_DOMAIN + "category";
        // Sends no parameters and no token. DKJsonListCallBack with PClass.class turns the
        // response into a List<PClass> before it reaches cb.
        DKHttp.getInstance().doGet(context,url,p,null,new DKJsonListCallBack<PClass>(PClass.class,cb));
    }

    /**
     * 获取推荐文章列表
     * @param context
     * @param cityId
     * @param cb
     */
    public static void requestRmdInfo(Context context, String cityId, OnCommonCallBack<List<RmdInfo>> cb){
        final RequestParams p = new RequestParams();
        String url = DKHttpCfg.HTTP_DOMAIN + "appArticleList";
        // Has the same shape as the category request: empty params, null token, and a response
        // decoded into a List<RmdInfo>.
        DKHttp.getInstance().doGet(context,url,p,null,new DKJsonListCallBack<RmdInfo>(RmdInfo.class,cb));
    }

    /**
     * 获取热点信息列表
     * @param context
     * @param token
     * @param type
     * @param cb
     */
    public static void requestNotices(Context context, String token, int type, OnCommonCallBack<List<NoticeInfo>> cb){
        final RequestParams p = new RequestParams();
        // Marks the params for JSON streaming before the POST. Almost every authenticated method
        // below sets the same flag.
        p.setUseJsonStreamer(true);
        p.put("type", type);
        String url = DKHttpCfg.HTTP_DOMAIN + "notice";
        // This is the one authenticated call whose token comes from the argument instead of
        // APPSetting, so DKHttp receives whatever the caller passes.
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonListCallBack<NoticeInfo>(NoticeInfo.class,cb));
    }

    public static void requestPdcDetails(Context context, int proId, OnCommonCallBack<RspDetailInfo> cb){
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("id", proId);
        String url = DKHttpCfg.HTTP_DOMAIN + "product/detailForApp";
        // proId goes out under the key id. The token is read from APPSetting at call time rather
        // than held by this class.
        DKHttp.getInstance().doGet(context,url,p,APPSetting.getToken(),new DKJsonCallBack<RspDetailInfo>(RspDetailInfo.class,cb));
    }

    /**
     * 商品收藏
     * @param context
     * @param proId
     * @param type
     * @param cb
     */
    public static void requestCollectAdd(Context context, String proId, String type, OnCommonCallBack<Object> cb){
        // The token is fetched fresh for each call, so a login or logout between calls affects the
        // next request without any reset here.
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("id", proId);
        p.put("type", type);
        String url = DKHttpCfg.HTTP_DOMAIN + "collect/add";
        // The raw-typed list adapter decodes into Object elements, so the callback gets untyped
        // data and should not assume a bean type.
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonListCallBack(Object.class,cb));
    }

    /**
     * 商品取消收藏
     * @param context
     * @param proId
     * @param cb
     */
    public static void requestCollectDel(Context context, String proId, OnCommonCallBack<Object> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("id", proId);
        // type is fixed to collect, the same value requestUserCollect uses when listing
        // collections.
        p.put("type", "collect");
        String url = DKHttpCfg.HTTP_DOMAIN + "collect/del";
        // requestDelCollect posts the same id and type to the same collect/del path. The two
        // differ only in the adapter (an untyped list here, RspDelCollect there) and that method's
        // debug log.
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonListCallBack(Object.class,cb));
    }

    /**
     * 添加收货信息
     * @param context
     * @param address
     * @param cb
     */
    public static void requestAddressAdd(final Context context, ReqAddAddress address, OnCommonCallBack<RspAddAddress> cb){
        String token = APPSetting.getToken();
        String url = DKHttpCfg.HTTP_DOMAIN + "address/edit";
        try {
            // The body is the JSON string from address.toJson(), not RequestParams. The same edit
            // path serves the add, and the trailing false is passed straight through to DKHttp.
            DKHttp.getInstance().doPostRawJson(context, url, token, address.toJson(),
                    new DKJsonCallBack<RspAddAddress>(RspAddAddress.class, cb), false);
        }catch (Exception e){
            if(cb != null){
                cb.onFailure(0, 0, e.toString());
            }
        }
    }

    /**
     * 获取所有地址
     * @param context
     * @param cb
     */
    public static void requestAddressList(Context context, OnCommonCallBack<List<AddressInfo>> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        String url = DKHttpCfg.HTTP_DOMAIN + "address/list";
        // No filter parameters are sent, only the token. Each element of the response is decoded
        // as AddressInfo.
        DKHttp.getInstance().doGet(context,url,p,token,new DKJsonListCallBack<AddressInfo>(AddressInfo.class,cb));
    }

    /**
     * 获取默认地址
     * @param context
     * @param cb
     */
    public static void requestAddressGetDefault(Context context, OnCommonCallBack<RspGetDefAddress> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        String url = DKHttpCfg.HTTP_DOMAIN + "address/default/get";
        // Uses the single-object adapter, so the default address arrives as one RspGetDefAddress
        // rather than a list.
        DKHttp.getInstance().doGet(context,url,p,token,new DKJsonCallBack<RspGetDefAddress>(RspGetDefAddress.class,cb));
    }


    public static void requestDelAddress(Context context, String id,OnCommonCallBack<Object> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("id", id);
        String url = DKHttpCfg.HTTP_DOMAIN + "address/del";
        // The diamond adapter infers Object, so a successful delete yields an untyped result. The
        // address id is posted as a string under id.
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<>(Object.class,cb));
    }


    /**
     * 订单确认
     * @param cartId 订单的商品ID
     * @param shippingType 购买一般商品填1
     * @param cb
     */
    public static void requestOrderConfirm(Context context, String cartId, String shippingType, OnCommonCallBack<RspOrderConfirm> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("cartId", cartId);
        // shippingType is passed through as the caller's string. The fixed-value order methods
        // further down send 1, 2 or 4 instead.
        p.put("shippingType", shippingType);
        String url = DKHttpCfg.HTTP_DOMAIN + "order/confirmForApp";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<RspOrderConfirm>(RspOrderConfirm.class,cb));
    }

    /**
     * 添加购物车
     * @param context
     * @param productId
     * @param cartNum
     * @param cb
     */
    public static void requestCartAdd(Context context, String productId, int cartNum, String uniqueId, OnCommonCallBack<ReqCartAdd> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("productId", productId);
        p.put("cartNum", cartNum);
        p.put("uniqueId", uniqueId);
        // new is always 1 for this call. Together with productId, cartNum and uniqueId it forms
        // one request, and the reply is decoded as ReqCartAdd.
        p.put("new", 1);
        String url = DKHttpCfg.HTTP_DOMAIN + "cart/add";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<ReqCartAdd>(ReqCartAdd.class,cb));
    }

    /**
     * @param context
     * @param type 订单状态类型
     * @param cb
     */
    public static void requestOrders(Context context, int type, OnCommonCallBack<List<OrderInfo>> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("type", type);

        // Page is fixed at 1 and limit at 1000, so one call returns at most 1000 orders of the
        // given type. This method takes no paging argument.
        p.put("limit", 1000);
        p.put("page", 1);
        // shippingType is the string "1" here, while requestOrderAppCreate puts the integer 1.
        p.put("shippingType", "1");
        String url = DKHttpCfg.HTTP_DOMAIN + "order/listForApp";
        DKHttp.getInstance().doGet(context,url,p,token,new DKJsonListCallBack<OrderInfo>(OrderInfo.class,cb));
    }

    public static void requestOrderDetails(Context context, String key, OnCommonCallBack<RspOrderDetails> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        // key identifies the order for order/appDetail, the same key name the computation,
        // creation and pay-status calls use.
        p.put("key", key);
        String url = DKHttpCfg.HTTP_DOMAIN + "order/appDetail";
        DKHttp.getInstance().doGet(context,url,p,token,new DKJsonCallBack<RspOrderDetails>(RspOrderDetails.class,cb));
    }

    /**
     * 取消订单
     * @param context
     * @param id
     * @param cb
     */
    public static void requestOrderCancel(Context context, String id, OnCommonCallBack<Object> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        // Cancelling identifies the order by id, whereas delete and take below send uni, so
        // callers must supply the matching identifier for each.
        p.put("id", id);
        String url = DKHttpCfg.HTTP_DOMAIN + "order/cancel";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<Object>(Object.class,cb));
    }

    /**
     * 删除订单
     * @param context
     * @param uni
     * @param cb
     */
    public static void requestOrderDel(Context context, String uni, OnCommonCallBack<Object> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        // The order's uni is the only field. Deletion and receipt confirmation (requestOrderTake)
        // send identical bodies and differ only in path.
        p.put("uni", uni);
        String url = DKHttpCfg.HTTP_DOMAIN + "order/del";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<Object>(Object.class,cb));
    }

    /**
     * 确认收货
     * @param context
     * @param uni
     * @param cb
     */
    public static void requestOrderTake(Context context, String uni, OnCommonCallBack<Object> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("uni", uni);
        String url = DKHttpCfg.HTTP_DOMAIN + "order/take";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<Object>(Object.class,cb));
    }

    /**
     * 查找商品
     * @param context
     * @param keyword
     * @param salesOrder
     * @param priceOrder
     * @param news
     * @param cb
     */
    public static void searchCommodity(Context context,String keyword,String salesOrder,String priceOrder,String news,int page,int sid, OnCommonCallBack<List<SearchResultBean>> cb) {
        final RequestParams p = new RequestParams();
        // page is always sent. Each other filter is added only when it holds a value, so an empty
        // string or a sid of -1 leaves that key out of the query.
        p.put("page",page);
        // equals is called on keyword, salesOrder, priceOrder and news, so all four must be
        // non-null; pass "" to omit one. For example, keyword "oil", sid -1 and the rest "" sends
        // only page and keyword.
        if (!keyword.equals("")) {
            p.put("keyword", keyword);
        }
        // -1 is the only sid value that is skipped; any other value, including 0, is sent.
        if (sid != -1){
            p.put("sid", sid);
        }
        if (!salesOrder.equals("")) {
            p.put("salesOrder", salesOrder);
        }
        if (!priceOrder.equals("")) {
            p.put("priceOrder", priceOrder);
        }
        if (!news.equals("")) {
            p.put("news",news);
        }

        String url = DKHttpCfg.HTTP_DOMAIN + "products";
        // The token argument is an empty string rather than APPSetting.getToken(), and the
        // trailing false selects the six-argument doGet overload. Each result is decoded as
        // SearchResultBean.
        DKHttp.getInstance().doGet(context, url, p, "", new DKJsonListCallBack<SearchResultBean>(SearchResultBean.class, cb),false);
    }

    /**
     * 获取"可领取优惠券列表"
     * @param context
     * @param cartIds
     * @param cb
     */
    public static void requestCouponsAppOrder(Context context, String cartIds, OnCommonCallBack<List<AppOrderCoupons>> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        // cartIds is one string, sent unchanged. The reply is a list of AppOrderCoupons.
        p.put("cartIds", cartIds);
        String url = DKHttpCfg.HTTP_DOMAIN + "coupons/appOrder";
        DKHttp.getInstance().doGet(context,url,p,token,new DKJsonListCallBack<AppOrderCoupons>(AppOrderCoupons.class,cb));

    }

    /**
     * 生成订单前计算费用
     * @param context
     * @param key
     * @param addressId
     * @param useIntegral
     * @param userInputIntegral
     * @param couponCid
     * @param couponsCount
     * @param cb
     */
    public static void requestOrderAppComputed(Context context, String key, int addressId,
                                               int useIntegral, int userInputIntegral, String couponCid,
                                               int couponsCount, Float userInputNowMoney,  OnCommonCallBack<ReqOrderAppComputed> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("key", key);
        p.put("addressId", addressId);
        p.put("useIntegral", useIntegral);
        // The points flag and amount are separate ints, and both are sent as given with no range
        // check here.
        p.put("userInputIntegral", userInputIntegral);//用户输入积分
        p.put("couponCid", couponCid);
        p.put("couponsCount", couponsCount);
        // The key is written shipping_type with an underscore for order/appComputed, unlike the
        // camel-case shippingType sent to order/appCreate. Value 1 matches what
        // requestOrderAppCreate creates with.
        p.put("shipping_type",1);
        // userInputNowMoney is a boxed Float and is put without a null check.
        p.put("userInputNowMoney",userInputNowMoney);
        String url = DKHttpCfg.HTTP_DOMAIN + "order/appComputed";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<ReqOrderAppComputed>(ReqOrderAppComputed.class,cb));
    }

    /**
     * Uses the same endpoint and fields as requestOrderAppComputed, except that no addressId is
     * sent and shipping_type is 2, the value requestServiceOrderAppCreate also uses.
     */
    public static void requestServiceOrderAppComputed(Context context, String key,
                                               int useIntegral, int userInputIntegral, String couponCid,
                                               int couponsCount, Float userInputNowMoney, OnCommonCallBack<ReqOrderAppComputed> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("key", key);
        p.put("useIntegral", useIntegral);
        p.put("userInputIntegral", userInputIntegral);//用户输入积分
        p.put("couponCid", couponCid);
        p.put("couponsCount", couponsCount);
        p.put("shipping_type",2);
        p.put("userInputNowMoney",userInputNowMoney);
        String url = DKHttpCfg.HTTP_DOMAIN + "order/appComputed";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<ReqOrderAppComputed>(ReqOrderAppComputed.class,cb));
    }

    /**
     * Like the service computation, but shipping_type is 4 and userInputNowMoney is not sent,
     * matching the fields requestServiceOrderAppCreate4 creates with.
     */
    public static void requestServiceOrderAppComputedInVip(Context context, String key,
                                                    int useIntegral, int userInputIntegral, String couponCid,
                                                    int couponsCount, OnCommonCallBack<ReqOrderAppComputed> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("key", key);
        p.put("useIntegral", useIntegral);
        p.put("userInputIntegral", userInputIntegral);//用户输入积分
        p.put("couponCid", couponCid);
        p.put("couponsCount", couponsCount);
        p.put("shipping_type",4);
        String url = DKHttpCfg.HTTP_DOMAIN + "order/appComputed";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<ReqOrderAppComputed>(ReqOrderAppComputed.class,cb));
    }


    /**
     * 创建订单
     * @param context
     * @param key
     * @param realName
     * @param phone
     * @param addressId
     * @param useIntegral
     * @param userInputIntegral
     * @param couponCid
     * @param couponsCount
     * @param payType 支付方式
     * @param cb
     */
    public static void requestOrderAppCreate(Context context, String key, String realName,
                                             String phone, int addressId, int useIntegral,
                                             int userInputIntegral, String couponCid,
                                             int couponsCount, String payType, String mark,
                                             Float userInputNowMoney, OnCommonCallBack<ReqOrderAppCreate> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("key", key);
        p.put("realName", realName);
        p.put("phone", phone);
        p.put("addressId", addressId);
        p.put("useIntegral", useIntegral);
        p.put("userInputIntegral", userInputIntegral);
        p.put("couponCid", couponCid);
        p.put("couponsCount", couponsCount);
        // shippingType 1 with source 4 marks this create. The service creates send shippingType 2
        // or 4 with source 3, and each create that sets pinkId sets it to 0.
        p.put("shippingType", 1);
        p.put("payType",payType);
        p.put("pinkId",0);
        // mark is put as given, so a null or empty remark is still included in the body.
        p.put("mark",mark);
        p.put("source",4);
        p.put("from","app");
        p.put("userInputNowMoney",userInputNowMoney);
        String url = DKHttpCfg.HTTP_DOMAIN + "order/appCreate";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<ReqOrderAppCreate>(ReqOrderAppCreate.class,cb));
    }

    /**
     * Posts a minimal create: payType fixed to weixin, no points (useIntegral false,
     * userInputIntegral 0) and shippingType 4. It sends no coupon, address, source or amount.
     */
    public static void requestOrderAppCreateForVipService(Context context, String key,
                                             OnCommonCallBack<ReqOrderAppCreate> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("payType","weixin");
        p.put("from","app");
        p.put("key", key);
        p.put("userInputIntegral", 0);
        // useIntegral goes out as a boolean here, while the parameterised creates put the int they
        // were given.
        p.put("useIntegral", false);
        p.put("shippingType", 4);
        p.put("from","app");
        String url = DKHttpCfg.HTTP_DOMAIN + "order/appCreate";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<ReqOrderAppCreate>(ReqOrderAppCreate.class,cb));
    }

    /**
     * Adds carId and storeId to the usual key, points and coupon fields, and sends shippingType 2
     * with source 3. These values match requestServiceOrderAppComputed.
     */
    public static void requestServiceOrderAppCreate(Context context, String carId, String storeId,String key,
                                             int useIntegral, int userInputIntegral, String couponCid,
                                             int couponsCount, String payType, Float userInputNowMoney, OnCommonCallBack<ReqOrderAppCreate> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("carId",carId);
        p.put("key", key);
        p.put("storeId", storeId);
        p.put("useIntegral", useIntegral);
        p.put("userInputIntegral", userInputIntegral);
        p.put("couponCid", couponCid);
        p.put("couponsCount", couponsCount);
        p.put("shippingType", 2);
        p.put("payType",payType);
        p.put("pinkId",0);
        p.put("source",3);
        p.put("from","app");
        p.put("userInputNowMoney",userInputNowMoney);
        String url = DKHttpCfg.HTTP_DOMAIN + "order/appCreate";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<ReqOrderAppCreate>(ReqOrderAppCreate.class,cb));
    }

    /**
     * Builds the same body as requestServiceOrderAppCreate, except that shippingType is 4 and
     * userInputNowMoney is left out.
     */
    public static void requestServiceOrderAppCreate4(Context context, String carId, String storeId,String key,
                                                    int useIntegral, int userInputIntegral, String couponCid,
                                                    int couponsCount, String payType, OnCommonCallBack<ReqOrderAppCreate> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("carId",carId);
        p.put("key", key);
        p.put("storeId", storeId);
        p.put("useIntegral", useIntegral);
        p.put("userInputIntegral", userInputIntegral);
        p.put("couponCid", couponCid);
        p.put("couponsCount", couponsCount);
        p.put("shippingType", 4);
        p.put("payType",payType);
        p.put("pinkId",0);
        p.put("source",3);
        p.put("from","app");
        String url = DKHttpCfg.HTTP_DOMAIN + "order/appCreate";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<ReqOrderAppCreate>(ReqOrderAppCreate.class,cb));
    }

    /**
     * Puts the same fixed values as requestOrderAppCreateForVipService: key, no points,
     * shippingType 4, weixin and from app. Only the order of the put calls differs.
     */
    public static void requestServiceOrderAppInVip(Context context, String key,OnCommonCallBack<ReqOrderAppCreate> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("key", key);
        p.put("useIntegral", false);
        p.put("userInputIntegral", 0);
        p.put("shippingType", 4);
        p.put("payType","weixin");
        p.put("from","app");
        String url = DKHttpCfg.HTTP_DOMAIN + "order/appCreate";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<ReqOrderAppCreate>(ReqOrderAppCreate.class,cb));
    }

    /**
     * 支付订单
     * @param context
     * @param key
     * @param paytype 支付方式
     */
    public static void requestOrderPay(Context context, String key,String paytype, OnCommonCallBack<ReqOrderPay> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        // The order key is sent under uni, and the pay method under the lower-case name paytype,
        // unlike the payType key used when creating.
        p.put("uni", key);
        p.put("from", "app");
        p.put("paytype", paytype);
        String url = DKHttpCfg.HTTP_DOMAIN + "order/appPay";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<ReqOrderPay>(ReqOrderPay.class,cb));
    }

    /**
     * 订单评价
     * @param context
     * @param unique
     * @param comment
     * @param pics
     * @param productScore
     * @param serviceScore
     */
    public static void requestOrderComment(Context context, String unique, String comment, String pics,
                                           int productScore, int serviceScore, OnCommonCallBack<Object> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("unique", unique);
        p.put("comment", comment);
        // pics is a single string passed unchanged. The two scores are ints sent without any range
        // check here.
        p.put("pics", pics);
        p.put("productScore", productScore);
        p.put("serviceScore", serviceScore);
        String url = DKHttpCfg.HTTP_DOMAIN + "order/comment";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<Object>(Object.class,cb));
    }

    /**
     * 获取用户图片提交Token
     * @param context
     * @param cb
     */
    public static void requestQiNiuOssGetToken(Context context, OnCommonCallBack<RspQiniuOssToken> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        String url = DKHttpCfg.HTTP_DOMAIN + "qiNiu/oss/getToken";
        // Fetches the upload token for Qiniu storage through the same six-argument doGet overload
        // as the search, with the trailing false.
        DKHttp.getInstance().doGet(context,url,p,token,new DKJsonCallBack<RspQiniuOssToken>(RspQiniuOssToken.class,cb),false);
    }

    /**
     * 获取我的优惠券 2（ 查询用户可用优惠券）
     * @param context
     * @param cb
     */
    public static void requestUserCouponsList(Context context, int page, OnCommonCallBack<List<Coupon>> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("page", page);
        // Page size is fixed at 10 and callers choose only page. With pages counted from 1, page 3
        // covers items 21 to 30.
        p.put("limit", 10);

        String url = DKHttpCfg.HTTP_DOMAIN + "coupons/user2";
        DKHttp.getInstance().doGet(context,url,p,token,new DKJsonListCallBack<Coupon>(Coupon.class,cb));

    }

    /**
     * 获取我的收藏列表
     * @param context
     * @param cb
     */
    public static void requestUserCollect(Context context, int page, OnCommonCallBack<List<Collection>> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("page", page);
        p.put("limit", 10);
        // type collect is the same value the add and delete calls send, so this lists the entries
        // those calls manage.
        p.put("type", "collect");

        String url = DKHttpCfg.HTTP_DOMAIN + "collect/user";
        DKHttp.getInstance().doGet(context,url,p,token,new DKJsonListCallBack<Collection>(Collection.class,cb));
    }

    /**
     * 获取我的推荐列表
     * @param context
     * @param page
     * @param cb
     */
    public static void requestUserRecommend(Context context, int page, OnCommonCallBack<List<Recommend>> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("page", page);
        // This list uses a larger fixed page size of 100 and reads the product/hot path.
        p.put("limit", 100);

        String url = DKHttpCfg.HTTP_DOMAIN + "product/hot";
        DKHttp.getInstance().doGet(context,url,p,token,new DKJsonListCallBack<Recommend>(Recommend.class,cb));
    }

    public static void requestUserIntegral(Context context, int page,
                                           OnCommonCallBack<List<Point>> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("page", page);
        // Page size is fixed at 10, and each element is decoded as Point.
        p.put("limit", 10);

        String url = DKHttpCfg.HTTP_DOMAIN + "integral/list";
        DKHttp.getInstance().doGet(context,url,p,token,new DKJsonListCallBack<Point>(Point.class,cb));
    }

    /**
     * 获取回复列表信息
     * @param context
     * @param id
     * @param type
     * @param cb
     */
    public static void requestReplyAppList(Context context, int id, int type,
                                           OnCommonCallBack<List<ReplyInfo>> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("id", id);
        p.put("type", type);
        // page 1 with limit 10000 fetches the replies in one request, since this method has no
        // paging argument.
        p.put("page", 1);
        p.put("limit", 10000);

        String url = DKHttpCfg.HTTP_DOMAIN + "reply/appList";
        DKHttp.getInstance().doGet(context,url,p,token,new DKJsonListCallBack<ReplyInfo>(ReplyInfo.class,cb));
    }

    /**
     * 获取评论状态
     * @param context
     * @param id
     * @param cb
     */
    public static void requestReplyAppConfig(Context context, int id, OnCommonCallBack<ReqReplyAppCfg> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        // id is the only parameter. The reply is a single ReqReplyAppCfg object, not a list.
        p.put("id", id);

        String url = DKHttpCfg.HTTP_DOMAIN + "reply/appConfig";
        DKHttp.getInstance().doGet(context,url,p,token,new DKJsonCallBack<ReqReplyAppCfg>(ReqReplyAppCfg.class,cb));
    }


    public static void requestMdyUserInfo(Context context, String picUrl, String nickName,
                                          OnCommonCallBack<Object> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        // picUrl is sent as avatar and nickName as nickname. Both are always put, even when null
        // or unchanged.
        p.put("avatar", picUrl);
        p.put("nickname", nickName);
        String url = DKHttpCfg.HTTP_DOMAIN + "user/edit";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<Object>(Object.class,cb));
    }

    /**
     * 检查支付状态
     * @param context
     * @param key
     * @param cb
     */
    public static void requestOrderPayStatusCheck(Context context, String key, OnCommonCallBack<RspCheckPayStatus> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        // key is the same order key used by the create and computation calls. The reply is decoded
        // as RspCheckPayStatus.
        p.put("key", key);
        String url = DKHttpCfg.HTTP_DOMAIN + "order/payStatusCheck";
        DKHttp.getInstance().doGet(context,url,p,token,new DKJsonCallBack<RspCheckPayStatus>(RspCheckPayStatus.class,cb));
    }

    public static void requestDelCollect(final Context context, final String proId, OnCommonCallBack<RspDelCollect> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        p.put("id", proId);
        p.put("type", "collect");
        // Logs the id being removed under the method's name before the request is sent.
        Log.d("requestDelCollect", "requestDelCollect: "+proId);
        String url = DKHttpCfg.HTTP_DOMAIN + "collect/del";
        DKHttp.getInstance().doPost(context, url, token, p, new DKJsonCallBack<RspDelCollect>(RspDelCollect.class,cb));
    }

    public static void requestLogistics(Context context,String logisticCode, String orderCode
                                        ,String shipperCode,OnCommonCallBack<RspLogistics> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        // The three codes are posted as given, and the reply is decoded into one RspLogistics.
        p.put("logisticCode", logisticCode);
        p.put("orderCode", orderCode);
        p.put("shipperCode", shipperCode);
        String url = DKHttpCfg.HTTP_DOMAIN + "order/express";
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonCallBack<RspLogistics>(RspLogistics.class,cb));
    }

    public static void getBusinessList(Context context, GetBusinessParams params,
                                       OnCommonCallBack<List<ServiceBusiness>> cb){
        String token = APPSetting.getToken();
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        // 经纬度为空时传"0"
        p.put("latitude", TextUtils.isEmpty(params.latitude) ? "0":params.latitude); //纬度
        p.put("longitude", TextUtils.isEmpty(params.longitude) ? "0":params.longitude); //经度
        // Page size and page number go out under the keys limits and pages, not the limit/page
        // names used elsewhere in this class.
        p.put("limits", params.limit); //每页数量
        p.put("pages", params.pages); //页码
        // Each optional field is put only when non-null, so an unset field is left out of the body
        // rather than sent as null.
        if (params.distance != null){
            p.put("distance", params.distance); //距离排序
        }
        if (params.price != null){
            p.put("price", params.price); //价格排序
        }
        if (params.serviceType != null){
            // serviceType is sent under the key shop, and businessType further down under
            // typeShop.
            p.put("shop", params.serviceType);//服务类型
        }
        if (params.sort != null){
            p.put("sort", params.sort); // 排序
        }
        if (params.businessType != null){
            p.put("typeShop", params.businessType); //业务类型
        }
        String url = DKHttpCfg.HTTP_DOMAIN + "merchant/selectAll";
        // A POST whose reply is a list of ServiceBusiness entries.
        DKHttp.getInstance().doPost(context,url,token,p,new DKJsonListCallBack<ServiceBusiness>(ServiceBusiness.class,cb));
    }

    public static void requestShopDetails(Context context,int id,OnCommonCallBack<List<ShopDetailBean>> cb){
        final RequestParams p = new RequestParams();
        p.setUseJsonStreamer(true);
        // The store id is sent under storeId, and the reply is decoded as a list even though one
        // store is requested.
        p.put("storeId", id);
        String url = DKHttpCfg.HTTP_DOMAIN + "merchant/selectAllByIdForApp";
        DKHttp.getInstance().doGet(context,url,p,APPSetting.getToken(),new DKJsonListCallBack<ShopDetailBean>(ShopDetailBean.class,cb));
    }

    public static void getServiceDetail(Context context,int id,OnCommonCallBack<List<ServiceDetailBean>> cb){
        final RequestParams p = new RequestParams();
        // This call leaves JSON streaming off, and id is its only parameter.
        p.put("id",id);
        String url = DKHttpCfg.HTTP_DOMAIN + "merchant/commodityForApp";
        DKHttp.getInstance().doGet(context,url,p,APPSetting.getToken(),new DKJsonListCallBack<>(ServiceDetailBean.class,cb));
    }

    public static void cancelCollectShop(Context context,int id,OnCommonCallBack<String> cb){
        final RequestParams p = new RequestParams();
        p.put("id",id);
        String url = DKHttpCfg.HTTP_DOMAIN + "merchant/cancelCollectForApp";
        // DKStringCallBack hands the raw response text to cb without JSON decoding, so the caller
        // interprets the result itself.
        DKHttp.getInstance().doGet(context, url, p, APPSetting.getToken(), new DKStringCallBack(cb));
    }

    public static void collectShop(Context context,int id,OnCommonCallBack<String> cb){
        final RequestParams p = new RequestParams();
        p.put("id",id);
        // like is fixed to collect and mainId to 0, whereas cancelling sends only id.
        p.put("like","collect");
        p.put("mainId",0);
        String url = DKHttpCfg.HTTP_DOMAIN + "merchant/collectForApp";
        DKHttp.getInstance().doGet(context, url, p, APPSetting.getToken(), new DKStringCallBack(cb));
    }

    public static void getCarList(Context context,OnCommonCallBack<List<CarNetData>> cb){
        final RequestParams p = new RequestParams();
        String url = DKHttpCfg.HTTP_DOMAIN + "car/get_car_info";
        // Sends no parameters. The diamond adapter decodes each element as CarNetData.
        DKHttp.getInstance().doGet(context, url, p, APPSetting.getToken(), new DKJsonListCallBack<>(CarNetData.class,cb));
    }

    public static void getUserInfo(Context context,OnCommonCallBack<RspUserInfo.UserInfo> cb){
        final RequestParams p = new RequestParams();
        // Logs a fixed debug message each time user info is requested.
        Log.d("VipBuySuccessEvent","getUserInfo_doing");
        String url = DKHttpCfg.HTTP_DOMAIN + "/userinfo";
        // The reply is decoded straight into the nested RspUserInfo.UserInfo type, not the outer
        // RspUserInfo.
        DKHttp.getInstance().doGet(context,url,p,APPSetting.getToken(),new DKJsonCallBack<RspUserInfo.UserInfo>(RspUserInfo.UserInfo.class,cb));

    }
    public static void getConfig(Context context, OnCommonCallBack<UserConfig> cb){
        final RequestParams p = new RequestParams();
        String url = DKHttpCfg.HTTP_DOMAIN + "index/show/conf";
        // Sends no parameters, and the reply is decoded as a single UserConfig.
        DKHttp.getInstance().doGet(context,url,p,APPSetting.getToken(),new DKJsonCallBack<UserConfig>(UserConfig.class,cb));

    }

    public static void getServiceNum(Context context,OnCommonCallBack<RspServiceNum> cb){
        final RequestParams p = new RequestParams();
        String url = DKHttpCfg.HTTP_DOMAIN + "user/service_num";
        // Sends no parameters, and the reply is decoded as a single RspServiceNum through the
        // diamond adapter.
        DKHttp.getInstance().doGet(context, url, p, APPSetting.getToken(), new DKJsonCallBack<>(RspServiceNum.class,cb));
    }
}
