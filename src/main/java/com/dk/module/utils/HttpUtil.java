/*
 * Runs one HTTP GET or POST per call on a new thread and delivers the outcome to a Handler as a
 * Message. HttpGetReq and HttpPostReq pack their arguments into a Node, which NetRunnable reads on
 * the worker thread. The worker retries only on an unknown host, up to tryCnt attempts, then sends
 * at most one message whose what is MSG_TYPE_SEC with the body text, MSG_TYPE_REDIRECTION with the
 * Location header, or MSG_TYPE_ERR.
 */
package com.dk.module.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.com.obmevio.LogSys;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;

/**
 * Android 访问HttpRequest
 *
 * 访问方式为: 普通Get访问.直接发起Url get之后会得到Http运行结果...
 *
 */
public class HttpUtil {
  /**
   * REQ_MODE_MAX is the Node default and matches neither branch of the request switch.
   */
  public final static int REQ_MODE_GET  = 0;
  public final static int REQ_MODE_POST = 1;
  public final static int REQ_MODE_MAX  = 2;


  /**
   * Values placed in Message.what for the caller's Handler to switch on.
   */
  public final static int MSG_TYPE_SEC = 0;
  public final static int MSG_TYPE_REDIRECTION = 1;
  public final static int MSG_TYPE_ERR = -1;

  public final static int MSG_TYPE_MAX = 1000;

  /**
   * Per-request state, so concurrent calls on one HttpUtil keep separate buffers and settings.
   */
  private class Node {
    public StringBuffer   result   = new StringBuffer();                 // 记录从网络中读出的log
    public String         reqUrl   = null;                               // 传入的Url
    public int            reqTimeOut = 0;                                // 访问超时时间
    public Handler        reqHandle = null;                              //消息队列的接收端...
    public int            reqMode    = REQ_MODE_MAX;                     //访问模式 : Post or get
    public String         post_data = null;                              //反问参数

    /**
     * Number of attempts; 0 or less skips the loop entirely, so no message is sent.
     */
    public int            tryCnt = 1;                                    //尝试次数
  }

  private Context mContext;

  public HttpUtil() {
  }

  /**
   * 以Get方式请求Url
   *
   * @param reqUrl
   * 请求URL
   * @param reqTimeOut
   * 请求超时
   * @param reqHandle
   * 结果接口
   */
  public void HttpGetReq(Context context , String reqUrl, int reqTimeOut, Handler reqHandle, int tryCnt) {
    Node mNode = new Node();
    mNode.reqUrl        = reqUrl;
    mNode.reqTimeOut    = reqTimeOut;
    mNode.reqHandle     = reqHandle;
    mNode.result        = new StringBuffer();
    mNode.reqMode       = REQ_MODE_GET;
    mNode.tryCnt    = tryCnt;
    mContext            = context;

    // Starts a thread per call and returns at once; the result arrives later on the Handler's own
    // thread.
    new Thread(new NetRunnable(mNode)).start();
  }

  /**
   * 以Post方式请求Url
   * @param reqUrl
   * @param post_data
   * @param reqTimeOut
   * @param reqHandle
   */
  public void HttpPostReq(Context context , String reqUrl , String post_data, int reqTimeOut, Handler reqHandle, int tryCnt) {
    Node mNode = new Node();
    mNode.reqUrl       = reqUrl;
    mNode.reqTimeOut   = reqTimeOut;
    mNode.reqHandle    = reqHandle;
    mNode.result       = new StringBuffer();
    mNode.reqMode      = REQ_MODE_POST;
    // post_data is written as the UTF-8 JSON body, so it must not be null.
    mNode.post_data = post_data;
    mNode.tryCnt       = tryCnt;
    mContext           = context;

    new Thread(new NetRunnable(mNode)).start();
  }

  private class NetRunnable implements Runnable {
    private Node node;

    NetRunnable(Node node) {
      this.node = node;
    }

