/*
 * Declares a two-method callback with no arguments or results, one method for cancelling and one
 * for confirming.
 */
package cn.com.ralbevo.mod.mine.activity;

public interface DialogCallBack {

    public void onCancel();

    public void onConfirm();
}
