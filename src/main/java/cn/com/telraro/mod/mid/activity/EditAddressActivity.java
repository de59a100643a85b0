/*
 * A form for entering a delivery address, prefilled from an AddressInfo passed in the intent when
 * one is present. Tapping the area field opens a three-wheel city picker, which sets the province,
 * city and district names and codes held in fields. The submit button runs checkContets: it
 * validates the fields in order, builds a ReqAddAddress with a nested AddAddressArea and sends it
 * through TTCBApi.requestAddressAdd behind a waiting dialog. On success it posts
 * EventAddAddressSucces and finishes; on failure it shows the response tip and keeps the form.
 */
package cn.com.telraro.mod.mid.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.utils.InputUtils;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.AddAddressArea;
import cn.com.telraro.mod.mid.api.bean.AddressInfo;
import cn.com.telraro.mod.mid.api.bean.ReqAddAddress;
import cn.com.telraro.mod.mid.api.bean.RspAddAddress;
import cn.com.telraro.mod.mid.bean.event.EventAddAddressSucces;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;

public class EditAddressActivity extends DKBaseActivity {

	private Context             mContext;

	private EditText            mNameEditView;
	private EditText            mPhoneEditView;
	private TextView            mAreaView;
	private EditText            mDiscrtEditView;
	private Switch              mSwitchView;
	private AddressInfo         mAddressInfo;

	/**
	 * The codes are strings set by the picker. mDCode can also be preloaded from cityId, while
	 * mCCode and mPCode are only ever set by the picker.
	 */
	private String              mDCode;
	private String              mCCode;
	private String              mPCode;
	private String              mPName,mCName,mDName;

	@Override
	public int getContainerView() {
		return R.layout.activity_edit_address;
	}

