/*
 * Shows two version rows, one for a function module and one for the app, and each row can be
 * tapped to check for an update. initViews finds the version text views, sets the app row title
 * from the app name and wires each row to show a waiting dialog before calling its check method
 * with isManual true. It then calls both checks once with isManual false. The isManual flag is the
 * only thing that separates a row tap from the automatic check when the screen opens.
 */
package cn.com.ralbevo.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.APPSetting;
import cn.com.dk.app.update.DKUpgradeDialog;
import cn.com.dk.app.update.bean.VersionInfo;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.utils.FitStateUI;
import cn.com.ralbevo.R;

public class VersionActivity extends DKBaseActivity {

    private boolean mIsEntry;
    private Context mContext;
    private TextView mNewVaView;
    private TextView mVersionVaView;
    private DKUpgradeDialog mUpgradeDialog;
    private VersionInfo mVersionAppInfo;
    private VersionInfo mVersionVaInfo;
    private TextView mNewView;
    private TextView mVersionView;
    @Override
    protected void initViews(View v) {
        mIsEntry = true;
        mContext = this;
        FitStateUI.setImmersionStateMode(this);
        obtainToolBar().setLeftBtn(R.mipmap.back_new, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        mNewVaView = findViewById(R.id.fun_check_version_new_view);
        mVersionVaView = findViewById(R.id.fun_check_version_view);

        findViewById(R.id.fun_check_update_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a waiting dialog before the user-started check, which is marked by passing
                // true.
                DKDialog.showWaitingDialog(mContext,false,"正在检查版本信息...");
                checkFuncUpdate(true);
            }
        });
        ((TextView)findViewById(R.id.app_check_version_title)).setText(getString(R.string.app_update_version_txt,APPSetting.getAppName()));
        mNewView = findViewById(R.id.app_check_version_new_view);
        mVersionView = findViewById(R.id.app_check_version_view);
        findViewById(R.id.app_check_update_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DKDialog.showWaitingDialog(mContext,false,"正在检查版本信息...");
                checkAppUpdate(true);
            }
        });

        // The automatic checks on open pass false, which sets them apart from the row taps above.
        checkFuncUpdate(false);
        checkAppUpdate(false);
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
        mIsEntry = false;
    }

    @Override
    public int getContainerView() {
        return R.layout.activity_version;
    }

    private void checkFuncUpdate(boolean isManual){
    }
    private void checkAppUpdate(boolean isManual){
    }

    @Override
    public boolean isShowToolBar() {
        return true;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }


    @Override
    public String obtainToolBarTitle() {
        // The title is a fixed literal, not read from resources like the app row title.
        return "版本更新";
    }
}
