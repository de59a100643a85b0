/*
 * Keeps listeners through weak references, so being registered does not keep a listener alive.
 * Registering first removes entries whose referents the GC has cleared, found through the shared
 * reference queue. It then skips a listener already present by identity. Callers read a snapshot
 * copy from getListener, and any entry in it may already return null from get().
 */
package cn.com.dk.lib.utils;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description: 以弱引用保存多个监听者
 */
public class AbleMultiListener<T> {

    private List<WeakReference<T>> mRefList = Collections.synchronizedList(new ArrayList<WeakReference<T>>(2));
    private ReferenceQueue<T> mUselessRefQueue = new ReferenceQueue<T>();

    public synchronized void registerListener(T listener) {
        if (listener == null) {
            return;
        }
        // 清理已经被GC的弱引用以及从列表中删除
        Reference<? extends T> needRemovedRef;
        while ((needRemovedRef = mUselessRefQueue.poll()) != null) {
            mRefList.remove(needRemovedRef);
        }

        for (WeakReference<T> weakRef : mRefList) {
            if (listener == weakRef.get()) {
                return;
            }
        }
        // Tying each reference to mUselessRefQueue is what lets the purge loop above find it once
        // its referent is collected.
        mRefList.add(new WeakReference<T>(listener, mUselessRefQueue));
    }

    public synchronized void unregisterListener(T listener) {
        if (listener == null) {
            return;
        }
        // Iterating a copy lets mRefList.remove run inside the loop without a
        // ConcurrentModificationException.
        List<WeakReference<T>> references = getListener();
        for (WeakReference<T> weakRef : references) {
            if (listener == weakRef.get()) {
                mRefList.remove(weakRef);
                break;
            }
        }
    }

    public synchronized void clearListener() {
        if (!mRefList.isEmpty()) {
            // reset queue
            mUselessRefQueue = new ReferenceQueue<T>();
            mRefList.clear();
        }
    }

    public List<WeakReference<T>> getListener() {
        return new ArrayList<>(mRefList);
    }
}
