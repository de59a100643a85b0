/*
 * Builds one event log entry for reporting. The constructor fixes the event time, the device MAC,
 * the app version and the platform. getJsonStr wraps that single entry in a "logs" array beside a
 * "statfun" flag.
 */
package cn.com.dk.app.report;

import cn.com.dk.lib.DKLibModuleInit;
import cn.com.dk.lib.utils.DateUtil;
import cn.com.dk.utils.PackageUtils;
import cn.com.dk.utils.WifiUtil;
import cn.com.obmevio.LogSys;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 事件日志，生成上报用的JSON
 */
public class EventReportBean {
    private int statfun = 1;
    /**
     * The timestamp is taken when the bean is created, not when the JSON is built, so it records
     * when the event happened.
     */
    private String happen = DateUtil.getDateString(DateUtil.currentTimeMillis(), "yyyyMMddHHmmss");
    private int accountId;//用户ID
    private int act;//事件ID
    private String param;//其他参数
    private String terminalMac;//终端Mac
    private String clientVer;
    private int platform;

    public EventReportBean(int act, String param, int accountId) {
        this.accountId = accountId;
        this.act = act;
        this.param = param;
        terminalMac = WifiUtil.getInstance().getTerminalMacMAddress();
        // Colons are removed and letters lowercased, so "AA:BB:CC" becomes "aabbcc".
        terminalMac = terminalMac.replace(":", "").toLowerCase();
        clientVer = PackageUtils.getCurAppVersionName(DKLibModuleInit.getAppContext());
        platform = 100;
    }

    /**
     * Produces {"statfun":1,"logs":[{happen, accountId, act, param, terminalMac, clientVer,
     * platform}]}, one entry per bean.
     */
    public JSONObject getJsonStr() {
        JSONObject mainObject = new JSONObject();
        JSONObject logsObject = new JSONObject();
        JSONArray logsArray =  new JSONArray();
        try {
            logsObject.put("happen", happen);
            logsObject.put("accountId", accountId);
            logsObject.put("act", act);
            logsObject.put("param", param);
            // Concatenating with "" turns a null MAC into the text "null" rather than omitting the
            // key.
            logsObject.put("terminalMac", "" + terminalMac);
            logsObject.put("clientVer", clientVer);
            logsObject.put("platform", platform);
            logsArray.put(logsObject);
            mainObject.put("statfun", statfun);
            mainObject.put("logs", logsArray);
        } catch (Exception e) {
            // If a put fails, the exception is logged and the partly filled object is still
            // returned.
            LogSys.w(e.toString());
        }
        return  mainObject;
    }
}
