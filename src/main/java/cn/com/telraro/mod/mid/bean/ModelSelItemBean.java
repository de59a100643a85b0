/*
 * One option with an id, a name and a selected flag; destory nulls the two strings only.
 */
package cn.com.telraro.mod.mid.bean;

import java.io.Serializable;

public class ModelSelItemBean implements Serializable {

    public String id;

    public String name;

    public boolean isSel;

    public void destory() {
        name = null;
        id = null;
    }
}
