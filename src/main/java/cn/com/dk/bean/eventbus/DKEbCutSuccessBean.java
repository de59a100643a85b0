/*
 * Carries a path and a key together, both public and set by the constructor.
 */
package cn.com.dk.bean.eventbus;

import cn.com.dk.lib.http.IHttpNode;

public class DKEbCutSuccessBean implements IHttpNode {

    public String path;
    public String key;
    public DKEbCutSuccessBean(String path,String key){
        this.path = path;
        this.key = key;
    }
}
