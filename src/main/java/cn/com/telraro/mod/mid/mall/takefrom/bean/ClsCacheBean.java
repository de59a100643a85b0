/*
 * Serializable holder that copies a PClass list into its own ArrayList.
 */
package cn.com.telraro.mod.mid.mall.takefrom.bean;

import cn.com.telraro.mod.mid.api.bean.PClass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClsCacheBean implements Serializable {

    public List<PClass> pcls;

    /**
     * A null list makes addAll throw NullPointerException.
     */
    public ClsCacheBean(List<PClass> pcls) {
        this.pcls = new ArrayList<>();
        this.pcls.addAll(pcls);
    }
}
