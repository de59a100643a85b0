/*
 * Singleton over the default EventBus that records which subscribers it has registered, so callers
 * can query or drop them all later. Registration and bookkeeping are synchronized on the manager.
 * Posting goes straight to the bus without locking.
 */
package cn.com.dk.lib.even;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 事件管理工具
 */
public class EventBusManager {

    /**
     * Each subscriber is stored as both key and value, so get returns the instance stored under an
     * equal key.
     */
    private final Map<Object, Object> events = new HashMap<>();
    private static EventBusManager mInstance;
    private final EventBus eventBus;

    private EventBusManager() {
        eventBus = EventBus.getDefault();
    }

    /**
     * 获取单例
     *
     * @return EventBusManager
     */
    public static synchronized EventBusManager getInstance() {
        if (mInstance == null) {
            mInstance = new EventBusManager();
        }
        return mInstance;
    }

    /**
     * 注册
     */
    public synchronized void register(Object subscriber) {
        // A subscriber already recorded, or one equal to it, is unregistered from the bus before
        // registering again. This keeps the bus from holding the same subscriber twice.
        if (events.containsKey(subscriber)) {
            eventBus.unregister(events.get(subscriber));
        }
        events.put(subscriber, subscriber);
        eventBus.register(subscriber);
    }

    /**
     * 注册
     */
    public synchronized void registerSticky(Object subscriber) {
        if (events.containsKey(subscriber)) {
            eventBus.unregister(events.get(subscriber));
        }
        events.put(subscriber, subscriber);
        eventBus.registerSticky(subscriber);
    }

    /**
     * 反注册
     */
    public synchronized void unregister(Object subscriber) {
        events.remove(subscriber);
        eventBus.unregister(subscriber);
    }


    /**
     * 对象是否注册了
     */
    public synchronized boolean isRegistered(Object subscriber) {
        return events.containsKey(subscriber);
    }

    /**
     * 获取注册对象
     */
    public synchronized Set<Object> getRegistered() {
        // Returns a copy, so callers can iterate it while the manager keeps changing the map.
        return new HashSet<>(events.keySet());
    }

    /**
     * 反注册所有对象
     */
    public synchronized void unregisterAll() {
        // Every recorded subscriber is removed from the bus before the map is cleared in a single
        // step. Removing entries inside the loop would break the key-set iteration.
        for (Object event : events.keySet()) {
            eventBus.unregister(event);
        }
        events.clear();
    }

    /**
     * 事件发送
     */
    public void post(Object event) {
        eventBus.post(event);
    }

    /**
     * 粘性Event  事件发送
     *
     * @param event Event
     */
    public void postSticky(Object event) {
        eventBus.postSticky(event);
    }
}
