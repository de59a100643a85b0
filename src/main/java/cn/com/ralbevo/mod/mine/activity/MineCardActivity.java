/*
 * Shows a card with the user's name and an invite QR code, and can save that card as a PNG in the
 * photo album. initViews reads the cached user info once, builds the QR content from the uid, and
 * draws the card layout into a bitmap whenever the save button is pressed.
 */
package cn.com.ralbevo.mod.mine.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.mode.zxing.DKZxingManager;
import cn.com.dk.module.DKUserManager;
import cn.com.dk.module.login.bean.RspUserInfo;
import cn.com.ralbevo.mod.mine.R;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

public class MineCardActivity extends DKBaseActivity {
    private ConstraintLayout constraintLayout;
    private Button btnSave;
    private ImageView ivQRCode;
    private TextView tvName;



    @Override
    protected void initViews(View v) {
        RspUserInfo.UserInfo userInfo = DKUserManager.getInstances().getUserInfo(this);
        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        constraintLayout = v.findViewById(R.id.constraintLayout);
        btnSave = v.findViewById(R.id.btnSave);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Captures constraintLayout as it looks at click time, including the QR image only
                // if Glide has already put it in place.
                Bitmap bm = ImageUtils.view2Bitmap(constraintLayout);
                // A non-null result from save2Album counts as saved, and null shows the failure
                // toast.
                if (ImageUtils.save2Album(bm, Bitmap.CompressFormat.PNG) != null) {
                    ToastUtils.showLong("已保存至相册");
                } else {
                    ToastUtils.showLong("保存失败");
                }
            }
        });
        ivQRCode = v.findViewById(R.id.ivQRCode);
        // The QR content is "inviteCode=" followed by the uid. For uid 42 it encodes
        // "inviteCode=42". Glide loads whatever createQRCode returns.
        Glide.with(ivQRCode.getContext()).load(DKZxingManager.getInstances().createQRCode("inviteCode=" + userInfo.uid)).into(ivQRCode);

        tvName = v.findViewById(R.id.tvName);
        // The realName from the cached profile is shown as-is, followed by the text "invites you".
        tvName.setText(userInfo.realName + "邀请你");
    }

    @Override
    public int getContainerView() {
        return R.layout.activity_mine_card;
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
        return "我的名片";
    }
}
