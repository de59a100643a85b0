/*
 * Shows one special session's commodity list, passing the intent's "id" extra to its view
 * controller.
 */
package cn.com.telraro.mod.mid.mall.speciallist

import androidx.viewbinding.ViewBinding

import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

/**
 * 专场商品列表
 */
class MallSpecialCommodityListActivity : BaseWXActivity() {
    var mId = -1

    /**
     * mId is copied on first access, so initVarious must run before getController.
     */
    private val controller by lazy { MallSpecialCommodityListViewController(mId, bridge) }

    override fun getController(): BaseViewController<out ViewBinding> = controller

    override fun initVarious() {
        super.initVarious()

        // 拿到专场详情id
        mId = intent.getIntExtra("id", -1)
    }
}
