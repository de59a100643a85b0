/*
 * Error body model; DKHttp reads msg from the JSON body of HTTP 500 replies.
 */
package cn.com.dk.network;

public class CResponse {
    public String msg = "";
}
