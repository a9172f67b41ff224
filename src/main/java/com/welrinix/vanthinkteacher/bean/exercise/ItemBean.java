/*
 * Shared base for exercise items: a numeric id from JSON plus a result that may be null.
 */
package com.welrinix.vanthinkteacher.bean.exercise;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public abstract class ItemBean extends IndexBean {
    @SerializedName("id")
    public int id;
    @Nullable
    public ResultBean result;
}
