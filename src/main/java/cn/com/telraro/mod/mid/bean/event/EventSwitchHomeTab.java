/*
 * Holds one public int tab id from the constructor; any value is accepted.
 */
package cn.com.telraro.mod.mid.bean.event;

/**
 * 底部的商城,受欢迎等 id的广播
 */
public class EventSwitchHomeTab {

    public int mTabId;

    public EventSwitchHomeTab(int mTabId) {
        this.mTabId = mTabId;
    }
}
