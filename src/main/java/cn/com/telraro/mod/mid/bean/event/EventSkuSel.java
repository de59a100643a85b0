/*
 * Holds one public int count from the constructor, with no range check.
 */
package cn.com.telraro.mod.mid.bean.event;

/**
 * sku-公共弹窗的商品数量
 */
public class EventSkuSel {
    public int cnt;

    public EventSkuSel(int cnt) {
        this.cnt = cnt;
    }
}
