package cn.com.telraro.mod.mid.mall.event

import cn.com.dk.lib.even.BaseEvent

/**
 * 发起商城主页刷新
 */
class MallMainStartRefresh : BaseEvent()
