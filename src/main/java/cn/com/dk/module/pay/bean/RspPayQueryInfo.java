/*
 * Holds the result of an order query: a tickets string and an LdOrderNodeObj with the order
 * number, status and payRewardType. PayModelImpl's aliQueryOrder hands an instance to the caller
 * only when it is non-null and statusCode is 0.
 */
package cn.com.dk.module.pay.bean;

import cn.com.dk.lib.http.IHttpNode;

import java.io.Serializable;

public class RspPayQueryInfo implements Serializable, IHttpNode
{
    public String tickets;
    public LdOrderNodeObj order;

    public String getTickets() {
        return tickets;
    }

    public void setTickets(String tickets) {
        this.tickets = tickets;
    }

    public LdOrderNodeObj getOrder() {
        return order;
    }

    public void setOrder(LdOrderNodeObj order) {
        this.order = order;
    }

    /**
     * As a non-static inner class, each order keeps a reference to its enclosing RspPayQueryInfo,
     * and Java serialization writes that object along with it.
     */
    public class LdOrderNodeObj implements Serializable
    {
        public String orderNo;
        public int status;
        public int payRewardType;

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPayRewardType() {
            return payRewardType;
        }

        public void setPayRewardType(int payRewardType) {
            this.payRewardType = payRewardType;
        }
    }
}
