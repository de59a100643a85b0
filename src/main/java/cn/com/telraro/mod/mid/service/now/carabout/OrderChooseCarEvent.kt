/*
 * Wraps one CarViewData so it can be posted as an event.
 */
package cn.com.telraro.mod.mid.service.now.carabout

class OrderChooseCarEvent(var carEvent: CarViewData)
