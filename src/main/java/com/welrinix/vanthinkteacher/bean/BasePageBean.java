package com.welrinix.vanthinkteacher.bean;

import b.f.b.x.c_2;

import java.util.List;

/**
 * One page of results; count is the overall total, so it can exceed list.size() for a single page.
 */
public class BasePageBean<T> {
    private int count;//总数
    private List<T> list;//列表
    @c_2("time_node")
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
