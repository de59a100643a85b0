/*
 * Carries what to share and where, and converts its scene code to a WeChat SDK scene for
 * DKShareManager.
 */
package com.dk.module.thirauth.share.bean;

import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class DKShareObjBean {

  /**
   * Scene codes stored in scene; only the three WX codes have a WeChat scene in getWxScene.
   */
  public static final int SHARE_TO_TYPE_WX_TIMELINE = 1;
  public static final int SHARE_TO_TYPE_WX_SESSION  = 2;
  public static final int SHARE_TO_TYPE_WX_FAVORITE = 3;
  public static final int SHARE_TO_TYPE_QQ_TIMELINE = 4;
  public static final int SHARE_TO_TYPE_QQ_SESSION  = 5;

  public int scene; //SHARE_TO_TYPE_WX_TIMELINE ...
  public String webUrl;
  public String title;
  public String description;
  /**
   * Becomes the thumbnail or image in WeChat shares, which recycle it; QQ shares use imgUrl
   * instead.
   */
  public Bitmap bitmap;
  public String imgUrl;

  public DKShareObjBean(int changScene , String webUrl , String title , String description , Bitmap bitmap , String imgUrl) {
    this.scene = changScene;
    this.title = title;
    this.webUrl = webUrl;
    this.title = title;
    this.description = description;
    this.bitmap = bitmap;
    this.imgUrl = imgUrl;
  }

  public DKShareObjBean() {
  }

  /**
   * 返回对应的微信分享场景
   */
  public int getWxScene() {
    // Codes 4 and 5 and any unknown value fall to the default and return 0.
    switch(this.scene){
      case SHARE_TO_TYPE_WX_TIMELINE:
        return SendMessageToWX.Req.WXSceneTimeline;

      case SHARE_TO_TYPE_WX_SESSION:
        return SendMessageToWX.Req.WXSceneSession;

      case SHARE_TO_TYPE_WX_FAVORITE:
        return SendMessageToWX.Req.WXSceneFavorite;

      default:
        return 0;
    }
  }
}
