package cn.com.telraro.mod.mid.service.vip

/**
 * One benefit module of user/equity (equityList). All fields nullable; mapData skips what is
 * missing.
 */
class VipModuleData {
    //模块标题
    var title : String? = null
    //模块配图
    var imgUrl : String? = null
    //模块说明（HTML）
    var brife : String? = null
    //模块下的具体权益
    var equityDetails : List<EquityDetail>? = null

    /**
     * One benefit. showType picks the row: 1 free take, 2 gift, 3 buyable. status 1 is usable, 5
     * shipped.
     */
    class EquityDetail {
        var id : Int? = null
        var showType : Int? = null
        var title : String? = null
        var description : String? = null
        var equityCount : String? = null
        var equityUnit : String? = null
        var status : Int? = null
        var couponType : String? = null
        var uniqueId : String? = null
        //核销码
        var verifyCode : String = ""
        //原价
        var otPrice : Double? = null
        //会员价
        var price : Double? = null
    }
}
