package cn.com.telraro.mod.mid.service.now.carabout.addcar

class EditCarReq {
    var carDefault = 0//int  必须 是否设置默认车辆 1 设置默认 0 非默认
    var carImg=""// string 图片地址 必传参数
    /**
     * Like AddOrEditCarParams.id, -100 means no car is set.
     */
    var id = -100 // 必填  车辆Id
    var mileage = 0// int 公里数 必传参数
    var plateNumber=""//string 车牌号 必传参数
    var sysCarId = 0


}
