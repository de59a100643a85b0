/*
 * Shows one reply by filling views from a fixed layout: the avatar, nickname, sku, creation time,
 * comment text and up to three pictures. The constructors inflate the layout and look up the child
 * views once. refreshViews can then be called again and again with new data. It resets the picture
 * slots on each call, so a reply with fewer pictures does not leave an earlier reply's extra slots
 * showing.
 */
package cn.com.telraro.mod.mid.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.view.CircleImageView;
import cn.com.dk.view.RoundImageView;
import cn.com.telraro.mod.mid.R;
import cn.com.telraro.mod.mid.api.bean.ReplyInfo;

public class UEvaluationView extends LinearLayout {
    
    private Context mContext;
    
    private LinearLayout mViewLy;
    private CircleImageView mHeaderView;
    private TextView mNameView;
    private TextView mModelView;
    private TextView mDateView;
    private TextView mMsgView;
    
    private LinearLayout mIconView;
    private RoundImageView mIcon1View;
    private RoundImageView mIcon2View;
    private RoundImageView mIcon3View;
    
    public UEvaluationView(Context context) {
        super(context);
        mContext = context;
        installView();
    }
    
    public UEvaluationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        installView();
    }
    
    public UEvaluationView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mContext = context;
        installView();
    }
    
    private void installView() {
        LayoutInflater.from(getContext()).inflate(R.layout.wares_uevaluation_view, this);
        mViewLy = findViewById(R.id.ware_uevaluation_view);
        mHeaderView = findViewById(R.id.ware_uevaluation_icon_view);
        mNameView = findViewById(R.id.ware_uevaluation_name_view);
        mModelView = findViewById(R.id.ware_uevaluation_model_view);
        mDateView = findViewById(R.id.ware_uevaluation_date_view);
        mMsgView = findViewById(R.id.ware_uevaluation_msg_view);
        
        mIconView = findViewById(R.id.uevaluation_icon_view);
        mIcon1View = findViewById(R.id.uevaluation_icon1_view);
        mIcon2View = findViewById(R.id.uevaluation_icon2_view);
        mIcon3View = findViewById(R.id.uevaluation_icon3_view);
    }
    
    public void refreshViews(ReplyInfo replyInfo) {
        // A null reply hides the whole inner layout and returns before any other view is touched,
        // so the other views keep what the previous call put in them.
        if(null == replyInfo) {
            mViewLy.setVisibility(GONE);
            return;
        } else {
            mViewLy.setVisibility(VISIBLE);
        }
        
        // The avatar is loaded only when its URL is non-empty. Otherwise the header view keeps its
        // current image.
        if(!TextUtils.isEmpty(replyInfo.avatar)) DKGlide.with(mContext).load(replyInfo.avatar).into(mHeaderView);
        // TextUtils.isEmpty treats null and "" alike. Either case sets "", so the view is cleared
        // instead of keeping the previous reply's text.
        mNameView.setText(TextUtils.isEmpty(replyInfo.nickname) ? "" : replyInfo.nickname);
        mModelView.setText(TextUtils.isEmpty(replyInfo.sku) ? "" : replyInfo.sku);
        mDateView.setText(TextUtils.isEmpty(replyInfo.createTime) ? "" : replyInfo.createTime);
        mMsgView.setText(TextUtils.isEmpty(replyInfo.comment) ? "" : replyInfo.comment);
        
        // With a null or empty picture array, only the picture row is hidden. The text fields
        // above still show.
        if(null == replyInfo.picturesArr || 0 == replyInfo.picturesArr.length) {
            mIconView.setVisibility(GONE);
        } else {
            // All three slots are hidden first, and then only the slots that get a picture are
            // shown again. For example, a two-picture array runs i through 0 and 1, which shows
            // slots one and two, while slot three stays gone.
            mIcon1View.setVisibility(View.GONE);
            mIcon2View.setVisibility(View.GONE);
            mIcon3View.setVisibility(View.GONE);
            mIconView.setVisibility(View.VISIBLE);
            
            // The i < 3 bound caps the loop at the three slots. In a five-picture array, pictures
            // four and five are never shown.
            for (int i = 0; i < replyInfo.picturesArr.length && i < 3; i++) {
                if (0 == i) {
                    mIcon1View.setVisibility(VISIBLE);
                    DKGlide.with(mContext).load(replyInfo.picturesArr[0]).into(mIcon1View);
                } else if (1 == i) {
                    mIcon2View.setVisibility(VISIBLE);
                    DKGlide.with(mContext).load(replyInfo.picturesArr[1]).into(mIcon2View);
                } else if (2 == i) {
                    mIcon3View.setVisibility(VISIBLE);
                    DKGlide.with(mContext).load(replyInfo.picturesArr[2]).into(mIcon3View);
                }
            }
        }
    }

}
