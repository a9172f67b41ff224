/*
 * Extends the class item with a list of chosen student ids and an all-students flag, both read
 * from JSON by Gson.
 */
package com.welrinix.vanthinkteacher.bean.jaldera;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChooseClassItemBean extends ClassItemBean {
    @SerializedName(value = "student_id_array")
    private List<Integer> studentIds;
    @SerializedName(value = "is_all")
    private boolean isAll;

    /**
     * Never returns null: a missing list is replaced with a stored empty one, so items added to
     * the result stay on this bean.
     */
    public List<Integer> getStudentIds() {
        if (this.studentIds == null) {
            setStudentIds(new ArrayList<>());
        }
        return this.studentIds;
    }

    public boolean isAll() {
        return this.isAll;
    }

    public void setAll(boolean isAll) {
        this.isAll = isAll;
    }

    public void setStudentIds(List<Integer> studentIds) {
        this.studentIds = studentIds;
    }
}
