/*
 * Lets the user pick an image from the gallery or take a photo, crops it through CutHeadTools, and
 * reports the cropped file path over the event bus. A click first asks for the needed runtime
 * permissions; if they are granted, the camera or gallery is launched. onActivityResult then sends
 * the result into a crop, and the crop result is turned into a file path. That path is posted
 * together with the caller's key, and the screen closes. The crop size limits and file name come
 * from a DKUploadBean passed in the intent.
 */
package cn.com.dk.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import cn.com.dk.bean.DKUploadBean;
import cn.com.dk.bean.eventbus.DKEbCutSuccessBean;
import cn.com.dk.common.R;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.permission.DKPermissions;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.utils.CutHeadTools;
import cn.com.dk.utils.FitStateUI;
import cn.com.obmevio.LogSys;

public class DKUploadActivity extends DKBaseActivity implements View.OnClickListener {
	/**
	 * The three request codes tell onActivityResult which step returned: capture or pick leads to
	 * a crop, and the crop leads to the final path.
	 */
	private final int REQUEST_CODE_TAKE_PHOTO = 1; //  照相机
	private final int REQUEST_CODE_PICK_IMAGE = 2; //  相册
	private final int REQUEST_CODE_BY_CUT = 3; //  裁剪完毕
	private CutHeadTools mCutHeadTools;
	private Context mContext;
	private DKUploadBean mDKUploadBean;
	/**
	 * The caller's key is echoed back in DKEbCutSuccessBean, so the subscriber can tell which
	 * upload request the image belongs to.
	 */
	private String key = "";
	private RelativeLayout mToPicLy;

	@Override
	public int getContainerView() {
		return R.layout.dk_activity_upload_ly;
	}

	@Override
	public void initViews(View rootview) {
		this.mContext = this;
		this.key = getIntent().getStringExtra("DKIntentFactory.EXTRANS_KEY2");
		FitStateUI.setImmersionStateMode(this);
		this.mDKUploadBean = (DKUploadBean) this.getIntent().getSerializableExtra("DKIntentFactory.EXTRANS_KEY1");
		// The target width, height, maximum size and name all come from the bean in the first
		// extra, and every later crop step uses them.
		this.mCutHeadTools = new CutHeadTools(this.mContext, this.mDKUploadBean.getWidth(), this.mDKUploadBean.getHeight(), this.mDKUploadBean.getMaxSize(), this.mDKUploadBean.getName());

		this.mToPicLy = rootview.findViewById(R.id.dk_uphead_to_pic_ly);
		this.mToPicLy.setOnClickListener(this);

		rootview.findViewById(R.id.dk_uphead_to_camera_ly).setOnClickListener(this);
		rootview.findViewById(R.id.dk_uphead_to_cancel_ly).setOnClickListener(this);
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
	public void onClick(View v) {
		if (v.getId() == R.id.dk_uphead_to_cancel_ly) {
			this.finish();
		} else if (v.getId() == R.id.dk_uphead_to_pic_ly) {  // 相册
			// The gallery needs both storage permissions; on denial only a toast is shown and the
			// screen stays open.
			DKPermissions.request(DKUploadActivity.this, new DKPermissions.DKPermissionsCallback() {
				@Override
				public void onFinish(String permission, boolean granted) {
					if (granted) {
						DKUploadActivity.this.mCutHeadTools.choosePhoto(DKUploadActivity.this, REQUEST_CODE_PICK_IMAGE);
					} else {
						ToastUtil.show(DKUploadActivity.this.mContext, DKUploadActivity.this.getString(R.string.dk_permissions_err_tip));
					}
				}
			}, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
		} else if (v.getId() == R.id.dk_uphead_to_camera_ly) { // 拍照
			// The camera also needs the CAMERA permission on top of the storage pair.
			DKPermissions.request(DKUploadActivity.this, new DKPermissions.DKPermissionsCallback() {
				@Override
				public void onFinish(String permission, boolean granted) {
					if (granted) {
						DKUploadActivity.this.mCutHeadTools.chooseCamera(DKUploadActivity.this, REQUEST_CODE_TAKE_PHOTO);
					} else {
						ToastUtil.show(DKUploadActivity.this.mContext, DKUploadActivity.this.getString(R.string.dk_permissions_err_tip));
					}
				}
			}, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
					Manifest.permission.READ_EXTERNAL_STORAGE);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		LogSys.w("onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode);
		// Cancelled or failed steps are ignored and the screen stays open, so the user can choose
		// again.
		if (Activity.RESULT_OK != resultCode) {
			return;
		}

		switch (requestCode) {
			case REQUEST_CODE_TAKE_PHOTO:  // 拍照
				//照片调用摄像头返回的，直接裁剪
				this.mCutHeadTools.cropImageUriByCamera(this, REQUEST_CODE_BY_CUT);
				break;
			case REQUEST_CODE_PICK_IMAGE: //  相册
				// For the gallery, the picked image's URI arrives in data and is passed on to the
				// crop.
				this.mCutHeadTools.cropImageUriPhotos(this, data, REQUEST_CODE_BY_CUT);
				break;
			case REQUEST_CODE_BY_CUT:
				// A null result here returns without finishing or posting anything.
				if (null == data) {
					LogSys.w("onActivityResult  -> REQUEST_CODE_BY_CUT (null == data)");
					return;
				}
				String imgPath = null;
				// Above Q, meaning API 30 and up, the cropped image is found by querying mUri
				// through the content resolver; on older versions it is the file path of mOutUri.
				if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
					if (null != this.mCutHeadTools.mUri) {
						imgPath = getCropFile(this, this.mCutHeadTools.mUri);
					}
				} else {
					imgPath = this.mCutHeadTools.mOutUri.getPath();
				}
				LogSys.w("onActivityResult -> REQUEST_CODE_BY_CUT  path:" + imgPath);
				// A missing path ends the flow with an error toast, and no event is posted.
				if (TextUtils.isEmpty(imgPath)) {
					ToastUtil.show(this.mContext, "图片剪裁出现错误！");
					this.finish();
					return;
				}
				EventBusManager.getInstance().post(new DKEbCutSuccessBean(imgPath, this.key));
				this.finish();
				break;
		}
	}

	/**
	 * Queries only the DATA column for the URI and reads it from the first row. It returns null
	 * when the query gives no cursor or no rows, and it closes the cursor on both of those paths.
	 */
	public static String getCropFile(Context context, Uri uri) {
		String[] proj = new String[]{MediaStore.Images.ImageColumns.DATA};// 选择需要查询的字段
		Cursor s = context.getContentResolver().query(uri, proj, null, null, null);
		if (null == s) {
			return null;
		}
		if (s.moveToFirst()) {// 将指针移至首个
			int dataIndex = s.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);
			String path = s.getString(dataIndex);
			s.close();
			return path;
		}
		s.close();
		return null;
	}

	@Override
	public boolean isSetDefaultBackground() {
		// Turns off the base class's default background for this screen.
		return false;
	}

	@Override
	public boolean isShowToolBar() {
		return false;
	}
}
