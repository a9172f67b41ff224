package com.welrinix.vanthinkteacher.bean;

import com.google.gson.JsonObject;
import b.h.b.x.c_2;

public class BaseJsParameter {

    @c_2("action")
    public String action;
    @c_2("callback")
    public String callback;
    public JsonObject data;

    @Override
    public String toString() {
        // Null fields print as "null"; data is appended through its own toString.
        return "BaseJsParameter{" +
                "action='" + action + '\'' +
                ", callback='" + callback + '\'' +
                ", data=" + data +
                '}';
    }
}