    @Override
    public void run() {
      int tryCnt = node.tryCnt;

      // One Message serves the whole run and is sent at most once, since every sending path also
      // drives tryCnt to 0.
      Message message = Message.obtain();

      while(0 < tryCnt) {
        HttpURLConnection conn = null;
        try {
          LogSys.w("HttpUtil -> NetRunnable : tryCnt=" + tryCnt + " url=" + node.reqUrl);
          Log.e("showNetResult" , "HttpUtil -> NetRunnable : tryCnt=" + tryCnt + " url=" + node.reqUrl);
          conn = (HttpURLConnection) new URL(node.reqUrl).openConnection();
          // reqTimeOut is applied as the connect timeout in milliseconds.
          conn.setConnectTimeout(node.reqTimeOut);
          switch(node.reqMode) {
            case REQ_MODE_GET: {
              conn.setRequestMethod("GET");
            }
            break;

            case REQ_MODE_POST : {
              conn.setDoInput(true);
              conn.setDoOutput(true);

              conn.setRequestMethod("POST");

              conn.setRequestProperty("Content-Type", "application/json");
              conn.setRequestProperty("Charset", "utf-8");
              DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
              dos.write(node.post_data.getBytes("UTF-8"));

              dos.flush();
              dos.close();
            }
            break;
          }
          int responseCode = conn.getResponseCode();

          //后台返回的错误码是200
          if (HttpURLConnection.HTTP_OK == responseCode) {
            //读取后台返回发过来的数据
            InputStreamReader isr = new InputStreamReader(conn.getInputStream());

            BufferedReader   br   = new BufferedReader(isr);

            String line;
            // Lines are appended without their line breaks, so a multi-line body arrives as one
            // string.
            while ((line = br.readLine()) != null) {
              node.result.append(line);
            }

            br.close();
            tryCnt = 0;

            //准备将网络结果发送出去...
            message.what = MSG_TYPE_SEC;
            message.obj  = node.result.toString();
            LogSys.w("HttpUtil -> NetRunnable : rspCode=200 data=" + message.obj);
            Log.e("showNetResult" , "HttpUtil -> NetRunnable : rspCode=200 data=" + message.obj);
          } else if(responseCode >= 300 && responseCode < 400) {

            // A 3xx reply ends the run without being followed; obj is the Location header, or null
            // when absent.
            String redirectUrl = conn.getHeaderField("location");
            tryCnt = 0;

            message.what = MSG_TYPE_REDIRECTION;
            message.obj  = redirectUrl;

            LogSys.w("HttpUtil -> NetRunnable : rspCode=300 data=" + message.obj);
            Log.e("showNetResult" , "HttpUtil -> NetRunnable : rspCode=300 data=" + message.obj);
          } else {
            // Any other status gives MSG_TYPE_ERR with no obj and no retry.
            tryCnt = 0;
            message.what = MSG_TYPE_ERR;
            LogSys.w("HttpUtil -> NetRunnable : ERR!! rspCode=" + responseCode);
            Log.e("showNetResult" , "HttpUtil -> NetRunnable : ERR!! rspCode=" + responseCode);
          }

          conn.disconnect();

          if(null != node.reqHandle) node.reqHandle.sendMessage(message);
        } catch (UnknownHostException e) {
          // Example with tryCnt 3: two unknown-host failures drop it to 2 then 1, pausing 500 ms
          // each; a third drops it to 0 and sends MSG_TYPE_ERR.
          if(--tryCnt > 0) {
            try {
              Thread.sleep(500);
            } catch (InterruptedException e1) {
              e1.printStackTrace();
            }
          } else {
            message.what = MSG_TYPE_ERR;

            if(null != node.reqHandle) node.reqHandle.sendMessage(message);

            LogSys.w("HttpUtil -> NetRunnable : ERR!! UnknownHostException info=" + e.toString());
            Log.e("showNetResult" , "HttpUtil -> NetRunnable : ERR!! UnknownHostException info=" + e.toString());
          }
        } catch (MalformedURLException e) {
          // These catches must follow UnknownHostException, and this one must precede IOException,
          // because both are IOException subclasses and Java rejects an unreachable catch.
          tryCnt = 0;

          message.what = MSG_TYPE_ERR;

          if(null != node.reqHandle) node.reqHandle.sendMessage(message);

          LogSys.w("HttpUtil -> NetRunnable : ERR!! MalformedURLException info=" + e.toString());
          Log.e("showNetResult" , "HttpUtil -> NetRunnable : ERR!! MalformedURLException info=" + e.toString());
        } catch (IOException e) {
          // Other I/O failures, such as a refused connection or a read error, end the run without
          // retry.
          tryCnt = 0;

          message.what = MSG_TYPE_ERR;

          if(null != node.reqHandle) node.reqHandle.sendMessage(message);

          LogSys.w("HttpUtil -> NetRunnable : ERR!! IOException info=" + e.toString());
          Log.e("showNetResult" , "HttpUtil -> NetRunnable : ERR!! IOException info=" + e.toString());
        } finally {
          // Also releases the connection on the exception paths, which skip the disconnect above.
          if (null != conn) conn.disconnect();
        }
      }
    }
  }
}
