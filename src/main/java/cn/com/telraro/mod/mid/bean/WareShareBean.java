/*
 * Holds the picture, title, price and ewmUrl strings used to share one ware.
 */
package cn.com.telraro.mod.mid.bean;

import java.io.Serializable;

public class WareShareBean implements Serializable {

    public String picUrl;

    public String title;

    public String price;

    public String ewmUrl;
}
