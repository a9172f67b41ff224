/*
 * Holds a homework payload that Gson maps to and from JSON: id, publish flag, name, type, testbank
 * and class lists, send times and an ignore_pool value. The two list getters replace a null field
 * with a new empty ArrayList and store it back. Callers can therefore add to the returned list,
 * and the change stays in the bean. isPublish and isSendTime turn raw fields into booleans.
 */
package com.welrinix.vanthinkteacher.bean.vanhomework;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean;

import java.util.ArrayList;
import java.util.List;

public class HomeworkSendBean {

    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "is_publish")
    private int isPublish;

    @SerializedName(value = "name")
    private String name;

    /**
     * The implicit no-arg constructor sets this to "free", which Gson uses, so the value stays
     * "free" when the JSON has no type key.
     */
    @SerializedName(value = "type")
    private String type = "free";

    @SerializedName(value = "testbank_list")
    private List<HomeworkTestbankBean> testbankList;

    @SerializedName(value = "jaldera_list")
    private List<ChooseClassItemBean> classList;

    @SerializedName("send_times")
    public List<Long> sendTimes;

    @SerializedName("ignore_pool")
    public int ignorePool;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * True only when the stored int is exactly 1; 0, 2 or -1 all read as false.
     */
    public boolean isPublish() {
        return isPublish == 1;
    }

    public void setIsPublish(int isPublish) {
        this.isPublish = isPublish;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<HomeworkTestbankBean> getTestbankList() {
        // A missing testbank_list becomes an empty list on the first get, so that get returns a
        // list that is never null.
        if (testbankList == null) {
            setTestbankList(new ArrayList<HomeworkTestbankBean>());
        }
        return testbankList;
    }

    public void setTestbankList(List<HomeworkTestbankBean> testbankList) {
        this.testbankList = testbankList;
    }

    public List<ChooseClassItemBean> getClassList() {
        if (classList == null) {
            setClassList(new ArrayList<ChooseClassItemBean>());
        }
        return classList;
    }

    public void setClassList(List<ChooseClassItemBean> classList) {
        this.classList = classList;
    }

    /**
     * True when sendTimes holds at least one element; both null and an empty list give false.
     */
    public boolean isSendTime() {
        if (sendTimes != null && sendTimes.size() > 0) {
            return true;
        }
        return false;
    }
}
