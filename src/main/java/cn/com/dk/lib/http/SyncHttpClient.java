package cn.com.dk.lib.http;

import android.content.Context;

import org.apache.http.Header;

/**
 * An AsyncHttpClient whose requests run on the calling thread, with their callbacks.
 */
public class SyncHttpClient extends AsyncHttpClient {

    @Override
    protected RequestHandle sendRequest(Context context, String method, String url, Header[] headers,
                                        byte[] body, String contentType, AsyncHttpResponseHandler handler) {
        if (handler != null) {
            handler.setUseSynchronousMode(true);
        }
        return super.sendRequest(context, method, url, headers, body, contentType, handler);
    }
}
