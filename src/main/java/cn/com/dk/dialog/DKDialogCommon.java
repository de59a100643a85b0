/*
 * Builds the app's framed dialogs. BaseBuilder collects the title, button texts and listeners;
 * create() inflates common_dialog_frame, places a content view in its middle, wires the buttons
 * and sizes the window. Subclasses build their own content view in createContentTipView and then
 * call super.create(). The input builders then replace the positive button's click handler with
 * one that passes their input fields to the caller. Setters only store values, so they can be
 * called in any order before create(), which returns a new dialog that is not yet shown.
 */
package cn.com.dk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.common.R;
import cn.com.dk.lib.utils.DensityUtil;

/**
 * @desc 变换式的基础对话框
 */

public class DKDialogCommon extends Dialog {

	/**
	 * Passed as which to the close listener. It differs from DialogInterface.BUTTON_POSITIVE (-1)
	 * and BUTTON_NEGATIVE (-2), so one listener can tell the three buttons apart.
	 */
	public static final int BUTTON_CLOSE = 1;
	private Context mContext;

	public DKDialogCommon(Context context) {
		super(context);
		this.mContext = context;
	}

	public DKDialogCommon(Context context, int theme) {
		super(context, theme);
		this.mContext = context;
	}

	public void show() {
		super.show();
	}

	/**
	 * The views that create() looks up (tv_title, ll_content, the buttons) stay in fields
	 * afterwards; this is how the input builders reach btn_positive after super.create().
	 */
	public static class BaseBuilder {
		/** 内容区架上View **/
		protected View contentView;
		protected View mView;
		protected LayoutInflater mLayoutInflater;
		protected Context mContext;
		/**
		 * -1 means no theme was chosen, and create() then uses R.style.CommonDialogStyle.
		 */
		protected int theme = -1;

		public BaseBuilder(Context mContext) {
			this(mContext, -1);
		}

		public BaseBuilder(Context mContext, int theme) {
			this.mContext = mContext;
			this.theme = theme;
			mLayoutInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}

		/**
		 * 设置对话框主题,不设置则使用默认
		 * 
		 * @param theme
		 *            主题resourceID
		 * @return
		 */
		public BaseBuilder setTheme(int theme) {
			this.theme = theme;
			return this;
		}

		/** 标题 **/
		protected CharSequence title = null;

		/**
		 * 设置标题
		 * 
		 * @param title
		 *            标题文字id
		 * @return
		 */
		public BaseBuilder setTitle(int title) {
			this.title = mContext.getText(title);
			return this;
		}

		/**
		 * 设置标题
		 * 
		 * @param title
		 *            标题字符串
		 * @return
		 */
		public BaseBuilder setTitle(CharSequence title) {
			this.title = title;
			return this;
		}

		/**
		 * 设置内容
		 * 
		 * @param contentView
		 *            内容视图
		 * @return
		 */
		public BaseBuilder setContentView(View contentView) {
			this.contentView = contentView;
			return this;
		}

		/** 右按钮点击监听器 **/
		protected DialogInterface.OnClickListener positiveClickListener;

		/** 右按钮文字 **/
		protected CharSequence positiveText = null;

		/**
		 * 设置右按钮文字及其点击事件
		 * 
		 * @param positiveText
		 *            右按钮文字
		 * @param listener
		 *            右按钮监听
		 * @return
		 */
		public BaseBuilder setPositiveBtn(CharSequence positiveText,
				DialogInterface.OnClickListener listener) {
			this.positiveText = positiveText;
			this.positiveClickListener = listener;
			return this;
		}

		/** 左按钮点击监听器 **/
		protected DialogInterface.OnClickListener negativeClickListener;

		/** 左按钮文字 **/
		protected CharSequence negativeText = null;

		/**
		 * 设置左按钮文字及其点击事件
		 * 
		 * @param nagetiveText
		 *            左按钮文字
		 * @param listener
		 *            左按钮监听
		 * @return
		 */
		public BaseBuilder setNegativeBut(CharSequence nagetiveText,
				DialogInterface.OnClickListener listener) {
			this.negativeText = nagetiveText;
			this.negativeClickListener = listener;
			return this;
		}

