package cn.com.dk.lib.even.login

import cn.com.dk.lib.even.BaseEvent

/**
 * 用户信息changeevent
 */
class UserInfoChangeEvent : BaseEvent()
