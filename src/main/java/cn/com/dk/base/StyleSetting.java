/*
 * Reads the application theme from the package manager, applies it to the given context, and
 * resolves custom theme attributes into toolbar and color settings, all in the constructor. One
 * TypedValue is reused for every attribute. Size, primary color and text color are always
 * overwritten with what it holds after each lookup. Title size, left drawable and background are
 * set only when their checks pass, so otherwise they keep their defaults (-1, or 0 for
 * background). The getters and setters only store and return these values.
 */
package cn.com.dk.base;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import cn.com.dk.common.R;

public class StyleSetting {

    private int mToolBarSize = -1;//工具栏高度
    private int mApplicationColorPrimary = -1;//应用主色调
    private int mToolBarTextColorPrimary = -1;//工具栏字体颜色
    private int mToolBarTitleTextSize = -1;//工具栏标题大小
    private int mToolBarDefaultLeftDrawable = -1;//工具栏图标
    private int mApplicationBackgroundColor = 0;//应用初始背景色

    public StyleSetting(Context context) {
        // If the package lookup throws, theme stays 0 and 0 is passed to setTheme.
        int theme = 0;
        try {
            String packageName = context.getPackageName();
            theme = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA).applicationInfo.theme;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The theme is set before any attribute is read, because resolveAttribute reads from
        // context.getTheme().
        context.setTheme(theme);
        TypedValue typedValue = new TypedValue();
        DisplayMetrics displayMetrics;

        //获取设定默认toolBar高度
        resolveAttribute(context, R.attr.toolBarSize, typedValue);
        displayMetrics = context.getResources().getDisplayMetrics();
        // getDimension converts the stored dimension to pixels with the display metrics, and the
        // cast truncates; e.g. 56dp at density 3.0 gives 168.
        setToolBarSize((int) typedValue.getDimension(displayMetrics));

        //获取设定默认主色调
        resolveAttribute(context, R.attr.applicationColorPrimary, typedValue);
        // typedValue is reused without a reset, so data holds whatever the last resolve left in
        // it.
        setApplicationColorPrimary(typedValue.data);

        //获取设定默认ToolBar主字体色调
        resolveAttribute(context, R.attr.toolBarTextColorPrimary, typedValue);
        setToolBarTextColorPrimary(typedValue.data);

        //获取设定默认toolbar字体大小
        typedValue.data = -1;
        resolveAttribute(context, R.attr.toolBarTitleTextSize, typedValue);
        if (typedValue.data != -1) {
            displayMetrics = context.getResources().getDisplayMetrics();
            // The pixel size is turned back into sp with the font scale; e.g. 54px at
            // scaledDensity 3.0 gives 18.
            setToolBarTitleTextSize(px2sp(context, (int) typedValue.getDimension(displayMetrics)));
        }

        //获取设定默认toolbar图标
        typedValue.data = -1;
        // Same sentinel check as above, but here the resource id rather than data is stored.
        resolveAttribute(context, R.attr.toolBarDefaultLeftDrawable, typedValue);
        if (typedValue.data != -1) {
            setToolBarDefaultLeftDrawable(typedValue.resourceId);
        }

        //获取设定默认应用背景颜色
        resolveAttribute(context, R.attr.applicationBgColor, typedValue);
        try {
            // The attribute is looked up as a color only when it points to a resource id; if
            // getColor throws, the color is set back to 0.
            if (typedValue.resourceId != 0) {
                setApplicationBackgroundColor(context.getResources().getColor(typedValue.resourceId));
            }
        } catch (Exception e) {
            setApplicationBackgroundColor(0);
        }

    }

    public int getToolBarDefaultLeftDrawable() {
        return mToolBarDefaultLeftDrawable;
    }

    public void setToolBarDefaultLeftDrawable(int toolBarDefaultLeftDrawable) {
        mToolBarDefaultLeftDrawable = toolBarDefaultLeftDrawable;
    }

    public int getToolBarSize() {
        return mToolBarSize;
    }

    public void setToolBarSize(int toolBarSize) {
        mToolBarSize = toolBarSize;
    }

    public int getApplicationColorPrimary() {
        return mApplicationColorPrimary;
    }

    public void setApplicationColorPrimary(int applicationColorPrimary) {
        mApplicationColorPrimary = applicationColorPrimary;
    }

    public int getToolBarTitleTextSize() {
        return mToolBarTitleTextSize;
    }

    public void setToolBarTitleTextSize(int toolBarTitleTextSize) {
        mToolBarTitleTextSize = toolBarTitleTextSize;
    }

    public int getApplicationBackgroundColor() {
        return mApplicationBackgroundColor;
    }

    public void setApplicationBackgroundColor(int applicationBackgroundColor) {
        mApplicationBackgroundColor = applicationBackgroundColor;
    }

    public int getToolBarTextColorPrimary() {
        return mToolBarTextColorPrimary;
    }

    public void setToolBarTextColorPrimary(int toolBarTextColorPrimary) {
        mToolBarTextColorPrimary = toolBarTextColorPrimary;
    }

    /**
     * Resolves with resolveRefs true, so references are followed to the final value. The
     * TypedValue passed in is filled and returned, and the lookup's boolean result is discarded.
     */
    public TypedValue resolveAttribute(Context context, int attributeResId, TypedValue typedValue) {
        //获取上下文样式
        Resources.Theme theme = context.getTheme();
        //根据属性id获取指定属性的值
        theme.resolveAttribute(attributeResId, typedValue, true);
        return typedValue;
    }

    /**
     * 根据手机的字体缩放比例从px(像素)的单位转成为sp
     */
    private static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the int cast rounds positive values to the nearest integer; e.g. 50px
        // / 3.0 = 16.67, plus 0.5, gives 17.
        return (int) (pxValue / fontScale + 0.5f);
    }


}
