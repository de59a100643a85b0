/*
 * Response node for user data. At the top level it maps a token and a nested UserInfo, and
 * UserInfo in turn nests OrderInfo under the JSON key orderStatusNum. Both nested classes have a
 * copy method that overwrites the receiver field by field, so an instance already held can be
 * refreshed in place from a newly parsed one. UserInfo.copy passes the order counts down to
 * OrderInfo.copy and creates the receiver's OrderInfo only when needed. The login type constants
 * are plain static ints with no JSON mapping.
 */
package cn.com.dk.module.login.bean;

import cn.com.dk.lib.http.IHttpNode;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 返回用户信息
 */
public class RspUserInfo implements Serializable, IHttpNode {

    // 登录类型
    public static int LOGIN_TYPE_WECHAT      = 1;   // 微信
    public static int LOGIN_TYPE_MOBILE_PW   = 0;   // 用户名+密码
    public static int LOGIN_TYPE_SINA_WBO    = 2;   // 新浪微博

    /**
     * This is the nested RspUserInfo.UserInfo and not cn.com.dk.module.bean.UserInfo, which has
     * different fields.
     */
    @JSONField(name = "userInfo")
    public RspUserInfo.UserInfo userInfo;

    /**
     * ACNTApi.requestRegister treats an empty token here as a failed registration.
     */
    @JSONField(name = "token")
    public String token;

    /**
     * Order counters, filled from the orderStatusNum object inside UserInfo.
     */
    public static class OrderInfo implements Serializable, IHttpNode {

        @JSONField(name = "orderCount")
        public int orderCount;//订单总数量

        @JSONField(name = "sumPrice")
        public float sumPrice;//总消费金额

        @JSONField(name = "unpaidCount")
        public int unpaidCount;//待付款数量

        @JSONField(name = "unshippedCount")
        public int unshippedCount;//待发货数量

        @JSONField(name = "receivedCount")
        public int receivedCount;//待收货数量

        @JSONField(name = "evaluatedCount")
        public int evaluatedCount;//待评价数量

        @JSONField(name = "completeCount")
        public int completeCount;//交易完成数量

        @JSONField(name = "refundCount")
        public int refundCount;//退款数量

        public void copy(OrderInfo orderInfo){
            // A null source is ignored and the current counts stay; UserInfo.copy relies on this
            // when the new data has no order info.
            if(orderInfo == null){
                return;
            }
            // Every counter is overwritten, zeros included, so counts that fell to zero are picked
            // up.
            this.orderCount = orderInfo.orderCount;//订单总数量
            this.sumPrice = orderInfo.sumPrice;//总消费金额
            this.unpaidCount = orderInfo.unpaidCount;//待付款数量
            this.unshippedCount = orderInfo.unshippedCount;//待发货数量
            this.receivedCount = orderInfo.receivedCount;//待收货数量
            this.evaluatedCount = orderInfo.evaluatedCount;//待评价数量
            this.completeCount = orderInfo.completeCount;//交易完成数量
            this.refundCount = orderInfo.refundCount;//退款数量
        }

    }


    // 用户信息
    public static class UserInfo implements Serializable, IHttpNode {

        /**
         * Keys are mapped explicitly, and some differ from the field names, for example vip to
         * isVip and orderStatusNum to orderInfo.
         */
        @JSONField(name = "uid")
        public int uid;//用户uid id

        @JSONField(name = "vip")
        public int isVip; //VIP状态

        @JSONField(name = "sex")
        public int sex;//用户性别

        @JSONField(name = "password")
        public String password;//用户密码

        @JSONField(name = "username")
        public String username;//用户名

        @JSONField(name = "levelName")
        public String levelName;//会员等级名称

        @JSONField(name = "levelImage")
        public String levelImage;//会员等级图标

        @JSONField(name = "levelIcon")
        public String levelIcon;//会员名字后面的logo

        @JSONField(name = "realName")
        public String realName;//真实姓名

        @JSONField(name = "birthday")
        public int birthday;//生日

        @JSONField(name = "mark")
        public String mark;//用户备注

        @JSONField(name = "avatar")
        public String avatar;//用户头像

        /**
         * ACNTApi.requestRegister saves this value as the last account after a successful
         * registration.
         */
        @JSONField(name = "phone")
        public String phone;//手机号码

        @JSONField(name = "addIp")
        public String addIp;//添加ip

        @JSONField(name = "lastIp")
        public String lastIp;//最后一次登录ip

        @JSONField(name = "nowMoney")
        public float nowMoney;//用户余额

