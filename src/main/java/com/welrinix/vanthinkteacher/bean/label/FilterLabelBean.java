/*
 * Gson model of one group of filter labels: the group's id, name, type, a required flag and the
 * labels it offers. The two derived methods tell a list view how to draw the group header.
 */
package com.welrinix.vanthinkteacher.bean.label;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FilterLabelBean {
    @SerializedName("group_id")
    private int groupId;
    @SerializedName("group_name")
    private String groupName;
    /**
     * The value 1 is the only value treated specially, by isHideArrow.
     */
    @SerializedName("is_need")
    private int isNeed;
    @SerializedName("labels")
    private List<LabelBean> labelList;
    @SerializedName("type")
    private String type;

    public int getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getIsNeed() {
        return isNeed;
    }

    public List<LabelBean> getLabelList() {
        return labelList;
    }

    /**
     * The arrow is hidden when isNeed is 1 or the group has exactly one label; with isNeed 1 the
     * list is never read, otherwise labelList must be non-null.
     */
    public boolean isHideArrow() {
        return isNeed == 1 || labelList.size() == 1;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setIsNeed(int isNeed) {
        this.isNeed = isNeed;
    }

    public void setLabelList(List<LabelBean> labelList) {
        this.labelList = labelList;
    }

    /**
     * Returns true in every case, so every group is shown expanded.
     */
    public boolean isExpand() {
        return true;
    }

    public String getType() {
        return type;
    }
}
