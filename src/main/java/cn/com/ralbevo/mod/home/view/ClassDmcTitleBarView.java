/*
 * Draws a two-tab title bar with a class tab and a mine tab, and keeps the selected one in
 * mCurMode. Tapping the unselected tab's container sets the mode and restyles both tabs through
 * refreshState. It then posts an EbusClassDmcTagSw carrying the new mode on the shared event bus,
 * so other code learns of the switch without holding a reference to this view. Tapping the tab
 * that is already selected does nothing and posts nothing. The bar always starts on the class tab.
 */
package cn.com.ralbevo.mod.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.lib.even.EventBusManager;
import cn.com.ralbevo.mod.home.R;
import cn.com.ralbevo.mod.home.bean.EbusClassDmcTagSw;

public class ClassDmcTitleBarView extends LinearLayout {
//  构造,上下文
    private Context mContext;
    // 1=班级页签, 2=我的页签
    private int     mCurMode=1;
    private TextView mClsTitle;
    private View mClsTitleLine;
    private TextView mMineTitle;
    private View mMineTitleLine;
    public ClassDmcTitleBarView(Context context) {
        super(context);
        this.mContext = context;
        installView();
    }
    public ClassDmcTitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        installView();
    }

    public ClassDmcTitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        installView();
    }
    /**
     * All three constructors share this setup: it inflates the layout into this view, wires both
     * tab containers and looks up the four title views. refreshState must run last because it
     * dereferences all four fields, which are still null before the lookups.
     */
    private void installView(){
        mCurMode = 1;
        LayoutInflater.from(getContext()).inflate(R.layout.cls_dmc_titlebar_ly, this);
        findViewById(R.id.lesson_task_title_cls_ly).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard means re-tapping the selected tab neither restyles the bar nor posts
                // a duplicate event.
                if(1==mCurMode){
                    return;
                }
                mCurMode =1;
                refreshState();
                EventBusManager.getInstance().post(new EbusClassDmcTagSw(mCurMode));
            }
        });
        mClsTitle = findViewById(R.id.lesson_task_cls_title);
        mClsTitleLine =findViewById(R.id.lesson_task_cls_title_line);
        findViewById(R.id.lesson_task_title_mine_ly).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(2==mCurMode){
                    return;
                }
                mCurMode=2;
                refreshState();
                EventBusManager.getInstance().post(new EbusClassDmcTagSw(mCurMode));
            }
        });
        mMineTitle = findViewById(R.id.lesson_task_mine_title);
        mMineTitleLine=findViewById(R.id.lesson_task_mine_title_line);
        refreshState();
    }
    /**
     * The selected tab gets the focus text color and a visible underline with the indicator
     * drawable. The other tab gets the normal color, and its underline is GONE so it takes up no
     * space.
     */
    private void refreshState(){
        if (1==mCurMode){
            mClsTitle.setTextColor(mContext.getResources().getColor(R.color.dmc_tab_focus_txt_font));
            mClsTitleLine.setBackground(mContext.getResources().getDrawable(R.drawable.yxue_tablayout_indir_style));
            mClsTitleLine.setVisibility(VISIBLE);
            mMineTitle.setTextColor(mContext.getResources().getColor(R.color.dmc_tab_normal_txt_font));
            mMineTitleLine.setVisibility(GONE);
        }else{
            mClsTitle.setTextColor(mContext.getResources().getColor(R.color.dmc_tab_normal_txt_font));
            mClsTitleLine.setVisibility(GONE);
            mMineTitle.setTextColor(mContext.getResources().getColor(R.color.dmc_tab_focus_txt_font));
            mMineTitleLine.setBackground(mContext.getResources().getDrawable(R.drawable.yxue_tablayout_indir_style));
            mMineTitleLine.setVisibility(VISIBLE);
        }
    }
}
