/*
 * Base screen for the app's activities: onCreate builds the layout through a ContainerManager,
 * sets it as the content view, hands the root view to the subclass's initViews, then applies
 * immersive status-bar styling. Each instance is registered with ActivityUtils on create and
 * handed back to it on destroy. The IViewStyle answers here are defaults that subclasses override,
 * while getContainerView is left for each subclass. The loading dialog and progress layout are
 * helpers that subclasses call.
 */
package cn.com.dk.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.com.dk.base.ContainerManager;
import cn.com.dk.base.IViewStyle;
import cn.com.dk.common.R;
import cn.com.dk.lib.mvvm.dialog.DefaultLoadingDialog;
import cn.com.dk.lib.mvvm.dialog.IDialogLoadingView;
import cn.com.dk.utils.ActivityUtils;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.utils.StatusBarUtil;
import cn.com.dk.widget.GeneralToolBar;
import cn.com.dk.widget.ProgressLayout;

public abstract class DKBaseActivity extends FragmentActivity implements IViewStyle {
	protected Context mAppContext;

	protected ContainerManager mContainerManager;

	protected abstract void initViews(View rootview);

	/**
	 * Created on the first showLoading call and reused afterwards, so dismissLoading before any
	 * show does nothing.
	 */
	private IDialogLoadingView mLoadingDialog = null;

	/**
	 * 显示加载对话框
	 */
	public void showLoading(boolean fullScreen) {
		if (mLoadingDialog == null) {
			mLoadingDialog = new DefaultLoadingDialog(this);
		}
		mLoadingDialog.showLoadingIndicator(fullScreen);
	}

	/**
	 * 隐藏加载对话框
	 */
	public void dismissLoading() {
		if (null != mLoadingDialog) {
			mLoadingDialog.hideLoadingIndicator();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mAppContext = getApplicationContext();
		// Paired with finishActivity in onDestroy, so ActivityUtils sees every live instance
		// between create and destroy.
		ActivityUtils.getInstance().addActivity(this);

		// The null check keeps a manager that already exists when onCreate runs, instead of
		// replacing it.
		if (null == this.mContainerManager) {
			this.mContainerManager = new ContainerManager(this);
		}

		// 初始化容器管理
		View rootView = this.mContainerManager.init(this, null);
		// The content view must be set before initViews, because subclasses look up their widgets
		// with findViewById on the activity itself.
		this.setContentView(rootView);

		this.initViews(rootView);

		// Styling runs after initViews, so it applies to the finished view tree.
		FitStateUI.setImmersionStateMode(this);
		StatusBarUtil.changeStatusBarTextImgColor(DKBaseActivity.this, true);
		StatusBarUtil.statusBarLightMode(DKBaseActivity.this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The progress layout can be null when the container has none, for example when
		// isEmbedProgressLayout stays false, so it is only torn down when present.
		if (null != this.getProgressManager()) {
			this.getProgressManager().onDestroy();
		}
		ActivityUtils.getInstance().finishActivity(this);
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
	protected void onStart() {
		super.onStart();

	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 获取工具栏
	 */
	public GeneralToolBar obtainToolBar() {
		// Null only when no ContainerManager exists, which is before onCreate has run.
		return (null == this.mContainerManager) ? null : this.mContainerManager
				.getToolBar();
	}

	/**
	 * 获取ProgressLayout
	 */
	public ProgressLayout getProgressManager() {
		return (null == this.mContainerManager) ? null : this.mContainerManager
				.getProgressLayout();
	}

	@Override
	public boolean isShowToolBar() {
		return true;
	}

	@Override
	public boolean isSetDefaultBackground() {
		return true;
	}

	@Override
	public boolean isSetDefaultToolBarLeftBtn() {
		return true;
	}

	@Override
	public String obtainToolBarTitle() {
		return null;
	}

	@Override
	public int obtainStatusBarColor() {
		return getResources().getColor(R.color.mw_std_main_bar);
	}

	@Override
	public boolean isEmbedProgressLayout() {
		// Subclasses return true to have a ProgressLayout embedded, which onDestroy then cleans
		// up.
		return false; // 默认不开启ProgressLayout控件
	}

}
