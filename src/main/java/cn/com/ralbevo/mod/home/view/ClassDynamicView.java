/*
 * Hosts a frame that shows one of two recommendation fragments: a wares list for tab 1 or an info
 * list for tab 2. switchTag replaces the frame's content through a fragment manager supplied by
 * the caller. It creates each fragment on first use and reuses it on later switches.
 * reqWaresFragmentParam lets the caller push new parameters to the wares fragment and refetch
 * without switching tabs.
 */
package cn.com.ralbevo.mod.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.tab.TabFragment;
import cn.com.ralbevo.mod.home.R;
import cn.com.ralbevo.mod.home.fragment.RmdInfoFragment;
import cn.com.ralbevo.mod.home.fragment.RmdWaresFragment;

public class ClassDynamicView extends LinearLayout {
    /**
     * Both fragments stay null until switchTag first selects their tab, and are then kept for the
     * life of this view.
     */
    RmdInfoFragment mRmdInfoFragment =null;
    RmdWaresFragment mRmdWaresFragment =null;
    //  构造,上下文
    private Context mContext;
    public ClassDynamicView(Context context) {
        super(context);
        this.mContext = context;
        installView();
    }
    public ClassDynamicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        installView();
    }

    public ClassDynamicView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        installView();
    }
    /**
     * The inflated layout must contain lesson_task_frame_layout, the container that both switchTag
     * overloads replace into.
     */
    private void installView(){
        LayoutInflater.from(getContext()).inflate(R.layout.class_lesson_newslist, this);
    }

    /**
     * 请求商品片段参数刷新
     * @param typeId 类型ID
     * @param lesson_subjectid 题ID
     */
    public void reqWaresFragmentParam(String typeId,int lesson_subjectid){
        // Before tab 1 has been shown once, the wares fragment does not exist, so the request is
        // silently dropped.
        if (null==mRmdWaresFragment){
            return;
        }
        mRmdWaresFragment.setParam(typeId,lesson_subjectid);
        mRmdWaresFragment.reqWares();
    }

    /**
     * 页签切换
     * @param tabIndex 1=推荐品,2=热门资讯
     */
    public void switchTag(TabFragment fragment,int tabIndex,String typeId,int lesson_subjectid){
        // Uses the given fragment's child fragment manager, for when this view sits inside a
        // fragment. A tabIndex other than 1 or 2 begins a transaction that is never committed, so
        // the frame keeps its current content.
        FragmentManager fm = fragment.getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (1==tabIndex){
            if(null==mRmdWaresFragment){
                mRmdWaresFragment=new RmdWaresFragment();
            }
            // setParam runs on every switch to tab 1, so a reused fragment always gets the latest
            // typeId and lesson_subjectid.
            mRmdWaresFragment.setParam(typeId,lesson_subjectid);
            transaction.replace(R.id.lesson_task_frame_layout, mRmdWaresFragment).commit();
        }else if(2 == tabIndex){
            if(null==mRmdInfoFragment){
                mRmdInfoFragment=new RmdInfoFragment();
            }
           // The info fragment takes no parameters, so typeId and lesson_subjectid are ignored for
           // tab 2.
           transaction.replace(R.id.lesson_task_frame_layout, mRmdInfoFragment).commit();
        }
    }
    /**
     * Same switching as the overload above, but through the activity's support fragment manager,
     * for when this view sits directly in an activity; both overloads share the same two fragment
     * fields.
     */
    public void switchTag(DKBaseActivity dkBaseActivity,int tabIndex,String typeId,int lesson_subjectid){
        FragmentManager fm = dkBaseActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (1==tabIndex){
            if(null==mRmdWaresFragment){
                mRmdWaresFragment=new RmdWaresFragment();
            }
            mRmdWaresFragment.setParam(typeId,lesson_subjectid);
            transaction.replace(R.id.lesson_task_frame_layout, mRmdWaresFragment).commit();
        }else if(2 == tabIndex){
            if(null==mRmdInfoFragment){
                mRmdInfoFragment=new RmdInfoFragment();
            }
            transaction.replace(R.id.lesson_task_frame_layout, mRmdInfoFragment).commit();
        }
    }
}
