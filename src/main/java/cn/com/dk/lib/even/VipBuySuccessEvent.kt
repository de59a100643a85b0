package cn.com.dk.lib.even

/**
 * vip购买成功
 */
class VipBuySuccessEvent
