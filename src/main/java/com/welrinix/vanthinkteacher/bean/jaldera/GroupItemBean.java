/*
 * Describes one group, read by Gson from JSON as id, jaldera_id, name and student_sum, plus a
 * checked flag. Equality and hash depend only on id, so two beans with the same id but different
 * names or checked states count as equal in sets, maps and list lookups.
 */
package com.welrinix.vanthinkteacher.bean.jaldera;

import com.google.gson.annotations.SerializedName;

public class GroupItemBean {

    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "jaldera_id")
    int jalderaId;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "student_sum")
    private int studentSum;

    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJalderaId() {
        return jalderaId;
    }

    public void setJalderaId(int jalderaId) {
        this.jalderaId = jalderaId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStudentSum() {
        return studentSum;
    }

    public void setStudentSum(int studentSum) {
        this.studentSum = studentSum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    /**
     * Compares only id, so changing the name or checked state never changes equality; the
     * instanceof test also returns false for null.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (! (obj instanceof GroupItemBean)) {
            return false;
        }
        GroupItemBean imp = (GroupItemBean) obj;
        if (this.getId() != imp.getId()) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Returns id itself, so id 7 hashes to 7, which keeps it consistent with the id-only
        // equals.
        return id;
    }
}
