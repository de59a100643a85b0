/*
 * Shows the about-us screen: a toolbar with a back button and three rows, each opening a fixed web
 * page with its own title in the in-app web view. initViews does all the wiring after the base
 * activity has inflated the layout from getContainerView. The toolbar and its title come from the
 * base class through isShowToolBar and obtainToolBarTitle.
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
 * 关于我们
 */

public class AboutUsActivity extends DKBaseActivity {

    private Context mContext;
    private boolean mIsEntry;

    @Override
    public int getContainerView() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
    }

    @Override
    protected void initViews(View containerView) {
        // The row listeners below pass mContext to DKIntentFactory.startWebView, so it is set
        // before any listener is attached.
        mContext = this;
        mIsEntry = true;
        FitStateUI.setImmersionStateMode(this);

        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        findViewById(R.id.about_us_item_userser_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each click builds a fresh WebData holding the page address and the title shown
                // above the page. The three listeners differ only in these two values.
                InnerWebActivity.WebData mWebData = new InnerWebActivity.WebData();
                mWebData.oriUrl = "https://shop.vendor.example/pages_o/proto/user";
                mWebData.oriTitle = "用户服务协议";
                DKIntentFactory.startWebView(mContext, mWebData);
            }
        });

        findViewById(R.id.about_us_item_userpri_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InnerWebActivity.WebData mWebData = new InnerWebActivity.WebData();
                mWebData.oriUrl = "https://shop.vendor.example/pages_o/proto/privacy";
                mWebData.oriTitle = "隐私政策";
                DKIntentFactory.startWebView(mContext, mWebData);
            }
        });

        findViewById(R.id.rlProtocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InnerWebActivity.WebData mWebData = new InnerWebActivity.WebData();
                mWebData.oriUrl = "https://shop.vendor.example/pages_o/proto/vipProto";
                mWebData.oriTitle = "会员协议";
                DKIntentFactory.startWebView(mContext, mWebData);
            }
        });
    }

    /**
     * Returns true, which asks the base class to embed its progress layout in this screen.
     */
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
        return "关于我们";
    }
}
