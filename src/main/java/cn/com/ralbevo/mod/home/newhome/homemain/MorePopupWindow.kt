/*
 * Shows the home screen's "more" drop-down menu, which has a message entry and an online customer
 * service entry. showAsDown toggles the menu: when no window is showing, it builds a new
 * PopupWindow through initPopupWindow and drops it below the anchor view; when one is showing, it
 * dismisses it. The single popupWindow field is shared by all calls, and the dismiss listener sets
 * it back to null.
 */
package cn.com.ralbevo.mod.home.newhome.homemain

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow

import cn.com.dk.DKIntentFactory
import cn.com.dk.lib.mvvm.globalContext
import cn.com.dk.module.DKUserManager
import cn.com.dk.web.InnerWebActivity
import cn.com.ralbevo.mod.home.R

import com.blankj.utilcode.util.ActivityUtils

object MorePopupWindow {

    /**
     * Created for each show and cleared again when the popup is dismissed.
     */
    var popupWindow: PopupWindow? = null

    private fun initPopupWindow(activity: Activity, context: Context, block: (PopupWindow) -> Unit) {

        popupWindow = PopupWindow()
        val view: View =
            LayoutInflater.from(globalContext).inflate(R.layout.home_dialog_more_main, null)
        popupWindow!!.contentView = view

        val myMessage = view.findViewById<LinearLayout>(R.id.ll_my_message)
        val llMyKf = view.findViewById<LinearLayout>(R.id.ll_my_kf)
        myMessage.setOnClickListener {
            // Opening messages requires login; if checkLoginStatus returns false, the click stops
            // here.
            if (!DKUserManager.getInstances().checkLoginStatus(activity)) {
                return@setOnClickListener
            }
            ActivityUtils.startActivity(DKIntentFactory.obtainMessage())
        }
        llMyKf.setOnClickListener {
            // Customer service opens in the in-app web view with a fixed page address and title.
            val webData = InnerWebActivity.WebData()
            webData.oriUrl =
                "https://www14.53kf.com/webCompany.php?arg=YOUR_COMPANY_ID&kf_sign=YOUR_KF_SIGN&style=1"
            webData.oriTitle = "在线客服"
            DKIntentFactory.startWebView(context, webData)
        }
        // A tap on the content outside the two entries closes the menu.
        view.setOnClickListener {
            dismiss()
        }
        popupWindow!!.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Clearing the field makes the next showAsDown build a fresh window.
        popupWindow!!.setOnDismissListener { popupWindow = null }
    }

    fun showAsDown(activity: Activity, contex: Context, view: View, block: (PopupWindow) -> Unit) {
        // The window is built afresh for each show, so the listeners keep the activity and
        // context of the current call.
        if (popupWindow == null || !popupWindow!!.isShowing) {
            initPopupWindow(activity, contex, block)
        }
        // Right after a rebuild the window is not showing, so this branch shows it; a window that
        // is already visible is closed instead.
        popupWindow!!.apply {
                if (isShowing) {
                    dismiss()
                } else {
                    showAsDropDown(view)
                }
        }
    }

    /**
     * Does nothing when no window exists or it is already hidden.
     */
    fun dismiss() {
        if (popupWindow == null) {
            return
        }
        if (popupWindow!!.isShowing) {
            popupWindow?.dismiss()
        }
    }


}
