/*
 * Request body that Gson writes when sending a label choice. It holds the label group, the chosen
 * label's id, a type string and a name, each under its snake_case JSON key.
 */
package com.welrinix.vanthinkteacher.bean.label;

import com.google.gson.annotations.SerializedName;

public class UploadLabelBean {

    @SerializedName("group_id")
    private int groupId;
    /**
     * Id of the label chosen within the group named by groupId.
     */
    @SerializedName("check_id")
    private int checkId;
    @SerializedName("type")
    private String type;
    @SerializedName("name")
    private String name;

    public int getCheckId() {
        return checkId;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setCheckId(int checkId) {
        this.checkId = checkId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
