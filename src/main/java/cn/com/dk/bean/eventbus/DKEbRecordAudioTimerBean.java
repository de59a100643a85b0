/*
 * Carries one long time value, set in the constructor.
 */
package cn.com.dk.bean.eventbus;

import cn.com.dk.lib.http.IHttpNode;

public class DKEbRecordAudioTimerBean implements IHttpNode {

    public long time;//显示的数字

    public DKEbRecordAudioTimerBean(long time) {
        this.time = time;
    }
}
