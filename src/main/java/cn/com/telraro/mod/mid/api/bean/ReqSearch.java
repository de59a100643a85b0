/*
 * Search request whose toJson writes keyword, showNormalProducts, page and limit under those same
 * names.
 */
package cn.com.telraro.mod.mid.api.bean;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

public class ReqSearch implements Serializable {
    public String keyword;
    public int showNormalProducts;
    public int page;
    public int limit;


    public String toJson()
    {
        return  JSON.toJSONString(this);
    }
}
