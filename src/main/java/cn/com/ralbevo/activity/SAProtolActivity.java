/*
 * Shows the user agreement and makes the user scroll to its end before accepting it and going on
 * to the main screen. initViews adds UserProtolFragment to the container, runs the transaction at
 * once and posts a runnable that takes the fragment's scroll view and listens for its bottom.
 * Reaching the bottom sets isScrollBottom. Until then, a touch listener on the checkbox swallows
 * presses and shows a tip. The checkbox in turn enables the go button, which opens the main
 * activity and finishes this one.
 */
package cn.com.ralbevo.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.view.ScrollBottomScrollView;
import cn.com.ralbevo.R;
import cn.com.ralbevo.fragment.UserProtolFragment;

public class SAProtolActivity extends DKBaseActivity{
    private boolean mIsEntry;
    private ScrollBottomScrollView mScrollBottomScrollView;
    /**
     * Set to true once the agreement has been scrolled to its end, and it is not reset after that;
     * it gates presses on the checkbox.
     */
    private boolean isScrollBottom = false;
    private Context mContext;
    @Override
    protected void initViews(View v) {
        FitStateUI.setImmersionStateMode(this);
        mIsEntry = true;
        mContext = this;
        // The back arrow closes the screen without accepting.
        obtainToolBar().setLeftBtn(R.mipmap.back_new, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        final UserProtolFragment fragment = new UserProtolFragment();
        ft.add(R.id.protol_frame_container,fragment, "protol");
        // Committing with allowed state loss keeps the add from throwing if the activity state was
        // already saved.
        ft.commitAllowingStateLoss();
        //为获取fragment实例
        fm.executePendingTransactions();
        isScrollBottom = false;

        // Only the checkbox listener below changes whether the button is enabled; its starting
        // state comes from the layout.
        final Button btn = this.findViewById(R.id.user_proto_go_btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(DKIntentFactory.obtainMain());
                finish();
            }
        });
        final CheckBox cbox = this.findViewById(R.id.user_proto_checkbox);
        cbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                btn.setEnabled(isChecked);

            }
        });

        // Returning true on ACTION_DOWN consumes the press, so the checkbox cannot toggle before
        // isScrollBottom is set. Other actions, and presses after scrolling, return false and keep
        // the normal toggle.
        cbox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (!isScrollBottom) {
                        DKDialog.createTipDialog(mContext, "", "请先滑动阅读\"用户协议\"内容到最底端。", "知道了", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).show();
                        return true;
                    }
                }
                return false;
            }
        });

        // Deferred with post on the checkbox, so it runs after initViews returns, once the added
        // fragment's scroll view can be read.
        cbox.post(new Runnable() {
            @Override
            public void run() {
                mScrollBottomScrollView = fragment.getScrView();
                mScrollBottomScrollView.registerOnScrollViewScrollToBottom(new ScrollBottomScrollView.OnScrollBottomListener() {
                    @Override

                    public void srollToBottom() {
                        isScrollBottom = true;
                        // Recolors the checkbox text as a cue that it can now be checked.
                        cbox.setTextColor(getResources().getColor(R.color.mw_std_ast_peachblow_cor));
                    }
                });
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mIsEntry = true;


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsEntry = false;
        // Removes the bottom listener registered in the posted runnable.
        mScrollBottomScrollView.unRegisterOnScrollViewScrollToBottom();
    }

    @Override
    public int getContainerView() {
        return R.layout.activity_protol;
    }


    @Override
    public boolean isShowToolBar() {
        // Shows the base toolbar, whose back button and title come from initViews and
        // obtainToolBarTitle.
        return true;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }


    @Override
    public String obtainToolBarTitle() {
        return getString(R.string.user_protol_title_txt);
    }


}
