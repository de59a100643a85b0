/*
 * Carries a shipment tracking reply whose capitalised keys (LogisticCode, ShipperCode, State,
 * Traces and so on) fastjson maps onto lower-case fields, with each trace entry as a NodeItem
 * holding station text and a time. destory nulls the header strings, then clears each NodeItem
 * before dropping the list.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspLogistics implements Serializable {

    @JSONField(name = "LogisticCode")
    public String logisticCode;

    @JSONField(name = "ShipperCode")
    public String shipperCode;

    @JSONField(name = "State")
    public String state;

    @JSONField(name = "EBusinessID")
    public String eBusinessID;

    @JSONField(name = "OrderCode")
    public String orderCode;

    /**
     * Entries keep the order they had in the Traces JSON array.
     */
    @JSONField(name = "Traces")
    public List<NodeItem> items;

    public void destory() {
        logisticCode = null;
        shipperCode = null;
        state = null;
        eBusinessID = null;
        orderCode = null;
        if (items != null) {
            for (NodeItem item : items) {
                item.destory();
            }
            items = null;
        }
    }

    public static class NodeItem implements Serializable {

        @JSONField(name = "AcceptStation")
        public String acceptStation;

        @JSONField(name = "AcceptTime")
        public String acceptTime;

        public void destory() {
            acceptStation = null;
            acceptTime = null;
        }
    }
}
