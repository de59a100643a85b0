/*
 * Wraps one server area-code item for the list; its name is passed to QuickIndexBaseBean, which
 * supplies the pinyin and the ordering that StateCodeAdapter uses.
 */
package cn.com.dk.module.login.bean;

import cn.com.dk.lib.quickindex.bean.QuickIndexBaseBean;

/**
 * 区号列表项
 */
public class StateCodeItem extends QuickIndexBaseBean {

    public String name;
    public String code;
    public int id;

    public StateCodeItem(RspStateCodeList.Item source) {
        super(source.name);
        name = source.name;
        code = source.code;
        id = source.id;
    }
}
