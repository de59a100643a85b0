/*
 * Static helpers that show Android progress dialogs and build DKDialogCommon prompt dialogs. Each
 * progress helper shows a ProgressDialog first and then swaps in a custom layout. The
 * waiting-dialog methods share one dialog and its view through static fields: showWaitingDialog
 * fills them, and dismissWaitDialog, the dismiss listener or a delayed post clears them. The
 * create methods fill a TipBuilder, InputBuilder or InputActiveCodeBuilder with title, text,
 * button labels and listeners, and return a dialog that is not yet shown, so callers must call
 * show() themselves.
 */
package cn.com.dk.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.dinus.com.spinkit.SpinKitView;
import app.dinus.com.spinkit.SpriteFactory;
import app.dinus.com.spinkit.Style;

import cn.com.dk.common.R;
import cn.com.dk.dialog.DKDialogCommon.InputActiveCodeBuilder;
import cn.com.dk.dialog.DKDialogCommon.InputBuilder;
import cn.com.dk.dialog.DKDialogCommon.TipBuilder;

public class DKDialog {

	/**
	 * Set on the first showWaitingDialog call and kept until the dialog is dismissed. Later
	 * calls reuse it, with the context and cancelable flag from that first call.
	 */
	private static ProgressDialog mWaitDialog;
	/**
	 * Inflated along with mWaitDialog and cleared with it. Each call looks up the message TextView
	 * in this view, and postDelayedDismissWaitDialog uses it both to check that a wait dialog
	 * exists and as the view to post on.
	 */
	private static View mWaitDialogView;

	/**
	 * Shows a cancelable spinner dialog at once and returns it. show() comes before setContentView
	 * because ProgressDialog builds its own layout when first shown; setting the content view
	 * afterwards replaces that layout with dk_progress_dialog.
	 */
	public static ProgressDialog getProgressDialog(Context context) {
		ProgressDialog mProgressDialog = new ProgressDialog(context);
		mProgressDialog.setCancelable(true);
		mProgressDialog.show();
		mProgressDialog.setContentView(R.layout.dk_progress_dialog);
		mProgressDialog.setIndeterminate(true);

		return mProgressDialog;
	}

	/**
	 * Same as the one-argument getProgressDialog but not cancelable, so back presses and outside
	 * taps leave it open; the caller must dismiss the returned dialog.
	 */
	public static ProgressDialog getNoCancelProgressDialog(Context context) {
		ProgressDialog mProgressDialog = new ProgressDialog(context);
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
		mProgressDialog.setContentView(R.layout.dk_progress_dialog);
		mProgressDialog.setIndeterminate(true);

		return mProgressDialog;
	}


	/**
	 * Non-cancelable spinner with a message from the string resource msgID. Because back can't
	 * close it, callback (if non-null) is the only reaction to a back press, run by
	 * HookableProgressDialg. The dialog is returned already shown.
	 */
	public static ProgressDialog getProgressDialog(Context context,
			final int msgID, Runnable callback) {
		ProgressDialog mProgressDialog = new HookableProgressDialg(context,
				callback);
		mProgressDialog.setCancelable(false);
		mProgressDialog.show();
		View layout = LayoutInflater.from(context).inflate(
				R.layout.dk_progress_dialog_with_ind, null);
		TextView tv_progress_message = layout
				.findViewById(R.id.progress_message);
		tv_progress_message.setText(msgID);
		mProgressDialog.setContentView(layout);
		mProgressDialog.setIndeterminate(true);

		return mProgressDialog;
	}

	/**
	 * Shows the shared wait dialog with the message resource msgID. If one already exists, only
	 * the message changes: a second call with another ID updates the same TextView and returns the
	 * same instance. Unlike the String overload, this one sets no SpinKit drawable.
	 */
	public static ProgressDialog showWaitingDialog(Context context,
			boolean cancelable, int msgID) {
		if (mWaitDialog == null) {
			mWaitDialog = new ProgressDialog(context);
			mWaitDialog.setCancelable(cancelable);
			// The listener is installed only when the dialog is created, so however the dialog
			// closes, the static fields reset and the next call builds a fresh dialog.
			clearWaitDialogOnDismiss();
			mWaitDialogView = LayoutInflater.from(context).inflate(
					R.layout.dk_progress_dialog_with_ind, null);
		}
		mWaitDialog.show();
		TextView tv_progress_message = mWaitDialogView
				.findViewById(R.id.progress_message);
		tv_progress_message.setText(msgID);
		// The view is set again on each call because the first show() lets ProgressDialog install
		// its own layout; re-setting the same view keeps the custom one in place.
		mWaitDialog.setContentView(mWaitDialogView);
		mWaitDialog.setIndeterminate(true);
		return mWaitDialog;
	}

