/*
 * Declares a BaseEvent subclass with no members, so its type alone carries meaning.
 */
package cn.com.telraro.mod.mid.service.now.main

import cn.com.dk.lib.even.BaseEvent

class ServiceMainFragmentRefreshEvent : BaseEvent()
