/*
 * Gson model of signing data: a signature and a start signature, their two timestamps as strings,
 * a user id, an app key and a secret key. The timestamp keys fill fields spelled timesTamp.
 */
package com.welrinix.vanthinkteacher.bean.home;

import com.google.gson.annotations.SerializedName;

public class ShengTongBean {

    @SerializedName("sig")
    public String sig;
    @SerializedName("start_sig")
    public String startSig;
    @SerializedName("user_id")
    public String userId;
    @SerializedName("app_key")
    public String appKey;
    @SerializedName("secret_key")
    public String secretKey;
    @SerializedName("timestamp")
    public String timesTamp;
    @SerializedName("start_timestamp")
    public String startTimesTamp;

}
