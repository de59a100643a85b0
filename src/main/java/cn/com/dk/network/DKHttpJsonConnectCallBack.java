/*
 * Turns an HTTP reply into a typed result for subclass callbacks. RspData reads the body as a JSON
 * envelope: envelope status 200 sends the parsed data to onSuccess, while other statuses, a null
 * body, or anything thrown during parsing go to the four-argument onFailure. Work runs on the
 * calling thread in synchronous or pool-thread mode, otherwise on a newly started thread, and
 * every final callback is handed to postRunnable instead of being called directly; onFinish takes
 * the same route to onFinishOff.
 */
package cn.com.dk.network;

import android.util.Log;

import cn.com.dk.lib.http.TextHttpResponseHandler;
import cn.com.obmevio.LogSys;

import org.apache.http.Header;

public abstract class DKHttpJsonConnectCallBack<JsonData> extends TextHttpResponseHandler {
    /**
     * For these statuses, and for RspCode.RSP_CODE_PAY_LD_NOT_ENOUGH, onFailure also receives
     * whatever parseResponse returns for the envelope's response text.
     */
    public static final int STATE_CODE_NEED_FREEDEDUCTION                       = 2021;
    public static final int STATE_CODE_ERR_CONN_LESSTHAN_LD                     = 2037;//流量不足
    public static final int STATE_CODE_CONN_LESSTHAN_LIMT                       = 2038;//流量不足且流量限制
    public static final int STATE_CODE_CONN_LESSTHAN_SEC                        = 2039;//流量不足且秒数限制
    public static final int STATE_CODE_ERR_NEED_THIRPARTY_AUTH                  = 2030;
    /**
     * Success is judged by the envelope's status field, not by httpStatusCode, which is only
     * passed through to the callbacks.
     */
    @Override
    public void onSuccess(final int httpStatusCode, Header[] headers, final byte[] responseBytes) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // A missing body becomes RSP_CODE_PARSE_FAIL (800), and returning here skips
                    // all parsing.
                    if (responseBytes == null) {
                        postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                onFailure(httpStatusCode, RspCode.RSP_CODE_PARSE_FAIL, "responseBytes is null", null);
                            }
                        });
                        return ;
                    }

                    // Bytes are decoded with the platform default charset; a non-JSON body or a
                    // missing integer status makes RspData throw, which the catch below reports.
                    RspData rspData = new RspData(new String(responseBytes));
                    LogSys.w("rspData->"+rspData);
                    if (rspData.getHeader() == null) {
                        postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                onFailure(httpStatusCode, RspCode.RSP_CODE_PARSE_FAIL, "json parse fail", null);
                            }
                        });
                        return ;
                    }
                    // Envelope status 200 is the only success path; the default checkResponse
                    // throws DKDataParseException on a null result, so a null parse ends as a
                    // failure with code -1, not onSuccess(null).
                    if (rspData.getHeader().getStatus() == RspCode.RSP_CODE_HTTP_SUC) {
                        final JsonData data = parseResponse(rspData.getResponse(), false);
                        checkResponse(rspData.getHeader().getCommandId(), data);

                        postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                onSuccess(RspCode.RSP_CODE_HTTP_SUC, data);
                            }
                        });
                        return ;
                    }
                    else {
                        RspData.RspHeader rspHeader = rspData.getHeader();
                        if (rspHeader != null) {
                            final String msg = rspHeader.getMessage();
                            final int code = rspHeader.getStatus();
                            // Example: status 2037 with msg "x" gives onFailure(httpStatusCode,
                            // 2037, "x", parsed); status 1001 gives onFailure(httpStatusCode,
                            // 1001, msg, null). If msg was absent, RspData's default text is used.
                            if (code == STATE_CODE_NEED_FREEDEDUCTION ||
                                code == STATE_CODE_ERR_CONN_LESSTHAN_LD ||
                                code == STATE_CODE_CONN_LESSTHAN_LIMT ||
                                code == STATE_CODE_CONN_LESSTHAN_SEC ||
                                code == RspCode.RSP_CODE_PAY_LD_NOT_ENOUGH ||
                                code == STATE_CODE_ERR_NEED_THIRPARTY_AUTH) {
                                final JsonData data = parseResponse(rspData.getResponse(), false);
                                postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        onFailure(httpStatusCode, code, msg, data);
                                    }
                                });
                            }
                            else {
                                postRunnable(new Runnable() {
                                    @Override
                                    public void run() {
                                        onFailure(httpStatusCode, code, msg, null);
                                    }
                                });
                            }
                        }
                        else {
                            postRunnable(new Runnable() {
                                @Override
                                public void run() {
                                    onFailure(httpStatusCode, -1, "An unknown error", null);
                                }
                            });
                        }
                    }
                }
                catch (final Throwable t) {
                    // Any throwable from decoding, parsing or checking, including from
                    // parseResponse itself, becomes code -1 with its toString as the message.
                    Log.d("MgaicWifiHttp", "parseResponse thrown an problem", t);
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            onFailure(httpStatusCode, -1, t.toString(), null);
                        }
                    });
                }
            }
        };

        // Either the current thread does the parsing, or a fresh thread is started per reply so
        // parsing stays off the caller.
        if (getUseSynchronousMode() || getUsePoolThread()) {
            runnable.run();
        }
        else {
            new Thread(runnable).start();
        }
    }

    /**
     * Transport-level failures skip envelope parsing: code is always -1, the raw body text (or
     * null) is the message, no data is passed, and the error argument is not forwarded.
     */
    @Override
    public void onFailure(final int httpStatusCode, Header[] headers, final byte[] responseBytes, final Throwable error) {
        Runnable runnable;
        try {
            runnable = new Runnable() {
                @Override
                public void run() {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            if (responseBytes == null) {
                                LogSys.w("result:" + null);
                                onFailure(httpStatusCode, -1, null, null);
                            }
                            else {
                                String result = new String(responseBytes);
                                LogSys.w("result:" + result);
                                onFailure(httpStatusCode, -1, result, null);
                            }
                        }
                    });
                }
            };
        }
        catch (final Throwable e) {
            runnable = new Runnable() {
                @Override
                public void run() {
                    postRunnable(new Runnable() {

                        @Override
                        public void run() {
                            onFailure(httpStatusCode, -1, e.toString(), null);
                        }
                    });

                }
            };
        }

        if (getUseSynchronousMode() || getUsePoolThread()) {
            runnable.run();
        }
        else {
            new Thread(runnable).start();
        }
    }

    @Override
    public void onFinish() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        onFinishOff();
                    }
                });
            }
        };

        if (getUseSynchronousMode() || getUsePoolThread()) {
            runnable.run();
        }
        else {
            new Thread(runnable).start();
        }
    }

    /**
     * onSuccess always gets RSP_CODE_HTTP_SUC as statusCode; onFailure gets code -1 for transport
     * or thrown errors, 800 for a null body, otherwise the server status, and obj can be non-null
     * only for the special statuses above.
     */
    public abstract void onSuccess(int statusCode, JsonData rspenData);
    public abstract void onFailure(int statusCode, int code, String msg, JsonData obj);

    public abstract void onFinishOff();
    /**
     * Both calls in this class pass false for checkHeader.
     */
    protected abstract JsonData parseResponse(String paramString, boolean checkHeader) throws Throwable;

    /**
     * Only null is rejected by default; RspData always sets commandId to 0, so overrides receive 0
     * here.
     */
    protected void checkResponse(int commandId, JsonData data) {
        if (data == null) {
            throw new DKDataParseException();
        }
    }
}
