/*
 * Declares a class with no members, whose instances carry only their type.
 */
package cn.com.telraro.mod.mid.service.vip.vipcominfo

class BuyVipSuccessINfoSuccessEvent
