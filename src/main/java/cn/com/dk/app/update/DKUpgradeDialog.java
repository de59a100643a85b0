/*
 * Update prompt dialog for one VersionInfo. Its confirm button moves between download, install and
 * retry states. A download goes through UpgradeMgr with a listener whose callbacks drive the
 * progress bar and switch the button. dismiss sets isCancel, which makes every later click and
 * download callback a no-op. A forced update hides the cancel button and the checkbox, and
 * installs as soon as the APK file is available.
 */
package cn.com.dk.app.update;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.dk.app.update.bean.VersionInfo;
import cn.com.dk.common.R;
import cn.com.dk.lib.utils.DensityUtil;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.utils.InstallManager;

import java.io.File;

/**
 * 版本更新时的弹窗
 */

public class DKUpgradeDialog extends Dialog {
    protected Context mContext;

    protected TextView tv_title;
    protected TextView tv_content;
    protected Button btn_cancel;
    protected Button btn_confirm;
    protected CheckBox mCheckView;

    protected TextView tv_progress;
    protected ProgressBar pb_down;
    protected View ll_progress;

    /**
     * apkFilePath is read to pick the initial button state and is overwritten with the downloaded
     * file path on success.
     */
    protected final VersionInfo mVerNode;

    /**
     * Called when cancel is clicked and, with a null view, when a forced install starts.
     */
    public View.OnClickListener mBtnOnClickListener;

    private final String TAG = "DKUpgradeDialog";
    private int mScreenWidth = -1;
    private DKUpgradeDownloader.UpgradeDownloadListener upgradeDownloadListener;
    /**
     * -1 means no progress is shown. Otherwise it holds the last drawn percentage, so repeated
     * values skip redrawing.
     */
    protected int lastProgress = -1;
    /**
     * Never reset once set, so a dismissed dialog ignores all later download callbacks.
     */
    private boolean isCancel = false;

