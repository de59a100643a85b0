package cn.com.dk.module.login;

import cn.com.dk.lib.even.BaseEvent;

/**
 * 绑定微信成功通知
 */
public class BindWxSuccess extends BaseEvent {
}
