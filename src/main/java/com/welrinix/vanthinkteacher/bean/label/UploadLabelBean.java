package com.welrinix.vanthinkteacher.bean.label;

import b.f.b.x.c_2;

/**
 * Pairs a group id, as in FilterLabelBean, with a check id.
 */
public class UploadLabelBean {

    @c_2("group_id")
    private int groupId;
    @c_2("check_id")
    private int checkId;
    @c_2("type")
    private String type;
    @c_2("name")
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
