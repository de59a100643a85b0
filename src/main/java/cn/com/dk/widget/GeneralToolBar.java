/*
 * Builds a toolbar with a title and left, middle and right clickable areas. Each constructor
 * inflates one bar layout, keeps references to its title, three text buttons and three area
 * containers, and adds the bar to this FrameLayout at full width. initAttribute restyles that bar
 * from a StyleSetting. The setLeftBtn, setMiddleBtn and setRightBtn overloads fill an area with an
 * icon resource, text or a custom view, and put the click listener on the area container rather
 * than on the text view. A resource id of -1 means no icon throughout, and the remove and enable
 * methods hide or disable areas afterwards.
 */
package cn.com.dk.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.dk.base.StyleSetting;
import cn.com.dk.common.R;

import org.apache.http.util.TextUtils;

/**
 * 用于实现公用的ToolBar界面,采用装载方式
 */
public class GeneralToolBar extends FrameLayout {
    private TextView mTvToolBarTitle;

    /**
     * Set from the constructor's context; the bar layout is inflated through its application
     * context.
     */
    public Context mContext;

    // ToolBar 高度
    private int mToolBarActionBarSize;

    // ToolBar 基础颜色
    private int mToolBarColorPrimary;

    // ToolBar 基础字体颜色
    private int mToolBarTextColorPrimary;

    private RelativeLayout mToolBar;

    /*左边按键*/
    private TextView mLeft;

    /*中间按键*/
    private TextView mMiddle;

    /*右边按键*/
    private TextView mRight;

    /*左边运行区域*/
    private RelativeLayout rlToolBarLeft;

    /*中间运行区域*/
    private RelativeLayout rlToolBarMiddle;

    /*右边运行区域*/
    private RelativeLayout rlToolBarRight;

    public GeneralToolBar(Context context) {
        super(context);
        initialise(context);
    }

