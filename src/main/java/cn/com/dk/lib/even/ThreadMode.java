package cn.com.dk.lib.even;

/**
 * 线程管理
 */
public enum ThreadMode {
    /**
     * 事件处理和发布事件是在同一个线程
     * 这意味着事件处理程序可能需要执行功能，阻断发布线程
     */
    PostThread(),

    /**
     * 在主线程处理事件
     */
    MainThread(),

    /**
     * 如果事件是在主线程，要处理的事件将安排在一个单独的后台线程，
     * 而在处理事件是在后台线程里，直接处理他
     */
    BackgroundThread(),

    /**
     * 事件处理器总是异步执行
     */
    Async()
}
