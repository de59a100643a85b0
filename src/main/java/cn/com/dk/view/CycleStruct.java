/*
 * Holds items in a list and hands them out in a ring. start picks the first position, wrapped by
 * the size. get walks forward past the end back to the front. canNext turns false once a full lap
 * has come back to the start after at least one get.
 */
package cn.com.dk.view;

import java.util.ArrayList;
import java.util.List;

/**
 * 环形数据结构
 *
 */
public class CycleStruct<E> {

    //数据集合
    private List<E> list = new ArrayList<>();

    private int index;

    private int startIndex;

    private boolean hasGetStarted = false;

    public void start(int start) {
        index = list.isEmpty() ? 0 : start % list.size();
        startIndex = index;
        hasGetStarted = false;
    }

    public void addData(E e) {
        list.add(e);
    }

    /**
     * 返回数据，并更新为下一个待返回的位置
     *
     * @return 数据
     */
    public E get() {
        hasGetStarted = true;
        E data;
        if (index < list.size()) {
            data = list.get(index);
        } else {
            // index runs at most one lap past the end. For example, with size 3 and start(2), get
            // reads items 2, then 3-3=0, then 4-3=1, and then canNext sees 5-3 equal to the start
            // and stops.
            data = list.get(index - list.size());
        }
        index++;
        return data;
    }

    public boolean canNext() {
        if (list.size() == 0) {
            return false;
        }
        if (hasGetStarted
                && (index == startIndex || (index - list.size()) == startIndex)) {
            return false;
        }
        return true;
    }

}
