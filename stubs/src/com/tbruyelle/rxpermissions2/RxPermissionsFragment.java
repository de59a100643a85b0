// Stand-in for RxPermissions 0.9 (not served here): only the members this app calls.
// A headless fragment added to the activity: it asks the system for permissions and hands the
// answer to the callback of that request.
package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Set;

public class RxPermissionsFragment extends Fragment {
    interface Callback {
        void onResult(Set<String> granted);
    }

    private final SparseArray<Callback> pending = new SparseArray<>();
    private int nextRequestCode;

    void request(String[] permissions, Callback callback) {
        int requestCode = nextRequestCode++ & 0xFF;
        pending.put(requestCode, callback);
        requestPermissions(permissions, requestCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Callback callback = pending.get(requestCode);
        if (callback == null) return;
        pending.remove(requestCode);
        Set<String> granted = new HashSet<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) granted.add(permissions[i]);
        }
        callback.onResult(granted);
    }
}
