/*
 * Holds one class as Gson reads it from JSON, together with the teacher's choice of who a task
 * goes to: the whole class, some groups or some students. The setType methods write checkType and
 * the is methods read it. isNotEmpty, getCheckNumHint and getDec branch on that mode, then walk
 * groupList or studentList and count only entries whose isChecked is true. checkType stays -1,
 * meaning no scope chosen, when the JSON has no "type" field.
 */
package com.welrinix.vanthinkteacher.v2.bean.jaldera;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;

import java.util.List;

public class GroupAndStudentBean {
    @SerializedName("id")
    public int id; //	班级id
    @SerializedName("jaldera_name")
    public String className; //	班级名
    @SerializedName("student_count")
    public int studentCount; //	班级总人数
    @SerializedName("group_list")
    public List<GroupItemBean> groupList; //	组列表 参考 group_list
    @SerializedName("student_list")
    public List<StudentBean> studentList; //	学生列表
    @SerializedName("type")
    public int checkType = -1; //	发布范围 0全班1分组 2学生
    @SerializedName("name")
    public String name;
    @SerializedName("student_message")
    public String studentMessage;

    public void setTypeAllClass() {
        checkType = 0;
    }

    public void setTypeGroup() {
        checkType = 1;
    }

    public void setTypeStudent() {
        checkType = 2;
    }

    public boolean isAllClass() {
        return checkType == 0;
    }

    public boolean isGroup() {
        return checkType == 1;
    }

    public boolean isStudent() {
        return checkType == 2;
    }

    /**
     * The whole class always counts, while group or student mode needs at least one checked entry
     * and returns at the first one found. An unset or unknown checkType gives false.
     */
    public boolean isNotEmpty() {
        if (isAllClass()) {
            return true;
        } else if (isGroup()) {
            for (GroupItemBean bean : groupList) {
                if (bean.isChecked()) {
                    return true;
                }
            }
            return false;
        } else if (isStudent()) {
            for (StudentBean bean : studentList) {
                if (bean.isChecked()) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * For example, group mode with 3 of 5 groups checked gives "共3组", and student mode ends in "人"
     * instead. Whole-class or unset mode returns the empty string.
     */
    public String getCheckNumHint() {
        String count = "";
        if (isGroup()) {
            int checkNum = 0;
            for (GroupItemBean bean : groupList) {
                if (bean.isChecked()) {
                    checkNum++;
                }
            }
            count = "共" + checkNum + "组";
        } else if (isStudent()) {
            int checkNum = 0;
            for (StudentBean bean : studentList) {
                if (bean.isChecked()) {
                    checkNum++;
                }
            }
            count = "共" + checkNum + "人";
        }
        return count;
    }

    /**
     * Whole class gives a fixed label, and group mode joins checked group names. Every other
     * checkType, including -1, falls into the student branch and joins the checked students' mark
     * names.
     */
    public String getDec() {
        if (isAllClass()) {
            return "全班学生";
        }
        if (isGroup()) {
            StringBuilder sb = new StringBuilder();
            for (GroupItemBean bean : groupList) {
                if (bean.isChecked()) {
                    sb.append(bean.getName()).append("、");
                }
            }
            // Strips the trailing "、", so "A、B、" becomes "A、B". This is skipped when nothing was
            // appended, so an empty builder is never indexed at -1.
            if (!TextUtils.isEmpty(sb)) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        } else {
            StringBuilder sb = new StringBuilder();
            for (StudentBean bean : studentList) {
                if (bean.isChecked()) {
                    sb.append(bean.getMarkName()).append("、");
                }
            }
            if (!TextUtils.isEmpty(sb)) {
                sb.deleteCharAt(sb.length() - 1);
            }
            return sb.toString();
        }
    }
}
