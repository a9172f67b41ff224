/*
 * Holds one class record as Gson fills it from the server's snake_case keys, with public fields
 * that other code can read directly plus a few accessors. Equality and hashing use only id, so two
 * copies with different names or counts count as the same element in a set, map or list lookup.
 */
package com.welrinix.vanthinkteacher.bean.jaldera;

import com.google.gson.annotations.SerializedName;

/**
 * One class (jaldera) as the server sends it. Two classes are equal when their ids match, so a
 * changed copy replaces the listed one.
 */
public class ClassItemBean {

    @SerializedName(value = "id")
    public int id;

    @SerializedName(value = "school_id")
    public int schoolId;

    @SerializedName(value = "student_count")
    public int studentCount;

    @SerializedName(value = "name")
    public String name;

    @SerializedName(value = "head_url")
    public String headUrl;

    @SerializedName(value = "type")
    public String type;

    @SerializedName(value = "active_url")
    public String activeUrl;

    @SerializedName(value = "jaldera_code")
    public String jalderaCode;

    @SerializedName(value = "start_time")
    public String startTime;

    @SerializedName(value = "end_time")
    public String endTime;

    @SerializedName(value = "created_at")
    public String createdAt;

    /**
     * Kept as the server's int; this class gives its values no meaning.
     */
    @SerializedName(value = "is_active")
    public int isActive;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJalderaCode() {
        return jalderaCode;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        // Because getClass must match, an instance of a subclass never equals a ClassItemBean with
        // the same id.
        return id == ((ClassItemBean) o).id;
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashCode in step with equals: equal ids give equal hashes.
        return id;
    }
}
