/*
 * Parcelable description of a web page to open: its URL, title, page type, and integer options for
 * display style and for whether parameters are attached. It travels between components through
 * writeToParcel and CREATOR.
 */
package cn.com.dk.web;

import android.os.Parcel;
import android.os.Parcelable;

import cn.com.dk.lib.http.IHttpNode;

public class WebBean implements IHttpNode, Parcelable {

    public static final String EXTRAS_WEB_NODE = "WebBean";

    /**
     * Orientation values, matching the 0 for portrait and 1 for landscape that InnerWebActivity
     * checks.
     */
    public static final int SCREEN_ORI_P = 0;//竖版

    public static final int SCREEN_ORI_L = 1;//横版

    /**
     * Values for bringPara: 1 attaches parameters and 0 does not.
     */
    public static final int NEED_PARAM_Y = 1;//需要参数

    public static final int NEED_PARAM_N = 0;//不要参数


    public int showType = 0;

    /**
     * 0-不带参数，1-带参数
     */
    public int bringPara = 0;

    public int pingAnCode = 0;

    /**
     * 路径
     */
    public String url;

    /**
     * 名称
     */
    public String titleName;

    /**
     * web页类型
     */
    public int webType;


    public static final class WebTypes {

        public static final int WEB_TYPE_HOW_MAKEMONEY = 1;

        public static final int WEB_TYPE_HOW_ADS = 2;

        public static final int WEB_TYPE_WEB_AUTH = 3;

        public static final int WEB_TYPE_WEB_PAY = 4;

        public static final int WEB_TYPE_HELP = 5;

    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(titleName);
        dest.writeInt(webType);
        dest.writeInt(showType);
        dest.writeInt(bringPara);
        dest.writeInt(pingAnCode);
    }

    /**
     * A Parcel is read back by position, so fields are read in exactly the order writeToParcel
     * wrote them: url, titleName, webType, showType, bringPara, pingAnCode. Adding a field means
     * changing both methods at the same position.
     */
    public static final Creator<WebBean> CREATOR = new Creator<WebBean>() {
        @Override
        public WebBean createFromParcel(Parcel source) {
            WebBean webBean = new WebBean();
            webBean.url = source.readString();
            webBean.titleName = source.readString();
            webBean.webType = source.readInt();
            webBean.showType = source.readInt();
            webBean.bringPara = source.readInt();
            webBean.pingAnCode = source.readInt();
            return webBean;
        }

        @Override
        public WebBean[] newArray(int size) {
            return new WebBean[size];
        }
    };
}