    public GeneralToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialise(context);
    }

    public GeneralToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialise(context);
    }

    private void initialise(Context context) {
        mContext = context;
        // Inflated with no parent, so the root layout params from the XML are not applied; the bar
        // gets its params when it is added below.
        mToolBar = (RelativeLayout) LayoutInflater.from(mContext.getApplicationContext()).inflate(R.layout.dk_frame_toolbar_wx, null);
        mTvToolBarTitle = mToolBar.findViewById(R.id.tvToolBarTitle);
        mLeft = mToolBar.findViewById(R.id.tvToolBarLeft);
        mMiddle = mToolBar.findViewById(R.id.tvToolBarMiddle);
        mRight = mToolBar.findViewById(R.id.tvToolBarRight);
        rlToolBarLeft = mToolBar.findViewById(R.id.rlToolBarLeft);
        rlToolBarMiddle = mToolBar.findViewById(R.id.rlToolBarMiddle);
        rlToolBarRight = mToolBar.findViewById(R.id.rlToolBarRight);
        // FILL_PARENT is the same as match parent, so the bar spans the full width and wraps its
        // height until initAttribute sets a fixed one.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(mToolBar, params);
    }


    /**
     * Replaces the bar's layout params with a fixed height from getToolBarSize. A title size of -1
     * keeps the layout's own title size, and any other value is applied in scaled pixels, the
     * one-argument setTextSize default.
     */
    public void initAttribute(StyleSetting styleSetting) {
        mToolBar.setBackgroundColor(styleSetting.getApplicationColorPrimary());
        mToolBar.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, styleSetting.getToolBarSize()));
        mTvToolBarTitle.setTextColor(styleSetting.getToolBarTextColorPrimary());
        int ToolBarTitleTextSize = styleSetting.getToolBarTitleTextSize();
        if (ToolBarTitleTextSize != -1) {
            mTvToolBarTitle.setTextSize(ToolBarTitleTextSize);
        }
    }

    /**
     * Returns the inflated bar, which is this view's child, not this FrameLayout itself.
     */
    public RelativeLayout getTooBar() {
        return mToolBar;
    }

    /**
     * 设置Toolbar的Title内容
     */
    public void setTitle(String sTitle) {
        if (mTvToolBarTitle != null)
            mTvToolBarTitle.setText(sTitle);
    }

    /**
     * 设置Toolbar的Title的大小
     */
    public void setTitleTextSize(int size) {
        if (mTvToolBarTitle != null) {
            mTvToolBarTitle.setTextSize(size);
            mTvToolBarTitle.invalidate();
        }
    }


    /**
     * 设置Toolbar的Title的颜色
     */
    public void setTitleTextColor(int color) {
        if (mTvToolBarTitle != null) {
            mTvToolBarTitle.setTextColor(color);
        }
    }

    /**
     * 获取ToolBar的基本属性
     */
    private TypedValue resolveAttribute(Context context, int attr, TypedValue outValue) {
        Resources.Theme curTheme = context.getTheme();
        // Resolves attr through the theme of the given context into outValue, following references
        // to their final value, and hands the same object back for chaining.
        curTheme.resolveAttribute(attr, outValue, true);
        return outValue;
    }

    /**
     * 定义位于Toolbar左边的按钮,只是显示图片
     */
    public void setLeftBtn(int btnResId, android.view.View.OnClickListener clickListener) {
        // -1 hides the whole left area. Otherwise the text is cleared first, because the
        // three-argument overload only writes non-empty text and would keep an old label such as
        // "Back" next to the new icon.
        if (-1 == btnResId) {
            rlToolBarLeft.setVisibility(View.GONE);
        } else {
            mLeft.setText("");
            setLeftBtn(btnResId, "", clickListener);
        }
    }

    /**
     * 定义位于Toolbar左边的按钮
     */
    public void setLeftBtn(int btnResId, String text, android.view.View.OnClickListener clickListener) {
        // The area is hidden only when there is neither an icon nor text; TextUtils.isEmpty counts
        // null and "" alike.
        if ((-1 == btnResId) && TextUtils.isEmpty(text)) {
            rlToolBarLeft.setVisibility(View.GONE);
        } else {
            rlToolBarLeft.setVisibility(View.VISIBLE);
            mLeft.setVisibility(View.VISIBLE);
            if (btnResId == -1) {
                // The icon sits to the left of the text. Passing all-zero ids removes any icon set
                // earlier.
                mLeft.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                mLeft.setCompoundDrawablesWithIntrinsicBounds(btnResId, 0, 0, 0);
            }
            // Null or empty text keeps whatever the view already shows, unlike the middle and
            // right overloads, which always overwrite the text.
            if (text != null && !text.equals("")) {
                mLeft.setText(text);
            }
            // The listener sits on the container, so a tap anywhere in the left area counts, and
            // enabling the area lets those taps fire.
            rlToolBarLeft.setOnClickListener(clickListener);
            setLeftEnable(true);
        }
    }


    /**
     * 设置右边按钮文本的颜色
     */
    public void setRightTxtColor(int color) {
        mRight.setTextColor(color);
    }

    /**
     * 设置位于ToolBar的最左端的图形按钮，完全定义按钮的效果。
     */
    public void setLeftBtn(View customBtnView, android.view.View.OnClickListener clickListener) {
        // Hides the built-in text button and appends the custom view to the area. A second call
        // adds another view beside the first one without removing it.
        mLeft.setVisibility(View.GONE);
        rlToolBarLeft.addView(customBtnView);
        rlToolBarLeft.setOnClickListener(clickListener);
        setLeftEnable(true);
    }

    /**
     * 定义Toolbar左边按钮区域是否可用
     */
    public void setLeftEnable(boolean bEnable) {
        rlToolBarLeft.setEnabled(bEnable);
    }


    /**
     * 获取Toolbar左边按钮,以便程序员可以自定义更改按钮的属性。
     */
    public TextView getLeftBtn() {
        return mLeft;
    }

    /**
     * 获取Toolbar左边按钮的ID
     */
    public int getLeftBtnResId() {
        // Returns the text button's view id, not the drawable passed to setLeftBtn; -1 only when
        // the lookup found no view.
        return mLeft == null ? -1 : mLeft.getId();
    }

    /**
     * 获取Toolbar右边按钮,以便程序员可以自定义更改按钮的属性。
     */
    public TextView getRightBtn() {
        return mRight;
    }

    /**
     * 获取Toolbar中间按钮,以便程序员可以自定义更改按钮的属性。
     */
    public TextView getMiddleBtn() {
        return mMiddle;
    }

    /**
     * 获取Toolbar右边按钮的ID
     */
    public int getRightBtnResId() {
        return mRight == null ? -1 : mRight.getId();
    }

    // 获取Toolbar中间按钮的ID
    public int getMiddleBtnResId() {
        return mMiddle == null ? -1 : mMiddle.getId();
    }

    /**
     * 在ToolBar的最右端定义新的图形功能按钮。
     */
    public void setRightBtn(int btnResId, android.view.View.OnClickListener clickListener) {
        // Same pattern as the left side: -1 hides the right area, otherwise the text is cleared
        // and the three-argument overload runs with empty text.
        if (-1 == btnResId) {
            rlToolBarRight.setVisibility(View.GONE);
        } else {
            mRight.setText("");
            setRightBtn(btnResId, "", clickListener);
        }
    }

    /**
     * 在ToolBar的中间定义新的图形功能按钮。
     */
    public void setMiddleBtn(int btnResId, android.view.View.OnClickListener clickListener) {
        // -1 hides the middle area; otherwise the text is cleared before delegating with empty
        // text.
        if (-1 == btnResId) {
            rlToolBarMiddle.setVisibility(View.GONE);
        } else {
            mMiddle.setText("");
            setMiddleBtn(btnResId, "", clickListener);
        }
    }

    /**
     * 定义右边按钮是否可用，不可用时隐藏。
     */
    public void setRightEnable(boolean bEnable) {
        // Unlike the left and middle areas, disabling the right area also makes it INVISIBLE, so
        // it keeps its space in the layout instead of collapsing.
        this.rlToolBarRight.setEnabled(bEnable);
        if (bEnable) {
            this.rlToolBarRight.setVisibility(View.VISIBLE);
        } else {
            this.rlToolBarRight.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 定义Toolbar中间按钮区域是否可用
     */
    public void setMiddleEnable(boolean bEnable) {
        rlToolBarMiddle.setEnabled(bEnable);
    }

    /**
     * 在ToolBar的最右端定义新的功能按钮文字。
     */
    public void setRightBtn(int btnResId, String text, android.view.View.OnClickListener clickListener) {
        if (-1 == btnResId && TextUtils.isEmpty(text)) {
            rlToolBarRight.setVisibility(View.GONE);
        } else {
            rlToolBarRight.setVisibility(View.VISIBLE);
            mRight.setVisibility(View.VISIBLE);
            if (btnResId == -1) {
                // The right button takes the resource as its background, not as a compound
                // drawable; -1 removes the background.
                mRight.setBackgroundDrawable(null);
            } else {
                mRight.setBackgroundResource(btnResId);
            }
            // Always overwrites, so passing empty text clears any earlier label.
            mRight.setText(text);
            rlToolBarRight.setOnClickListener(clickListener);
            setRightEnable(true);
        }
    }

    /**
     * 在ToolBar的中间定义新的功能按钮文字。
     */
    public void setMiddleBtn(int btnResId, String text, android.view.View.OnClickListener clickListener) {
        if (-1 == btnResId && TextUtils.isEmpty(text)) {
            rlToolBarMiddle.setVisibility(View.GONE);
        } else {
            rlToolBarMiddle.setVisibility(View.VISIBLE);
            mMiddle.setVisibility(View.VISIBLE);
            if (btnResId == -1) {
                mMiddle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                // The middle icon sits to the right of its text.
                mMiddle.setCompoundDrawablesWithIntrinsicBounds(0, 0, btnResId, 0);
            }
            mMiddle.setText(text);
            rlToolBarMiddle.setOnClickListener(clickListener);
            setMiddleEnable(true);
        }
    }

    /**
     * 在ToolBar的最右端定义自定义的功能按钮视图。
     */
    public void setRightBtn(View customBtnView, android.view.View.OnClickListener clickListener) {
        // The built-in text button is hidden, and custom views pile up in the area if this is
        // called more than once.
        mRight.setVisibility(View.GONE);
        rlToolBarRight.addView(customBtnView);
        rlToolBarRight.setOnClickListener(clickListener);
        setRightEnable(true);
    }


    /**
     * Same as the right-side custom view variant, but enabling does not change the middle area's
     * visibility.
     */
    public void setMiddleBtn(View customBtnView, android.view.View.OnClickListener clickListener) {
        mMiddle.setVisibility(View.GONE);
        rlToolBarMiddle.addView(customBtnView);
        rlToolBarMiddle.setOnClickListener(clickListener);
        setMiddleEnable(true);
    }

    /**
     * 设置左边按钮的文字大小。
     */
    public void setLeftBtnTextSize(float textSize) {
        mLeft.setTextSize(textSize);
    }

    /**
     * 设置右边按钮的文字大小。
     */
    public void setRightBtnTextSize(float textSize) {
        mRight.setTextSize(textSize);
    }

    /**
     * 设置中间按钮的文字大小。
     */
    public void setMiddleBtnTextSize(float textSize) {
        mMiddle.setTextSize(textSize);
    }

    /**
     * 移动右边按钮，使右边按钮不显示。
     */
    public void removeRightBtn() {
        // Hides only the text button and disables the area. On this side setRightEnable(false)
        // also makes the whole area invisible, while the left and middle areas stay visible but
        // disabled, so custom views added there remain on screen.
        this.mRight.setVisibility(View.INVISIBLE);
        setRightEnable(false);
    }

    /**
     * 移动中间按钮，使中间按钮不显示。
     */
    public void removeMiddleBtn() {
        this.mMiddle.setVisibility(View.INVISIBLE);
        setMiddleEnable(false);
    }

    /**
     * 移动左边按钮，使左边按钮不显示。
     */
    public void removeLeftBtn() {
        this.mLeft.setVisibility(View.INVISIBLE);
        setLeftEnable(false);
    }

    /**
     * 移动左边，右边按钮和文字框。
     */
    public void removeAllView() {
        // The middle button is not touched. The title becomes GONE and gives up its space, while
        // the buttons only become INVISIBLE.
        removeRightBtn();
        removeLeftBtn();
        mTvToolBarTitle.setVisibility(View.GONE);
    }

    /**
     * Changes the visibility of this whole wrapper, so the bar hides or shows with it.
     */
    public void setToolBarVisibility(int visibility) {
        setVisibility(visibility);
    }

}
