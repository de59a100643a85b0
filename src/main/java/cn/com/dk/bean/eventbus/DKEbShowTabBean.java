/*
 * Carries one int tabId, set at construction but publicly writable.
 */
package cn.com.dk.bean.eventbus;

import cn.com.dk.lib.http.IHttpNode;

/**
 * 跳转到对应的tab
 */
public class DKEbShowTabBean implements IHttpNode {
    public int tabId;

    public DKEbShowTabBean(int tabId) {
        this.tabId = tabId;
    }
}
