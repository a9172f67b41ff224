/*
 * One icon entry, used by the home icon list and by the banner lists: RouteBean's fields plus
 * is_active and beta ints and name, type, image URL and reminder strings.
 */
package com.welrinix.vanthinkteacher.bean.home;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.v2.bean.RouteBean;

public class IconBean extends RouteBean {

    @SerializedName("is_active")
    public int isActive;
    @SerializedName("beta")
    public int beta;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public String type;
    //icon图片地址
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("reminder")
    public String reminder;
}
