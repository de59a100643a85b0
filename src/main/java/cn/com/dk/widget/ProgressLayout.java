/*
 * Wraps page content with loading, error and empty states. init inflates an overlay tagged
 * TAG_PROGRESS, and the addView override records every other child as content. switchState toggles
 * the overlay's spinner, message and retry button and shows or hides the recorded content; the
 * show methods are shortcuts that pass an empty filter list. Separately, showGlobalLoading and
 * stopGlobalLoading manage a modal loading dialog held in mDialog, which onDestroy also dismisses.
 */
package cn.com.dk.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dk.common.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 页面加载布局
 */
public class ProgressLayout extends RelativeLayout {
    /**
     * 进度的加载视图
     */
    private LinearLayout mProgressView;
    /**
     * 错误信息
     */
    private TextView mErrorTextView;

    /**
     * 错误按键
     */
    private Button mBtnError;

    /**
     * 进度框文本
     */
    private TextView mTvLoading;

    /**
     * 页面所有的内容视图
     */
    private List<View> mContentViews = new ArrayList<>();

    /**
     * 进度状态标识ID
     */
    private static final String TAG_PROGRESS = "ProgressLayout.TAG_PROGRESS";

    private static final String TAG_PROGRESS_CONTENT = "ProgressContent";

    private static final String TAG_ERROR = "ProgressLayout.TAG_ERROR";

    /**
     * 点击时触发的事件
     */
    public OnClickListener mErrorButtonClickListener;

    /**
     * 进度缓冲条
     */
    public AlertDialog mDialog;


    /**
     * EMPTY and ERROR both show the message text; only ERROR can show the retry button.
     */
    public enum State {
        CONTENT,
        PROGRESS,
        ERROR,
        EMPTY
    }

    /**
     * 进度视图的状态
     */
    private State mState = State.CONTENT;

    public ProgressLayout(Context context) {
        super(context);
        init(null);
    }

