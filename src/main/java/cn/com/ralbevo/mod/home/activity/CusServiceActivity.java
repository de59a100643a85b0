/*
 * Shows a customer-service menu with two rows. One opens an online support page in the in-app web
 * view. The other starts CSCoreActivity, which offers the phone and chat options. The toolbar's
 * back button just finishes this activity.
 */
package cn.com.ralbevo.mod.home.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.utils.FitStateUI;
import cn.com.ralbevo.mod.home.R;

/**
 * 客服中心
 */

public class CusServiceActivity extends DKBaseActivity {

    private Context mContext;
    private boolean mIsEntry;

    @Override
    public int getContainerView() {
        return R.layout.activity_cusservice;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
    }

    @Override
    protected void initViews(View containerView) {
        mContext = this;
        mIsEntry = true;
        FitStateUI.setImmersionStateMode(this);
        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.cusservice_item_msg_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This overload of startWebView takes the page title and the address directly
                // instead of a WebData object. The query string carries the channel, app and key
                // parameters for the support page.
                DKIntentFactory.startWebView(mContext, "示例商户在线客服",
                        "http://kefu.support.example/api/mobileweb/home?channel_id=YOUR_CHANNEL_ID&channel_key=YOUR_CHANNEL_KEY&wechatapp_id=YOUR_WECHAT_APP_ID&key=YOUR_KEFU_KEY");
            }
        });

        findViewById(R.id.cusservice_item_call_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An explicit intent to CSCoreActivity; this activity is not finished, so leaving
                // that screen returns here.
                startActivity(new Intent(mContext, CSCoreActivity.class));
            }
        });
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return true;
    }

    @Override
    public boolean isShowToolBar() {
        return true;
    }

    @Override
    public String obtainToolBarTitle() {
        return "客服中心";
    }
}