		/** 关闭按钮点击监听器 **/
		protected DialogInterface.OnClickListener closeClickListener;

		/**
		 * 设置关闭按钮及其点击事件
		 * 
		 * @param listener
		 *            关闭按钮监听
		 * @return
		 */
		public BaseBuilder setCloseBtn(DialogInterface.OnClickListener listener) {
			this.closeClickListener = listener;
			return this;
		}

		/** 标题栏对象 **/
		protected TextView tv_title;
		/** 内容区域布局 **/
		protected LinearLayout ll_content;
		/** 左按钮对象 **/
		protected Button btn_negative;
		/** 右按钮对象 **/
		protected Button btn_positive;
		/** 关闭按钮 **/
		protected Button btn_close;

		/**
		 * 根据以上设置的参数，创建对话框对象
		 * 
		 * @return DKDialogCommon
		 */
		public DKDialogCommon create() {
			final DKDialogCommon dialog = new DKDialogCommon(mContext,
					-1 == theme ? R.style.CommonDialogStyle : theme);

			// create content view
			mView = mLayoutInflater.inflate(R.layout.common_dialog_frame, null);

			// A plain BaseBuilder needs setContentView first; the subclass builders fill
			// contentView in createContentTipView before calling this, so they always pass the
			// check.
			if (contentView == null)
				throw new RuntimeException(
						"Can't be without content,content view is null.");

			tv_title = mView
					.findViewById(R.id.common_dialog_tv_title);

			// A null or empty title hides both the title text and the divider under it.
			if (TextUtils.isEmpty(title)) {
				tv_title.setVisibility(View.GONE);
				mView.findViewById(R.id.common_dialog_divider).setVisibility(
						View.GONE);
			} else {
				tv_title.setText(title);
			}

			ll_content = mView
					.findViewById(R.id.common_dialog_ll_content);
			// This gives contentView the frame as its parent, so a given view can be placed in
			// only one dialog; the subclasses inflate a fresh one on each create().
			ll_content.addView(contentView);

			btn_close = mView.findViewById(R.id.btn_close);
			// The close button appears only when a listener was set.
			if (closeClickListener != null) {
				btn_close.setVisibility(View.VISIBLE);
				btn_close.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (closeClickListener != null)
							closeClickListener.onClick(dialog,
									DKDialogCommon.BUTTON_CLOSE);
						// Each button cancels the dialog after its listener runs, so listeners
						// don't need to close it themselves; cancel() also triggers any cancel and
						// dismiss listeners.
						dialog.cancel();
					}
				});
			} else {
				btn_close.setVisibility(View.GONE);
			}

			btn_positive = mView
					.findViewById(R.id.common_dialog_btn_positive);
			// Only null hides a button; an empty string still shows an empty, clickable button.
			if (positiveText != null) {
				btn_positive.setText(positiveText);
				btn_positive.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (positiveClickListener != null)
							positiveClickListener.onClick(dialog,
									DialogInterface.BUTTON_POSITIVE);
						dialog.cancel();
					}
				});
			} else {
				btn_positive.setVisibility(View.GONE);
			}

			btn_negative = mView
					.findViewById(R.id.common_dialog_btn_negative);
			if (negativeText != null) {
				btn_negative.setText(negativeText);
				btn_negative.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (negativeClickListener != null)
							negativeClickListener.onClick(dialog,
									DialogInterface.BUTTON_NEGATIVE);
						dialog.cancel();
					}
				});
			} else {
				btn_negative.setVisibility(View.GONE);
			}

			dialog.setContentView(mView);
			matchDialog(dialog);

			return dialog;
		}

		/**
		 * Makes the dialog ignore back presses and outside taps, so users close it through its
		 * buttons. It also sets the window width to 85% of the screen width from DensityUtil: 1080
		 * px gives (int) 918.0 = 918. Because this runs inside create(), every builder's dialog is
		 * non-cancelable.
		 */
		public void matchDialog(Dialog dialog) {
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			int width = DensityUtil.getScreenWidth(mContext);
			Window win = dialog.getWindow();
			WindowManager.LayoutParams params = win.getAttributes();
			params.width = (int) (width * 0.85);
			win.setAttributes(params);
		}

	}

	/**
	 * @desc 提示框
	 */
	public static class TipBuilder extends BaseBuilder {

		/** 提示内容 **/
		public CharSequence tipContent;
		/** 提示内容控件 **/
		protected TextView tv_tip;

		public TipBuilder(Context mContext) {
			super(mContext);
		}

		public TipBuilder(Context mContext, int theme) {
			super(mContext, theme);
		}

		/**
		 * 设置提示内容
		 * 
		 * @param tipContent
		 *            提示
		 * @return
		 */
		public TipBuilder setTipContent(CharSequence tipContent) {
			this.tipContent = tipContent;
			return this;
		}

		/**
		 * Inflates a fresh tip view on every create(); a null tipContent leaves the text empty.
		 */
		protected void createContentTipView() {
			contentView = mLayoutInflater.inflate(R.layout.common_dialog_tip,
					null);
			tv_tip = contentView
					.findViewById(R.id.common_dialog_tv_content);
			tv_tip.setText(tipContent);
		}

		@Override
		public DKDialogCommon create() {
			// Must run before super.create(), which throws when contentView is null.
			createContentTipView();
			return super.create();
		}
	}

	/**
	 * @desc 可输入的对话框
	 */
	public static class InputBuilder extends BaseBuilder {

		/** 提示内容 **/
		public CharSequence tipContent;
		/** 输入框预置内容 **/
		public CharSequence msg;
		/** 输入框提示文字 **/
		public CharSequence hintContent;
		/** 提示内容控件 **/
		protected TextView tv_tip;
		/** 输入框 **/
		protected EditText et_input;

		public InputBuilder(Context mContext) {
			super(mContext);
		}

		public InputBuilder(Context mContext, int theme) {
			super(mContext, theme);
		}

		/**
		 * 设置提示内容
		 * 
		 * @param tipContent
		 *            提示
		 * @return
		 */
		public InputBuilder setTipContent(CharSequence tipContent) {
			this.tipContent = tipContent;
			return this;
		}

		/**
		 * Sets the dialog title, not the tip text, plus the hint shown when the input is empty.
		 */
		public InputBuilder setTipContent(CharSequence title,
				CharSequence hintContent) {
			setTitle(title);
			this.hintContent = hintContent;
			return this;
		}

		public static interface OnInputClickListener {
			public boolean onClick(DialogInterface dialog, EditText editView,
					CharSequence sequence);
		}

		protected OnInputClickListener inputClickListener;

		/**
		 * Stores the input listener and gives the positive button its text with no plain listener;
		 * create() then swaps in the handler that calls the input listener.
		 */
		public BaseBuilder setInputClickListener(CharSequence positiveText,
				OnInputClickListener listener) {
			this.inputClickListener = listener;
			return super.setPositiveBtn(positiveText, null);
		}

		public void setMsg(CharSequence msg) {
			this.msg = msg;
		}

		protected void createContentTipView() {
			contentView = mLayoutInflater.inflate(R.layout.common_dialog_input,
					null);
			tv_tip = contentView
					.findViewById(R.id.common_dialog_tv_content);
			et_input = contentView
					.findViewById(R.id.common_dialog_et_input);
			if (TextUtils.isEmpty(tipContent)) {
				tv_tip.setVisibility(View.GONE);
			} else {
				tv_tip.setText(tipContent);
			}
			// A pre-filled msg takes precedence over the hint: with msg "abc" the field shows abc
			// and hintContent is never set.
			if (TextUtils.isEmpty(msg)) {
				et_input.setHint(hintContent);
			} else {
				et_input.setText(msg);
			}
		}

		@Override
		public DKDialogCommon create() {
			createContentTipView();
			final DKDialogCommon dialog = super.create();
			// Replaces the base handler, which would always cancel, so the dialog closes only when
			// the listener returns true and can stay open on bad input. This is skipped when there
			// is no listener or when a null positive text left the button hidden.
			if (inputClickListener != null
					&& btn_positive.getVisibility() != View.GONE)
				btn_positive.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (inputClickListener.onClick(dialog, et_input,
								et_input.getText()))
							dialog.cancel();
					}
				});
			return dialog;
		}
	}

	/**
	 * @desc 可输入的对话框(激活码+图片验证码)
	 */
	public static class InputActiveCodeBuilder extends BaseBuilder {

		/** 输入框 **/
		protected EditText mActiveCodeEditView;
		/** 验证码输入框 **/
		protected EditText mCheckCodeEditView;
		/** 验证码对应的ImageView **/
		protected ImageView mCheckCodeImageView;
		/** 更换验证码TextView **/
		protected TextView mCheckCodeTextView;
		/** 验证码对应的Bitmap **/
		Bitmap mBitmap;

		public InputActiveCodeBuilder(Context mContext) {
			super(mContext);
		}

		public InputActiveCodeBuilder(Context mContext, int theme) {
			super(mContext, theme);
		}

		/**
		 * Stored here and set into the check-code ImageView at the end of create().
		 */
		public BaseBuilder setCcImageBitmap(Bitmap bitmap) {
			this.mBitmap = bitmap;
			return this;
		}

		public static interface OnInputActiveCodeClickListener {
			/**
			 * @param dialog
			 * @param activeCodeEditView
			 *            激活码EditText
			 * @param checkCodeEditView
			 *            验证码EditText
			 * @return
			 */
			public boolean onClick(DialogInterface dialog,
					EditText activeCodeEditView, EditText checkCodeEditView);
		}

		public static interface OnActiveCodeBtnClickListener {
			/**
			 * @param dialog
			 * @param checkCodeImageView
			 *            验证码对应的ImageView
			 * @return
			 */
			public boolean onClick(DialogInterface dialog,
					ImageView checkCodeImageView);
		}

		protected OnInputActiveCodeClickListener inputClickListener;
		protected OnActiveCodeBtnClickListener onActiveCodeBtnClickListener;

		/**
		 * Same pattern as InputBuilder.setInputClickListener, plus the listener for the
		 * change-code text.
		 */
		public BaseBuilder setOnClickListener(CharSequence positiveText,
				OnInputActiveCodeClickListener listener,
				OnActiveCodeBtnClickListener onActiveCodeBtnClickListener) {
			this.inputClickListener = listener;
			this.onActiveCodeBtnClickListener = onActiveCodeBtnClickListener;
			return super.setPositiveBtn(positiveText, null);
		}

		/**
		 * Only looks up the four views; unlike the other builders, it sets no text on them.
		 */
		protected void createContentTipView() {
			contentView = mLayoutInflater.inflate(
					R.layout.common_dialog_input_activecode, null);
			mActiveCodeEditView = contentView
					.findViewById(R.id.common_dialog_et_input_activecode);
			mCheckCodeEditView = contentView
					.findViewById(R.id.common_dialog_et_input_checkcode);
			mCheckCodeImageView = contentView
					.findViewById(R.id.common_dialog_checkcode_img);
			mCheckCodeTextView = contentView
					.findViewById(R.id.common_dialog_checkcode_txt);
		}

		@Override
		public DKDialogCommon create() {
			createContentTipView();
			final DKDialogCommon dialog = super.create();
			// As in InputBuilder, the dialog closes only when the listener returns true, and both
			// fields are passed so it can read the code and the check code.
			if (inputClickListener != null
					&& btn_positive.getVisibility() != View.GONE)
				btn_positive.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (inputClickListener.onClick(dialog,
								mActiveCodeEditView, mCheckCodeEditView))
							dialog.cancel();
					}
				});
			// A change-code tap never closes the dialog, and the listener's boolean result is
			// ignored.
			if (onActiveCodeBtnClickListener != null) {
				mCheckCodeTextView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onActiveCodeBtnClickListener.onClick(dialog, mCheckCodeImageView);
					}
				});
				
			}

			// Runs whether or not setCcImageBitmap was called, after the views have been looked
			// up.
			mCheckCodeImageView.setImageBitmap(mBitmap);
			return dialog;
		}
	}
}
