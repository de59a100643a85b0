/*
 * Wraps a single integer mode as an IHttpNode for the HTTP layer.
 */
package cn.com.ralbevo.mod.home.bean;

import cn.com.dk.lib.http.IHttpNode;

public class EbusClassDmcTagSw implements IHttpNode {

    public int mode;

    public EbusClassDmcTagSw(int mode) {
        this.mode = mode;
    }

}
