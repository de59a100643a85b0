/*
 * Holds a price configuration: a list of PriceNode entries, each with an id, a unit price, a
 * discount and two counts, plus one payRewardType value. All state is set and read through plain
 * accessors.
 */
package cn.com.dk.module.pay.bean;

import cn.com.dk.lib.http.IHttpNode;

import java.util.ArrayList;

public class LdPayCfgInfo implements IHttpNode {
    /**
     * Stays null until setPrices is called; getPrices returns this same list, so a caller that
     * changes it changes this object.
     */
    private ArrayList<PriceNode> prices;
    private int payRewardType;

    public ArrayList<PriceNode> getPrices() {
        return prices;
    }

    public void setPrices(ArrayList<PriceNode> prices) {
        this.prices = prices;
    }

    public int getPayRewardType() {
        return payRewardType;
    }

    public void setPayRewardType(int payRewardType) {
        this.payRewardType = payRewardType;
    }

    /**
     * Non-static inner class, so every PriceNode holds a hidden reference to an enclosing
     * LdPayCfgInfo and can only be created through one.
     */
    public class PriceNode implements IHttpNode
    {
        private int priceId;
        private float unitPrice;
        private double discount;
        private int beanCounts;
        private int giveCounts;
        public int getPriceId() {
            return priceId;
        }

        public void setPriceId(int priceId) {
            this.priceId = priceId;
        }

        public float getUnitPrice() {
            return unitPrice;
        }

        public void setUnitPrice(float unitPrice) {
            this.unitPrice = unitPrice;
        }

        public double getDiscount() {
            return discount;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public int getBeanCounts() {
            return beanCounts;
        }

        public void setBeanCounts(int beanCounts) {
            this.beanCounts = beanCounts;
        }
        public int getGiveCounts() {
            return giveCounts;
        }

        public void setGiveCounts(int giveCounts) {
            this.giveCounts = giveCounts;
        }
    }
}
