/*
 * Holds a label list together with a library-manage flag that counts as set only when it equals 1.
 */
package com.welrinix.vanthinkteacher.v2.bean.label;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkteacher.bean.label.LabelBean;

import java.util.List;

public class LabelListBean {

    @SerializedName("is_library_manage")
    public int isLibraryManage;
    @SerializedName("label_list")
    public List<LabelBean> labelList;

    /**
     * Clears the parent link of each listed label; throws NullPointerException if labelList is
     * null.
     */
    public void init() {
        for (LabelBean bean : labelList) {
            bean.setParentLabel(null);
        }
    }

    public boolean isLibraryManage() {
        return isLibraryManage == 1;
    }
}
