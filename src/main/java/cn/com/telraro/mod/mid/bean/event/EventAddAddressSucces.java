/*
 * Empty class: instances carry no data, only their type.
 */
package cn.com.telraro.mod.mid.bean.event;

public class EventAddAddressSucces {
}
