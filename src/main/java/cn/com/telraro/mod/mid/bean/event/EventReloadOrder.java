/*
 * Holds one public int type from the constructor; any int value is accepted.
 */
package cn.com.telraro.mod.mid.bean.event;

public class EventReloadOrder {

    public int type;

    public EventReloadOrder(int type) {
        this.type = type;
    }
}