	/**
	 * String-message variant. On creation it also puts a Style.CIRCLE SpinKit drawable into the
	 * spin_kit view, once per dialog because the view is reused.
	 */
	public static ProgressDialog showWaitingDialog(Context context,
			boolean cancelable, String msg) {
		if (mWaitDialog == null) {
			mWaitDialog = new ProgressDialog(context);
			mWaitDialog.setCancelable(cancelable);
			clearWaitDialogOnDismiss();
			mWaitDialogView = LayoutInflater.from(context).inflate(
					R.layout.dk_progress_dialog_with_ind, null);
			SpinKitView spinKitView = mWaitDialogView.findViewById(R.id.spin_kit);
			spinKitView.setIndeterminateDrawable(SpriteFactory.create(Style.CIRCLE));
		}
		mWaitDialog.show();
		TextView tv_progress_message = mWaitDialogView
				.findViewById(R.id.progress_message);
		tv_progress_message.setText(msg);
		mWaitDialog.setContentView(mWaitDialogView);
		mWaitDialog.setIndeterminate(true);
		return mWaitDialog;
	}

	private static void clearWaitDialogOnDismiss() {
		// The identity check matters when the listener runs after dismissWaitDialog has already
		// cleared the fields and a newer wait dialog has been created; comparing against the
		// current mWaitDialog leaves that newer dialog's fields intact.
		mWaitDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

			@Override
			public void onDismiss(DialogInterface dialog) {
				if (dialog == mWaitDialog) {
					mWaitDialog = null;
					mWaitDialogView = null;
				}
			}
		});
	}

	/**
	 * Dismisses and forgets the shared dialog, and does nothing when there is none. The fields are
	 * cleared here at once rather than left to the dismiss listener, so a showWaitingDialog call
	 * straight after builds a new dialog.
	 */
	public static void dismissWaitDialog() {
		if (mWaitDialog != null) {
			mWaitDialog.dismiss();
			mWaitDialog = null;
			mWaitDialogView = null;
		}
	}

	/**
	 * Schedules dismissWaitDialog after timeout milliseconds, or returns without scheduling when
	 * no wait dialog exists. The Runnable acts on whichever wait dialog is current when it fires,
	 * which may be one created after this call.
	 */
	public static void postDelayedDismissWaitDialog(long timeout) {
		if (mWaitDialogView == null)
			return;
		mWaitDialogView.postDelayed(new Runnable() {

			@Override
			public void run() {
				dismissWaitDialog();
			}
		}, timeout);
	}

	/**
	 * Uses the standard cancel and confirm labels with the caller's listeners. Every button click
	 * also cancels the dialog, as wired in BaseBuilder.create.
	 */
	public static DKDialogCommon createAskDialog(Context context,
			CharSequence title, CharSequence msg,
			DialogInterface.OnClickListener negativeListener,
			DialogInterface.OnClickListener posListener) {
		TipBuilder builder = new TipBuilder(context);
		builder.setTitle(title);
		builder.setTipContent(msg);
		builder.setNegativeBut(
				context.getString(R.string.common_dialog_btn_cancel),
				negativeListener);
		builder.setPositiveBtn(
				context.getString(R.string.common_dialog_btn_confirm),
				posListener);
		return builder.create();
	}

	/**
	 * Despite its name, nagetive becomes the positive button's label, falling back to the confirm
	 * string when null or empty. The negative button always shows the cancel string and only
	 * closes the dialog.
	 */
	public static DKDialogCommon createAskDialog(Context context,
			CharSequence title, CharSequence msg, CharSequence nagetive,
			DialogInterface.OnClickListener posListener) {
		TipBuilder builder = new TipBuilder(context);
		builder.setTitle(title);
		builder.setTipContent(msg);
		builder.setNegativeBut(
				context.getString(R.string.common_dialog_btn_cancel),
				new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
		builder.setPositiveBtn(TextUtils.isEmpty(nagetive) ? context
				.getString(R.string.common_dialog_btn_confirm) : nagetive,
				posListener);
		return builder.create();
	}

	/**
	 * All texts come from the caller; a null button text hides that button.
	 */
	public static DKDialogCommon createAskDialog(Context context,
			CharSequence title, CharSequence msg, CharSequence nagetive,
			DialogInterface.OnClickListener negativeListener,
			CharSequence positive,
			DialogInterface.OnClickListener posListener) {
		TipBuilder builder = new TipBuilder(context);
		builder.setTitle(title);
		builder.setTipContent(msg);
		builder.setNegativeBut(nagetive, negativeListener);
		builder.setPositiveBtn(positive, posListener);
		return builder.create();
	}
	
	/**
	 * As above, plus a close button that is shown only when closeListener is non-null; a click
	 * passes DKDialogCommon.BUTTON_CLOSE as which.
	 */
	public static DKDialogCommon createAskDialog(Context context,
			CharSequence title, CharSequence msg, CharSequence nagetive,
			DialogInterface.OnClickListener negativeListener,
			CharSequence positive,
			DialogInterface.OnClickListener posListener,DialogInterface.OnClickListener closeListener) {
		TipBuilder builder = new TipBuilder(context);
		builder.setTitle(title);
		builder.setTipContent(msg);
		builder.setNegativeBut(nagetive, negativeListener);
		builder.setPositiveBtn(positive, posListener);
		builder.setCloseBtn(closeListener);
		return builder.create();
	}

	/**
	 * Same as the caller-labelled variant, but the title is always the common_dialog_title_tip
	 * string.
	 */
	public static DKDialogCommon createAskDialog(Context context,
			CharSequence msg, CharSequence nagetive,
			DialogInterface.OnClickListener negativeListener,
			CharSequence positive,
			DialogInterface.OnClickListener posListener) {
		TipBuilder builder = new TipBuilder(context);
		builder.setTitle(context.getString(R.string.common_dialog_title_tip));
		builder.setTipContent(msg);
		builder.setNegativeBut(nagetive, negativeListener);
		builder.setPositiveBtn(positive, posListener);
		return builder.create();
	}

	/**
	 * Single-button dialog: no negative text is set, so the negative button is hidden.
	 */
	public static DKDialogCommon createTipDialog(Context context,
			CharSequence title, CharSequence msg, CharSequence positive,
			DialogInterface.OnClickListener listener) {
		TipBuilder builder = new TipBuilder(context);
		builder.setTitle(title);
		builder.setTipContent(msg);
		builder.setPositiveBtn(positive, listener);
		return builder.create();
	}

	/**
	 * No title is set, so both the title and its divider are hidden.
	 */
	public static DKDialogCommon createTipDialogNoTitle(Context context,
			CharSequence msg, CharSequence positive,
			DialogInterface.OnClickListener posListener, CharSequence negetive,
			DialogInterface.OnClickListener negListener) {
		TipBuilder builder = new TipBuilder(context);
		builder.setTipContent(msg);
		builder.setPositiveBtn(positive, posListener);
		builder.setNegativeBut(negetive, negListener);
		return builder.create();
	}

	/**
	 * msg pre-fills the input. The positive button calls listener and closes only when it returns
	 * true, while the negative button closes on any click.
	 */
	public static DKDialogCommon createInputDialog(Context context,
			CharSequence title, CharSequence tipContent, CharSequence msg,
			CharSequence negativeText,
			DialogInterface.OnClickListener negativeListener,
			CharSequence positiveText, InputBuilder.OnInputClickListener listener) {
		InputBuilder builder = new InputBuilder(context);
		builder.setTitle(title);
		builder.setTipContent(tipContent);
		builder.setMsg(msg);
		builder.setInputClickListener(positiveText, listener);
		builder.setNegativeBut(negativeText, negativeListener);
		return builder.create();
	}
	
	/**
	 * The bitmap goes into the check-code image. onActiveCodeClickListener is called when the
	 * change-code text is tapped and receives the ImageView to load a new image into.
	 */
	public static DKDialogCommon createInputActiveCodeDialog(Context context,
			CharSequence title, Bitmap bitmap,
			CharSequence negativeText,
			DialogInterface.OnClickListener negativeListener,
			CharSequence positiveText, InputActiveCodeBuilder.OnInputActiveCodeClickListener listener,InputActiveCodeBuilder.OnActiveCodeBtnClickListener onActiveCodeClickListener) {
		InputActiveCodeBuilder builder = new InputActiveCodeBuilder(context);
		builder.setTitle(title);
		builder.setOnClickListener(positiveText, listener,onActiveCodeClickListener);
		builder.setNegativeBut(negativeText, negativeListener);
		builder.setCcImageBitmap(bitmap);
		return builder.create();
	}

	/**
	 * Progress dialog that runs a callback when the back key goes down, then passes the event on.
	 */
	private static class HookableProgressDialg extends ProgressDialog {

		private final Runnable mHookCallback;

		public HookableProgressDialg(Context context, final Runnable callback) {
			super(context);
			mHookCallback = callback;
		}

		@Override
		public boolean dispatchKeyEvent(KeyEvent event) {
			Log.d("MyProgressDialog", "dispatchKeyEvent " + event.getKeyCode());
			// Only the down event runs the callback, so it runs once per press.
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
					&& event.getAction() == KeyEvent.ACTION_DOWN) {
				if (mHookCallback != null)
					mHookCallback.run();
			}
			// Passing the event on keeps the normal back handling, so a cancelable instance would
			// still close after the callback.
			return super.dispatchKeyEvent(event);
		}
	}
}
