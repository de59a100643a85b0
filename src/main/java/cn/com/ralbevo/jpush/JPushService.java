package cn.com.ralbevo.jpush;

import cn.jpush.android.service.JCommonService;

/**
 * Adds nothing to JCommonService; the constructor only delegates to it.
 */
public class JPushService extends JCommonService {
    public JPushService() {
        super();
    }
}
