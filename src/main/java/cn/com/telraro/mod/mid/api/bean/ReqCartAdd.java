/*
 * Holds a single integer cartId, with no JSON name annotation.
 */
package cn.com.telraro.mod.mid.api.bean;

import java.io.Serializable;

public class ReqCartAdd implements Serializable {
    public int cartId;
}