    public DKUpgradeDialog(Context context, VersionInfo verNode, View.OnClickListener btnOnClickListener) {
        super(context, R.style.CommonDialogStyle);

        mContext = context;
        mVerNode = verNode;
        // Back key and outside taps cannot close it; only the cancel button or an explicit dismiss
        // do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        mBtnOnClickListener = btnOnClickListener;

        // Used in initView to size the dialog to 85% of the screen width; 1080 px gives 918 px.
        mScreenWidth = DensityUtil.getScreenWidth(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // Set before the framework dismiss, so callbacks still arriving from the download are
        // dropped. Dialog.cancel() from the cancel button also reaches this method.
        isCancel = true;
        super.dismiss();
    }

    private boolean isForce() {
        return mVerNode.isForce;
    }

    //初始化视图
    protected void initView() {
        // Runs from onCreate, so the views, including mCheckView, exist only after the dialog is
        // first shown; the checkbox setters below depend on that.
        View view = getLayoutInflater().inflate(R.layout.dialog_upgrade_ly, null);

        tv_title = view.findViewById(R.id.upgrade_dialog_tv_title);

        tv_content = view.findViewById(R.id.upgrade_dialog_tv_content);
        // The prompt is treated as HTML, so tags in it are rendered as formatting.
        Spanned sp = Html.fromHtml(mVerNode.prompt);
        tv_content.setText(sp);

        btn_cancel = view.findViewById(R.id.upgrade_dialog_btn_cancel);
        btn_confirm = view.findViewById(R.id.upgrade_dialog_btn_confirm);
        mCheckView = view.findViewById(R.id.upgrade_dialog_nottip_cb);
        // 强制更新不显示
        if(mVerNode.isForce){
            mCheckView.setVisibility(View.GONE);
        }

        // Despite the name, true means a forced update, and setCancelBtn treats true as "hide".
        boolean btnCancelVis = isForce();

        int btnConfirmState = 0;
        // If a file from an earlier download still exists, the dialog opens in install state (1);
        // otherwise it opens in download state (0).
        if (!TextUtils.isEmpty(mVerNode.apkFilePath) && new File(mVerNode.apkFilePath).exists()){
            btnConfirmState = 1;
        }else{
            btnConfirmState = 0;
        }

        setCancelBtn(btnCancelVis);
        setConfirmBtn(btnConfirmState);

        setContentView(view, new ViewGroup.LayoutParams((int) (mScreenWidth * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * true hides cancel. false shows it and wires a click that first notifies mBtnOnClickListener
     * and then cancels the dialog.
     */
    private void setCancelBtn(boolean visible){
        if(visible){
            if(btn_cancel.getVisibility() != View.GONE){
                btn_cancel.setVisibility(View.GONE);
            }
        }else {
            if(btn_cancel.getVisibility() != View.VISIBLE){
                btn_cancel.setVisibility(View.VISIBLE);
            }

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mBtnOnClickListener != null){
                        mBtnOnClickListener.onClick(v);
                    }
                    cancel();
                }
            });
        }
    }

    /**
     * States: 0 download, 1 install, 2 retry after failure. The button is made visible first,
     * since the download click hid it.
     */
    private void setConfirmBtn(int btnConfirmState){
        if(btn_confirm.getVisibility() != View.VISIBLE){
            btn_confirm.setVisibility(View.VISIBLE);
        }

        switch (btnConfirmState){
            case 0: //下载
                btn_confirm.setText(R.string.upgrade_dialog_btn_download);
                btn_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Hiding the button stops a second download from starting while one is
                        // running.
                        btn_confirm.setVisibility(View.GONE);
                        onDownloadClick();
                    }
                });
                break;
            case 1: //安装
                // A forced update does not wait for a click: it notifies the listener, replaces
                // the content text, removes the button and starts installing.
                if(mVerNode.isForce){
                    if(mBtnOnClickListener != null){
                        mBtnOnClickListener.onClick(null);
                    }
                    tv_content.setVisibility(View.VISIBLE);
                    tv_content.setText("正在安装中...");
                    btn_confirm.setVisibility(View.GONE);
                    btn_confirm.setOnClickListener(null);
                    // 安装包已存在时进度条还未初始化
                    if(pb_down != null){
                        pb_down.setVisibility(View.GONE);
                    }
                    InstallManager.installApk(mVerNode.apkFilePath);
                }else{
                    // A non-forced update only installs when the user clicks.
                    btn_confirm.setText(R.string.upgrade_dialog_btn_install);
                    btn_confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            InstallManager.installApk(mVerNode.apkFilePath);
                        }
                    });
                }
                break;
            case 2: //下载失败，重新下载
                btn_confirm.setText(mContext.getString(R.string.upgrade_dialog_btn_download_failure));
                btn_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        btn_confirm.setVisibility(View.GONE);
                        onDownloadClick();
                    }
                });
                break;
        }
    }

    /**
     * A negative value hides the progress row and resets lastProgress. Any other value looks up
     * the views on first use, shows the row and redraws only if the percentage changed.
     */
    private void setProgressBar(int progress){
        if(progress < 0) {
            if (ll_progress != null) {
                ll_progress.setVisibility(View.GONE);
                lastProgress = -1;
            }
            return;
        }


        if(ll_progress == null){
            // Looked up on the dialog after setContentView, which is why this is deferred to first
            // use.
            ll_progress = findViewById(R.id.upgrade_dialog_ll_progress);
            pb_down = ll_progress.findViewById(R.id.upgrade_dialog_pb_down);
            tv_progress = ll_progress.findViewById(R.id.upgrade_dialog_tv_progress);
        }

        if(ll_progress.getVisibility() != View.VISIBLE){
            ll_progress.setVisibility(View.VISIBLE);
        }

        if(lastProgress == progress){
            return;
        }

        pb_down.setProgress(progress);
        tv_progress.setText(progress + "%");

        lastProgress = progress;
    }


    /**
     * Ignored after dismiss. It shows 0% at once, then hands a listener to UpgradeMgr that
     * translates gw and url phases into progress and button changes.
     */
    private void onDownloadClick() {
        if(isCancel){
            return;
        }


        setProgressBar(0);

        upgradeDownloadListener = new DKUpgradeDownloader.UpgradeDownloadListener() {
            @Override
            public void downloadStart() {

                Log.d(TAG, "downloadStart,isCancel=" + isCancel);
                if(isCancel){
                    return;
                }
            }

            @Override
            public void downloadGwStart() {

                Log.d(TAG, "downloadGwStart,isCancel=" + isCancel);
                if(isCancel){
                    return;
                }
                // Resets the bar for the gw attempt.
                setProgressBar(0);
            }

            @Override
            public void downloadGwProgress(int soFarBytes, int totalBytes) {
                Log.d(TAG, "downloadGwProgress,isCancel=" + isCancel + ",soFarBytes=" + soFarBytes + ",totalBytes=" + totalBytes);
                if(isCancel){
                    return;
                }
                // Example: 512 of 2048 bytes gives 25.0, cast to 25. With totalBytes 0 the float
                // division yields NaN (cast to 0) or Infinity (cast to Integer.MAX_VALUE).
                int progress = (int)((soFarBytes * 100.0f) / totalBytes);
                setProgressBar(progress);
            }

            @Override
            public void downloadGwEnd(boolean isSucc, String apkFilePath) {
                Log.d(TAG, "downloadGwEnd,isCancel=" + isCancel + ",success=" + isSucc + ",apkFile=" + apkFilePath);
                if(isCancel){
                    return;
                }
                if(isSucc){
                    // The path is stored first because setConfirmBtn(1) and the install read it
                    // from mVerNode.
                    mVerNode.apkFilePath = apkFilePath;
                    setProgressBar(-1);
                    setConfirmBtn(1);
                    // For a non-forced update the click runs the install listener just set. For a
                    // forced one, setConfirmBtn(1) has already installed and cleared the listener.
                    btn_confirm.performClick();
                }else {
                    // Only a toast; the downloader then falls back to the url address, whose
                    // callbacks continue the progress.
                    ToastUtil.show(mContext, "下载失败!");

                }
            }

            @Override
            public void downloadUrlStart() {
                Log.d(TAG, "downloadUrlStart,isCancel=" + isCancel);
                if(isCancel){
                    return;
                }
                // Shown when the url attempt starts, whether directly or as the gw fallback.
                ToastUtil.show(mContext, "下载开始!");
            }

            @Override
            public void downloadUrlProgress(int soFarBytes, int totalBytes) {
                Log.d(TAG, "downloadUrlProgress,isCancel=" + isCancel + ",soFarBytes=" + soFarBytes + ",totalBytes=" + totalBytes);
                if(isCancel){
                    return;
                }
                int progress = (int)((soFarBytes * 100.0f) / totalBytes);
                setProgressBar(progress);
            }

            @Override
            public void downloadUrlEnd(boolean isSucc, String apkFilePath) {
                Log.d(TAG, "downloadUrlEnd,isCancel=" + isCancel + ",success=" + isSucc + ",apkFile=" + apkFilePath);
                if(isCancel){
                    return;
                }
                if(isSucc){
                    mVerNode.apkFilePath = apkFilePath;

                    setProgressBar(-1);
                    setConfirmBtn(1);
                    btn_confirm.performClick();
                }else {
                    // A url failure is terminal for this attempt, so the bar is hidden and the
                    // button switches to retry, which calls onDownloadClick again.
                    ToastUtil.show(mContext, mContext.getString(R.string.upgrade_dialog_download_failure_retry), Toast.LENGTH_LONG);
                    setProgressBar(-1);
                    setConfirmBtn(2);
                }
            }

            @Override
            public void downloadEnd() {
                // Only logged; the button and progress changes already happened in the End
                // callbacks above.
                Log.d(TAG, "downloadEnd,isCancel=" + isCancel);
            }
        };


        UpgradeMgr.getInstance().downloadVerApkFile(getContext(), mVerNode, upgradeDownloadListener);
    }

    /**
     * A forced update keeps the checkbox hidden whatever visibility is requested.
     */
    public void setCheckBoxVisibility(int visibility){
        if(mVerNode.isForce){
            mCheckView.setVisibility(View.GONE);
        }else{
            mCheckView.setVisibility(visibility);
        }
    }

    /**
     * Like the other checkbox setters, this needs onCreate to have run, otherwise mCheckView is
     * null.
     */
    public void setCheckBoxchecked(boolean checked){
        mCheckView.setChecked(checked);
    }

    public void setCheckBoxOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener){
        mCheckView.setOnCheckedChangeListener(listener);
    }

}
