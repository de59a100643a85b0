package cn.com.dk.lib.view.tablay;

/**
 * Position of the tab strip's indicator: the tab it stands on and, while the pager is dragged,
 * how far it has moved towards the next tab. The strip scrolls so that the indicator stays in
 * view; the selected tab items draw their own marks.
 */
public class NTabIndicator {

    private final NTabLayout tabLayout;
    private int currentIndex = -1;
    private float positionOffset;

    public NTabIndicator(NTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /** Puts the indicator on tab index (no offset) and brings that tab into view. */
    public void setCurrentIndex(int index) {
        move(index, 0f, true);
    }

    public float getPositionOffset() {
        return positionOffset;
    }

    void move(int index, float offset, boolean animate) {
        this.currentIndex = index;
        this.positionOffset = offset;
        tabLayout.scrollToIndicator(animate);
    }
}
