/*
 * Shows the customer-service screen with two actions. One row launches the intent built from the
 * number in the cscore_phone_str string resource. The other opens an online support chat page in
 * the in-app web view. As in the other screens here, initViews sets up the back button and the
 * listeners after the base class inflates activity_cscore.
 */
package cn.com.ralbevo.mod.home.activity;

import android.content.Context;
import android.view.View;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.web.InnerWebActivity;
import cn.com.ralbevo.mod.home.R;

/**
 * 客服中心
 */
public class CSCoreActivity extends DKBaseActivity {

    private Context mContext;
    private boolean mIsEntry;

    @Override
    public int getContainerView() {
        return R.layout.activity_cscore;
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

        findViewById(R.id.cscore_item_call_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DKIntentFactory.obtainActionDial builds the intent from the number and
                // startActivity launches it. The number lives in a string resource, so changing it
                // needs no code edit.
                startActivity(DKIntentFactory.obtainActionDial(getString(R.string.cscore_phone_str)));
            }
        });

        findViewById(R.id.cscore_item_wchat_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InnerWebActivity.WebData mWebData = new InnerWebActivity.WebData();
                mWebData.oriUrl = "http://kefu.support.example/s/YOUR_KEFU_KEY";
                mWebData.oriTitle = "在线客服";
                DKIntentFactory.startWebView(mContext, mWebData);
            }
        });
    }

    /**
     * Unlike the about-us screen, this one asks the base class not to embed a progress layout.
     */
    @Override
    public boolean isEmbedProgressLayout() {
        return false;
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
