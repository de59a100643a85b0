/*
 * Serializable holder for one public string field, code, with no behaviour.
 */
package cn.com.dk.module.login.network;

import java.io.Serializable;

public class Do implements Serializable {

    public String code;
}
