package com.welrinix.vanthinkteacher.bean.testbank;

import com.google.gson.annotations.SerializedName;

/**
 * A boxed Boolean, so it can be null when unset; unboxing a null value throws
 * NullPointerException.
 */
public class AntiTheftBean {
    @SerializedName("has_anti_theft")
    public Boolean hasAntiTheft;
}
