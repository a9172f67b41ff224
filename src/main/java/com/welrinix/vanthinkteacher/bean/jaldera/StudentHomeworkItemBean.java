package com.welrinix.vanthinkteacher.bean.jaldera;

import b.h.b.x.c_2;

import com.welrinix.vanthinkteacher.bean.vanhomework.HomeworkType;

/**
 * Plain holder with one getter and setter per field. equals is not overridden, so two instances
 * are equal only when they are the same object.
 */
public class StudentHomeworkItemBean {

    /**
     * This id is a String, while HomeworkItemBean keeps its id as an int. Convert one before
     * comparing them.
     */
    @c_2(value = "id")
    private String id;

    @c_2(value = "name")
    private String name;

    @c_2(value = "description")
    private String description;

    @c_2(value = "sun_remain")
    private int sunRemain;

    @c_2(value = "sun_count")
    private int sunCount;

    @c_2(value = "status")
    private int status;

    @c_2(value = "created_at")
    private String createdAt;

    @c_2(value = "updated_at")
    private String updatedAt;

    /**
     * testbankArray is kept as raw text, and testbankCount is set separately rather than derived
     * from it, so the two can disagree.
     */
    @c_2(value = "testbank_array")
    private String testbankArray;

    @c_2(value = "testbank_count")
    private int testbankCount;

    @c_2(value = "homework_type_id")
    private int homeworkTypeId;

    @c_2(value = "teacher_id")
    private int teacherId;

    @c_2(value = "type")
    private HomeworkType type;

    /**
     * noFinish and isFinish are independent ints. Nothing here keeps them consistent with each
     * other.
     */
    @c_2(value = "no_finish")
    private int noFinish;

    @c_2(value = "is_finish")
    private int isFinish;

    @c_2(value = "teacher_name")
    private String teacherName;

    @c_2(value = "accuracy")
    private int accuracy;

    /**
     * The spend time stays text here. No parsing or unit conversion is done.
     */
    @c_2(value = "sum_spend_time")
    private String sumSpendTime;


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
