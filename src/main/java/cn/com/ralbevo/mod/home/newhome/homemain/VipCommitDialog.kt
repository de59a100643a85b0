/*
 * Centred XPopup dialog whose confirm button opens ServiceVipComInfoActivity and then closes the
 * dialog.
 */
package cn.com.ralbevo.mod.home.newhome.homemain

import android.content.Context
import android.content.Intent
import android.widget.TextView

import cn.com.telraro.mod.mid.R
import cn.com.telraro.mod.mid.service.vip.vipcominfo.ServiceVipComInfoActivity

import com.lxj.xpopup.core.CenterPopupView

class VipCommitDialog(context: Context):CenterPopupView(context){

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_commit
    }

    override fun onCreate() {
        super.onCreate()
        // Starts the activity before dismissing, using the dialog's own context.
        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            context.startActivity(Intent(context,ServiceVipComInfoActivity::class.java))
            dismiss()
        }
    }


}
