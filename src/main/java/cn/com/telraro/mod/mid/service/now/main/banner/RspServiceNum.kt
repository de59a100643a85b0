package cn.com.telraro.mod.mid.service.now.main.banner

/**
 * Reply of user/service_num: how many bought services are still to be used.
 */
class RspServiceNum {
    var serviceNum: Int = 0
}