	@Override
	public boolean isEmbedProgressLayout() {
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void initViews(View rootView) {
		mContext = this;

		FitStateUI.setImmersionStateMode(this);

		// Null when the extra is missing. The form then starts empty and the request is sent with
		// id 0.
		mAddressInfo = (AddressInfo) getIntent().getSerializableExtra("DKIntentFactory.EXTRANS_KEY1");

		obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				EditAddressActivity.this.finish();
			}
		});

		mNameEditView   = findViewById(R.id.editaddress_revname_edit_view);
		mPhoneEditView  = findViewById(R.id.editaddress_revphone_edit_view);
		mAreaView       = findViewById(R.id.editaddress_revarea_edit_view);
		mAreaView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The keyboard is hidden before the picker opens.
				InputUtils.hideSoftKeyboard(EditAddressActivity.this);
				onAddressPicker();
			}
		});
		mDiscrtEditView = findViewById(R.id.editaddress_revdiscrt_edit_view);
		mSwitchView     = findViewById(R.id.editaddress_defalut_sw_txt);

		findViewById(R.id.editaddress_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				checkContets();
			}
		});

		refreshViews();
	}

	private void refreshViews() {
		if(null == mAddressInfo)
			return;

		// For example, a cityId of 1234 becomes "1234" here. Until the picker is used, mCCode and
		// mPCode stay null, so submitting without reopening the picker relies on this value alone.
		mDCode = mAddressInfo.cityId+"";
		mPName = mAddressInfo.province;
		mCName = mAddressInfo.city;
		mDName = mAddressInfo.district;

		mNameEditView.setText(mAddressInfo.realName);
		mPhoneEditView.setText(mAddressInfo.phone);
		mAreaView.setText(mAddressInfo.province+" "+mAddressInfo.city+" "+mAddressInfo.district);
		mDiscrtEditView.setText(mAddressInfo.detail);
		// Only an isDefault of exactly 1 turns the switch on.
		mSwitchView.setChecked(1 == mAddressInfo.isDefault);
	}

	/**
	 * Returns false at the first failing check, after showing its toast. It returns true as soon
	 * as the request is sent, before the result is known.
	 */
	private boolean checkContets() {
		String name = mNameEditView.getText().toString();
		if(TextUtils.isEmpty(name)) {
			ToastUtil.show(mContext,"请填写收货人名字！");
			return false;
		}

		String phone = mPhoneEditView.getText().toString();
		// Only the length is checked: the phone must be exactly 11 characters.
		if(TextUtils.isEmpty(phone) || 11 != phone.length()) {
			ToastUtil.show(mContext,"请填写11位手机号码！");
			return false;
		}

		// This text is filled either by refreshViews or by the picker, so an empty value means
		// neither has run.
		String area = mAreaView.getText().toString();
		if(TextUtils.isEmpty(area)) {
			ToastUtil.show(mContext,"请选择城市！");
			return false;
		}

		String discrt = mDiscrtEditView.getText().toString();
		if(TextUtils.isEmpty(discrt)) {
			ToastUtil.show(mContext,"请填写详细地址！");
			return false;
		}

		boolean isCheck = mSwitchView.isChecked();

		int id = null == mAddressInfo ? 0 : mAddressInfo.id;
		AddAddressArea addAddressArea = new AddAddressArea();
		addAddressArea.province        = mPName;
		addAddressArea.city            = mCName;
		addAddressArea.district        = mDName;
		addAddressArea.details         = discrt;
		// city_id takes the first usable code in the order district, city, province. For example,
		// if the district code is "" and the city code is "12", the result is 12. The existing
		// note says a code can itself be -1, and such a value also moves the search to the next
		// code.
		addAddressArea.city_id         = TextUtils.isEmpty(mDCode) ? -1 : Integer.valueOf(mDCode);
		//某些地区又没有这个值，全部又是-1
		if(-1 == addAddressArea.city_id && !TextUtils.isEmpty(mCCode))
			addAddressArea.city_id     = TextUtils.isEmpty(mCCode) ? -1 : Integer.valueOf(mCCode);
		// The province code is the last resort. If all three codes are empty or -1, city_id is
		// sent as -1.
		if(-1 == addAddressArea.city_id && !TextUtils.isEmpty(mPCode))
			addAddressArea.city_id     = TextUtils.isEmpty(mPCode) ? -1 : Integer.valueOf(mPCode);

		ReqAddAddress addAddress = new ReqAddAddress();
		// For a new address this is sent as the string "0".
		addAddress.id           = String.valueOf(id);
		addAddress.real_name    = name;
		addAddress.phone        = phone;
		addAddress.address      = addAddressArea;
		// The detail text is sent twice: once as details inside the area and once as detail at the
		// top level.
		addAddress.detail       = discrt;
		addAddress.is_default   = isCheck;

		DKDialog.showWaitingDialog(mContext, false, getString(R.string.api_loading_tip));
		TTCBApi.requestAddressAdd(mContext, addAddress, new OnCommonCallBack<RspAddAddress>() {
			@Override
			public void onSuccess(int i, RspAddAddress rspObj) {
				DKDialog.dismissWaitDialog();
				ToastUtil.show(mContext,"添加成功！");
				// rspObj is not read. The dialog is dismissed, the event is posted and the screen
				// closes.
				EventBusManager.getInstance().post(new EventAddAddressSucces());
				EditAddressActivity.this.finish();
			}

			@Override
			public void onFailure(int i, int i1, String s) {
				DKDialog.dismissWaitDialog();
				// The form is left filled in, so the user can submit again after the tip.
				HttpRsp.showRspTip(EditAddressActivity.this,i,i1,s);
			}
		});

		return true;
	}

	/**
	 * Builds a new picker on each tap. Both the select and cancel callbacks call destory on it, so
	 * nothing is kept between openings.
	 */
	public void onAddressPicker() {
		final CityPickerView mPicker=new CityPickerView();
		mPicker.init(mContext);
		CityConfig mCityConfig = new CityConfig.Builder().title("")
				.titleBackgroundColor("#FFFFFF")
				.confirTextColor("#666666")
				.cancelTextColor("#666666")
				.setLineColor("#FFFFFF")
				.province("")
				.city("")
				.district("")
				.provinceCyclic(true)
				.cityCyclic(false)
				.districtCyclic(false)
				.visibleItemsCount(7)
				.setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)
				.setShowGAT(true)
				.build();
		mPicker.setConfig(mCityConfig);
		mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
			@Override
			public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
				// All six values are replaced together, and null beans become empty strings. This
				// overwrites a code preloaded from AddressInfo, and the empty codes let
				// checkContets move on to the next code.
				mPName = null == province ? "" : province.getName();
				mCName = null == city ? "" : city.getName();
				mDName = null == district ? "" : district.getName();
				mPCode = null == province ? "" : province.getCode();
				mCCode = null == city ? "" : city.getCode();
				mDCode = null == district ? "" : district.getCode();
				mAreaView.setText(mPName + " " + mCName + " " + mDName);
				mAreaView.setTextColor(mContext.getResources().getColor(R.color.ralbevo_txt_level0_col));
				mPicker.destory();
			}

			@Override
			public void onCancel() {
				mPicker.destory();
			}
		});

		//显示
		mPicker.showCityPicker();
	}

	@Override
	public boolean isShowToolBar() {
		return true;
	}

	@Override
	public String obtainToolBarTitle() {
		return "收货地址";
	}
}
