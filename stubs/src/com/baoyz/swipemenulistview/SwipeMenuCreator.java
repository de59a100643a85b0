// Stand-in for SwipeMenuListView (not served here): only the members this app calls.
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    /** Fills the menu of one row; called once for each row view the list makes. */
    void create(SwipeMenu menu);
}
