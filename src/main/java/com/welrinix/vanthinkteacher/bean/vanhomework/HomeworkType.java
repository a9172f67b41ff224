package com.welrinix.vanthinkteacher.bean.vanhomework;

import com.google.gson.annotations.SerializedName;

/**
 * The kind of a homework, as the "type" object of a homework item.
 */
public class HomeworkType {

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "name")
    public String name;
}
