/*
 * Shows a screen with a back button that closes it, filling a round avatar image and a name label
 * from the stored user info. The base activity calls initViews and reads the layout, embedded
 * progress layout, toolbar visibility and fixed title from the overridden getters.
 */
package cn.com.ralbevo.mod.mine.activity;

import android.view.View;
import android.widget.TextView;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.dk.view.CircleImageView;
import cn.com.ralbevo.mod.mine.R;

public class ApplyActivity extends DKBaseActivity {


    private CircleImageView avatar;
    private TextView tvUserId;

    @Override
    protected void initViews(View parentView) {


        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The next lines read username and avatar straight from this result, so a stored user
        // record is expected whenever this screen opens.
        RspUserInfo.UserInfo userInfo = DKUserManager.getInstances().getUserInfo(this);

        tvUserId = parentView.findViewById(R.id.tvUserId);

        tvUserId.setText(userInfo.username);


        avatar = parentView.findViewById(R.id.mine_header_icon_view);
        // The image loads from the avatar value, using the view's own context.
        DKGlide.with(avatar.getContext()).load(userInfo.avatar).into(avatar);



    }

    @Override
    public int getContainerView() {
        return R.layout.activity_apply;
    }

    @Override
    public boolean isEmbedProgressLayout() {
        return true;
    }

    @Override
    public boolean isShowToolBar() {
        return true;
    }

    @Override
    public String obtainToolBarTitle() {
        return "活动申请";
    }
}
