package cn.com.ralbevo.mod.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import cn.com.ralbevo.mod.home.newhome.location.LocationMainActivity;

/**
 * Location entry of the old home page. The picking (locate, or province → city → district) is
 * done by LocationMainActivity, which saves the choice in APPSetting and posts
 * LocationChooseSuccess; this screen only hands over to it and closes.
 */
public class LocationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, LocationMainActivity.class));
        finish();
    }
}
