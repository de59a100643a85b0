/*
 * Builds an activity's root view from an IViewStyle. The style's container layout is inflated and
 * placed in a frame layout, optionally wrapped in a ProgressLayout. The frame's toolbar is then
 * either configured or removed. init must run first: getToolBar and getProgressLayout return null
 * until then. getProgressLayout also stays null when the style does not embed a progress layout.
 */
package cn.com.dk.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import cn.com.dk.common.R;
import cn.com.dk.widget.GeneralToolBar;
import cn.com.dk.widget.ProgressLayout;

public class ContainerManager {

    private FragmentActivity mActivity;
    //默认容器布局
    private LinearLayout mMainView;
    //工具栏
    private GeneralToolBar mToolBar;
    private RelativeLayout mToolBarLy;
    //fragment或view的父容器
    private View mProxyView;
    //样式设置接口
    private IViewStyle mViewStyle;
    private ProgressLayout mProgressLayout;//状态切换布局
    private StyleSetting mStyleSetting;


    public ContainerManager(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * 初始化根布局
     */
    public View init(IViewStyle style, ViewGroup container) {
        mViewStyle = style;
        // The style must supply a real layout id; -1 aborts with a RuntimeException before
        // anything is inflated.
        if (mViewStyle.getContainerView() == -1) {
            throw new RuntimeException("containerViewId is -1!");
        }

        // Passing container with attachToRoot false lets the layout take its root params from it
        // without attaching it. The view is added to the frame below with MATCH_PARENT params
        // instead.
        mProxyView = LayoutInflater.from(mActivity).inflate(mViewStyle.getContainerView(), container, false);
        mMainView = inflateFrameView();
        // When embedding, the content view goes inside the ProgressLayout and the ProgressLayout
        // fills the frame. Otherwise the content view fills the frame directly.
        if (mViewStyle.isEmbedProgressLayout()) {
            mProgressLayout = new ProgressLayout(mActivity.getApplicationContext());
            mProgressLayout.addView(mProxyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mProgressLayout.showContent();
            mMainView.addView(mProgressLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            mMainView.addView(mProxyView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Toolbar setup runs after the content is added, and it looks up the toolbar views inside
        // the inflated frame.
        initToolBar();
        return mMainView;
    }

    /**
     * 创建默认主视图
     */
    private LinearLayout inflateFrameView() {
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // Inflated with no parent, so the frame's root layout params are dropped and the caller
        // places the returned view.
        return (LinearLayout) inflater.inflate(R.layout.dk_frame_base, null);
    }


    /**
     * 初始化工具栏
     */
    private void initToolBar() {
        if (mMainView == null) return;
        mToolBar = mMainView.findViewById(R.id.toolbar);
        mToolBarLy = mMainView.findViewById(R.id.toolbar_ly);
        // Without a toolbar, the whole toolbar container is removed from the frame rather than
        // hidden, so it takes no space.
        if (!mViewStyle.isShowToolBar()) {
            mMainView.removeView(mToolBarLy);
            return;
        }
        // The container is made visible explicitly, whatever visibility the frame layout gives it.
        mToolBarLy.setVisibility(View.VISIBLE);
        mToolBar.setTitle(mViewStyle.obtainToolBarTitle());
        int defaultLeftBtn = R.drawable.ic_all_back_nomal;
        // The default left button finishes the hosting activity; otherwise the toolbar's left
        // button is removed.
        if (mViewStyle.isSetDefaultToolBarLeftBtn()) {
            mToolBar.setLeftBtn(defaultLeftBtn, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mActivity.finish();
                }
            });
        }else {
            mToolBar.removeLeftBtn();
        }
    }

    public GeneralToolBar getToolBar() {
        return mToolBar;
    }

    /**
     * Null when init has not run or the style does not embed a ProgressLayout.
     */
    public ProgressLayout getProgressLayout() {
        return mProgressLayout;
    }
}
