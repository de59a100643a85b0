/*
 * Holds a product id, a count and a float discount total, set by the constructor yet publicly
 * writable.
 */
package cn.com.telraro.mod.mid.bean.event;

public class EventCouponSel {
    public String productId;
    public int cnt;
    public float totalDisPrice;

    public EventCouponSel(String productId, int cnt, float totalDisPrice) {
        this.productId = productId;
        this.cnt = cnt;
        this.totalDisPrice = totalDisPrice;
    }
}
