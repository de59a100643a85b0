/*
 * Wraps a scanned code string as a serializable result that can serve as an HTTP node.
 */
package cn.com.dk.mode.zxing.bean;

import cn.com.dk.lib.http.IHttpNode;

import java.io.Serializable;

public class EBusScannerRlt implements Serializable, IHttpNode {

    public String code;

    public EBusScannerRlt(String code) {
        this.code = code;
    }
}
