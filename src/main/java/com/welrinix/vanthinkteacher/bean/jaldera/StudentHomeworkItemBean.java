/*
 * Holds one homework entry as Gson reads it from JSON, with private fields and plain getters and
 * setters. No method validates, converts or derives a value, and equals is not overridden, so two
 * beans compare by identity.
 */
package com.welrinix.vanthinkteacher.bean.jaldera;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkType;

public class StudentHomeworkItemBean {

    /**
     * The id is kept as a String here, so comparisons must use equals rather than ==.
     */
    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "description")
    private String description;

    /**
     * Remaining and total counts are separate JSON values; nothing here checks that sunRemain
     * stays within sunCount.
     */
    @SerializedName(value = "sun_remain")
    private int sunRemain;

    @SerializedName(value = "sun_count")
    private int sunCount;

    /**
     * Status, isFinish and noFinish are raw integers with no named constants or checks in this
     * class.
     */
    @SerializedName(value = "status")
    private int status;

    @SerializedName(value = "created_at")
    private String createdAt;

    @SerializedName(value = "updated_at")
    private String updatedAt;

    /**
     * The test bank list stays an unparsed string, and testbankCount is its own JSON value, so the
     * two are not kept in step.
     */
    @SerializedName(value = "testbank_array")
    private String testbankArray;

    @SerializedName(value = "testbank_count")
    private int testbankCount;

    @SerializedName(value = "homework_type_id")
    private int homeworkTypeId;

    @SerializedName(value = "teacher_id")
    private int teacherId;

    /**
     * A nested JSON object decoded into HomeworkType; null when the key is absent.
     */
    @SerializedName(value = "type")
    private HomeworkType type;

    @SerializedName(value = "no_finish")
    private int noFinish;

    @SerializedName(value = "is_finish")
    private int isFinish;

    @SerializedName(value = "teacher_name")
    private String teacherName;

    /**
     * Accuracy is a whole number, while sumSpendTime is left as the string the JSON supplied.
     */
    @SerializedName(value = "accuracy")
    private int accuracy;

    @SerializedName(value = "sum_spend_time")
    private String sumSpendTime;


    /**
     * Getters below return fields as stored, with no defaults, so any absent string key reads as
     * null.
     */
    public int getAccuracy() {
        return accuracy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public int getHomeworkTypeId() {
        return homeworkTypeId;
    }

    public String getId() {
        return id;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public String getName() {
        return name;
    }

    public int getNoFinish() {
        return noFinish;
    }

    public int getStatus() {
        return status;
    }

    public String getSumSpendTime() {
        return sumSpendTime;
    }

    public int getSunCount() {
        return sunCount;
    }

    public int getSunRemain() {
        return sunRemain;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public String getTestbankArray() {
        return testbankArray;
    }

    public int getTestbankCount() {
        return testbankCount;
    }

    public HomeworkType getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Setters write straight to the field with no checks, leaving related values such as sunRemain
     * and sunCount for the caller to keep consistent.
     */
    public void setAccuracy(int accuracy) {
        this.accuracy = accuracy;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHomeworkTypeId(int homeworkTypeId) {
        this.homeworkTypeId = homeworkTypeId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoFinish(int noFinish) {
        this.noFinish = noFinish;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSumSpendTime(String sumSpendTime) {
        this.sumSpendTime = sumSpendTime;
    }

    public void setSunCount(int sunCount) {
        this.sunCount = sunCount;
    }

    public void setSunRemain(int sunRemain) {
        this.sunRemain = sunRemain;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTestbankArray(String testbankArray) {
        this.testbankArray = testbankArray;
    }

    public void setTestbankCount(int testbankCount) {
        this.testbankCount = testbankCount;
    }

    public void setType(HomeworkType type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

}
