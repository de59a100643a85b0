/*
 * Groups a selectable model: its title, image, prices and count plus a list of ModelSelItemBean
 * options. The list starts empty rather than null; destory clears each option, then sets the
 * strings and the list to null, while cnt stays.
 */
package cn.com.telraro.mod.mid.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ModelSelBean implements Serializable {

    public String title, imgUrl, price, disPrice;

    public List<ModelSelItemBean> mModels = new ArrayList<>();

    public int cnt;

    public void destory() {
        title = null;
        imgUrl = null;
        price = null;
        disPrice = null;
        if (mModels != null) {
            for (ModelSelItemBean bean : mModels) {
                bean.destory();
            }
            mModels = null;
        }
    }
}
