package cn.com.ralbevo.mod.mine.now.hjl

import cn.com.dk.lib.mvvm.BaseGetListParams

/**
 * Paging fields of BaseGetListParams plus the record filter sent as "type":
 * MineHJLViewController.typeAll (0), typeIn (1) or typeOut (2).
 */
class GetHJLListParams : BaseGetListParams() {

    var type: Int = 0
        private set

    fun setType(type: Int) {
        this.type = type
    }
}
