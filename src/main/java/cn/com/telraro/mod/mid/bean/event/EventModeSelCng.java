/*
 * Holds one public sku string from the constructor; null is accepted unchecked.
 */
package cn.com.telraro.mod.mid.bean.event;

public class EventModeSelCng {

    public String sku;

    public EventModeSelCng(String sku) {
        this.sku = sku;
    }
}
