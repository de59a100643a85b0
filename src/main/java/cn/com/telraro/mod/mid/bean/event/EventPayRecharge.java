package cn.com.telraro.mod.mid.bean.event;

/**
 * 支付回调事件
 */
public class EventPayRecharge {
}
