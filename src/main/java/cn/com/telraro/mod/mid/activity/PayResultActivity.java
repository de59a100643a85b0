/*
 * Shows the outcome of a payment from three intent extras: a price string, an order id and a
 * status code. initViews reads the extras, binds the views and then calls refreshViews.
 * refreshViews picks the title, icon, text and button actions by status: 0 is failure, 1 is
 * waiting and 2 is success. Any other status leaves the layout's own defaults and the buttons have
 * no listeners. Buttons either post events for other screens and close this one, or open the order
 * detail screen with the stored order id.
 */
package cn.com.telraro.mod.mid.activity;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.even.VipBuySuccessEvent;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FitStateUI;
import cn.com.obmevio.LogSys;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.bean.event.EventFinishActivity;
import cn.com.telraro.mod.mid.bean.event.EventPayRecharge;
import cn.com.telraro.mod.mid.service.now.serviceordedetail.ServiceOrderDetailActivity;

public class PayResultActivity extends DKBaseActivity {

	private Context mContext;
	private boolean mIsEntry = false;

	private ImageView mIconView;
	private TextView mRelustTxtView;

	private Button mRbBtn;
	private Button mLbBtn;

	/**
	 * Read from the extra with default 0, so a caller that omits the status gets the failure
	 * screen.
	 */
	private int mStatus = 0;
	private String mOrderId;

	@Override
	public int getContainerView() {
		return R.layout.activity_paysuccess;
	}
	protected void onDestroy() {
		super.onDestroy();
		mIsEntry = false;
	}
	@Override
	protected void initViews(View mView) {
		mContext = this;
		mIsEntry = true;
		FitStateUI.setImmersionStateMode(this);

		// The extra keys are literal strings, so senders must put exactly these strings, not the
		// values of any constants with similar names; the price is displayed unformatted.
		String price = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY1");
		LogSys.w("PayResultActivity price:"+price);
		mOrderId = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY2");
		mStatus = getIntent().getIntExtra("DKIntentFactory.EXTRANS_KEY3",0);

		obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		TextView mTxtView = mView.findViewById(R.id.pay_success_price_txt);
		mTxtView.setText(price);
		mIconView = mView.findViewById(R.id.pay_result_icon);
		mRelustTxtView = mView.findViewById(R.id.pay_result_txt);
		mLbBtn = mView.findViewById(R.id.pay_success_lbtn_view);
		mRbBtn = mView.findViewById(R.id.pay_success_rbtn_view);
		// Must run after the views above are bound, since every branch dereferences them.
		refreshViews();

	}
	@Override
	public String obtainToolBarTitle() {
		return "支付完成";
	}
	@Override
	public boolean isShowToolBar() {
		return true;
	}

	@Override
	public boolean isEmbedProgressLayout() {
		return false;
	}

	/**
	 * Chooses the screen content by mStatus; each branch sets the toolbar title explicitly,
	 * overriding obtainToolBarTitle's default "支付完成".
	 */
	private void refreshViews() {
		switch (mStatus) {
			case 0:
				obtainToolBar().setTitle("支付失败");
				mIconView.setBackgroundResource(R.mipmap.pay_result_icon_close);
				mRelustTxtView.setText("支付失败");
				// Only the right-hand reorder button is visible in the failure state.
				mLbBtn.setVisibility(View.GONE);
				mLbBtn.setText("返回首页");
				mLbBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Posted before finish so subscribers can close their own screens too and
						// the user lands back on the home screen.
						EventBusManager.getInstance().post(new EventFinishActivity(true));
						finish();
					}
				});
				mRbBtn.setText("重新下单");
				mRbBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Posts a recharge request for whichever subscriber restarts the payment,
						// then closes this screen.
						EventBusManager.getInstance().post(new EventPayRecharge());
						finish();
					}
				});
				break;
			// Waiting state: only "查看订单" is shown, and it opens the order detail without closing
			// this screen, so Back returns here.
			case 1:
				obtainToolBar().setTitle("等待中");
				mIconView.setBackgroundResource(R.mipmap.pay_reslut_icon_wating);
				mRelustTxtView.setText("等待支付...");
				mLbBtn.setVisibility(View.GONE);
				mRbBtn.setText("查看订单");
				mRbBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(PayResultActivity.this, ServiceOrderDetailActivity.class);
						intent.putExtra("id", mOrderId);
						startActivity(intent);
					}
				});
				break;
			case 2:
				// 支付完成
				Log.d("VipBuySuccessEvent","PayResultAct: ");
				// The user-info request is asynchronous; the success UI below is filled in at once
				// without waiting for it.
				TTCBApi.getUserInfo(mContext, new OnCommonCallBack<RspUserInfo.UserInfo>() {
					@Override
					public void onSuccess(int i, RspUserInfo.UserInfo bean) {
						Log.d("VipBuySuccessEvent","getUserInfo_onSuccess: " + bean.isVip + ":::" + bean.isVipCommit);
						// The fresh user info is stored first, so VipBuySuccessEvent subscribers
						// read the updated state.
						DKUserManager.getInstances().setUserInfo(mContext, bean);
						// The VIP event is posted only while isVipCommit is false; a failed fetch
						// just logs and posts nothing.
						if (!bean.isVipCommit) {
							EventBusManager.getInstance().post(new VipBuySuccessEvent());
						}
					}

					@Override
					public void onFailure(int httpCode, int statusCode, String error) {
						Log.d("VipBuySuccessEvent","getUserInfo_onFailure");
					}
				});
				obtainToolBar().setTitle("支付成功");
				mIconView.setBackgroundResource(R.mipmap.pay_success_icon);
				mRelustTxtView.setText("支付成功");
				mLbBtn.setText("返回首页");
				mLbBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						EventBusManager.getInstance().post(new EventFinishActivity(true));
						finish();
					}
				});
				mRbBtn.setText("查看订单");
				mRbBtn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(PayResultActivity.this, ServiceOrderDetailActivity.class);
						intent.putExtra("id", mOrderId);
						startActivity(intent);
					}
				});
				break;
		}
	}

}
