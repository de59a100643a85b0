/*
 * Reads an integer "type" extra from its intent and gives it, with bridge, to a lazily created
 * UserServiceListController.
 */
package cn.com.telraro.mod.mid.service.now.useservicrelist.main

import androidx.viewbinding.ViewBinding
import cn.com.dk.lib.mvvm.struct.BaseViewController
import cn.com.dk.lib.mvvm.struct.BaseWXActivity

class UseServiceListActivity :BaseWXActivity(){

    private val controller by lazy { UserServiceListController(type, bridge) }


    var type: Int = 0
    override fun getController(): BaseViewController<out ViewBinding> {
       return  controller
    }

    override fun initVarious() {
        super.initVarious()
        // This has to run before the controller is first used, because the lazy initializer takes
        // type's value once. A missing extra gives 0.
        type = intent.getIntExtra("type", 0)
    }
}
