/*
 * Holds one process-wide list of the four main-screen fragments, created lazily on first access.
 * Its order (home, service, mall, mine) defines the page indices that MainActivity's pager and tab
 * bar rely on.
 */
package cn.com.ralbevo.main

import androidx.fragment.app.Fragment
import cn.com.telraro.mod.mid.mall.NewMallMainFragment
import cn.com.telraro.mod.mid.service.now.main.NewServiceMainFragment
import cn.com.ralbevo.mod.home.newhome.homemain.NewHomeFragment
import cn.com.ralbevo.mod.mine.MineFragment

object MainFragmentManager {
    val mFragmentList: MutableList<Fragment> by lazy {
        mutableListOf<Fragment>().also {
            it.add(NewHomeFragment())
            it.add(NewServiceMainFragment())
            it.add(NewMallMainFragment())
            it.add(MineFragment())
        }
    }

    fun mainFragment(): MutableList<Fragment> {
        return mFragmentList
    }


}
