/*
 * Wraps one AddressInfo reference exactly as passed in, with no copy or null check.
 */
package cn.com.telraro.mod.mid.bean.event;

import cn.com.telraro.mod.mid.api.bean.AddressInfo;

/**
 * 点击选项的成功事件
 */
public class EventSelAddress {
    public AddressInfo mBean;

    public EventSelAddress(AddressInfo mBean) {
        this.mBean = mBean;
    }
}
