/*
 * Holds one row of display state: an image address, a checked flag, a right-answer string and a
 * count.
 */
package com.welrinix.vanthinkteacher.bean.exercise;

public class TyxtStudentItemResultBean {
    public boolean isCheck;
    public String imgUrl;
    public String right;
    public int num;

    public TyxtStudentItemResultBean(String url, boolean check, String right, int num) {
        imgUrl = url;
        isCheck = check;
        this.right = right;
        this.num = num;
    }
}
