/*
 * Declares a view model that adds nothing to its base class.
 */
package cn.com.ralbevo.mod.home.newhome.location

import cn.com.dk.lib.mvvm.struct.BaseWxViewModel

class HomeLocationViewModel :BaseWxViewModel()
