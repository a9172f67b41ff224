/*
 * Gson model for a message with action and callback strings plus a raw JsonObject payload. The
 * payload has no SerializedName, so it is matched by the field name data; toString prints all
 * three fields.
 */
package com.welrinix.vanthinkteacher.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class BaseJsParameter {

    @SerializedName("action")
    public String action;
    @SerializedName("callback")
    public String callback;
    public JsonObject data;

    @Override
    public String toString() {
        return "BaseJsParameter{" +
                "action='" + action + '\'' +
                ", callback='" + callback + '\'' +
                ", data=" + data +
                '}';
    }
}
