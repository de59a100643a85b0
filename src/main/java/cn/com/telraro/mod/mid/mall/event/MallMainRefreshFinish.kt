package cn.com.telraro.mod.mid.mall.event

/**
 * 商城主页刷新完毕
 */
class MallMainRefreshFinish
