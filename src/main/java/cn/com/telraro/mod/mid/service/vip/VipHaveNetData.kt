/*
 * Network response holding the benefit list and the next renewal time, both nullable.
 */
package cn.com.telraro.mod.mid.service.vip

class VipHaveNetData {
    //会员具体权益
    var equityList : MutableList<VipModuleData>?= null
    //下次续费时间
    var expirationTime : String?= null
}
