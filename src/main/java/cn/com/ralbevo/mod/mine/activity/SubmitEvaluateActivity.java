/*
 * Lets the user review one product with text, up to three pictures and two star ratings, then
 * submits the review. Each picture slot starts an upload screen described by a DKUploadBean, and
 * the chosen path comes back as a DKEbCutSuccessBean event. That event is stored in mPicPaths at
 * the slot held in mDoPicIndex. Publishing without pictures calls requestOrderComment directly.
 * With pictures, requestQiniuToken first fetches a token, uploads every path and joins the
 * returned strings before calling it. Event bus registration in initViews is paired with
 * unregistration in onDestroy, and success posts EventReloadOrder and closes the screen.
 */
package cn.com.ralbevo.mod.mine.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dk.DKIntentFactory;
import cn.com.dk.activity.DKBaseActivity;
import cn.com.dk.app.HttpRsp;
import cn.com.dk.bean.DKUploadBean;
import cn.com.dk.bean.eventbus.DKEbCutSuccessBean;
import cn.com.dk.dialog.DKDialog;
import cn.com.dk.lib.even.EventBusManager;
import cn.com.dk.lib.glide.DKGlide;
import cn.com.dk.lib.utils.DateUtil;
import cn.com.dk.lib.utils.ToastUtil;
import cn.com.dk.network.OnCommonCallBack;
import cn.com.dk.utils.FitStateUI;
import cn.com.dk.view.DKRatingBar;
import cn.com.dk.view.RoundImageView;
import cn.com.obmevio.LogSys;
import cn.com.telraro.mod.mid.aliyun.AliYunOSS;
import cn.com.telraro.mod.mid.api.TTCBApi;
import cn.com.telraro.mod.mid.api.bean.ProductInfo;
import cn.com.telraro.mod.mid.api.bean.RspQiniuOssToken;
import cn.com.telraro.mod.mid.bean.event.EventReloadOrder;
import cn.com.ralbevo.mod.mine.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发表评论
 */
public class SubmitEvaluateActivity extends DKBaseActivity{

    /**
     * Set to the activity itself in initViews and used for toasts, dialogs, Glide loads and API
     * calls.
     */
    private Context mContext;

    private RoundImageView mCovreView;
    private TextView mTitleView;
    private TextView mModelView;
    private TextView mEditCntView;
    private EditText mEditView;
    private TextView mPicCntView;

    private RelativeLayout mPic1View;
    private RelativeLayout mPic2View;
    private RelativeLayout mPic3View;

    private RoundImageView mPic1IconView;
    private RoundImageView mPic2IconView;
    private RoundImageView mPic3IconView;

    private ImageButton mPic1DelIconView;
    private ImageButton mPic2DelIconView;
    private ImageButton mPic3DelIconView;

    private RelativeLayout mPicHitView;

    private DKRatingBar mDesRatingBar;
    private DKRatingBar mSerRatingBar;

    /**
     * Both ratings default to 5. They are pushed into the rating bars with setStar and overwritten
     * by the bars' change listeners.
     */
    private int mDesRatValue = 5;//描述
    private int mSerRatValue = 5;//服务

    /**
     * Slot (0 to 2) that the next returned picture fills. It is set by a slot or add-tile click
     * before the upload screen starts and read when the result event arrives.
     */
    private int mDoPicIndex = 0;

    private ProductInfo mProductInfo;
    /**
     * Local picture paths in slot order: element i is the picture shown in slot i + 1.
     */
    private List<String> mPicPaths = new ArrayList<>();

    /**
     * Accumulates the strings returned by each upload, each followed by a comma. It is reset at
     * the start of every submit attempt.
     */
    private String mQiniuPaths = "";

    /**
     * Read from the intent with -1 as default and only passed back out in EventReloadOrder after a
     * successful submit.
     */
    private int mType = -1;

    /**
     * DKBaseActivity hooks: no embedded progress layout, a toolbar with the title below, and
     * content from activity_submit_evaluate.
     */
    @Override
    public boolean isEmbedProgressLayout() {
        return false;
    }

    @Override
    public boolean isShowToolBar() {
        return true;
    }

    @Override
    public String obtainToolBarTitle() {
        return "发表评论";
    }

    @Override
    public int getContainerView() {
        return R.layout.activity_submit_evaluate;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews so picture events are no longer delivered to
        // this activity once it is destroyed.
        EventBusManager.getInstance().unregister(this);
    }

