package com.welrinix.lib.core.bean;

import com.google.gson.JsonObject;
import b.f.b.x.c_2;

/**
 * Fields for a call from page script; callback holds the method name to answer with.
 */
public class BaseJsParameter {

    @c_2("action")
    public String action;

    @c_2("callback")
    public String callback; // 回调方法

    /**
     * Unlike action and callback, data has no name annotation.
     */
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
