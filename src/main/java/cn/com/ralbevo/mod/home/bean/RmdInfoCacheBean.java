/*
 * Wraps a list of RmdInfo in a Serializable holder; serializing it also needs the list and its
 * elements to be serializable.
 */
package cn.com.ralbevo.mod.home.bean;

import cn.com.telraro.mod.mid.api.bean.RmdInfo;

import java.io.Serializable;
import java.util.List;

public class RmdInfoCacheBean implements Serializable {

    public List<RmdInfo> datas;

    public RmdInfoCacheBean(List<RmdInfo> datas) {
        this.datas = datas;
    }
}
