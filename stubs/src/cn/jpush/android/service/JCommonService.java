// Stand-in for the JPush SDK (not served here): only the members this app calls.
// The SDK's long-running connection service; with no push server here it offers no binding.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
