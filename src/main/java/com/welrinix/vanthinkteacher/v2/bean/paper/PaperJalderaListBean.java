/*
 * Extends a paper detail with the selectable classes from jaldera_list, which are exposed in Java
 * as classList.
 */
package com.welrinix.vanthinkteacher.v2.bean.paper;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkteacher.bean.paper.PaperDetailBean;
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean;

import java.util.List;

/**
 * Paper detail plus the classes listed under jaldera_list.
 */
public class PaperJalderaListBean extends PaperDetailBean {

    @SerializedName("jaldera_list")
    public List<ChooseClassItemBean> classList;
}
