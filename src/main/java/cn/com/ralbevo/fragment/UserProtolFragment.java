/*
 * Shows a scrollable user agreement whose text comes from an HTML string resource with a contact
 * address filled in. getContainerView supplies the layout that initViews searches for the scroll
 * view and the text view, and getScrView returns null until initViews has run.
 */
package cn.com.ralbevo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.com.dk.app.APPSetting;
import cn.com.dk.fragment.BaseFragment;
import cn.com.dk.view.ScrollBottomScrollView;
import cn.com.ralbevo.R;

public class UserProtolFragment extends BaseFragment {
    /**
     * Set true in onCreate and false in onDestroy, so it tracks whether the fragment is between
     * those two callbacks.
     */
    private boolean mIsEntry;
    private Context mContext;
    private ScrollBottomScrollView mScrView;

    public UserProtolFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mIsEntry = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mIsEntry = false;
    }

    @Override
    public void initViews(View mainView) {
        mContext = getActivity();

        mScrView = mainView.findViewById(R.id.userprotol_scrview);

        String contactQQ = APPSetting.getContactQQ();
        TextView tmpView = mainView.findViewById(R.id.userprotol_text_view);
        // The contact setting with "@qq.com" appended fills the resource's format argument, and
        // the result is parsed as HTML so its markup renders as styling.
        tmpView.setText(Html.fromHtml(getString(R.string.user_protol_txt,
                contactQQ + "@qq.com")));
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public boolean isShowToolBar() {
        return false;
    }

    @Override
    public int getContainerView() {
        return R.layout.fragment_userprotol;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public ScrollBottomScrollView getScrView() {
        return mScrView;
    }
}
