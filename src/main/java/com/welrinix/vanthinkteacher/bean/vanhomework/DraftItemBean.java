package com.welrinix.vanthinkteacher.bean.vanhomework;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;

import java.util.List;

public class DraftItemBean extends HomeworkItemBean {

    @SerializedName(value = "jaldera_list")
    private List<ClassItemBean> classList;

    /**
     * May be null when jaldera_list is absent; unlike the send bean, there is no empty-list
     * fallback.
     */
    public List<ClassItemBean> getClassList() {
        return classList;
    }

    public void setClassList(List<ClassItemBean> classList) {
        this.classList = classList;
    }
}
