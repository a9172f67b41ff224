/*
 * Holds one homework entry as Gson reads it from JSON, including the class it belongs to as a
 * nested ClassItemBean. Most fields are private with accessors, but sendAts, modeTitle and
 * executeAt are public and have none. Equality needs both the homework id and the nested class id,
 * so the nested object must be set before beans with matching ids are compared.
 */
package com.welrinix.vanthinkteacher.bean.vanhomework;

import com.google.gson.annotations.SerializedName;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;

import java.util.List;

/**
 * homework列表中每一个homework对象
 */
public class HomeworkItemBean {

    /**
     * Numeric homework id; one half of the equality key.
     */
    @SerializedName(value = "id")
    private int id;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "description")
    private String description;

    /**
     * The class this homework belongs to; its id is the other half of the equality key, so
     * replacing it changes which beans compare equal.
     */
    @SerializedName(value = "jaldera")
    private ClassItemBean jaldera;

    @SerializedName(value = "sun_remain")
    private int sunRemain;

    @SerializedName(value = "sun_count")
    private int sunCount;

    @SerializedName(value = "testbank_array")
    private String testbankArray;

    @SerializedName(value = "testbank_count")
    private int testbankCount;

    @SerializedName(value = "teacher_id")
    private int teacherId;

    /**
     * Status is a string here, so callers compare text rather than numbers.
     */
    @SerializedName(value = "status")
    private String status;

    @SerializedName(value = "created_at")
    private String createdAt;

    @SerializedName(value = "updated_at")
    private String updatedAt;

    @SerializedName(value = "type")
    private HomeworkType type;

    @SerializedName(value = "no_finish")
    private int noFinish;

    @SerializedName(value = "is_finish")
    private int isFinish;

    @SerializedName(value = "password")
    private String password;

    /**
     * False when the JSON omits could_notice, since it is a primitive boolean.
     */
    @SerializedName(value = "could_notice")
    private boolean couldNotice;

    /**
     * Public list that stays null when the JSON lacks send_ats; nothing here creates an empty
     * list.
     */
    @SerializedName(value = "send_ats")
    public List<String> sendAts;

    /**
     * Public strings with no accessors, read and written directly by callers.
     */
    @SerializedName(value = "mode_title")
    public String modeTitle;

    @SerializedName(value = "execute_at")
    public String executeAt;

    /**
     * Equality needs both the same homework id and the same class id, so one homework in two
     * classes gives two distinct items. Throws NullPointerException when either side's jaldera is
     * null.
     */
    @Override
    public boolean equals(Object dest) {
        if (this == dest) {
            return true;
        }
        if (!(dest instanceof HomeworkItemBean)) {
            return false;
        }
        HomeworkItemBean that = (HomeworkItemBean) dest;
        // The class ids are read only when the homework ids match, so a null jaldera throws only
        // in that case.
        return getId() == that.getId() &&
                getJaldera().getId() == that.getJaldera().getId();
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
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

    public String getPassword() {
        return password;
    }

    public String getStatus() {
        return status;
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
     * Returns the stored object itself, so changing its id through this reference also changes
     * equals results.
     */
    public ClassItemBean getJaldera() {
        return jaldera;
    }

    public boolean isCouldNotice() {
        return this.couldNotice;
    }

    public void setCouldNotice(boolean couldNotice) {
        this.couldNotice = couldNotice;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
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

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Any string is accepted; no check ties it to a known set.
     */
    public void setStatus(String status) {
        this.status = status;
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

    /**
     * Passing null is accepted, but equals then throws whenever this bean meets another with the
     * same homework id.
     */
    public void setJaldera(ClassItemBean jaldera) {
        this.jaldera = jaldera;
    }
}