        @JSONField(name = "brokeragePrice")
        public float brokeragePrice;//佣金金额

        @JSONField(name = "integral")
        public int integral;//用户剩余积分

        @JSONField(name = "signNum")
        public int signNum;//签到次数

        /**
         * A boolean here, while cn.com.dk.module.bean.UserInfo keeps status as an int.
         */
        @JSONField(name = "status")
        public boolean status;// 用户状态

        @JSONField(name = "level")
        public int level;//等级

        @JSONField(name = "spreadUid")
        public int spreadUid;//推广元id

        @JSONField(name = "loginType")
        public String loginType;//登录类型

        @JSONField(name = "isPromoter")
        public int isPromoter;//是否为推广员

        @JSONField(name = "payCount")
        public int payCount;//用户购买次数

        @JSONField(name = "spreadCount")
        public int spreadCount;//下线人数

        /**
         * The JSON key is spelled addres, the same as the field.
         */
        @JSONField(name = "addres")
        public String addres;//用户地址

        @JSONField(name = "adminid")
        public int adminid;//管理员编号

        @JSONField(name = "userType")
        public String userType;//用户类型

        /**
         * May be null when the reply has no orderStatusNum object.
         */
        @JSONField(name = "orderStatusNum")
        public OrderInfo orderInfo;

        /**
         * An int flag, unlike checkStatus and isVipCommit, which are booleans.
         */
        @JSONField(name = "isAppBind")
        public int isAppBind;//是否已绑定App

        @JSONField(name = "outerSpreadUid")
        public int outerSpreadUid;

        @JSONField(name = "outerUid")
        public int outerUid;

        @JSONField(name = "province")
        public String province;

        @JSONField(name = "city")
        public String city;

        @JSONField(name = "district")
        public String district;

        @JSONField(name = "shareCode")
        public String shareCode;

        @JSONField(name = "couponCount")
        public int couponCount;

        @JSONField(name = "checkStatus")
        public boolean checkStatus;

        @JSONField(name = "nickname")
        public String nickname;

        @JSONField(name = "isVipCommit")
        public boolean isVipCommit;

        public void copy(UserInfo userInfo) {
            // userInfo must not be null, since every field is read from it directly. Scalar and
            // string fields are all overwritten, so nulls and zeros in the source replace the
            // current values; only orderInfo is treated differently.
            this.uid = userInfo.uid;
            this.isVip = userInfo.isVip;
            this.sex = userInfo.sex;
            this.password = userInfo.password;
            this.username = userInfo.username;
            this.levelName = userInfo.levelName;
            this.levelImage = userInfo.levelImage;
            this.levelIcon = userInfo.levelIcon;
            this.realName = userInfo.realName;
            this.birthday = userInfo.birthday;
            this.mark = userInfo.mark;
            this.avatar = userInfo.avatar;
            this.phone = userInfo.phone;
            this.addIp = userInfo.addIp;
            this.lastIp = userInfo.lastIp;
            this.nowMoney = userInfo.nowMoney;
            this.brokeragePrice = userInfo.brokeragePrice;
            this.integral = userInfo.integral;
            this.signNum = userInfo.signNum;
            this.status = userInfo.status;
            this.level = userInfo.level;
            this.spreadUid = userInfo.spreadUid;
            this.userType = userInfo.userType;
            this.isPromoter = userInfo.isPromoter;
            this.payCount = userInfo.payCount;
            this.spreadCount = userInfo.spreadCount;
            this.addres = userInfo.addres;
            this.adminid = userInfo.adminid;
            this.loginType = userInfo.loginType;
            this.outerUid = userInfo.outerUid;
            this.outerSpreadUid = userInfo.outerSpreadUid;
            this.province = userInfo.province;
            this.city = userInfo.city;
            this.district = userInfo.district;
            this.shareCode = userInfo.shareCode;
            this.couponCount = userInfo.couponCount;
            this.checkStatus = userInfo.checkStatus;
            this.nickname = userInfo.nickname;
            this.isAppBind = userInfo.isAppBind;
            this.isVipCommit = userInfo.isVipCommit;
            // Order counts are copied into orderInfo, which is created first when it is missing and
            // the source carries order counts.
            if (this.orderInfo == null && userInfo.orderInfo != null) {
                this.orderInfo = new OrderInfo();
            }
            // When this instance already has orderInfo and the source has none, OrderInfo.copy
            // gets null and returns, so the previous counts stay; when both are null, nothing is
            // created.
            if (this.orderInfo != null) {
                this.orderInfo.copy(userInfo.orderInfo);
            }
        }
    }
}
