/*
 * Gson target for one page of a paged list: the total count, the page's items as a list of the
 * caller's element type T, and the time_node string that marks the page position.
 */
package com.welrinix.vanthinkteacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BasePageBean<T> {
    private int count;//总数
    private List<T> list;//列表
    /**
     * Read from the JSON key time_node; Gson leaves it null when the key is absent.
     */
    @SerializedName("time_node")
    private String timeNode;//分页

    public int getCount() {
        return count;
    }

    public List<T> getList() {
        return list;
    }

    public String getTimeNode() {
        return timeNode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public void setTimeNode(String timeNode) {
        this.timeNode = timeNode;
    }

}