    public ProgressLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The tag set below is what keeps this overlay out of mContentViews. The list already
        // exists at this point, because field initializers run right after super().
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dk_frame_progress, null);
        mProgressView = view.findViewById(R.id.flProgress);
        mErrorTextView = view.findViewById(R.id.tvError);
        mBtnError = view.findViewById(R.id.btnError);
        mTvLoading = view.findViewById(R.id.tvLoading);
        view.setTag(TAG_PROGRESS);
        // MATCH_PARENT makes the overlay cover the whole layout, whatever the inflated root
        // declared.
        addView(view, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // A child counts as content unless it carries TAG_PROGRESS. Children declared inside this
        // layout in XML count too, because the other addView overloads route through this one.
        if (child.getTag() == null || !child.getTag().equals(TAG_PROGRESS)) {
            mContentViews.add(child);
        }
    }

    /**
     * Replaces everything inside the progress container, so only the given view shows while in
     * PROGRESS.
     */
    public void setDefaultProgressView(View view) {
        mProgressView.removeAllViews();
        mProgressView.addView(view);
    }

    public void setDefaultProgressView(int layoutResId) {
        setDefaultProgressView(LayoutInflater.from(getContext()).inflate(layoutResId, null));
    }

    public void showEmbedProgress() {
        // Clears the tip so a message from an earlier showEmbedProgress(String) does not linger.
        mTvLoading.setText("");
        switchState(State.PROGRESS, null, Collections.<Integer>emptyList());
    }

    public void showEmbedProgress(String sTips) {
        mTvLoading.setText(sTips);
        switchState(State.PROGRESS, null, Collections.<Integer>emptyList());
    }

    /**
     * 输出进度条状态的文本信息
     */
    public void showEmbedEmptyView(String message) {
        switchState(State.EMPTY, message, Collections.<Integer>emptyList());
    }

    public void showEmbedError(String message) {
        switchState(State.ERROR, message, Collections.<Integer>emptyList());
    }

    public void showContent() {
        switchState(State.CONTENT, null, Collections.<Integer>emptyList());
    }

    /**
     * 根据状态显示视图和处理回调
     */
    public void switchState(State state, String message, List<Integer> filterContentViews) {
        // The state is stored before any view changes. filterContentViews holds view ids to leave
        // untouched; for example, a list holding a header's id keeps that header visible during
        // PROGRESS.
        mState = state;
        switch (state) {
            case EMPTY:
                // A null or empty message falls back to the fixed default text.
                if (TextUtils.isEmpty(message)) {
                    mErrorTextView.setText("未知错误");
                } else {
                    mErrorTextView.setText(message);
                }
                mErrorTextView.setVisibility(View.VISIBLE);
                mProgressView.setVisibility(View.GONE);
                mBtnError.setVisibility(View.GONE);
                // EMPTY clears any image set by setErrorDrawable, so an error picture never shows
                // on the empty view; ERROR keeps it.
                mErrorTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                setContentVisibility(false, filterContentViews);
                break;
            case CONTENT:
                // CONTENT hides every overlay part but leaves the message text as it was.
                mErrorTextView.setVisibility(View.GONE);
                mProgressView.setVisibility(View.GONE);
                mBtnError.setVisibility(View.GONE);
                setContentVisibility(true, filterContentViews);
                break;
            case PROGRESS:
                mErrorTextView.setVisibility(View.GONE);
                mBtnError.setVisibility(View.GONE);
                mProgressView.setVisibility(View.VISIBLE);
                setContentVisibility(false, filterContentViews);
                break;
            case ERROR:
                if (TextUtils.isEmpty(message)) {
                    mErrorTextView.setText("未知错误");
                } else {
                    mErrorTextView.setText(message);
                }
                mErrorTextView.setVisibility(View.VISIBLE);
                mProgressView.setVisibility(View.GONE);
                // The retry button appears only after setRetryButtonClickListener has stored a
                // non-null listener.
                if (mErrorButtonClickListener != null) {
                    mBtnError.setVisibility(View.VISIBLE);
                } else {
                    mBtnError.setVisibility(View.GONE);
                }
                setContentVisibility(false, filterContentViews);
                break;
        }
    }

    /**
     * 获取进度条的当前状态
     */
    public State getState() {
        return mState;
    }

    /**
     * 检查是否显示进度条，显示
     *
     * @return true 表示显示，false表示不显示
     */
    public boolean isProgress() {
        return mState == State.PROGRESS;
    }

    public boolean isContent() {
        return mState == State.CONTENT;
    }

    public boolean isError() {
        return mState == State.ERROR;
    }

    /**
     * Walks every recorded content view. A view whose id is in filterContentViews keeps its
     * current visibility; the others become VISIBLE or GONE, so hidden content takes no space.
     */
    private void setContentVisibility(final boolean visibility, List<Integer> filterContentViews) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(500);
        for (View view : mContentViews) {
            if (!filterContentViews.contains(view.getId())) {
                view.setVisibility(visibility ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 设置点击重试时响应回调
     *
     * @param retryText 点击重试提示文本信息
     * @param listener  响应点击事件
     */
    public void setRetryButtonClickListener(String retryText, View.OnClickListener listener) {
        // The listener is stored even when null, because switchState checks this field. A null
        // listener leaves any earlier handler on the button, but ERROR then keeps the button
        // hidden.
        mErrorButtonClickListener = listener;
        if (mBtnError != null && listener != null) {
            mBtnError.setOnClickListener(listener);
        }

        // Null or empty text keeps the button's current label.
        if (retryText != null && !retryText.equals("")) {
            mBtnError.setText(retryText);
        }
    }

    public void setRetryButtonText(String text) {
        if (text != null && !text.equals("")) {
            mBtnError.setText(text);
        }
    }

    /**
     * 设置错误提示图片
     */
    public ProgressLayout setErrorDrawable(int resid) {
        if (mErrorTextView != null) {
            // Places the image above the message text; switching to EMPTY clears it again.
            mErrorTextView.setCompoundDrawablesWithIntrinsicBounds(0, resid, 0, 0);
        }
        return this;
    }

    /**
     * 设置错误图片可显示
     */
    public ProgressLayout setErrorDrawableVisibility(int visibility) {
        // Any value other than View.VISIBLE removes the image; View.VISIBLE changes nothing.
        if (mErrorTextView != null && visibility == View.VISIBLE) {

        } else if (mErrorTextView != null) {
            mErrorTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        return this;
    }

    /**
     * 设置错误提示的文本颜色
     */
    public ProgressLayout setErrorTextColor(int color) {
        if (mErrorTextView != null) {
            mErrorTextView.setTextColor(color);
        }
        return this;
    }

    /**
     * 设置提示文本大字符
     */
    public ProgressLayout setErrorTextSize(int size) {
        if (mErrorTextView != null) {
            mErrorTextView.setTextSize(size);
        }
        return this;
    }

    /**
     * 设置小按钮背景大图片
     */
    public ProgressLayout setErrorButtonBackground(int resId) {
        if (mBtnError != null) {
            mBtnError.setBackgroundResource(resId);
        }
        return this;
    }

    /**
     * 设置小按钮字符大小
     */
    public ProgressLayout setErrorButtonTextSize(int size) {
        if (mBtnError != null) {
            mBtnError.setTextSize(size);
        }
        return this;
    }

    /**
     * 显示加载全局缓冲条
     */
    public void showGlobalLoading() {
        showGlobalLoading("请稍后");
    }

    /**
     * Each call dismisses any dialog still showing, then builds a new dialog and overwrites
     * mDialog.
     */
    public void showGlobalLoading(String sTips) {
        try {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            // The dialog is themed by wrapping this view's context with R.style.MW_Dialog.
            mDialog = new AlertDialog.Builder(new ContextThemeWrapper(getContext(), R.style.MW_Dialog)).create();
            mDialog.setCancelable(false);
            mDialog.setCanceledOnTouchOutside(false);
            // AlertDialog installs its own content when first shown, so the custom layout is set
            // on the window after show() to replace it, and the tip text is then looked up in that
            // layout.
            mDialog.show();
            Window window = mDialog.getWindow();
            window.setContentView(R.layout.dk_frame_dialog_loading);
            TextView txt = window.findViewById(R.id.shadow_loading_progress_dialog_text);
            txt.setText(sTips);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void stopGlobalLoading() {
        // mDialog is cleared only when the dialog is showing; a dialog that was already dismissed
        // stays referenced until the next showGlobalLoading replaces it.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public void onDestroy() {
        // Same dismissal as stopGlobalLoading, meant for the host's teardown.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }
}
