package cn.com.dk.module;

import cn.com.dk.lib.even.BaseEvent;

/**
 * @Type BindWxFail
 * @Desc 绑定微信失败
 */
public class BindWxFail extends BaseEvent {

}
