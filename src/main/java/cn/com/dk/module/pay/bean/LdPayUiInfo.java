/*
 * Holds a phone number, price id, bean count and pay type as a plain bean; implementing
 * Serializable lets an instance be written whole by Java serialization, for example into an
 * Android Bundle.
 */
package cn.com.dk.module.pay.bean;

import java.io.Serializable;

public class LdPayUiInfo implements Serializable {
    private String phone;
    private int priceId;
    private int beanCounts;
    private int payType;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
    public int getPriceId() {
        return priceId;
    }

    public void setPriceId(int priceId) {
        this.priceId = priceId;
    }

    public int getBeanCounts() {
        return beanCounts;
    }

    public void setBeanCounts(int beanCounts) {
        this.beanCounts = beanCounts;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
