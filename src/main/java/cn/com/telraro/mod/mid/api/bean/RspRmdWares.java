/*
 * Holds the list of WareInfo read from the JSON key benefit; destory clears each entry in turn and
 * then drops the list.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RspRmdWares implements Serializable {

    @JSONField(name = "benefit")
    public List<WareInfo> wares;

    public void destory() {
        if (wares != null) {
            for (WareInfo info : wares) {
                info.destory();
            }
            wares = null;
        }
    }
}
