/*
 * Event type that adds no fields or behaviour to its base.
 */
package cn.com.ralbevo.mod.home.newhome.homemain

import cn.com.dk.lib.even.BaseEvent

class HomeRefreshFinish:BaseEvent()
