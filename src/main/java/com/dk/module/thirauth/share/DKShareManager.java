/*
 * Sends share content to WeChat or QQ through the SDK handles held by DKThirAuthManager, from one
 * lazily created instance. shareToWx turns a DKShareObjBean into a WeChat media message and
 * request, while shareToQQ copies its text and URL fields into a Bundle. Neither method reports
 * the share outcome to its caller.
 */
package com.dk.module.thirauth.share;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import cn.com.dk.lib.utils.DKUtils;
import cn.com.obmevio.LogSys;

import com.dk.module.thirauth.DKThirAuthManager;
import com.dk.module.thirauth.share.bean.DKShareObjBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

public class DKShareManager {

  private final static String TAG = "DKShareManager";

  private static DKShareManager mInstance = null;
  /**
   * Creates the instance at most once, checking again under the class lock so two racing first
   * calls do not both construct it.
   */
  public static DKShareManager getInstahce() {
    if (null == mInstance) {
      synchronized (DKShareManager.class) {
        if (null == mInstance) {
          mInstance = new DKShareManager();
        }
      }
    }

    return mInstance;
  }

  private DKShareManager() {
  }

  /**
   * Picks one media type in priority order: a non-empty webUrl gives a webpage, else a bitmap
   * gives an image, else the title is sent as text. A null obj sends nothing.
   */
  public void shareToWx(DKShareObjBean obj) {
    if(null == obj) return;

    SendMessageToWX.Req sendReq = new SendMessageToWX.Req();

    WXMediaMessage wxmsg = new WXMediaMessage();
    if (!TextUtils.isEmpty(obj.webUrl)){
      WXWebpageObject wxwebpage = new WXWebpageObject();
      wxwebpage.webpageUrl = obj.webUrl;
      wxmsg.mediaObject = wxwebpage;
      if(null != obj.bitmap) {
        wxmsg.thumbData = DKUtils.bitmapBytes(obj.bitmap , 32);
        // The bitmap is recycled once its thumbnail bytes are taken, so the caller must not draw
        // or reuse it after this call.
        obj.bitmap.recycle();
      }
      sendReq.transaction = buildTransaction("webpage");
    } else if(null != obj.bitmap) {
      WXImageObject imgObj = new WXImageObject(obj.bitmap);
      wxmsg.mediaObject = imgObj;
      wxmsg.thumbData = DKUtils.bitmapBytes(obj.bitmap , 32);
      obj.bitmap.recycle();
      sendReq.transaction = buildTransaction("img");
    } else {
      WXTextObject textObject = new WXTextObject();
      textObject.text = TextUtils.isEmpty(obj.title) ? "" : obj.title;
      wxmsg.mediaObject = textObject;
      sendReq.transaction = buildTransaction("text");
    }

    wxmsg.messageAction = obj.webUrl;

    // Timeline shares show the description as the title; every other scene shows the title.
    if(DKShareObjBean.SHARE_TO_TYPE_WX_TIMELINE == obj.scene) {
      wxmsg.title = TextUtils.isEmpty(obj.description) ? "" : obj.description;
    } else {
      wxmsg.title = TextUtils.isEmpty(obj.title) ? "" : obj.title;
    }

    wxmsg.description = TextUtils.isEmpty(obj.description)? "" : obj.description;

    sendReq.message = wxmsg;
    // A bean scene with no WeChat mapping in getWxScene yields 0 here.
    sendReq.scene = obj.getWxScene();
    DKThirAuthManager.getInstances().getWxAuthApi().sendReq(sendReq);
  }

  private String buildTransaction(final String type) {
    // Returns the type followed by the current millisecond clock, e.g. "img" plus that number; a
    // null type gives just the clock value.
    return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
  }

  /**
   * Adds only non-empty fields, under the keys imageUrl, targetUrl, title and summary (taken from
   * description). A null Tencent handle is logged and the share is skipped.
   */
  public void shareToQQ(final Activity mActivity, DKShareObjBean qqObj) {
    Tencent tencent = DKThirAuthManager.getInstances().getTencent();
    if(null == tencent) {
      LogSys.w(TAG + " -> shareToQQ : ERROR!!(null == tencent)");
      return;
    }

    Bundle params = new Bundle();
    if(!TextUtils.isEmpty(qqObj.imgUrl)) {
      params.putString("imageUrl", qqObj.imgUrl);
    }
    //这条分享消息被好友点击后的跳转URL
    if(!TextUtils.isEmpty(qqObj.webUrl)) {
      params.putString("targetUrl", qqObj.webUrl);
    }
    if(!TextUtils.isEmpty(qqObj.title)) {
      params.putString("title", qqObj.title);
    }
    if(!TextUtils.isEmpty(qqObj.description)) {
      params.putString("summary", qqObj.description);
    }

    // All three callbacks are empty, so completion, error and cancel are ignored.
    tencent.shareToQQ(mActivity, params , new IUiListener() {
      @Override
      public void onComplete(Object o) {
      }

      @Override
      public void onError(UiError uiError) {
      }

      @Override
      public void onCancel() {
      }
    });
  }
}
