package cn.com.ralbevo.main

import cn.com.dk.lib.mvvm.struct.BaseWXFragment

/**
 * 对主界面的Fragment的一层封装
 */

abstract class BaseMainFragment : BaseWXFragment() {
}
