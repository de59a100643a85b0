/*
 * Full-screen tip page with no toolbar that shows a title and an HTML-formatted message taken from
 * the launching intent's extras. It closes when the close button is tapped.
 */
package cn.com.dk.activity;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.com.dk.common.R;
import cn.com.dk.utils.FitStateUI;

public class DKCommonTipActivity extends DKBaseActivity {
    private boolean mIsEntry;
    private Context mContext;
    private TextView mTitleView;
    private TextView mMsgView;

    @Override
    protected void initViews(View rootview) {
        this.mIsEntry = true;
        this.mContext = this;
        FitStateUI.setImmersionStateMode(this);
        // The close button is wired to finish, since this screen shows no toolbar back button.
        this.findViewById(R.id.dk_commontip_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DKCommonTipActivity.this.finish();
            }
        });

        this.mTitleView = this.findViewById(R.id.dk_commontip_title);
        this.mMsgView = this.findViewById(R.id.dk_commontip_msg);
        // The title is shown as plain text; the message under the second key is parsed with
        // Html.fromHtml, so tags such as <br> or <b> in it are rendered.
        String title = this.getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");
        String msg = this.getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY2");
        this.mTitleView.setText(title);
        this.mMsgView.setText(Html.fromHtml(msg));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.mIsEntry = false;
    }

    /**
     * 获取布局文件id
     */
    @Override
    public int getContainerView() {
        // Read by the base class's ContainerManager setup, before initViews runs.
        return R.layout.dk_activity_commontip;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false; // 默认不开启ProgressLayout控件
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }
}
