/*
 * Screen whose content is built by a SpecialPerformanceViewController, which it returns from
 * getController.
 */
package cn.com.telraro.mod.mid.mall.specialmain

import androidx.viewbinding.ViewBinding
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class  SpecialPerformanceActivity : BaseWXActivity() {
	/**
	 * Lazy creation means the controller is only built with the base activity's bridge on first
	 * use.
	 */
	private val controller by lazy {
		SpecialPerformanceViewController(bridge)
	}

	override fun getController(): BaseViewController<out ViewBinding> {
		return controller
	}
}
