/*
 * Holds one request arriving as JSON: an action name, a callback name and a free-form JSON object,
 * with Gson mapping the data field by its own name.
 */
package com.welrinix.lib.core.bean;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class BaseJsParameter {

    @SerializedName("action")
    public String action;

    @SerializedName("callback")
    public String callback; // 回调方法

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
