package cn.com.dk.lib.http;

import android.content.Context;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An HTTP client over HttpURLConnection: each request runs on a pool thread and its result goes
 * to the response handler.
 */
public class AsyncHttpClient {

    private static final int DEFAULT_TIMEOUT = 10 * 1000;
    private final ExecutorService mPool = Executors.newCachedThreadPool();
    private final Map<String, String> mHeaders = new LinkedHashMap<>();
    private final Map<Context, List<RequestHandle>> mRequests = new WeakHashMap<>();
    private int mConnectTimeout = DEFAULT_TIMEOUT;
    private int mResponseTimeout = DEFAULT_TIMEOUT;
    private int mMaxRetries;
    private int mRetrySleep;
    private boolean mEnableRedirects = true;

    /** Values under one second fall back to the default of ten seconds. */
    public void setConnectTimeout(int value) {
        mConnectTimeout = value < 1000 ? DEFAULT_TIMEOUT : value;
    }

    public void setResponseTimeout(int value) {
        mResponseTimeout = value < 1000 ? DEFAULT_TIMEOUT : value;
    }

    public void setTimeout(int value) {
        setConnectTimeout(value);
        setResponseTimeout(value);
    }

    /** A request that fails to connect is tried again up to retries times, timeout ms apart. */
    public void setMaxRetriesAndTimeout(int retries, int timeout) {
        mMaxRetries = retries;
        mRetrySleep = timeout;
    }

    public void setEnableRedirects(boolean enableRedirects) {
        mEnableRedirects = enableRedirects;
    }

    public synchronized void addHeader(String name, String value) {
        mHeaders.put(name, value);
    }

    public synchronized void removeAllHeaders() {
        mHeaders.clear();
    }

    public RequestHandle get(Context context, String url, Header[] headers, RequestParams params,
                             AsyncHttpResponseHandler responseHandler) {
        String query = params == null ? "" : params.getParamString();
        if (!query.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        return sendRequest(context, "GET", url, headers, null, null, responseHandler);
    }

    public RequestHandle post(Context context, String url, RequestParams params,
                              AsyncHttpResponseHandler responseHandler) {
        return post(context, url, null, params, null, responseHandler);
    }

    /** The body is JSON when params use the JSON streamer, else a form; contentType is then unused. */
    public RequestHandle post(Context context, String url, Header[] headers, RequestParams params,
                              String contentType, AsyncHttpResponseHandler responseHandler) {
        byte[] body = new byte[0];
        String type = "application/x-www-form-urlencoded";
        if (params != null && params.isUseJsonStreamer()) {
            body = params.toJson().getBytes(StandardCharsets.UTF_8);
            type = "application/json;charset=UTF-8";
        } else if (params != null) {
            body = params.getParamString().getBytes(StandardCharsets.UTF_8);
        }
        return sendRequest(context, "POST", url, headers, body, type, responseHandler);
    }

    /** Posts the given JSON text as it is. */
    public RequestHandle postRawJson(Context context, String url, Header[] headers, String json,
                                     String contentType, AsyncHttpResponseHandler responseHandler)
            throws UnsupportedEncodingException {
        byte[] body = json == null ? new byte[0] : json.getBytes("UTF-8");
        return sendRequest(context, "POST", url, headers, body, contentType, responseHandler);
    }

    public void cancelRequests(Context context, boolean mayInterruptIfRunning) {
        List<RequestHandle> list;
        synchronized (mRequests) {
            list = mRequests.remove(context);
        }
        if (list != null) {
            for (RequestHandle h : list) {
                h.cancel(mayInterruptIfRunning);
            }
        }
    }

    public void cancelAllRequests(boolean mayInterruptIfRunning) {
        List<Context> contexts;
        synchronized (mRequests) {
            contexts = new ArrayList<>(mRequests.keySet());
        }
        for (Context c : contexts) {
            cancelRequests(c, mayInterruptIfRunning);
        }
    }

    protected RequestHandle sendRequest(Context context, final String method, final String url,
                                        final Header[] headers, final byte[] body, final String contentType,
                                        final AsyncHttpResponseHandler handler) {
        final RequestHandle handle = new RequestHandle();
        final Map<String, String> clientHeaders;
        synchronized (this) {
            clientHeaders = new LinkedHashMap<>(mHeaders);
        }
        if (context != null) {
            synchronized (mRequests) {
                List<RequestHandle> list = mRequests.get(context);
                if (list == null) {
                    mRequests.put(context, list = new ArrayList<>());
                }
                list.add(handle);
            }
        }
        Runnable request = new Runnable() {
            @Override
            public void run() {
                execute(handle, method, url, clientHeaders, headers, body, contentType, handler);
            }
        };
        if (handler != null && handler.getUseSynchronousMode()) {
            request.run();
        } else {
            handle.setFuture(mPool.submit(request));
        }
        return handle;
    }

    private void execute(RequestHandle handle, String method, String url, Map<String, String> clientHeaders,
                         Header[] headers, byte[] body, String contentType, AsyncHttpResponseHandler handler) {
        IOException last = null;
        for (int attempt = 0; attempt <= mMaxRetries && !handle.isCancelled(); attempt++) {
            if (attempt > 0) {
                try {
                    Thread.sleep(mRetrySleep);
                } catch (InterruptedException e) {
                    return;
                }
            }
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setRequestMethod(method);
                conn.setConnectTimeout(mConnectTimeout);
                conn.setReadTimeout(mResponseTimeout);
                conn.setInstanceFollowRedirects(mEnableRedirects);
                for (Map.Entry<String, String> e : clientHeaders.entrySet()) {
                    conn.setRequestProperty(e.getKey(), e.getValue());
                }
                if (headers != null) {
                    for (Header h : headers) {
                        conn.setRequestProperty(h.getName(), h.getValue());
                    }
                }
                if (body != null) {
                    conn.setDoOutput(true);
                    if (contentType != null) {
                        conn.setRequestProperty("Content-Type", contentType);
                    }
                    try (OutputStream out = conn.getOutputStream()) {
                        out.write(body);
                    }
                }
                int code = conn.getResponseCode();
                InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                byte[] response = read(in);
                Header[] responseHeaders = responseHeaders(conn);
                if (handler != null) {
                    handler.sendResult(handle, code < 300, code, responseHeaders, response,
                            code < 300 ? null : new IOException("HTTP " + code));
                }
                return;
            } catch (IOException e) {
                last = e;
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        if (handler != null && !handle.isCancelled()) {
            handler.sendResult(handle, false, 0, null, new byte[0], last);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in != null) {
            try (InputStream is = in) {
                byte[] buf = new byte[8192];
                for (int n; (n = is.read(buf)) > 0; ) {
                    out.write(buf, 0, n);
                }
            }
        }
        return out.toByteArray();
    }

    private static Header[] responseHeaders(HttpURLConnection conn) {
        List<Header> list = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : conn.getHeaderFields().entrySet()) {
            if (e.getKey() != null) {
                for (String v : e.getValue()) {
                    list.add(new BasicHeader(e.getKey(), v));
                }
            }
        }
        return list.toArray(new Header[0]);
    }
}
