/*
 * Empty class with no fields; only its type carries meaning.
 */
package cn.com.telraro.mod.mid.bean.event;

public class EventHomeScrollTop {
}
