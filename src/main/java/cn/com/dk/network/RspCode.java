/*
 * Integer codes compared against the status field of server JSON envelopes, plus 800, a code the
 * client sets itself when a reply cannot be parsed.
 */
package cn.com.dk.network;

import cn.com.dk.lib.http.IHttpNode;

public final class RspCode implements IHttpNode {
    //============================================
    //服务器返回码
    //============================================
    public static final int RSP_CODE_HTTP_SUC                       = 200;              //HTTP请求成功
    /**
     * Same value as RSP_CODE_HTTP_SUC, so the two cannot both be case labels in one switch; the
     * parsing code compares against RSP_CODE_HTTP_SUC.
     */
    public static final int RSP_CODE_SUCCESS                        = 200;              //用户操作成功
    public static final int RSP_CODE_SUCCESS_SP                     = 108;              //用户操作成功
    public static final int RSP_CODE_SUCCESS_SP1                    = 107;              //用户操作成功
    public static final int RSP_CODE_NEED_LOGIN                     = 101;              //需要用户登录
    public static final int RSP_CODE_NEED_UPGRADE                   = 1003;             //API升级，需要用户升级客户端
    public static final int RSP_CODE_API_ABANDON                    = 1004;             //API被丢弃，用户升级客户端
    public static final int RSP_CODE_PARAM_ERROR                    = 1001;             //参数错误
    public static final int RSP_CODE_TOKEN_INVALID                  = 2005;             //登录凭证过期
    /**
     * DKHttpJsonConnectCallBack treats this as a failure that still forwards parseResponse's
     * result to onFailure.
     */
    public static final int RSP_CODE_PAY_LD_NOT_ENOUGH                  = 2033;
    public static final int RSP_CODE_LOGIN_MULTIPLE                 = 2046;             //在其他设备连接

    //============================================
    //客户端编写功能使用错误码
    //============================================
    public static final int RSP_CODE_PARSE_FAIL                     = 800;              //客户端解析出错
}
