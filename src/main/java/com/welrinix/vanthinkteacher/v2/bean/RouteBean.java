/*
 * Gson model of where to route the user, holding whether playing is allowed, a hint text, a route
 * string, and optional WeChat and share details.
 */
package com.welrinix.vanthinkteacher.v2.bean;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkteacher.v2.bean.share.ShareBean;

public class RouteBean {

  @SerializedName("can_play")
  public int canPlay = 1;

  public boolean canRoute() {
    return canPlay == 1;
  }

  @SerializedName("hint_text")
  public String hintText = "";

  @SerializedName("route")
  public String route;

  @SerializedName("wechat")
  public WechatBean wechat;

  @SerializedName("share")
  public ShareBean share;

  public static class WechatBean {

    @SerializedName("wechat_id")
    public String wechatId;

    @SerializedName("universal_link")
    public String universalLink;

    @SerializedName("miniProgramType")
    public int miniProgramType;

    @SerializedName("userName")
    public String userName;

    @SerializedName("path")
    public String path;
  }
}