    @Override
    public void initViews(View view) {
        this.mContext = this;
        FitStateUI.setImmersionStateMode(this);
        // Registered before any upload screen can be opened, so onEventMainThread can receive the
        // returned picture paths.
        EventBusManager.getInstance().register(this);

        // mProductInfo is dereferenced in refreshViews and on publish without a null check, so the
        // caller must always put this extra.
        mProductInfo = (ProductInfo) getIntent().getSerializableExtra("DKIntentFactory.EXTRANS_KEY1");
        mType = getIntent().getIntExtra("DKIntentFactory.EXTRANS_KEY2",-1);

        obtainToolBar().setLeftBtn(R.mipmap.ttcb_titlebar_back_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Empty text stops the submit with a toast. Otherwise the presence of pictures decides
        // between the direct request and the token-and-upload path, which shows its own waiting
        // dialog.
        obtainToolBar().setRightBtn(R.mipmap.release_btn, "发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mEditView.getText().toString())){
                    ToastUtil.show(mContext,"评论不能空！");
                    return;
                }

                if (mPicPaths == null || mPicPaths.size() == 0){
                    // This waiting dialog is dismissed in either callback of requestOrderComment.
                    DKDialog.showWaitingDialog(mContext,false,getString(R.string.api_subming_tip));
                    requestOrderComment(mProductInfo.unique,mEditView.getText().toString(),null,mDesRatValue,mSerRatValue);
                }else {
                    requestQiniuToken();//上传图片先七牛云
                }

            }
        });

        mCovreView = findViewById(R.id.submitev_cover_view);
        mTitleView = findViewById(R.id.submitev_title_view);
        mModelView = findViewById(R.id.submitev_mode_txt_view);
        mEditCntView = findViewById(R.id.submitev_edit_cnt_view);
        mEditView = findViewById(R.id.submitev_edit_view);
        mEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes the counter from the whole text length after every edit, so pasting
                // or deleting many characters still yields the right number.
                mEditCntView.setText(getString(R.string.submitev_edit_incnt_str,editable.length()));
            }
        });
        mPicCntView = findViewById(R.id.submitev_selpic_cnt_view);
        mPic1View = findViewById(R.id.submitev_pic1_view);
        mPic2View = findViewById(R.id.submitev_pic2_view);
        mPic3View = findViewById(R.id.submitev_pic3_view);

        mPic1IconView = findViewById(R.id.submitev_pic1_icon_view);
        // Replaces the picture in slot 1. The request asks for an 800x800 image of at most 1048576
        // bytes (1 MiB), named "COMMENT" plus a minute-precision timestamp. The result arrives as
        // an event, not as an activity result.
        mPic1IconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    mDoPicIndex = 0;
                    DKUploadBean mDKUploadBean = new DKUploadBean();
                    mDKUploadBean.setHeight(800);
                    mDKUploadBean.setWidth(800);
                    mDKUploadBean.setMaxSize(1048576L);
                    mDKUploadBean.setName("COMMENT" + DateUtil.getDateString(DateUtil.currentTimeMillis(), "yyyyMMddHHmm"));
                    startActivity(DKIntentFactory.obtainActionUpLoad(mDKUploadBean));
            }
        });
        mPic2IconView = findViewById(R.id.submitev_pic2_icon_view);
        mPic2IconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    mDoPicIndex = 1;
                    DKUploadBean mDKUploadBean = new DKUploadBean();
                    mDKUploadBean.setHeight(800);
                    mDKUploadBean.setWidth(800);
                    mDKUploadBean.setMaxSize(1048576L);
                    mDKUploadBean.setName("COMMENT" + DateUtil.getDateString(DateUtil.currentTimeMillis(), "yyyyMMddHHmm"));
                    startActivity(DKIntentFactory.obtainActionUpLoad(mDKUploadBean));
            }
        });
        mPic3IconView = findViewById(R.id.submitev_pic3_icon_view);
        mPic3IconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDoPicIndex = 2;
                DKUploadBean mDKUploadBean = new DKUploadBean();
                mDKUploadBean.setHeight(800);
                mDKUploadBean.setWidth(800);
                mDKUploadBean.setMaxSize(1048576L);
                mDKUploadBean.setName("COMMENT" + DateUtil.getDateString(DateUtil.currentTimeMillis(), "yyyyMMddHHmm"));
                startActivity(DKIntentFactory.obtainActionUpLoad(mDKUploadBean));
            }
        });

        mPic1DelIconView = findViewById(R.id.submitev_pic1_del_view);
        mPic1DelIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doDelPicRefreshViews(0);
            }
        });
        mPic2DelIconView = findViewById(R.id.submitev_pic2_del_view);
        mPic2DelIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doDelPicRefreshViews(1);
            }
        });
        mPic3DelIconView = findViewById(R.id.submitev_pic3_del_view);
        mPic3DelIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doDelPicRefreshViews(2);
            }
        });

        mPicHitView = findViewById(R.id.submitev_pic_hit_view);
        // Targets the next free slot, which is the current list size. For example, two stored
        // paths give index 2, so the picture fills slot 3. Both branches of the conditional yield
        // the size.
        mPicHitView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    mDoPicIndex = mPicPaths.size() == 0 ? 0 : mPicPaths.size();
                    DKUploadBean mDKUploadBean = new DKUploadBean();
                    mDKUploadBean.setHeight(800);
                    mDKUploadBean.setWidth(800);
                    mDKUploadBean.setMaxSize(1048576L);
                    // Unlike the slot clicks, this name uses "COMMENT_" and a seconds-precision
                    // timestamp.
                    mDKUploadBean.setName("COMMENT_" + DateUtil.getDateString(DateUtil.currentTimeMillis(), "yyyyMMddHHmmss"));
                    startActivity(DKIntentFactory.obtainActionUpLoad(mDKUploadBean));

            }
        });

        mDesRatingBar = findViewById(R.id.submitev_des_ratingbar_view);
        mDesRatingBar.setOnRatingChangeListener(new DKRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The float rating is truncated toward zero, so a reported 4.5 is stored as 4.
                mDesRatValue =(int) RatingCount;
            }
        });
        mDesRatingBar.setStar(mDesRatValue);
        mSerRatingBar = findViewById(R.id.submitev_ser_ratingbar_view);
        mSerRatingBar.setOnRatingChangeListener(new DKRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                mSerRatValue =(int) RatingCount;
            }
        });
        mSerRatingBar.setStar(mSerRatValue);

        refreshViews();
    }

    /**
     * Fills the product header and resets both counters to 0. A null or empty store name or sku
     * shows as an empty string, and an empty image URL leaves the cover unloaded.
     */
    private void refreshViews() {
        //图片
        if (!TextUtils.isEmpty(mProductInfo.image)){
            DKGlide.with(mContext).load(mProductInfo.image).into(mCovreView);
        }
        //名称
        mTitleView.setText(TextUtils.isEmpty((mProductInfo.storeName)) ? "" : mProductInfo.storeName);
        //型号
        mModelView.setText(TextUtils.isEmpty((mProductInfo.sku)) ? "" : mProductInfo.sku);
        //文本数量限制
        mEditCntView.setText(getString(R.string.submitev_edit_incnt_str,0));
        //选择图片数量
        mPicCntView.setText(getString(R.string.submitev_selpic_str,0));
    }

    /**
     * Counts upload callbacks that have completed, whether or not they returned a string. It is
     * compared to the list size to detect the last one.
     */
    int cntIndex = 0;//已完成上传的图片数
    /**
     * Handles a returned picture path on the main thread and ignores an empty path. With one
     * stored path, an index of 0 replaces it and an index of 1 appends it. The slot view is then
     * loaded and made visible.
     */
    public void onEventMainThread(DKEbCutSuccessBean mDKEbCutSuccessBean){
        LogSys.w("DKEbCutSuccessBean mDoPicIndex:" + mDoPicIndex + ",path:" + mDKEbCutSuccessBean.path);

        if (TextUtils.isEmpty(mDKEbCutSuccessBean.path))
            return;

        // Replaces a filled slot or appends at the next one. mDoPicIndex must not exceed
        // mPicPaths.size(), or List.add throws IndexOutOfBoundsException.
        if (mDoPicIndex < mPicPaths.size())
            mPicPaths.set(mDoPicIndex,mDKEbCutSuccessBean.path);
        else
            mPicPaths.add(mDoPicIndex,mDKEbCutSuccessBean.path);
        // The count is refreshed from the list itself, so a replacement leaves it unchanged while
        // an append raises it by one.
        mPicCntView.setText(getString(R.string.submitev_selpic_str,mPicPaths.size()));

        switch (mDoPicIndex){
            case 0:
                DKGlide.with(mContext).load(mDKEbCutSuccessBean.path).into(mPic1IconView);
                mPic1View.setVisibility(View.VISIBLE);
                break;
            case 1:
                DKGlide.with(mContext).load(mDKEbCutSuccessBean.path).into(mPic2IconView);
                mPic2View.setVisibility(View.VISIBLE);
                break;
            case 2:
                DKGlide.with(mContext).load(mDKEbCutSuccessBean.path).into(mPic3IconView);
                mPic3View.setVisibility(View.VISIBLE);
                // Only filling slot 3 hides the add tile, since at that point every slot holds a
                // picture.
                mPicHitView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Removes the path at index, which shifts later paths down by one. It then reloads the shifted
     * images into the earlier slots and hides the slot left empty. For example, with three
     * pictures and index 0, the list becomes two paths: slots 1 and 2 are reloaded from them, slot
     * 3 is hidden and the add tile is shown again.
     */
    private void doDelPicRefreshViews(int index){
        mPicPaths.remove(index);
        LogSys.w("doDelPicRefreshViews index:" + index + ",listSize:" + mPicPaths.size());

        switch(index){
            case 0:
                {
                    if (mPicPaths.size() == 0){
                        mPic1View.setVisibility(View.GONE);
                    }else if (1 == mPicPaths.size()){
                    DKGlide.with(mContext).load(mPicPaths.get(0)).into(mPic1IconView);
                        mPic2View.setVisibility(View.GONE);
                    }else if (2 == mPicPaths.size()){
                    DKGlide.with(mContext).load(mPicPaths.get(0)).into(mPic1IconView);
                    DKGlide.with(mContext).load(mPicPaths.get(1)).into(mPic2IconView);
                        mPic3View.setVisibility(View.GONE);
                        mPicHitView.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 1:
                {
                    if (1 == mPicPaths.size()){
                        mPic2View.setVisibility(View.GONE);
                        mPicHitView.setVisibility(View.VISIBLE);
                    }else if (2 == mPicPaths.size()){
                    DKGlide.with(mContext).load(mPicPaths.get(1)).into(mPic2IconView);
                        mPic3View.setVisibility(View.GONE);
                        mPicHitView.setVisibility(View.VISIBLE);
                    }
                    mPic3View.setVisibility(View.GONE);
                    mPicHitView.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                // Removing the last slot needs no reloading because no later path shifts into it.
                mPic3View.setVisibility(View.GONE);
                mPicHitView.setVisibility(View.VISIBLE);
                break;
        }
        mPicCntView.setText(getString(R.string.submitev_selpic_str,mPicPaths.size()));
    }

    //商品评价
    private void requestOrderComment(String orderProduct,String comment,String pics,int product,int service) {
        TTCBApi.requestOrderComment(mContext, orderProduct, comment, pics, product,service, new OnCommonCallBack<Object>() {
            @Override
            public void onSuccess(int code, Object o) {
                DKDialog.dismissWaitDialog();
                ToastUtil.show(mContext,"评论已提交成功！");
                //更新订单
                EventBusManager.getInstance().post(new EventReloadOrder(mType));
                finish();
            }

            @Override
            public void onFailure(int code, int errorCode, String errorMsg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(SubmitEvaluateActivity.this,code,errorCode,errorMsg);
            }
        });
    }

    //七牛云上传获取token
    private void requestQiniuToken() {
        // The dialog stays up through the token fetch and all uploads. It is closed only by a
        // failure branch or by the comment request's callbacks.
        DKDialog.showWaitingDialog(mContext,false,getString(R.string.api_subming_tip));

        TTCBApi.requestQiNiuOssGetToken( mContext,  new OnCommonCallBack<RspQiniuOssToken>() {
            @Override
            public void onSuccess(int code, RspQiniuOssToken rsp) {
                if (rsp == null || TextUtils.isEmpty(rsp.token)){
                    DKDialog.dismissWaitDialog();
                    ToastUtil.show(mContext,"提交失败！");
                    return;
                }

                //重新提交时清空上一次的上传结果
                cntIndex = 0;
                mQiniuPaths = "";
                for (int i = 0; i < mPicPaths.size(); i++) {
                    // Every path is uploaded with the same token. Results are appended to
                    // mQiniuPaths in the order their completion callbacks run.
                    AliYunOSS.getInstance().uploadImg2QiNiu(mPicPaths.get(i), rsp.token, new AliYunOSS.UploadCompletionHandler() {
                        @Override
                        public void complete(String qnRet) {
                            cntIndex++;
                            LogSys.w("uploadImg2QiNiu -> path:" + qnRet);
                            if (!TextUtils.isEmpty(qnRet))
                                mQiniuPaths += (qnRet + ",");

                            // Fires once the callback count reaches the list size. The trailing
                            // comma is cut off, turning "a,b," into "a,b". If no upload returned a
                            // string the submit fails, and uploads that returned nothing are
                            // simply left out of the list.
                            if (cntIndex >= mPicPaths.size()) {
                                if (TextUtils.isEmpty(mQiniuPaths)) {
                                    DKDialog.dismissWaitDialog();
                                    ToastUtil.show(mContext,"提交失败！");
                                    return;
                                }
                                requestOrderComment(mProductInfo.unique, mEditView.getText().toString(), mQiniuPaths.substring(0, mQiniuPaths.length() - 1), mDesRatValue, mSerRatValue);
                            }
                        }
                    });
                }

            }

            @Override
            public void onFailure(int code, int errorCode, String errorMsg) {
                DKDialog.dismissWaitDialog();
                HttpRsp.showRspTip(SubmitEvaluateActivity.this, code, errorCode, errorMsg);
            }
        });
    }

}
