// Stand-in for MZBanner (not served here): only the members this app calls.
package com.zhouwei.mzbanner.holder;

public interface MZHolderCreator<VH extends MZViewHolder> {
    /** Called once per page: each page has its own holder. */
    VH createViewHolder();
}
